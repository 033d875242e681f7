/*
 * Lets the user pick a reason for cancelling a sign-up and submits it. adddata builds one
 * selectable row for each preset reason from MetaDataManager, then appends a trailing "其他" row.
 * The item click handler keeps at most one row selected and shows the free-text box only for that
 * last row. onEdit takes the selected row's text, or the typed text, and passes it with the
 * sign_up_id and job_address_id intent extras to DetailsPresenterImp. The result comes back
 * through success, which reopens MainActivity with a refresh flag, or through error.
 */
package com.melvoza.independence.ui.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.teldezo.dlrbase.bean.ValueBean;
import com.teldezo.dlrbase.uiview.listview.MyListView;
import com.melvoza.independence.MainActivity;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.beans.home.CanceBean;
import com.melvoza.independence.interfaces.StateInterfaces;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.ui.adapter.home.CancelReasonAdapter;
import com.melvoza.independence.ui.presenter.home.DetailsPresenterImp;

import java.util.ArrayList;

public class CancelReasonActivity extends TitleBackActivity implements TitleBackActivity.TopViewCallBack, StateInterfaces {

    private ArrayList<CanceBean> datas = new ArrayList<>();
    private CancelReasonAdapter adapter;
    private MyListView myListView;
    private EditText ed_reason;
    private LinearLayout linearLayout_ed;
    private Boolean isCancel = false;
    private DetailsPresenterImp detailsPresenterImp;
    /**
     * One-based index of the last tapped row; it equals datas.size() exactly when the trailing
     * "其他" row was tapped, which is how both the click handler and onEdit detect the free-text
     * case.
     */
    private int IndexP = 0;
    /**
     * Read from the "mvp" extra in init and passed on unchanged to MainActivity after a successful
     * cancel.
     */
    private  boolean mvp = false;//判断是否为mvp
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitycancelreason);
        init();
    }

    private void init() {
        setBack();
        setTitle("取消报名");
        setEditTitle("完成", Color.parseColor("#ff473d"));
        setTopCallBack(this);
        mvp = getIntent().getBooleanExtra("mvp",false);
        ed_reason = (EditText) findViewById(R.id.ed_reason);
        linearLayout_ed = (LinearLayout) findViewById(R.id.linearlayout_ed);
        myListView = (MyListView) findViewById(R.id.mylistview);
        adapter = new CancelReasonAdapter(datas, CancelReasonActivity.this);
        myListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Must run after the adapter exists, because adddata notifies it on every append.
        adddata();
        detailsPresenterImp = new DetailsPresenterImp(this, 0);
        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Example: three presets plus "其他" give four rows; tapping position 3 gives IndexP
                // 4, which equals the size, so the text box appears.
                IndexP = position + 1;
                if (IndexP == datas.size()) {
                    linearLayout_ed.setVisibility(View.VISIBLE);
                } else {
                    linearLayout_ed.setVisibility(View.GONE);
                }
                // Tapping the already selected row clears every row, so it toggles off; tapping
                // any other row clears all and selects just that one, so at most one row is ever
                // selected.
                if (datas.get(position).getSelected()) {
                    for (CanceBean bean : datas) {
                        bean.setSelected(false);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    for (CanceBean bean : datas) {
                        bean.setSelected(false);
                        adapter.notifyDataSetChanged();
                    }
                    datas.get(position).setSelected(true);
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * 适配listView
     */
    private void adddata() {
        ArrayList<ValueBean> list_reasong = MetaDataManager.getInstance(CancelReasonActivity.this).getSign_up_reason_presets();

        // Clearing first means a repeated call rebuilds the list instead of appending duplicates.
        if (datas.size() != 0) {
            datas.clear();
        }
        for (ValueBean str : list_reasong) {
            CanceBean bean1 = new CanceBean();
            bean1.setReason(str.getValue());
            bean1.setSelected(false);
            datas.add(bean1);
            adapter.notifyDataSetChanged();
        }
        // The free-text row always goes last, and the IndexP == datas.size() checks depend on that
        // position.
        CanceBean bean = new CanceBean();
        bean.setReason("其他");
        bean.setSelected(false);
        datas.add(bean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onEdit() {
        // Reset on each press so a true left from an earlier press cannot suppress the "no reason
        // selected" message.
        isCancel = false;
        for (CanceBean be : datas) {
            if (be.getSelected()) {
                isCancel = true;
                String reason = "";
                // A tap on a selected row deselects everything, so any selected row here is also
                // the last tapped one, and this test picks out the "其他" case.
                if (IndexP == datas.size()) {
                    if (ed_reason.getText().toString() == null || ed_reason.getText().toString().equals("")) {
                        Showmsg("请填写补充说明!!!");
                        return;
                    } else if (ed_reason.getText().toString().replace(" ", "").length() < 10) {
                        Showmsg("补充说明至少10个字!!!");
                        return;
                    }
                    reason = ed_reason.getText().toString();

                } else {
                    reason = be.getReason();
                }
                // Both ids default to 0 when their extras are absent; the outcome arrives through
                // success or error on this activity.
                detailsPresenterImp.updataUpsign(CancelReasonActivity.this, getIntent().getIntExtra("sign_up_id", 0), getIntent().getIntExtra("job_address_id", 0), reason, this);
                break;
            }
        }
        if (!isCancel) {
            Showmsg("请选择取消理由!!!");
        }
    }

    @Override
    public void success(String success) {
        // Only success leaves this screen; on error the user stays here and can try again.
        startActivity(new Intent(CancelReasonActivity.this, MainActivity.class).putExtra("Refresh", true).putExtra("mvp",mvp));
        finish();
    }

    @Override
    public void error(String error) {
        Showmsg(error);
    }
}
