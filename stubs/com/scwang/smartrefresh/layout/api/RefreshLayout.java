// Stand-in for SmartRefreshLayout 1.x: the refresh container as the listeners see it.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The real interface has many more setters; only these are declared here.
 */
public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener);

    RefreshLayout setEnableRefresh(boolean enable);

    RefreshLayout setEnableLoadmore(boolean enable);

    RefreshLayout setEnableOverScrollBounce(boolean enable);

    /** Ends the refresh state after delayed milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the load-more state after delayed milliseconds. */
    RefreshLayout finishLoadmore(int delayed);

    /** Starts a refresh as if the user had pulled; false when refresh is off or already running. */
    boolean autoRefresh();

    /** Starts a load-more as if the user had pulled up; false when it is off or already running. */
    boolean autoLoadmore();

    boolean isRefreshing();

    boolean isLoading();
}
