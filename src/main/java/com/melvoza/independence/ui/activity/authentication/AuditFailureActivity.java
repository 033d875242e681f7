/*
 * Tells the user that their real-name verification was rejected, shows the reason stored in the
 * locally cached resume, and lets them start a new submission.
 */
package com.melvoza.independence.ui.activity.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.ResumeBean;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;

public class AuditFailureActivity extends TitleBackActivity{
   TextView msg;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_failure);
        setTitle("实名认证");
        setEditTitle("");
        setBack();
        msg=(TextView)findViewById(R.id.msg);
        String id=ResumeBean.getResume(AuditFailureActivity.this).getIdentity_fail_reason();
      // A null reason falls back to a generic string resource; otherwise the fixed rejection text
      // is followed by the stored reason on a new line.
      if(id==null){
          msg.setText(getString(R.string.identity_fail_reason));
      }else {
          msg.setText("您申请的认证未通过审核\n"+id);
      }
    }
    /**
     * Opens the form for a fresh submission and finishes, so Back does not return to the rejection
     * notice.
     */
    public void commit(View view){
        startActivity(new Intent(this,AuthenticationActivity.class));
        finish();
    }
}
