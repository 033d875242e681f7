/*
 * Builds a tabbed screen of brand part-time listings. Each organization type from MetaDataManager
 * gets one title tab and one BrandListFragment in a ViewPager, with an underline that slides under
 * the tabs. A list index serves at once as the tab's view id, its page index and its position in
 * idlist, so clicks, scrolling and recoloring can map between them. onCreate must fill titleLl
 * before setSeek and initButton run, because both size themselves from its child count.
 */
package com.melvoza.independence.ui.activity.brand;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.utils.ScreenUtils;
import com.teldezo.dlrbase.bean.IdNameBean;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.ui.fragment.brand.BrandListFragment;
import com.melvoza.independence.ui.presenter.log.LogPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌兼职
 */
public class BrandListActivity extends TitleBackActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private ViewPager                   viewPager;
    private LinearLayout                titleLl;
    private View                        seek;
    /**
     * Tab text views in idlist order, searched by onClick to turn a clicked view's id back into a
     * tab index.
     */
    private ArrayList<TextView>         buttons       = new ArrayList<>();
    private ArrayList<Fragment>         fragmentContainter;
    /**
     * Last page reported by onPageSelected, so recoloring runs only when the page actually
     * changes.
     */
    private int                         selectPosiont = 0;
    /**
     * Organization types read once in onCreate; each one supplies a tab label and the "state"
     * argument of its fragment.
     */
    private List<IdNameBean>             idlist;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_list);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.addOnPageChangeListener(this);
        titleLl = (LinearLayout) findViewById(R.id.titleLl);
        // Clears the layout so its only children are the tabs built from idlist, since the child
        // count drives underline sizing and fragment creation.
        titleLl.removeAllViews();
        fragmentContainter = new ArrayList<>();
        idlist= MetaDataManager.getInstance(this).getOrganization_types();
        initAddTile();
        setSeek();
        initButton();
        setBack();
        setTitle("品牌兼职");
        setPage();
    }

    /**
     * The optional "type" extra picks the starting page: 1 to 3 open pages 0 to 2, while 0 (also
     * the default when the extra is missing) or anything above 3 keeps the first page.
     */
    private void setPage() {
        int type = getIntent().getIntExtra("type", 0);
        if(type==0||type>3){
            return;
        }
        viewPager.setCurrentItem(type-1);
    }

    private void initAddTile() {
        for (int i = 0; i < idlist.size(); i++) {
            TextView textView = new TextView(this);
            textView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            textView.setLayoutParams(layoutParams);
            textView.setText(idlist.get(i).getName());
            // The view id equals the tab index, which onClick relies on to choose the page.
            textView.setId(i);
            textView.setOnClickListener(this);
            textView.setId(i);
            buttons.add(textView);
            titleLl.addView(textView);
        }
    }

    /**
     * Sizes the underline to 60% of one tab's width: with a 1080 px screen and 3 tabs, 1080 / 3 =
     * 360, times 0.6 = 216 px. With no tabs it returns early and seek stays null.
     */
    private void setSeek() {
        int count = titleLl.getChildCount();
        if (count == 0)
            return;
        //得到下划线的控件，然后设置他的宽度
        seek = (View) findViewById(R.id.seek);
        ViewGroup.LayoutParams param = seek.getLayoutParams();
        int screenWidth = (int) (ScreenUtils.getScreenWidth(this) / count * 0.6);
        param.width = screenWidth;
        seek.setLayoutParams(param);
    }

    /**
     * Creates one fragment per tab, passing that tab's type id under "state"; the adapter then
     * serves these prebuilt fragments by position.
     */
    private void initButton() {
        for (int i = 0; i < titleLl.getChildCount(); i++) {
            Bundle bundle;
            bundle = new Bundle();
            bundle.putInt("state", idlist.get(i).getId());
            fragmentContainter.add(BrandListFragment.newInstance(bundle));
        }
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentContainter.get(position);
            }

            @Override
            public int getCount() {
                return fragmentContainter.size();
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        for (int i = 0; i < buttons.size(); i++) {
            if (v.getId() == buttons.get(i).getId()) {
                viewPager.setCurrentItem(i);
                // Logs the id of the chosen organization type along with the page switch.
                LogPresenter.commitLog(this,2,1, idlist.get(i).getId(),null);
                break;
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        moveSeek(position, positionOffset);
    }

    /**
     * Moves the underline by whole tabs plus the scroll fraction, plus a fifth of a tab, which
     * centres the 60% bar ((1 - 0.6) / 2 = 0.2). With 360 px tabs, page 1 scrolled halfway gives
     * 360 + 180 + 72 = 612 px.
     */
    private void moveSeek(int position, float positionOffset) {
        //得到滚动条的宽度
        int screenWidth = ScreenUtils.getScreenWidth(this) / titleLl.getChildCount();
        if ((seek == null))
            return;
        seek.setTranslationX(position * screenWidth + screenWidth * positionOffset + screenWidth / 5);
    }

    @Override
    public void onPageSelected(int position) {
        if (position != selectPosiont) {
            setTextColor(position);
        }
        selectPosiont = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 设置textview颜色的改变
     *
     * @param position
     */
    public void setTextColor(int position) {
        ((TextView) (titleLl.getChildAt(position))).setTextColor(Color.parseColor("#313131"));
        // The selected tab has already been darkened; this loop grays every other tab so only one
        // stands out.
        for (int i = 0; i < titleLl.getChildCount(); i++) {
            if (i != position) {
                ((TextView) (titleLl.getChildAt(i))).setTextColor(Color.parseColor("#7d7d7d"));
            }
        }
    }
}
