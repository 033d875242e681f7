/*
 * Collects a complaint text for one item and submits it through ComplaintPresenterImp, which
 * reports back through showmsg. init reads the "title" extra for the header and wires the commit
 * button. A click forwards the "id" and "template_id" extras, the trimmed text and the inherited
 * progress dialog to commitinfo. The screen closes only when the callback reports a commit.
 */
package com.melvoza.independence.ui.activity.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.interfaces.home.ComplaintPresenter;
import com.melvoza.independence.ui.presenter.home.ComplaintPresenterImp;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ComplaintActivity extends TitleBackActivity implements ComplaintPresenter, View.OnClickListener {
    private TextView tv_commit;
    private ComplaintPresenterImp complaintPresenterImp;
    private EditText editText;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.complaintactivity);
        init();
    }
    private void init(){
        setBack();
        setTitle(getIntent().getStringExtra("title"));
        editText = (EditText) findViewById(R.id.ed_content);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        tv_commit.setOnClickListener(this);
        complaintPresenterImp = new ComplaintPresenterImp(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.tv_commit:
                // template_id falls back to 0 when the extra is absent, and the text is read
                // through the VdsAgent wrapper and trimmed, so an all-blank entry is sent as an
                // empty string.
                complaintPresenterImp.commitinfo(this,getIntent().getStringExtra("id"),getIntent().getIntExtra("template_id",0),VdsAgent.trackEditTextSilent(editText).toString().trim(),myProgressDialog);
                break;
        }
    }

    @Override
    public void showmsg(Boolean icomit, String string) {
        Showmsg(string);
        // The message is always shown, but only a true icomit finishes the activity, so on failure
        // the user keeps the typed text and can retry.
        if(icomit){
            finish();
        }
    }
}
