// Replaces com.scwang.smartrefresh.layout.api.RefreshLayout: what a refresh listener may do with the layout that called it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    boolean autoRefresh();

    boolean isRefreshing();

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadmore();

    RefreshLayout finishLoadmore(boolean success);
}
