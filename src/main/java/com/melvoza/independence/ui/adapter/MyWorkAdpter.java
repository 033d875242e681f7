/*
 * Turns a list of MyWorkBean sign-up records into list rows. getView reuses a cached Holder for
 * each row. setShowView and setButton then choose the status tag and the action buttons from the
 * sign-up status, and setValue fills in the title, salary, distance, dates and posting time. Each
 * action button gets a listener object. Cancel and evaluate open an activity with request code
 * 101. Delete asks for confirmation, calls DetailsPresenterImp, and removes the bean from listData
 * on success. The device location is read once in the constructor, so every distance is measured
 * from that point.
 */
package com.melvoza.independence.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps2d.model.LatLng;
import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.bean.response.CityNameBean;
import com.teldezo.dlrbase.bean.response.MetaBean;
import com.teldezo.dlrbase.interfaces.Matcher;
import com.teldezo.dlrbase.request.Finder;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.FileUploadTool;
import com.melvoza.independence.R;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.beans.MyWorkBean;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.interfaces.StateInterfaces;
import com.melvoza.independence.mode.request.details.UpdataSign;
import com.melvoza.independence.mode.response.city.CitiyManager;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.route.util.AMapUtil;
import com.melvoza.independence.tools.DialgTools;
import com.melvoza.independence.tools.FloatUtil;
import com.melvoza.independence.tools.GetAddressInfo;
import com.melvoza.independence.tools.ToastShow;
import com.melvoza.independence.tools.glide.GlideShowLoad;
import com.melvoza.independence.ui.activity.evaluate.EvaluationBusinessActivity;
import com.melvoza.independence.ui.activity.home.CancelReasonActivity;
import com.melvoza.independence.ui.presenter.home.DetailsPresenterImp;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * 我的工作  职位 两者公用的适配器
 */
public class MyWorkAdpter extends AbstractAdapter<MyWorkBean> {
    /**
     * Passed to setShowView for every row: 0 shows the sign-up status tag, and any other value
     * hides it.
     */
    private int state;

    /**
     * Device position read once at construction and never updated, so distances in setValue do not
     * follow later movement.
     */
    private LatLng myLatLng;

    FileUploadTool fileUploadTool;

    Http2request http;

    public MyWorkAdpter(Context context, List<MyWorkBean> list, int state) {
        super(context, list);
        this.state = state;
        fileUploadTool = new FileUploadTool();
        myLatLng = new LatLng(GetAddressInfo.getLatitude(context), GetAddressInfo.getLongitude(context));
        http = new Http2request(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder;
        // Views are inflated and looked up only when no recycled view is given; otherwise the
        // Holder stored as the view's tag is reused.
        if (null == convertView) {
            holder = new Holder();
            convertView = inflate(R.layout.my_job_adoter_item);

            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.address = (TextView) convertView.findViewById(R.id.address);
            holder.money = (TextView) convertView.findViewById(R.id.money);
            holder.danwei = (TextView) convertView.findViewById(R.id.danwei);

            holder.type = (TextView) convertView.findViewById(R.id.type);
            holder.company = (TextView) convertView.findViewById(R.id.company_name);
            holder.date = (TextView) convertView.findViewById(R.id.date);
            holder.icon = (ImageView) convertView.findViewById(R.id.icon);
            holder.button = (TextView) convertView.findViewById(R.id.button);
            holder.button2 = (TextView) convertView.findViewById(R.id.button2);
            // button2 starts hidden on a newly inflated row; setButton shows it only for status 7
            // rows that are not yet evaluated.
            holder.button2.setVisibility(View.GONE);
            holder.tag = (TextView) convertView.findViewById(R.id.tag);
            holder.add_rl = (RelativeLayout) convertView.findViewById(R.id.add_rl);

//            工作类型
            holder.leixing = (TextView) convertView.findViewById(R.id.leixing);
//            发布 / 刷新时间
            holder.partTime = (TextView) convertView.findViewById(R.id.partTime);

            // The holder is stored as the tag so the else branch can get it back when the row is
            // recycled.
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Reset on every bind because setButton's default branch sets add_rl to GONE, and a
        // recycled row would otherwise keep its action area collapsed.
        holder.add_rl.setVisibility(View.VISIBLE);
        setShowView(state, holder, listData.get(position));
        setValue(holder, position, context);

        return convertView;
    }

    public class Holder {
        TextView title;
        TextView money;
        TextView danwei;
        TextView type;
        TextView company;
        TextView date;
        ImageView icon;
        public TextView button;
        public TextView button2;
        public RelativeLayout add_rl;
        TextView tag;
        TextView address;

        TextView leixing;
        public TextView partTime;
    }

    /**
     * Looks up the display names for the bean's salary unit, salary period and job type by
     * comparing ids against MetaDataManager lists through Finder.findFromList, then fills the row.
     * Each lookup that is used is null-checked, so an unknown id shows as empty text rather than
     * failing.
     */
    private void setValue(Holder holder, int i, Context context) {
        final MyWorkBean bean = listData.get(i);

        //薪资单位
        IdNameBean danweiBean = Finder.findFromList(MetaDataManager.getInstance(context).getSalary_units(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean u) {
                return u.getId() == bean.getSalary_unit_id();
            }
        });
        //薪资类型
        IdNameBean danweiTypeBean = Finder.findFromList(MetaDataManager.getInstance(context).getSalary_periods(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean u) {
                return u.getId() == bean.getSalary_period_id();
            }
        });
        //性别
        IdNameBean genderBean = Finder.findFromList(MetaDataManager.getInstance(context).getGenders(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean u) {
                return u.getId() == bean.getGender_id();
            }
        });
        // Only the region name from the sign-up job address's city and region ids is used below.
        CitiyManager citiesBean = new CitiyManager();
        CityNameBean cityNameBean = citiesBean.getCityName(context,
                bean.getExtra().getSign_up_job_address().getCity_id(),
                bean.getExtra().getSign_up_job_address().getRegion_id());

