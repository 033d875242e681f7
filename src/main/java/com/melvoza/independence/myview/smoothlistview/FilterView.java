/*
 * A drop-down filter bar with three tabs: region list, date calendar and sort-order list. A tab
 * click only records its index and reports it through OnFilterClickListener; show(position) then
 * highlights that tab, flips its arrow, fills the shared ListView or reveals the calendar, and
 * slides the panel down after it has been laid out. Picking a list row or pressing the commit
 * button builds a JobsRequestBean from the flagged region, the flagged sort entry and the
 * calendar's selected days, passes it to FilterCallback and calls hide(). The fields
 * filterPosition, lastFilterPosition, isShowing, panelHeight and showLl carry the open/closed
 * state between these calls.
 */
package com.melvoza.independence.myview.smoothlistview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.BaseSelectIdNameBean;
import com.teldezo.dlrbase.bean.Dd1;
import com.teldezo.dlrbase.bean.IdNameBean;
import com.melvoza.independence.R;
import com.melvoza.independence.mode.JobsRequestBean;
import com.melvoza.independence.mode.response.city.CitiyManager;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.my_calendar.MoreSelectBlock;
import com.melvoza.independence.my_calendar.MoreSelectCalendar;
import com.melvoza.independence.tools.GetAddressInfo;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 实现筛选控件
 **/
public class FilterView extends LinearLayout implements View.OnClickListener, AdapterView.OnItemClickListener {

    private Context mContext;

    // 地区
    LinearLayout diquLl;
    TextView diquTxt;
    ImageView diquIv;
    // 时间
    LinearLayout shijianLl;
    TextView shijianTxt;
    ImageView shijianIv;
    // 排序
    LinearLayout paixuLl;
    TextView paixuTxt;
    ImageView paixuIv;
    ListView listView;
    View viewMaskBg;
    LinearLayout llContentListView;

    /**
     * Wrapper around the calendar; for the time tab it is shown in place of llContentListView.
     */
    LinearLayout rrLL;
    MoreSelectCalendar calendar;
    TextView commitBtn;


    private OnFilterClickListener onFilterClickListener;    //单项筛选条件点击回调


    private int filterPosition = -1;    // 当前筛选条件索引
    private int lastFilterPosition = -1;    // 最后一次显示内容的筛选条件索引
    private boolean isShowing = false;  // ContentListView是否展示
    /**
     * hide() reuses this as its slide distance, so it stays at zero until show() has measured a
     * panel at least once.
     */
    private int panelHeight;// 当前展开面板的高度，布局完成后获取

    /**
     * Recreated on each region or sort open; onItemClick refreshes whichever adapter was built
     * last.
     */
    SaiXuanAdapter saiXuanAdapter;
    /**
     * Index 0 is the "全部" entry with id -1, meaning no region filter; ListView row positions map
     * one to one onto this list's indices.
     */
    ArrayList<BaseSelectIdNameBean> address;
    ArrayList<BaseSelectIdNameBean> paixus;
    /**
     * Read once during init, so the region list reflects the city at construction time only.
     */
    private int cityId;

    public FilterView(Context context) {
        this(context, null);
    }

