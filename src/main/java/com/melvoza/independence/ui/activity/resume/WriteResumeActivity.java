/*
 * Runs a three-page vertical wizard for basic resume data: head image and name, sex, then age,
 * city, regions and phone. The page field follows the pager's current item and drives the title,
 * the text of the right title button and the StepsView progress. The right button (onEdit)
 * advances, or submits through WriteResumePresenterImp on the last page, and onBack steps back or
 * closes. The pages call back through onjump, onSelectsex and dialogshow to advance or open the
 * year-month picker. The presenter's success closes the screen and, when the "isj" extra was true,
 * also opens EditResumeActivity.
 */
package com.melvoza.independence.ui.activity.resume;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.utils.TimeUtils;
import com.teldezo.dlrbase.tools.SelectpictureUtil;
import com.teldezo.dlrbase.uiview.groupview.StepsView;
import com.teldezo.dlrbase.uiview.groupview.VerticalViewPager;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.interfaces.resume.HeadCall;
import com.melvoza.independence.interfaces.resume.ResumeGetAge;
import com.melvoza.independence.interfaces.resume.SelectSex;
import com.melvoza.independence.interfaces.resume.UpdataResumePresenter;
import com.melvoza.independence.tools.DialgTools;
import com.melvoza.independence.ui.activity.city.CityBean;
import com.melvoza.independence.ui.fragment.resume.HeadNameFragment;
import com.melvoza.independence.ui.fragment.resume.SelectSexFragment;
import com.melvoza.independence.ui.fragment.resume.UserBaseFragment;
import com.melvoza.independence.ui.presenter.resume.WriteResumePresenterImp;
import com.growingio.android.sdk.agent.VdsAgent;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.ArrayList;
import java.util.List;

public class WriteResumeActivity extends TitleBackActivity implements TitleBackActivity.TopViewCallBack, ViewPager.OnPageChangeListener, HeadCall,ResumeGetAge,OnDateSetListener,SelectSex,UpdataResumePresenter {

    @BindView(R.id.viewPager)
    VerticalViewPager viewPager;

    @BindView(R.id.stepsview)
    StepsView stepsview;

    /**
     * Index of the page on screen. The buttons change it with ++/-- before moving the pager, and
     * onPageSelected sets it again from the pager.
     */
    private int page=0;

    private FragmentPagerAdapter adpter ;
    private DialgTools dialgTools;
    private  ArrayList<Fragment> fragmentContainter;
    private HeadNameFragment headNameFragment;
    private SelectSexFragment selectSexFragment;
    private UserBaseFragment userBaseFragment;

    /**
     * Labels passed to the StepsView on every redraw.
     */
    private final String[] labels = {
            "Step 1",
            "Step 2",
            "Step 3",
            "Step 4"
    };

    private WriteResumePresenterImp writeResumePresenterImp;


