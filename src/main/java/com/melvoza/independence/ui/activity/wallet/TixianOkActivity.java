/*
 * Shows the result of a withdrawal from five string extras that TixianActivity puts into the
 * intent: title, amount, account type, account and message. The views are looked up directly by id
 * rather than through ButterKnife, and the amount is shown with a currency sign in front. Nothing
 * is sent back to the caller.
 */
package com.melvoza.independence.ui.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;

public class TixianOkActivity extends TitleBackActivity {
    TextView tvWithdrawalAmount;
    TextView tvWithdrawalTitle;
    TextView tvAccountType;
    TextView tvAccount;
    TextView tvWithdrawalMessage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian_ok);
        setTitle("提现详情");
        setBack();
        tvWithdrawalTitle= (TextView) findViewById(R.id.tv_withdrawal_title);
        tvWithdrawalAmount= (TextView) findViewById(R.id.tv_withdrawal_amount);
        tvAccountType= (TextView) findViewById(R.id.tv_account_type);
        tvAccount= (TextView) findViewById(R.id.tv_account);
        tvWithdrawalMessage= (TextView) findViewById(R.id.tv_withdrawal_message);

        Intent intent=getIntent();
        String withdrawalAmount=intent.getStringExtra("withdrawalAmount");
        String accountType=intent.getStringExtra("accountType");
        String account=intent.getStringExtra("account");

        String withdrawalTitle=intent.getStringExtra("withdrawalTitle");
        String withdrawalMessage=intent.getStringExtra("withdrawalMessage");

        tvWithdrawalTitle.setText(withdrawalTitle);
        // The amount arrives already positive, because TixianActivity passes the absolute value of
        // the negated request amount.
        tvWithdrawalAmount.setText("￥"+withdrawalAmount);
        tvAccountType.setText(accountType);
        tvAccount.setText(account);
        tvWithdrawalMessage.setText(withdrawalMessage);

    }



}
