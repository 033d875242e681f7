/*
 * Overrides MyWorkAdpter's setButton so a work row's action button follows its sign-up status. A
 * first switch maps each status id to a button type. Statuses 1, 4, 5, 8, 9 and 11 give a
 * cancel-sign-up button, and 7 gives a red-styled evaluate button. Statuses 2 and 3, and any
 * status not listed, hide the button.
 */
package com.melvoza.independence.ui.adapter.evaluate;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.melvoza.independence.R;
import com.melvoza.independence.beans.MyWorkBean;
import com.melvoza.independence.ui.adapter.MyWorkAdpter;

import java.util.List;

public class EvaluateSuccesAdapter extends MyWorkAdpter{
    public EvaluateSuccesAdapter(Context context, List<MyWorkBean> listData, int t) {
        super(context, listData,t);
    }

    @Override
    public void setButton(Holder h, final MyWorkBean b) {
        // Stays -1 for any status id not listed below, which the second switch treats as default.
        int type=-1;
        switch (b.getExtra().getSign_up_status_id()) {
            case 1:
            case 4:
            case 8:
                type=1;
                break;
            case 5:
                type=1;
                break;
            case 7:
                type=2;
                break;
            // Statuses 2 and 3 map to type 3, which has no case below, so they render exactly like
            // unlisted statuses.
            case 3:
                type=3;
                break;
            case 2:
                type=3;
                break;
            case 9:
                type=1;
                break;
            case 11:
                type=1;
                break;
        }
        switch (type){
            // Cancel sign-up: the button gets a QuxiaoCallBack for this row's bean, and button2 is
            // hidden if it was showing.
            case 1:
                h.button.setVisibility(View.VISIBLE);
                h.button.setText("取消报名");
                h.button.setOnClickListener(new QuxiaoCallBack(b, context));
                if(h.button2.getVisibility()==View.VISIBLE) {
                    h.button2.setVisibility(View.GONE);
                }
                break;
            case 2:
                // Red outline background and #ff473d text mark the evaluate action.
                h.button.setBackgroundResource(R.drawable.redline_bg);
                h.button.setTextColor(Color.parseColor("#ff473d"));
                h.button.setVisibility(View.VISIBLE);
                h.button.setText("评价");
                h.button.setOnClickListener(new PinjiaCallBack(b, context));

                // button2 stays hidden but still receives the same text and evaluate listener as
                // button.
                h.button2.setVisibility(View.GONE);
                Log.e("dev","sssssss");
                h.button2.setText("评价");
                h.button2.setOnClickListener(new PinjiaCallBack(b, context));
                break;
            default:
                // INVISIBLE keeps the button's space in the layout; clearing the listener stops a
                // recycled row from acting on an earlier bean, and add_rl is hidden as well.
                h.button.setVisibility(View.INVISIBLE);
                h.button.setText("");
                h.button.setOnClickListener(null);
                h.add_rl.setVisibility(View.GONE);
                break;
        }
    }
}
