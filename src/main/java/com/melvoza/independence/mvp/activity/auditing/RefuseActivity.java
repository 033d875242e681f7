/*
 * Lets the user decline an interview by picking one reason from the metadata list and adding
 * optional text. setDatas must run before initView, because the adapter is built on the same list
 * it fills. onItemClick keeps at most one reason selected and records its id in reason_id. commit
 * shows a toast if nothing is chosen; otherwise it sends status 9, and on success it clears the
 * shared status, sets result 2 and finishes.
 */
package com.melvoza.independence.mvp.activity.auditing;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.uiview.listview.ScrollViewListView;
import com.melvoza.independence.R;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.beans.home.CanceBean;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.bean.MvpStateBean;
import com.melvoza.independence.ui.adapter.home.CancelReasonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 拒绝
 */

public class RefuseActivity extends TitleBackActivity implements AdapterView.OnItemClickListener {
    ScrollViewListView listView;
    List<CanceBean> datas;
    CancelReasonAdapter cancelReasonAdapter;
    EditText et;
    Http2request http;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refuse);
        setTitle("拒绝邀请");
        setEditTitle("确定", Color.parseColor("#ff473d"));
        setBack();
        setDatas();
        initView();
        http = new Http2request(this);
        // The view with this id is the confirm control set by setEditTitle just above, so tapping
        // it submits the form.
        findViewById(R.id.edit_bt_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commit();
            }
        });
    }


    /**
     * Dials through ACTION_CALL with the phone extra sent by AuditingPassActivity; a missing extra
     * joins to the literal "tel:null".
     */
    public void lxgzry(View view) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + getIntent().getStringExtra("phone")));
        startActivity(intent);
    }

    private void commit() {
        boolean isSelect = false;
        // Stops at the first selected item; this guard is also what keeps reason_id from being
        // sent as -1.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getSelected()) {
                isSelect = true;
                break;
            }
        }

        if (!isSelect) {
            Toast.makeText(this, "请选择理由", Toast.LENGTH_SHORT).show();
        } else {
            // 9 is the refuse status; the text field may be empty and is sent as an empty string.
            http.updateResumeStatus(9, reason_id, et.getText().toString(), new Http2Interface() {
                @Override
                public void ok(String string) {
                    // The shared status is set to 0, not 9; the caller shows the refused state
                    // from result code 2 instead.
                    MvpStateBean.getInstance(RefuseActivity.this).new_status_id = 0;
                    // AuditingPassActivity matches this code under request code 1 to call
                    // setBtn(9).
                    setResult(2);
                    finish();
                }
            });
        }
    }

    private void setDatas() {
        datas = new ArrayList<>();
        datas.clear();
        // Each metadata entry becomes one CanceBean with the same id and name, in list order, none
        // preselected.
        List<IdNameBean> meta = MetaDataManager.getInstance(this).getMvp_refuse_to_interview_reasons();
        for (int i = 0; i < meta.size(); i++) {
            CanceBean idNameBean = new CanceBean();
            idNameBean.setSelected(false);
            idNameBean.id = meta.get(i).id;
            idNameBean.setReason(meta.get(i).name);
            datas.add(idNameBean);
        }
    }

    private void initView() {
        listView = (ScrollViewListView) findViewById(R.id.listview);
        listView.setOnItemClickListener(this);
        // The cast holds because setDatas builds an ArrayList, and the adapter shares that list,
        // so selection changes show after notifyDataSetChanged.
        cancelReasonAdapter = new CancelReasonAdapter((ArrayList<CanceBean>) datas, this, false);
        listView.setAdapter(cancelReasonAdapter);
        et = (EditText) findViewById(R.id.et);
    }

    /**
     * -1 means no reason picked yet; a tap in onItemClick replaces it with that row's id.
     */
    private int reason_id = -1;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Clearing every item first keeps the selection single: after tapping row 0 and then row
        // 2, only row 2 is selected and reason_id holds row 2's id.
        for (int m = 0; m < datas.size(); m++) {
            datas.get(m).setSelected(false);
        }
        datas.get(i).setSelected(true);
        reason_id = datas.get(i).id;
        cancelReasonAdapter.notifyDataSetChanged();
    }
}
