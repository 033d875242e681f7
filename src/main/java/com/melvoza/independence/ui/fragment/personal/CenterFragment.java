/*
 * Shows the personal centre screen, with the user's avatar, name and star rating, a grid of menu
 * entries and an optional milestone banner, and sends taps on these to other screens.
 * onActivityCreated binds the views and fills them through setinfo. It then creates the presenter
 * with this fragment as its view and calls adddata; menu lists arrive in getdata, which rebuilds
 * the grid adapter. When LoginUtil.isShowLogin is true,
 * PersonCenterFragmentImp.loadIntentionSetting is also asked for state that comes back through
 * success or error. setinfo reads InfoUtil, ResumeBean and the shared MvpStateBean instance and
 * runs again on every onResume, so the header shows edits made on other screens.
 */
package com.melvoza.independence.ui.fragment.personal;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.teldezo.dlrbase.bean.MenuInfo;
import com.teldezo.dlrbase.bean.ResumeBean;
import com.teldezo.dlrbase.uiview.gridview.MyGridView;
import com.teldezo.dlrbase.uiview.imageview.CircleImageView;
import com.melvoza.independence.FileUploadTool;
import com.melvoza.independence.R;
import com.melvoza.independence.base.BaseFragment;
import com.melvoza.independence.interfaces.StateInterfaces;
import com.melvoza.independence.interfaces.centent.CentenFragmentPresenter;
import com.melvoza.independence.interfaces.centent.CententFragmentView;
import com.melvoza.independence.mvp.activity.information.IntroduceMvpActivity;
import com.melvoza.independence.mvp.bean.MvpStateBean;
import com.melvoza.independence.tools.InfoUtil;
import com.melvoza.independence.tools.LoginUtil;
import com.melvoza.independence.tools.glide.GlideUrlWithToken;
import com.melvoza.independence.ui.activity.personal_center.SettingActivity;
import com.melvoza.independence.ui.activity.resume.EditResumeActivity;
import com.melvoza.independence.ui.adapter.personal.CenterAdapter;
import com.melvoza.independence.ui.presenter.centent.PersonCenterFragmentImp;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

/**
 * <b>个人展示页面</b>
 *
 */
public class CenterFragment extends BaseFragment implements CententFragmentView, View.OnClickListener, StateInterfaces {
    private ImageView btn_scan;
    private CircleImageView btn_head;
    private TextView tv_name, tv_start;
    private MyGridView gridView;
    private CentenFragmentPresenter centenFragmentPresenter;
    private CenterAdapter adapter;
    /**
     * Rebuilt in init and again in every onResume, each time before setinfo reads the avatar, name
     * and star text from it.
     */
    private InfoUtil infoUtil;
    private ImageView iv_image;
    private RelativeLayout relativeLayout, btn_relativelayout;
    private FileUploadTool fileUploadTool = new FileUploadTool();//预览图类

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so layout params from container are not applied
        // to the root.
        View view = inflater.inflate(R.layout.centerfragment, null);
        // A clickable root consumes touches on its empty areas, so they do not reach views lying
        // underneath this fragment.
        view.setClickable(true);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    /**
     * 初始化
     */
    void init() {
        // Must exist before setinfo below, which reads every header value through it.
        infoUtil = new InfoUtil(getActivity());
        gridView = (MyGridView) getView().findViewById(R.id.gridview);
        btn_scan = (ImageView) getView().findViewById(R.id.edit_bt_id);
        btn_scan.setOnClickListener(this);
        btn_head = (CircleImageView) getView().findViewById(R.id.iv_head);
        btn_head.setOnClickListener(this);
        tv_name = (TextView) getView().findViewById(R.id.tv_name);
        tv_name.setOnClickListener(this);
        tv_start = (TextView) getView().findViewById(R.id.tv_start);
        tv_start.setOnClickListener(this);
        relativeLayout = (RelativeLayout) getView().findViewById(R.id.relativeLayout);
        btn_relativelayout = (RelativeLayout) getView().findViewById(R.id.btn_relativelayout);
        btn_relativelayout.setOnClickListener(this);
        iv_image = (ImageView) getView().findViewById(R.id.iv_image);
        iv_image.setOnClickListener(this);
        // Runs only after all the views above are bound, because it writes to btn_head, tv_name,
        // tv_start, relativeLayout and iv_image; adapter is still null here, so its refresh step
        // is skipped.
        setinfo();
        // The presenter is created after the first setinfo and receives this fragment as the view
        // it reports to.
        centenFragmentPresenter = new PersonCenterFragmentImp(this);
        setBack(true);
        setTitle("个人中心");
        btn_scan.setImageResource(R.drawable.s_shezhi);
        centenFragmentPresenter.adddata();
        // The same request that pull makes; this fragment is passed as the StateInterfaces
        // callback, so results come back through success or error.
        if (LoginUtil.isShowLogin(getActivity())) {
            PersonCenterFragmentImp.loadIntentionSetting(getActivity(), this);
        }
    }

