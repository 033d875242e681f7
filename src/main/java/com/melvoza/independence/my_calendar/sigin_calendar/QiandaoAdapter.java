/*
 * Builds a sign-in list in which position 0 is a header and each later position shows one
 * SignListBean as a state label, address and time. The header holds a collapsible RiliFrameLayout
 * calendar, a month title and an open button. Clicking the header button opens the calendar, hides
 * the button, routes day picks to QiandaoClick.select and reports the current selection through
 * QiandaoClick.open; close() collapses the calendar again and restores the button. head is
 * assigned only when the header holder is created, so close, setRiliCallBack and setSelectDd1s
 * need that to have happened. Detail clicks go to the presenter with the adapter position.
 */
package com.melvoza.independence.my_calendar.sigin_calendar;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.Dd1;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.melvoza.independence.R;
import com.melvoza.independence.mode.sign.SignListBean;
import com.melvoza.independence.mvp.interfaces.sign.SignMvpPersenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class QiandaoAdapter extends RecyclerView.Adapter {
    private Context context;
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    private List<SignListBean> data;
    /**
     * Fixed at one header; data rows are shifted down by this count.
     */
    private int mHeaderCount = 1;
    public boolean isOpen;
    /**
     * Latest header holder, set in onCreateViewHolder and null until then.
     */
    Head head;
    QiandaoClick qiandaoClick;
    private SignMvpPersenter signMvpPersenter;

    public QiandaoAdapter(List<SignListBean> data, boolean isOpen, SignMvpPersenter signMvpPersenter, QiandaoClick qiandaoClick) {
        this.data = data;
        this.isOpen = isOpen;
        this.qiandaoClick = qiandaoClick;
        this.signMvpPersenter = signMvpPersenter;

    }

    public void close() {
        head.riliFrameLayout.close();
        head.button.setVisibility(View.VISIBLE);
    }


    public void setRiliCallBack(RiliAdapter.RiliCallback callBack) {
        head.riliFrameLayout.setCallBack(callBack);
    }

    public void setSelectDd1s(ArrayList<Dd1> selectDd1s) {
        head.riliFrameLayout.setSelectDds(selectDd1s);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Context is taken from the first parent seen and then kept.
        if (context == null)
            context = parent.getContext();


        RecyclerView.ViewHolder holder;
        if (viewType == ITEM_TYPE_CONTENT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qiandao_content_item, null);
            holder = new Holder(view);
        } else {
            // The header is inflated against the parent with attachToRoot false so its layout
            // params apply, and the holder is kept in head for the public methods.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qiandao_head_item, parent, false);
            head = new Head(view);
            holder = head;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (isHeaderView(position)) {
            final Head head = (Head) holder;

            // The listener is set again on every bind and replaces the previous one on the same
            // view.
            head.button.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    head.riliFrameLayout.open();
                    head.button.setVisibility(View.GONE);
                    // Replaces any callback given through setRiliCallBack, so once the header is
                    // opened, day picks go to qiandaoClick.
                    head.riliFrameLayout.setCallBack(new RiliAdapter.RiliCallback() {
                        @Override
                        public void select(Dd1 dd1) {
                            qiandaoClick.select(dd1);
                        }
                    });
                    // Reports the calendar's current selection right after opening it.
                    qiandaoClick.open(head.riliFrameLayout.getSelectDd());
                }
            });
        } else {
            // Shift by the single header: position 1 shows data index 0.
            SignListBean signListBean = data.get(position - 1);
            Holder holder1 = (Holder) holder;
            // punch_type 1 gets one label and every other value gets the other.
            if (signListBean.punch_type == 1) {
                holder1.tv_state.setText("上班");
            } else {
                holder1.tv_state.setText("下班");
            }
            holder1.tv_adress.setText(signListBean.address);
            // The pattern gives an AM/PM marker followed by 24-hour hours and minutes.
            holder1.tv_time.setText(TimeUtil.timestampToString(signListBean.create_at, "a HH:mm"));
            holder1.btn_signdetails.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // Passes the adapter position captured at bind time, which is one more than
                    // the data index.
                    signMvpPersenter.onClick(position);
                }
            });
        }

    }

    public boolean isHeaderView(int position) {
        // True only for position 0 while mHeaderCount is 1.
        return mHeaderCount != 0 && (position < mHeaderCount);
    }


    @Override
    public int getItemViewType(int position) {

        if (position < mHeaderCount) {
            return ITEM_TYPE_HEADER;
        } else {
            return ITEM_TYPE_CONTENT;
        }

    }

    @Override
    public int getItemCount() {
        // An empty list still yields one item, the header.
        return data.size() + mHeaderCount;
    }


    public class Head extends RecyclerView.ViewHolder {
        RiliFrameLayout riliFrameLayout;
        TextView mothTv;
        TextView button;


        public Head(View itemView) {
            super(itemView);
            riliFrameLayout = (RiliFrameLayout) itemView.findViewById(R.id.viewpager);
            mothTv = (TextView) itemView.findViewById(R.id.mothTv);
            mothTv.setText(getMothStr());

            // Keeps the title in step with the month string the calendar reports.
            riliFrameLayout.signCalendar.calendarCallback = new SignCalendar.SignCalendarCallback() {
                @Override
                public void getMoth(String str) {
                    Log.i("yjz", "ymy:" + str);
                    mothTv.setText(str);
                }
            };


            button = (TextView) itemView.findViewById(R.id.button);
            // The calendar starts collapsed to one row.
            riliFrameLayout.close();

        }

        public String getMothStr() {
            TimeUtil timeUtil = new TimeUtil();
            Dd1 today = timeUtil.getToday();
            // fills the shown year and month used below
            timeUtil.getDdList(today.y, today.m);
            // Adds 1 to getshowmouth before display and joins year and month, each followed by its
            // suffix character.
            return timeUtil.getshowyear() + "年" + (timeUtil.getshowmouth() + 1) + "月";
        }
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_time, tv_adress, tv_state;
        RelativeLayout btn_signdetails;

        public Holder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_adress = itemView.findViewById(R.id.tv_adress);
            tv_state = itemView.findViewById(R.id.tv_state);
            btn_signdetails = itemView.findViewById(R.id.btn_signdetails);
        }
    }


    public interface QiandaoClick {

        void open(Dd1 dd1);

        void close();

        void select(Dd1 dd1);

    }
}
