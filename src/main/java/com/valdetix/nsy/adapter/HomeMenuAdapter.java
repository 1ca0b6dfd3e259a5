/*
 * Fills a grid of home-screen menu entries, each an image with a caption, and shows one
 * placeholder cell when the list is null or empty. getItemViewType and getItemCount choose between
 * that placeholder and one cell per entry, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder sets the caption and image and wires the image tap. A tap hands the listener
 * the position and the entry itself. setList only replaces the list, so the caller must notify the
 * adapter to redraw.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.HomeDataResponse2;

import java.util.List;

public class HomeMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    //空列表与正常条目的视图类型
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    private Context context;
    private List<HomeDataResponse2.ResultBean.DataBean.MenuBean> list;


    public HomeMenuAdapter(Context context, List<HomeDataResponse2.ResultBean.DataBean.MenuBean> list){
        this.context = context;
        this.list = list;
    }


    public void setList(List<HomeDataResponse2.ResultBean.DataBean.MenuBean> list){
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        // The type is chosen from the list alone, so all cells share one type.
        if (list == null || list.size() == 0 ) {
            return EMPTY_TYPE;
        }else{
            return NORMAL_TYPE;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_menu_is_nothing, parent, false);
            return new EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_gridview_menu, parent, false);
            return new ViewHolder(view);
        }
    }


    private OnItemClickListener mOnItemClickListener;

    @Override
    public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder holder, final int position) {
        // Only menu cells are bound; the placeholder cell needs no data, which keeps list.get off
        // an empty or null list.
        if (holder instanceof ViewHolder) {

            HomeDataResponse2.ResultBean.DataBean.MenuBean data =  list.get(position);

            ViewHolder mHolder = (ViewHolder) holder;

            mHolder.tvName.setText(data.getAdvertisementName());
            // The placeholder mipmap is shown while the image loads, and dontAnimate drops the
            // fade-in so cells do not animate on each rebind.
            Glide.with(context)
                    .load(data.getFileUrl())
                    .placeholder(R.mipmap.icon_menu_is_nothing)
                    .dontAnimate()
                    .into(mHolder.ivImg);

            mHolder.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry is read from the list field at tap time rather than kept from the
                    // bind, so the listener receives whatever the current list holds at that
                    // position.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, list.get(position));
                    }
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list gives one cell for the placeholder; otherwise there is one cell per
        // entry, so 8 entries give 8 cells.
        return   (list == null || list.size() == 0) ?  1 : (list == null) ? 0 : list.size();
    }



    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    /**
     * The views are public, found once per holder and cast explicitly, then reused on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivImg;
        public TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ivImg = (ImageView) itemView.findViewById(R.id.gridview_item_pic);
            tvName = (TextView) itemView.findViewById(R.id.gridview_item_textview);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position,HomeDataResponse2.ResultBean.DataBean.MenuBean item);
        void onItemLongClick(View view, int position);
    }



}
