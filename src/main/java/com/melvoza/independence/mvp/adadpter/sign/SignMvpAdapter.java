/*
 * Binds each SignListBean row to a recycled view holding a time, an address, a state label and a
 * details button, and routes button taps to the SignMvpPersenter by row position. getView inflates
 * and caches a Viewhode only when no view is recycled, then rebinds every field and the listener
 * on every call.
 */
package com.melvoza.independence.mvp.adadpter.sign;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldezo.dlrbase.tools.TimeUtil;
import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;
import com.melvoza.independence.mode.sign.SignListBean;
import com.melvoza.independence.mvp.interfaces.sign.SignMvpPersenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * List adapter over SignListBean rows; the inherited context and listData fields supply the
 * inflater and the items.
 */
public class SignMvpAdapter extends AbstractAdapter<SignListBean> {

    /**
     * Receives the tapped row's position from each row's details button.
     */
    private SignMvpPersenter signMvpPersenter;

    public SignMvpAdapter(Context context, List<SignListBean> listData, SignMvpPersenter signMvpPersenter) {
        super(context, listData);
        this.signMvpPersenter = signMvpPersenter;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Viewhode mviewhode;

        // A new view is inflated only when the list has none to recycle; the holder stored as its
        // tag saves repeated findViewById lookups on later binds.
        if (convertView == null) {
            mviewhode = new Viewhode();
            convertView = LayoutInflater.from(context).
                    inflate(R.layout.adapter_signmvp, null);

            mviewhode.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            mviewhode.tv_adress = (TextView) convertView.findViewById(R.id.tv_adress);
            mviewhode.tv_state = (TextView) convertView.findViewById(R.id.tv_state);
            mviewhode.btn_signdetails = (RelativeLayout) convertView.findViewById(R.id.btn_signdetails);


            convertView.setTag(mviewhode);
        } else {
            mviewhode = (Viewhode) convertView.getTag();
        }

        SignListBean signListBean = listData.get(position);
        // punch_type 1 shows the start-of-work label; any other value, including 0, shows the
        // end-of-work label.
        if (signListBean.punch_type == 1) {
            mviewhode.tv_state.setText("上班");
        } else {
            mviewhode.tv_state.setText("下班");
        }

        mviewhode.tv_adress.setText(signListBean.address);
        // create_at is formatted with the pattern "a HH:mm", an AM/PM marker before a 24-hour
        // time.
        mviewhode.tv_time.setText(TimeUtil.timestampToString(signListBean.create_at, "a HH:mm"));


        // The listener is set again on every bind because views are recycled, so the captured
        // position always matches the row now shown.
        mviewhode.btn_signdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the tap to the GrowingIO agent before handing the position to the
                // presenter.
                VdsAgent.onClick(this, v);
                signMvpPersenter.onClick(position);
            }
        });

        return convertView;
    }


    /**
     * Caches the row's child views; it is kept on the row view as its tag.
     */
    public static class Viewhode {
        TextView tv_time, tv_adress, tv_state;
        RelativeLayout btn_signdetails;
    }
}