    public FilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so init runs once per instance.
     */
    public FilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context);
    }

    private void init(Context context) {
        // In the layout editor preview nothing is inflated or loaded, so every view field stays
        // null.
        if (isInEditMode()) {
            return;
        }
        // attachToRoot is true, so the filter_view children become direct children of this
        // LinearLayout.
        View view = ((LayoutInflater) getContext().getSystemService(Context
                .LAYOUT_INFLATER_SERVICE)).inflate(R.layout.filter_view, this, true);
        // The data lists are built before the views are bound; both must exist before show() sets
        // an adapter.
        initData();
        initView(view);
    }


    /**
     * Builds the region and sort lists, each led by a placeholder "全部" entry with id -1 and all
     * flags false.
     */
    private void initData() {
        // 区域筛选
        BaseSelectIdNameBean dq = new BaseSelectIdNameBean();
        dq.isSelect = false;
        dq.name = "全部";
        dq.id = -1;
        BaseSelectIdNameBean ss = new BaseSelectIdNameBean();
        ss.isSelect = false;
        ss.name = "全部";
        ss.id = -1;
        address = new ArrayList<>();
        address.add(dq);
        paixus = new ArrayList<>();
        paixus.add(ss);
        CitiyManager citiesBean = new CitiyManager();

        //城市区域
        cityId = GetAddressInfo.getCityshi(mContext);
        // Regions for the stored city id become entries after the placeholder, for example five
        // regions give address a size of six.
        List<IdNameBean> addressDatas = citiesBean.getRegions(mContext,cityId);
        for (int i = 0; i < addressDatas.size(); i++) {
            BaseSelectIdNameBean cc = new BaseSelectIdNameBean();
            cc.name = addressDatas.get(i).name;
            cc.id = addressDatas.get(i).id;
            cc.isSelect = false;
            address.add(cc);
        }

        //排序数据
        List<IdNameBean> shaixuans = MetaDataManager.getInstance(mContext).getJob_orders();
        for (int i = 0; i < shaixuans.size(); i++) {
            BaseSelectIdNameBean dd = new BaseSelectIdNameBean();
            dd.name = shaixuans.get(i).name;
            dd.id = shaixuans.get(i).id;
            dd.isSelect = false;
            paixus.add(dd);
        }

    }

    private void initView(View view) {
        // 地区筛选条件布局
        diquLl = (LinearLayout) view.findViewById(R.id.ll_category);
        diquLl.setOnClickListener(this);
        // 时间筛选条件布局
        shijianLl = (LinearLayout) view.findViewById(R.id.ll_sort);
        shijianLl.setOnClickListener(this);
        // 排序筛选条件布局
        paixuLl = (LinearLayout) view.findViewById(R.id.ll_filter);
        paixuLl.setOnClickListener(this);
        diquTxt = (TextView) view.findViewById(R.id.tv_category_title);
        shijianTxt = (TextView) view.findViewById(R.id.tv_sort_title);
        paixuTxt = (TextView) view.findViewById(R.id.tv_filter_title);
        diquIv = (ImageView) view.findViewById(R.id.iv_category_arrow);
        shijianIv = (ImageView) view.findViewById(R.id.iv_sort_arrow);
        paixuIv = (ImageView) view.findViewById(R.id.iv_filter_arrow);
        listView = (ListView) view.findViewById(R.id.lv_right);
        // The region and sort tabs share this single ListView, so onItemClick relies on
        // filterPosition to know which list was tapped.
        listView.setOnItemClickListener(this);

        viewMaskBg = view.findViewById(R.id.view_mask_bg);
        viewMaskBg.setVisibility(GONE);
        // Tapping the dimmed mask behind the panel closes it.
        viewMaskBg.setOnClickListener(this);

        llContentListView = (LinearLayout) view.findViewById(R.id.ll_content_list_view);
        calendar = (MoreSelectCalendar) view.findViewById(R.id.rili);
        // Selected days are read later from calendar.selectDd1s in getJobBean.
        calendar.setBaseBlock( new MoreSelectBlock());
        rrLL = (LinearLayout) view.findViewById(R.id.rili_ll);
        commitBtn = (TextView) view.findViewById(R.id.commitBtn);
        commitBtn.setOnClickListener(this);

    }


    /**
     * The tab cases do not open anything here; they only store the index and notify
     * onFilterClickListener, and do nothing further if no listener is set.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.ll_category:
                filterPosition = 0;
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(filterPosition);
                }
                break;
            case R.id.ll_sort:
                filterPosition = 1;
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(filterPosition);
                }
                break;

            case R.id.ll_filter:
                filterPosition = 2;
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(filterPosition);
                }
                break;
            case R.id.view_mask_bg:
                hide();
                break;
            // The calendar has no item click, so this button is how date choices are sent; it also
            // sends the current region and sort flags.
            case R.id.commitBtn:
                if (filterCallback != null) {
                    filterCallback.getFilter(getJobBean());
                }
                hide();
                break;
        }
    }

    /**
     * Tapping the tab already open while showing closes it. Otherwise colors are reset, the new
     * arrow rotates up and the previous one down, and the chosen content is shown. Example: with
     * tab 0 open, show(2) rotates arrow 0 down, arrow 2 up and sets lastFilterPosition to 2.
     */
    public void show(int position) {
        //如果是点击同一项
        if (isShowing && lastFilterPosition == position) {
            hide();
        } else {
            filterPosition = position;
            resetFilterStatus();
            rotateArrowUp(position);
            // On first open lastFilterPosition is -1, which matches no case, so no arrow is turned
            // back.
            rotateArrowDown(lastFilterPosition);
            lastFilterPosition = position;
            // 地区、时间、排序3个筛选条件
            switch (position) {
                case 0:  // 地区筛选点击
                    diquTxt.setTextColor(mContext.getResources().getColor(R.color
                            .bs_colorPrimary));
                    diquIv.setImageResource(R.mipmap.home_down_arrow_red);
                    setdiquAdapter();
                    break;
                case 1:
                    //点击时间时内容页面是日历
                    shijianTxt.setTextColor(mContext.getResources().getColor(R.color
                            .bs_colorPrimary));
                    shijianIv.setImageResource(R.mipmap.home_down_arrow_red);
                    setTimeAdapter();
                    break;
                case 2://排序筛选

                    paixuTxt.setTextColor(mContext.getResources().getColor(R.color
                            .bs_colorPrimary));
                    paixuIv.setImageResource(R.mipmap.home_down_arrow_red);
                    setPaixuAdapter();
                    break;
            }

            isShowing = true;

            viewMaskBg.setVisibility(VISIBLE);
            // Tab 1 shows the calendar container; tabs 0 and 2 show the list container, and showLl
            // records which one hide() must slide away.
            if (position == 1) {
                //点击时间显示日历
                rrLL.setVisibility(VISIBLE);
                llContentListView.setVisibility(GONE);
                showLl = rrLL;
                // The height is only known after layout, so the listener waits for the next layout
                // pass, removes itself so it fires once, then slides the panel from -panelHeight
                // to 0 over 200 ms.
                rrLL.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        rrLL.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        panelHeight = rrLL.getHeight();
                        ObjectAnimator.ofFloat(rrLL, "translationY", -panelHeight, 0).setDuration(200)
                                .start();
                    }
                });
            } else {
                //显示List
                llContentListView.setVisibility(VISIBLE);
                rrLL.setVisibility(GONE);
                showLl = llContentListView;
                llContentListView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        llContentListView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        panelHeight = llContentListView.getHeight();//获取高度
                        ObjectAnimator.ofFloat(llContentListView, "translationY", -panelHeight, 0).setDuration(200)
                                .start();
                    }
                });
            }


        }
    }

    /**
     * Panel currently slid in; null until show() has run once.
     */
    View showLl;

    /**
     * The same paixus list is reused, so earlier selection flags persist across openings.
     */
    private void setPaixuAdapter() {
        saiXuanAdapter = new SaiXuanAdapter(mContext, paixus);
        listView.setAdapter(saiXuanAdapter);
        listView.setVisibility(VISIBLE);
        calendar.setVisibility(GONE);
    }

    /**
     * No adapter is set for the time tab; only the list/calendar visibility inside the panel is
     * switched.
     */
    private void setTimeAdapter() {
listView.setVisibility(GONE);
calendar.setVisibility(VISIBLE);
        Log.e("yjz","rrLL.setVisibility(VISIBLE);");

    }

    /**
     * Region counterpart of setPaixuAdapter, backed by the persistent address list.
     */
    private void setdiquAdapter() {
        saiXuanAdapter = new SaiXuanAdapter(mContext, address);
        listView.setAdapter(saiXuanAdapter);
        listView.setVisibility(VISIBLE);
        calendar.setVisibility(GONE);
    }

    /**
     * Clears the open state and turns arrows back; after show() both indices usually name the same
     * tab, and -1 values are ignored by rotateArrowDown.
     */
    private void hide() {
        isShowing = false;
        resetFilterStatus();
        rotateArrowDown(filterPosition);
        rotateArrowDown(lastFilterPosition);
        filterPosition = -1;
        lastFilterPosition = -1;
        viewMaskBg.setVisibility(GONE);
        // The panel is only translated upward by its measured height, not set to GONE; the
        // selection flags and calendar days are left as they are.
        ObjectAnimator.ofFloat(showLl, "translationY", 0, -panelHeight).setDuration(200)
                .start();//将VIew隐藏
    }

    /**
     * 恢复筛选条件状态
     */
    public void resetFilterStatus() {
        diquTxt.setTextColor(mContext.getResources().getColor(R.color.bs_color_type_4));
        diquIv.setImageResource(R.mipmap.home_down_arrow);
        shijianTxt.setTextColor(mContext.getResources().getColor(R.color.bs_color_type_4));
        shijianIv.setImageResource(R.mipmap.home_down_arrow);
        paixuTxt.setTextColor(mContext.getResources().getColor(R.color.bs_color_type_4));
        paixuIv.setImageResource(R.mipmap.home_down_arrow);
    }

    /**
     * 展开箭头旋转动画
     */
    private void rotateArrowUp(int position) {
        switch (position) {
            case 0:
                rotateArrowUpAnimation(diquIv);
                break;
            case 1:
                rotateArrowUpAnimation(shijianIv);
                break;
            case 2:
                rotateArrowUpAnimation(paixuIv);
                break;
        }
    }

    /**
     * 还原箭头旋转动画
     */
    private void rotateArrowDown(int position) {

        switch (position) {
            case 0:
                rotateArrowDownAnimation(diquIv);
                break;
            case 1:
                rotateArrowDownAnimation(shijianIv);
                break;
            case 2:
                rotateArrowDownAnimation(paixuIv);
                break;
        }
    }

    /**
     * 展开箭头旋转动画
     *
     * @param iv
     */
    public static void rotateArrowUpAnimation(ImageView iv) {
        if (iv != null) {
            RotateAnimation animation = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(200);
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }
            });
            iv.startAnimation(animation);
        }
    }

    /**
     * 还原箭头旋转动画
     *
     * @param iv
     */
    public static void rotateArrowDownAnimation(ImageView iv) {
        if (iv != null) {
            RotateAnimation animation = new RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(200);
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }
            });
            iv.startAnimation(animation);
        }
    }


    public void setOnFilterClickListener(OnFilterClickListener onFilterClickListener) {
        this.onFilterClickListener = onFilterClickListener;
    }

    /**
     * Receives the built JobsRequestBean on every row pick or commit; when null, choices only
     * change local flags.
     */
    private FilterCallback filterCallback;

    public void setFilterCallback(FilterCallback filterCallback) {
        this.filterCallback = filterCallback;
    }

    public interface OnFilterClickListener {
        void onFilterClick(final int position);
    }

    /**
     * Single-select: every flag in the tapped list is cleared and only the row at position is set,
     * for example picking row 0 marks the "全部" entry with id -1, which later adds no region. With
     * filterPosition 1 neither list changes, but a bean is still sent and the panel closed.
     */
    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        Log.e("yjz", "onItemClick:" + position + "\nselect:" + filterPosition);
        if (filterPosition == 0) {
            for (int i = 0; i < address.size(); i++) {
                address.get(i).isSelect = false;
            }
            address.get(position).isSelect = true;
        } else if (filterPosition == 2) {
            for (int i = 0; i < paixus.size(); i++) {
                paixus.get(i).isSelect = false;
            }
            paixus.get(position).isSelect = true;
        }
        saiXuanAdapter.notifyDataSetChanged();
        // The bean combines all three tabs, so a region pick also carries the current sort choice
        // and calendar days.
        if (filterCallback != null) {
            filterCallback.getFilter(getJobBean());
        }
        hide();


    }

    /**
     * Builds a fresh bean each call from the current flags and calendar selection.
     */
    private JobsRequestBean getJobBean() {
        JobsRequestBean beanx = new JobsRequestBean();
        setAddress(beanx);
        setOrderBy(beanx);

        ArrayList<Dd1> tt = calendar.selectDd1s;
        List<Long> job_dates = new ArrayList<>();
        beanx.setJob_dates(job_dates);
        // Each selected day contributes its timestamp, in the calendar list's order.
        for (Dd1 i : tt
        ) {
            job_dates.add(i.getTimestamp());
        }
        return beanx;
    }

    /**
     * Only the first flagged entry counts; if it is the "全部" entry (id -1) or nothing is flagged,
     * order_by keeps the bean's default.
     */
    public void setOrderBy(JobsRequestBean beanx) {
        for (int i = 0; i < paixus.size(); i++) {
            if (paixus.get(i).isSelect) {
                if (paixus.get(i).id != -1) {
                    beanx.order_by = paixus.get(i).getId();
                }
                break;
            }
        }
    }

    /**
     * The first flagged region yields a one-element id list; "全部" or no flag leaves region_ids
     * unset.
     */
    public void setAddress(JobsRequestBean beanx) {
        ArrayList<Integer> ll = new ArrayList<>();
        for (int i = 0; i < address.size(); i++) {
            if (address.get(i).isSelect) {
                if (address.get(i).id != -1) {
                    ll.add(address.get(i).getId());
                    beanx.setRegion_ids(ll);
                }
                break;

            }
        }
    }

    public boolean isShowing() {
        return isShowing;
    }


    /**
     * hide() already calls resetFilterStatus, so tab colors and arrows end reset whatever the
     * prior state.
     */
    public void resetAllStatus() {
        resetFilterStatus();
        hide();
    }
}
