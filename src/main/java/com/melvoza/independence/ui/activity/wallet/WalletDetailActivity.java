/*
 * Shows one saved payout account, passed in the "bean" intent extra, and styles its card header
 * from the matching wallet card type in MetaDataManager. It also offers actions to make the
 * account the default or to delete it. onCreate binds views before init, and init creates the HTTP
 * helper and loads the card type list before setCard reads the intent, so setCard depends on that
 * order. Both actions post the account id and, on success, set result DELOKCODE and finish so the
 * opening screen can reload.
 */
package com.melvoza.independence.ui.activity.wallet;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.teldezo.dlrbase.bean.IdBean;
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
import com.melvoza.independence.tools.glide.GlideUrlWithToken;

import java.util.List;

public class WalletDetailActivity extends TitleBackActivity {

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.card)
    TextView card;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.type_s)
    TextView type_s;
    @BindView(R.id.relayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.select)
    ImageView select;



    /**
     * Filled only by setCard from the intent extra; select and delet read its id, so they assume
     * setCard has already run.
     */
    WalletCard user;
    private List<WalletCardBean> cards;
    /**
     * Used only to build the card type logo URL at 46 by 46.
     */
    FileUploadTool fileUploadTool=new FileUploadTool();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_detail);
        ButterKnife.bind(this);
        init();
    }

    Http2request http;

    void init(){
        setTitle("收款账户");
        setBack();
        http=new Http2request(this);
        // The card type list that setCard searches by id.
        cards=MetaDataManager.getInstance(this).getWallet_card_types();
        setCard();
    }

    private void setCard() {
        user = (WalletCard) getIntent().getSerializableExtra("bean");
        // Looks up the card type whose id equals the account's card_type_id; the null branch below
        // handles the case where no type comes back.
        WalletCardBean cardb= Finder.findFromList(cards, new Matcher<WalletCardBean>() {
            @Override
            public boolean match(WalletCardBean bean) {
                return bean.getId()==user.getCard_type_id();
            }
        });
        // No matching type: styling depends only on card_type_id. Id 1 gets dark text, the
        // zhifubao background and the label "账号". Any other id gets white text, the yinhangka
        // background and the label "储蓄卡". In both cases the icon is hidden and the type reads
        // "未知".
        if(cardb==null){
            if(user.getCard_type_id()==1){
                type_s.setText("账号");
                type_s.setTextColor(Color.parseColor("#383838"));
                type.setTextColor(Color.parseColor("#383838"));
                card.setTextColor(Color.parseColor("#383838"));
                name.setTextColor(Color.parseColor("#383838"));
                icon.setVisibility(View.INVISIBLE);
                relativeLayout.setBackgroundResource(R.drawable.zhifubao_bg);

            }else{

                type_s.setTextColor(Color.parseColor("#ffffff"));
                type.setTextColor(Color.parseColor("#ffffff"));
                card.setTextColor(Color.parseColor("#ffffff"));
                name.setTextColor(Color.parseColor("#ffffff"));
                relativeLayout.setBackgroundResource(R.drawable.yinhangka_bg);
                icon.setVisibility(View.INVISIBLE);
                type_s.setText("储蓄卡");
            }
            type.setText("未知");
        }else{

            // Known type: the icon is shown and the type name comes from the bean, but the label
            // and text colour are still chosen by card_type_id == 1 as above.
            icon.setVisibility(View.VISIBLE);
            type.setText(cardb.getName());
            if(user.getCard_type_id()==1){
                type_s.setText("账号");
                type_s.setTextColor(Color.parseColor("#383838"));
                type.setTextColor(Color.parseColor("#383838"));
                card.setTextColor(Color.parseColor("#383838"));
                name.setTextColor(Color.parseColor("#383838"));
            }else{
                type_s.setText("储蓄卡");
                type_s.setTextColor(Color.parseColor("#ffffff"));
                type.setTextColor(Color.parseColor("#ffffff"));
                card.setTextColor(Color.parseColor("#ffffff"));
                name.setTextColor(Color.parseColor("#ffffff"));
            }
            // Loads the logo through a URL wrapped with the token; if loading fails, the zhifubao
            // drawable is shown instead.
            Glide.with(this).load(new GlideUrlWithToken(fileUploadTool.getFileURL(cardb.getLogo(),46,46))).error(R.drawable.zhifubao).into(icon);
            // The type's colour is stored without '#', so one is prepended, e.g. "1E88E5" becomes
            // "#1E88E5". A null colour falls back to #666666, and a value that is not hex would
            // make parseColor throw.
            if(cardb.getColor()!=null){
                relativeLayout.setBackgroundColor(Color.parseColor("#"+cardb.getColor()));
            }else{
                relativeLayout.setBackgroundColor(Color.parseColor("#666666"));
            }
        }

        card.setText(user.getXXcard());
        name.setText(user.getCard_owner());
        // The select control (make this the default) is shown only when default_id is not yet 2.
        if(user.default_id!=2){
            select.setVisibility(View.VISIBLE);
        }else{
            select.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.select)
    void select(){
        myProgressDialog.show();
        IdBean idBean=new IdBean(user.getId());
        http.setWalletDefault(idBean, new Http2Interface() {
            @Override
            public void ok(String backjson) {
                Toast.makeText(WalletDetailActivity.this,"已设为默认",Toast.LENGTH_SHORT).show();
                setResult(DELOKCODE);
                finish();
                myProgressDialog.dismiss();
            }

            @Override
            public void error(Context context, int code, String msg) {
                Toast.makeText(WalletDetailActivity.this,msg,Toast.LENGTH_SHORT).show();
                myProgressDialog.dismiss();
            }
        });
    }

    /**
     * Returned by both set-default and delete, so a caller receiving it cannot tell which action
     * happened.
     */
    public static final int DELOKCODE=290001;
    @OnClick(R.id.delet)
    void delet(){
        myProgressDialog.show();
        IdBean idBean=new IdBean(user.getId());
        http.deleteCard(idBean, new Http2Interface() {
            @Override
            public void ok(String backjson) {
                Toast.makeText(WalletDetailActivity.this,"删除成功",Toast.LENGTH_SHORT).show();
                setResult(DELOKCODE);
                finish();
            }

            @Override
            public void error(Context context, int code, String msg) {
                Toast.makeText(WalletDetailActivity.this,"操作失败",Toast.LENGTH_SHORT).show();
                myProgressDialog.dismiss();
            }
        });
    }
}
