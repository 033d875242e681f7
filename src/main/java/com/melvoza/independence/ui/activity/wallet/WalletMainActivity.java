/*
 * Wallet home screen: it shows the animated balance and a paged history list, and links to the
 * accounts, explanation and withdrawal screens. init sets up the list and adapter, optionally
 * opens the accounts screen, and fetches the resume so the identity-card status is known. Every
 * onResume reloads the balance and restarts the history from its first page, and scrolling down
 * appends the next page. Results arrive in asynchronous callbacks that fill status_id and
 * walletBean, and tixian reads both to decide between a verification prompt, a waiting message or
 * opening TixianActivity with the default card.
 */
package com.melvoza.independence.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.teldezo.dlrbase.bean.PageBean;
import com.teldezo.dlrbase.bean.ResumeBean;
import com.teldezo.dlrbase.uiview.listview.MorePullListView;
import com.teldezo.dlrbase.uiview.textview.NubTextView;
import com.melvoza.independence.R;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.interfaces.WindowButton;
import com.melvoza.independence.mode.request.resume.Resume_Id;
import com.melvoza.independence.mode.wallet.WalletBean;
import com.melvoza.independence.mode.wallet.WalletCard;
import com.melvoza.independence.mode.wallet.WlletLog;
import com.melvoza.independence.tools.DialgTools;
import com.melvoza.independence.tools.SimplePageHlep;
import com.melvoza.independence.ui.activity.authentication.AuthenticationActivity;
import com.melvoza.independence.ui.adapter.wallet.WlletHistoryAdpter;

import java.util.ArrayList;
import java.util.List;

public class WalletMainActivity extends TitleBackActivity implements MorePullListView.ListViewScrollListener{


    @BindView(R.id.test)
    NubTextView rmb;
    @BindView(R.id.tixian_tv)
    TextView tixian_tv;
    @BindView(R.id.rmb_tv)
    TextView rmb_title;
    @BindView(R.id.shuoming)
    TextView shuoming;
    @BindView(R.id.listview)
    MorePullListView listView;
    @BindView(R.id.nodata)
    TextView nodata;

