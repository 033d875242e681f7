/*
 * Consultation screen for one job. The header shows the job's title, salary, pay period and
 * gender, and the list shows type 1 MsgBean messages. The job id comes from the launching intent
 * and drives both loads: LoadMsgPresenter fetches messages and reports back through the MsgView
 * methods, while loadHeadData fetches the job details for the header. Sending passes the text to
 * the presenter, which toggles the send button and isSending through sendBtnClose and sendBtnOpen.
 * Tapping the header opens DetailsActivity for the same job.
 */
package com.melvoza.independence.ui.activity.news2_0;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.bean.msg.MsgBean;
import com.teldezo.dlrbase.bean.response.DetailsBean;
import com.teldezo.dlrbase.interfaces.Matcher;
import com.teldezo.dlrbase.request.Finder;
import com.teldezo.dlrbase.uiview.listview.SmoothListView;
import com.melvoza.independence.R;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.mode.request.details.Job;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.tools.FloatUtil;
import com.melvoza.independence.ui.activity.home.DetailsActivity;
import com.melvoza.independence.ui.adapter.news2_0.ReplyNewsAdapter;
import com.melvoza.independence.ui.contract.news2_0.MsgView;
import com.melvoza.independence.ui.presenter.news2_0.LoadMsgPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class SendMsgActivity extends TitleBackActivity implements SmoothListView.ISmoothListViewListener, MsgView, ReplyNewsAdapter.HuiFuCallBack, View.OnClickListener {

    TextView sex;
    TextView title;
    TextView jiage;
    TextView danwei;
    TextView typetv;
    RelativeLayout layout;
    LinearLayout linearLayout;
    ImageView image;


    private ArrayList<MsgBean> msgs;
    private int jobId;
    /**
     * Message type 1 is handed to both the adapter and the presenter so they work on the same kind
     * of message.
     */
    private final int type = 1;

    ReplyNewsAdapter replyNewsAdapter;
    LoadMsgPresenter loadMsgPresenter;
    SmoothListView listView;
    /**
     * Set by the adapter's reply callback and cleared when the input bar is hidden.
     */
    private MsgBean selectBean;

    View headView;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        msgs = new ArrayList<MsgBean>();
        // The intent must carry "id" as a numeric string; a missing or non-numeric value makes
        // parseInt throw and the screen fails to open.
        jobId = Integer.parseInt(getIntent().getStringExtra("id"));
        setContentView(R.layout.activity_send_msg);
        editText = (EditText) findViewById(R.id.editText);
        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        listView = (SmoothListView) findViewById(R.id.listview);
        listView.setRefreshEnable(false);
        listView.setLoadMoreEnable(false);
        listView.setSmoothListViewListener(this);
        image = (ImageView) findViewById(R.id.image);
        replyNewsAdapter = new ReplyNewsAdapter(this, msgs, type);
        listView.setEmptyView(findViewById(R.id.nodata));
        loadMsgPresenter = new LoadMsgPresenter(SendMsgActivity.this, this, type, jobId);
        // The header is added as not selectable, so its taps come only from the layout's own click
        // listener and not from list item clicks.
        listView.addHeaderView(setHead(), null, false);
        listView.setAdapter(replyNewsAdapter);
        setFabuCallBack();
        // The message list and the header load independently; either can finish first.
        loadMsgPresenter.loadMsg(false);
        loadHeadData();
        setBack();
        setTitle("咨询详情");
    }

    private View setHead() {
        headView = LayoutInflater.from(SendMsgActivity.this).inflate(R.layout.news_head_view, null, false);
        layout = (RelativeLayout) headView.findViewById(R.id.layout);
        layout.setOnClickListener(this);
        title = (TextView) headView.findViewById(R.id.title);
        jiage = (TextView) headView.findViewById(R.id.jiage);
        danwei = (TextView) headView.findViewById(R.id.danwei);
        typetv = (TextView) headView.findViewById(R.id.type);
        sex = (TextView) headView.findViewById(R.id.sex);
        return headView;

    }

    private void loadHeadData() {
        Http2request h = new Http2request(this);
        Job bean = new Job();
        bean.setId(jobId);
        // Only the success path is overridden; on failure the header keeps its empty layout texts.
        h.getJobdetails(bean, new Http2Interface() {
            @Override
            public void ok(String string) {
                HttpJsonBean<DetailsBean> j = new HttpJsonBean<DetailsBean>(string, DetailsBean.class);
                setHeadView(j.getBean());

            }
        });
    }

    public void setHeadView(final DetailsBean bean) {
        // When the sub type id matches a known job type, its name is put in front of the title in
        // 【】, as in "【Name】Title"; with no match the title stands alone.
        IdNameBean idNameBean = Finder.findFromList(MetaDataManager.getInstance(SendMsgActivity.this).getJob_types2(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId().intValue() == bean.getSub_type_id_v2();
            }
        });
        String typename = "";
        if (idNameBean != null) {
            typename = "【" + idNameBean.getName() + "】";
        }
        title.setText(typename + bean.getTitle());


        final IdNameBean danweiBean = Finder.findFromList(MetaDataManager.getInstance(SendMsgActivity.this).getSalary_units(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId().intValue() == bean.getSalary_unit_id();
            }
        });

        // A salary is shown only when FloatUtil yields a value that is not null, empty or "0";
        // otherwise the amount is blanked and the unit reads 面议.
        if (FloatUtil.toFloat(bean.getSalary()) == null || FloatUtil.toFloat(bean.getSalary()).equals("") || FloatUtil.toFloat(bean.getSalary()).equals("0")) {
            jiage.setText("");
            danwei.setText("面议");
        } else {
            jiage.setText(FloatUtil.toFloat(bean.getSalary()));
            // With no matching unit, the unit text keeps whatever it held before.
            if (danweiBean != null) {
                danwei.setText(danweiBean.getName());
            }
        }

        IdNameBean typeBean = Finder.findFromList(MetaDataManager.getInstance(SendMsgActivity.this).getSalary_periods(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId().intValue() == bean.getSalary_period_id();
            }
        });

        typetv.setText(typeBean != null ? typeBean.getName() : "");
        // When no gender matches, findFromList's null makes getName throw, and the catch blanks
        // the field instead.
        try {
            IdNameBean sexBean = Finder.findFromList(MetaDataManager.getInstance(SendMsgActivity.this).getGenders(), new Matcher<IdNameBean>() {
                @Override
                public boolean match(IdNameBean item) {
                    return item.getId().intValue() == bean.getGender_id();
                }
            });

            sex.setText(sexBean.getName());
        } catch (Exception e) {
            sex.setText("");
        }
    }

    private void setFabuCallBack() {
    }

    @Override
    public void onRefresh() {

        loadMsgPresenter.loadMsg(false);
    }

    @Override
    public void onLoadMore() {

        loadMsgPresenter.loadMsg(true);
    }

    /**
     * Load-more is switched on only by a first page of more than 15 items, so 16 enables it and 15
     * leaves it unchanged; nothing here switches it off.
     */
    @Override
    public void getMsg(int type, boolean isMore, List<MsgBean> datas) {

        listView.setRefreshEnable(true);

        if (!isMore) {
            msgs.clear();
            if (datas.size() > 15)
                listView.setLoadMoreEnable(true);
        }


        msgs.addAll(datas);
        replyNewsAdapter.notifyDataSetChanged();
    }

    @Override
    public void stopRefresh() {
        listView.stopRefresh();
    }

    @Override
    public void stopLoadMore() {
        listView.stopLoadMore();
    }

    EditText editText;

    /**
     * Called by the presenter when a send ends; the input text is cleared only when isClear is
     * true, so a failed send can keep the text.
     */
    @Override
    public void sendBtnOpen(boolean isClear) {
        isSending = false;
        image.setImageResource(R.drawable.black_feiji);
        if (isClear)
            editText.setText("");
    }

    /**
     * Called by the presenter when a send starts; sedMsg ignores taps until sendBtnOpen runs.
     */
    @Override
    public void sendBtnClose() {
        isSending = true;
        image.setImageResource(R.drawable.gary_feji);
    }


    boolean isSending = false;

    /**
     * Hiding the input bar also drops the message chosen as reply target.
     */
    @Override
    public void hideEditView() {
        linearLayout.setVisibility(View.GONE);
        selectBean = null;
    }

    @Override
    public void showEditView() {
        linearLayout.setVisibility(View.VISIBLE);
    }

    public void sedMsg(View view) {

        if(isSending)
            return;

        // Line-break runs collapse to one, as in KeFuActivity; the button state is left to the
        // presenter's sendBtnClose and sendBtnOpen.
        String msgStr = VdsAgent.trackEditTextSilent(editText).toString().replaceAll("\n{1,}","\n");

        Log.e("yjz","4:"+msgStr);

        if (TextUtils.isEmpty(msgStr)) {

            VdsAgent.showToast(Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT));
            return;
        }

        loadMsgPresenter.cSendMsg(msgStr);

    }

    /**
     * The adapter's reply callback opens the input bar and remembers which message is being
     * answered.
     */
    @Override
    public void onClick(MsgBean bean) {
        showEditView();
        selectBean = bean;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Any tap on the header opens the job details, with the id passed back as a string.
        startActivity(new Intent(this, DetailsActivity.class).putExtra("id", jobId + ""));
    }
}
