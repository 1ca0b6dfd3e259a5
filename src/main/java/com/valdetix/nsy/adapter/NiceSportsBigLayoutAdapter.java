/*
 * Builds a sectioned sports home page in one RecyclerView, where the cell-style list sets the
 * order and kind of each row. getItemViewType maps each style string to a section type, and
 * unknown strings fall through to the placeholder layout. onBindViewHolder fills each section from
 * its own field: a banner of images, a 5-column menu grid, a vertical hot-activity list and a
 * horizontal today-course list. The three list sections each use a nested adapter that is rebuilt
 * on every bind. Each section forwards its clicks to its own listener, with the position inside
 * that section. setList replaces all section data at once, and the caller is left to refresh the
 * view.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.banner2util.ImageAdapter;
import com.valdetix.nsy.model.NiceSportsDataResponse;
import com.valdetix.nsy.utils.DecimalUtil;
import com.valdetix.nsy.utils.ScreenSizeUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.math.BigDecimal;
import java.util.List;

public class NiceSportsBigLayoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Image sources passed to ImageAdapter for the banner; when null, the banner row is left as
     * inflated.
     */
    private List<String> bannerList;
    /**
     * One entry per row and the order of sections on screen; null or empty produces a single
     * placeholder row.
     */
    private List<String> mCellStyleList;
    /**
     * Entries shown in the nested menu grid; their indexes are the positions given to the menu
     * listener.
     */
    private List<NiceSportsDataResponse.ResultBean.DataBean.MenuListBean> mMenuList;
    /**
     * Holds the hot-activity list; the section binds only when both the bean and its list are
     * non-null.
     */
    private NiceSportsDataResponse.ResultBean.DataBean.ActivityGroupBean mActivityGroupBean;
    /**
     * Supplies the icon, title and course list of the today-course section.
     */
    private NiceSportsDataResponse.ResultBean.DataBean.ClassGroupBean mClassGroupBean;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Receives the page index of a tapped banner image, with the Banner view itself as the view
     * argument.
     */
    private OnItemClickListener mOnItemClickBannerListener;
    private OnItemClickListener mOnItemClickMenuListener;
    private OnItemClickListener mOnItemClickHotActivityListener;
    private OnItemClickListener mOnItemClickTodayCourseListener;

    /**
     * View types that getItemViewType returns; it also returns -1 for unknown style strings, and
     * onCreateViewHolder sends that to the placeholder branch.
     */
    private static final int EMPTY_TYPE = 1;
    private static final int BANNER_TYPE = 2;
    private static final int MENU_TYPE = 3;
    private static final int ACTIVITY_TYPE = 4;
    private static final int CLASS_TYPE = 5;

    private static final String TAG = "NiceSportsBigLayoutAdapter";

    public NiceSportsBigLayoutAdapter(Context context, List<String> cellStyleList,
                                      List<String> masterImgList,
                                      List<NiceSportsDataResponse.ResultBean.DataBean.MenuListBean> mMenuList,
                                      NiceSportsDataResponse.ResultBean.DataBean.ActivityGroupBean activityGroupBean,
                                      NiceSportsDataResponse.ResultBean.DataBean.ClassGroupBean classGroupBean) {
        this.context = context;
        this.bannerList = masterImgList;
        this.mCellStyleList = cellStyleList;
        this.mMenuList = mMenuList;
        this.mActivityGroupBean = activityGroupBean;
        this.mClassGroupBean = classGroupBean;
    }

    /**
     * Replaces every section's data; nothing is notified here, so the caller must refresh the
     * RecyclerView for rows to rebind.
     */
    public void setList(List<String> cellStyleList, List<String> masterImgList,
                         List<NiceSportsDataResponse.ResultBean.DataBean.MenuListBean> menuList,
                         NiceSportsDataResponse.ResultBean.DataBean.ActivityGroupBean activityGroupBean,
                         NiceSportsDataResponse.ResultBean.DataBean.ClassGroupBean classGroupBean
    ) {
        this.mCellStyleList = cellStyleList;
        this.bannerList = masterImgList;
        this.mMenuList = menuList;
        this.mActivityGroupBean = activityGroupBean;
        this.mClassGroupBean = classGroupBean;
    }

    /**
     * item中各种View点击
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemClickBannerListener(OnItemClickListener onItemClickListener) {
        mOnItemClickBannerListener = onItemClickListener;
    }

    public void setOnItemClickMenuListener(OnItemClickListener onItemClickListener) {
        mOnItemClickMenuListener = onItemClickListener;
    }

    public void setOnItemClickHotActivityListener(OnItemClickListener onItemClickListener) {
        mOnItemClickHotActivityListener = onItemClickListener;
    }

    public void setOnItemClickTodayCourseListener(OnItemClickListener onItemClickListener) {
        mOnItemClickTodayCourseListener = onItemClickListener;
    }

    /**
     * item点击回调
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    @Override
    public int getItemViewType(int position) {
        // With no styles only position 0 exists, since getItemCount then returns 1, and it becomes
        // the placeholder.
        if (mCellStyleList == null || mCellStyleList.size() == 0) {
            if (position == 0) {
                return EMPTY_TYPE;
            } else {
                return -1;
            }
        } else if ("bannerList".equals(mCellStyleList.get(position))) {
            return BANNER_TYPE;
        } else if ("menuList".equals(mCellStyleList.get(position))) {
            return MENU_TYPE;
        } else if ("activityGroup".equals(mCellStyleList.get(position))) {
            return ACTIVITY_TYPE;
        } else if ("classGruop".equals(mCellStyleList.get(position)) || "classGroup".equals(mCellStyleList.get(position))) {
            return CLASS_TYPE;
        } else {
            // An unrecognised style gives -1 and is shown with the placeholder layout.
            return -1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == BANNER_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nice_sports_home_banner_big_layout, parent, false);
            return new BannerViewHolder(view);
        } else if (viewType == MENU_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nice_sports_home_menu_big_layout, parent, false);
            return new MenuViewHolder(view);
        } else if (viewType == CLASS_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nice_sports_home_today_course_big_layout, parent, false);
            return new TodayCourseViewHolder(view);
        } else if (viewType == ACTIVITY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nice_sports_home_hot_activity_big_layout, parent, false);
            return new HotActivityViewHolder(view);
        } else {
            // Covers EMPTY_TYPE and any unmatched type such as -1, so every row gets a holder.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_menu_is_nothing, parent, false);
            return new EmptyHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof BannerViewHolder ) {
            // The banner is gated on bannerList, so a null image list leaves the row unconfigured.
            if (bannerList != null) {
                //设置banner
                //适配banner高度
                setBannerViewHeightPxSizeScreen(((BannerViewHolder) holder).mBanner);

                // A new ImageAdapter and a new click listener are attached on every bind, so
                // rebinding replaces the previous ones.
                ImageAdapter mImageAdapter = new ImageAdapter(bannerList);
                ((BannerViewHolder) holder).mBanner.setAdapter(mImageAdapter)
                        .setIndicator(new CircleIndicator(context))
                        .setIndicatorGravity(1);
                ((BannerViewHolder) holder).mBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        if (mOnItemClickBannerListener != null) {
                            mOnItemClickBannerListener.onItemClick(((BannerViewHolder) holder).mBanner, position);
                        }
                    }
                });
                ((BannerViewHolder) holder).mBanner.start();
            }

        }  else if (holder instanceof MenuViewHolder) {
            if (mMenuList != null) {
                //设置style为Grid的gridview
                ((MenuViewHolder) holder).mRvMenu.setLayoutManager(new GridLayoutManager(context, 5));
                ((MenuViewHolder) holder).mRvMenu.setHasFixedSize(true);
                ((MenuViewHolder) holder).mRvMenu.setNestedScrollingEnabled(false);
                // A new menu adapter is built on every bind from the current mMenuList.
                NiceSportsHomeMenuAdapter adapter = new NiceSportsHomeMenuAdapter(context, mMenuList);
                ((MenuViewHolder) holder).mRvMenu.setAdapter(adapter);
                //item中各种View点击
                adapter.setOnItemClickListener(new NiceSportsHomeMenuAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (mOnItemClickMenuListener != null) {
                            // Forwards the grid item's view and its index in mMenuList.
                            mOnItemClickMenuListener.onItemClick(view, position);
                        }
                    }
                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
            }

        } else if (holder instanceof HotActivityViewHolder) {
            if (mActivityGroupBean != null) {
                if (mActivityGroupBean.getActivityGroupList() != null) {
                    ((HotActivityViewHolder) holder).mRvHotActivity.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                    ((HotActivityViewHolder) holder).mRvHotActivity.setNestedScrollingEnabled(false);
                    ((HotActivityViewHolder) holder).mRvHotActivity.setHasFixedSize(true);
                    // The activity list comes from the group bean and is wrapped in a new adapter
                    // each time the row binds.
                    NiceSportsHotActivityListAdapter adapter = new NiceSportsHotActivityListAdapter(context, mActivityGroupBean.getActivityGroupList());
                    ((HotActivityViewHolder) holder).mRvHotActivity.setAdapter(adapter);
                    //item中click点击
                    adapter.setOnItemClickGoToDetailListener(new NiceSportsHotActivityListAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            if (mOnItemClickHotActivityListener != null) {
                                // The position is the index inside the activity list, not the
                                // outer row position.
                                mOnItemClickHotActivityListener.onItemClick(view, position);
                            }
                        }
                        @Override
                        public void onItemLongClick(View view, int position) {

                        }
                    });
                }
            }

        } else if (holder instanceof TodayCourseViewHolder) {
            if (mClassGroupBean != null) {
                if (mClassGroupBean.getClassGroupList() != null) {
                    ((TodayCourseViewHolder) holder).mRvTodayCourse.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                    // The menu placeholder icon shows while the group icon loads.
                    Glide.with(context)
                            .load(mClassGroupBean.getIcon())
                            .placeholder(R.mipmap.icon_menu_is_nothing)
                            .dontAnimate()
                            .into(((TodayCourseViewHolder) holder).ivImg);
                    ((TodayCourseViewHolder) holder).tvName.setText(mClassGroupBean.getTitle());
                    NiceSportsTodayCourseAdapter adapter = new NiceSportsTodayCourseAdapter(context, mClassGroupBean.getClassGroupList());
                    ((TodayCourseViewHolder) holder).mRvTodayCourse.setAdapter(adapter);
                    //item中click点击
                    adapter.setOnItemClickSelectedListener(new NiceSportsTodayCourseAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            if (mOnItemClickTodayCourseListener != null) {
                                // Forwards the index inside the course list.
                                mOnItemClickTodayCourseListener.onItemClick(view, position);
                            }
                        }
                        @Override
                        public void onItemLongClick(View view, int position) {

                        }
                    });
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // One placeholder row when there are no styles, otherwise exactly one row per style entry.
        if (mCellStyleList == null || mCellStyleList.size() == 0) {
            //在没有数据的时候进行占位布局显示
            return 1;
        } else {
            //有数据时正常显示
            return mCellStyleList == null ? 0 : mCellStyleList.size();
        }
    }

    /**
     * Holds the banner widget that onBindViewHolder configures and resizes.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        private Banner mBanner;

        private BannerViewHolder(View itemView) {
            super(itemView);
            mBanner = itemView.findViewById(R.id.banner);
        }
    }
    /**
     * Holds the nested RecyclerView that hosts the menu grid.
     */
    class MenuViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView mRvMenu;

        private MenuViewHolder(View itemView) {
            super(itemView);
            mRvMenu = itemView.findViewById(R.id.rv_menu_classes);
        }
    }

    /**
     * Only mRvHotActivity is used when the row binds.
     */
    class HotActivityViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivImg;
        private TextView tvName;
        private RecyclerView mRvHotActivity;
        private HotActivityViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_hot_activity);//热门活动
            tvName = itemView.findViewById(R.id.tv_hot_activity);//热门活动
            mRvHotActivity = itemView.findViewById(R.id.rv_hot_activity);//热门活动列表
        }
    }

    /**
     * The icon and title come from the class group bean and the list hosts its courses.
     */
    class TodayCourseViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivImg;
        private TextView tvName;
        private RecyclerView mRvTodayCourse;
        private TodayCourseViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_today_course);//今日课程 今日有课程
            tvName = itemView.findViewById(R.id.tv_today_course);//今日课程 今日有课程
            mRvTodayCourse = itemView.findViewById(R.id.rv_today_course);//今日课程 今日有课程列表
        }
    }

    /**
     * Used for the placeholder layout and for rows whose style is unknown.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 根据屏幕动态设置banner适配不同屏幕
     *
     * @param banner
     */
    protected void setBannerViewHeightPxSizeScreen(Banner banner) {
        // Gives the banner a height that tracks the screen width so the image keeps the 2.027
        // ratio noted below.
        int screenWidthPxSize = ScreenSizeUtils.getScreenWidth(context);
        Log.i(TAG, "screenWidthPxSize" + screenWidthPxSize);
        // The result must come out as a plain integer string, because it is parsed with
        // Integer.parseInt below and any other text throws NumberFormatException.
        String heightPxSize = com.valdetix.nsy.utils.DecimalUtil.formart2(com.valdetix.nsy.utils.DecimalUtil.average(new BigDecimal(String.valueOf(screenWidthPxSize)), "2.027")).toString();//图片高度：2.027为比例
        Log.i(TAG, "heightPxSize" + heightPxSize);
        LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(banner.getLayoutParams());
        // Copies the current size into LinearLayout params so a fresh object can be set on the
        // banner.
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) para);
        // -1 is MATCH_PARENT, so the banner spans its parent's width.
        mLayoutParams.width = -1;
        mLayoutParams.height = Integer.parseInt(heightPxSize);
        banner.setLayoutParams(mLayoutParams);
    }
}
