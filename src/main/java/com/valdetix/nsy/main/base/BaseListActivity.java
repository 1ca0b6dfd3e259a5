/*
 * Abstract base for list screens; subclasses supply setup, refresh and load-more steps, which
 * nothing here calls.
 */
package com.valdetix.nsy.main.base;

/**
 * 有列表的Activity基类
 */
public abstract class BaseListActivity extends BaseActivity {

    public abstract void init();
    public abstract void initRvAndAdapter();
    public abstract void initRefreshLayout();
    public abstract void refreshData();
    public abstract void loadMoreData();

}
