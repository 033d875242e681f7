/*
 * Shows the user's job sign-ups as list rows. getView fills the text fields from the bean and from
 * MetaDataManager lookups for job type, salary unit, salary period and status. It then maps the
 * sign-up status id to a category index through the metadata's category lists. setView uses that
 * index to set up to three action buttons, whose handlers open activities or send HTTP requests. A
 * successful request changes the bean or the list and calls notifyDataSetChanged, so the row is
 * redrawn in its new state.
 */
package com.melvoza.independence.mvp.adadpter.manage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.bean.response.ContactsBean;
import com.teldezo.dlrbase.bean.response.DetailsBean;
import com.teldezo.dlrbase.bean.response.JobAdressBean;
import com.teldezo.dlrbase.bean.response.MetaBean;
import com.teldezo.dlrbase.interfaces.Matcher;
import com.teldezo.dlrbase.request.Finder;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.interfaces.home.DetailsPersenter;
import com.melvoza.independence.mode.response.details.SignUpBean;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.mvp.activity.ApplyForLeaveActivity;
import com.melvoza.independence.mvp.bean.MyMvpWorkBean;
import com.melvoza.independence.mvp.presenter.home.DetailsPresenterMvpImp;
import com.melvoza.independence.tools.FloatUtil;
import com.melvoza.independence.tools.glide.GlideShowLoad;
import com.melvoza.independence.ui.activity.TestActivity1;
import com.melvoza.independence.ui.activity.evaluate.EvaluationBusinessActivity;
import com.melvoza.independence.ui.activity.home.CancelReasonActivity;
import com.melvoza.independence.ui.activity.news2_0.SendMsgActivity;
import com.melvoza.independence.ui.fragment.management.MyJobFragment1;

import java.util.ArrayList;
import java.util.List;

public class MyMvpWorkAdapter extends AbstractAdapter<MyMvpWorkBean> {

    /**
     * Labels that setView writes into the row buttons for the matching category.
     */
    public static final String LIAN_XI_FANG_SHI = "联系方式";
    public static final String QU_XIAO_BAO_MING = "取消报名";
    public static final String SHENG_QIN_LI_ZHI = "申请离职";
    public static final String QIAN_DAO_DA_KA = "签到打卡";
    public static final String SHAN_CHU = "删除";
    public static final String YI_PING_JIA = "已评价";
    public static final String WEI_PING_JIA = "未评价";
    public static final String YI_SHEN_QIN = "已申请";
    /**
     * Used only by shengqilizhi, so the leave-request result comes back to this fragment's
     * onActivityResult, not the activity's.
     */
    private MyJobFragment1 myJobFragment1;

