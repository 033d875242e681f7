/*
 * Shows one job fair's details and drives the user's sign-up flow for it. onCreate wires the
 * header views and buttons, then loadData fetches the fair by the fair_id intent extra. Its
 * success callback parses a ZpDetailBean, and setView fills the header, the job list and the
 * action buttons chosen by the user's status. Button clicks are ignored while a load is in flight.
 * Every sign-up, switch or cancel that succeeds calls loadData again, so the screen shows the
 * server's new state.
 */
package com.melvoza.independence.mvp.activity.fair;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.utils.PhoneUtils;
import com.blankj.utilcode.utils.TimeUtils;
import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.melvoza.independence.ApplicationI;
import com.melvoza.independence.R;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.base.TitleBackActivity;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.interfaces.dialog.RetrnStrInterface;
import com.melvoza.independence.mvp.adadpter.OverlapImgAdapter;
import com.melvoza.independence.mvp.adadpter.zp_detail.ZpDetailListAdapter;
import com.melvoza.independence.mvp.bean.ZpDetailBean;
import com.melvoza.independence.myview.recycler_view.LayoutManager.OverlapManager;
import com.melvoza.independence.tools.DialgTools;
import com.melvoza.independence.tools.LoginUtil;
import com.melvoza.independence.tools.glide.GlideShowLoad;
import com.melvoza.independence.ui.activity.WebActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class FairDetailActivity extends TitleBackActivity implements View.OnClickListener {
    /**
     * The five action buttons: setBtn shows a subset of them for the user's status, and onClick
     * dispatches on their ids.
     */
    TextView btn1, btn2, btn3, btn4;
    private TextView btn5;
    ListView listView;
    ZpDetailListAdapter adapter1;
    ImageView banner;
    TextView jieshao_tv, time_tv, address_tv, tip_tv, count_tv;
    RecyclerView headImgView;
    Http2request http;
    ZpDetailBean bean;
    /**
     * Backing list handed to adapter1 once; setView refills it in place, so it must not be
     * reassigned or the adapter would keep showing the old list.
     */
    List<ZpDetailBean.JobsBean> datas = new ArrayList<>();
    ImageView status_img;
    /**
     * True from the start of loadData until its ok or error callback; onClick returns early while
     * it is set, so buttons never act on a stale or unset bean.
     */
    boolean isLoading = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fair_detail);
        setBack();
        http = new Http2request(this);
        initView();
        loadData();
        // Clears the title until setView sets the fetched fair's title.
        setTitle("");
    }

    private void loadData() {
        isLoading = true;
        // A missing fair_id extra requests fair 0.
        http.fairDetail(getIntent().getIntExtra("fair_id", 0), new Http2Interface() {
            @Override
            public void ok(String string) {
                // The raw HttpJsonBean is cast to the typed one; the parsed bean is kept in the
                // field so the click handlers read the latest fetched state.
                bean = ((HttpJsonBean<ZpDetailBean>) new HttpJsonBean(string, ZpDetailBean.class)).getBean();
                setView(bean);
                isLoading=false;
            }

            @Override
            public void error(Context context, int code, String strErr) {
                // isLoading is reset on failure too; otherwise every button would stay dead after
                // one failed fetch.
                super.error(context, code, strErr);
                isLoading=false;
            }
        });
    }

    private void initView() {
        listView = (ListView) findViewById(R.id.fair_list_view);
        adapter1 = new ZpDetailListAdapter(this, datas);
        // initHead runs before setAdapter because it calls addHeaderView, and older ListView
        // versions reject a header added after the adapter is set.
        initHead();
        listView.setAdapter(adapter1);
        btn1 = (TextView) findViewById(R.id.btn1);
        btn1.setOnClickListener(this);
        btn2 = (TextView) findViewById(R.id.btn2);
        btn2.setOnClickListener(this);
        btn3 = (TextView) findViewById(R.id.btn3);
        btn3.setOnClickListener(this);
        btn4 = (TextView) findViewById(R.id.btn4);
        btn4.setOnClickListener(this);
        btn5 = (TextView) findViewById(R.id.btn5);
        btn5.setOnClickListener(this);
    }

    private void initHead() {
        View headView = LayoutInflater.from(this).inflate(R.layout.fair_detail_head, null);
        listView.addHeaderView(headView);
        banner = (ImageView) headView.findViewById(R.id.banner);
        jieshao_tv = (TextView) headView.findViewById(R.id.jieshao_tv);
        time_tv = (TextView) headView.findViewById(R.id.time_tv11);
        address_tv = (TextView) headView.findViewById(R.id.address_tv);
        tip_tv = (TextView) headView.findViewById(R.id.tip_tv);
        count_tv = (TextView) headView.findViewById(R.id.count_tv);
        headImgView = (RecyclerView) headView.findViewById(R.id.test);
        status_img = (ImageView) headView.findViewById(R.id.status_img);
    }

    /**
     * Fills every view from one fetched bean; it can run many times, since each successful action
     * reloads the fair.
     */
    public void setView(ZpDetailBean bean) {
        // The shared list is cleared and refilled, then adapter1 is notified, so the list shows
        // exactly the new jobs and no leftovers.
        datas.clear();
        datas.addAll(bean.getJobs());
        adapter1.notifyDataSetChanged();
        GlideShowLoad.showBanner(bean.getBack_image(), 375, 174, banner, this);
        jieshao_tv.setText(bean.getIntroduction());
        // interview_time is in seconds
        time_tv.setText(TimeUtils.milliseconds2String(((long) bean.getInterview_time()) * 1000,new SimpleDateFormat("yyyy年MM月dd日    aHH:mm")));
        address_tv.setText(bean.getAddress());
        tip_tv.setText(bean.getRemark());
        // The signup count is placed inside font markup, so Html.fromHtml colors only the number.
        count_tv.setText(Html.fromHtml("已有<font color='#ffda0a'>" + bean.getSignup_count() + "</font>人报名"));
        // A new OverlapImgAdapter and OverlapManager are created on each call, replacing the
        // previous ones for the avatar row.
        final OverlapImgAdapter adapter = new OverlapImgAdapter(this, bean.getAvatars());
        headImgView.setLayoutManager(new OverlapManager());
        headImgView.setAdapter(adapter);
        GlideShowLoad.show(bean.getImage(), status_img, this);
        // For statuses 0, 1 and 2 setBtn also sets status_img itself, after the image load started
        // on the line above.
        setBtn(bean.getUser_status());
        setTitle(bean.getTitle());
    }

    /**
     * Hides all five buttons first, then shows the ones for the status: 0 shows btn1 and clears
     * status_img; 1 shows btn2 and btn3 with status_no; 2 shows btn2 and btn4 with status_ok; 3
     * shows only btn5; any other value leaves every button hidden.
     */
    private void setBtn(int status) {
        btn1.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);
        btn3.setVisibility(View.GONE);
        btn4.setVisibility(View.GONE);
        btn5.setVisibility(View.GONE);
        switch (status) {
            case 0:
                status_img.setImageResource(0);
                btn1.setVisibility(View.VISIBLE);
                break;
            case 1:
                status_img.setImageResource(R.drawable.status_no);
                btn2.setVisibility(View.VISIBLE);
                btn3.setVisibility(View.VISIBLE);
                break;
            case 2:
                status_img.setImageResource(R.drawable.status_ok);
                btn2.setVisibility(View.VISIBLE);
                btn4.setVisibility(View.VISIBLE);
                break;
            case 3:
                btn5.setVisibility(View.VISIBLE);
                break;
        }
    }
    @Override
    public void onClick(View view) {
// Drops clicks while a fetch runs, including the first fetch, before bean has been set.
if (isLoading){
    return;
}
        switch (view.getId()) {
            //立即报名
            case R.id.btn1:
                // When the user is not logged in, the rest of this case is skipped.
                if (LoginUtil.isLogin(this)) {
                    // A fair_status of 2 stops the sign-up with a toast, before any dialog opens.
                    if (bean.getFair_status() == 2) {
                        Toast.makeText(this, "此招聘会已截止报名", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    DialgTools dialgTools = new DialgTools();
                    // signup_other_fair picks the path: 0 asks for text in an input dialog and
                    // signs up with it; 1 asks to confirm switching from another fair; 2 and 3
                    // only show a toast; 4 updates the sign-up directly; other values do nothing.
                    if (bean.getSignup_other_fair() == 0) {
                        dialgTools.shuruDialog(this, new RetrnStrInterface() {
                            @Override
                            public void ok(String string) {
                                // The text entered in the dialog is sent together with the fair
                                // id.
                                http.fairSignUp(string, bean.getFair_id(), new Http2Interface() {
                                    @Override
                                    public void ok(String string) {
                                        loadData();
                                        // Every success path here and below reloads this screen
                                        // and passes null to the application's notifyWatcherMvp.
                                        ApplicationI.getInstance().notifyWatcherMvp(null);
                                    }
                                });
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    } else if (bean.getSignup_other_fair() == 1) {
                        DialgTools agreementDialgTools = new DialgTools();
                        agreementDialgTools.agreementDialog(this, "温馨提醒", "你已经报名过一场专场招聘了，需要改成当前这场吗？", Html.fromHtml("确认报名表示同意<font color=\"#459bff\">《专属兼职服务条款》</font>"), "确认参加", "暂不修改", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Only the positive button and the agreement link are handled; any
                                // other view id does nothing.
                                switch (view.getId()) {
                                    case R.id.btn_positive:
                                        http.fairUpdateSignUp(bean.getFair_id(), new Http2Interface() {
                                            @Override
                                            public void ok(String string) {
                                                loadData();
                                                ApplicationI.getInstance().notifyWatcherMvp(null);
                                            }
                                        });
                                        break;
                                    case R.id.tv_agreement:
                                        // The agreement link opens WebActivity with the terms page
                                        // URL in the "url" extra.
                                        Intent intent1 = new Intent(getBaseContext(), WebActivity.class);
                                        intent1.putExtra("url", "https://www.terms.example/html/termsmvp.html");
                                        startActivity(intent1);
                                        break;
                                }
                            }
                        });
                    } else if (bean.getSignup_other_fair() == 2) {
                        Toast.makeText(FairDetailActivity.this, "您的面试正在审核中，暂时不能报名其他的招聘会哦～", Toast.LENGTH_SHORT).show();
                    } else if (bean.getSignup_other_fair() == 3) {
                        Toast.makeText(FairDetailActivity.this, "您当前报名的招聘会还未结束，无法继续报名其他招聘会哦~", Toast.LENGTH_SHORT).show();
                    }else if (bean.getSignup_other_fair() == 4) {
                        // Unlike case 1, this calls the overload that takes an extra 1 and shows
                        // no confirmation dialog first.
                        http.fairUpdateSignUp(bean.getFair_id(), 1, new Http2Interface() {
                            @Override
                            public void ok(String string) {
                                loadData();
                                ApplicationI.getInstance().notifyWatcherMvp(null);
                            }
                        });
                    }
                }
                break;
            //招聘方联系电话
            case R.id.btn2:
                // Dials the contact number carried in the bean.
                PhoneUtils.call(this, bean.getPhone());
                break;
            //取消报名
            case R.id.btn3:
                DialgTools d = new DialgTools();
                d.baseOkNoDialog(this, "提示", "你确定不参加了吗？", "确定", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is -1 for DialogInterface.BUTTON_POSITIVE and -2 for
                        // BUTTON_NEGATIVE.
                        switch (which) {
                            case -2://取消
                                dialog.dismiss();
                                break;
                            case -1://确定
                                // The cancel request takes no fair id; the dialog is dismissed
                                // right away, before the request answers.
                                http.fairCancelSignUp(new Http2Interface() {
                                    @Override
                                    public void ok(String string) {
                                        loadData();
                                        ApplicationI.getInstance().notifyWatcherMvp(null);
                                    }
                                });
                                dialog.dismiss();
                                break;
                        }
                    }
                });
                break;
            case R.id.btn4:
                startActivity(new Intent(this, FairResumeActivity.class));
                break;
            case R.id.btn5:
                // Returns result code 1111 to the activity that started this one, then closes.
                setResult(1111);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101 coming back with result 200 triggers a reload; any other result leaves
        // the screen as it is.
        if (requestCode == 101 && resultCode == 200) {
            loadData();
        }
    }
}
