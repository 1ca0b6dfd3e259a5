/*
 * Declares the setup, refresh and load-more steps that list fragments implement; subclasses decide
 * when and in which order to call them.
 */
package com.valdetix.nsy.main.base;

import androidx.fragment.app.Fragment;

/**
 * 有矩阵列表的Fragment基类
 */
public abstract class BaseListFragment extends Fragment {

    public abstract void init();
    public abstract void initRvAndAdapter();
    public abstract void initRefreshLayout();
    public abstract void refreshData();
    public abstract void loadMoreData();

}