    public MyMvpWorkAdapter(Context context, MyJobFragment1 myJobFragment1, List<MyMvpWorkBean> listData) {
        super(context, listData);
        this.myJobFragment1 = myJobFragment1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MyMvpWorkBean workBean = listData.get(position);
        Holder holder;
        // Views are looked up once per inflated row and cached in the tag. Recycled rows reuse the
        // cached views.
        if (convertView == null) {
            convertView = inflate(R.layout.mvp_my_work_tiem);
            holder = new Holder();
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.type = (TextView) convertView.findViewById(R.id.type);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.price = (TextView) convertView.findViewById(R.id.price);
            holder.danwei = (TextView) convertView.findViewById(R.id.danwei);
            holder.jiesuanfangshi = (TextView) convertView.findViewById(R.id.jiesuanfangshi);
            holder.address = (TextView) convertView.findViewById(R.id.address);
            holder.tag = (TextView) convertView.findViewById(R.id.tag);
            holder.btn1 = (TextView) convertView.findViewById(R.id.btn1);
            holder.btn2 = (TextView) convertView.findViewById(R.id.btn2);
            holder.btn3 = (TextView) convertView.findViewById(R.id.btn3);
            holder.icon = (ImageView) convertView.findViewById(R.id.icon);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // The category is one of 0 to 3 for the button cases, or -1 when the status is in no
        // group. setView hides all three buttons for -1.
        final int type_id = getType(workBean.getExtra().getSign_up_status_id());
        // Every field and every button is set again on each bind because row views are recycled.
        // Anything left unset would still show a previous job's data.
        setValue(holder, workBean);
        setView(type_id, holder, workBean);
        return convertView;
    }

    /**
     * Fills the title, job type, date range, enterprise avatar and name, salary, unit, period and
     * status label. Each lookup name falls back to an empty string when the metadata has no
     * matching id.
     */
    private void setValue(Holder holder, final MyMvpWorkBean workBean) {//设置数据

        holder.title.setText(workBean.getTitle());
        holder.type.setText(getTypeName(workBean.getSub_type_id_v2()));
        if (workBean.getExtra().job_date_type == 2) {
            // 2=>"长期招聘"
            holder.time.setText("长期招聘");
        } else {
            // Both timestamps are formatted with the pattern MM.dd and joined with a hyphen. For
            // example, a start of March 1 and an end of March 15 give "03.01-03.15".
            holder.time.setText(TimeUtil.timestampToString(workBean.getStart_at(), "MM.dd") + "-" + TimeUtil.timestampToString(workBean.getEnd_at(), "MM.dd"));
        }
        GlideShowLoad.showHead(workBean.getExtra().getEnterprise_avatar(), 80, 80, holder.icon, context);
        holder.address.setText(workBean.getExtra().getEnterprise_name());
        //薪资单位
        IdNameBean danweiBean = Finder.findFromList(MetaDataManager.getInstance(context).getSalary_units(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId() == workBean.getSalary_unit_id() ? true : false;
            }
        });
        // FloatUtil.toFloat yields text here. The price is shown only when that text is non-null,
        // non-empty and not "0". A salary of "0" clears the price and shows the negotiable label
        // in the unit field instead.
        if (FloatUtil.toFloat(workBean.getSalary()) != null && !FloatUtil.toFloat(workBean.getSalary()).equals("") && !FloatUtil.toFloat(workBean.getSalary()).equals("0")) {
            holder.price.setText(FloatUtil.toFloat(workBean.getSalary()));
            holder.danwei.setText(danweiBean != null ? danweiBean.name : "");
        } else {
            holder.price.setText("");
            holder.danwei.setText("面议");
        }

        // Salary period lookup. The period text stays empty when no period matches the bean's id.
        IdNameBean danweiTypeBean = Finder.findFromList(MetaDataManager.getInstance(context).getSalary_periods(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId() == workBean.getSalary_period_id() ? true : false;
            }
        });
        holder.jiesuanfangshi.setText(danweiTypeBean != null ? danweiTypeBean.getName() : "");
        // Runs last, so the status label and colour reflect the status and category of this bean.
        setTag(holder, workBean);
    }

    /**
     * Searches the job_types2 metadata list for the given id and returns its name, or "" when none
     * matches.
     */
    private String getTypeName(final int type_id) {
        List<IdNameBean> list = MetaDataManager.getInstance(context).getJob_types2();
        IdNameBean idBean = Finder.findFromList(list, new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId() == type_id ? true : false;
            }
        });
        return idBean != null ? idBean.getName() : "";
    }

    /**
     * Returns the index of the first inner list that contains the status id, or -1 if none does.
     * For example, with categories [[1,2],[3,13],[5],[7]], status 13 returns 1 and status 9
     * returns -1. The == compare unboxes each Integer, so a null entry would throw a
     * NullPointerException.
     */
    private int getType(final int sign_up_status_id) {
        List<List<Integer>> list = MetaDataManager.getInstance(context).getJob_mvp_categories();
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).size(); j++) {
                if (sign_up_status_id == list.get(i).get(j)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Sets the status label text and colour from the bean's status entry, then applies category
     * overrides. The order matters: the checks at the end replace what the status entry set.
     */
    private void setTag(Holder h, MyMvpWorkBean bean) {
        MetaBean.SignUpStatusesBean statuseBean = bean.getSignUpStatusesBean(context);
        if (statuseBean != null) {
            h.tag.setText(statuseBean.getName());
        } else {
            h.tag.setText("");
        }
        // The catch covers two cases: a null status entry, where getColor throws, and a colour
        // string that Color.parseColor rejects. Either case falls back to red.
        try {
            h.tag.setTextColor(Color.parseColor("#" + statuseBean.getColor()));
        } catch (Exception e) {
            h.tag.setTextColor(Color.parseColor("#ff0000"));
        }
        // For category 1 with working days, the text is replaced by a day count, for example 5
        // days gives "已上岗5天", and the colour is set to the fixed red.
        if (getType(bean.getExtra().getSign_up_status_id()) == 1 && bean.getExtra().getWorking_days() > 0) {
            h.tag.setText("已上岗" + bean.getExtra().getWorking_days() + "天");
            h.tag.setTextColor(Color.parseColor("#ff473d"));
        }
        // Category 2 shows no status text. Its buttons carry the evaluation and payment state
        // instead.
        if (getType(bean.getExtra().getSign_up_status_id()) == 2) {
            h.tag.setText("");
        }
    }

    /**
     * Set on each contacts click in category 0. The jobContacts callback reads this field, not a
     * local, so it acts on the presenter created by the most recent click.
     */
    private DetailsPresenterMvpImp detailsPresenterMvpImp;

    /**
     * Sets the text, background, colour, visibility and click listener of btn1 to btn3 for the
     * category from getType. Each case resets listeners it does not use so a recycled row keeps no
     * earlier handler.
     */
    public void setView(int type_id, Holder holder, final MyMvpWorkBean bean) {
        switch (type_id) {
            case 0: {//已报名
                holder.btn3.setVisibility(View.GONE);
                holder.btn1.setText(LIAN_XI_FANG_SHI);
                holder.btn1.setBackgroundResource(R.drawable.red_yuanjiao_shixing);
                holder.btn1.setTextColor(Color.parseColor("#ffffff"));
                holder.btn1.setVisibility(View.VISIBLE);
                holder.btn2.setText(QU_XIAO_BAO_MING);
                holder.btn2.setBackgroundResource(R.drawable.gary_yuanjiao_kuang);
                holder.btn2.setTextColor(Color.parseColor("#9b9b9b"));
                holder.btn2.setVisibility(View.VISIBLE);
                holder.btn1.setOnClickListener(new View.OnClickListener() {//联系方式
                    @Override
                    public void onClick(View view) {
                        // Only jobContacts does anything. The other callbacks of the presenter
                        // interface are empty.
                        detailsPresenterMvpImp = new DetailsPresenterMvpImp(new DetailsPersenter() {
                            @Override
                            public void refresh(DetailsBean details) {

                            }

                            @Override
                            public void userinfo(SignUpBean signUp) {

                            }

                            @Override
                            public void jobAddress(ArrayList<JobAdressBean> addressdata) {

                            }

                            @Override
                            public void jobContacts(ArrayList<ContactsBean> addressdata) {
                                // With at least one contact, the presenter fills and shows the
                                // contacts window. With a null or empty list, a direct-message
                                // screen opens for this job id, passed as a string.
                                if (addressdata != null && addressdata.size() != 0) {
                                    detailsPresenterMvpImp.showContacts(context, addressdata);
                                    detailsPresenterMvpImp.showContactsWindow(context);
                                } else {
                                    context.startActivity(new Intent(context, SendMsgActivity.class).putExtra("id", ""+bean.getId())); //私信
                                }
                            }

                            @Override
                            public void coll(Boolean isb) {

                            }

                            @Override
                            public void getaddress(String address) {

                            }

                            @Override
                            public void shoemsg(String string) {

                            }

                            @Override
                            public void success(String string) {

                            }

                            @Override
                            public void error(String string) {

                            }
                        });
                        // Runs after the field is assigned, so when the contacts callback arrives
                        // it can read detailsPresenterMvpImp.
                        detailsPresenterMvpImp.loadJobContacts(context, "" + bean.getId());
                    }
                });
                holder.btn2.setOnClickListener(new View.OnClickListener() {//取消报名
                    @Override
                    public void onClick(View view) {
                        quxiaobaoming(bean);
                    }
                });
                break;
            }
            case 1: {// 已上岗
                holder.btn3.setVisibility(View.GONE);
                // Status 13 in category 1 shows a grey applied label. Its empty listener replaces
                // any handler left from a recycled row. Any other status gets the leave-request
                // button.
                if (bean.getExtra().getSign_up_status_id() == 13) {
                    holder.btn1.setText(YI_SHEN_QIN);
                    holder.btn1.setBackgroundResource(R.drawable.gary_yuanjiao_shixing_kuang);
                    holder.btn1.setTextColor(Color.parseColor("#9b9b9b"));
                    holder.btn1.setVisibility(View.VISIBLE);
                    holder.btn1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                } else {
                    holder.btn1.setText(SHENG_QIN_LI_ZHI);
                    holder.btn1.setBackgroundResource(R.drawable.gary_yuanjiao_kuang);
                    holder.btn1.setTextColor(Color.parseColor("#9b9b9b"));
                    holder.btn1.setVisibility(View.VISIBLE);
                    holder.btn1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            shengqilizhi(bean);
                        }
                    });
                }
                holder.btn2.setText(QIAN_DAO_DA_KA);
                holder.btn2.setBackgroundResource(R.drawable.red_yuanjiao_shixing);
                holder.btn2.setTextColor(Color.parseColor("#ffffff"));
                holder.btn2.setVisibility(View.VISIBLE);
                holder.btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the whole bean as the "bean" extra. This compiles only because
                        // MyMvpWorkBean is Serializable or Parcelable.
                        context.startActivity(new Intent(context, TestActivity1.class).putExtra("bean", bean));
                    }
                });
                break;
            }
            case 2: {//工作结束
                holder.btn1.setText("查看考勤");
                holder.btn1.setBackgroundResource(R.drawable.gary_yuanjiao_kuang);
                holder.btn1.setVisibility(View.VISIBLE);
                // An evaluate value of 2 shows the evaluated label with no click action. Any other
                // value shows a red button that opens the evaluation screen.
                if (bean.getExtra().getEvaluate() == 2) {
                    holder.btn2.setText(YI_PING_JIA);
                    holder.btn2.setBackgroundResource(R.drawable.gary_yuanjiao_shixing);
                    holder.btn2.setOnClickListener(null);
                } else {
                    holder.btn2.setText(WEI_PING_JIA);
                    holder.btn2.setBackgroundResource(R.drawable.red_yuanjiao_shixing);
                    // btn1 gets a listener again at the end of this case, so in category 2 it
                    // always opens the attendance screen.
                    holder.btn1.setOnClickListener(null);
                    holder.btn2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The screen is started through the context cast to Activity with
                            // request code 101, so the hosting Activity receives the result. A
                            // non-Activity context would make the cast throw a ClassCastException.
                            Log.e("dev", "sdasdada");
                            ((Activity) context).startActivityForResult(new Intent(context, EvaluationBusinessActivity.class).putExtra("sign_up_id", bean.getExtra().getSign_up_id()).putExtra("mvp", true).putExtra("title", bean.getExtra().getEnterprise_name()).putExtra("avatar", bean.getExtra().getEnterprise_avatar()), 101); // 评价商家
                        }
                    });
                }
                holder.btn2.setTextColor(Color.parseColor("#ffffff"));
                holder.btn2.setVisibility(View.VISIBLE);
                holder.btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        context.startActivity(new Intent(context, TestActivity1.class).putExtra("bean", bean));
                    }
                });
                // remind_pay 1 shows a grey reminded label with no action. Otherwise the button
                // sends a remind-pay request for this sign-up.
                if (bean.getExtra().remind_pay == 1) {// 已提醒设置
                    holder.btn3.setVisibility(View.VISIBLE);
                    holder.btn3.setTextColor(Color.parseColor("#ffffff"));
                    holder.btn3.setBackgroundResource(R.drawable.gary_yuanjiao_shixing);
                    holder.btn3.setText("已提醒");
                    holder.btn3.setOnClickListener(null);
                } else {
                    holder.btn3.setVisibility(View.VISIBLE);
                    holder.btn3.setBackgroundResource(R.drawable.red_yuanjiao_shixing);
                    holder.btn3.setText("提醒支付");
                    holder.btn3.setTextColor(Color.parseColor("#ffffff"));
                    holder.btn3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Http2request http2request = new Http2request(context);
                            http2request.remindPay(bean.getExtra().getSign_up_id(), new Http2Interface() {
                                @Override
                                public void ok(String object) {
                                    // Only success is handled. It marks the bean and redraws, so
                                    // the row switches to the reminded state without a reload.
                                    bean.getExtra().remind_pay = 1;
                                    notifyDataSetChanged();
                                }
                            });
                        }
                    });
                }
                break;
            }
            case 3: {//已取消
                holder.btn3.setVisibility(View.GONE);
                holder.btn1.setText("");
                holder.btn1.setBackgroundResource(R.drawable.gary_yuanjiao_kuang);
                holder.btn1.setVisibility(View.GONE);
                holder.btn2.setText(SHAN_CHU);
                holder.btn2.setBackgroundResource(R.drawable.gary_yuanjiao_kuang);
                holder.btn2.setVisibility(View.VISIBLE);
                holder.btn2.setTextColor(Color.parseColor("#9b9b9b"));
                holder.btn1.setOnClickListener(null);
                holder.btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Http2request http2request = new Http2request(context);
                        // The delete request is keyed by the sign-up's job address id, not the job
                        // id. On success the bean is removed from listData (by equals) and the
                        // list is redrawn.
                        http2request.deleteMvpWork(bean.getExtra().getSign_up_job_address().getId(), new Http2Interface() {
                            @Override
                            public void ok(String object) {
                                listData.remove(bean);
                                notifyDataSetChanged();
                            }
                        });
                    }
                });
                break;
            }
            // Category -1, a status in no group, hides all three buttons and clears their
            // listeners.
            default: {
                holder.btn1.setVisibility(View.GONE);
                holder.btn2.setVisibility(View.GONE);
                holder.btn3.setVisibility(View.GONE);
                holder.btn1.setOnClickListener(null);
                holder.btn2.setOnClickListener(null);
                holder.btn3.setOnClickListener(null);
                break;
            }
        }

    }

    /**
     * Started from the fragment with request code 1. The extras carry the job id as "jobid" and
     * the sign-up id as "id".
     */
    private void shengqilizhi(MyMvpWorkBean bean) {
        myJobFragment1.startActivityForResult(new Intent(context, ApplyForLeaveActivity.class).putExtra("jobid", bean.getId()).putExtra("id", bean.getExtra().getSign_up_id()), 1);
    }

    /**
     * Opens the cancel-reason screen from the hosting Activity with request code 101. It passes
     * the mvp flag, the sign-up id and the job address id.
     */
    private void quxiaobaoming(MyMvpWorkBean bean) {
        Intent it = new Intent(context, CancelReasonActivity.class);
        it.putExtra("mvp", true);
        it.putExtra("sign_up_id", bean.getExtra().getSign_up_id());
        it.putExtra("job_address_id", bean.getExtra().getSign_up_job_address().getId());
        ((Activity) context).startActivityForResult(it, 101);
    }

    /**
     * Cached child views of one row, stored in the row view's tag by getView.
     */
    class Holder {
        TextView title;
        TextView price;
        TextView danwei;
        TextView time;
        TextView address;
        TextView tag;
        TextView type;
        TextView jiesuanfangshi;
        TextView btn1, btn2, btn3;
        ImageView icon;
    }
}
