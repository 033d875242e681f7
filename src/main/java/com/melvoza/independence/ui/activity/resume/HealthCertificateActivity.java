/*
 * Lets the user pick one health-certificate photo, preview it, upload it and submit its URL to the
 * resume. On start, setText loads the first certificate stored in the resume, shows it and seeds
 * dataurl with it. Tapping the image opens the picture picker, and the chosen path comes back
 * through callBack. callBack previews the photo and hands it to MyPictureUpload with this activity
 * as listener; setProgress drives the progress overlay and setUrl replaces the stored URL. The
 * submit button or the title action sends dataurl through WriteResumePresenterImp, and success()
 * closes the screen.
 */
package com.melvoza.independence.ui.activity.resume;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teldezo.dlrbase.base.BaseActivity;
import com.teldezo.dlrbase.bean.ResumeBean;
import com.teldezo.dlrbase.tools.SelectpictureUtil;
import com.teldezo.dlrbase.uiview.imageview.ProcessImageView;
import com.melvoza.independence.FileUploadTool;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.interfaces.UploadPicture;
import com.melvoza.independence.interfaces.resume.UpdataResumePresenter;
import com.melvoza.independence.tools.MyPictureUpload;
import com.melvoza.independence.tools.glide.GlideUrlWithToken;
import com.melvoza.independence.ui.presenter.resume.WriteResumePresenterImp;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

/**
 * 健康证
 */
public class HealthCertificateActivity extends TitleBackActivity implements View.OnClickListener, UploadPicture, BaseActivity.PictureCallBack, TitleBackActivity.TopViewCallBack, UpdataResumePresenter {
    /**
     * Holds at most one URL, because setUrl and setText both clear it before adding. Submit is
     * refused while it is empty.
     */
    private ArrayList<String> dataurl = new ArrayList<>(1);
    //健康证
    private ImageView iv_health;
    private WriteResumePresenterImp writeResumePresenterImp;
    private ProcessImageView processImageView;
    private TextView tv_commit;//提交
    /**
     * Builds the sized image URL that showImageMD5 loads.
     */
    private FileUploadTool  fileUploadTool = new FileUploadTool();
    private ResumeBean  resumeBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityhealthcertificate);
        init();
    }

    private void init(){
        setTitle("上传健康证");
        setTopCallBack(this);
        setPictureCallBack(this);
        iv_health = (ImageView) findViewById(R.id.iv_health);
        iv_health.setOnClickListener(this);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        tv_commit.setOnClickListener(this);
        processImageView = (ProcessImageView)findViewById(R.id.process) ;
        writeResumePresenterImp = new WriteResumePresenterImp(this);
        // Must be loaded before setText runs, since setText reads the stored certificates from it.
        resumeBean = ResumeBean.getResume(this);
        setText();
    }
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            //上传健康证
            case R.id.iv_health:
                // An empty preselection list with a limit of 1 asks for a single picture; the
                // result arrives in callBack, registered through setPictureCallBack.
                SelectpictureUtil.selectClick(HealthCertificateActivity.this, new ArrayList<String>(), 1);
                break;
            case R.id.tv_commit:
                if (dataurl.size() == 0) {
                    Showmsg("请上传健康证");
                } else {
                    writeResumePresenterImp.uploadHealth(this,dataurl,myProgressDialog);
                }
                break;
        }
    }

    @Override
    public void setProgress(float current) {
        // A value of 100 or more hides the overlay. Lower values are truncated, so 42.7 shows as
        // 42.
        if (current >= 100) {
            processImageView.setVisibility(View.GONE);
        } else {
            processImageView.setProgress((int) current);
        }
    }

    @Override
    public void setUrl(String url) {
        // Clearing first means a second upload replaces the earlier URL instead of adding a second
        // one.
        if(dataurl.size()!=0){
            dataurl.clear();
        }
        dataurl.add(url);
    }

    @Override
    public void callBack(ArrayList<String> paths) {
        // An empty path list, such as a cancelled pick, changes nothing.
        if (paths.size() != 0) {
            Glide.with(this)//指定图片上下文 Activity
                    .load(paths.get(0))//指定图片路径
                    .override(dp2px(this, 345), dp2px(this, 140)) //指定图片的尺寸
                    .centerCrop()//剧中，不会拉伸
                    .placeholder(R.drawable.em_empty_photo)//指定占位符
                    .error(R.drawable.em_empty_photo)//指定下载失败占位符
                    .into(iv_health);//function 填充的View
            // The local file is previewed right away while the upload runs; the overlay starts at
            // 0 and is hidden again once setProgress reaches 100.
            MyPictureUpload.PictureUpload(this, paths, this);
            processImageView.setVisibility(View.VISIBLE);
            processImageView.setProgress(0.0F);
        }
    }

    public void setText(){
        // With no stored certificate the method returns early, leaving dataurl empty and the
        // placeholder image shown.
        if (resumeBean.getHealth_certificate() == null || resumeBean.getHealth_certificate().size() == 0) {
            return;
        }
        if (dataurl.size() != 0) {
            dataurl.clear();
        }
        dataurl.add(resumeBean.getHealth_certificate().get(0));
        showImageMD5(resumeBean.getHealth_certificate().get(0),iv_health);
    }

    /**
     * Makes the label visible with the given text and background resource.
     */
    private void showResult(TextView tv, String price_unit, int mitian_tag_color) {
        //已上传
        tv.setVisibility(View.VISIBLE);
        tv.setText(price_unit);
        tv.setBackgroundResource(mitian_tag_color);
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onEdit() {
        writeResumePresenterImp.uploadHealth(this,dataurl,myProgressDialog);
    }

    @Override
    public void success() {
        finish();
    }
    private void showImageMD5(String imageurl, ImageView icon) {
        // A null or empty key is replaced with a fixed non-empty key before the URL is built.
        if (imageurl == null || imageurl.equals("")) {
            imageurl = "bb";
        }
        // The 345×140 dp target is converted to pixels for the URL, and the key is passed along
        // with it into GlideUrlWithToken.
        Glide.with(this)
                .load(new GlideUrlWithToken(fileUploadTool.getFileURL(imageurl,dp2px(this, 345), dp2px(this, 140)), imageurl))
                .placeholder(R.drawable.em_empty_photo)
                .error(R.drawable.em_empty_photo)
                .into(icon);
    }
}
