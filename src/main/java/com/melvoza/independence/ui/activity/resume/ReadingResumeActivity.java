/*
 * Shows a saved resume for reading only. onCreate sets the layout and a translucent status bar,
 * then init binds every view, attaches the photo grid adapter, loads a ResumeBean with
 * ResumeBean.getResume and lets settext copy it into the views. Id fields such as gender, figure,
 * English level and education become display names by searching the MetaDataManager lists with
 * Finder.findFromList. photodata is the shared state: settext fills it from the resume's photo
 * URLs, and onclick reads it to open Picture_Activity on a tapped photo.
 */
package com.melvoza.independence.ui.activity.resume;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.bean.PhotoBean;
import com.teldezo.dlrbase.bean.ResumeBean;
import com.teldezo.dlrbase.bean.response.CityNameBean;
import com.teldezo.dlrbase.bean.response.CityWithExtraBean;
import com.teldezo.dlrbase.interfaces.Matcher;
import com.teldezo.dlrbase.request.Finder;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.teldezo.dlrbase.uiview.imageview.CircleImageView;
import com.melvoza.independence.FileUploadTool;
import com.melvoza.independence.Picture_Activity;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.interfaces.resume.PhotoCall;
import com.melvoza.independence.mode.response.city.CitiyManager;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.tools.glide.GlideUrlWithToken;
import com.melvoza.independence.ui.adapter.resume.AdapterPhoto;

import java.util.ArrayList;

public class ReadingResumeActivity extends TitleBackActivity implements PhotoCall {

    /**
     * Photo grid adapter, built in init over photodata with this activity as its PhotoCall, so
     * taps come back through onclick.
     */
    private AdapterPhoto adapterPhoto;
    private GridView gridView;

    private CircleImageView head_img;
    private TextView tv_name;
    private TextView tv_user;
    private TextView tv_sex;
    private TextView tv_age;
    private TextView tv_city;
    private TextView tv_phone;

    private RelativeLayout photo_bg;
    private TextView tv_schoolname,tv_college,tv_school_time,tv_education;
    /**个人经历*/
    private LinearLayout jianzhi_Layout;
    /**
     * Shows the experience text; its container jianzhi_Layout is hidden when that text is null or
     * empty.
     */
    private TextView tv_jingli;
    /**教育经历*/
    private TextView tv_school;
    private TextView tv_weixin;

    /**个人评价*/
    private LinearLayout pingjia_Layout;
    /**
     * Shows the evaluation text; pingjia_Layout is hidden when that text is null or empty.
     */
    private TextView tv_pingjia;

    private TextView tv_shengao;
    private TextView tv_tizhong;
    private TextView tv_shenfen;
    private TextView tv_yingyu;
    private TextView tv_jiankang;
    /**
     * One PhotoBean per resume photo URL, stored with setMd5url; handed to the adapter in init and
     * read by position in onclick.
     */
    private ArrayList<PhotoBean> photodata = new ArrayList<>();
    /**
     * Used only to build the avatar URL at a requested width and height.
     */
    private FileUploadTool fileUploadTool = new FileUploadTool();

