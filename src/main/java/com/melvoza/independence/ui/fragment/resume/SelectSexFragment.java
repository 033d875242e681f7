/*
 * Lets the user pick male or female on a resume step, marking the choice by swapping the top icons
 * of two text views. onActivityCreated sets the starting choice from the stored ResumeBean without
 * notifying anyone. Later taps change isSex and call the SelectSex listener, and getSex turns
 * isSex into the string callers read.
 */
package com.melvoza.independence.ui.fragment.resume;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.ResumeBean;
import com.melvoza.independence.R;
import com.melvoza.independence.base.BaseFragment;
import com.melvoza.independence.interfaces.resume.SelectSex;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class SelectSexFragment extends BaseFragment implements View.OnClickListener {
    private TextView tv_boy;    //男
    private TextView tv_girl;   //女
    /**
     * Three states: null means nothing is chosen yet, so getSex returns null until a choice is
     * made.
     */
    private Boolean isSex = null;    //true为女false为男
    private View view;
    private SelectSex selectSex;
    private ResumeBean resumeBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_select_sex, null);
        tv_boy = (TextView) view.findViewById(R.id.tv_boy);
        tv_boy.setOnClickListener(this);
        tv_girl = (TextView) view.findViewById(R.id.tv_girl);
        tv_girl.setOnClickListener(this);
        return view;
    }

    /**
     * 设置性别选择接口
     *
     * @param selectSex
     */
    public void SetSelectSex(SelectSex selectSex) {
        this.selectSex = selectSex;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        resumeBean = ResumeBean.getResume(getActivity());
        setsex();

    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.tv_boy:
                // Acts only when the choice actually changes: from null or female, tapping male
                // swaps the icons and notifies, while a second tap on male does nothing.
                if (isSex == null || isSex) {
                    setdrawable(tv_boy, R.drawable.ic_m_man_to);
                    setdrawable(tv_girl, R.drawable.ic_m_woman);
                    isSex = false;
                    // The listener is optional; without SetSelectSex the choice is still recorded.
                    if (selectSex != null) {
                        selectSex.onSelectsex();
                    }
                }

                break;
            case R.id.tv_girl:
                // The mirror of the male branch: it runs only from null or male, so a repeated tap
                // on female sends no second notification.
                if (isSex == null || !isSex) {
                    setdrawable(tv_boy, R.drawable.ic_m_man);
                    setdrawable(tv_girl, R.drawable.ic_m_woman_to);
                    isSex = true;
                    if (selectSex != null) {
                        selectSex.onSelectsex();
                    }
                }

                break;
        }
    }

    public void setdrawable(TextView textView, int drawable) {

        // Bounds are set to the drawable's minimum size because setCompoundDrawables needs them;
        // the icon is placed above the text.
        Drawable drawable2 = getActivity().getResources().getDrawable(drawable);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(),
                drawable2.getMinimumHeight());
        textView.setCompoundDrawables(null, drawable2,
                null, null);

    }


    public String getSex() {
        // Maps true to "女" and false to "男".
        return isSex == null ? null : (isSex ? "女" : "男");
    }

    /**
     * 设置性别默认
     */
    private void setsex() {

        if (resumeBean.getGender_id() != null) {
            // Gender id 1 selects male, and any other non-null id, for example 2, selects female;
            // a null id leaves nothing selected.
            if (resumeBean.getGender_id() == 1) {
                setdrawable(tv_boy, R.drawable.ic_m_man_to);
                setdrawable(tv_girl, R.drawable.ic_m_woman);
                isSex = false;
            } else {
                setdrawable(tv_boy, R.drawable.ic_m_man);
                setdrawable(tv_girl, R.drawable.ic_m_woman_to);
                isSex = true;
            }
        }
    }
}
