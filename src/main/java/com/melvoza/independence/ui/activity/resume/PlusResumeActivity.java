/*
 * Edits four bonus fields of the resume: identity, English level, height and weight. Each field is
 * chosen from a single-level picker. Identity and English options come from MetaDataManager;
 * heights run from 140 to 250 CM and weights from 30 to 150 KG, and initJsonDatas must fill them
 * before init builds the pickers. A pick stores the option's id in identityId, englishId, heightId
 * or weightId and shows its name in a read-only EditText. setText displays the values already
 * stored in the resume but leaves the ids at -1. onEdit sends the four ids through updataBonus,
 * asking for confirmation first when none was picked; success() shows a toast and closes.
 */
package com.melvoza.independence.ui.activity.resume;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.bean.ResumeBean;
import com.teldezo.dlrbase.interfaces.Matcher;
import com.teldezo.dlrbase.request.Finder;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.interfaces.WindowButton;
import com.melvoza.independence.interfaces.resume.UpdataResumePresenter;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.selectcity.OptionsPickerView;
import com.melvoza.independence.tools.DialgTools;
import com.melvoza.independence.tools.ToastShow;
import com.melvoza.independence.ui.presenter.resume.WriteResumePresenterImp;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

/**
 * 加分项
 */
public class PlusResumeActivity extends TitleBackActivity implements View.OnClickListener, TitleBackActivity.TopViewCallBack, UpdataResumePresenter {
   /**
    * Created with this activity as its UpdataResumePresenter, so success() is called when an
    * update completes.
    */
   private WriteResumePresenterImp writeResumePresenterImp;

