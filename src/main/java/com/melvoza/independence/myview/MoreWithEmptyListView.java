/*
 * Wraps a ListView in a FrameLayout and adds a load-more footer, an empty view and a
 * network-failure panel that is inflated only when asked for. It works with a SwipeRefreshLayout
 * supplied from outside. A pull-to-refresh runs onRefresh, which calls listener.onUp. Reaching the
 * last row, or swiping up while at the bottom, runs onLoadingMore, which calls listener.onDow. The
 * owner reports each result through dimissFootView, which clears isLoading, stops the refresh
 * spinner and sets isNoData or isLoadEroo; these flags decide whether another load-more may start.
 * setSwipeRefreshLayout must be called before any result is reported. Optional listeners receive
 * the top-bar alpha and the visible-row positions.
 */
package com.melvoza.independence.myview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.ViewStubCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.utils.NetworkUtils;
import com.blankj.utilcode.utils.SizeUtils;
import com.melvoza.independence.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class MoreWithEmptyListView extends FrameLayout implements SwipeRefreshLayout.OnRefreshListener {
    private  ListView moreListView;
    private  SwipeRefreshLayout swipeRefreshLayout;
    private TextView mFootView;
    /**
     * Scroll distance in px over which the top-bar alpha goes from 0 to 1. A value of 0 turns the
     * alpha feature off.
     */
    private int topHight=0;
    private final String STR_LOADING = "正在加载更多...";
    private final String STR_ERRO = "请求失败，上拉重试";
    private final String STR_NO_DATA = "已加载全部";
    private View emptyView;
    private ListViewScrollListener listener;
    /**
     * True from onRefresh or onLoadingMore until dimissFootView. It stops a second load-more from
     * starting while a request is pending.
     */
    private boolean isLoading=false;
    public static final int
            TYPE_OK = 1,
            TYPE_ERRO = 2,
            TYPE_NO_DATA = 3;
    /**
     * Y positions of the finger on down and up, used by onTouchEvent to detect an upward swipe.
     */
    private int dowY;
    private int upY;
    /**
     * Set by TYPE_ERRO. While set it blocks automatic load-more, until a refresh, a TYPE_OK
     * result or an upward swipe at the bottom clears it.
     */
    public boolean isLoadEroo=false;
    /**
     * Set in onScroll when the last row is visible. onTouchEvent only acts on upward swipes while
     * it is true.
     */
    private boolean isBottom=false;
    /**
     * Running totals and last positions used by onInterceptTouchEvent to compare horizontal and
     * vertical movement since ACTION_DOWN.
     */
    private float xDistance ;
    private float yDistance;
    private float xLast ;
    private float yLast ;
    private TopBarAlphaListener topBarAlphaListener;
    /**
     * Set by TYPE_NO_DATA or code 4 and cleared by onRefresh or TYPE_OK. While set, no load-more
     * starts.
     */
    private boolean isNoData=false;
    private ShowItemListener showItemListener;

    public MoreWithEmptyListView(Context context) {
        super(context);
        init(context);
    }

    public MoreWithEmptyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * 当网路正常时候使用
     */
    public void setEmptyView(int imageId, final String emptyText) {
        if (NetworkUtils.isConnected(getContext())) {
            llNoData.setVisibility(VISIBLE);
            ((ImageView) emptyView.findViewById(R.id.emptyImage)).setImageResource(imageId);
            ((TextView) emptyView.findViewById(R.id.emptyText)).setText(emptyText);
            if (layoutNetworkFailure != null) {
                layoutNetworkFailure.setVisibility(GONE);
            }
        }else {
            networkFailureView(R.drawable.ic_error_network_failure, getResources().getString(R.string.error_network_failure));
        }
    }
    /**
     * 无网络的情况
     */
    public void networkFailureView(int resId, String message) {
        // The stub inflates only once. Later calls show the existing panel again without changing
        // its image or text.
        if (vscNetworkFailure.getParent() != null) {
            layoutNetworkFailure = vscNetworkFailure.inflate();
            layoutNetworkFailure.setVisibility(VISIBLE);
            ((ImageView) layoutNetworkFailure.findViewById(R.id.iv_network_failiure)).setImageResource(resId);
            ((TextView) layoutNetworkFailure.findViewById(R.id.tv_error_message)).setText(message);
            layoutNetworkFailure.findViewById(R.id.tv_network_reload).setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                  VdsAgent.onClick(this, v);
                  // Reload runs the same path as pull-to-refresh: it resets the flags and calls
                  // listener.onUp.
                  onRefresh();
                }
            });
        } else {
            if (layoutNetworkFailure != null) {
                layoutNetworkFailure.setVisibility(VISIBLE);
            }
        }
        // The no-data panel is hidden whenever the failure panel is shown.
        if (llNoData != null) {
            llNoData.setVisibility(GONE);
        }
    }
    private void init(Context context){
        // In the layout editor nothing is inflated, so every view field stays null.
        if(isInEditMode()){
            return ;
        }
        View view= LayoutInflater.from(context).inflate(R.layout.more_with_emtpy_list,null);
        // -1 is MATCH_PARENT for both width and height.
        addView(view,new LayoutParams(-1,-1));
        moreListView= (ListView) view.findViewById(R.id.real_list);
        emptyView= view.findViewById(android.R.id.empty);
        llNoData=view.findViewById(R.id.ll_no_data);
        vscNetworkFailure = (ViewStubCompat) view.findViewById(R.id.vsc_network_failure);
        mFootView=new TextView(context);
        mFootView.setText(STR_LOADING);
        mFootView.setTextColor(Color.GRAY);
        mFootView.setGravity(Gravity.CENTER);
        mFootView.setPadding(5,5,5,5);
        mFootView.setHeight(SizeUtils.dp2px(context,50));
        mFootView.setVisibility(GONE);
        // The footer is not selectable and stays hidden until onLoadingMore shows it.
        moreListView.addFooterView(mFootView,null,false);
            moreListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                    boolean isScrollIdle = true;
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                            // 0 is SCROLL_STATE_IDLE. The flag is passed to showItemListener so it
                            // can tell whether scrolling has stopped.
                            this.isScrollIdle = (scrollState == 0);
                    }
                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                        if(showItemListener!=null){
                            showItemListener.Item(firstVisibleItem,view,isScrollIdle);
                            // The position passed is one past the last visible row, with the
                            // header and footer counted as rows.
                            showItemListener.Position(firstVisibleItem+visibleItemCount);
                        }

                        // top bar alpha follows how far the first item has scrolled out, capped at topHight
                        try {
                            if(topHight>0&&topBarAlphaListener!=null){
                                int topMove;
                                // While the first row is showing, the scroll is how far its top
                                // sits above the list. For example, with topHight 200, a top of
                                // -50 gives 0.25, and a top of -300 is capped at 200 and gives
                                // 1.0. Past the first row the alpha is 1.
                                if(firstVisibleItem==0){
                                    View firstItem = moreListView.getChildAt(0);
                                    topMove=0-firstItem.getTop();
                                    if(topMove>topHight){
                                        topMove=topHight;
                                    }
                                }else {
                                    topMove=topHight;
                                }
                                float percent= topMove*1f/(topHight*1f);
                                // A first row pushed below the top gives a negative percent, which
                                // is skipped.
                                if(percent>=0&&percent<=1){
                                    topBarAlphaListener.getAlpha(percent);
                                }
                            }
                        } catch (Exception e) {
                        }



                       // totalItemCount includes the footer, so the sum equals it only when the
                       // footer row is visible.
                       if(totalItemCount>0){
                            if((firstVisibleItem+visibleItemCount)== totalItemCount){
                               Log.e("yjz","滑到底部");
                                isBottom=true;
                                if(!isLoading&&!isNoData&&!isLoadEroo){
                                    onLoadingMore();
                                }
                            }else {
                                isBottom=false;
                            }
                       }

                    }
             });
        // Lets the SwipeRefreshLayout start a refresh only when the inner ListView cannot scroll
        // further up. The list is nested inside this wrapper, so its own scroll is checked.
        onChildScrollUpCallback=new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, @Nullable View child) {
                return moreListView.canScrollVertically(-1);
            }
        };

    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Swipes are only watched at the bottom while more data may exist. The event is always
        // passed on to the super class.
        if(isBottom&&!isNoData){
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    dowY=(int)event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    upY=(int)event.getY();
                    Log.e("yjz","zzzzz");
                    // an upward swipe at the bottom retries loading even after an error
                    if(dowY>upY&&isBottom){
                        isLoadEroo=false;
                        // isLoadEroo was just cleared, so only a pending load or isNoData can
                        // block here.
                        if(!isLoading&&!isNoData&&!isLoadEroo){
                            onLoadingMore();
                        }

                        dowY=0;
                        upY=0;
                    }


                    break;
            }

            return super.onTouchEvent(event);
        }else {
            return super.onTouchEvent(event);
        }
    }
    /**
     * Called by the owner when a load ends. The empty view is attached only on the first result
     * unless disabledEmtpyView was called, so it does not appear before data arrives. For example,
     * TYPE_ERRO hides the footer and sets isLoadEroo, so scrolling to the bottom no longer loads
     * until the user swipes up. Code 4 behaves like TYPE_NO_DATA. Any other code only clears
     * isLoading and the spinner.
     */
    public void dimissFootView(int TYPE_CODE) {
        isLoading=false;
        swipeRefreshLayout.setRefreshing(false);
        if(moreListView.getEmptyView()==null&&usedEmpty){
            moreListView.setEmptyView(emptyView);
        }

        switch (TYPE_CODE){
            case TYPE_OK:
                mFootView.setVisibility(GONE);
                isNoData=false;
                isLoadEroo=false;
                break;
            case TYPE_ERRO:
                 isLoadEroo=true;
                mFootView.setVisibility(GONE);
                Log.e("yjz","设置了errro");
                break;
            case TYPE_NO_DATA:
                mFootView.setVisibility(GONE);
                isNoData=true;
                break;
            case 4:
                mFootView.setVisibility(GONE);
                isNoData=true;
                break;
        }
    }

    /**
     * Same as reporting TYPE_OK.
     */
    public void dimissSwipeRefresh(){
        isLoading=false;
        swipeRefreshLayout.setRefreshing(false);
        dimissFootView(TYPE_OK);
    }
    @Override
    public void onRefresh() {
        mFootView.setVisibility(GONE);
        isNoData=false;
        isLoadEroo=false;
        isLoading=true;
        if (listener!=null){
            listener.onUp();
        }
    }

    public void onLoadingMore() {
        // Needs an adapter to be set, because getAdapter is used. The footer shows "loading more"
        // only when the list already has rows.
        isLoading=true;
        if(!moreListView.getAdapter().isEmpty()){
            mFootView.setText(STR_LOADING);
            mFootView.setVisibility(VISIBLE);
        }
        if(listener!=null){
            listener.onDow();
        }
    }
    public void setAdapter(ListAdapter adapter){
        moreListView.setAdapter(adapter);
    }
    public void addHeaderView(View headView, Object o, boolean b) {
        // Replaces the empty view with the one inside the header. setEmptyView and dimissFootView
        // then use that one.
        emptyView = headView.findViewById(android.R.id.empty);
        moreListView.addHeaderView(headView,o,b);
    }
    /**
     * Registers this view as the refresh listener and installs the inner-list scroll check.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setOnChildScrollUpCallback(onChildScrollUpCallback);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener){
            moreListView.setOnItemClickListener(onItemClickListener);
    }

    public void removeFooterView(View allWorkView) {
        moreListView.removeFooterView(allWorkView);
    }

    public void addFooterView(View allWorkView) {
        moreListView.addFooterView(allWorkView);
    }

    public void setSelection(int selection) {
        moreListView.setSelection(selection);
    }
    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        moreListView.setOnItemLongClickListener(onItemLongClickListener);
    }
    private SwipeRefreshLayout.OnChildScrollUpCallback onChildScrollUpCallback;
    private ViewStubCompat vscNetworkFailure;
    private View layoutNetworkFailure;
    private View llNoData;

    public interface ListViewScrollListener{
        void onUp();
        void onDow();
    }



    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xDistance = yDistance = 0f;
                xLast = ev.getX();
                yLast = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();

                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;

                // mostly horizontal moves are not intercepted
                if(xDistance > yDistance){
                    return false;
                }
        }

        return super.onInterceptTouchEvent(ev);
    }

    public interface TopBarAlphaListener{
        void getAlpha(float alpha);
    }

    /**
     * topHight is in px, because it is compared with the first row's getTop.
     */
    public void setTopBarAlphaListener(TopBarAlphaListener topBarAlphaListener,int topHight) {
        this.topBarAlphaListener=topBarAlphaListener;
        this.topHight=topHight;
    }

    public void setListener(ListViewScrollListener listener) {
        this.listener = listener;
    }

    public interface ShowItemListener{
        void Item(int item, AbsListView absListView,boolean isScrollIdle);
        void Position(int position);
    }

    public void setShowItemListener(ShowItemListener showItemListener) {
        this.showItemListener = showItemListener;
    }

    /**
     * When false, dimissFootView never attaches emptyView to the list.
     */
    private boolean usedEmpty=true;

    public void disabledEmtpyView() {
        usedEmpty=false;
    }
}
