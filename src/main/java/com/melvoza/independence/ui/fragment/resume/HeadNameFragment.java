/*
 * Collects the nickname and avatar for a resume step. The name field and avatar start from the
 * stored ResumeBean; tapping the avatar opens a picture picker, and setpath uploads the chosen
 * image while showing it locally. Upload progress and the final URL come back through the
 * UploadPicture callbacks setProgress and setUrl, which drive the progress overlay and the headUrl
 * that getHead returns. A keyboard listener fades the name label in on state -2 and, after a state
 * -3, tells the HeadCall owner to move on once the name field is not empty.
 */
package com.melvoza.independence.ui.fragment.resume;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teldezo.dlrbase.bean.ResumeBean;
import com.teldezo.dlrbase.tools.SelectpictureUtil;
import com.teldezo.dlrbase.uiview.imageview.CircleImageView;
import com.teldezo.dlrbase.uiview.imageview.ProcessImageView;
import com.melvoza.independence.FileUploadTool;
import com.melvoza.independence.R;
import com.melvoza.independence.base.BaseFragment;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.interfaces.UploadPicture;
import com.melvoza.independence.interfaces.resume.HeadCall;
import com.melvoza.independence.tools.KeyboardListenRelativeLayout;
import com.melvoza.independence.tools.MyPictureUpload;
import com.melvoza.independence.tools.glide.GlideUrlWithToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class HeadNameFragment extends BaseFragment implements UploadPicture {
    private EditText name;
    public TextView tv_name;
    private CircleImageView head;
    private HeadCall call;
    private View view;
    private ResumeBean resumeBean;
    /**
     * headUrl belongs to this instance and is kept in the saved state. getHead returns the last
     * value set by this instance.
     */
    private String headUrl = null;
    private ProcessImageView processImageView;
    private KeyboardListenRelativeLayout relativeLayout;
    /**
     * Set by keyboard state -3 and cleared only when a later -2 finds a non-empty name, so onjump
     * fires at most once after each -3.
     */
    private boolean hideAllMenu = false;
    private ImageView change_head;//修改图标
    private FileUploadTool fileUploadTool = new FileUploadTool();//预览图类

    /**
     * The topViewCallBack argument is not stored or used; only call is kept.
     */
    public void set(TitleBackActivity.TopViewCallBack topViewCallBack, HeadCall call) {
        this.call = call;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_head_name, null);
        name = (EditText) view.findViewById(R.id.name);
        head = (CircleImageView) view.findViewById(R.id.head);
        // The avatar uses the separate topViewListener field, whose only handled id is R.id.head.
        head.setOnClickListener(topViewListener);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        relativeLayout = (KeyboardListenRelativeLayout) view.findViewById(R.id.keyboardRelativeLayout);
        /*上传头像*/
        processImageView = (ProcessImageView) view.findViewById(R.id.preview_view);
        change_head = (ImageView) view.findViewById(R.id.change_head);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        relativeLayout.setOnKeyboardStateChangedListener(new KeyboardListenRelativeLayout.IOnKeyboardStateChangedListener() {

            @Override
            public void onKeyboardStateChanged(int state) {
                switch (state) {
                    case -2://键盘收起
                        // The label reappears only when the name field holds text, but the fade
                        // below runs either way.
                        if (!TextUtils.isEmpty(VdsAgent.trackEditTextSilent(name).toString())) {
                            tv_name.setVisibility(View.VISIBLE);
                        }
                        // Animates alpha from 0 to 1 over 1000 ms on every -2 state.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(tv_name, "alpha", 0f, 1f);
                        animator.setDuration(1000L);
                        animator.start();
                        // An empty name keeps hideAllMenu set, so a later -2 after the user has
                        // typed can still fire onjump.
                        if (hideAllMenu) {
                            if (!TextUtils.isEmpty(VdsAgent.trackEditTextSilent(name).toString()))  //设置昵称
                            {
                                hideAllMenu = false;
                                if (call != null) {
                                    call.onjump();
                                }
                            }
                        }
                        break;
                    case -3:
                        hideAllMenu = true;
                        tv_name.setVisibility(View.INVISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        // The restored value is replaced below whenever the resume has a non-empty avatar, so it
        // survives only when the resume has none.
        if (savedInstanceState != null) {
            headUrl = savedInstanceState.getString("headUrl");
        }
        resumeBean = ResumeBean.getResume(getActivity());
        // A null name becomes an empty string, so the field never shows the text "null".
        name.setText(resumeBean.getName() != null ? resumeBean.getName() : "");
        setSelection(name);
        // The change icon is shown only when an avatar already exists.
        if (resumeBean.getAvatar() != null && !resumeBean.getAvatar().equals("")) {
            change_head.setVisibility(View.VISIBLE);
            headUrl = resumeBean.getAvatar();
            // Loads a 120dp square preview of the stored avatar key, with the camera icon as
            // placeholder and error image.
            Glide.with(getActivity()).load(new GlideUrlWithToken(fileUploadTool.getFileURL(headUrl, dp2px(getActivity(), 120.0F), dp2px(getActivity(), 120.0F)), headUrl)).placeholder(R.drawable.ic_resume_camera).error(R.drawable.ic_resume_camera).into(head);
        } else {
            change_head.setVisibility(View.GONE);
        }
    }

    private View.OnClickListener topViewListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            switch (view.getId()) {
                case R.id.head:
                    // The picker is opened with an empty preselected list and the value 1.
                    SelectpictureUtil.selectClick(getActivity(), new ArrayList<String>(), 1);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 上传图片
     */
    public void setpath(ArrayList<String> img_list) {
        // Upload results return through setProgress and setUrl on this fragment; img_list must
        // hold at least one path, since its first entry is previewed below.
        MyPictureUpload.PictureUpload(getActivity(), img_list, this);
        //上传进度条
        if (processImageView != null) {
            processImageView.setVisibility(View.VISIBLE);
            // The overlay starts at 0 and is hidden later by setProgress once progress reaches
            // 100.
            processImageView.setProgress(0);
        }
        if (head != null) {
            // Shows the local file right away at the same 120dp size used for the stored avatar,
            // before the upload finishes.
            Glide.with(getActivity()).load(img_list.get(0)).override(dp2px(getActivity(), 120.0F), dp2px(getActivity(), 120.0F)).centerCrop().placeholder(R.drawable.ic_resume_camera).error(R.drawable.ic_resume_camera).into(head);
        }
    }

    /**
     * 获取姓名
     *
     * @return
     */
    public String getName() {
        // Returns null before onCreateView has bound the field, otherwise the current text, which
        // may be empty.
        return name != null ? VdsAgent.trackEditTextSilent(name).toString() : null;
    }

    /**
     * 获取头像
     *
     * @return
     */
    public String getHead() {
        return headUrl;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same "headUrl" key that onActivityCreated reads back.
        outState.putString("headUrl", headUrl);
    }

    /**
     * 头像隐藏（上传完成处理）
     */
    @Override
    public void setProgress(float progress) {
        // For example 99.5 updates the bar, while 100 or more hides it, so the bar never displays
        // a full value.
        if (progress >= 100) {
            processImageView.setVisibility(View.GONE);
        } else {
            processImageView.setProgress(progress);
        }
    }

    /**
     * url
     *
     * @param url
     */
    @Override
    public void setUrl(String url) {
        // After this, getHead returns the uploaded URL rather than the stored resume avatar.
        headUrl = url;
    }


}
