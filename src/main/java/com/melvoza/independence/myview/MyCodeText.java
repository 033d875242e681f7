/*
 * Wraps a phone-number field and a tappable code label in one inflated layout, and passes the
 * typed number to a MyCode callback when the label is tapped. The two-argument constructor builds
 * the children and a TimeCount tied to the label. The caller then supplies the MyCode through
 * setMycode and drives the countdown with startTime and cancelTime.
 */
package com.melvoza.independence.myview;

import android.app.Service;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldezo.dlrbase.authcode.MyCode;
import com.teldezo.dlrbase.tools.TimeCount;
import com.melvoza.independence.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class MyCodeText extends LinearLayout implements View.OnClickListener {

    private MyCode myCode;
    private TextView tv_code;
    private EditText ed_code;
    private TimeCount timeCount;


    public MyCodeText(Context context) {
        super(context);

    }

    public MyCodeText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation is skipped in the layout editor preview. Of the four constructors, only this
        // one calls init, so the child views and the timer exist only for instances built through
        // it.
        if (!isInEditMode()) {
            init(context);
        }
    }

    public MyCodeText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MyCodeText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void init(Context context) {
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        // Passing true attaches the inflated children to this layout, so findViewById on this view
        // and on the returned view both find them.
        View view = mInflater.inflate(R.layout.mycodetext, this, true);
        ed_code = view.findViewById(R.id.ed_code);
        tv_code = findViewById(R.id.tv_code);
        tv_code.setOnClickListener(this);
        timeCount = new TimeCount(60000, 1000, tv_code);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_code:
                // setMycode must have been called before the label is tapped; the current field
                // text, even if empty, is passed unchanged.
                myCode.getcode(VdsAgent.trackEditTextSilent(ed_code).toString());
                break;
        }
    }


    public String getCodePhone() {
        return VdsAgent.trackEditTextSilent(ed_code).toString();
    }


    public void setMycode(MyCode myCode) {
        this.myCode = myCode;
    }


    public void setCodePhone(String myPhone) {
        ed_code.setText(myPhone);
    }


    public void startTime() {
        timeCount.start();
    }

    public void cancelTime() {
        // The countdown is cancelled before onReset is called on the same timer; like startTime,
        // this needs init to have run.
        timeCount.cancel();
        timeCount.onReset();
    }

}
