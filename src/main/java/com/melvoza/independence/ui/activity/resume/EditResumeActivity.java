/*
 * Shows the resume editing screen: a list of five resume sections with completion percentages, and
 * a grid of extra photos in the list footer. pull() re-reads the stored ResumeBean and copies its
 * completion ratios and photo URLs into the two adapters' backing lists. It runs from adddata()
 * during creation and again in every onResume, so edits made in the section screens appear on
 * return. Tapping a section opens its editor, and tapping a photo opens a popup to enlarge or
 * delete it. Pictures are picked through SelectpictureUtil and uploaded by MyPictureUpload; setUrl
 * sends each returned URL either to the avatar or to the photo list, depending on isUpHead.
 */
package com.melvoza.independence.ui.activity.resume;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.teldezo.dlrbase.base.BaseActivity;
import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.teldezo.dlrbase.bean.PhotoBean;
import com.teldezo.dlrbase.bean.ResumeBean;
import com.teldezo.dlrbase.bean.ResumeInfo;
import com.teldezo.dlrbase.tools.SelectpictureUtil;
import com.melvoza.independence.Picture_Activity;
import com.melvoza.independence.R;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.interfaces.UploadPicture;
import com.melvoza.independence.interfaces.resume.PhotoCall;
import com.melvoza.independence.interfaces.resume.ResumeBack;
import com.melvoza.independence.interfaces.resume.ResumePresenter;
import com.melvoza.independence.interfaces.resume.UpdataResumePresenter;
import com.melvoza.independence.mode.request.resume.UpdataResume;
import com.melvoza.independence.tools.MyPictureUpload;
import com.melvoza.independence.tools.ToastShow;
import com.melvoza.independence.ui.adapter.resume.AdapterPhoto;
import com.melvoza.independence.ui.adapter.resume.AdapterResume;
import com.melvoza.independence.ui.presenter.log.LogPresenter;
import com.melvoza.independence.ui.presenter.resume.ResumePresenterImp;

import java.math.BigDecimal;
import java.util.ArrayList;

public class EditResumeActivity extends TitleBackActivity implements ResumePresenter, ResumeBack, PhotoCall, View.OnClickListener, UploadPicture, BaseActivity.PictureCallBack, UpdataResumePresenter, AdapterResume.UpImgCallBack {
    private ListView listView;
    private GridView gridview;
    private AdapterResume adapter;
    private AdapterPhoto adapterPhoto;
    /**
     * The three arrays describe the section rows by position: index i gives row i its name, id and
     * starting progress. adddata reads all three with the same index, so they must keep the same
     * length.
     */
    public static String[] typename = {"基本信息 (必填)", "教育经历", "兼职经验", "自我评价", "加分项"};
    public static Integer[] typeid = {1, 2, 3, 4, 5,};
    /**
     * Being static, these starting values are shared by every instance of this screen.
     */
    public static float[] typep = {0f, 0f, 0f, 0f, 0f};
    /**
     * Backing list of AdapterResume, with one ResumeInfo per section in typename order. data index
     * i is therefore list position i + 1 in refresh.
     */
    private ArrayList<ResumeInfo> data = new ArrayList<>();