    /**
     * Backing list shared with the adapter; loadHistory changes it and then calls
     * notifyDataSetChanged.
     */
    private ArrayList<WlletLog> mxList;
    private WlletHistoryAdpter adpter;
    /**
     * Hands out page numbers: onResume asks with false and onDow with true, and loadOk reports
     * each successful page back to it.
     */
    private SimplePageHlep hlep;
    Http2request http2request;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_main);
        ButterKnife.bind(this);
        init();
    }

    void init(){
        setBack();
        setTitle("我的钱包");
        setEditTitle("账户");
        hlep=new SimplePageHlep();
        mxList=new ArrayList<>();
        adpter=new WlletHistoryAdpter(this,mxList);
        http2request=new Http2request(this);
        measure();
        listView.setListener(this);
        listView.setAdapter(adpter);
        // An intent extra "view" of 11 opens the accounts screen on top right away, while this
        // screen continues loading underneath.
        if(getIntent().getIntExtra("view",0)==11){
            startActivity(new Intent(this,WalletAccountActivity.class));
        }
        loadUser(this);
    }


    /**
     * Requests resume id 0 and stores its identity_card_status_id in status_id. Until the reply
     * arrives, status_id stays -1, which tixian does not block.
     */
    public void loadUser(Context context){
        Resume_Id id = new Resume_Id();
        id.setResume_id(0);
        http2request.getResume(id, new Http2Interface() {
            @Override
            public void ok(String backjson) {
                HttpJsonBean<ResumeBean> httpbean = new HttpJsonBean<ResumeBean>(backjson, ResumeBean.class);
                status_id=httpbean.getBean().getIdentity_card_status_id();
            }

            @Override
            public void error(Context context, int code, String msg) {
                super.error(context, code, msg);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        loadRMB();
        // Runs on every return to this screen, so the balance and the first history page are fresh
        // after coming back from withdrawal or account screens.
        loadHistory(hlep.getPage(false),true);
    }

    @OnClick(R.id.edit_bt_id)
    public void account(){
        startActivity(new Intent(this,WalletAccountActivity.class));
    }

    /**
     * isClean true replaces the list and false appends to it. The footer is set to state 3 when a
     * page comes back empty, to 1 when it has rows, and to 2 on error.
     */
    private void loadHistory(final int page, final boolean isClean) {
        PageBean pageBean=new PageBean();
        pageBean.page=page;
        http2request.walletLog(pageBean, new Http2Interface() {
            @Override
            public void ok(String backjson) {
                HttpJsonBean<WlletLog> httpJsonBean=new HttpJsonBean<WlletLog>(backjson,WlletLog.class);
                List<WlletLog> datas=httpJsonBean.getBeanList();
                // Clearing happens in the callback rather than before the request, so the old rows
                // stay visible until the new page arrives.
                if(isClean){
                    mxList.clear();
                }
                hlep.loadOk(page,isClean);
                for(int i=0;i<datas.size();i++){
                    mxList.add(datas.get(i));
                }
                if(datas.size()==0){
                    listView.dimissFootView(3);
                }else{
                    listView.dimissFootView(1);
                }
                adpter.notifyDataSetChanged();
                showNodata();
            }

            @Override
            public void error(Context context, int code, String msg) {
                super.error(context, code, msg);
                listView.dimissFootView(2);
                showNodata();
            }
        });
    }

    private void showNodata() {
        // For example, if the first load fails while the list is empty, the list is hidden and the
        // nodata text is shown instead.
        if(mxList.size()==0){
            nodata.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }else{
            nodata.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }

    private void loadRMB() {
        // Shows the progress dialog, stores the reply in walletBean for tixian and animates the
        // balance to its value; either outcome hides the dialog.
        myProgressDialog.show();
        http2request.wallet(new Http2Interface() {
            @Override
            public void ok(String backjson) {
                HttpJsonBean<WalletBean> jsonBean=new HttpJsonBean<WalletBean>(backjson,WalletBean.class);
                walletBean=jsonBean.getBean();
                rmb.showNumberAnimation(walletBean.value);
                myProgressDialog.dismiss();
            }

            @Override
            public void error(Context context, int code, String msg) {
                super.error(context, code, msg);
                myProgressDialog.dismiss();
            }
        });
    }
    /**
     * -1 until loadUser answers. Statuses 1 and 4 lead to the verification prompt, 2 to a waiting
     * message, and anything else, including -1, to the withdrawal checks.
     */
    int status_id=-1;
    private WalletBean walletBean;
    @OnClick(R.id.tixian_tv)
    public void tixian(){
       if(status_id==1||status_id==4){
           DialgTools dialgTools=new DialgTools();
           dialgTools.renzheng(this, new WindowButton() {
               @Override
               public void confirm() {
                   // Closes the wallet before opening the authentication flow, so the user does
                   // not come back here afterwards.
                   finish();
                   AuthenticationActivity.selectActivity(WalletMainActivity.this);
               }

               @Override
               public void cancel() {

               }
           });
        }else if(status_id==2){
            Toast.makeText(this,"实名认证审核中，请耐心等待审核通过",Toast.LENGTH_SHORT).show();
        }else{
            // If the balance has not loaded yet, a tap only starts a reload, and the user must tap
            // again.
            if(walletBean==null){
                loadRMB();
                return;
            }
            List<WalletCard> list=walletBean.extra.wallet_cards;
            if(list.size()==0){
                Toast.makeText(this,"请先前去添加收款账号",Toast.LENGTH_SHORT).show();
            }else{
                boolean isHaveDefault=false;
                for(int i=0;i<list.size();i++){
                    // default_id 2 marks the default account, the same value WalletDetailActivity
                    // uses to hide its set-default control. Such a card is sent as "card" with
                    // passwd_empty as "bean", and the screen opens with request code 0.
                    if(list.get(i).default_id==2){
                        isHaveDefault=true;
                        Intent it=new Intent(this,TixianActivity.class);
                        Bundle bundle=new Bundle();
                        it.putExtra("bean",walletBean.extra.passwd_empty);
                        bundle.putSerializable("card",list.get(i));
                        it.putExtras(bundle);
                        startActivityForResult(it,0);
                    }
                }
                if(!isHaveDefault){
                    Toast.makeText(this,"请设置默认收款账号",Toast.LENGTH_SHORT).show();
                }
            }
        }



    }

    private void measure() {
        // Sets vertical offsets in dp converted to pixels and applies the DIN font from assets;
        // createFromAsset throws if that font file is absent.
        rmb.setY(dpToPx(40));
        rmb_title.setY(dpToPx(25));
        shuoming.setY(dpToPx(25));
        setHeight(tixian_tv,45);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/DIN Alternate Bold.ttf");
        rmb.setTypeface(tf);
    }

    @OnClick(R.id.shuoming)
    public void toShuoming() {
        startActivity(new Intent(this,WalletShuoMing.class));
    }

    @Override
    public void onUp() {

    }

    @Override
    public void onDow() {
        loadHistory(hlep.getPage(true),false);
    }
}
