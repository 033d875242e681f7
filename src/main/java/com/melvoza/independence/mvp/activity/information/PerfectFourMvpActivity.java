/*
 * Holds the first step of the profile-completion flow: it gathers avatar, name, gender and birth
 * month, then forwards them inside an InformationBean to PerfectFirstMvpActivity. init fills the
 * gender options, loads the saved bean through InformationBean.getUserMvp, and wires the pickers
 * and views. Only then does it call setTextValue to prefill from any saved profile. Avatar uploads
 * report back through setProgress, setUrl and error, and birth-month picks arrive through
 * onDateSet. Each successful input ends in pull, which shows the next arrow only when all four
 * values are present.
 */
package com.melvoza.independence.mvp.activity.information;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.teldezo.dlrbase.base.BaseActivity;
import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.interfaces.Matcher;
import com.teldezo.dlrbase.request.Finder;
import com.teldezo.dlrbase.tools.SelectpictureUtil;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.teldezo.dlrbase.uiview.imageview.CircleImageView;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.interfaces.UploadPicture;
import com.melvoza.independence.interfaces.UploadPictureError;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.mode.information.InformationBean;
import com.melvoza.independence.mvp.mode.information.ProfileBean;
import com.melvoza.independence.selectcity.OptionsPickerView;
import com.melvoza.independence.tools.MyPictureUpload;
import com.melvoza.independence.tools.ToastShow;
import com.melvoza.independence.tools.glide.GlideShowLoad;
import com.melvoza.independence.tools.glide.GlideUrlWithToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.threeten.bp.ZonedDateTime;

public class PerfectFourMvpActivity extends TitleBackActivity implements TitleBackActivity.TopViewCallBack, View.OnClickListener, OnDateSetListener, BaseActivity.PictureCallBack, UploadPicture, UploadPictureError, TextWatcher {

    private TimePickerDialog mDialogYearMonth = null;
    /**
     * Birth date in epoch seconds, taken from the saved profile or set by getLong; pull counts
     * null or 0 as missing.
     */
    private Long birthday = null;
    /**
     * These formatters use the device's default time zone; getDateToString reads year, month and
     * the display text through them.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");//设置日期格式
    private SimpleDateFormat yearstr = new SimpleDateFormat("yyyy");//设置日期格式
    private SimpleDateFormat monthstr = new SimpleDateFormat("MM");//设置日期格式
    private CircleImageView circleImageView;
    private ProgressDialog progressDialog;

    private EditText ed_sex;
    private EditText ed_birthday;
    private EditText ed_name;

    private ImageView next_mvp;

    private OptionsPickerView SexOptions;
    private ArrayList<IdNameBean> SexData = new ArrayList<>();
    /**
     * Id of the chosen gender; stays null until a picker choice or a matching saved gender sets
     * it.
     */
    private Integer SexId = null;
    /**
     * Avatar value from the saved profile or from setUrl; it is the key for showImageMD5, is
     * copied into the new ProfileBean, and must be non-empty for pull.
     */
    private String HeadUrl = null;

