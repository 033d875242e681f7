/*
 * Shows the resume-not-passed screen, with an action that opens PerfectFourMvpActivity.
 */
package com.melvoza.independence.mvp.activity.auditing;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.mvp.activity.information.PerfectFourMvpActivity;

/**
 * 简历未通过
 */

public class ResumeNoPassActivity extends TitleBackActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_no_pass);
        setTitle("尖职");
        setBack();
    }

    /**
     * Starts PerfectFourMvpActivity without calling finish, so this screen stays on the back stack
     * beneath it.
     */
    public void tijiao(View view) {
        startActivity(new Intent(this, PerfectFourMvpActivity.class));

    }
}
