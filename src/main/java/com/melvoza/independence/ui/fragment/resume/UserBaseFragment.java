/*
 * Collects the basic-profile part of a resume (phone, a year-month birth date and a city/region
 * pair) and exposes the current values through getPhone, getAge, getCity and getRegions.
 * onActivityCreated fills parallel province and region lists, builds an options picker over them,
 * wires focus and click handlers on the city and age fields, and then loads the stored ResumeBean
 * into the fields. A city is chosen in SelectCityActivity, started on the host activity;
 * setCityText takes a chosen CityBean and overwrites the ids and text. The birth date comes
 * through the ResumeGetAge dialog and setAgeText. setResumeAge must be called before the age field
 * is tapped or focused a second time, because both paths call it directly.
 */
package com.melvoza.independence.ui.fragment.resume;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.bean.ResumeBean;
import com.teldezo.dlrbase.bean.response.CityNameBean;
import com.teldezo.dlrbase.bean.response.CityWithExtraBean;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.melvoza.independence.R;
import com.melvoza.independence.base.BaseFragment;
import com.melvoza.independence.interfaces.resume.ResumeGetAge;
import com.melvoza.independence.mode.response.city.CitiyManager;
import com.melvoza.independence.selectcity.OptionsPickerView;
import com.melvoza.independence.tools.ToastShow;
import com.melvoza.independence.ui.activity.city.CityBean;
import com.melvoza.independence.ui.activity.city.SelectCityActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.threeten.bp.ZonedDateTime;

/**
 * 用户基本资料
 */
