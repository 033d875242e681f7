/*
 * Shows a fixed interview-failed layout with a title and back button, and nothing else.
 */
package com.melvoza.independence.mvp.activity.auditing;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;

/**
 * 面试未通过
 */

public class InterviewNoPassActivity extends TitleBackActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_no_pass);
        setTitle("尖职");
        setBack();
    }
}
