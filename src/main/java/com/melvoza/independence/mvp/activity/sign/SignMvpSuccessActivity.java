/*
 * Confirms a punch just made; SignMvpActivity opens it from punchSuccess. It reads the
 * "SignListBean" extra and shows a clock-in or clock-out title, the time as yyyy-MM-dd HH:mm, and
 * the address.
 */
package com.melvoza.independence.mvp.activity.sign;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.teldezo.dlrbase.tools.TimeUtil;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.mode.sign.SignListBean;

public class SignMvpSuccessActivity extends TitleBackActivity {
    private TextView tv_time;
    private TextView tv_address;
    private SignListBean signListBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signmvpsuccess);
        init();
    }


    private void init() {
        setBack();
        signListBean = (SignListBean) getIntent().getSerializableExtra("SignListBean");

        // A punch_type of 1 gives the clock-in title, and any other value gives clock-out.
        if (signListBean.punch_type == 1) {
            setTitle("上班打卡");
        } else {
            setTitle("下班打卡");
        }

        tv_time = findViewById(R.id.tv_time);
        tv_address = findViewById(R.id.tv_address);
        tv_time.setText(TimeUtil.timestampToString(signListBean.create_at, "yyyy-MM-dd HH:mm"));
        tv_address.setText(signListBean.address);
    }
}
