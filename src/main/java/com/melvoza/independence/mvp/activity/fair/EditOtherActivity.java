/*
 * Edits the "other" part of a FairResumeBean: the health certificate and English level, each
 * picked from a MetaDataManager list in an OptionsPickerView. A selection writes the option's id
 * and name into the OtherBean and shows the name in its TextView. The title back button and the
 * hardware back key both go through editOk. editOk keeps the screen open until both ids are
 * nonzero, then returns the bean with code 9001. setResumeBean has to run first, because setView
 * and the pickers read fairResumeBean.getOther().
 */
package com.melvoza.independence.mvp.activity.fair;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.teldezo.dlrbase.bean.IdNameBean;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.bean.FairResumeBean;
import com.melvoza.independence.selectcity.OptionsPickerView;
import com.growingio.android.sdk.agent.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class EditOtherActivity extends TitleBackActivity {

    /**
     * Option lists from metadata; each picker's first-column index is a position in the matching
     * list.
     */
    private List<IdNameBean> english;
    private List<IdNameBean> healths;
    OptionsPickerView<IdNameBean> englishPicker;
    TextView english_level_tv;
    OptionsPickerView<IdNameBean> healthPicker;
    TextView health_certificate_tv;
    FairResumeBean fairResumeBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_other);
        fairResumeBean = (FairResumeBean) getIntent().getSerializableExtra("bean");
        // finish() does not stop onCreate, so the null check after it is what prevents the view
        // setup from dereferencing a missing bean.
        setResumeBean();
        if (fairResumeBean == null) return;
        initView();
        setView();
        setPicker();
        setTitle("其他");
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
     * Both pickers are set up the same way; only the list, title, label and OtherBean fields
     * differ.
     */
    private void setPicker() {
        //健康证
        healths = MetaDataManager.getInstance(this).getHealth_certificates();
        healthPicker = new OptionsPickerView<IdNameBean>(this);
        healthPicker.setTitle("健康证");
        healthPicker.setPicker((ArrayList) healths);
        healthPicker.setCyclic(false, false, false);
        // The wheel starts at the middle option by integer division: with 5 certificates it starts
        // at index 2, and with 4 also at index 2.
        healthPicker.setSelectOptions(healths.size() / 2);
        healthPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Only options1 is used, as an index into healths.
                health_certificate_tv.setText(healths.get(options1).getName());
                // The id is what editOk checks; the name is what setView shows the next time the
                // screen opens.
                fairResumeBean.getOther().setHealth_certificate(healths.get(options1).id);
                fairResumeBean.getOther().setHealth_certificate_name(healths.get(options1).name);
            }
        });

        //英语等级
        english = MetaDataManager.getInstance(this).getEnglish_levels();
        englishPicker = new OptionsPickerView<IdNameBean>(this);
        englishPicker.setTitle("英语等级");
        englishPicker.setPicker((ArrayList) english);
        englishPicker.setCyclic(false, false, false);
        englishPicker.setSelectOptions(english.size() / 2);
        englishPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                english_level_tv.setText(english.get(options1).getName());
                // Stored the same way as the health certificate: id for validation, name for
                // display.
                fairResumeBean.getOther().setEnglish_level(english.get(options1).id);
                fairResumeBean.getOther().setEnglish_level_name(english.get(options1).name);
            }
        });
    }

    public void setView() {
        // Shows any choices already saved in the bean before the user opens a picker.
        health_certificate_tv.setText(fairResumeBean.getOther().getHealth_certificate_name());
        english_level_tv.setText(fairResumeBean.getOther().getEnglish_level_name());
    }

    private void editOk() {
        // An id of 0 counts as not chosen. English is checked first, so with both missing only the
        // English prompt appears, and the screen stays open.
        if (fairResumeBean.getOther().getEnglish_level() == 0) {
            Toast toast = Toast.makeText(this, "请选择英语等级", Toast.LENGTH_SHORT);
            VdsAgent.showToast(toast);
        }else if (fairResumeBean.getOther().getHealth_certificate() == 0) {
            Toast toast = Toast.makeText(this, "请选择健康证", Toast.LENGTH_SHORT);
            VdsAgent.showToast(toast);
        } else {
            setResult(9001, new Intent().putExtra("bean", fairResumeBean));
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so back cannot close the screen until editOk
        // accepts both selections.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            editOk();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setResumeBean() {
        // Without a bean the screen closes. Otherwise a missing OtherBean is created, so the
        // getOther() calls below never see null.
        if (fairResumeBean == null) {
            finish();
            return;
        }
        if (fairResumeBean.getOther() == null) {
            fairResumeBean.setOther(new FairResumeBean.OtherBean());
        }
    }

    private void initView() {
        health_certificate_tv = (TextView) findViewById(R.id.health_certificate_tv);
        english_level_tv = (TextView) findViewById(R.id.english_level_tv);
    }

    /**
     * Opens the picker that matches the tapped label's view id; other ids do nothing.
     */
    public void select(View view) {
        switch (view.getId()) {
            case R.id.health_certificate_tv:
                healthPicker.show();
                break;
            case R.id.english_level_tv:
                englishPicker.show();
                break;
        }
    }
}
