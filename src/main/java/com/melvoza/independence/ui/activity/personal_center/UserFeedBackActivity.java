/*
 * Collects feedback text plus up to nine photos and submits them. Chosen photo paths arrive in
 * callBack and are uploaded by MyPictureUpload. Each finished upload comes back through setUrl,
 * which appends a PhotoBean holding the returned key to photos. The adapter reads photos and calls
 * add, delete and see back on this activity. Submitting is refused while uploading is above zero,
 * and a success from UserFeedBackImp closes the screen.
 */
package com.melvoza.independence.ui.activity.personal_center;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.teldezo.dlrbase.base.BaseActivity;
import com.teldezo.dlrbase.bean.PhotoBean;
import com.teldezo.dlrbase.tools.SelectpictureUtil;
import com.melvoza.independence.Picture_Activity;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.interfaces.StateInterfaces;
import com.melvoza.independence.interfaces.UploadPicture;
import com.melvoza.independence.interfaces.userfeed.UserFeedBack;
import com.melvoza.independence.tools.MyPictureUpload;
import com.melvoza.independence.ui.adapter.evaluate.UserFeedBackAdapter;
import com.melvoza.independence.ui.presenter.centent.UserFeedBackImp;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈 : 文字加最多 9 张图片 , 图片先上传 , 提交时带上图片的 key
 */
public class UserFeedBackActivity extends TitleBackActivity implements View.OnClickListener, UserFeedBack, UploadPicture, BaseActivity.PictureCallBack, StateInterfaces {
    private EditText edFeedback;
    private GridView gridView;
    private TextView tvCommit;
    private UserFeedBackAdapter adapter;
    /**
     * Shared with the adapter, so every change to it is made in place and followed by
     * notifyDataSetChanged.
     */
    private List<PhotoBean> photos = new ArrayList<>();
    /**
     * 还在上传中的图片数
     */
    private int uploading = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_feed_back);
        setBack();
        setTitle("意见反馈");
        setPictureCallBack(this);
        edFeedback = (EditText) findViewById(R.id.feedback_content);
        gridView = (GridView) findViewById(R.id.feedback_photos);
        tvCommit = (TextView) findViewById(R.id.feedback_commit);
        tvCommit.setOnClickListener(this);
        adapter = new UserFeedBackAdapter(this, photos, this);
        gridView.setAdapter(adapter);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.feedback_commit) {
            String content = edFeedback.getText().toString().trim();
            // The text is trimmed first, so input of only spaces counts as empty.
            if (content.equals("")) {
                Showmsg("请输入您的意见或建议");
            } else if (uploading > 0) {
                Showmsg("图片正在上传，请稍候");
            } else {
                // The submitted list holds each photo's Md5url, in display order.
                ArrayList<String> imglist = new ArrayList<>();
                for (PhotoBean photo : photos) {
                    imglist.add(photo.getMd5url());
                }
                UserFeedBackImp.commitFeedback(this, content, imglist, this);
            }
        }
    }

    @Override
    public void add(int position) {
        // 只能选剩下的张数
        SelectpictureUtil.selectClick(this, new ArrayList<String>(), 9 - photos.size());
    }

    @Override
    public void delete(int position) {
        // Removing a photo shifts the later ones down one index, and the refresh right after shows
        // that in the grid.
        photos.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void see(int position) {
        Intent intent = new Intent(this, Picture_Activity.class);
        intent.putExtra("url", photos.get(position).getMd5url());
        intent.putExtra("is", true);
        intent.putExtra("list_url", JSON.toJSONString(photos));
        startActivity(intent);
    }

    @Override
    public void callBack(ArrayList<String> paths) {
        if (paths != null && paths.size() != 0) {
            // The counter grows by the whole batch before any upload starts, so a submit tap in
            // between is refused.
            uploading += paths.size();
            myProgressDialog.setMessage("正在上传");
            myProgressDialog.show();
            MyPictureUpload.PictureUpload(this, paths, this);
        }
    }

    @Override
    public void setProgress(float progress) {
        // Progress is truncated, not rounded, so 42.9 shows as 42%.
        myProgressDialog.setMessage("正在上传" + (int) progress + "%");
    }

    @Override
    public void setUrl(String url) {
        PhotoBean photoBean = new PhotoBean();
        photoBean.setMd5url(url);
        photos.add(photoBean);
        adapter.notifyDataSetChanged();
        // Example: a batch of 3 sets uploading to 3, and the third setUrl brings it to 0 and
        // closes the dialog. The clamp keeps an extra callback from pushing the count below zero.
        uploading--;
        if (uploading <= 0) {
            uploading = 0;
            myProgressDialog.dismiss();
        }
    }

    @Override
    public void success(String des) {
        finish();
    }

    @Override
    public void error(String des) {
        Showmsg(des);
    }
}