    /**
     * Resume on display, loaded once in init; settext sets nothing when it is null.
     */
    private ResumeBean resumeBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.readingresumeactivity);
        //设置沉浸式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setBack();
        init();
    }

    private void init() {
        jianzhi_Layout = (LinearLayout) findViewById(R.id.jianzhi_Layout);
        pingjia_Layout = (LinearLayout) findViewById(R.id.pingjia_Layout);

        head_img = (CircleImageView) findViewById(R.id.iv_head);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_user = (TextView) findViewById(R.id.tv_user);
        tv_sex = (TextView) findViewById(R.id.tv_sex);
        tv_age = (TextView) findViewById(R.id.tv_age);
        tv_city = (TextView) findViewById(R.id.tv_city);
        tv_phone = (TextView) findViewById(R.id.tv_phone);

        tv_jingli = (TextView) findViewById(R.id.tv_jingli);
        tv_pingjia = (TextView) findViewById(R.id.tv_pingjia);
        tv_shenfen = (TextView) findViewById(R.id.tv_shenfen);
        tv_school= (TextView) findViewById(R.id.tv_school);
        tv_weixin = (TextView) findViewById(R.id.tv_weixin);
        tv_shengao = (TextView) findViewById(R.id.tv_shengao);
        tv_tizhong = (TextView) findViewById(R.id.tv_tizhong);
        tv_yingyu = (TextView) findViewById(R.id.tv_yingyu);
        tv_jiankang = (TextView) findViewById(R.id.tv_jiankang);

        tv_schoolname = (TextView) findViewById(R.id.tv_schoolname);
        tv_college = (TextView) findViewById(R.id.tv_college);
        tv_school_time = (TextView) findViewById(R.id.tv_school_time);
        tv_education = (TextView) findViewById(R.id.tv_education);

        photo_bg = (RelativeLayout) findViewById(R.id.resume_photo);
        gridView = (GridView) findViewById(R.id.gridview);
        // photodata is passed in here and settext appends to it later, relying on
        // notifyDataSetChanged to refresh the grid.
        adapterPhoto = new AdapterPhoto(this,photodata,this,true);
        gridView.setAdapter(adapterPhoto);
        adapterPhoto.notifyDataSetChanged();
        // The resume is loaded after the adapter exists, so settext can add photos and notify at
        // once.
        resumeBean = ResumeBean.getResume(this);
        settext();
    }

    private void settext() {
        if(resumeBean != null){
            if(resumeBean.getPhotos() != null) {
                if (resumeBean.getPhotos().size() != 0) {
                    // Each photo URL becomes a PhotoBean whose md5url holds the URL; a null or
                    // empty list adds nothing.
                    for (String url : resumeBean.getPhotos()) {
                        PhotoBean bb = new PhotoBean();
                        bb.setMd5url(url);
                        photodata.add(bb);
                        adapterPhoto.notifyDataSetChanged();
                    }
                }
            }

            // A section is hidden for null or empty text and shown otherwise; for example, an
            // evaluation of "" sets pingjia_Layout to GONE.
            if(resumeBean.getExperience() == null || resumeBean.getExperience().equals("")){
                jianzhi_Layout.setVisibility(View.GONE);
            }else{
                jianzhi_Layout.setVisibility(View.VISIBLE);
            }

            if(resumeBean.getEvaluation() == null || resumeBean.getEvaluation().equals("")){
                pingjia_Layout.setVisibility(View.GONE);
            }else{
                pingjia_Layout.setVisibility(View.VISIBLE);
            }

            if(resumeBean.getPhotos() == null || resumeBean.getPhotos().size() == 0){
                photo_bg.setVisibility(View.GONE);
            }else{
                photo_bg.setVisibility(View.VISIBLE);
            }
            tv_name.setText(resumeBean.getName() != null ? resumeBean.getName() : "");
            // The avatar is fetched only for a non-empty key. Its URL comes from
            // fileUploadTool.getFileURL with dp2px(this,120) for both width and height, wrapped in
            // GlideUrlWithToken, and de_head is shown while loading and on error.
            if(resumeBean.getAvatar() != null && !resumeBean.getAvatar().equals("")){
                Glide.with(this)
                        .load(new GlideUrlWithToken(fileUploadTool.getFileURL(resumeBean.getAvatar(),dp2px(this,120),dp2px(this,120))))
                        .placeholder(R.drawable.de_head)
                        .error(R.drawable.de_head)
                        .into(head_img);
            }
            // tv_user repeats the name shown in tv_name, with the same empty fallback.
            tv_user.setText(resumeBean.getName() != null ? resumeBean.getName() : "");
            // Gender is the metadata entry whose id equals the resume's gender_id; with no match
            // the label is empty.
            IdNameBean genderBean = Finder.findFromList(MetaDataManager.getInstance(this).getGenders(),
                    new Matcher<IdNameBean>() {
                        @Override
                        public boolean match(IdNameBean item) {
                            return item.getId() == resumeBean.getGender_id();
                        }
                    });
            tv_sex.setText(genderBean != null ? genderBean.getName() : "");
            // A set birthday is formatted by TimeUtil.getTime with the pattern yyyy-MM; a null
            // birthday leaves tv_age as it is.
            if(resumeBean.getBirthday() != null){
                tv_age.setText(TimeUtil.getTime(resumeBean.getBirthday(),"yyyy-MM"));
            }
            CitiyManager citiesBean = new CitiyManager();
            // With both ids the label is the city name followed directly by the region (city "A"
            // and region "B" give "AB"). With only a city id it is the city's own name, and with
            // no city id tv_city is not set.
            if(resumeBean.getCity_id() != null && resumeBean.getRegion_id() != null) {
                CityNameBean cityNameBean = citiesBean.getCityName(this,resumeBean.getCity_id(),resumeBean.getRegion_id());
                tv_city.setText(cityNameBean.getCityname() + cityNameBean.getRegion());
            }else{
                if(resumeBean.getCity_id() != null){
                    CityWithExtraBean identity = citiesBean.getCityName(this,resumeBean.getCity_id());
                    tv_city.setText(identity.getName());
                }
            }
            if(resumeBean.getExtra() != null){
                // Education details live in extra.resumeEducation; if either is null the education
                // views keep their layout text.
                ResumeBean.ResumeEducationBean educationBean = resumeBean.getExtra().resumeEducation;
                if(educationBean != null){
                    tv_schoolname.setText(educationBean != null && educationBean.getUniversity_name() != null ? educationBean.getUniversity_name() : "");
                    tv_college.setText(educationBean != null && educationBean.getDepartment_name() != null ? educationBean.getDepartment_name() : "");
                    // An entrance year of 0 means unset and shows empty; 2015 shows as "2015年".
                    tv_school_time.setText(educationBean.getEntrance_year() != 0 ? educationBean.getEntrance_year()+"年" : "");
                    // The level is looked up by the resume's own education_id, not by a field of
                    // the education bean; with no match tv_education is left unchanged.
                    IdNameBean educationF = Finder.findFromList(MetaDataManager.getInstance(this).getResume_educations(),
                            new Matcher<IdNameBean>() {
                                @Override
                                public boolean match(IdNameBean item) {
                                    return item.getId() == resumeBean.getEducation_id();
                                }
                            });
                    if(educationF != null){
                        tv_education.setText(educationF.getName());
                    }
                }
            }

            tv_phone.setText(resumeBean.getPhone());
            tv_jingli.setText(resumeBean.getExperience() != null ? resumeBean.getExperience() : "");
            tv_pingjia.setText(resumeBean.getEvaluation() != null ? resumeBean.getEvaluation() : "");

            // tv_school repeats the university name shown in tv_schoolname.
            ResumeBean.ResumeEducationBean educationBean = resumeBean.getExtra() != null ? resumeBean.getExtra().resumeEducation : null;
            if (resumeBean.getExtra() != null && educationBean != null) {
                tv_school.setText(educationBean != null && educationBean.getUniversity_name() != null ? educationBean.getUniversity_name() : "");
            }
            if(resumeBean.getHeight() != null){
                // Height and weight get unit suffixes: 170 becomes "170CM" and 60 becomes "60KG".
                // A null value leaves the view as it is.
                tv_shengao.setText(resumeBean.getHeight()+"CM");
            }
            if(resumeBean.getWeight() != null){
                tv_tizhong.setText(resumeBean.getWeight()+"KG");
            }
            // Figure and English level use the same id lookup as gender, and each falls back to an
            // empty label.
            IdNameBean identity = Finder.findFromList(MetaDataManager.getInstance(this).getFigures(),
                    new Matcher<IdNameBean>() {
                        @Override
                        public boolean match(IdNameBean item) {
                            return item.getId() == resumeBean.getFigure_id();
                        }
                    });
            tv_shenfen.setText(identity != null ? identity.getName() : "");
            IdNameBean english = Finder.findFromList(MetaDataManager.getInstance(this).getEnglish_levels(),
                    new Matcher<IdNameBean>() {
                        @Override
                        public boolean match(IdNameBean item) {
                            return item.getId() == resumeBean.getEnglish_level_id();
                        }
                    });
            tv_yingyu.setText(english != null ? english.getName() : "");
            // A non-empty health certificate list shows 有; a null or empty list shows 无.
            if(resumeBean.getHealth_certificate() != null && resumeBean.getHealth_certificate().size() != 0){
                tv_jiankang.setText("有");
            }else{
                tv_jiankang.setText("无");
            }
        }
    }

    @Override
    public void onclick(int position, String url) {
        // The URL comes from photodata at position rather than from the url argument, so the
        // adapter's positions must follow photodata order. The whole list goes along as fastjson
        // JSON under list_url.
        Intent intent =new Intent(this, Picture_Activity.class);
        intent.putExtra("url",photodata.get(position).getMd5url());
        intent.putExtra("list_url", JSON.toJSONString(photodata));
        Log.e("yp", JSON.toJSONString(photodata));
        startActivity(intent);
    }

    @Override
    public void addphoto(int state) {

    }
}
