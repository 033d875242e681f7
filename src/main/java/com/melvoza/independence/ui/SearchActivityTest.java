/*
 * Screen that inflates search_activity and fades the search_button container from alpha 0 to 1
 * over 1000 ms when created. When destroyed, it hides that container and each of its children.
 */
package com.melvoza.independence.ui;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldezo.dlrbase.base.BaseActivity;
import com.melvoza.independence.R;

public class SearchActivityTest extends BaseActivity {

    TextView text;


    RelativeLayout search_button;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity);
        // The layout must contain search_button, because onDestroy later dereferences it without a
        // null check.
        search_button = (RelativeLayout) findViewById(R.id.search_button);

        // 初始化动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(search_button, "alpha", 0.0F, 1.0F);
        // 设置执行时常
        animator.setDuration(1000);
        // 开启动画
        animator.start();


    }

    @Override
    protected void onDestroy() {
        // Each child is hidden one by one before the container itself is hidden.
        for (int i = 0; i < search_button.getChildCount(); i++) {
            View v = search_button.getChildAt(i);
            v.setVisibility(View.GONE);
        }
        search_button.setVisibility(View.GONE);
        finish();
        super.onDestroy();
    }
}
