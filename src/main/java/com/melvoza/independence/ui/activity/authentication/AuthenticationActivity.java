/*
 * Collects a name, an ID number and three ID photos for real-name verification and submits them
 * through WriteResumePresenterImp. Tapping a photo slot records that slot in index and opens the
 * picture picker. The picked file arrives in callBack and is uploaded by MyPictureUpload. The
 * returned URL comes back through setUrl, which stores it in cardId and loads a thumbnail, while
 * failures come through error. After a successful submit, success() moves on to the pending-review
 * screen, and the static selectActivity chooses which verification screen to open from the cached
 * status.
 */
package com.melvoza.independence.ui.activity.authentication;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.teldezo.dlrbase.base.BaseActivity;
import com.teldezo.dlrbase.bean.ResumeBean;
import com.teldezo.dlrbase.tools.SelectpictureUtil;
import com.melvoza.independence.FileUploadTool;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.interfaces.UploadPicture;
import com.melvoza.independence.interfaces.UploadPictureError;
import com.melvoza.independence.interfaces.resume.UpdataResumePresenter;
import com.melvoza.independence.tools.MyPictureUpload;
import com.melvoza.independence.tools.ToastShow;
import com.melvoza.independence.tools.glide.GlideUrlWithToken;
import com.melvoza.independence.ui.presenter.resume.WriteResumePresenterImp;

import java.util.ArrayList;

