/*
 * Hosts a two-page login screen: a ViewPager with a quick-login fragment and a password-login
 * fragment, two tab labels above them and a sliding indicator view. init wires the labels, reuses
 * fragments the fragment manager already holds or creates new ones, registers this activity as
 * their MyLogin callback and builds the pager adapter. Scroll callbacks move the indicator and
 * recolor the labels. Fragments report through close, which either finishes with result 200 or
 * opens a password-setting or password-reset screen. onActivityResult turns those screens'
 * outcomes into the same 200 result before closing.
 */
package com.melvoza.independence.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.utils.ScreenUtils;
import com.chenenyu.router.annotation.Route;
import com.melvoza.independence.R;
import com.melvoza.independence.business.login.base.LoginBaseActivity;
import com.melvoza.independence.business.login.interfaces.MyLogin;
import com.melvoza.independence.ui.activity.WebActivity;
import com.melvoza.independence.ui.fragment.tologin.PassLoginFragment;
import com.melvoza.independence.ui.fragment.tologin.QuickLoginFragment;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

@Route(value = "LoginActivity", interceptors = {"CommonInterceptor"})
public class LoginActivity extends LoginBaseActivity implements ViewPager.OnPageChangeListener, MyLogin, View.OnClickListener {

    // Intent extra key for the terms-of-service page opened by the agreement button; when the
    // extra is missing or empty, that button does nothing.
    public static final String TERM_OF_SERVICE = "term_service_url";

    private String termofService = null;

    private ViewPager viewpager;
    private View seek;

    private QuickLoginFragment quickLoginFragment;
    private PassLoginFragment passLoginFragment;
    private ArrayList<Fragment> fragmentContainter;
    private ArrayList<TextView> buttons;
    private FragmentPagerAdapter pagerAdapter;
    private RelativeLayout RelativeLayout_mian;
    private LinearLayout LinearLayout_con;
    private LinearLayout LinearLayout_button;

