/*
 * Flattens a JobsBean into display strings for a home-list row, or carries an advert instead.
 * setJobsBean resolves ids against the MetaDataManager lookup lists and formats salary, dates and
 * refresh time. It also builds the location text from the stored device position and the job's
 * minimum address. getItemType lets a multi-type adapter pick the advert or normal layout by
 * whether adBean is set.
 */
package com.melvoza.independence.ui.fragment.home;

import android.content.Context;

import com.amap.api.maps2d.model.LatLng;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.teldezo.dlrbase.bean.AdvertsBean;
import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.bean.response.CityNameBean;
import com.teldezo.dlrbase.request.Finder;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.melvoza.independence.mode.JobsBean;
import com.melvoza.independence.mode.response.city.CitiyManager;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.route.util.AMapUtil;
import com.melvoza.independence.tools.FloatUtil;
import com.melvoza.independence.tools.GetAddressInfo;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class HomeBean implements MultiItemEntity {
    public static final int NORMAL = 0;
    public static final int AD = 1;
    private JobsBean jobsBean;
    private String danwei;//单位
    private String danweiType;
    private String type;
    private String sex;
    private String date;
    private String city;
    private String money;
    private String address;
    private String company;
    private String partTime;
    private AdvertsBean adBean;

    @Override
    public int getItemType() {
        // Any non-null adBean makes the row an advert, whether or not jobsBean is set.
        return adBean != null ? AD : NORMAL;
    }

    public void setJobsBean(Context context, JobsBean bean) {
        this.jobsBean = bean;

        // Each lookup matches by id and yields null when nothing matches, so every derived name
        // falls back to an empty string.
        IdNameBean idNameBean = Finder.findFromList(MetaDataManager.getInstance(context).getJob_types2(), item -> item.getId() == bean.getSub_type_id_v2());
        String typename = "";
        if (idNameBean != null) {
            typename = idNameBean.getName();
        }

        type = typename;
        IdNameBean danweiBean = Finder.findFromList(MetaDataManager.getInstance(context).getSalary_units(), item -> item.getId() == bean.getSalary_unit_id());
        danwei = danweiBean == null ? "" : danweiBean.getName();
        IdNameBean danweiTypeBean = Finder.findFromList(MetaDataManager.getInstance(context).getSalary_periods(), item -> item.getId() == bean.getSalary_period_id());
        IdNameBean sexBean = Finder.findFromList(MetaDataManager.getInstance(context).getGenders(), item -> item.getId() == bean.getGender_id());
        // A formatted salary that is null, empty or "0" counts as negotiable: money is emptied and
        // the unit text is replaced by fixed text. The unit looked up above survives only in the
        // else branch.
        if ((FloatUtil.toFloat(bean.getSalary()) == null || FloatUtil.toFloat(bean.getSalary()).equals("") ||
                FloatUtil.toFloat(bean.getSalary()).equals("0"))) {
            money = "";
            danwei = "面议";
        } else {
            money = FloatUtil.toFloat(bean.getSalary());
            danwei = danweiBean == null ? "" : danweiBean.getName();
        }
        danweiType = danweiTypeBean==null?"":(danweiTypeBean.getName());
        sex = sexBean==null?"":(sexBean.getName());
        // Type 2 shows fixed text instead of a range. Any other type formats start and end as
        // month.day, for example "03.01-03.15".
        if (bean.getExtra().job_date_type == 2) {//长期
            date = "长期";
        } else {
            date = TimeUtil.timestampToString(bean.getStart_at(), "MM.dd") + "-" + TimeUtil.timestampToString(bean.getEnd_at(), "MM.dd");
        }
        LatLng myLatlng = null;
        try {
            // A stored coordinate of 0 on either axis counts as no location, so myLatlng stays
            // null and the distance stays unknown.
            if (GetAddressInfo.getLatitude(context) != 0 && GetAddressInfo.getLongitude(context) != 0) {
                myLatlng = new LatLng(GetAddressInfo.getLatitude(context), GetAddressInfo.getLongitude(context));
            }
        } catch (Exception e) {
            // location unavailable: distance stays unknown
        }
        CityNameBean cityNameBean = new CitiyManager().getCityName(context, bean.getExtra().getMin_job_address().getCity_id(), bean.getExtra().getMin_job_address().getRegion_id());
        // A null anywhere in the region or address chain throws a NullPointerException that is
        // caught below, leaving address with whatever value it had before.
        try {
            address = (cityNameBean.getRegion() != null) ? cityNameBean.getRegion() : "未知";
            String length = "未知";
            if (myLatlng != null) {
                length =AMapUtil.getLength(
                        new LatLng(bean.getExtra().getMin_job_address().getLatitude(), bean.getExtra().getMin_job_address().getLongitude()), myLatlng
                );
            }
            // Combines region and distance. If neither is known, the no-location text is shown; if
            // only one is known, that one is shown; if both are known, they are joined with two
            // spaces.
            if (address.equals("未知")&&length.equals("未知")){
                address = "暂无位置信息";
            }else if (address.equals("未知")&&!length.equals("未知")){
                address = length;
            }else if (!address.equals("未知")&&length.equals("未知")){
                address = cityNameBean.getRegion();
            }else {
                address = cityNameBean.getRegion() + "  " + length;
            }
        }catch (NullPointerException e){

        }
        if (bean.getExtra()!=null){
            company = bean.getExtra().getEnterprise_name();
        }
        // The prefix depends on refreshed being exactly 1; both branches format refresh_at the
        // same way.
        if (bean.refreshed == 1) {
            partTime = "发布于" + TimeUtil.differTimeToStringFull(bean.refresh_at);
        } else {
            partTime = "刷新于" + TimeUtil.differTimeToStringFull(bean.refresh_at);
        }
    }


}
