/*
 * Lets the user add a receiving account and posts it to the server. The form sits on one of two
 * pages in a ViewPager, each page a WalletCardFragment. Two tab labels and a sliding indicator
 * view follow the pager: clicking a label switches page, onPageScrolled moves the indicator and
 * onPageSelected recolours the labels. The field page records the current page, and commit uses it
 * to pick which fragment to read. A successful request returns SUCCESSADD to the caller and
 * finishes the activity.
 */
package com.melvoza.independence.ui.activity.wallet;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.ScreenUtils;
import com.melvoza.independence.R;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.mode.wallet.WalletCard;
import com.melvoza.independence.ui.fragment.WalletCardFragment;

import java.util.ArrayList;

public class AddWalletActivity extends TitleBackActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.seek)
    View seek;
    @BindView(R.id.zfb_tv)
    TextView zfb;
    @BindView(R.id.yhk_tv)
    TextView yhk;

    /**
     * Tab labels are kept in page order, so setTextColor can use a page position directly as an
     * index; init adds zfb first, then yhk.
     */
    ArrayList<TextView> buttons=new ArrayList<>();
    private ArrayList<Fragment> fragmentContainter;

    /**
     * Result code passed to setResult after a successful add; WalletAccountActivity compares
     * resultCode against it to decide whether to reload its list.
     */
    public static int SUCCESSADD=111;

    /**
     * Index of the selected page. It starts at 0 to match the pager's first page and is the only
     * input commit uses to choose a fragment.
     */
    private int page=0;

    private WalletCard walletCard;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_wallet);
        ButterKnife.bind(this);
        init();
    }

    void init(){
        setBack();
        setTitle("添加账户");
        buttons.add(zfb);
        buttons.add(yhk);
        // The list order sets the page positions: the fragment built with "1" is page 0 and the
        // one built with "2" is page 1.
        fragmentContainter = new ArrayList<Fragment>();
        fragmentContainter.add(WalletCardFragment.newInstance("1"));
        fragmentContainter.add(WalletCardFragment.newInstance("2"));

        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return  fragmentContainter.get(position);
            }

            @Override
            public int getCount() {
                return fragmentContainter.size();
            }
        });
        // The indicator must be one fifth of the screen wide, because onPageScrolled positions it
        // in steps of that same width.
        setSeek();
        viewpager.addOnPageChangeListener(this);
    }

    private void setSeek(){
        ViewGroup.LayoutParams params=seek.getLayoutParams();
        params.width= ScreenUtils.getScreenWidth(this)/5;
        seek.setLayoutParams(params);
    }

    public void setTextColor(int position){
        buttons.get(position).setTextColor(Color.parseColor("#313131"));
        for (int i=0;i<buttons.size();i++){
            if (i!=position) buttons.get(i).setTextColor(Color.parseColor("#7d7d7d"));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The indicator moves two widths per page. With a 1080 px screen, width is 216, so it sits
        // at 216 on page 0, at 648 on page 1 and at 432 halfway between (position 0, offset 0.5).
        int width=ScreenUtils.getScreenWidth(this)/5;
        if (seek!=null){
            seek.setTranslationX(position*width+(position+1)*width+width*positionOffset*2);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Labels are recoloured only when the page actually changes, so until the first change
        // they keep the colours set in the layout.
        if (position!=page) setTextColor(position);
        page=position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick(R.id.zfb_tv)
    void zhifubao(){
        viewpager.setCurrentItem(0);
    }

    @OnClick(R.id.yhk_tv)
    void yhk(){
        viewpager.setCurrentItem(1);
    }

    @OnClick(R.id.commit)
    void commit(){
      WalletCardFragment fragment=(WalletCardFragment) fragmentContainter.get(page);
        // The type id read from the fragment here is overwritten below on both pages.
        walletCard=new WalletCard();
        walletCard.setCard_number(fragment.getCard());
        walletCard.setCard_owner(fragment.getName());
        walletCard.setCard_type_id(fragment.getCardId());
       // Page 0 always uses type id 1. Page 1 reads the fragment's id again, and a value of -1
       // stops the commit with a toast and no request.
       if (page==0){
            //支付宝
           walletCard.setCard_type_id(1);
       }else if (page==1){
           walletCard.setCard_type_id(fragment.getCardId());
           if (walletCard.getCard_type_id()==-1){
               Toast.makeText(this, "请输入正确的银行卡", Toast.LENGTH_SHORT).show();
               return;
           }
       }

        new Http2request(this).addWalletCard(walletCard, new Http2Interface() {
            @Override
            public void ok(String string) {
                // The caller receives SUCCESSADD only on success; on error the activity stays open
                // and shows the server message.
                setResult(SUCCESSADD);
                finish();
            }

            @Override
            public void error(Context context, int code, String msg) {
                Toast.makeText(AddWalletActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
