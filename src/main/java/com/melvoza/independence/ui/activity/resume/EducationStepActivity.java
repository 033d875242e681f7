/*
 * Shows the education intro screen, whose step button opens EducationChoiceActivity to begin
 * choosing an education level.
 */
package com.melvoza.independence.ui.activity.resume;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;

public class EducationStepActivity extends TitleBackActivity implements View.OnClickListener {
    private TextView tv_step;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityeducationstep);
        init();
    }

    private void init() {
        setBack();
        setTitle("教育经历");
        tv_step = (TextView) findViewById(R.id.btn_step);
        tv_step.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the step button is registered with this listener, so it is the only case handled.
        switch (view.getId()) {
            case R.id.btn_step:
                startActivity(new Intent(this, EducationChoiceActivity.class));
                break;
        }
    }
}
