/*
 * Shows a plain screen while a real-name verification submission awaits review; it only sets the
 * layout, the title and the back action.
 */
package com.melvoza.independence.ui.activity.authentication;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;

public class AuditActivity extends TitleBackActivity{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit);
        setTitle("实名认证");
        setBack();
    }
}
