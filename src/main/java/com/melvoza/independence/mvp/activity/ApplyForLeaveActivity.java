/*
 * Screen for requesting to leave a job. It lists leave reasons from the cached metadata, lets the
 * user pick one and add a remark, then sends them through Http2request.workLeave. onCreate runs
 * setDatas before initView because the adapter is built on the datas list. The first submit press
 * only opens the rules page; later presses check for a reason and submit. A separate handler loads
 * the job's contacts and either shows them or opens a message screen.
 */
package com.melvoza.independence.mvp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import com.blankj.utilcode.utils.SPUtils;
import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.bean.response.ContactsBean;
import com.teldezo.dlrbase.bean.response.DetailsBean;
import com.teldezo.dlrbase.bean.response.JobAdressBean;
import com.teldezo.dlrbase.uiview.listview.ScrollViewListView;
import com.melvoza.independence.R;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.beans.home.CanceBean;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.interfaces.home.DetailsPersenter;
import com.melvoza.independence.mode.response.details.SignUpBean;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.presenter.home.DetailsPresenterMvpImp;
import com.melvoza.independence.ui.activity.WebActivity;
import com.melvoza.independence.ui.activity.news2_0.SendMsgActivity;
import com.melvoza.independence.ui.adapter.home.CancelReasonAdapter;

import java.util.ArrayList;
import java.util.List;

public class ApplyForLeaveActivity extends TitleBackActivity implements AdapterView.OnItemClickListener {
    List<CanceBean> datas;
    /**
     * A value of -1 means no reason is picked yet, and commit refuses to submit while it holds it.
     */
    private int  reason_id =-1;
    CancelReasonAdapter cancelReasonAdapter;
    ScrollViewListView listView;
    EditText et;
    Http2request http;
    private DetailsPresenterMvpImp detailsPresenterMvpImp;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_for_leave);
        setTitle("申请离职");
        setEditTitle("提交", Color.parseColor("#ff473d"));
        setBack();
        setDatas();
        initView();
        http=new Http2request(this);
        findViewById(R.id.edit_bt_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commit();
            }
        });
    }
    /**
     * Each call builds a new presenter whose callback acts only on jobContacts. The field is
     * assigned before loadJobContacts runs, so the callback can reach it. The job id comes from
     * the "jobid" extra, which defaults to 0.
     */
    public void lxgzry(View view){
        detailsPresenterMvpImp = new DetailsPresenterMvpImp(new DetailsPersenter() {
            @Override
            public void userinfo(SignUpBean signUp) {

            }

            @Override
            public void jobAddress(ArrayList<JobAdressBean> addressdata) {

            }

            @Override
            public void jobContacts(ArrayList<ContactsBean> addressdata) {
                // With no contacts, the user is sent to SendMsgActivity with the job id as a
                // string; otherwise the presenter receives the list and shows its contacts window.
                if (addressdata==null||addressdata.size()==0){
                    startActivity(new Intent(ApplyForLeaveActivity.this, SendMsgActivity.class)
                            .putExtra("id",""+getIntent().getIntExtra("jobid", 0)));
                }else {
                    detailsPresenterMvpImp.showContacts(ApplyForLeaveActivity.this, addressdata);
                    detailsPresenterMvpImp.showContactsWindow(ApplyForLeaveActivity.this);
                }

            }


            @Override
            public void coll(Boolean isb) {

            }

            @Override
            public void getaddress(String address) {

            }

            @Override
            public void shoemsg(String string) {

            }

            @Override
            public void success(String string) {

            }

            @Override
            public void error(String string) {

            }

            @Override
            public void refresh(DetailsBean details) {

            }

        });
        detailsPresenterMvpImp.loadJobContacts(this, ""+getIntent().getIntExtra("jobid",0));
    }
    /**
     * Opens the same rules page that commit shows on the first press, without touching the isOk
     * flag.
     */
    public void guize(View view){
        startActivity(new Intent(this, WebActivity.class)
                .putExtra("url", MetaDataManager.getInstance(this).getMvp_resign_rule()));
    }
    /**
     * The "isOk" flag is kept in the "lizhiguize" preference file and persists across launches, so
     * the rules page opens only on the first press. That press sends no request, even if a reason
     * is chosen.
     */
    private  void  commit(){
        SPUtils spUtils =new SPUtils(this,"lizhiguize");
        if (!spUtils.getBoolean("isOk")){
            startActivity(new Intent(this, WebActivity.class)
                    .putExtra("url", MetaDataManager.getInstance(this).getMvp_resign_rule()));
            spUtils.putBoolean("isOk",true);
        }else {
            if (reason_id==-1){
                Toast.makeText(this,"请选择原因",Toast.LENGTH_SHORT).show();
                return;
            }
            // The target is the "id" extra, not "jobid". On success, result code 2 is set for the
            // caller and the screen closes.
            http.workLeave(getIntent().getIntExtra("id",0), reason_id, et.getText().toString(), new Http2Interface() {
                @Override
                public void ok(String string) {
                    setResult(2);
                    finish();
                }
            });
        }
    }
    private void initView(){
        listView=(ScrollViewListView)findViewById(R.id.listview);
        listView.setOnItemClickListener(this);
        // The adapter is given datas itself, and onItemClick changes those same objects before
        // calling notifyDataSetChanged.
        cancelReasonAdapter=new CancelReasonAdapter((ArrayList) datas,this,false);
        listView.setAdapter(cancelReasonAdapter);
        et=(EditText)findViewById(R.id.et);
    }

    private void setDatas() {
        datas=new ArrayList<>();
        datas.clear();

        // Each metadata id-name pair becomes an unselected CanceBean with the same id and the name
        // as its reason, in the same order.
        List<IdNameBean> meta = MetaDataManager.getInstance(this).getMvp_apply_leave_reasons();
        for (int i = 0; i < meta.size(); i++) {
            CanceBean idNameBean = new CanceBean();
            idNameBean.setSelected(false);
            idNameBean.id=meta.get(i).id;
            idNameBean.setReason(meta.get(i).name);
            datas.add(idNameBean);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Single choice: all items are cleared, the tapped position is marked, and its id becomes
        // the reason_id that commit checks.
        for (int j=0;j<datas.size();j++){
                datas.get(j).setSelected(false);
        }
        datas.get(i).setSelected(true);
        reason_id=datas.get(i).id;
        cancelReasonAdapter.notifyDataSetChanged();
    }

}
