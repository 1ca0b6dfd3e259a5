/*
 * Lists the smart-service tiles from the property index data, each with a background image, a name
 * and an introduction, or a single placeholder row when the tile list is null or empty.
 * getItemCount and getItemViewType repeat the same null-or-empty test, so the placeholder is the
 * only row and is never bound to list data. Binding writes every view on each call, clearing the
 * image and text when a field is null, because holders are reused across rows. Taps on a tile's
 * image go to the listener from setOnItemClickListener.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.PropertyIndexDataResponse;

import java.util.List;

/**
 * 社区管家智慧服务圈列表适配器
 */
public class CommunityStewardSmartServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //列表样式（通过判断0 判断是正常显示还是为空）
    private static final int EMPTY_TYPE = 1;
    /**
     * Only inequality with EMPTY_TYPE matters when onCreateViewHolder chooses a layout.
     */
    private static final int NORMAL_TYPE = 2;

    private Context context;
    /**
     * Tiles to show. A null list counts as empty and yields the placeholder row.
     */
    private List<PropertyIndexDataResponse.ResultBean.DataBean.TileBean> list;

    public CommunityStewardSmartServiceAdapter(Context context, List<PropertyIndexDataResponse.ResultBean.DataBean.TileBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the reference only, so the adapter must be notified before the change appears on
     * screen.
     */
    public void setList(List<PropertyIndexDataResponse.ResultBean.DataBean.TileBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the list alone, so either every row is a tile or the single
        // placeholder row is shown.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            // The placeholder has its own layout, separate from the tile layout.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_steward_smart_service_is_nothing, parent, false);
            return new EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_steward_smart_service, parent, false);
            return new ViewHolder(view);
        }
    }

    public interface OnItemClickListener {
        void onItemLongClick(View view, int position);
        void onItemClick(View view, int position);
    }

    /**
     * Null until set, and taps are dropped while it is null.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Skips the placeholder holder, so list.get runs only when the list has elements.
        if (holder instanceof ViewHolder) {
            PropertyIndexDataResponse.ResultBean.DataBean.TileBean bean = list.get(position);
            //设置数据
            String fileUrl = bean.getFileUrl();//plan图片
            String advertisementName = bean.getAdvertisementName();//plan名称
            String alternateText = bean.getAlternateText();//plan介绍

            // With a null URL no load is started and the image is cleared, so a recycled holder
            // does not keep the image from its previous row.
            if (fileUrl != null) {
                // dontAnimate shows the loaded image without Glide's transition animation, and the
                // placeholder icon stays until the load completes.
                Glide.with(context)
                        .load(fileUrl)
                        //不显示动态图片
                        .dontAnimate()
                        //等待过程中的加载显示的图片
                        .placeholder(R.mipmap.icon_menu_is_nothing)
                        //最终显示的View
                        .into(((ViewHolder) holder).mIvBg);
            } else {
                Glide.clear(((ViewHolder) holder).mIvBg);
            }

            // A null name or text clears the view, so a recycled row does not keep the text it
            // showed before.
            if (advertisementName != null) {
                ((ViewHolder) holder).mTvSmartServiceName.setText(advertisementName);

            } else {
                ((ViewHolder) holder).mTvSmartServiceName.setText("");
            }
            if (alternateText != null) {
                ((ViewHolder) holder).mTvSmartServiceIntroduce.setText(alternateText);

            } else {
                ((ViewHolder) holder).mTvSmartServiceIntroduce.setText("");
            }
            ((ViewHolder) holder).mIvBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // Reports the position captured at bind time; rebinding the row installs a
                        // new listener.
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports one row for the placeholder; otherwise there is one row per
        // tile.
        if (list == null || list.size() == 0) {
            return 1;
        } else {
            if (list == null) {
                return 0;
            }
            return list.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mIvBg;//plan背景图片
        private TextView mTvSmartServiceName;//plan名称
        private TextView mTvSmartServiceIntroduce;//plan介绍

        /**
         * The views are looked up once per holder and reused on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mIvBg = itemView.findViewById(R.id.iv_smart_service_background);
            mTvSmartServiceName = itemView.findViewById(R.id.tv_smart_service_name);
            mTvSmartServiceIntroduce = itemView.findViewById(R.id.tv_smart_service_introduce);

        }

    }

    /**
     * Placeholder holder with no views to fill.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);

        }
    }

}
