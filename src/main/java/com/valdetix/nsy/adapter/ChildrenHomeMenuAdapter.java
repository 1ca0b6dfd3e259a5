/*
 * Shows a grid of menu entries in a RecyclerView, each with a name and a Glide-loaded icon, or one
 * placeholder row when the list is null or empty. getItemViewType, onCreateViewHolder and
 * getItemCount test the same empty condition, so they agree on showing either one empty row or one
 * row per menu entry. A tap on the icon or on the row container is passed with the bound position
 * to the listener from setOnItemClickListener. setList only swaps the reference, so the caller
 * must notify the adapter afterwards.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.ChildrenIndexDataResponse;

import java.util.List;

public class ChildrenHomeMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    /**
     * May be null; null and empty are treated alike and both produce the single empty row.
     */
    private List<ChildrenIndexDataResponse.ResultBean.ChildrenIndexDataBean.MenuBean> list;
    private OnItemClickListener mOnItemClickListener;

    public ChildrenHomeMenuAdapter(Context context, List<ChildrenIndexDataResponse.ResultBean.ChildrenIndexDataBean.MenuBean> list) {
        this.context = context;
        this.list = list;
    }
    /**
     * Does not call notifyDataSetChanged, so rows on screen keep the old data until the caller
     * notifies the adapter.
     */
    public void setList(List<ChildrenIndexDataResponse.ResultBean.ChildrenIndexDataBean.MenuBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(final ChildrenHomeMenuAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 条目类型：正常条目与空视图
     */
    private static final int NORMAL_TYPE = 2;
    /**
     * Only compared with NORMAL_TYPE, so the two values just need to differ.
     */
    private static final int EMPTY_TYPE = 1;

    /**
     * 这是GridView的ItemView，用于展示正常的条目
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        public TextView tvName;
        public ImageView ivImg;
        private RelativeLayout mLlIntoTicketDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            // The whole cell container and the icon both get click listeners in onBindViewHolder,
            // so a tap on either reports the same position.
            mLlIntoTicketDetail = (RelativeLayout) itemView.findViewById(R.id.ll_into_cell_detail);
            ivImg = (ImageView) itemView.findViewById(R.id.gridview_item_pic);
            tvName = (TextView) itemView.findViewById(R.id.gridview_item_textview);
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder{

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
    @Override
    public int getItemViewType(int position) {
        // The position is ignored, because the type depends only on whether the list has data.
        // Either every row is EMPTY_TYPE (and there is exactly one) or none is.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        }
        return NORMAL_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        /**
         * 通过判断 viewType 是哪种类型，返回创建不同的​ViewHolder
         */
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_menu_is_nothing, parent, false);
            return new EmptyHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_gridview_menu3, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The empty holder binds nothing, and this check also keeps list.get from running when the
        // list is null or empty.
        if (holder instanceof ViewHolder) {
            ChildrenIndexDataResponse.ResultBean.ChildrenIndexDataBean.MenuBean menuBean = list.get(position);

            /*****菜单按钮名字*****/
            String menuName = menuBean.getMenuName();
            /*****菜单图标*****/
            String iconUrl = menuBean.getIconUrl();

            ((ViewHolder) holder).tvName.setText(menuName);
                // The placeholder shows until the icon loads, and dontAnimate skips the fade so a
                // recycled cell switches straight to the new image.
                Glide.with(context).load(iconUrl).placeholder(R.mipmap.icon_menu_is_nothing)
                        .dontAnimate()
                        .into(((ViewHolder) holder).ivImg);
            ((ViewHolder) holder).ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If no listener has been set, the tap is ignored.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            ((ViewHolder) holder).mLlIntoTicketDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        /**
         * ​当ListView为空时，将返回1（1项为空视图），相反则正常返回 ListView的Size
         */
        if (list == null || list.size() == 0) {
            // The empty list counts as one row so the empty layout can appear. For example, null
            // or size 0 gives 1, and three entries give 3.
            return 1;
        }
        // The list is non-null at this point, so the ternary always yields its size.
        return list == null ? 0 : list.size();
    }

    /**
     * This adapter only calls onItemClick; onItemLongClick is never invoked from here.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
}