    private InformationBean informationBean=null;//信息的类

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfectfourmvp);

        init();
    }

    private void init(){
        setTitle("完善资料");
        setEditTitle("功能介绍", Color.parseColor("#ff473d"));
        setTopCallBack(this);
        setPictureCallBack(this);
        // InitData must run before the picker is configured, because setSelectOptions uses
        // SexData's size.
        InitData();
        informationBean=InformationBean.getUserMvp(this);
        progressDialog = new ProgressDialog(this);

        SexOptions = new OptionsPickerView(this);
        SexOptions.setTitle("选择性别");
        SexOptions.setPicker(SexData);
        SexOptions.setCyclic(false);
        // Preselects the middle option, so with two remaining genders index 1 is chosen.
        SexOptions.setSelectOptions(SexData.size() / 2);

        SexOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {

                // options1 indexes SexData, the filtered list, not the full gender list.
                SexId = SexData.get(options1).id;
                ed_sex.setText(SexData.get(options1).name);
                pull();
            }
        });

        circleImageView = (CircleImageView) findViewById(R.id.iv_avatar);
        circleImageView.setOnClickListener(this);

        ed_name = (EditText) findViewById(R.id.ed_name);
        // Each edit of the name re-runs pull through afterTextChanged.
        ed_name.addTextChangedListener(this);
        ed_birthday = (EditText) findViewById(R.id.ed_birthday);
        ed_birthday.setOnClickListener(this);
        ed_sex = (EditText) findViewById(R.id.ed_sex);
        ed_sex.setOnClickListener(this);
        next_mvp= (ImageView) findViewById(R.id.next_mvp);
        next_mvp.setOnClickListener(this);

        //时间选择器
        mDialogYearMonth = new TimePickerDialog.Builder()
                .setTitleStringId("出生年月")
                .setMaxMillseconds(TimeUtils.string2Milliseconds("2005-12-31 23:59:59"))
                .setCurrentMillseconds(TimeUtils.string2Milliseconds("1995-01-01 00:00:00"))
                .setMinMillseconds(TimeUtils.string2Milliseconds("1950-01-01 00:00:00"))
                .setCyclic(false)
                .setType(Type.YEAR_MONTH)
                .setWheelItemTextSize(14)
                .setThemeColor(getResources().getColor(R.color.bs_red_text))
                .setToolBarTextColor(getResources().getColor(R.color.bs_colorAccent))
                .setCallBack(this)
                .build();

        // Runs last because it writes into the views found above; setting the name text also
        // reaches afterTextChanged.
        setTextValue();
    }

    private void setTextValue() {

        // With no saved profile nothing is prefilled, and the next arrow keeps its layout
        // visibility until the first input calls pull.
        if (informationBean.profile!=null) {
            HeadUrl=informationBean.profile.avatar;
            showImageMD5(HeadUrl, circleImageView);
            ed_name.setText(informationBean.profile.name);
            // Looks up the saved gender_id in the full gender list; if nothing matches, the gender
            // field and SexId stay unset.
            IdNameBean idNameBean=Finder.findFromList(MetaDataManager.getInstance(this).getGenders(), new Matcher<IdNameBean>() {
                @Override
                public boolean match(IdNameBean item) {
                    return item.getId()==informationBean.profile.gender_id;
                }
            });
            if (idNameBean!=null){
                ed_sex.setText(idNameBean.getName());
                SexId=idNameBean.id;
            }

            // A saved birthday of 0 is treated as not set.
            if (informationBean.profile.birthday!=0) {
                birthday=informationBean.profile.birthday;
                ed_birthday.setText(TimeUtil.getTime(informationBean.profile.birthday, "yyyy-MM"));
            }
            pull();
        }
    }

    private void InitData() {
        for (IdNameBean nameBean : MetaDataManager.getInstance(this).getGenders()) {//跳过id为3的选项
            if (nameBean.getId() != 3) {
                SexData.add(nameBean);
            }
        }

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_avatar://选择头像
                SelectpictureUtil.selectClick(PerfectFourMvpActivity.this, new ArrayList<String>(), 1);

                break;
            case R.id.ed_birthday://选择出生年月
                showDialog();
                break;
            case R.id.ed_sex://选择性别
                SexOptions.show();

                break;
            case R.id.next_mvp://下一步
                // A fresh ProfileBean is built from the current fields and replaces
                // informationBean.profile before the bean is passed on as the "informationBean"
                // extra.
                ProfileBean profileBean=new ProfileBean();
                profileBean.avatar=HeadUrl;
                profileBean.name=VdsAgent.trackEditTextSilent(ed_name).toString();
                profileBean.birthday=birthday;
                profileBean.gender_id=SexId;
                informationBean.profile=profileBean;
                startActivity(new Intent(this,PerfectFirstMvpActivity.class).putExtra("informationBean",informationBean));
                break;
        }

    }


    private void showDialog(){
        // A dialog fragment that is still added cannot be shown again, so in that case a new one
        // with the same settings is built.
        if(mDialogYearMonth.isAdded()){
            mDialogYearMonth = new TimePickerDialog.Builder()
                    .setTitleStringId("出生年月")
                    .setMaxMillseconds(TimeUtils.string2Milliseconds("2005-12-31 23:59:59"))
                    .setCurrentMillseconds(TimeUtils.string2Milliseconds("1995-01-01 00:00:00"))
                    .setMinMillseconds(TimeUtils.string2Milliseconds("1950-01-01 00:00:00"))
                    .setCyclic(false)
                    .setType(Type.YEAR_MONTH)
                    .setWheelItemTextSize(14)
                    .setThemeColor(getResources().getColor(R.color.bs_red_text))
                    .setToolBarTextColor(getResources().getColor(R.color.bs_colorAccent))
                    .setCallBack(this)
                    .build();
        }
        VdsAgent.showDialogFragment(mDialogYearMonth,getSupportFragmentManager(), "year_month");
    }

    public String getDateToString(long time) {
        Date d = new Date(time);
        // Year and month are read out as numbers: a pick in March 1995 gives 1995 and 3, and the
        // returned text "1995-03".
        int year = Integer.parseInt(yearstr.format(d));
        int mouth = Integer.parseInt(monthstr.format(d));
        // Called for its effect: it stores birthday and re-runs pull, while the returned string is
        // only for display.
        getLong(year, mouth);
        return sf.format(d);
    }

    private void getLong(int year, int mouth) {
        ZonedDateTime defaultZone = ZonedDateTime.now();
        // The stored date is fixed to day 10 at midnight in the device's zone, so March 1995
        // becomes the epoch seconds of 1995-03-10T00:00 local time.
        ZonedDateTime dateTime = ZonedDateTime.of(year, mouth, 10, 0, 0, 0, 0, defaultZone.getZone());
        // getEpochSecond yields seconds, unlike the milliseconds the picker delivers.
        birthday=dateTime.toInstant().getEpochSecond();
        pull();
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onEdit() {
        Intent ainten = new Intent(PerfectFourMvpActivity.this, IntroduceMvpActivity.class)
                .putExtra("url", MetaDataManager.getInstance(this).getMvp_intro()).putExtra("isshow",false);;
        startActivity(ainten);
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        ed_birthday.setText(getDateToString(millseconds));

    }

    @Override
    public void callBack(ArrayList<String> imagePaths) {//选择图片后回调
        // An empty selection does nothing; otherwise the upload starts, with this activity
        // receiving progress, the URL and errors.
        if (imagePaths.size() != 0) {
            MyPictureUpload.PictureUpload(this, imagePaths, this, this);
            progressDialog.setMessage("正在上传");
            VdsAgent.showDialog(progressDialog);
        }


    }

    @Override
    public void setProgress(float progress) {
        // The numeric progress is ignored; only the message text changes.
        progressDialog.setMessage("正在玩命上传中....");
    }

    @Override
    public void setUrl(String url) {
        // The new avatar is stored before pull runs, so a successful upload can complete the four
        // required values.
        HeadUrl=url;
        progressDialog.dismiss();
        showImageMD5(url, circleImageView);
        pull();
    }

    @Override
    public void error() {
        // On failure HeadUrl keeps its previous value, so the next arrow's state stays as it was.
        ToastShow.Show(this,"上传失败，请检查网络");
        progressDialog.dismiss();
    }

    private void showImageMD5(String key, CircleImageView iv) {
        // A null or empty key is replaced by a fixed key, so Glide still gets a request and falls
        // back to em_empty_photo on failure.
        if (key == null || key.equals("")) {
            key = "bb";
        }

        // The file URL is requested at 100 by 80 dp converted to pixels, and loading goes through
        // GlideUrlWithToken with the same key.
        Glide.with(this)
                .load(new GlideUrlWithToken(GlideShowLoad.fileUploadTool.getFileURL(key,dp2px(this,100),dp2px(this,80) ), key))
                .placeholder(R.drawable.em_empty_photo)
                .error(R.drawable.em_empty_photo)
                .into(iv);
    }

    private void pull(){
        // Next requires all four values: a non-empty avatar, a non-empty name, a non-zero birthday
        // and a chosen gender.
        if ((HeadUrl!=null&&!HeadUrl.equals(""))&&
                (VdsAgent.trackEditTextSilent(ed_name).toString()!=null&&!VdsAgent.trackEditTextSilent(ed_name).toString().equals(""))&&
                (birthday!=null&&birthday!=0) &&
                SexId!=null
                ){
            next_mvp.setVisibility(View.VISIBLE);
        }else{
            next_mvp.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        pull();
    }
}
