/*
 * Fills a fixed menu list for the personal center, one row per MenuInfo with a title, an icon and
 * an optional badge image (iv_dianwo). getView reuses row views through the Viewhode holder and
 * decides the badge for each row from its position. It then attaches a MyonClick that remembers
 * that position. On a tap, MyonClick logs the menu id through LogPresenter and opens the screen
 * tied to that position, but only when LoginUtil.isLogin returns true. The screens are picked by
 * index, not by MenuInfo id, so the order of the list passed in must match the indices 0 to 8 used
 * in both switches.
 */
package com.melvoza.independence.ui.adapter.personal;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.MenuInfo;
import com.teldezo.dlrbase.bean.ResumeBean;
import com.melvoza.independence.R;
import com.melvoza.independence.mvp.activity.information.IntentionSettingMvpActivity;
import com.melvoza.independence.tools.LoginUtil;
import com.melvoza.independence.tools.MySharedPreferences;
import com.melvoza.independence.ui.activity.authentication.AuthenticationActivity;
import com.melvoza.independence.ui.activity.credit.CreditMainActivity;
import com.melvoza.independence.ui.activity.evaluate.MyEvaluateActivity;
import com.melvoza.independence.ui.activity.personal_center.CollectionActivity;
import com.melvoza.independence.ui.activity.personal_center.UserFeedBackActivity;
import com.melvoza.independence.ui.activity.resume.EditResumeActivity;
import com.melvoza.independence.ui.activity.resume.HealthCertificateActivity;
import com.melvoza.independence.ui.activity.resume.WriteResumeActivity;
import com.melvoza.independence.ui.activity.wallet.WalletMainActivity;
import com.melvoza.independence.ui.presenter.log.LogPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

/**
 * 个人的Adapter
 */
public class CenterAdapter extends BaseAdapter {
    /**
     * Kept for inflating rows, for reading login and resume state, and for starting activities
     * from clicks.
     */
    private Context context;
    /**
     * May be null; getCount then reports zero rows, so getView and the click handler, which index
     * it directly, are never reached.
     */
    private ArrayList<MenuInfo> data;


    public CenterAdapter(Context mcontext, ArrayList<MenuInfo> menuInfos) {
        this.context = mcontext;
        this.data = menuInfos;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty menu rather than throwing.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data == null ? 0 : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        Viewhode mviewhode;

        if (view == null) {
            mviewhode = new Viewhode();
            view = LayoutInflater.from(context).inflate(R.layout.centerafragmentdapter, null);
            mviewhode.tv_name = (TextView) view.findViewById(R.id.tv_title);
            mviewhode.iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
            mviewhode.linearLayout = (RelativeLayout) view.findViewById(R.id.ly_btn);
            mviewhode.iv_dianwo = (ImageView) view.findViewById(R.id.iv_dianwo);
            //绑定
            view.setTag(mviewhode);
        } else {
            mviewhode = (Viewhode) view.getTag();
        }


        // The badge is chosen by position: 0 and 6 have their own rules, and every other row hides
        // it.
        switch (i) {
            case 0:
                mviewhode.iv_dianwo.setImageResource(R.drawable.s_dianwo);
                if (LoginUtil.isShowLogin(context)) {
                    if (ResumeBean.getResume(context).getExtra() == null) {
                        mviewhode.iv_dianwo.setVisibility(View.GONE);
                    } else {
                        if (ResumeBean.getResume(context).getExtra().getCompletions().size() > 1) {
                            if (ResumeBean.getResume(context).getExtra().getCompletions().get(0) >= 1)
                                mviewhode.iv_dianwo.setVisibility(View.GONE);
                            else
                                mviewhode.iv_dianwo.setVisibility(View.GONE);
                        } else {
                            mviewhode.iv_dianwo.setVisibility(View.GONE);
                        }
                    }
                } else {
                    mviewhode.iv_dianwo.setVisibility(View.GONE);
                }
                break;
            // Row 6 shows the isperfect badge to logged-out users. For logged-in users it shows
            // only while the stored boolean isperfect is true, as read by
            // MySharedPreferences.ReadBoolean.
            case 6:
                mviewhode.iv_dianwo.setImageResource(R.drawable.isperfect);
                if (LoginUtil.isShowLogin(context)) {
                    if (MySharedPreferences.ReadBoolean("isperfect", "isperfect"))
                        mviewhode.iv_dianwo.setVisibility(View.VISIBLE);
                    else
                        mviewhode.iv_dianwo.setVisibility(View.GONE);
                } else {
                    mviewhode.iv_dianwo.setVisibility(View.VISIBLE);
                }
                break;

            // Hiding here matters because a recycled view may come from row 6 with its badge still
            // visible.
            default:
                mviewhode.iv_dianwo.setVisibility(View.GONE);
                break;
        }

        // A new listener is made on each bind so that a recycled row's tap goes to its current
        // position, not to the position it was first built for.
        mviewhode.linearLayout.setOnClickListener(new MyonClick(i));
        //设置内容
        mviewhode.tv_name.setText(data.get(i).getTitle());
        // getIcon supplies a drawable resource id, not a URL, so it is set directly without
        // loading.
        mviewhode.iv_icon.setImageResource(data.get(i).getIcon());
        return view;
    }


