/*
 * Shows the verified name and ID number from the locally cached resume once verification has
 * passed, with the title bar's edit text cleared and the back action enabled.
 */
package com.melvoza.independence.ui.activity.authentication;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.ResumeBean;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;

public class AuthenticationOkActivity extends TitleBackActivity{
    TextView nameTv;
    TextView cardTv;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_ok);
        nameTv=(TextView)findViewById(R.id.nameTv);
        cardTv=(TextView)findViewById(R.id.cardTv);
        ResumeBean resumeBean=ResumeBean.getResume(this);
        // Both values are shown exactly as cached, without masking or reformatting.
        nameTv.setText(resumeBean.getIdentity_card_name());
        cardTv.setText(resumeBean.getIdentity_card_number());
        setTitle("实名认证");
        setEditTitle("");
        setBack();
    }
}
