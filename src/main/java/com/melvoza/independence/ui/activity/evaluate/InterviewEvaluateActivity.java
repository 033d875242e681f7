/*
 * Shows a company's evaluations. The header shows average scores from the InterviewBean passed in
 * the "interview" extra. Below it is a pull-to-refresh list of single evaluations, loaded through
 * InterviewEvaluateImp by enterprise id. The presenter passes each page to setDada and calls close
 * to stop the matching spinner. The "isPp" extra is handed to the presenter as given.
 */
package com.melvoza.independence.ui.activity.evaluate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.teldezo.dlrbase.uiview.bar.SmileBar;
import com.teldezo.dlrbase.uiview.listview.SmoothListView;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.interfaces.evaluation.InterViewPresenter;
import com.melvoza.independence.mode.request.evaluation.EnterpriseListBean;
import com.melvoza.independence.mode.request.evaluation.InterviewBean;
import com.melvoza.independence.mode.response.meta.EvaluationBean;
import com.melvoza.independence.ui.adapter.evaluate.InterviewEvaluateAdapter;
import com.melvoza.independence.ui.presenter.evaluation.InterviewEvaluateImp;

import java.math.BigDecimal;
import java.util.ArrayList;

public class InterviewEvaluateActivity  extends TitleBackActivity   implements SmoothListView.ISmoothListViewListener,InterViewPresenter {
    private  SmoothListView smoothListView;
    private InterviewEvaluateAdapter adapter;
    private ArrayList<EnterpriseListBean> data = new ArrayList<>();
    private InterviewEvaluateImp interviewEvaluateImp;
    private TextView tv_score,smile_text,smileone_text,smiletwo_text;//总分数,文字
    private  SmileBar smilebar,smilebarone,smilebartwo;//环境科学,描述相符,招聘效率
    private InterviewBean interviewBean;//标题和sum的数据
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityinterviewevaluate);
        init();
    }

    private void init() {
        // The screen relies on this extra: its count sets the title, and its enterprise_id is used
        // on every load.
        interviewBean = (InterviewBean) getIntent().getSerializableExtra("interview");
        setBack();
        // A count of zero gives the plain title without a number; for example, a count of 12 gives
        // 评价(12).
        if(interviewBean.count_evaluate != 0) {
            setTitle("评价(" + interviewBean.count_evaluate + ")");
        }else {//如果返回count_evaluate等于0
            setTitle("评价");
        }
        smoothListView = (SmoothListView)findViewById(R.id.lt_view);
        smoothListView.setRefreshEnable(true);//是否启动刷新
        smoothListView.setLoadMoreEnable(false);//是否启动加载
        smoothListView.setSmoothListViewListener(this);//监听
        View Head_view = LayoutInflater.from(this).inflate(R.layout.activityinterviewevaluate_head,null);
        smoothListView.addHeaderView(Head_view);
        initHead(Head_view);
        adapter = new InterviewEvaluateAdapter(this,data);
        smoothListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        interviewEvaluateImp = new InterviewEvaluateImp(this,this,getIntent().getBooleanExtra("isPp",false));
        interviewEvaluateImp.loadEvaluates(true,interviewBean.enterprise_id);
    }

    private void initHead(View headview){
        tv_score = (TextView)headview.findViewById(R.id.tv_score);//总分数
        smilebar = (SmileBar)headview.findViewById(R.id.smilebar);//环境科学
        // The header bars only display averages, so touch input on them is turned off.
        smilebar.setEnabled(false);
        smilebarone = (SmileBar)headview.findViewById(R.id.smilebar1);//描述相符
        smilebarone.setEnabled(false);
        smilebartwo = (SmileBar)headview.findViewById(R.id.smilebar2);//招聘效率
        smilebartwo.setEnabled(false);
        smile_text = (TextView)headview.findViewById(R.id.tv_science);//环境科学
        smileone_text = (TextView)headview.findViewById(R.id.tv_describe);//(描述相符)
        smiletwo_text = (TextView)headview.findViewById(R.id.tv_recruit);//(招聘效率)
        if (interviewBean != null) {
            // star is halved and rounded up to one decimal place with ROUND_CEILING; for example,
            // a star of 7 shows 3.5.
            Float Progress  = new BigDecimal(interviewBean.star/2.0f).setScale(1, BigDecimal.ROUND_CEILING).floatValue();
            tv_score.setText(Progress+"");
            // Integer division halves and floors the score, so 7 gives 3. desp and eff below work
            // the same way.
            int env = interviewBean.env/2;
            smilebar.setRating(env);//环境科学
            // A halved score above 5 uses label index 5, but the bar itself still gets the
            // unclamped value.
            if (env > 5) {
                smile_text.setText(EvaluationBean.getEnvName[5]);
            } else {
                smile_text.setText(EvaluationBean.getEnvName[env]);
            }
            int desp = interviewBean.desp/2;
            smilebarone.setRating(desp);//(描述相符)
            // For example, a desp of 12 halves to 6 and shows the label at index 5.
            if (desp > 5) {//前端程序限制如果返回数字大于5统一返回五星
                smileone_text.setText(EvaluationBean.getDespName[5]);
            } else {
                smileone_text.setText(EvaluationBean.getDespName[desp]);
            }
            int eff = interviewBean.eff/2;
            smilebartwo.setRating(eff);//(招聘效率)
            if (eff > 5) {//前端程序限制如果返回数字大于5统一返回五星
                smiletwo_text.setText(EvaluationBean.getEffName[5]);
            } else {
                smiletwo_text.setText(EvaluationBean.getEffName[eff]);
            }
        }
    }
    @Override
    public void onRefresh() {
        interviewEvaluateImp.loadEvaluates(true,interviewBean.enterprise_id);
    }

    @Override
    public void onLoadMore() {
        interviewEvaluateImp.loadEvaluates(false,interviewBean.enterprise_id);
    }

    @Override
    public void setDada(Boolean isRefresh, ArrayList<EnterpriseListBean> data1) {
        if(isRefresh){
            data.clear();
            adapter.notifyDataSetChanged();
        }
        for (EnterpriseListBean enterpriseListBean:data1){
            data.add(enterpriseListBean);
            adapter.notifyDataSetChanged();
        }
        // The presenter decides from the accumulated list whether load-more stays enabled.
        interviewEvaluateImp.isMoreEnable(data,smoothListView);
    }

    @Override
    public void close(Boolean isRefresh) {
        // Stops whichever spinner belongs to the request that just finished.
        if(isRefresh){
            smoothListView.stopRefresh();
        }else{
            smoothListView.stopLoadMore();
        }
    }
}
