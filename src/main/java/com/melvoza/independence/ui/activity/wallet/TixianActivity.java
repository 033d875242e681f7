/*
 * Withdraws money from the wallet to the card passed in the "card" extra, and lets the user set,
 * reset or recover the wallet password. setCard styles the card panel by matching the card's type
 * id against the wallet card types from MetaDataManager. The "bean" extra decides whether the
 * password link offers setting or resetting. commit checks the amount and password, sends a
 * WithdrawRequest, and on success opens TixianOkActivity with the details and finishes. A result
 * code of 99889 from the password screen switches the page to reset mode.
 */
package com.melvoza.independence.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.teldezo.dlrbase.bean.WalletCardBean;
import com.teldezo.dlrbase.interfaces.Matcher;
import com.teldezo.dlrbase.request.Finder;
import com.melvoza.independence.FileUploadTool;
import com.melvoza.independence.R;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mode.wallet.WalletCard;
import com.melvoza.independence.mode.wallet.WithdrawRequest;
import com.melvoza.independence.tools.glide.GlideUrlWithToken;

import java.util.List;

public class TixianActivity extends TitleBackActivity {
	/**
	 * Created in init, so every click handler that uses it depends on onCreate having run first.
	 */
	Http2request httpRequest;
	// 是否处于设置密码模式
	boolean isSetPwd = false;
	// 是否尚未设置密码
	private boolean pwdNull;

	@BindView(R.id.icon)
	ImageView icon;

	@BindView(R.id.name)
	TextView name;


	@BindView(R.id.type)
	TextView type;

	@BindView(R.id.card)
	TextView card;


	@BindView(R.id.pwd)
	EditText pwd;
	@BindView(R.id.wjmm)
	TextView wjmm;

	@BindView(R.id.money)
	EditText money;

	@BindView(R.id.setmm)
	TextView setmm;

	@BindView(R.id.relayout)
	RelativeLayout relativeLayout;

	@BindView(R.id.type_s)
	TextView type_s;

	@BindView(R.id.back_bt_id)
	ImageView backBtId;
	/**
	 * Created in the constructor; setCard uses it to build the logo URL at 46 by 46.
	 */
	FileUploadTool fileUploadTool;

