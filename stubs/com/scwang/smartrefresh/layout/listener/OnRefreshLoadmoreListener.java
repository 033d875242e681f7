// Replaces com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener: called by SmartRefreshLayout to refresh or to load more.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadmoreListener {
    void onRefresh(RefreshLayout refreshlayout);

    void onLoadmore(RefreshLayout refreshlayout);
}
