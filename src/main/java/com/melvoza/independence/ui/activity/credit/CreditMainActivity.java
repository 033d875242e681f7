/*
 * Shows the user's credit score on a CreditView dial, reading the score and its refresh timestamp
 * from the cached resume, and picks a rating label from the score. Two click handlers open the
 * credit log list and the credit explanation screen. setValue must run after creditView is looked
 * up, since every branch writes to it.
 */
package com.melvoza.independence.ui.activity.credit;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.teldezo.dlrbase.bean.ResumeBean;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;

public class CreditMainActivity extends TitleBackActivity {
    CreditView creditView;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_main);
        setTitle("我的信用");
        setBack();
        creditView =(CreditView) findViewById(R.id.CreditView);
        setValue();

    }
    public void setValue(){
        if (ResumeBean.getResume(this).getCredit() != null){
            creditView.setValue(ResumeBean.getResume(this).getCredit() );
        }
        if (ResumeBean.getResume(this).getCredit_refresh_at() != null && !ResumeBean.getResume(this).getCredit_refresh_at().equals("")){
            creditView.setTextTime(TimeUtil.timestampToString(ResumeBean.getResume(this).getCredit_refresh_at().intValue()));
        }
        // A missing score counts as 0 and gets the lowest label. The bands are below 60, 60–99,
        // 100–149, 150–249, 250–399 and 400–600; for example, 180 falls in 150–249 and shows 信用良好.
        // A score above 600 matches no branch and keeps the label CreditView was built with.
        int num = 0;
        if (ResumeBean.getResume(this).getCredit() != null){
            num = ResumeBean.getResume(this).getCredit();
        }
        if (num<60){
            creditView.setText("信用较差");
        }else if (num>=60&&num<100){
            creditView.setText("信用一般");
        }else if (num>=100&&num<150){
            creditView.setText("信用中等");
        }else if (num>=150&&num<250){
            creditView.setText("信用良好");
        }else if (num>=250&&num<400){
            creditView.setText("信用优秀");
        }else if (num>=400&&num<=600){
            creditView.setText("信用极好");
        }

    }
    /**
     * Takes a View, as a layout onClick handler must; this one opens the credit log list.
     */
    public void xyjl(View view){
        startActivity(new Intent(this, CreditListActivity.class));
    }
    public void xingyongjie(View view){
        startActivity(new Intent(this, CreditActivity.class));
    }


}
