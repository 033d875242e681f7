/*
 * Shows a fixed "no attendance" screen with only a back action and a title; SignMvpActivity opens
 * it when it starts without a work bean.
 */
package com.melvoza.independence.mvp.activity.sign;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;

public class NoSignMvpActivity extends TitleBackActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nosignmvp);
        init();
    }

    private void init() {
        setBack();
        setTitle("签到打卡");

    }
}
