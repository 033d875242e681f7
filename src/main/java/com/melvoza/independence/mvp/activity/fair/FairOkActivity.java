/*
 * Shows a fixed layout with a title and a back action; the title bar's edit button opens
 * IntroduceMvpActivity with the intro URL from MetaDataManager and isshow set to false.
 */
package com.melvoza.independence.mvp.activity.fair;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.activity.information.IntroduceMvpActivity;

public class FairOkActivity extends TitleBackActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fair_ok);
        setTitle("兼职");
        setEditTitle("功能介绍", Color.parseColor("#ff473d"));
        setBack();
        // The callback closes this activity on back and opens the introduction page on edit.
        setTopCallBack(new TopViewCallBack() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void onEdit() {
                Intent ainten = new Intent(FairOkActivity.this, IntroduceMvpActivity.class)
                        .putExtra("url", MetaDataManager.getInstance(FairOkActivity.this).getMvp_intro())
                        .putExtra("isshow",false);
                startActivity(ainten);
            }
        });
    }
}
