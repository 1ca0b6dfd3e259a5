/*
 * Shows a list of menu entries, each an icon loaded with Glide next to a name and a sub-name, and
 * reports a tap anywhere on an entry's container to one listener with the entry's index. A null or
 * empty list becomes a single placeholder row, because getItemViewType and getItemCount test the
 * list as a whole rather than the position.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.HouseSourceReleaseResponse;

import java.util.List;

public class HouseSourceReleaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * May be null; every method treats that the same as an empty list.
     */
    private List<HouseSourceReleaseResponse.ResultBean.DataBean.MenuListBean> list;
    private static final int EMPTY_TYPE = 1;
    private static final int TYPE = 2;

    private OnItemClickListener mOnItemClicklListener;

    public HouseSourceReleaseAdapter(Context context, List<HouseSourceReleaseResponse.ResultBean.DataBean.MenuListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Only swaps the reference; the view changes once the caller notifies the adapter.
     */
    public void setList(List<HouseSourceReleaseResponse.ResultBean.DataBean.MenuListBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return TYPE;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClicklListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_source_release_is_nothing, parent, false);
            return new HouseSourceReleaseAdapter.EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_source_release, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            HouseSourceReleaseResponse.ResultBean.DataBean.MenuListBean info = list.get(position);
            String iconUrl = info.getIconUrl();
            String name = info.getName();
            String subName = info.getSubName();
            // The placeholder shows while the icon loads, and dontAnimate stops a fade when a
            // recycled row is rebound; name and subName go straight to setText, where a null
            // leaves the text empty.
            DrawableRequestBuilder<String> dReq = Glide.with(context)
                    .load(iconUrl).placeholder(R.mipmap.icon_menu_is_nothing).dontAnimate();
            dReq.into(((ViewHolder) holder).mIvIcon);
            ((ViewHolder) holder).mTvDoWhat.setText(name);
            ((ViewHolder) holder).mTvReleaserType.setText(subName);
            ((ViewHolder) holder).mLlBigClickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClicklListener != null) {
                        // The click covers the whole container, not just the icon, and reports the
                        // position captured at bind time.
                        mOnItemClicklListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One placeholder row for a null or empty list, e.g. an empty list still gives a count of
        // 1; otherwise one row per entry.
        if (list == null || list.size() == 0) {
            return 1;
        }
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLlBigClickLayout;//大容器

        private ImageView mIvIcon;
        private TextView mTvDoWhat;
        private TextView mTvReleaserType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mLlBigClickLayout = (LinearLayout) itemView.findViewById(R.id.ll_big_click_layout);//大容器
            mIvIcon = (ImageView) itemView.findViewById(R.id.iv_img);
            mTvDoWhat = (TextView) itemView.findViewById(R.id.tv_do_what);
            mTvReleaserType = (TextView) itemView.findViewById(R.id.tv_releaser_type);
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        /**
         * position is the entry's index into list as it was when the row was bound.
         */
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
