/*
 * Shows ticket rows in a RecyclerView, or a single placeholder row when the list is null or empty.
 * getItemCount returns 1 in that case and getItemViewType then returns EMPTY_TYPE, so
 * onCreateViewHolder inflates the placeholder layout and onBindViewHolder leaves it alone. For a
 * filled list each row gets a create time, a thumbnail, a product name, an expiry text and a
 * status-driven label and action button. A tap on the row's detail area passes the view and the
 * bound position to the listener set through setOnItemClickGoToDetailListener.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.ChildrenCountryTicketResponse;

import java.util.List;

public class ChildrenCountryTicketListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ChildrenCountryTicketListAdapter";
    /**
     * View-type codes. onCreateViewHolder checks only for EMPTY_TYPE and treats any other value as
     * a ticket row.
     */
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    /**
     * Backing data, held by reference. Null is handled the same as an empty list, which puts the
     * adapter into placeholder mode.
     */
    private List<ChildrenCountryTicketResponse.ResultBean.ChildrenCountryTicketBean.DataListBean> list;
    /**
     * Used for Glide loads and for resolving colors and drawables while binding.
     */
    private Context context;
    public ChildrenCountryTicketListAdapter(Context c, List<ChildrenCountryTicketResponse.ResultBean.ChildrenCountryTicketBean.DataListBean> l) {
        context=c;
        list=l;
    }

    /**
     * Only swaps the reference and does not notify the RecyclerView. The caller must call a notify
     * method afterwards, or rows already on screen keep their old content.
     */
    public void setList(List<ChildrenCountryTicketResponse.ResultBean.ChildrenCountryTicketBean.DataListBean> l){
        list=l;
    }

    /**
     * The type depends on whether the list has data, never on position. With a null or empty list
     * the one position, 0, gets EMPTY_TYPE; otherwise every position gets NORMAL_TYPE.
     */
    @Override
    public int getItemViewType(int position) {
        int itemViewType=0;
        if (list==null|| list.size()==0){
            itemViewType = EMPTY_TYPE;
        }else {
            itemViewType = NORMAL_TYPE;
        }
        return itemViewType;
    }

    /**
     * Inflates with attachToRoot false, so the RecyclerView adds the row itself while the parent's
     * layout params still apply.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (EMPTY_TYPE == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_children_country_ticket_is_nothing,parent,false);
            RecyclerView.ViewHolder empty = new EmptyHolder(view);
            return empty;
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_children_country_ticket2,parent,false);
            RecyclerView.ViewHolder holder = new ViewHolder(view);
            return holder;
        }

    }

    /**
     * Passing null turns row taps off, because the click handler checks for null before calling.
     */
    public void setOnItemClickGoToDetailListener(OnItemClickListener l){
        this.mOnItemClickGoToDetailListener =l;
    }
    /**
     * Only ViewHolder rows are bound; the placeholder holder has nothing to fill. A ViewHolder is
     * created only when the list has entries, so position runs from 0 to size-1 and list.get stays
     * in range.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder parent, final int position) {
        if (parent instanceof ViewHolder) {

            ChildrenCountryTicketResponse.ResultBean.ChildrenCountryTicketBean.DataListBean bean = list.get(position);
            String status= bean.getStatrs();
            bean.getOrderType();
            String  title= bean.getProductName();
            String createDate= bean.getCreateTime();//创建时间
            String  image= bean.getThumbnailUrl();//图片地址
            String validTime= bean.getExpirationTime();//有效时间
            bean.getSalePrice();

            ViewHolder viewHolder = (ViewHolder)parent;

            viewHolder.mTvCreateDate.setText(createDate);
            // dontAnimate skips the crossfade on recycled rows. The placeholder drawable shows
            // until the thumbnail loads.
            Glide.with(context).load(image).dontAnimate().placeholder(R.mipmap.icon_menu_is_nothing).into(viewHolder.mIvImg);
            viewHolder.mTvTicketName.setText(title);
            // An empty expiry string writes an empty text. Any other value goes to setText as is;
            // a null there makes the TextView show no text.
            if (!"".equals(validTime)) {
                viewHolder.mTvValidTime.setText(validTime);
            } else {
                  viewHolder.mTvValidTime.setText("");
            }
            // Holders are reused, so each branch must reset every view it touches; a status other
            // than "1", "2" or "3" clears mTvIsUse and hides mTvFastUse.
            if ("1".equals(status)) {
                viewHolder.mTvIsUse.setText("");
                viewHolder.mTvFastUse.setVisibility(View.VISIBLE);
                viewHolder.mTvFastUse.setText("立即使用");
                viewHolder.mTvFastUse.setTextColor(ContextCompat.getColor(context, R.color.text_classes_link_sort_left));
                viewHolder.mTvFastUse.setBackground(ContextCompat.getDrawable(context, R.drawable.orange_rectangle_stroke3));
            }else if ("2".equals(status)){
                viewHolder.mTvIsUse.setText("已兑换");
                viewHolder.mTvFastUse.setVisibility(View.VISIBLE);
                viewHolder.mTvFastUse.setText("查看详情");
                viewHolder.mTvFastUse.setTextColor(ContextCompat.getColor(context, R.color.text_post_goods_time_left));
                viewHolder.mTvFastUse.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_rectangle_stroke2));
            }else if ("3".equals(status)){
                viewHolder.mTvIsUse.setText("订单已退款");
                viewHolder.mTvFastUse.setVisibility(View.INVISIBLE);
            }else {
                viewHolder.mTvIsUse.setText("");
                viewHolder.mTvFastUse.setVisibility(View.INVISIBLE);
            }
            
            
            // A new listener is attached on every bind and captures the position passed to this
            // call. The callback receives that value as the index into list.
            viewHolder.mLlTicketIntoDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickGoToDetailListener != null){
                        mOnItemClickGoToDetailListener.onItemClick(v, position);
                    }
                }
            });

            
        }

    }

    /**
     * Returns 1 for a null or empty list so the placeholder shows, and otherwise the list size.
     * For example, an empty list gives 1 row and three tickets give 3.
     */
    @Override
    public int getItemCount() {
        if (this.list==null||this.list.size()==0){
            return 1;
        }else {
            return this.list == null ? 0 : this.list.size();
        }
    }

    /**
     * Holds the placeholder layout, which has no views to bind.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the ticket layout's child views once per inflation, so each later bind only sets
     * their values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLlTicketIntoDetail;
        private TextView mTvCreateDate;
        private TextView mTvIsUse;
        private ImageView mIvImg;
        private TextView mTvTicketName;
        private TextView mTvValidTime;
        private TextView mTvFastUse;
        
        
        public ViewHolder(View itemView) {
            super(itemView);
            mLlTicketIntoDetail = itemView.findViewById(R.id.ll_ticket_into_detail);
            mTvCreateDate = itemView.findViewById(R.id.tv_create_date);
            mTvIsUse = itemView.findViewById(R.id.tv_is_use);
            mIvImg = itemView.findViewById(R.id.iv_img);
            mTvTicketName = itemView.findViewById(R.id.tv_ticket_name);
            mTvValidTime = itemView.findViewById(R.id.tv_valid_time);
            mTvFastUse = itemView.findViewById(R.id.tv_fast_use);
        }
    }

    /**
     * Stays null until the setter runs; onClick checks it before every call.
     */
    private OnItemClickListener mOnItemClickGoToDetailListener;
    
    /**
     * Callback contract for row taps: it receives the tapped view and the bound position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