    /**
     * 获取数据
     */
    @Override
    public void getdata(ArrayList<MenuInfo> data) {
        // Each call builds a new adapter and replaces the previous one, so the grid always shows
        // only the latest list.
        adapter = new CenterAdapter(getActivity(), data);
        gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * 认证状态
     *
     * @param isAuth
     * @param tv_view
     */
    public void showonclick(Boolean isAuth, TextView tv_view) {
        // isAuth is unboxed by the if below, so it must not be null.
        Drawable drawable;
        if (isAuth) {
            drawable = getActivity().getResources().getDrawable(R.drawable.auth);
        } else {
            drawable = getActivity().getResources().getDrawable(R.drawable.anto_f);
        }
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set to its
        // intrinsic minimum size first; without this the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        tv_view.setCompoundDrawables(drawable,
                null, null, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile may have changed while another screen was open, so the helper is rebuilt and
        // the header redrawn on every resume.
        infoUtil = new InfoUtil(getActivity());
        setinfo();
    }

    /**
     * 设置信息
     */
    public void setinfo() {
        //头像
        Glide.with(getActivity()).load(new GlideUrlWithToken(fileUploadTool.getFileURL(infoUtil.getAvatar(getActivity()), dp2px(getActivity(), 60.0F), dp2px(getActivity(), 60.0F)), infoUtil.getAvatar(getActivity()))).placeholder(R.drawable.de_head).error(R.drawable.de_head).into(btn_head);

        tv_name.setText(infoUtil.getName(getActivity()));//名字
        // The star label is shown only when LoginUtil.isShowLogin is true, but its text is still
        // set in both cases.
        if (!LoginUtil.isShowLogin(getActivity())) {
            tv_start.setVisibility(View.GONE);
        } else {
            tv_start.setVisibility(View.VISIBLE);
        }
        tv_start.setText(infoUtil.getStart(getActivity()));//入职星级
        ResumeBean resumeuserInfo = ResumeBean.getResume(getActivity());
        //结合认证状态判断
        if (resumeuserInfo.getIdentity_card_status_id() != null) {
            switch (resumeuserInfo.getIdentity_card_status_id()) {
                // Statuses 1, 2 and 4 give the gray background and 3 gives the red one; any other
                // value leaves the background unchanged.
                case 1://未认证
                case 2://认证中
                case 4://认证不通过

                    //入职星级不同背景色
                    tv_start.setBackgroundResource(R.drawable.textview_graybigradiusto);

                    break;
                case 3://认证通过


                    //入职星级不同背景色
                    tv_start.setBackgroundResource(R.drawable.textview_redbigradiusto);

                    break;
            }
        }

        // Null until getdata has run at least once, so the first setinfo from init skips this.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        //个人成绩代码
        if (LoginUtil.isShowLogin(getActivity())) {
            // The banner container is shown only when the login check passes and MvpStateBean
            // holds a milestone; the shared instance is fetched again on each access.
            if (MvpStateBean.getInstance(getActivity()) != null && MvpStateBean.getInstance(getActivity()).milestone != null) {

                // With an empty or null image_key the container is still shown but no image is
                // requested, so iv_image keeps whatever it had.
                if (MvpStateBean.getInstance(getActivity()).milestone.image_key != null && !MvpStateBean.getInstance(getActivity()).milestone.image_key.equals("")) {
                    // Requests a preview at full screen width and 60dp high, with user_gerenm as
                    // placeholder and error image.
                    Glide.with(getActivity()).load(new GlideUrlWithToken(fileUploadTool.getFileURL(MvpStateBean.getInstance(getActivity()).milestone.image_key, ScreenUtils.getScreenWidth(getActivity()), dp2px(getActivity(), 60.0F)), MvpStateBean.getInstance(getActivity()).milestone.image_key)).placeholder(R.drawable.user_gerenm).error(R.drawable.user_gerenm).into(iv_image);
                }
                relativeLayout.setVisibility(View.VISIBLE);
            } else {
                relativeLayout.setVisibility(View.GONE);
            }
        } else {
            relativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新MVP图片
     */
    public void pull() {
        if (LoginUtil.isShowLogin(getActivity())) {
            PersonCenterFragmentImp.loadIntentionSetting(getActivity(), this);
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The header views and btn_relativelayout share one branch, so all of them open the resume
        // editor.
        switch (view.getId()) {
            case R.id.edit_bt_id://编辑点击事件
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;

            case R.id.iv_head://头像点击事件
            case R.id.tv_name:
            case R.id.tv_start:
            case R.id.btn_relativelayout:
                // Checks LoginUtil.isLogin, not isShowLogin, so a tap does nothing unless that
                // check passes.
                if (LoginUtil.isLogin(getActivity())) {
                    Intent inten = new Intent(getActivity(), EditResumeActivity.class);
                    startActivity(inten);
                }
                break;
            case R.id.iv_image://展会图片点击事件
                // The milestone is read again at tap time; if it has been cleared since setinfo
                // ran, the tap does nothing.
                if(MvpStateBean.getInstance(getActivity()) != null && MvpStateBean.getInstance(getActivity()).milestone != null) {
                    //跳转
                    Intent ainten = new Intent(getActivity(), IntroduceMvpActivity.class).putExtra("url", MvpStateBean.getInstance(getActivity()).milestone.url).putExtra("isshow", false).putExtra("title", MvpStateBean.getInstance(getActivity()).milestone.title);
                    // The target screen receives the milestone's url and title, with isshow set to
                    // false.
                    startActivity(ainten);
                }
                break;
        }
    }

    @Override
    public void success(String message) {
        // Only refreshes the existing grid; before getdata has run there is nothing to refresh.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Failures are ignored, so the grid and header keep their current contents.
     */
    @Override
    public void error(String message) {
    }
}