public class UserBaseFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Parallel to mListCiryId: initJsonDatas adds one province here and its region list there in
     * each pass, so index i of both lists refers to the same province.
     */
    private ArrayList<IdNameBean> mListProvinceID = new ArrayList<IdNameBean>();
    /**
     * Region lists per province; a list may be empty, and onOptionsSelect then keeps only the
     * province name.
     */
    private ArrayList<ArrayList<IdNameBean>> mListCiryId = new ArrayList<ArrayList<IdNameBean>>();
    private OptionsPickerView pwOptions;
    private View view;
    private EditText et_city;
    private EditText et_phone;
    private EditText et_age;
    private ResumeBean resumeBean;
    private String Citystr;
    /**
     * Stays 0 until the age field's first focus change, so that first focus never opens the date
     * dialog; every later focus gain does.
     */
    public int isFirst = 0;
    /**
     * -1 means nothing chosen; getCity and getRegions return it unchanged.
     */
    private int CityId = -1, RegionsId = -1;
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM");
    private SimpleDateFormat yearstr = new SimpleDateFormat("yyyy");
    private SimpleDateFormat monthstr = new SimpleDateFormat("MM");
    /**
     * Seconds since epoch when written by getLong; a value loaded from ResumeBean is kept as
     * stored. Null makes getAge show a toast and return null.
     */
    private Long birthday = null;
    private ResumeGetAge resumeGetAge;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_user_base, null);
        et_age = (EditText) view.findViewById(R.id.et_age);
        et_age.setOnClickListener(this);
        et_city = (EditText) view.findViewById(R.id.et_city);
        et_city.setOnClickListener(this);
        et_phone = (EditText) view.findViewById(R.id.et_phone);
        return view;
    }

    public void setResumeAge(ResumeGetAge resumeGetAge) {
        this.resumeGetAge = resumeGetAge;
    }

    //设置年龄字段
    public void setAgeText(Long ageText) {
        //设置年龄
        if (et_age != null) {
            // getDateToString also rewrites birthday as a side effect, so the shown text and
            // getAge stay in step.
            et_age.setText(getDateToString(ageText));
        }
    }

    /**
     * Formats a millisecond time as yyyy-MM and passes its year and month to getLong. Example: a
     * time on 1995-07-23 gives "1995-07" and sets birthday to the epoch seconds of 1995-07-10
     * 00:00 in the device zone.
     */
    public String getDateToString(long time) {
        Date date = new Date(time);
        getLong(Integer.parseInt(yearstr.format(date)), Integer.parseInt(monthstr.format(date)));
        return sf.format(date);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before setPicker, which is handed these lists.
        initJsonDatas();
        // TYPE_NULL keeps the keyboard from editing city and age; their values only arrive through
        // the picker, the city activity or the date dialog.
        et_city.setInputType(InputType.TYPE_NULL);
        et_age.setInputType(InputType.TYPE_NULL);

        pwOptions = new OptionsPickerView(getActivity());
        pwOptions.setTitle("选择城市");

        pwOptions.setPicker(mListProvinceID, mListCiryId, true);
        pwOptions.setCyclic(false, false, false);
        // Starts the picker in the middle of each list; with 34 provinces both indexes are 17.
        pwOptions.setSelectOptions(mListProvinceID.size() / 2, mListCiryId.size() / 2);
        pwOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                Citystr = mListProvinceID.get(options1).getName();
                CityId = mListProvinceID.get(options1).getId();
                // A province with no regions gets only its name, and RegionsId keeps whatever
                // value it held before.
                if (mListCiryId.get(options1).size() != 0) {
                    Citystr += mListCiryId.get(options1).get(option2).getName();
                    RegionsId = mListCiryId.get(options1).get(option2).getId();
                }
                et_city.setText(Citystr);
            }
        });

        et_city.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // Because the activity starts it, the result with request code 100 reaches the
                    // host activity's onActivityResult, not this fragment's.
                    getActivity().startActivityForResult(new Intent(getActivity(), SelectCityActivity.class), 100);
                }
            }
        });

        et_age.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Hides the keyboard on every focus change of the age field, gained or lost.
                InputMethodManager inputmanger = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                if (hasFocus) {
                    if (isFirst != 0)
                        resumeGetAge.dialogshow();
                }
                isFirst = 1;
            }
        });

        // Runs after all listeners are set; settext then fills phone, age and city from the stored
        // resume.
        resumeBean = ResumeBean.getResume(getActivity());
        settext();
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.et_city:
                // Taps on the city field do nothing while the picker is open.
                if (!pwOptions.isShowing()){
                    getActivity().startActivityForResult(new Intent(getActivity(), SelectCityActivity.class), 100);
                }
                break;
            case R.id.et_age:
                resumeGetAge.dialogshow();
                break;
        }
    }

    private void initJsonDatas() {//初始化所有省份，与以及下面所有的城市
        CitiyManager citiesBean = new CitiyManager();
        for (CityWithExtraBean bean : citiesBean.getCity(getActivity())) {
            IdNameBean Province = new IdNameBean();
            Province.setId(bean.getId());
            Province.setName(bean.getName());
            ArrayList<String> RegionsData = new ArrayList<String>();
            ArrayList<IdNameBean> RegionsDataID = new ArrayList<IdNameBean>();
            for (IdNameBean regionsBean : citiesBean.getRegions(getActivity(), bean.getId())) {
                RegionsData.add(regionsBean.getName());
                RegionsDataID.add(regionsBean);
            }
            mListCiryId.add(RegionsDataID);
            mListProvinceID.add(Province);
        }
    }

    public int getCity() {
        return CityId;
    }

    public int getRegions() {
        return RegionsId;
    }

    public String getPhone() {
        // Reads the phone text live from the field each call, not a cached copy.
        return VdsAgent.trackEditTextSilent(et_phone).toString();
    }

    private void settext() {
        if (resumeBean != null) {
            //设置手机号
            et_phone.setText(resumeBean.getPhone());
        }
        //设置年龄
        if (resumeBean.getBirthday() != null) {
            birthday=resumeBean.getBirthday();
            // Shows the stored birthday as yyyy-MM and keeps it as birthday without going through
            // getLong.
            et_age.setText(TimeUtil.getTime(resumeBean.getBirthday(), "yyyy-MM"));
        }
        //设置城市
        CitiyManager citiesBean = new CitiyManager();
        // Both ids give "city + region" text and set both ids; only a city id gives the city name
        // and leaves RegionsId at -1.
        if (resumeBean.getCity_id() != null && resumeBean.getRegion_id() != null) {
            CityNameBean cityName = citiesBean.getCityName(getActivity(), resumeBean.getCity_id(), resumeBean.getRegion_id());
            CityId = resumeBean.getCity_id();
            RegionsId = resumeBean.getRegion_id();
            et_city.setText(cityName.getCityname() + cityName.getRegion());
        } else if (resumeBean.getCity_id() != null) {
            CityId = resumeBean.getCity_id();
            CityWithExtraBean cityName = citiesBean.getCityName(getActivity(), resumeBean.getCity_id());
            et_city.setText(cityName.getName());
        }
    }

    private void getLong(int getyear, int getmonth) {
        // Day is fixed at 10, time at midnight, zone is the device default; the result is in
        // seconds, not milliseconds.
        ZonedDateTime zonedDateTime = ZonedDateTime.of(getyear, getmonth, 10, 0, 0, 0, 0, ZonedDateTime.now().getZone());
        birthday = zonedDateTime.toInstant().getEpochSecond();
    }

    public Long getAge() {
        // Returning null after the toast tells the caller the birth date is still missing.
        if (birthday == null) {
            ToastShow.Show(getActivity(), "请选择出生日期");
            return null;
        } else {
            return birthday;
        }
    }

    public void setCityText(CityBean cityBean) {
        CityId = cityBean.getCityid();
        RegionsId = cityBean.getRegionid();
        // City and region names are joined with no separator, as in onOptionsSelect and settext.
        et_city.setText(cityBean.getCityname() + cityBean.getRegionname());
    }
}
