/*
 * Shows a static screen from the activitycredit layout with a back control and a fixed title; no
 * data is loaded or bound here.
 */
package com.melvoza.independence.ui.activity.credit;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;

public class CreditActivity extends TitleBackActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitycredit);
        setBack();
        setTitle("信用解读");

    }
}
