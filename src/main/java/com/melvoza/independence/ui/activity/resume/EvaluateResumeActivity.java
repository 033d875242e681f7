/*
 * Edits one free-text resume field, chosen by the "istr" extra: true edits part-time experience,
 * and false or absent edits the self-evaluation. The field is pre-filled from the stored
 * ResumeBean. The top-right button calls onEdit, which saves non-empty text through
 * WriteResumePresenterImp.updataevaluate. Empty text first raises a confirmation dialog. The
 * presenter reports completion through success(), which closes the screen.
 */
package com.melvoza.independence.ui.activity.resume;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.ResumeBean;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.interfaces.WindowButton;
import com.melvoza.independence.interfaces.resume.UpdataResumePresenter;
import com.melvoza.independence.tools.DialgTools;
import com.melvoza.independence.ui.presenter.resume.WriteResumePresenterImp;

public class EvaluateResumeActivity extends TitleBackActivity implements TitleBackActivity.TopViewCallBack, UpdataResumePresenter {
    private EditText editText;
    /**
     * A Boolean rather than a boolean, so init checks for null before unboxing.
     */
    private Boolean isTr = false;
    private ResumeBean resumeBean;
    private TextView tv_remark;
    private WriteResumePresenterImp writeResumePresenterImp;
    /**
     * The section name shown in the confirmation dialog; it follows the istr mode.
     */
    private  String title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evaluateresumeactivity);
        init();
    }
    private DialgTools dialgTools=new DialgTools();
    private void init() {
        setTopCallBack(this);
        editText = (EditText) findViewById(R.id.et_evaluata);
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        // Missing extra defaults to false, the self-evaluation mode.
        isTr = getIntent().getBooleanExtra("istr", false);
        setBack();
        setEditTitle("完成", Color.parseColor("#ff473d"));
        setTitle("自我评价");
        title="自我评价";
        writeResumePresenterImp = new WriteResumePresenterImp(this);
        resumeBean = ResumeBean.getResume(this);
        if (isTr != null && isTr) {
            tv_remark.setText("和我们讲讲你的兼职经验吧");
            editText.setHint("举个例子:2016年暑假在麦当劳中国有限公司做服务员,从事收银、服务等工作,期间表现良好。".toString());
            setTitle("兼职经验");
            title="兼职经验";
            // A null stored value becomes an empty field instead of an error.
            editText.setText(resumeBean.getExperience() != null ? resumeBean.getExperience() : "");
        } else {
            editText.setText(resumeBean.getEvaluation() != null ? resumeBean.getEvaluation() : "");

        }
        setSelection(editText);
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onEdit() {
        if (editText.getText().toString() != null && !editText.getText().toString().equals("")) {
            writeResumePresenterImp.updataevaluate(this, editText.getText().toString(), isTr, myProgressDialog);
        }else{
            // On empty input, the confirm callback does nothing and leaves the user editing. The
            // cancel callback saves the empty text anyway, clearing the field on the server.
            dialgTools.showWindowButton(this, "听说完善了" + title + "的人99%都找到了满意的兼职哦，确定放弃填写吗？", "再想想", "去意已决", new WindowButton() {
                @Override
                public void confirm() {

                }

                @Override
                public void cancel() {
                    writeResumePresenterImp.updataevaluate(EvaluateResumeActivity.this, editText.getText().toString(), isTr, myProgressDialog);
                }
            });

        }
    }

    @Override
    public void success() {
    finish();
    }
}
