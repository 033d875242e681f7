/*
 * Collects a user's rating of a business and submits it. A star bar gives the overall mark and
 * three smile bars score environment, description match and recruitment efficiency. Each change
 * shows a label taken from the EvaluationBean name arrays. Publish asks EvaluationBusinessImp to
 * check the inputs and commit them, together with the sign-up id from the intent, the anonymity
 * flag and any text. On success the presenter calls success, which opens one of two success
 * screens depending on the "mvp" intent flag.
 */
package com.melvoza.independence.ui.activity.evaluate;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teldezo.dlrbase.uiview.bar.SmileBar;
import com.teldezo.dlrbase.uiview.bar.StarBar;
import com.teldezo.dlrbase.uiview.imageview.CircleImageView;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.interfaces.StateInterfaces;
import com.melvoza.independence.mode.response.meta.EvaluationBean;
import com.melvoza.independence.mvp.activity.home.EvaluateSuccessMvpActivity;
import com.melvoza.independence.tools.glide.GlideShowLoad;
import com.melvoza.independence.tools.glide.GlideUrlWithToken;
import com.melvoza.independence.ui.presenter.evaluation.EvaluationBusinessImp;

public class EvaluationBusinessActivity extends TitleBackActivity  implements StarBar.OnStarChangeListener,View.OnClickListener ,StateInterfaces{
    private StarBar starBar;
    private SmileBar smileBaro,smileBarw,smileBart;//评价
    private TextView tv_sum,tv_science,tv_describe,tv_recruit,tv_publish,tv_companyname,tv_anonymous;//总评，科学，描述，专业,发布
    private EditText ed_content;//描述
    private EvaluationBusinessImp evaluationBusinessImp;
    /**
     * Starts at 1, is toggled between 1 and 2 by the anonymity option, and is sent unchanged with
     * the submission.
     */
    private int Anonymous = 1;//匿名（1不匿名，2匿名）
    private CircleImageView circleImageView;
    /**
     * Read from the "mvp" extra; it picks which success screen opens after a successful commit.
     */
    private boolean IsMvp = false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityevaluationbusiness);
        init();
    }

    private void init() {
        setTitle("评价商家");
        setBack();
        IsMvp = getIntent().getBooleanExtra("mvp",false);
        tv_sum = (TextView)findViewById(R.id.tv_sum);//总评
        tv_science = (TextView)findViewById(R.id.tv_science);//科学
        tv_describe = (TextView)findViewById(R.id.tv_describe);//描述相符
        tv_recruit = (TextView)findViewById(R.id.tv_recruit);//招聘效率
        tv_publish = (TextView)findViewById(R.id.tv_publish);//发布
        tv_publish.setOnClickListener(this);
        ed_content = (EditText)findViewById(R.id.ed_content);//描述
        tv_anonymous = (TextView)findViewById(R.id.tv_select);//匿名（1不匿名，2匿名）
        tv_anonymous.setOnClickListener(this);
        starBar = (StarBar)findViewById(R.id.starbar);//星星
        starBar.setOnStarChangeListener(this);
        starBar.setIntegerMark(true);
        circleImageView = (CircleImageView) findViewById(R.id.iv_avatar);//头像
        // Expects the "avatar" extra to be set; an empty value skips the image load.
        if(getIntent().getStringExtra("avatar").length()!=0) {
            // Requests a 40dp by 40dp image, converted to pixels, and passes the raw avatar string
            // to GlideUrlWithToken as well. de_head is shown while loading and on error.
            Glide.with(this)
                    .load(new GlideUrlWithToken(GlideShowLoad.fileUploadTool.getFileURL(getIntent().getStringExtra("avatar"), dp2px(this, 40.0F), dp2px(this, 40.0F)), getIntent().getStringExtra("avatar")))
                    .placeholder(R.drawable.de_head).error(R.drawable.de_head)
                    .into(circleImageView);
        }
        tv_companyname = (TextView)findViewById(R.id.tv_companyname);
        tv_companyname.setText(getIntent().getStringExtra("title"));
        smileBaro = (SmileBar)findViewById(R.id.smilebar);
        // The pending and final callbacks update the label in the same way, so the label follows
        // the slider while it is dragged. Cancel keeps the last label.
        smileBaro.setOnRatingSliderChangeListener(new SmileBar.OnRatingSliderChangeListener() {
            @Override
            public void onPendingRating(int value) {
                setTextValue(tv_science,value, EvaluationBean.getEnvName);
            }

            @Override
            public void onFinalRating(int value) {
                setTextValue(tv_science,value, EvaluationBean.getEnvName);
            }

            @Override
            public void onCancelRating() {

            }
        });
        smileBarw = (SmileBar)findViewById(R.id.smilebar1);
        smileBarw.setOnRatingSliderChangeListener(new SmileBar.OnRatingSliderChangeListener() {
            @Override
            public void onPendingRating(int value) {
                setTextValue(tv_describe,value, EvaluationBean.getDespName);
            }

            @Override
            public void onFinalRating(int value) {
                setTextValue(tv_describe,value, EvaluationBean.getDespName);
            }

            @Override
            public void onCancelRating() {

            }
        });
        smileBart = (SmileBar)findViewById(R.id.smilebar2);
        smileBart.setOnRatingSliderChangeListener(new SmileBar.OnRatingSliderChangeListener() {
            @Override
            public void onPendingRating(int value) {
                setTextValue(tv_recruit,value, EvaluationBean.getEffName);
            }

            @Override
            public void onFinalRating(int value) {
                setTextValue(tv_recruit,value, EvaluationBean.getEffName);
            }

            @Override
            public void onCancelRating() {

            }
        });
        evaluationBusinessImp = new EvaluationBusinessImp(this,this);
    }
    /**
     * The rating is used directly as an array index. Values above 5 are ignored and the label
     * keeps its previous text, so each array needs entries 0 to 5. Example: value 3 shows
     * TextValue[3], while 7 changes nothing.
     */
    private void setTextValue(TextView textView,int value,String[] TextValue){
        if(value<=5){
            textView.setText(TextValue[value]);
        }
    }

    @Override
    public void onStarChange(float mark) {
        // The cast truncates the float mark to an array index; for example 4.0 becomes index 4.
        setTextValue(tv_sum,(int) mark, EvaluationBean.getStarName);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_publish://发布
                // The submission goes ahead only when IsEmpty returns true.
                if(evaluationBusinessImp.IsEmpty(starBar,smileBaro,smileBarw,smileBart,ed_content)){
                    // Empty text is sent as null rather than as an empty string; otherwise both
                    // calls pass the same values. The sign-up id defaults to 0 when the extra is
                    // missing.
                    if(ed_content.getText().toString().length()==0){
                        evaluationBusinessImp.commit(getIntent().getIntExtra("sign_up_id",0),(int)starBar.getStarMark(),smileBaro.getRating(),smileBarw.getRating(),smileBart.getRating(),Anonymous,null,myProgressDialog);
                    }else{
                        evaluationBusinessImp.commit(getIntent().getIntExtra("sign_up_id",0),(int)starBar.getStarMark(),smileBaro.getRating(),smileBarw.getRating(),smileBart.getRating(),Anonymous,ed_content.getText().toString(),myProgressDialog);
                    }
                }
                break;
            case R.id.tv_select://匿名
                // Switches between 1 and 2 and swaps the check icon with it, so the icon matches
                // the value that will be sent.
                if(Anonymous == 1){
                    Anonymous = 2;
                    setDrawableLeft(tv_anonymous,  R.drawable.selected_true);
                }else{
                    Anonymous = 1;
                    setDrawableLeft(tv_anonymous,  R.drawable.selected_flase);
                }
                break;

        }
    }

    @Override
    public void success(String string) {
        // This activity is not finished when the success screen opens.
        if(!IsMvp){
            startActivity(new Intent(this, EvaluateSuccessActivity.class));
        }else{
            startActivity(new Intent(this, EvaluateSuccessMvpActivity.class));
        }

    }

    @Override
    public void error(String Errormessage) {

    }
}
