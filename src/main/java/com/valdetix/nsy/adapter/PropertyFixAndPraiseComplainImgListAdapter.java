/*
 * Shows a list of image URL strings as thumbnails loaded by Glide, or a single placeholder row
 * when the list is null or empty. The list decides both the row count and the view type, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder starts an image load into each
 * thumbnail and passes taps, with the row position, to the listener set through
 * setOnItemClickListener.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;

import java.util.List;

/**
 * 图片展示
 */
public class PropertyFixAndPraiseComplainImgListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed to Glide.with, which ties each image load to this context's lifecycle.
     */
    private Context context;
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    /**
     * Each entry is handed to Glide unchanged as the load source. A null list is treated as empty.
     */
    private List<String> list;

    public PropertyFixAndPraiseComplainImgListAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces only the reference. The caller has to notify RecyclerView before the new images are
     * shown.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        if (list == null || list.size() == 0) {//显示空
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {//空
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_is_nothing,
                    parent, false);
            return new EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img,
                    parent, false);
            return new ViewHolder(view);
        }
    }

    //声明定义的接口
    private OnItemClickListener mOnItemClickListener;

    //定义方法并传给外面的使用者
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Only image rows bind. The position indexes the list safely because image rows exist only
        // when the list is non-empty.
        if (holder instanceof ViewHolder) {
            String imgUrl = list.get(position);
            // The icon_menu_is_nothing placeholder shows until the image arrives. dontAnimate
            // skips the fade-in, so a recycled view switches straight to the new image. Loading
            // into the same ImageView replaces any earlier request still pending on it.
            Glide.with(context).load(imgUrl).dontAnimate().placeholder(R.mipmap.icon_menu_is_nothing)
                    .into(((ViewHolder) holder).mIvImg);
            ((ViewHolder) holder).mIvImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps do nothing until a listener is set. The reported position is the one
                    // captured when this holder was bound.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty or null list still reports one row so the placeholder appears. Four URLs report
        // 4.
        if (list == null || list.size() == 0) {
            return 1;
        }
        return list == null ? 0 : list.size();
    }

    /**
     * Caches the ImageView when the holder is created; Glide loads into it on every rebind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvImg;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvImg = (ImageView) itemView.findViewById(R.id.iv_img_icon);
        }
    }

    //空布局
    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 定义接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