public class AuthenticationActivity extends TitleBackActivity implements View.OnClickListener, TitleBackActivity.TopViewCallBack, UploadPicture, BaseActivity.PictureCallBack, UpdataResumePresenter, UploadPictureError {
    private EditText et_name,et_carid;
    private ImageView iv_positive,iv_side,iv_hand;
    private TextView tv_start,tv_commit;
    private WriteResumePresenterImp writeResumePresenterImp;
    /**
     * Selects the photo slot that the next upload fills: 1 is the front, 2 the side, 3 the
     * hand-held photo. setUrl reads it when the upload returns, so a later tap before that return
     * changes which slot receives the URL.
     */
    private int index=0;
    private ResumeBean resumeBean;
    private FileUploadTool fileUploadTool=new FileUploadTool();
    /**
     * Holds the uploaded URLs by slot (0 front, 1 side, 2 hand-held); the constructor argument is
     * only a capacity, so the list starts with size 0.
     */
    private ArrayList<String> cardId = new ArrayList<>(3);
    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityauthentication);
        init();
    }

    private void init() {
        setTopCallBack(this);
        setPictureCallBack(this);
        setTitle("实名认证");
        // Adding three nulls gives the list size 3. Without this, the set calls in setUrl and
        // setText would throw IndexOutOfBoundsException.
        for (int i = 0;i<3;i++){
            cardId.add(null);
        }
        progressDialog=new ProgressDialog(this);
        et_name=(EditText)findViewById(R.id.tv_name);
        et_carid=(EditText)findViewById(R.id.tv_card);
        iv_positive=(ImageView)findViewById(R.id.iv_positive);
        iv_positive.setOnClickListener(this);
        iv_side=(ImageView)findViewById(R.id.iv_side);
        iv_side.setOnClickListener(this);
        iv_hand=(ImageView)findViewById(R.id.iv_hand);
        iv_hand.setOnClickListener(this);
        tv_start=(TextView)findViewById(R.id.tv_start);
        tv_commit=(TextView)findViewById(R.id.tv_commit);
        tv_commit.setOnClickListener(this);
        writeResumePresenterImp=new WriteResumePresenterImp(this);
        resumeBean=ResumeBean.getResume(this);

    }
    public static void selectActivity(Context context){
        ResumeBean resumeBean=ResumeBean.getResume(context);
        // A null status opens nothing. Status 1 opens this form, 2 the pending-review screen, 3
        // the verified screen and 4 the rejection screen, and any other value also opens nothing.
        if(resumeBean.getIdentity_card_status_id() !=null){
        switch (resumeBean.getIdentity_card_status_id()) {
            case 1:
                context.startActivity(new Intent(context,AuthenticationActivity.class));
                break;
            case 2:
                context.startActivity(new Intent(context,AuditActivity.class));
                break;
            case 3:
                context.startActivity(new Intent(context,AuthenticationOkActivity.class));
                break;
            case 4:
                context.startActivity(new Intent(context,AuditFailureActivity.class));
                break;
        }}
    }

    private void showResult(TextView textView, String s, int id) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(s);
        textView.setBackgroundResource(id);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_positive:
                index=1;
                // Each slot opens the picker for a single image (limit 1) with nothing
                // preselected; the chosen file comes back through callBack.
                SelectpictureUtil.selectClick(AuthenticationActivity.this,new ArrayList<String>(), 1);
                break;
            case R.id.iv_side:
                index=2;
                SelectpictureUtil.selectClick(AuthenticationActivity.this,new ArrayList<String>(), 1);
                break;
            case R.id.iv_hand:
                index=3;
                SelectpictureUtil.selectClick(AuthenticationActivity.this, new ArrayList<String>(), 1);
                break;
            case R.id.tv_commit:
                // Submission goes ahead only when the presenter's isEmpty check returns true. The
                // ID number must then be 15 or 18 characters long; for example, a 17-character
                // entry only shows the error toast.
                if( writeResumePresenterImp.isEmpty(this,et_name,et_carid,cardId)) {
                    if (et_carid.getText().toString().length()==15||et_carid.getText().toString().length()==18){
                        writeResumePresenterImp.teamAuth(this, et_name.getText().toString(), et_carid.getText().toString(), cardId,myProgressDialog);
                    }else{
                        Toast.makeText(this,"您的身份信息有误，请重新修改",Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
    @Override
    public void success() {
        startActivity(new Intent(AuthenticationActivity.this, AuditActivity.class));
        finish();
    }
    private void hidecontrol(){
        et_name.setFocusable(false);
        et_name.setFilterTouchesWhenObscured(false);
        et_carid.setFocusable(false);
        et_carid.setFilterTouchesWhenObscured(false);
        iv_positive.setClickable(false);
        iv_side.setClickable(false);
        iv_hand.setClickable(false);
        tv_commit.setVisibility(View.GONE);
    }
    @Override
    public void onBack() {
        finish();
    }
    @Override
    public void onEdit() {
        // The title bar's edit action submits directly, without the isEmpty and length checks that
        // the submit button applies.
        writeResumePresenterImp.teamAuth(this, et_name.getText().toString(), et_carid.getText().toString(), cardId,myProgressDialog);
    }
    @Override
    public void setProgress(float progress) {
        progressDialog.setMessage("正在玩命上传中....");
    }

    @Override
    public void error() {

        ToastShow.Show(this,"上传失败，请检查网络");
        // Closes the dialog that callBack opened; the slot in cardId keeps whatever value it held
        // before.
        progressDialog.dismiss();
    }

    @Override
    public void setUrl(String url) {
        progressDialog.dismiss();
        // index picks the slot; when it is outside 1 to 3, for example still 0, the URL is dropped
        // after the dialog closes.
        switch (index){
            case 1:
                cardId.set(0, url);
                showImageMD5(url, iv_positive);

                break;
            case 2:

                showImageMD5(url, iv_side);
                cardId.set(1, url);

                break;
            case 3:
                showImageMD5(url, iv_hand);
                cardId.set(2, url);
                break;
        }
    }
    @Override
    public void callBack(ArrayList<String> arrayList) {
        // An empty selection uploads nothing and shows no dialog. Otherwise this activity is
        // passed as both the URL and the error listener, so results arrive in setUrl or error.
        if(arrayList.size()!=0) {
            MyPictureUpload.PictureUpload(this, arrayList, this, this);
            progressDialog.setMessage("正在上传");
            progressDialog.show();
        }
    }
    public void setText(){
        // Fills the form from the cached resume, turning a null name or number into empty text.
        et_name.setText(resumeBean.getIdentity_card_name()!=null?resumeBean.getIdentity_card_name():"");
        et_carid.setText(resumeBean.getIdentity_card_number()!=null?resumeBean.getIdentity_card_number():"");
        if(resumeBean.getIdentity_cards()!=null) {
            // Only the first three stored photos are used; a list shorter than three leaves the
            // remaining slots null.
            for (int i = 0; i < resumeBean.getIdentity_cards().size(); i++) {
                switch (i) {
                    case 0:
                        cardId.set(0, resumeBean.getIdentity_cards().get(0));
                        showImageMD5(resumeBean.getIdentity_cards().get(0), iv_positive);

                        break;
                    case 1:
                        cardId.set(1, resumeBean.getIdentity_cards().get(1));
                        showImageMD5(resumeBean.getIdentity_cards().get(1), iv_side);
                        break;
                    case 2:
                        showImageMD5(resumeBean.getIdentity_cards().get(2), iv_hand);
                        cardId.set(2, resumeBean.getIdentity_cards().get(2));
                        break;
                }
            }
        }
    }
    private void showImageMD5(String url,final  ImageView iv){
        // A null or empty URL is replaced with a fixed non-empty key, so the URL builder and the
        // Glide request always receive a value. The same drawable serves as the placeholder while
        // loading and as the image on failure.
        if (url==null||url.equals(""))
            url = "bb";
        // The thumbnail is requested at 100 by 80 dp converted to pixels, and the built URL is
        // wrapped in GlideUrlWithToken together with the original key.
        Glide.with(this).load(new GlideUrlWithToken(fileUploadTool.getFileURL(url, (int)dp2px(this,100), (int)dp2px(this,80)),url)).placeholder(R.drawable.em_empty_photo).error(R.drawable.em_empty_photo).into(iv);
    }
    }