    // Tab label ids in page order: index i here is ViewPager page i, which both onClick and
    // setTextColor rely on.
    private final int[] ids = new int[]{R.id.tv_kauijie, R.id.tv_mima};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginactivity);
        init();
    }

    private void init() {
        termofService = getIntent().getStringExtra(TERM_OF_SERVICE);
        viewpager = findViewById(R.id.viewpager);
        RelativeLayout_mian = findViewById(R.id.RelativeLayout_mian);
        LinearLayout_con = findViewById(R.id.LinearLayout_con);
        LinearLayout_button = findViewById(R.id.LinearLayout_button);
        LinearLayout_button.setOnClickListener(this);
        findViewById(R.id.activityClose).setOnClickListener(this);
        addLayoutListener(LinearLayout_con, this, 95);
        fragmentContainter = new ArrayList<>();
        buttons = new ArrayList<>();

        for (int i = 0; i < ids.length; i++) {
            TextView textView = findViewById(ids[i]);
            textView.setOnClickListener(this);
            buttons.add(textView);
        }


        List<Fragment> datas = new ArrayList<>();

        // When the activity is recreated, the fragment manager already holds the pager's
        // fragments, so they are reused and their callback is set again. The casts assume index 0
        // is the quick-login fragment and index 1 the password one.
        datas = getSupportFragmentManager().getFragments();

        if (datas != null && datas.size() != 0) {
            if (quickLoginFragment == null) {
                quickLoginFragment = (QuickLoginFragment) datas.get(0);
                quickLoginFragment.setmyLogin(this);
            }
            if (passLoginFragment == null) {
                passLoginFragment = (PassLoginFragment) datas.get(1);
                passLoginFragment.setmyLogin(this);
            }
        } else {
            // Fresh start: nothing is restored, so both fragments are created with no arguments.
            if (quickLoginFragment == null) {
                quickLoginFragment = QuickLoginFragment.newInstance(null);
                quickLoginFragment.setmyLogin(this);
            }
            if (passLoginFragment == null) {
                passLoginFragment = PassLoginFragment.newInstance(null);
                passLoginFragment.setmyLogin(this);
            }
        }

        // The add order fixes the page order and must match the order of ids.
        fragmentContainter.add(quickLoginFragment);
        fragmentContainter.add(passLoginFragment);

        // Runs only after the list is filled, because setSeek sizes the indicator only when the
        // list is non-empty.
        setSeek();


        viewpager.addOnPageChangeListener(this);
        // getItem hands back the prebuilt instances, so page 0 is quick login and page 1 is
        // password login.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentContainter.get(position);
            }

            @Override
            public int getCount() {
                return fragmentContainter.size();
            }
        };
        viewpager.setAdapter(pagerAdapter);

    }


    // Gives the indicator a fixed width of 80dp; moveSeek centers it using the same 80dp.
    private void setSeek() {
        int num = fragmentContainter.size();
        if (num != 0) {
            seek = findViewById(R.id.seek);
            ViewGroup.LayoutParams marginLayoutParams = seek.getLayoutParams();
            marginLayoutParams.width = dp2px(LoginActivity.this, 80 - 0);
            seek.setLayoutParams(marginLayoutParams);
        }
    }

    /**
     * 移动
     */
    private void moveSeek(int position, float positionOffset) {
        // Each tab's share of the screen width is held in the variable height, and the indicator
        // is centered inside its share. Example: with 2 pages on a 1080px screen, and 80dp
        // converting to 240px, height is 540 and textwidth is (540-240)/2 = 150. Page 0 gives x =
        // 150, page 1 gives 690, and halfway through a swipe (offset 0.5) gives 420.
        int height = ScreenUtils.getScreenWidth(this) / fragmentContainter.size();
        int textwidth = ((height - (dp2px(LoginActivity.this, 80 - 0))) / 2);
        if (seek != null)
            seek.setTranslationX(height * position + height * positionOffset + textwidth);
    }

    /**
     * 改变文字颜色
     */
    public void setTextColor(int position) {
        // Positions past the last label are ignored. Otherwise the selected label turns red and
        // every other label grey.
        if (position < buttons.size()) {
            buttons.get(position).setTextColor(Color.parseColor("#ff473d"));
            for (int i = 0; i < buttons.size(); i++) {
                if (i != position)
                    buttons.get(i).setTextColor(Color.parseColor("#aaaaaa"));
            }
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Called on every scroll frame, so the indicator tracks the finger rather than jumping
        // once the page settles.
        moveSeek(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        setTextColor(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void close(int LoginType) {

        // LoginType -1 opens the password-setting screen with request 200. LoginType -2 opens the
        // reset screen with request 100. Any other value finishes at once with result 200.
        switch (LoginType) {
            default:
                setResult(200);
                activityClose();
                break;
            case -1:
                startActivityForResult(new Intent(LoginActivity.this, SetingPassActivity.class), 200);
                break;
            case -2:
                startActivityForResult(new Intent(LoginActivity.this, ResetPasswordActivity.class), 100);
                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        // A return from the password-setting screen (request 200) closes with success whatever its
        // result code. A return from the reset screen (request 100) closes only if that screen set
        // result 200.
        if (requestCode == 200) {
            setResult(200);
            activityClose();
        }
        if (requestCode == 100) {
            if (resultCode == 200) {
                setResult(200);
                activityClose();
            }
        }

    }

    @Override
    public void changeScrollView() {

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);

        // A click on a tab label smooth-scrolls to its page. The label color then updates through
        // onPageSelected, not here.
        for (int i = 0; i < ids.length; i++) {
            if (v.getId() == ids[i]) {
                viewpager.setCurrentItem(i, true);
            }
        }

        switch (v.getId()) {
            case R.id.activityClose:
                activityClose();
                break;
            case R.id.LinearLayout_button:

                if (!TextUtils.isEmpty(termofService)) {
                    Intent it = new Intent(this, WebActivity.class);
                    it.putExtra("title", "用户协议");
                    it.putExtra("url", termofService);
                    startActivity(it);
                }


                break;
        }
    }

    // Finishes with no enter animation and the custom close animation on exit.
    private void activityClose() {
        finish();
        overridePendingTransition(0, R.anim.activity_close);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event (repeat count 0) closes, so holding the key does not call
        // finish repeatedly. Returning false leaves the event unconsumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            activityClose();
        }
        return false;
    }
}