    private EditText et_identity;
    private EditText et_height;
    private EditText et_english;
    private EditText et_weight;
    private OptionsPickerView EnglishOptions;//级别选择
    private OptionsPickerView identityOptions;//身份选择
    private OptionsPickerView heightOptions;//身高选择
    private OptionsPickerView weightOptions;//体重选择
    private ResumeBean resumeBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plusresumeactivity);
        // Replaced in setText by the stored resume.
        resumeBean = new ResumeBean();
        setTopCallBack(this);
        init();
    }
    /**
     * Copies of the metadata lists for English levels and identities, used as the picker options.
     */
    ArrayList<IdNameBean> englishdata = new ArrayList<>();
    ArrayList<IdNameBean> identitydata = new ArrayList<>();
    private ArrayList<IdNameBean> heightdata = new ArrayList<>();
    private  ArrayList<IdNameBean> weightdata = new ArrayList<>();
    private void init(){
        setTitle("加分项");
        setBack();
        setEditTitle("完成", Color.parseColor("#ff473d"));
        // Used inside the message of the confirmation dialog in onEdit.
        title = "加分项";
        // Must run before the pickers are built, because setPicker receives these lists.
        initJsonDatas();
        writeResumePresenterImp = new WriteResumePresenterImp(this);
        et_identity = (EditText) findViewById(R.id.et_identity);
        et_height = (EditText) findViewById(R.id.et_height);
        et_english  = (EditText) findViewById(R.id.et_english);
        et_weight = (EditText) findViewById(R.id.et_weight);
        // 身份选择
        identityOptions = new OptionsPickerView(this);
        identityOptions.setTitle("选择身份");
        identityOptions.setPicker(identitydata);
        identityOptions.setCyclic(false, false, false);
        // Opens on the middle option, size / 2. An empty list gives index 0.
        identityOptions.setSelectOptions((identitydata.size() / 2));
        identityOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The metadata id is stored for saving, and the visible name goes into the field.
                identityId = identitydata.get(options1).getId();
                et_identity.setText(identitydata.get(options1).getName());
            }
        });
        EnglishOptions= new OptionsPickerView(this);
        EnglishOptions.setTitle("英语等级");
        EnglishOptions.setPicker(englishdata);
        EnglishOptions.setCyclic(false, false, false);
        EnglishOptions.setSelectOptions((englishdata.size() / 2));
        EnglishOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                englishId = englishdata.get(options1).getId();
                et_english.setText(englishdata.get(options1).getName());
            }
        });

        //身高
        heightOptions = new OptionsPickerView(this);
        heightOptions.setTitle("身高");
        heightOptions.setPicker(heightdata);
        heightOptions.setCyclic(false, false, false);
        // With 111 heights the start index is 55, which is 195CM.
        heightOptions.setSelectOptions((heightdata.size() / 2));
        heightOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Height ids equal the centimetre value, so picking 175CM stores 175.
                heightId = heightdata.get(options1).getId();
                et_height.setText(heightdata.get(options1).getName());
            }
        });

        //体重
        weightOptions   = new OptionsPickerView(this);
        weightOptions.setTitle("体重");
        weightOptions.setPicker(weightdata);
        weightOptions.setCyclic(false, false, false);
        // With 121 weights the start index is 60, which is 90KG.
        weightOptions.setSelectOptions((weightdata.size() / 2));
        weightOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                weightId = weightdata.get(options1).getId();
                et_weight.setText(weightdata.get(options1).getName());
            }
        });
        // TYPE_NULL stops keyboard input, so these fields change only through the pickers opened
        // in onClick.
        et_identity.setInputType(InputType.TYPE_NULL);
        et_identity.setOnClickListener(this);
        et_height.setInputType(InputType.TYPE_NULL);
        et_height.setOnClickListener(this);
        et_weight.setInputType(InputType.TYPE_NULL);
        et_weight.setOnClickListener(this);
        et_english.setInputType(InputType.TYPE_NULL);
        et_english.clearFocus();
        et_english.setOnClickListener(this);
        setText();

    }
    //身份
    private int identityId =- 1;
    //英语等级
    private int englishId =- 1;
    //体重
    private int weightId  =- 1;
    //身高
    private int heightId  =- 1;
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            //英语等级选择
            case R.id.et_english:
                EnglishOptions.show();
                break;
            //身高选择
            case R.id.et_height:
                heightOptions.show();
                break;
            //选择身份
            case R.id.et_identity:
                identityOptions.show();
                break;
            //体重选择
            case R.id.et_weight:
                weightOptions.show();
                break;
        }
    }

    @Override
    public void onBack() {
        finish();
    }
    private int One = 0;
    private DialgTools dialgTools=new DialgTools();
    private String title;
    @Override
    public void onEdit() {
        // All four ids still -1 means nothing was picked on this screen, even if setText showed
        // stored values. In that case the dialog asks before saving. The confirm callback does
        // nothing; the cancel callback saves the unset values.
        if (identityId==-1&&englishId==-1&&weightId==-1&&heightId==-1) {
            dialgTools.showWindowButton(this, "听说完善了" + title + "的人99%都找到了满意的兼职哦，确定放弃填写吗？", "再想想", "去意已决", new WindowButton() {

                @Override
                public void confirm() {

                }

                @Override
                public void cancel() {

                    // Sends -1 for every field.
                    writeResumePresenterImp.updataBonus(PlusResumeActivity.this, identityId, englishId, weightId, heightId, myProgressDialog);

                }
            });
        } else {
           // At least one field was picked, so all four ids are sent, with any unpicked field
           // still -1.
           writeResumePresenterImp.updataBonus(PlusResumeActivity.this, identityId, englishId, weightId, heightId, myProgressDialog);
                    }
    }
    @Override
    public void success() {
        ToastShow.Show(this, "修改成功");
        finish();
    }
    public void setText(){
        // Reloads the stored resume, replacing the empty bean created in onCreate.
        resumeBean = ResumeBean.getResume(this);
        IdNameBean identity= Finder.findFromList(MetaDataManager.getInstance(this).getFigures(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                // Matches only when the resume has a non-null, non-empty figure id equal to the
                // item's id. A null result leaves the field blank.
                return resumeBean.getFigure_id()!=null&&!resumeBean.getFigure_id().equals("")&&item.getId()==resumeBean.getFigure_id();
            }
        });

        et_identity.setText(identity!=null?identity.getName():"");
        if (resumeBean.getHeight() != null) {
            // The unit suffix matches the picker labels, so a stored 170 shows as 170CM.
            et_height.setText(resumeBean.getHeight() + "CM");
        }

        IdNameBean englishBeam= Finder.findFromList(MetaDataManager.getInstance(this).getEnglish_levels(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                // Uses the same rule as the identity lookup, applied to the English level id.
                return resumeBean.getEnglish_level_id()!=null&&!resumeBean.getEnglish_level_id().equals("")&&item.getId()==resumeBean.getEnglish_level_id();
            }
        });
        et_english.setText(englishBeam!=null?englishBeam.getName():"");
        if (resumeBean.getWeight()!=null){
            et_weight.setText(resumeBean.getWeight() + "KG");
        }
    }

    private void initJsonDatas() {

        //英语
        for (IdNameBean idNameBean : MetaDataManager.getInstance(this).getEnglish_levels()) {
           englishdata.add(idNameBean);
        }  //身份
        for (IdNameBean idbean : MetaDataManager.getInstance(this).getFigures()) {
            identitydata.add(idbean);
        }
        //身高
        for (int i = 140; i <= 250; i++) {
            // Each id equals its centimetre value, giving 111 entries from 140CM to 250CM.
            IdNameBean bean = new IdNameBean();
            bean.setId(i);
            bean.setName(i + "CM");
            heightdata.add(bean);
        }
        //体重
        for (int i = 30; i <= 150; i++) {
            // Each id equals its kilogram value, giving 121 entries from 30KG to 150KG.
            IdNameBean bean = new IdNameBean();
            bean.setId(i);
            bean.setName(i + "KG");
            weightdata.add(bean);
        }
    }

}
