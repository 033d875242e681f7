/*
 * Edits the basic profile part of a FairResumeBean passed in the "bean" intent extra: name,
 * gender, birthday, height, weight, nation and native place. onCreate binds the views, fills them
 * from the profile and then builds one picker per field. Each picker callback updates both its
 * TextView and the shared profile, so the profile always holds the current edits. Leaving by the
 * title back button or the hardware back key runs the same validation in editOk, and the activity
 * only finishes, returning the bean with result code 9001, once every field is set.
 */
package com.melvoza.independence.mvp.activity.fair;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.utils.TimeUtils;
import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.bean.response.MetaBean;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.bean.FairResumeBean;
import com.melvoza.independence.selectcity.OptionsPickerView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EditBaseDataActivity extends TitleBackActivity implements View.OnClickListener,OnDateSetListener,TextWatcher {
    /**
     * Display views for each profile field; all but name_tv open a picker when tapped, and name_tv
     * feeds typed text back through the TextWatcher callbacks.
     */
    TextView name_tv,gender_tv,birthday_tv,height_tv,weight_tv,nation_tv,native_place_tv;
    /**
     * Shared edit target: every picker callback and afterTextChanged writes into its profile, and
     * editOk sends this same object back as the result.
     */
    FairResumeBean fairResumeBean;
    private TimePickerDialog mDialogYearMonth = null;
    private ArrayList<IdNameBean> genders;
    /**
     * Height and weight options are built locally (140–250 cm, 30–150 kg), with each entry's id
     * holding the number itself and its name adding the unit.
     */
    private ArrayList<IdNameBean> heightdata=new ArrayList<>();
    private ArrayList<IdNameBean> weightdata=new ArrayList<>();
    OptionsPickerView genderPicker;
    OptionsPickerView heightOptions;
    OptionsPickerView weightOptions;
    OptionsPickerView nationOptions;
    OptionsPickerView nativePlaceOptions;
    ArrayList<IdNameBean> nations;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_base_data);
        fairResumeBean= (FairResumeBean) getIntent().getSerializableExtra("bean");
        // Without a bean there is nothing to edit or return, so the screen closes at once, and the
        // return stops the setup below from dereferencing null.
        if (fairResumeBean==null){
            finish();
            return;
        }
        // A fresh ProfileBean here lets every later getProfile() call assume non-null.
        if (fairResumeBean.getProfile()==null){
            fairResumeBean.setProfile(new FairResumeBean.ProfileBean());
        }
        setTitle("基本资料");
        // Views must be bound before setBean2View writes to them; setting name_tv's text also
        // fires afterTextChanged, which copies the same name back into the profile.
        initView();
        setBean2View();
        initPicker();
        // The title back button is routed through editOk, so it cannot leave with invalid data;
        // onEdit is left empty.
        setTopCallBack(new TopViewCallBack() {
            @Override
            public void onBack() {
                editOk();
            }

            @Override
            public void onEdit() {

            }
        });
    }

    /**
     * Unset numeric fields still render, e.g. height 0 shows "0cm", and a birthday of 0 formats as
     * the epoch date in the device's time zone.
     */
    private void setBean2View(){
        FairResumeBean.ProfileBean bean=fairResumeBean.getProfile();
        name_tv.setText(bean.getName());
        gender_tv.setText(IdByMetaString(bean.getGender_id(),MetaDataManager.getInstance(this).getGenders()));
        // The birthday is stored in seconds, so it is multiplied by 1000L (as a long, to avoid int
        // overflow) before building the Date.
        birthday_tv.setText(TimeUtils.date2String(new Date(bean.getBirthday()*1000L),new SimpleDateFormat("yyyy-MM-dd")));
        height_tv.setText(bean.getHeight()+"cm");
        weight_tv.setText(bean.getWeight()+"kg");
        nation_tv.setText(IdByMetaString(bean.getNation_id(),MetaDataManager.getInstance(this).getNations()));
        native_place_tv.setText(bean.getNative_place());

    }

    private void initPicker() {
        // Birthday picker restricted to 1950-01-01 through 2005-12-31 23:59:59, opening at
        // 1995-01-01; this activity receives its result in onDateSet.
        mDialogYearMonth = new TimePickerDialog.Builder()
                .setTitleStringId("出生年月")
                .setMaxMillseconds(TimeUtils.string2Milliseconds("2005-12-31 23:59:59"))
                .setCurrentMillseconds(TimeUtils.string2Milliseconds("1995-01-01 00:00:00"))
                .setMinMillseconds(TimeUtils.string2Milliseconds("1950-01-01 00:00:00"))
                .setCyclic(false)
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextSize(14)
                .setThemeColor(getResources().getColor(R.color.bs_red_text))
                .setToolBarTextColor(getResources().getColor(R.color.bs_colorAccent))
                .setCallBack(this)
                .build();
        genderPicker= new OptionsPickerView<>(this);
        // The cast assumes the metadata manager returns an ArrayList; the same list instance is
        // then read by index in the selection callback.
        genders = (ArrayList<IdNameBean>) MetaDataManager.getInstance(this).getGenders();
        genderPicker.setPicker(genders);
        genderPicker.setCyclic(false);
        genderPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                gender_tv.setText(genders.get(options1).getName());
                // The profile stores the gender id, while the view shows the name; both come from
                // the same index into genders.
                fairResumeBean.getProfile().setGender_id(genders.get(options1).getId());
            }
        });
        heightOptions= new OptionsPickerView<>(this);
        heightOptions.setTitle("身高");
        heightOptions.setPicker(heightdata);
        heightOptions.setCyclic(false, false, false);
        addHeight();
        // Starts the wheel mid-list: 111 heights (140..250) give index 55, which is 195cm.
        heightOptions.setSelectOptions(heightdata.size()/2);
        heightOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                height_tv.setText(heightdata.get(options1).getName());
                // Because each entry's id is the number itself, the stored height is plain
                // centimetres, e.g. index 0 stores 140.
                fairResumeBean.getProfile().setHeight(heightdata.get(options1).getId());
            }
        });
        weightOptions = new OptionsPickerView<>(this);
        weightOptions.setTitle("体重");
        weightOptions.setPicker(weightdata);
        weightOptions.setCyclic(false, false, false);
        addWeight();
        // 121 weights (30..150) give index 60, so the wheel opens on 90kg.
        weightOptions.setSelectOptions(weightdata.size()/2);
        weightOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                weight_tv.setText(weightdata.get(options1).getName());
                fairResumeBean.getProfile().setWeight(weightdata.get(options1).getId());
            }
        });
        nationOptions=new OptionsPickerView<>(this);
        nationOptions.setTitle("民族");
        nations = (ArrayList<IdNameBean>) MetaDataManager.getInstance(this).getNations();
        nationOptions.setPicker(nations);
        nationOptions.setCyclic(false, false, false);
        nationOptions.setSelectOptions(nations.size()/2);
        nationOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                nation_tv.setText(nations.get(options1).getName());
                fairResumeBean.getProfile().setNation_id(nations.get(options1).getId());
            }
        });
        nativePlaceOptions = new OptionsPickerView<>(this);
        nativePlaceOptions.setTitle("籍贯");
        // initNative must run before setPicker so that provinces and cityLists exist when they are
        // handed over.
        initNative();
        nativePlaceOptions.setPicker(provinces, cityLists, true);
        nativePlaceOptions.setCyclic(false, false, false);

        nativePlaceOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The province and city names are joined with no separator, and that combined text
                // is saved as native_place alongside the separate province and city ids.
                String tx = provinces.get(options1).getName()
                        + cityLists.get(options1).get(option2).getName();
                native_place_tv.setText(tx);
                fairResumeBean.getProfile().setNative_place(tx);
                fairResumeBean.getProfile().setProvince_id(provinces.get(options1).getId());
                fairResumeBean.getProfile().setCity_id(cityLists.get(options1).get(option2).getId());
            }
        });
    }

    /**
     * Parallel lists: cityLists.get(i) holds the cities of provinces.get(i), so both are indexed
     * with the same first option.
     */
    ArrayList<IdNameBean> provinces;
    ArrayList<List<IdNameBean>> cityLists;
    /**
     * Rebuilds both lists from the metadata on every call; provinces get fresh IdNameBeans, while
     * each city list is the metadata's own list added as is.
     */
    private void initNative(){

        List<MetaBean.ProvinceCitysBean> provinces1=MetaDataManager.getInstance(this).getProvince_citys();
        provinces=new ArrayList<>();
        cityLists=new ArrayList<>();
        IdNameBean idNameBean;
        for (int i=0;i<provinces1.size();i++){
            idNameBean=new IdNameBean();
            idNameBean.setId(provinces1.get(i).getProvince_id());
            idNameBean.setName(provinces1.get(i).getProvince_name());
            provinces.add(idNameBean);
            List<IdNameBean> idNameBeen=provinces1.get(i).getCitys();
            cityLists.add(idNameBeen);
        }
    }

    /**
     * Appends to weightdata without clearing it, so it is meant to run once; a second call would
     * duplicate all 121 entries.
     */
    private void addWeight() {
        IdNameBean bean;
        for (int i = 30; i <= 150; i++) {
            bean = new IdNameBean();
            bean.setId(i);
            bean.setName(i+"kg");
            weightdata.add(bean);
        }
    }

    /**
     * Also appends without clearing; one call adds 111 entries, 140cm through 250cm.
     */
    private void addHeight() {
        IdNameBean bean;
        for (int i = 140; i <= 250; i++) {
            bean = new IdNameBean();
            bean.setId(i);
            bean.setName(i + "cm");
            heightdata.add(bean);
        }
    }

    private void initView() {
        name_tv= (TextView) findViewById(R.id.name_tv);
        name_tv.addTextChangedListener(this);
        gender_tv= (TextView) findViewById(R.id.gender_tv);
        gender_tv.setOnClickListener(this);
        birthday_tv= (TextView) findViewById(R.id.birthday_tv);
        birthday_tv.setOnClickListener(this);
        height_tv= (TextView) findViewById(R.id.height_tv);
        height_tv.setOnClickListener(this);
        weight_tv= (TextView) findViewById(R.id.weight_tv);
        weight_tv.setOnClickListener(this);
        nation_tv= (TextView) findViewById(R.id.nation_tv);
        nation_tv.setOnClickListener(this);
        native_place_tv= (TextView) findViewById(R.id.native_place_tv);
        native_place_tv.setOnClickListener(this);
    }

    /**
     * One listener serves all tappable fields, dispatching on view id to open the matching picker.
     */
    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()){
            case R.id.gender_tv:
                genderPicker.show();
                break;
            case R.id.birthday_tv: {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                // The dialog is shown under the tag "year_month_day", either through the analytics
                // agent's DialogFragment path or through the dialog's own show call.
                if (mDialogYearMonth instanceof DialogFragment) {
                    VdsAgent.showDialogFragment((DialogFragment) mDialogYearMonth, supportFragmentManager, "year_month_day");
                } else {
                    mDialogYearMonth.show(supportFragmentManager, "year_month_day");
                }
                break;
            }
            case R.id.height_tv:
                heightOptions.show();
                break;
            case R.id.weight_tv:
                weightOptions.show();
                break;
            case R.id.nation_tv:
                nationOptions.show();
                break;
            case R.id.native_place_tv:
                nativePlaceOptions.show();
                break;
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The identity check limits handling to the birthday dialog, the only TimePickerDialog
        // this activity creates.
        if (timePickerView==mDialogYearMonth) {
            birthday_tv.setText(TimeUtils.date2String(new Date(millseconds),new SimpleDateFormat("yyyy-MM-dd")));
            // Converted back to seconds to match how setBean2View reads it; e.g. 1000000000000 ms
            // is stored as 1000000000.
            fairResumeBean.getProfile().setBirthday(millseconds/1000);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs on every keystroke, so the profile name always equals the field's full current
        // text, including any spaces.
        fairResumeBean.getProfile().setName(editable.toString());
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default finish never runs and editOk alone
        // decides whether the screen closes.
        if(keyCode== KeyEvent.KEYCODE_BACK){
            editOk();
            return true;

        }else{
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Checks fields in a fixed order and shows a toast only for the first one missing; gender,
     * birthday, height, weight and nation count as unset when they are 0.
     */
    private void editOk(){
        FairResumeBean.ProfileBean bean=fairResumeBean.getProfile();
        // Spaces are stripped before the empty test, so a name of "   " counts as missing.
        if (bean.getName()==null||bean.getName().replace(" ", "").equals("")) {
            showToast("请填写真实姓名");
        } else if (bean.getGender_id() == 0) {
            showToast("请选择性别");
        } else if (bean.getBirthday() == 0) {
            showToast("请选择出生日期");
        } else if (bean.getHeight() == 0) {
            showToast("请选择身高");
        } else if (bean.getWeight() == 0) {
            showToast("请选择体重");
        } else if (bean.getNative_place()==null||bean.getNative_place().equals("")) {
            showToast("请选择籍贯");
        } else if (bean.getNation_id() == 0) {
            showToast("请选择民族");
        } else {
            // Result code 9001 plus the edited bean under the same "bean" key it arrived with.
            setResult(9001, new Intent()
                    .putExtra("bean", fairResumeBean));
            finish();
        }
    }

    private void showToast(String text) {
        Toast toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        VdsAgent.showToast(toast);
    }
}
