/*
 * Feeds a RecyclerView with agent entries from a GoldAgentListResponse list, or with one
 * placeholder row when that list is null or empty. getItemCount and getItemViewType test the same
 * list, so an empty list yields a single EMPTY_TYPE position, which onCreateViewHolder turns into
 * an EmptyHolder that onBindViewHolder leaves alone. For a filled list, each row shows name,
 * comment text and an icon loaded through Glide. Three tap targets in the row (message view, phone
 * view and look-agent layout) each pass the row position to their own OnItemClickListener, set
 * through separate setters.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.GoldAgentListResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GoldAgentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Read by the count, type and bind methods; null and empty are handled alike, as the single
     * placeholder row.
     */
    private List<GoldAgentListResponse.ResultBean.DataBean.ListBean> list = null;
    /**
     * Receives taps on the message view only; this adapter calls onItemClick on its listeners but
     * never onItemLongClick.
     */
    private OnItemClickListener mOnItemClickListener;
    private OnItemClickListener mOnItemPhoneContactClickListener;
    private OnItemClickListener mOnItemLookAgentClickListener;
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    public GoldAgentAdapter(Context context, List<GoldAgentListResponse.ResultBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;        //数据源
    }

    /**
     * Only swaps the reference; nothing here notifies the RecyclerView, so the caller must call a
     * notify method afterwards for the new rows to show.
     */
    public void setList(List<GoldAgentListResponse.ResultBean.DataBean.ListBean> list) {
        this.list = list;
    }

    /**
     * 设置item的监听事件的接口
     */
    public interface OnItemClickListener {
        /**
         * 接口中的点击每一项的实现方法，参数自己定义
         *
         * @param view     点击的item的视图
         * @param position 点击的item的位置
         */
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * 需要外部访问，所以需要设置setter方法
     *
     * @param onItemClickListener 点击事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemPhoneContactClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemPhoneContactClickListener = onItemClickListener;
    }

    public void setOnItemLookAgentClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemLookAgentClickListener = onItemClickListener;
    }

    /**
     * 重写方法，根据position返回类型
     */
    @Override
    public int getItemViewType(int position) {
        // The type depends on the list, not on position, so all positions share one type: a list
        // of 3 gives NORMAL_TYPE for positions 0 to 2, and an empty list gives EMPTY_TYPE for its
        // only position 0.
        if (list == null || list.size() == 0) {//list.size为空时，所以为位置显示type
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    /**
     * 返回不同的子布局（item的布局）
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than EMPTY_TYPE falls through to the full agent row layout.
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_gold_agent_is_nothing, parent, false);
            return new EmptyHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gold_agent, parent, false);

        return new ViewHolder(view);
    }

    /**
     * ViewHolder中的view赋值数据
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Placeholder rows have no views to fill and are skipped; list.get is reached only for a
        // ViewHolder, which is created only when the list has entries.
        if (holder instanceof ViewHolder) {
            GoldAgentListResponse.ResultBean.DataBean.ListBean listBean = list.get(position);
            ViewHolder viewHolder = ((ViewHolder) holder);
            String goldAgentCustomerCode = listBean.getTrueName();
            viewHolder.tvName.setText(goldAgentCustomerCode);
            String goldAgentPhone = listBean.getPhone();
            String goldAgentDescription = listBean.getComment();
            String goldAgentIcon = listBean.getIcon();
            //描述
            viewHolder.mTvAgentDescription.setText(goldAgentDescription);
            // The placeholder image shows while the icon loads, and dontAnimate turns off Glide's
            // default fade when the image arrives.
            Glide.with(context)
                    .load(goldAgentIcon)
                    .placeholder(R.mipmap.icon_menu_is_nothing)
                    .dontAnimate()
                    .into(viewHolder.ivImg);

            // Listeners are rebuilt on every bind and capture the position of this bind; each
            // checks its listener for null at tap time, so a listener set after binding still gets
            // taps.
            viewHolder.mTvMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });

            viewHolder.mTvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemPhoneContactClickListener != null) {
                        mOnItemPhoneContactClickListener.onItemClick(v, position);
                    }
                }
            });

            viewHolder.mLlLookAgent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemLookAgentClickListener != null) {
                        mOnItemLookAgentClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    /**
     * 返回要显示的item的个数（list的长度）
     */
    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list so the placeholder row is drawn; otherwise the list
        // size, e.g. 4 entries give 4 rows.
        if (list == null || list.size() == 0) {
            return 1;
        }
        return list == null ? 0 : list.size();
    }

    /**
     * ViewHolder用来记录itemView布局中的元素，以便于查找，提升效率
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView ivImg;
        public TextView tvName;
        private LinearLayout mLlLookAgent;
        private TextView mTvAgentDescription, mTvPhone, mTvMessage;

        public ViewHolder(View itemView) {
            super(itemView);

            // Each child view is looked up once per holder so binding only sets data; an id
            // missing from item_gold_agent would leave its field null and fail when bound.
            mLlLookAgent = itemView.findViewById(R.id.ll_look_agent);
            ivImg = (CircleImageView) itemView.findViewById(R.id.civ_item_pic);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            mTvAgentDescription = (TextView) itemView.findViewById(R.id.tv_agent_description);
            mTvPhone = (TextView) itemView.findViewById(R.id.tv_phone);
            mTvMessage = (TextView) itemView.findViewById(R.id.tv_message);

        }
    }

    /**
     * Wraps the placeholder layout; it has no fields because nothing is bound into it.
     */
    class EmptyHolder extends RecyclerView.ViewHolder { //只显示空布局
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
