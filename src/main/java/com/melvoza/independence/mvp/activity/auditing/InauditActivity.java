/*
 * Shows the resume-under-review screen, greeting the user with the name from the stored
 * ResumeBean, and offers a link to the intro page.
 */
package com.melvoza.independence.mvp.activity.auditing;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.ResumeBean;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.activity.information.IntroduceMvpActivity;

/**
 * 简历审核中
 */

public class InauditActivity extends TitleBackActivity {
    TextView name;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inaudit);
        setTitle("尖职");
        setBack();
        name = (TextView) findViewById(R.id.name);
        // A null name leaves just "Hello！"; getResume is called twice, once for the check and once
        // for the value.
        String nameStr = "Hello！" + (ResumeBean.getResume(this).getName() == null ? "" : ResumeBean.getResume(this).getName());
        name.setText(nameStr);
    }


    /**
     * Builds the same intent as AuditingPassActivity.jizhiguanjia: the intro URL from
     * MetaDataManager with isshow set to false.
     */
    public void jizhiguanjia(View vv) {
        Intent ainten = new Intent(this, IntroduceMvpActivity.class)
                .putExtra("url", MetaDataManager.getInstance(this).getMvp_intro())
                .putExtra("isshow", false);
        startActivity(ainten);
    }
}
