/*
 * Drives the filter bar of a job list: four header tabs, four sort labels, and two groups of chips
 * (genders and job orders) built from the cached metadata in MetaDataManager. The caller first
 * fills the chip groups with getSexData and getOrderData, which append TextViews to sexText and
 * orderText. Each chip keeps its selection in its tag (0 or 1), and its view id is its index in
 * that list. getGender_Id and getOrderId later map the selected chip's text back to a metadata id,
 * and loadWorks turns those ids into a JobsRequestBean for HomePageFragmentPresenter, with -1
 * meaning no filter.
 */
package com.melvoza.independence.ui.presenter.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.interfaces.Matcher;
import com.teldezo.dlrbase.request.Finder;
import com.melvoza.independence.R;
import com.melvoza.independence.interfaces.home.ScreenView;
import com.melvoza.independence.mode.JobsRequestBean;
import com.melvoza.independence.mode.response.city.CitiyManager;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.myview.FlowLayout;
import com.melvoza.independence.tools.GetAddressInfo;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class ScreenPresenterImp {
    private Context context;
    /**
     * Gender chips in the order they were added; the click listener finds the tapped chip by
     * comparing view ids, which equal these indexes, so chips are only appended through
     * setTextSex.
     */
    ArrayList<TextView> sexText = new ArrayList<>();
    /**
     * Job-order chips, kept like sexText but filled by setTextorder; their ids also start at 0,
     * which causes no clash because each listener only scans its own list.
     */
    ArrayList<TextView> orderText = new ArrayList<>();
    private ScreenView screenView;
    IdNameBean nameBean = null;

    public ScreenPresenterImp(Context mcontext, ScreenView screenView) {
        context = mcontext;
        this.screenView = screenView;
    }

    //点击类型
    public void Onclick(int type, TextView tv_type, TextView tv_city, TextView tv_time, TextView tv_screen) {
        // Resets all four tabs first so that at most one tab ends up highlighted. Types 1 and 2
        // also push a choice list to the view through getdata; 3 and 4 only restyle the tab, and
        // any other value leaves every tab reset.
        recovery(tv_type, tv_city, tv_time, tv_screen);
        switch (type) {
            case 1:
                showonclick(tv_type);
                getdata(type);
                break;
            case 2:
                showonclick(tv_city);
                getdata(type);
                break;
            case 3:
                showonclick(tv_time);
                break;
            case 4:
                showonclick(tv_screen);
                break;
            default:
                break;
        }
    }

    //    点击排序
    public void GetSort(int type, TextView tv_default, TextView tv_newest, TextView tv_wages, TextView tv_distance) {
        // All four labels are cleared before one is highlighted, so exactly one stays highlighted
        // for types 1 to 4 and none for any other value.
        setTextColor(tv_default, 0);
        setTextColor(tv_newest, 0);
        setTextColor(tv_wages, 0);
        setTextColor(tv_distance, 0);
        switch (type) {
            case 1:
                setTextColor(tv_default, 1);
                break;
            case 2:
                setTextColor(tv_newest, 1);
                break;
            case 3:
                setTextColor(tv_wages, 1);
                break;
            case 4:
                setTextColor(tv_distance, 1);
                break;
            default:
                break;
        }
    }

    //    给程序添加textview
    public void setTextSex(Context mcontext, String string, FlowLayout flowLayout) {
        final int ranHeight = dp2px(mcontext, 36);
        int ranWidth = dp2px(mcontext, 70);
        final ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ranWidth, ranHeight);
        lp.setMargins(dp2px(mcontext, 10), dp2px(mcontext, 5), dp2px(mcontext, 10), dp2px(mcontext, 5));
        final TextView tv = new TextView(mcontext);
        tv.setTextColor(Color.parseColor("#7d7d7d"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);  //这里指定了字体大小为13sp
        tv.setText(string);
        tv.setGravity(Gravity.CENTER);
        tv.setLines(1);
        // The id is the chip's index in sexText (0, 1, 2...), and tag 0 marks the chip as not
        // selected.
        tv.setId(sexText.size());
        tv.setTag(0);
        tv.setBackgroundResource(R.drawable.textview_gray_bg);
        flowLayout.addView(tv, lp);
        sexText.add(tv);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Single-choice toggle: every other chip is cleared, and the tapped chip flips its
                // state. With chips 0, 1 and 2 and chip 1 selected, tapping 2 clears 1 and selects
                // 2; tapping 1 instead clears it and breaks, leaving nothing selected.
                for (TextView textView : sexText) {
                    if (view.getId() != textView.getId()) {
                        setTextColor(textView, 0);
                        textView.setTag(0);
                    } else {
                        if ((int) textView.getTag() == 1) {
                            setTextColor(textView, 0);
                            textView.setTag(0);
                            break;
                        } else {
                            setTextColor(textView, 1);
                            textView.setTag(1);
                        }
                    }
                }
            }
        });
    }

    //    根据元数据添加性别选项
    public void getSexData(Context mcontext, FlowLayout flowLayout) {
        for (IdNameBean idNameBean : MetaDataManager.getInstance(mcontext).getGenders()) {
            setTextSex(mcontext, idNameBean.getName(), flowLayout);
        }
        MetaDataManager.getInstance(mcontext).getGenders();

    }

    //   返回选中性别的id，未选中时返回-1
    public int getGender_Id() {
        IdNameBean genders = null;
        // If more than one chip had tag 1, the last one wins; the label is matched to a gender by
        // name, so chip text must equal the metadata names.
        for (final TextView textView : sexText) {
            if ((int) textView.getTag() == 1) {
                genders = Finder.findFromList(MetaDataManager.getInstance(context).getGenders(), new Matcher<IdNameBean>() {
                    @Override
                    public boolean match(IdNameBean item) {
                        return item.getName().equals(textView.getText().toString());
                    }
                });
            }
        }
        // -1 means no chip is selected or no name matched, and loadWorks then adds no gender
        // filter.
        return genders != null ? genders.getId() : -1;
    }

    //    给程序添加textview
    public void setTextorder(Context mcontext, String string, FlowLayout flowLayout) {
        final int ranHeight = dp2px(mcontext, 36);
        int ranWidth = dp2px(mcontext, 70);
        final ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ranWidth, ranHeight);
        lp.setMargins(dp2px(mcontext, 10), dp2px(mcontext, 5), dp2px(mcontext, 10), dp2px(mcontext, 5));
        final TextView tv = new TextView(mcontext);
        tv.setTextColor(Color.parseColor("#7d7d7d"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);  //这里指定了字体大小为13sp
        tv.setText(string);
        tv.setGravity(Gravity.CENTER);
        tv.setLines(1);
        tv.setId(orderText.size());
        tv.setTag(0);
        tv.setBackgroundResource(R.drawable.textview_gray_bg);
        flowLayout.addView(tv, lp);
        orderText.add(tv);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                for (TextView textView : orderText) {
                    if (view.getId() != textView.getId()) {
                        setTextColor(textView, 0);
                        textView.setTag(0);
                    } else {
                        if ((int) textView.getTag() == 1) {
                            setTextColor(textView, 0);
                            textView.setTag(0);
                            break;
                        } else {
                            setTextColor(textView, 1);
                            textView.setTag(1);
                        }
                    }
                }
            }
        });
    }

    //   返回选中排序的id，未选中时返回-1
    public int getOrderId() {
        IdNameBean idNameBean = null;
        // Same lookup as getGender_Id but against getJob_orders(); a -1 result makes loadWorks
        // leave order_by unset.
        for (final TextView textView : orderText) {
            if ((int) textView.getTag() == 1) {
                idNameBean = Finder.findFromList(MetaDataManager.getInstance(context).getJob_orders(), new Matcher<IdNameBean>() {
                    @Override
                    public boolean match(IdNameBean item) {
                        return item.getName().equals(textView.getText().toString());
                    }
                });
            }
        }
        return idNameBean != null ? idNameBean.getId() : -1;
    }

    //    根据元数据添加排序选项
    public void getOrderData(Context mcontext, FlowLayout flowLayout) {
        for (IdNameBean idNameBean : MetaDataManager.getInstance(mcontext).getJob_orders()) {
            setTextorder(mcontext, idNameBean.getName(), flowLayout);
        }
        MetaDataManager.getInstance(mcontext).getGenders();

    }

    /**
     * applyDimension multiplies by the display density, and the cast truncates: at density 2.0, 36
     * dp gives 72 px; at 1.5, 5 dp gives 7.5, which becomes 7.
     */
    public static int dp2px(Context context, float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, context.getResources().getDisplayMetrics());
    }

    /**
     * Type 0 is the unselected style and 1 the selected one, the same values the chip tags hold;
     * any other value leaves the view unchanged.
     */
    public void setTextColor(TextView textView, int Type) {
        if (Type == 0) {
            textView.setTextColor(Color.parseColor("#7d7d7d"));
            textView.setBackgroundResource(R.drawable.textview_white);
        } else if (Type == 1) {
            textView.setTextColor(Color.parseColor("#ff473d"));
            textView.setBackgroundResource(R.drawable.textview_orange);
        }
    }

    //    恢复所有样式
    public void recovery(TextView tv_type, TextView tv_city, TextView tv_time, TextView tv_screen) {

        // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set to
        // its minimum size before it is attached; one drawable instance is then shared by all four
        // tabs.
        Drawable drawable = context.getResources().getDrawable(R.drawable.screenicon);

        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        tv_type.setTextColor(Color.parseColor("#7d7d7d"));
        tv_type.setCompoundDrawables(null, null, drawable, null);
        tv_city.setTextColor(Color.parseColor("#7d7d7d"));
        tv_city.setCompoundDrawables(null, null, drawable, null);
        tv_time.setTextColor(Color.parseColor("#7d7d7d"));
        tv_time.setCompoundDrawables(null, null, drawable, null);
        tv_screen.setTextColor(Color.parseColor("#7d7d7d"));
        tv_screen.setCompoundDrawables(null, null, drawable, null);
    }

    public void showonclick(TextView tv_view) {

        // Selected-tab look: darker text and the up arrow, with the bounds set for the same reason
        // as in recovery.
        Drawable drawable = context.getResources().getDrawable(R.drawable.screenicon_up);

        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        tv_view.setTextColor(Color.parseColor("#313131"));
        tv_view.setCompoundDrawables(null, null, drawable, null);
    }

    public void getdata(int type) {
        // Builds the dropdown list with an extra first entry, 全部 with id -1, the same value
        // loadWorks treats as no filter; for example, regions A and B become the list 全部, A, B.
        ArrayList<IdNameBean> data = new ArrayList<>();
        CitiyManager citiesBean;
        IdNameBean nameBean = new IdNameBean();
        nameBean.setName("全部");
        nameBean.setId(-1);
        switch (type) {
            case 1:
                for (IdNameBean idNameBean : MetaDataManager.getInstance(context).getJob_types2()) {
                    data.add(idNameBean);
                }
                data.add(0, nameBean);
                screenView.addDataInfo(data);
                break;
            case 2:
                citiesBean = new CitiyManager();
                // Regions are those of the city that GetAddressInfo.getCityshi returns for this
                // context.
                for (IdNameBean idNameBean : citiesBean.getRegions(context, GetAddressInfo.getCityshi(context))) {
                    data.add(idNameBean);
                }
                data.add(0, nameBean);
                screenView.addDataInfo(data);
                break;
            default:
                break;
        }


    }

    //   发送数据
    public void loadWorks(Context mcontext, Boolean isMore, List<Integer> typeids, int region_id, List<Long> date, int gender_id, int job_order_id, int jobprofile_id, HomePageFragmentPresenter homePageFragmentPresenter) {
        // A filter is copied into the request only when it is set: -1 ids and an empty date list
        // are left out, while typeids is always passed through as given. A single region id or
        // gender id is wrapped in a one-element list because the request holds lists.
        JobsRequestBean jobsRequestBean = new JobsRequestBean();
        jobsRequestBean.setSub_types_v2(typeids);
        if (region_id != -1) {
            List<Integer> citylist = new ArrayList<>();
            citylist.add(region_id);
            jobsRequestBean.setRegion_ids(citylist);
        }

        if (date.size() != 0) {
            jobsRequestBean.setJob_dates(date);
        }
        if (gender_id != -1) {
            List<Integer> genderlist = new ArrayList<>();
            genderlist.add(gender_id);
            jobsRequestBean.setGender_ids(genderlist);
        }
        if (job_order_id != -1) {
            jobsRequestBean.order_by = job_order_id;
        }
        if (jobprofile_id != -1) {
            jobsRequestBean.setJob_profile(jobprofile_id);
        }
        // isMore is forwarded unchanged; paging and the request itself are handled by
        // HomePageFragmentPresenter.
        homePageFragmentPresenter.loadWorks(isMore, jobsRequestBean);
    }

}
