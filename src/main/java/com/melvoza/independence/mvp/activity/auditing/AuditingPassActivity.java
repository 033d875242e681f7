/*
 * Shows the interview notice kept in the shared MvpStateBean singleton and lets the user accept or
 * decline it. onCreate fills the text views from interview_inform, then passes the stored
 * new_status_id to setBtn, which picks between the button row and the two result labels. Tapping
 * jsyq sends updateResumeStatus; on success it writes status 10 into the shared bean and shows the
 * accepted label. Tapping jjyq opens RefuseActivity with request code 1, and a result code of 2
 * from it switches the view to state 9.
 */
package com.melvoza.independence.mvp.activity.auditing;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.utils.TimeUtils;
import com.melvoza.independence.R;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.activity.information.IntroduceMvpActivity;
import com.melvoza.independence.mvp.bean.MvpStateBean;
import com.melvoza.independence.tools.DialgTools;

import java.text.SimpleDateFormat;

/**
 * 审核通过，显示面试通知
 */

public class AuditingPassActivity extends TitleBackActivity implements View.OnClickListener {
    public TextView lxr_tv;
    public TextView lxdh_tv;
    public TextView mssj_tv;
    public TextView msdz_tv;
    public TextView bz_tv;
    TextView jieshou;
    TextView jujue;
    LinearLayout btnLl;
    Http2request httpRequest;
    TextView jjyq;
    TextView jsyq;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auditing_pass);
        // Created here but used only from onClick, so it exists before any tap can reach it.
        httpRequest = new Http2request(this);
        setTitle("尖职");
        setBack();
        initView();

        // Any exception while reading the bean or formatting closes the activity rather than
        // leaving a partly filled notice on screen.
        try {
            MvpStateBean.InterviewInform bean = MvpStateBean.getInstance(this).interview_inform;
            Log.e("yjz", "zzzz:" + JSON.toJSONString(bean));
            // With no bean, setBtn is never called, so the button row and labels keep the
            // visibility the layout gives them.
            if (bean != null) {
                lxr_tv.setText(bean.link_man);
                lxdh_tv.setText(bean.link_phone);
                // "a" adds the AM/PM marker and "h" is the 1–12 hour, both in the device's default
                // locale.
                SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd号  ah:mm");
                // interview_time is in seconds; the 1000L factor turns it into milliseconds as a
                // long, e.g. 1500000000 s becomes 1500000000000 ms.
                mssj_tv.setText(TimeUtils.milliseconds2String(bean.interview_time * 1000L, format));
                msdz_tv.setText(bean.interview_address);
                bz_tv.setText(bean.remark);
                setBtn(MvpStateBean.getInstance(this).new_status_id);
            }
        } catch (Exception e) {
            finish();
        }


    }


    /**
     * Opens IntroduceMvpActivity with the intro URL from MetaDataManager and isshow set to false.
     */
    public void jizhiguanjia(View v) {
        Intent ainten = new Intent(this, IntroduceMvpActivity.class)
                .putExtra("url", MetaDataManager.getInstance(this).getMvp_intro())
                .putExtra("isshow", false);
        startActivity(ainten);
    }

    /**
     * Each tap builds a new DialgTools and shows its mvpMianshi dialog on this activity.
     */
    public void btn(View view) {
        DialgTools dialgTools = new DialgTools();
        dialgTools.mvpMianshi(this);
    }

    private void initView() {
        lxr_tv = (TextView) findViewById(R.id.lxr_tv);
        lxdh_tv = (TextView) findViewById(R.id.lxdh_tv);
        mssj_tv = (TextView) findViewById(R.id.mssj_tv);
        msdz_tv = (TextView) findViewById(R.id.msdz_tv);
        bz_tv = (TextView) findViewById(R.id.bz_tv);
        jieshou = (TextView) findViewById(R.id.jieshou);
        jujue = (TextView) findViewById(R.id.jujue);
        btnLl = (LinearLayout) findViewById(R.id.btnLl);
        jjyq = (TextView) findViewById(R.id.jjyq);
        jjyq.setOnClickListener(this);
        jsyq = (TextView) findViewById(R.id.jsyq);
        jsyq.setOnClickListener(this);
    }

    /**
     * Only state 2 shows the button row; 9 and 10 each show exactly one of the two labels, and any
     * other value hides all three.
     */
    public void setBtn(int state) {
        switch (state) {
            case 9://拒绝
                btnLl.setVisibility(View.GONE);
                jieshou.setVisibility(View.GONE);
                jujue.setVisibility(View.VISIBLE);
                break;
            case 10://接受
                btnLl.setVisibility(View.GONE);
                jieshou.setVisibility(View.VISIBLE);
                jujue.setVisibility(View.GONE);
                break;
            case 2://待确定
                btnLl.setVisibility(View.VISIBLE);
                jieshou.setVisibility(View.GONE);
                jujue.setVisibility(View.GONE);
                break;
            default:
                btnLl.setVisibility(View.GONE);
                jieshou.setVisibility(View.GONE);
                jujue.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Only jjyq and jsyq are registered with this listener in initView, so no other ids arrive
        // here.
        switch (view.getId()) {
            case R.id.jjyq:
                // The phone number passed on is whatever lxdh_tv currently shows; request code 1
                // is the one onActivityResult checks.
                startActivityForResult(new Intent(this, RefuseActivity.class)
                        .putExtra("phone", lxdh_tv.getText().toString()), 1);
                break;
            case R.id.jsyq:
                // The local state changes only inside ok, so a request that never reports success
                // leaves the buttons as they are.
                httpRequest.updateResumeStatus(new Http2Interface() {
                    @Override
                    public void ok(String string) {
                        // Writing to the singleton lets later reads of new_status_id see the
                        // accepted state without another fetch.
                        MvpStateBean.getInstance(AuditingPassActivity.this).new_status_id = 10;
                        setBtn(10);
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RefuseActivity returns 2 only after its own request succeeds; backing out of it returns
        // a different code and leaves the buttons unchanged.
        if (requestCode == 1) {
            if (resultCode == 2) {
                setBtn(9);
            }
        }
    }
}