    private PopupWindow photo_menu;
    private TextView btn_photo, btn_detele;
    private View photo_view;
    /**
     * Photo URL and grid position from the last onclick; the popup's enlarge and delete buttons
     * act on these.
     */
    private String photo_url = null;
    private int index = -1;
    /**
     * photodata feeds the grid, and arrayList holds the same URLs as plain strings for
     * UploadPhotos. Both are refilled together in pull, appended together in setUrl and removed
     * from together on delete, so their indexes stay aligned.
     */
    private ArrayList<PhotoBean> photodata = new ArrayList<>();
    /**
     * The capacity of 4 matches the limit used in addphoto (4 - photodata.size()).
     */
    private ArrayList<String> arrayList = new ArrayList<>(4);
    private ProgressDialog progressDialog;//进度条
    /**
     * Total photo count expected once the current upload batch finishes. It is set in callBack,
     * and setUrl waits for arrayList to reach it.
     */
    private int Size = 0;
    private ResumePresenterImp resumePresenterImp;
    private ResumeBean resumeBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityeditresume);
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // The popup must exist before init, because init looks up the enlarge and delete buttons
        // inside photo_view.
        getPhotoWodow();
        resumeBean = ResumeBean.getResume(this);
        init();
        resumePresenterImp = new ResumePresenterImp(this);
        progressDialog = new ProgressDialog(this);
    }

    private void init() {

        setPictureCallBack(this);
        listView = (ListView) findViewById(R.id.resumelist);
        // The photo grid lives in the list footer, so it scrolls in below the last section row.
        View v = LayoutInflater.from(this).inflate(R.layout.resume_foot, null);
        listView.addFooterView(v);
        adapter = new AdapterResume(this, data, this);
        // The adapter reports avatar taps through this callback, which leads to upImg.
        adapter.upImgCallBack=this;
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        gridview = (GridView) v.findViewById(R.id.gridview);
        adapterPhoto = new AdapterPhoto(this, photodata, this, false);
        gridview.setAdapter(adapterPhoto);
        adapterPhoto.notifyDataSetChanged();

        btn_photo = (TextView) photo_view.findViewById(R.id.tv_large);
        btn_photo.setOnClickListener(this);
        btn_detele = (TextView) photo_view.findViewById(R.id.tv_detele);
        btn_detele.setOnClickListener(this);

        // adddata runs last because it notifies the adapter, and pull notifies both adapters,
        // which must already be attached.
        adddata();
    }

    /**
     * Builds one row per section from the static arrays, then calls pull so stored completion
     * values replace the starting progress.
     */
    private void adddata() {
        for (int i = 0; i < typename.length; i++) {
            ResumeInfo resumeInfo = new ResumeInfo();
            resumeInfo.setProgress(typep[i]);
            resumeInfo.setName(typename[i]);
            resumeInfo.setId(typeid[i]);
            data.add(resumeInfo);
            adapter.notifyDataSetChanged();
        }
        pull();
    }

    @Override
    public void success() {

    }

    @Override
    public void pull() {
        // Reloads from storage on every call, so changes saved by the section editors are picked
        // up.
        resumeBean = ResumeBean.getResume(this);
        if (resumeBean.getExtra() != null) {
            for (int i = 0; i < resumeBean.getExtra().getCompletions().size(); i++) {
                // Completions are fractions; multiplying by 100 turns them into percentages, e.g.
                // 0.5 becomes 50.0. Any digits past the second decimal round toward positive
                // infinity.
                BigDecimal b = new BigDecimal(resumeBean.getExtra().getCompletions().get(i) * 100f);
                Float Progress = b.setScale(2, BigDecimal.ROUND_CEILING).floatValue();

                // Only indexes 0 to 4 are written, so completion entries beyond the five sections
                // are ignored.
                switch (i) {
                    case 0:
                        data.get(i).setProgress(Progress);
                        break;
                    case 1:
                        data.get(i).setProgress(Progress);
                        break;
                    case 2:
                        data.get(i).setProgress(Progress);
                        break;
                    case 3:
                        data.get(i).setProgress(Progress);
                        break;
                    case 4:
                        data.get(i).setProgress(Progress);
                        break;
                }

            }
        }
        // Clearing before refilling keeps pull repeatable; otherwise every onResume would append
        // the same photos again.
        if (photodata.size() != 0) {
            photodata.clear();
        }
        if (arrayList.size() != 0) {
            arrayList.clear();
        }
        if (resumeBean.getPhotos() != null) {
            for (String photo : resumeBean.getPhotos()) {
                arrayList.add(photo);
                PhotoBean photoBean = new PhotoBean();
                // URLs go into md5url, the field toPhotolarge checks first.
                photoBean.setMd5url(photo);
                photodata.add(photoBean);
            }
        }
        adapter.notifyDataSetChanged();
        adapterPhoto.notifyDataSetChanged();
    }
    @Override
    public void onResume() {
        super.onResume();
        // On first launch pull runs twice: once through adddata in onCreate and again here.
        pull();
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void refresh(int position) {

        // Commits a log entry carrying the clicked section's id before navigating.
        if (position - 1 < data.size())
            LogPresenter.commitLog(this, 8, 1, data.get(position - 1).getId(), null);
        switch (position) {
            case 1:
                Intent ointen = new Intent(this, WriteResumeActivity.class);
                startActivityForResult(ointen, 101);
                break;
            case 2:
                // When a second completion entry exists and has reached 1 (fully complete), the
                // saved school info is shown. Otherwise, including when there are fewer than two
                // entries, the school search starts.
                if (resumeBean.getExtra() != null && resumeBean.getExtra().getCompletions().size() >= 2 && resumeBean.getExtra().getCompletions().get(1) >= 1f) {
                    startActivity(new Intent(this, SchoolStudentInfoActivity.class).putExtra("isshow", true));
                } else {
                    Intent einten = new Intent(this, SearchSchoolActivity.class);
                    startActivityForResult(einten, 101);
                }
                break;
            case 3:
                Intent winten = new Intent(this, PartExperienceActivity.class);
                winten.putExtra("istr", true);
                startActivityForResult(winten, 101);
                break;
            case 4:
                Intent tinten = new Intent(this, EvaluateResumeActivity.class);
                // With istr false, EvaluateResumeActivity edits the self-evaluation text rather
                // than the part-time experience text.
                tinten.putExtra("istr", false);
                startActivityForResult(tinten, 101);
                break;
            case 5:
                Intent finten = new Intent(this, PlusResumeActivity.class);
                startActivityForResult(finten, 101);
                break;
        }

    }

    @Override
    public void onClick(View view) {
        // Both popup buttons act on index, set by the last onclick on a photo.
        switch (view.getId()) {
            case R.id.tv_detele:
                // Removing the same index from both lists keeps them aligned. The remaining URL
                // list is then passed to UploadPhotos.
                photodata.remove(index);
                arrayList.remove(index);
                adapterPhoto.notifyDataSetChanged();
                photo_menu.dismiss();
                resumePresenterImp.UploadPhotos(this, arrayList, this, myProgressDialog);
                break;
            case R.id.tv_large:
                toPhotolarge(index, photo_url);
                photo_menu.dismiss();
                break;
        }
    }

    @Override
    public void onclick(int index, String url) {
        this.index = index;
        photo_url = url;
        if (photo_menu.isShowing()) {
            photo_menu.dismiss();
        } else {
            photo_menu.showAtLocation(photo_view, Gravity.NO_GRAVITY, 0, 0);
            Animation windowsInAnimation = new TranslateAnimation(0, 0, 400, 0);
            windowsInAnimation.setDuration(200);
            photo_view.setAnimation(windowsInAnimation);
        }
    }

    /**
     * A non-empty md5url sends that URL to Picture_Activity with is=true, along with the whole
     * list as JSON. Otherwise only getUrl() is passed, with is=false. Entries built in this class
     * always set md5url.
     */
    private void toPhotolarge(int index, String url) {
        Intent intent = new Intent(this, Picture_Activity.class);
        if (photodata.get(index).getMd5url() != null && !photodata.get(index).getMd5url().equals("")) {
            intent.putExtra("url", photodata.get(index).getMd5url());
            intent.putExtra("is", true);
            intent.putExtra("list_url", JSON.toJSONString(photodata));
        } else {
            intent.putExtra("url", photodata.get(index).getUrl());
            intent.putExtra("is", false);
        }
        startActivity(intent);
    }

    @Override
    public void addphoto(int index) {
        isUpHead=false;
        SelectpictureUtil.selectClick(this, new ArrayList<String>(), 4 - photodata.size());
    }

    /**
     * Builds the full-screen popup once. A translucent gray background dims the screen, and
     * tapping anywhere on it dismisses the popup.
     */
    private void getPhotoWodow() {
        photo_view = LayoutInflater.from(this).inflate(R.layout.photomenu, null);
        photo_menu = new PopupWindow(photo_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        photo_menu.setFocusable(true);
        photo_menu.setOutsideTouchable(true);
        final ColorDrawable cd = new ColorDrawable(Color.argb(200, 66, 66, 66));
        photo_view.setBackgroundDrawable(cd);
        photo_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photo_menu.dismiss();
            }
        });
    }

    @Override
    public void setProgress(float progress) {
        progressDialog.setMessage("正在上传" + progress);
    }

    /**
     * Picks the destination of the next uploaded URL: true means the avatar, false means the photo
     * list. upImg and addphoto set it before each pick.
     */
    boolean isUpHead = true;

    @Override
    public void setUrl(String url) {
        if (isUpHead) {
            Log.e("yjz", "sss:" + url);
            // For the avatar, the URL is written into resumeBean and the whole resume is committed
            // right away.
            resumeBean.setAvatar(url);
            commitResume(this, resumeBean, myProgressDialog);
            progressDialog.dismiss();
        } else {
            PhotoBean photoBean = new PhotoBean();
            photoBean.setMd5url(url);
            photodata.add(photoBean);
            arrayList.add(url);
            adapterPhoto.notifyDataSetChanged();
            // Photos collect until the count reaches Size. For example, with one existing photo
            // and two picked, Size is 3, and UploadPhotos runs only when the second URL arrives.
            if (arrayList.size() >= Size) {
                progressDialog.dismiss();
                resumePresenterImp.UploadPhotos(this, arrayList, this, myProgressDialog);
            }
        }
    }

    /**
     * Converts the resume to JSON, maps it into an UpdataResume request and sends it. The local
     * copy is saved, and the user is refreshed through getUser, only after the server accepts. On
     * error the server's message is shown.
     */
    public void commitResume(final Context mcontext, final ResumeBean resumeBean, final ProgressDialog myProgressDialog) {
        myProgressDialog.show();
        HttpJsonBean<UpdataResume> updataResume = new HttpJsonBean<UpdataResume>(JSON.toJSONString(resumeBean), UpdataResume.class);
        UpdataResume upresume = updataResume.getBean();
        Http2request http2request = new Http2request(mcontext);
        http2request.updataResume(upresume, new Http2Interface() {
            @Override
            public void ok(String result) {
                myProgressDialog.dismiss();
                ToastShow.Show(mcontext, "修改成功");
                ResumeBean.savaResume(mcontext, resumeBean);
                resumePresenterImp.getUser(mcontext);
            }

            @Override
            public void error(Context context, int code, String msg) {
                myProgressDialog.dismiss();
                ToastShow.Show(mcontext, msg);
            }
        });
    }

    @Override
    public void callBack(final ArrayList<String> paths) {
        if (paths.size() != 0) {
            Size = photodata.size() + paths.size();
            MyPictureUpload.PictureUpload(this, paths, this);
            progressDialog.setMessage("正在上传");
            progressDialog.show();
        }
    }

    @Override
    public void upImg() {
        isUpHead = true;
        // The avatar is limited to a single picture.
        SelectpictureUtil.selectClick(this, new ArrayList<String>(), 1);
    }
}
