/*
 * Validates and submits a job evaluation. IsEmpty checks the star bar, the three smiley bars and
 * the optional text in that order, and shows a toast for the first problem it finds. commit then
 * doubles the rating values into an InsertBean, shows the progress dialog and posts the bean
 * through Http2request. The result goes to StateInterfaces after the dialog is dismissed.
 */
package com.melvoza.independence.ui.presenter.evaluation;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.EditText;

import com.teldezo.dlrbase.uiview.bar.SmileBar;
import com.teldezo.dlrbase.uiview.bar.StarBar;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.interfaces.StateInterfaces;
import com.melvoza.independence.mode.request.evaluation.InsertBean;
import com.melvoza.independence.tools.ToastShow;
import com.growingio.android.sdk.agent.VdsAgent;

public class EvaluationBusinessImp {
    private Context context;
    private StateInterfaces stateInterfaces;
    public Http2request http2request;
    public EvaluationBusinessImp(Context context, StateInterfaces stateInterfaces) {
        this.context = context;
        this.stateInterfaces = stateInterfaces;
        http2request=new Http2request(context);
    }

    /**
     * Returns true only if the star mark and all three satisfaction ratings are at least 1, and
     * the text is either empty or at least 8 characters long; for example 5 characters shows the
     * minimum-length toast and returns false, while an empty box passes.
     */
    public boolean IsEmpty(StarBar starBar, SmileBar smileBaro, SmileBar smileBarw, SmileBar smileBart, EditText ed_content){
        boolean check=false;
        if(starBar.getStarMark()<1){
            ToastShow.Show(context,"请先勾选星级再提交评价呦~");
        }else if(smileBaro.getRating()<1||smileBarw.getRating()<1||smileBart.getRating()<1){
            ToastShow.Show(context,"请先选择满意度再提交评价呦~");
        }else if(VdsAgent.trackEditTextSilent(ed_content).toString().length()!=0){
            if(VdsAgent.trackEditTextSilent(ed_content).toString().length()>=8){
                check=true;
            }else{
                ToastShow.Show(context,"最少8个字才能提交呦~");
            }
        }else{
            check=true;
        }
        return check;
    }

    public void commit(int sign_up_id, int star, int env, int desp, int eff, int hidden, String content, final ProgressDialog myProgressDialog){
        InsertBean insertBean=new InsertBean();
        insertBean.sign_up_id=sign_up_id;
        // Each score is sent doubled, so 4 stars becomes 8; hidden and content go through
        // unchanged.
        insertBean.star=star*2;
        insertBean.env=env*2;
        insertBean.desp=desp*2;
        insertBean.eff=eff*2;
        insertBean.hidden=hidden;
        insertBean.content=content;
        myProgressDialog.setMessage("正在玩命提交中...");
        if(!(myProgressDialog instanceof ProgressDialog)){
            myProgressDialog.show();
        }else{
            VdsAgent.showDialog((ProgressDialog) myProgressDialog);
        }
        http2request.commitevaluate(insertBean,new Http2Interface() {
            @Override
            public void ok(String body) {
                // Both callbacks dismiss the dialog before notifying, so it closes however the
                // request ends; on error the server message is also shown as a toast.
                myProgressDialog.dismiss();
                stateInterfaces.success("");
            }

            @Override
            public void error(Context context, int err_no, String err_msg) {
                myProgressDialog.dismiss();
                stateInterfaces.error("");
                ToastShow.Show(context,err_msg);
            }
        });
    }

}