        LatLng signLatLng = new LatLng(bean.getExtra().getSign_up_job_address().getLatitude(), bean.getExtra().getSign_up_job_address().getLongitude());
        // Distance text between the stored device position and the job address; it is appended
        // after the region name with two spaces as separator.
        String x = AMapUtil.getLength(myLatLng, signLatLng);
        // With no region name the text keeps the two leading spaces and shows only the distance.
        if (cityNameBean.getRegion() == null) {
            holder.address.setText("  " + x);
        } else {
            holder.address.setText(cityNameBean.getRegion() + "  " + x);
        }

        // 工作类型
        IdNameBean idNameBean = Finder.findFromList(MetaDataManager.getInstance(context).getJob_types2(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean u) {
                return u.getId() == bean.getSub_type_id_v2();
            }
        });
        // Stays empty when the sub type id has no match in the job type list.
        String typename = "";
        if (idNameBean != null) {
            typename = idNameBean.getName();
        }
        holder.leixing.setText(typename);

        holder.title.setText(bean.getTitle());
        // Salary shows as negotiable (面议) with no amount when FloatUtil.toFloat returns null, an
        // empty string or "0". For example, salary "0" gives empty money text and 面议 as the unit.
        // Any other value shows the number with the unit name, or with no unit if none matched.
        if (FloatUtil.toFloat(bean.getSalary()) == null || FloatUtil.toFloat(bean.getSalary()).equals("") || FloatUtil.toFloat(bean.getSalary()).equals("0")) {
            holder.money.setText("");
            holder.danwei.setText("面议");
        } else {
            holder.money.setText(FloatUtil.toFloat(bean.getSalary()));
            holder.danwei.setText(danweiBean != null ? danweiBean.getName() : "");
        }

        holder.type.setText(danweiTypeBean != null ? danweiTypeBean.getName() : "");
        holder.company.setText(bean.getExtra().getEnterprise_name());
        // job_date_type 2 shows 长期 (long term); any other value shows the start and end timestamps
        // as "MM.dd-MM.dd".
        if (bean.getExtra().job_date_type == 2) {
            holder.date.setText("长期");
        } else {
            holder.date.setText(TimeUtil.timestampToString(bean.getStart_at(), "MM.dd") + "-" + TimeUtil.timestampToString(bean.getEnd_at(), "MM.dd"));
        }
        GlideShowLoad.showHead(bean.getExtra().getEnterprise_avatar(), 80, 80, holder.icon, context);

        // Both branches show the time elapsed since refresh_at; refreshed == 1 picks the 发布于
        // prefix and any other value picks 刷新于.
        if (bean.refreshed == 1) {
            holder.partTime.setText("发布于" + TimeUtil.differTimeToStringFull(bean.refresh_at));
        } else {
            holder.partTime.setText("刷新于" + TimeUtil.differTimeToStringFull(bean.refresh_at));
        }

    }

    /**
     * Handles the cancel sign-up button by opening CancelReasonActivity with the sign-up id and
     * the job address id.
     */
    public class QuxiaoCallBack implements View.OnClickListener {

        DialgTools d = new DialgTools();
        MyWorkBean bean;
        Context c;

        public QuxiaoCallBack(MyWorkBean bean, Context c) {
            this.bean = bean;
            this.c = c;
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            // The intent is built from the adapter's context, which must be an Activity because of
            // the cast used to start it for a result with code 101.
            Intent it = new Intent(context, CancelReasonActivity.class);
            it.putExtra("sign_up_id", bean.getExtra().getSign_up_id());
            it.putExtra("job_address_id", bean.getExtra().getSign_up_job_address().getId());
            ((Activity) context).startActivityForResult(it, 101);
        }

    }

    /**
     * Handles the delete button: asks for confirmation, then asks DetailsPresenterImp to delete
     * the sign-up for this job address and updates the list when that succeeds.
     */
    public class DeleteCallBack implements View.OnClickListener {

        DialgTools d = new DialgTools();
        MyWorkBean bean;
        Context c;

        public DeleteCallBack(MyWorkBean bean, Context c) {
            this.bean = bean;
            this.c = c;
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            d.baseOkNoDialog(c, "", "是否删除", "确定", "取消", new DialogInterface.OnClickListener() {

                @Override
                @Instrumented
                public void onClick(DialogInterface arg0, int arg1) {
                    VdsAgent.onClick(this, arg0, arg1);
                    // The negative button only dismisses; any other button id falls through to
                    // default and leaves the dialog open.
                    switch (arg1) {
                        case DialogInterface.BUTTON_NEGATIVE:
                            arg0.dismiss();
                            break;
                        case DialogInterface.BUTTON_POSITIVE:
                            DetailsPresenterImp.deleteUpsign(context, bean.getExtra().getSign_up_id(), bean.getExtra().getSign_up_job_address().getId(), new StateInterfaces() {
                                @Override
                                public void success(String des) {
                                    try {
                                        // The bean is removed by object rather than by position,
                                        // so the right row goes even if the list shifted while the
                                        // request was pending; exceptions here are caught and
                                        // dropped.
                                        listData.remove(bean);
                                        MyWorkAdpter.this.notifyDataSetChanged();
                                    } catch (Exception e) {

                                    }
                                }

                                @Override
                                public void error(String des) {
                                    ToastShow.Show(context, des);
                                }
                            });
                            // The dialog closes as soon as the request is started, before success
                            // or error is reported.
                            arg0.dismiss();
                            break;
                        default:
                            break;
                    }
                }
            });
        }

    }

    /**
     * Handles the evaluate button, which setButton attaches to button2 for rows mapped to the
     * delete-with-evaluate action.
     */
    public class PinjiaCallBack implements View.OnClickListener {

        DialgTools d = new DialgTools();
        MyWorkBean bean;
        Context c;

        public PinjiaCallBack(MyWorkBean bean, Context c) {
            this.bean = bean;
            this.c = c;
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            // evaluate == 2 means already evaluated, and the click does nothing. Otherwise
            // EvaluationBusinessActivity opens with the sign-up id, enterprise name and avatar,
            // using the same request code 101 as cancel.
            if (bean.getExtra() != null && bean.getExtra().getEvaluate() == 2) {
                // 已评价，不再跳转

            } else {
                ((Activity) context).startActivityForResult(new Intent(context, EvaluationBusinessActivity.class).putExtra("sign_up_id", bean.getExtra().getSign_up_id()).putExtra("title", bean.getExtra().getEnterprise_name()).putExtra("avatar", bean.getExtra().getEnterprise_avatar()), 101);
            }
        }

    }

    /**
     * Asks for confirmation and, on the positive button, sends updateSign with this sign-up id,
     * this job address id and sign-up status id 12. The ok callback does nothing.
     */
    private void jobDelet(final int sign_up_id, final int job_address_id) {


        DialgTools d = new DialgTools();

        d.baseOkNoDialog(context, "提示", "是否删除工作？", "确定", "取消",
                new DialogInterface.OnClickListener() {

                    @Override
                    @Instrumented
                    public void onClick(DialogInterface arg0, int arg1) {
                        VdsAgent.onClick(this, arg0, arg1);

                        switch (arg1) {

                            case DialogInterface.BUTTON_POSITIVE:
                                UpdataSign updataSign = new UpdataSign();
                                updataSign.setSign_up_id(sign_up_id);
                                updataSign.setSign_up_status_id(12);
                                updataSign.setJob_address_id(job_address_id);
                                Http2request http2request = new Http2request(context);
                                http2request.updateSign(updataSign, new Http2Interface() {
                                    @Override
                                    public void ok(String response) {
                                    }

                                    @Override
                                    public void error(Context context, int errCode, String response) {
                                        super.error(context, errCode, response);
                                    }
                                });
                                break;
                        }
                        // Reached for every button, so the dialog is dismissed whether or not the
                        // update was sent.
                        arg0.dismiss();

                    }
                });

    }

    /**
     * 设置显示样式
     *
     * @param state 为0时显示状态标签，否则隐藏
     */
    public void setShowView(int state, Holder h, MyWorkBean bean) {

        // INVISIBLE rather than GONE keeps the tag's layout space when state is nonzero; setButton
        // runs in both cases.
        if (state == 0) {
            h.tag.setVisibility(View.VISIBLE);
            setTag(h, bean);
        } else {
            h.tag.setVisibility(View.INVISIBLE);
        }
        setButton(h, bean);
    }

    /**
     * 按钮隐藏显示，无可用操作时隐藏整行
     */
    public void setButton(Holder h, MyWorkBean bean) {
        /**
         * 1.取消报名
         2.删除（可评价）
         3.删除
         -1.不操作
         */
        int buttonState = -1;

        // Maps the sign-up status id to an action. Statuses 1, 4, 5, 8, 9 and 11 give cancel (1),
        // status 2 gives delete only (3), and statuses 3 and 7 give delete with evaluate (2). Any
        // other status gives no action (-1). For example, status 7 gives 2, which shows 删除 and,
        // unless already evaluated, 评价.
        switch (bean.getExtra().getSign_up_status_id()) {
            case 1:
                buttonState = 1;
                break;
            case 2:
                buttonState = 3;
                break;
            case 3:
                buttonState = 2;
                break;
            case 4:
                buttonState = 1;
                break;
            case 5:
                buttonState = 1;
                break;
            case 7:
                buttonState = 2;
                break;
            case 8:
                buttonState = 1;
                break;
            case 9:
                buttonState = 1;
                break;
            case 11:
                buttonState = 1;
                break;
            default:
                buttonState = -1;
                break;

        }

        switch (buttonState) {
            case 1:
                h.button.setVisibility(View.VISIBLE);
                h.button.setText("取消报名");
                h.button.setOnClickListener(new QuxiaoCallBack(bean, context));
                // Clears a button2 that a recycled row may still show from an earlier
                // delete-with-evaluate bind.
                if (h.button2.getVisibility() == View.VISIBLE) {
                    h.button2.setVisibility(View.GONE);
                }
                break;
            case 2:
                h.button.setVisibility(View.VISIBLE);
                h.button.setText("删除");
                h.button.setOnClickListener(new DeleteCallBack(bean, context));
                // When already evaluated, button2 is set to GONE; its grey style and 已评价 text are
                // applied but not shown.
                if (bean.getExtra() != null && bean.getExtra().getEvaluate() == 2) {
                    h.button2.setVisibility(View.GONE);
                    h.button2.setBackgroundResource(R.drawable.fillet_gary_frame);
                    h.button2.setTextColor(Color.parseColor("#e9e9e9"));
                    h.button2.setText("已评价");
                } else {

                    // Status 3 reaches this case too but never gets the evaluate button; only
                    // status 7 rows do.
                    if (bean.getExtra().getSign_up_status_id() == 3) {
                        h.button2.setVisibility(View.GONE);
                    } else {
                        h.button2.setVisibility(View.VISIBLE);
                        h.button2.setText("评价");
                        h.button2.setBackgroundResource(R.drawable.red_yuanjiao);
                        h.button2.setTextColor(Color.parseColor("#ff473d"));
                    }
                }
                // The listener is attached even when button2 is hidden; PinjiaCallBack checks the
                // evaluate flag again on click.
                h.button2.setOnClickListener(new PinjiaCallBack(bean, context));
                break;
            case 3:
                h.button.setVisibility(View.VISIBLE);
                h.button.setText("删除");
                h.button.setOnClickListener(new DeleteCallBack(bean, context));
                h.button2.setVisibility(View.GONE);
                break;
            // With no action, the button is blanked and its listener removed, and the whole add_rl
            // area collapses; getView sets add_rl visible again on the next bind.
            default:
                h.button.setVisibility(View.INVISIBLE);
                h.button.setText("");
                h.button.setOnClickListener(null);
                h.add_rl.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 标志设置显示
     */
    private void setTag(Holder h, MyWorkBean bean) {
        // Status lookup for the tag; a null result gives empty tag text.
        MetaBean.SignUpStatusesBean statuseBean = bean.getSignUpStatusesBean(context);

        if (statuseBean != null)
            h.tag.setText(statuseBean.getName());
        else
            h.tag.setText("");
        try {
            // The color is read as "#" plus the status color. If statuseBean is null or the color
            // does not parse, the thrown exception is caught and the tag falls back to red.
            h.tag.setTextColor(Color.parseColor("#" + statuseBean.getColor()));
        } catch (Exception e) {
            h.tag.setTextColor(Color.parseColor("#ff0000"));
        }
    }
}