       /**
        * Read from the "isj" intent extra (default false); success uses it to decide whether
        * EditResumeActivity is opened.
        */
       private  Boolean isj=false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_resume);
        ButterKnife.bind(this);
        init();

    }

    void init() {
        setTopCallBack(this);

        fragmentContainter = new ArrayList<>();

        // After recreation the fragment manager already holds the page fragments. The casts below
        // rely on it listing them as head, sex, base at indexes 0, 1, 2.
        List<Fragment> fragments=getSupportFragmentManager().getFragments();

        isj=getIntent().getBooleanExtra("isj",false);

        // reuse fragments restored by the fragment manager, otherwise create new ones
        if (fragments!=null&&fragments.size()!=0){
            if(headNameFragment==null){
                headNameFragment = (HeadNameFragment) fragments.get(0);

                // A restored fragment is a new instance without the callbacks set on the previous
                // activity, so each one is attached again here.
                headNameFragment.set(this,this);
            }

            if(selectSexFragment==null){
                selectSexFragment = (SelectSexFragment) fragments.get(1);

                selectSexFragment.SetSelectSex(this);
            }

            if(userBaseFragment==null){
                userBaseFragment = (UserBaseFragment) fragments.get(2);

                userBaseFragment.setResumeAge(this);
            }
        }else {
            if(headNameFragment==null){
                headNameFragment = new HeadNameFragment();

                headNameFragment.set(this,this);
            }

            if(selectSexFragment==null){
                selectSexFragment = new SelectSexFragment();

                selectSexFragment.SetSelectSex(this);
            }

            if(userBaseFragment==null){
                userBaseFragment = new UserBaseFragment();

                userBaseFragment.setResumeAge(this);
            }
        }


        fragmentContainter.add(headNameFragment);
        fragmentContainter.add(selectSexFragment);
        fragmentContainter.add(userBaseFragment);

        dialgTools = new DialgTools();

        // FragmentPagerAdapter calls getItem only for positions with no fragment already attached,
        // so these held instances are what it adds the first time.
        adpter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {

                return  fragmentContainter.get(position);
            }

            @Override
            public int getCount() {
                return fragmentContainter.size();
            }
        };

        viewPager.setAdapter(adpter);
        viewPager.setOnPageChangeListener(this);
        // A limit of 5 is larger than the three pages, so every page stays created. This lets
        // later code fetch them from getFragments() by index.
        viewPager.setOffscreenPageLimit(5);

        // Produces "step 1 of 3" on first show; onPageSelected rebuilds it the same way.
        setTitle("step "+(page+1)+" of "+fragmentContainter.size());

        setEditTitle("下一步", Color.parseColor("#ff473d"));

        // Completed position 1 matches the page+1 rule used on every later redraw, with page 0.
        stepsview.setCompletedPosition(1)
                .setLabels(labels)
                .setBarColorIndicator(getResources().getColor(R.color.material_blue_grey_800))
                .setProgressColorIndicator(getResources().getColor(R.color.orange))
                .setLabelColorIndicator(getResources().getColor(R.color.orange))
                .drawView();

        // The year-month picker allows January 1950 to December 2005 and opens on January 1995;
        // the chosen time reaches onDateSet.
        mDialogYearMonth = new TimePickerDialog.Builder()
                .setTitleStringId("出生年月")
                .setMaxMillseconds(TimeUtils.string2Milliseconds("2005-12-31 23:59:59"))
                .setCurrentMillseconds(TimeUtils.string2Milliseconds("1995-01-01 00:00:00"))
                .setMinMillseconds(TimeUtils.string2Milliseconds("1950-01-01 00:00:00"))
                .setCyclic(false)
                .setType(Type.YEAR_MONTH)
                .setWheelItemTextSize(14)
                .setThemeColor(getResources().getColor(R.color.bs_red_text))
                .setToolBarTextColor(getResources().getColor(R.color.bs_colorAccent))
                .setCallBack(this)
                .build();

        writeResumePresenterImp = new WriteResumePresenterImp(this);

    }

    @Override
    public void onBack() {

        // On the first page back closes the screen; otherwise it moves one page up and animates.
        if(page==0){
            finish();
        }else if(page>0){
            viewPager.setCurrentItem(--page,true);
        }

        // Redraws progress as page+1, so going back from page 2 to page 1 shows completed position
        // 2.
        stepsview.setCompletedPosition(page+1)
                .setLabels(labels)
                .setBarColorIndicator(getResources().getColor(R.color.material_blue_grey_800))
                .setProgressColorIndicator(getResources().getColor(R.color.orange))
                .setLabelColorIndicator(getResources().getColor(R.color.orange))
                .drawView();

    }

    @Override
    public void onEdit() {

        // With three pages, page 2 is the last one, so the button submits instead of advancing.
        if(page>=fragmentContainter.size()-1){

            setResume();

        }else {

            // Page 0 cannot be left by the button until a head image is set; the toast explains
            // why and page stays unchanged.
            if(page==0&&headNameFragment.getHead()==null){
                Toast toast = Toast.makeText(this,"先上传一个头像吧~",Toast.LENGTH_SHORT);
                VdsAgent.showToast(toast);
                return;
            }

            // The pager then reports the same index through onPageSelected, which updates the
            // title and button text.
            viewPager.setCurrentItem(++page, true);
        }

        stepsview.setCompletedPosition(page+1)
                .setLabels(labels)
                .setBarColorIndicator(getResources().getColor(R.color.material_blue_grey_800))
                .setProgressColorIndicator(getResources().getColor(R.color.orange))
                .setLabelColorIndicator(getResources().getColor(R.color.orange))
                .drawView();

    }

    private TimePickerDialog mDialogYearMonth = null;

    @Override
    public void dialogshow() {

        // a dialog that is already added cannot be shown again, so build a new one
        if(mDialogYearMonth.isAdded()){
            mDialogYearMonth = new TimePickerDialog.Builder()
                    .setTitleStringId("出生年月")
                    .setMaxMillseconds(TimeUtils.string2Milliseconds("2005-12-31 23:59:59"))
                    .setCurrentMillseconds(TimeUtils.string2Milliseconds("1995-01-01 00:00:00"))
                    .setMinMillseconds(TimeUtils.string2Milliseconds("1950-01-01 00:00:00"))
                    .setCyclic(false)
                    .setType(Type.YEAR_MONTH)
                    .setWheelItemTextSize(14)
                    .setThemeColor(getResources().getColor(R.color.bs_red_text))
                    .setToolBarTextColor(getResources().getColor(R.color.bs_colorAccent))
                    .setCallBack(this)
                    .build();
        }

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Shown under the tag "year_month" through the VdsAgent wrapper for showing dialogs.
        VdsAgent.showDialogFragment(mDialogYearMonth, supportFragmentManager, "year_month");

    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The picked time in milliseconds goes to the base-info page to fill its age field.
        userBaseFragment.setAgeText(millseconds);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        // Any scroll movement of the pager resets the base page's isFirst to 0.
        if(userBaseFragment.isFirst!=0){
            userBaseFragment.isFirst=0;
        }

    }

    @Override
    public void onPageSelected(int position) {
        // Swipes reach this too, so page stays correct even when the buttons were not used.
        page=position;

        setTitle("step "+(page+1)+" of "+fragmentContainter.size());

        // Only the last page shows the finish label on the right button; every other page shows
        // the next-step label.
        if (position==fragmentContainter.size()-1){
            setEditTitle("完成", Color.parseColor("#ff473d"));
        }else {
            setEditTitle("下一步", Color.parseColor("#ff473d"));
        }

        stepsview.setCompletedPosition(page+1)
                .setLabels(labels)
                .setBarColorIndicator(getResources().getColor(R.color.material_blue_grey_800))
                .setProgressColorIndicator(getResources().getColor(R.color.orange))
                .setLabelColorIndicator(getResources().getColor(R.color.orange))
                .drawView();

        // Runs after the progress redraw, so a bounce back to page 0 triggers onPageSelected again
        // and redraws for page 0.
        testHeadImg(position);

    }

    private  void testHeadImg(int position){
        // Reaching page 1 without a head image, for example by swiping, sends the pager back to
        // page 0 and shows the same toast as onEdit.
        if(position==1){
            List<Fragment> fragments=getSupportFragmentManager().getFragments();
            headNameFragment = (HeadNameFragment) fragments.get(0);
            if (headNameFragment!=null&&headNameFragment.getHead()==null){
                viewPager.setCurrentItem(0,true);
                Toast toast = Toast.makeText(this,"先上传一个头像吧~",Toast.LENGTH_SHORT);
                VdsAgent.showToast(toast);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // The result code is not checked: any non-null data on request 0 is read as picked
        // pictures. The paths reach the head fragment only if at least one was returned.
        if(requestCode==0&&data!=null){
            ArrayList<String> img_list = new ArrayList<>();
            img_list = SelectpictureUtil.getfilepath(data);
            if (img_list.size()!=0){
                ((HeadNameFragment)getSupportFragmentManager().getFragments().get(0)).setpath(img_list);
            }
        }

        // A city pick must come back with request 100 and result 200. Its CityBean, taken from the
        // "city" extra, fills the base-info page.
        if(requestCode==100&&resultCode==200&&data!=null){
            CityBean cityBean = (CityBean) data.getSerializableExtra("city");

            ((UserBaseFragment)fragmentContainter.get(2)).setCityText(cityBean);
        }

    }

    public void setResume(){

        // The current fragments are read again from the manager by index, and the head, name, sex,
        // age, city, regions and phone values are sent in one updataResume call.
        List<Fragment> fragments=getSupportFragmentManager().getFragments();
        headNameFragment = (HeadNameFragment) fragments.get(0);
        selectSexFragment = (SelectSexFragment) fragments.get(1);
        userBaseFragment = (UserBaseFragment) fragments.get(2);

        //写简历提交
        writeResumePresenterImp.updataResume(this,headNameFragment.getHead(),
                headNameFragment.getName(),selectSexFragment.getSex(),
                userBaseFragment.getAge(),userBaseFragment.getCity(),
                userBaseFragment.getRegions(),userBaseFragment.getPhone(),myProgressDialog);

    }

    @Override
    public void onjump() {
        ((HeadNameFragment)fragmentContainter.get(0)).tv_name.setVisibility(View.VISIBLE);
        // The name fades from alpha 0 to 1 over 1000 ms. The listener is added right after start,
        // well before the animation ends, and moves to the next page when it finishes.
        ObjectAnimator animator = ObjectAnimator.ofFloat(((HeadNameFragment)fragmentContainter.get(0)).tv_name, "alpha", 0.0f, 1.0f);
        animator.setDuration(1000);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator fromAnim) {
                (viewPager).setCurrentItem(++page, true);
            }
        });

    }

    @Override
    public void onSelectsex() {

        // Choosing a sex moves to the next page at once, with no check.
        viewPager.setCurrentItem(++page, true);

    }

    @Override
    public void success() {
        // The screen closes in both cases. With isj true, EditResumeActivity is also started,
        // since finish only schedules the close.
        if(isj){
            finish();

            Intent inten =new Intent(this, EditResumeActivity.class);
            startActivity(inten);
        }else {
            finish();
        }
    }


}