    /**
     * Caches the four child views found once per inflated row, so findViewById is not repeated on
     * every scroll. linearLayout holds the RelativeLayout ly_btn.
     */
    public static class Viewhode {
        TextView tv_name;
        ImageView iv_icon;
        RelativeLayout linearLayout;
        ImageView iv_dianwo;
    }

    /**
     * Click handler for one row; position is the adapter index captured in getView and selects
     * both the logged menu id and the target screen.
     */
    public class MyonClick implements View.OnClickListener {
        int position;

        public MyonClick(int position) {
            this.position = position;

        }

        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            // getView attaches this listener only to ly_btn, so that id is the branch that does
            // the work.
            switch (view.getId()) {
                case R.id.ly_btn:
                    // Runs before any login check, so a tap is logged even when the user is not
                    // logged in and no screen opens.
                    LogPresenter.commitLog(context, 7, 1, data.get(position).getId(), null);
                    // Positions above 8 match no case, so such rows log the tap and do nothing
                    // else.
                    switch (position) {
                        case 0://简历
                            if (LoginUtil.isLogin(context)) {
                                // A resume counts as unstarted when extra exists, completions has
                                // more than one entry and its first entry is 0 or less. That case
                                // opens WriteResumeActivity with isj set to true; every other case
                                // opens EditResumeActivity. For example, completions [0, 5] leads
                                // to writing, while [2, 5], [0] or a null extra lead to editing.
                                if (ResumeBean.getResume(context).getExtra() != null
                                        && ResumeBean.getResume(context).getExtra().getCompletions().size() > 1
                                        && ResumeBean.getResume(context).getExtra().getCompletions().get(0) <= 0) {
                                    Intent wnten = new Intent(context, WriteResumeActivity.class);
                                    wnten.putExtra("isj", true);
                                    context.startActivity(wnten);
                                } else {
                                    Intent inten = new Intent(context, EditResumeActivity.class);
                                    context.startActivity(inten);
                                }
                            }
                            break;
                        case 1://我的收藏
                            if (LoginUtil.isLogin(context)) {
                                Intent cinten = new Intent(context, CollectionActivity.class);
                                context.startActivity(cinten);
                            }
                            break;
                        case 2://身份认证
                            if (LoginUtil.isLogin(context)) {
                                // AuthenticationActivity decides for itself which screen to start.
                                AuthenticationActivity.selectActivity(context);
                            }
                            break;
                        case 3://工资余额
                            if (LoginUtil.isLogin(context)) {
                                Intent ainten = new Intent(context, WalletMainActivity.class);
                                context.startActivity(ainten);
                            }
                            break;
                        case 4: //我的信用
                            if (LoginUtil.isLogin(context)) {
                                Intent sinten = new Intent(context, CreditMainActivity.class);
                                context.startActivity(sinten);
                            }
                            break;
                        case 5://健康证
                            if (LoginUtil.isLogin(context)) {
                                Intent ainten = new Intent(context, HealthCertificateActivity.class);
                                context.startActivity(ainten);
                            }
                            break;
                        case 6://意向设置
                            if (LoginUtil.isLogin(context)) {
                                Intent ainten = new Intent(context, IntentionSettingMvpActivity.class);
                                context.startActivity(ainten);
                            }
                            break;
                        case 7:
                            if (LoginUtil.isLogin(context)) {
                                Intent intent = new Intent(context, MyEvaluateActivity.class);
                                context.startActivity(intent);
                            }
                            break;
                        case 8:
                            if (LoginUtil.isLogin(context)) {
                                Intent ointen = new Intent(context, UserFeedBackActivity.class);
                                context.startActivity(ointen);
                            }
                            break;
                    }
                    break;
            }
        }
    }
}
