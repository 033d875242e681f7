/*
 * Shows a guide overlay: the guide image starts hidden, and the first window focus change reveals
 * it over a translucent black backdrop. Tapping the image opens the introduction screen with a URL
 * read from stored metadata, while the close button only dismisses the guide.
 */
package com.melvoza.independence.ui.activity.Guide;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.utils.BarUtils;
import com.melvoza.independence.R;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.activity.information.IntroduceMvpActivity;

public class MvpGuideActivity extends Activity {
    ImageView img, cha;
    RelativeLayout rl;
    /**
     * Ensures onWindowFocusChanged reveals the guide only on the first focus change, not every
     * time focus returns to the window.
     */
    boolean isShow = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mvp_guide);
        img = (ImageView) findViewById(R.id.img);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ainten = new Intent(MvpGuideActivity.this, IntroduceMvpActivity.class);
                // The intro page URL comes from the MetaDataManager singleton, and isshow is
                // passed as true for the receiving screen to read.
                ainten.putExtra("url", MetaDataManager.getInstance(MvpGuideActivity.this).getMvp_intro());
                ainten.putExtra("isshow", true);

                startActivity(ainten);
                // Finishing here drops the guide from the back stack, so Back from the intro
                // screen does not return to it.
                finish();
            }
        });

        rl = (RelativeLayout) findViewById(R.id.rl);
        int y = getIntent().getIntExtra("y", 0);
        Log.e("yjz", "sss:" + y);
        BarUtils.getStatusBarHeight(this);
        cha = (ImageView) findViewById(R.id.cha);
        cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!isShow) {
            isShow = true;
            img.setVisibility(View.VISIBLE);
            // Alpha 200 out of 255 gives a mostly opaque black dim behind the guide image.
            rl.setBackgroundColor(Color.argb(200, 0, 0, 0));
        }
    }

    @Override
    protected void onPause() {
        // Passing 0 for both animations suppresses the transition when this screen is left.
        overridePendingTransition(0, 0);
        super.onPause();
    }
}
