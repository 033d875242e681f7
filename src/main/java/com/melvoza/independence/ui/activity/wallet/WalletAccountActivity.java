/*
 * Lists the user's receiving accounts from the server and leads to the screens for adding or
 * viewing one. setUserWallet fetches the wallet and replaces both the list data and the adapter.
 * onActivityResult calls it again when the add screen returns SUCCESSADD or the detail screen
 * returns 290001. Both child screens are started with request code 1, the same value as ADDCODE.
 */
package com.melvoza.independence.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.melvoza.independence.R;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.mode.wallet.WalletBean;
import com.melvoza.independence.mode.wallet.WalletCard;
import com.melvoza.independence.ui.adapter.wallet.WalletAccountAdpter;

import java.util.ArrayList;

public class WalletAccountActivity extends TitleBackActivity implements
		AdapterView.OnItemClickListener {
	Http2request http2request;
	WalletAccountAdpter adpter;
	WalletBean walletBean;
	ArrayList<WalletCard> datas;
	ListView listView;
	/**
	 * Request code for both the add screen and the detail screen; CHANGECODE is never used to
	 * start an activity here.
	 */
	public static final int ADDCODE = 1;
	public static final int CHANGECODE = 3;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wallet_account);
		ButterKnife.bind(this);
		init();
	}

	void init() {
		listView = (ListView) findViewById(R.id.list);
		http2request = new Http2request(this);
		datas = new ArrayList<WalletCard>();
		// An empty adapter is set first so the list and its empty view work before the first
		// response arrives.
		adpter = new WalletAccountAdpter(this, datas);
		listView.setAdapter(adpter);
		listView.setOnItemClickListener(this);
		setBack();
		setTitle("收款账户");

		setUserWallet();

		View emptyView = LayoutInflater.from(this).inflate(R.layout.list_no_data, null);
		((ImageView) emptyView.findViewById(R.id.img)).setImageResource(R.drawable.qianbao_list_no_data);
		((TextView) emptyView.findViewById(R.id.tv)).setText(getResources().getString(R.string.wallet_no_payment_account_hint));
		emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		((ViewGroup) listView.getParent()).addView(emptyView);
		listView.setEmptyView(emptyView);
	}

	private void setUserWallet() {
		myProgressDialog.show();
		http2request.wallet(new Http2Interface() {
			@Override
			public void ok(String string) {
				HttpJsonBean<WalletBean> bean = new HttpJsonBean<WalletBean>(
						string, WalletBean.class);
				walletBean = bean.getBean();
				// datas is replaced rather than filled, so onItemClick reads the newest list; the
				// adapter is rebuilt around it for the same reason.
				datas = (ArrayList<WalletCard>) walletBean.extra.wallet_cards;
				adpter = new WalletAccountAdpter(WalletAccountActivity.this,
						datas);
				listView.setAdapter(adpter);
				myProgressDialog.dismiss();
			}

			@Override
			public void error(Context context, int type, String msg) {
				// The base Http2Interface error handling still runs before the dialog is closed.
				super.error(context, type, msg);
				myProgressDialog.dismiss();
			}
		});
	}

	@OnClick(R.id.add)
	public void add() {
		Intent intent = new Intent(this, AddWalletActivity.class);
		startActivityForResult(intent, ADDCODE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case ADDCODE:
			// There is no break after this check, so a result under code 1 also reaches the 290001
			// check below.
			if (resultCode == AddWalletActivity.SUCCESSADD)
				setUserWallet();
			// 详情页也以请求码 1 启动，继续检查其返回结果
		case CHANGECODE:
			if (resultCode == 290001)
				setUserWallet();
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent();
		intent.setClass(this, WalletDetailActivity.class);
		Bundle bundle = new Bundle();
		// The position indexes datas directly; this matches the rows on screen because the adapter
		// was built from the same list.
		bundle.putSerializable("bean", datas.get(position));
		intent.putExtras(bundle);
		startActivityForResult(intent, 1);
	}
}