	/**
	 * Read from the intent in setCard; commit and its success callback both take the card id,
	 * number and type from it.
	 */
	private WalletCard cardBean;
	private List<WalletCardBean> cards;
	@BindView(R.id.select)
	ImageView select;
	public TixianActivity() {
		super();
		fileUploadTool = new FileUploadTool();
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tixian);
		ButterKnife.bind(this);
		init();
	}

	void init() {
		setTitle("提现");
		setBack();
		httpRequest = new Http2request(this);

		setCard();
	}

	@OnClick(R.id.setmm)
	void setmm() {
		// In set mode the password screen is opened for a result, so onActivityResult can switch
		// the link to reset mode; in reset mode no result is awaited.
		if (isSetPwd) {
			Intent intent = new Intent(TixianActivity.this,
					WalletSetPwdActivity.class);
			intent.putExtra("title", "设置密码");
			// 返回时需要对button的内容做改变
			startActivityForResult(intent, 1);
		} else {
			Intent intent = new Intent(TixianActivity.this,
					WalletSetPwdActivity.class);
			intent.putExtra("title", "重置密码");
			startActivity(intent);
		}

	}

	@OnClick(R.id.wjmm)
	void forget() {
		Intent intent = new Intent(TixianActivity.this,
				WalletSetPwdActivity.class);
		intent.putExtra("title", "忘记密码");
		// 返回时需要对button的内容做改变
		startActivityForResult(intent, 1);
	}

	@OnClick(R.id.commit)
	void commit() {
		// Spaces are stripped before the empty checks, so input made only of spaces counts as
		// empty.
		String m = money.getText().toString().replace(" ", "");
		String p = pwd.getText().toString().replace(" ", "");
		if (m.equals("")) {
			Showmsg("请填写金额");
		} else if (p.equals("")) {
			Showmsg("请输入密码");
		} else {
			int cash;
			try {
				// The amount is sent negated: typing 100 gives a value of -100, and the success
				// screen shows Math.abs of it, 100. Text that is not a number, or that overflows
				// an int, gets the same message as an empty amount.
				cash = -Integer.parseInt(m);
			} catch (NumberFormatException e) {
				Showmsg("请填写金额");
				return;
			}
			myProgressDialog.show();
			WithdrawRequest withdrawRequest=new WithdrawRequest(p, cash, cardBean.getId(),null);
			httpRequest.walletCash(withdrawRequest, new Http2Interface() {
				@Override
				public void ok(String string) {
					// The server reply must contain "title" and "message"; both are passed
					// unchanged to the success screen.
					JSONObject jsonObject= JSON.parseObject(string);
					Intent intent = new Intent(TixianActivity.this, TixianOkActivity.class);
					intent.putExtra("account",cardBean.checkString(cardBean.getCard_number()));
					// Type id 1 gets one account label and every other type gets the card-number
					// label, matching the split in setCard.
					intent.putExtra("accountType",cardBean.getCard_type_id()==1?"支付宝账号":"卡号");
					intent.putExtra("withdrawalAmount",String.valueOf(Math.abs(withdrawRequest.value)));
					intent.putExtra("withdrawalTitle",jsonObject.getString("title"));
					intent.putExtra("withdrawalMessage",jsonObject.getString("message"));
					startActivity(intent);
					finish();
				}

				@Override
				public void error(Context context, int type, String msg) {
					// The progress dialog is dismissed only on error; on success the activity
					// finishes instead. A null message falls back to a generic failure text.
					myProgressDialog.dismiss();
					if(msg!=null){
						Showmsg(msg);
					}else{
						Showmsg("操作失败");
					}
				}
			});
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Applies the same switch to reset mode that setCard makes when a password already exists.
		if (resultCode == 99889) {
			setmm.setText("重置密码？");
			wjmm.setVisibility(View.VISIBLE);
			isSetPwd = false;
		}
	}

	private void setCard() {
		Intent intent = getIntent();
		// True means no password has been set yet; the default, false, shows the reset link and
		// the forgot-password link.
		pwdNull = intent.getBooleanExtra("bean", false);
		cardBean = (WalletCard) intent.getSerializableExtra("card");
		cards = MetaDataManager.getInstance(this).getWallet_card_types();
		WalletCardBean cardData = Finder.findFromList(cards,
				new Matcher<WalletCardBean>() {

					@Override
					public boolean match(WalletCardBean s) {
						return s.getId() == cardBean.getCard_type_id();
					}
				});

		// When no card type matches, the panel uses a drawable background and hides the icon. Type
		// id 1 gets one text colour and every other id gets white, and the type label is set to
		// the unknown text.
		if (cardData == null) {
			if (cardBean.getCard_type_id() == 1) {
				type_s.setText("账号");
				type_s.setTextColor(Color.parseColor("#383838"));
				type.setTextColor(Color.parseColor("#383838"));
				card.setTextColor(Color.parseColor("#383838"));
				name.setTextColor(Color.parseColor("#383838"));
				icon.setVisibility(View.INVISIBLE);
				relativeLayout.setBackgroundResource(R.drawable.zhifubao_bg);
			} else {
				type_s.setTextColor(Color.parseColor("#ffffff"));
				type.setTextColor(Color.parseColor("#ffffff"));
				card.setTextColor(Color.parseColor("#ffffff"));
				name.setTextColor(Color.parseColor("#ffffff"));
				relativeLayout.setBackgroundResource(R.drawable.yinhangka_bg);
				icon.setVisibility(View.INVISIBLE);
				type_s.setText("储蓄卡");
			}
			type.setText("未知");
		} else {
			icon.setVisibility(View.VISIBLE);
			type.setText(cardData.getName());
			if (cardBean.getCard_type_id() == 1) {
				type_s.setText("账号");
				type_s.setTextColor(Color.parseColor("#383838"));
				type.setTextColor(Color.parseColor("#383838"));
				card.setTextColor(Color.parseColor("#383838"));
				name.setTextColor(Color.parseColor("#383838"));
			} else {
				type_s.setText("储蓄卡");
				type_s.setTextColor(Color.parseColor("#ffffff"));
				type.setTextColor(Color.parseColor("#ffffff"));
				card.setTextColor(Color.parseColor("#ffffff"));
				name.setTextColor(Color.parseColor("#ffffff"));
			}
			Glide.with(this)
					.load(new GlideUrlWithToken(fileUploadTool.getFileURL(cardData.getLogo(), 46, 46)))
					.error(R.drawable.zhifubao).into(icon);

			// The type's colour is stored without the leading hash, so one is added here; when a
			// type has no colour, the panel uses a fixed fallback colour.
			if (cardData.getColor() != null) {
				relativeLayout.setBackgroundColor(Color.parseColor("#"
						+ cardData.getColor()));
			} else {
				relativeLayout.setBackgroundColor(Color.parseColor("#666666"));
			}
		}
		card.setText(cardBean.getXXcard());
		name.setText(cardBean.getCard_owner());
		setmm.setVisibility(View.VISIBLE);
		if (pwdNull) {
			isSetPwd = true;
			setmm.setText("设置密码？");
		} else {
			setmm.setText("重置密码？");
			wjmm.setVisibility(View.VISIBLE);
			isSetPwd = false;
		}

	}
}
