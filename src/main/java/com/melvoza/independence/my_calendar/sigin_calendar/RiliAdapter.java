/*
 * Binds a grid of RiliBean days into cells. isukow days show no number, today shows a red dot, the
 * selected day selectDd gets a red circle background, and any other day in selectDd1s gets a pink
 * one. Tapping a numbered day moves selectDd, reports it through callback and rebinds every cell.
 * Taps do nothing while callback or selectDd is null, and selectDd starts as today only when
 * isShow is true.
 */
package com.melvoza.independence.my_calendar.sigin_calendar;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.Dd1;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.melvoza.independence.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class RiliAdapter extends RecyclerView.Adapter<RiliAdapter.RiliView> {
    public List<RiliBean> data;
    public RiliCallback callback;
    private ArrayList<Dd1> selectDd1s;
    public Dd1 selectDd;

    public RiliAdapter(List<RiliBean> data, ArrayList<Dd1> selectDd1s, boolean isShow) {
        this.data = data;
        this.selectDd1s = selectDd1s;

        TimeUtil timeUtil1 = new TimeUtil();
        today = timeUtil1.getToday();

        TimeUtil timeUtil = new TimeUtil();
        if (isShow) {
            // With isShow false, selectDd stays null, so no red circle is drawn and taps are
            // ignored until selectDd is set from outside.
            selectDd = timeUtil.getToday();
        }

    }

    /**
     * Set once in the constructor, so the dot stays on the day the adapter was built.
     */
    Dd1 today;

    @Override
    public RiliAdapter.RiliView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sign_rili_item, null);
        return new RiliView(view);
    }

    @Override
    public void onBindViewHolder(RiliAdapter.RiliView holder, int position) {
        final RiliBean bean = data.get(position);
        if (bean.dd1.isukow) {
            holder.text.setText("");
        } else {
            holder.text.setText(bean.dd1.d + "");
        }

        if (today.isseclet(bean.dd1)) {
            holder.red_dian.setVisibility(View.VISIBLE);
        } else {
            holder.red_dian.setVisibility(View.GONE);
        }

        // Cleared first because holders are recycled and would otherwise keep an earlier
        // background.
        holder.rl.setBackgroundResource(0);
        // The selected day takes precedence: it gets the red circle and the pink check is skipped.
        if (selectDd != null && bean.dd1.isseclet(selectDd)) {
            if (selectDd.isseclet(bean.dd1)) {
                holder.rl.setBackgroundResource(R.drawable.rili_red_yuan);
            }
        } else {
            if (selectDd1s != null) {
                for (int i = 0; i < selectDd1s.size(); i++) {
                    if (bean.dd1.isseclet(selectDd1s.get(i))) {
                        holder.rl.setBackgroundResource(R.drawable.rili_fen_yuan);
                    }
                }
            }
        }


        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);

                // Both callback and selectDd must be set, and isukow cells never take the
                // selection.
                if (callback != null && selectDd != null) {
                    if (!bean.dd1.isukow) {
                        selectDd = bean.dd1;
                        callback.select(bean.dd1);
                        // Full refresh so the previously selected cell loses its red circle.
                        notifyDataSetChanged();
                    }
                }


            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface RiliCallback {
        void select(Dd1 dd1);
    }

    class RiliView extends RecyclerView.ViewHolder {
        TextView text;
        RelativeLayout rl;
        TextView red_dian;

        public RiliView(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.text);
            rl = (RelativeLayout) itemView.findViewById(R.id.rl);
            red_dian = itemView.findViewById(R.id.red_dian);
        }
    }
}
