/*
 * Shows one punch record passed as the serialized "SignListBean" extra. The title depends on punch
 * type, and the screen shows the formatted time, the address and a static map image of the punch
 * coordinates loaded with Glide.
 */
package com.melvoza.independence.mvp.activity.sign;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.mode.sign.SignListBean;
import com.melvoza.independence.tools.map.StaticMaPTools;

public class SignDetailsMvpActivity extends TitleBackActivity {

    private TextView tv_time;
    private TextView tv_address;
    private ImageView iv_photo;
    private SignListBean signListBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signdetailsmvp);
        init();
    }


    private void init() {
        setBack();
        signListBean = (SignListBean) getIntent().getSerializableExtra("SignListBean");
        // Logs the whole record as JSON under a fixed tag.
        Log.i("yjz", JSON.toJSONString(signListBean));
        // A punch_type of 1 gives the clock-in details title, and any other value gives the
        // clock-out one.
        if (signListBean.punch_type == 1) {
            setTitle("上班详情");
        } else {
            setTitle("下班详情");
        }
        tv_time = findViewById(R.id.tv_time);
        tv_address = findViewById(R.id.tv_address);
        iv_photo = findViewById(R.id.iv_photo);
        tv_time.setText(TimeUtil.timestampToString(signListBean.create_at, "yyyy-MM-dd HH:mm"));
        tv_address.setText(signListBean.address);
        // The map image is sized to 322×172 dp, converted to pixels, and the user_moren drawable
        // shows both while loading and on failure.
        Glide.with(this).load(StaticMaPTools.getMapImg(signListBean.latitude, signListBean.longitude)).override(dp2px(this, 322f), dp2px(this, 172f)).placeholder(R.drawable.user_moren).error(R.drawable.user_moren).into(iv_photo);


    }
}
