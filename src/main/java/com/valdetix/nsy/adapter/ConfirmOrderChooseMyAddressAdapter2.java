/*
 * Renders a list of address beans as RecyclerView rows. Each row shows the ship name, the phone
 * number, the detail address followed by the remark, and an icon that depends on whether the
 * address is the default. Its text colour depends on the depot id. The single addressList field
 * drives getItemCount, getItemViewType and onBindViewHolder, so a null or empty list becomes one
 * placeholder row with its own layout. Taps are not handled here: the tapped view and its bound
 * position go to whichever of the two OnItemClickListener fields the host has set.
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
import com.valdetix.nsy.model.MyAddressResponse;

import java.util.List;

public class ConfirmOrderChooseMyAddressAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MyAddressResponse.ResultBean.AddressBean> addressList;
    private Context context;

    /**
     * These view type codes only need to be distinct, since getItemViewType and onCreateViewHolder
     * compare against the same two constants.
     */
    private static final int NORMAL_TYPE = 0x000002;
    private static final int EMPTY_TYPE = 0x000001;

    /**
     * Both listener fields may stay null; every click handler checks for null and then does
     * nothing.
     */
    private OnItemClickListener mOnItemClickChooseThisAddressListener;
    private OnItemClickListener mOnItemClickEditThisAddressListener;

    public ConfirmOrderChooseMyAddressAdapter2(Context context, List<MyAddressResponse.ResultBean.AddressBean> addressList) {
        this.context = context;
        this.addressList = addressList;
    }

    /**
     * Only the reference is replaced; RecyclerView re-reads counts and rows after the caller
     * invokes a notify method such as notifyDataSetChanged.
     */
    public void setList(List<MyAddressResponse.ResultBean.AddressBean> addressList) {
        this.addressList = addressList;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets EMPTY_TYPE when there is nothing to show, and getItemCount then
        // reports 1, so exactly one placeholder row appears at position 0.
        if (null == addressList || addressList.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A placeholder row has nothing to bind, so its holder keeps no views.
        if (viewType == EMPTY_TYPE) {
            View vHeader = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm_order_choose_my_address_is_nothing, parent, false);
            return new EmptyHolder(vHeader);
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm_order_choose_my_address2, parent, false);
        return new MyAddressHolder(v);
    }

    /**
     * 选择这个收货地址
     */
    public void setOnItemClickChooseThisAddressListener(OnItemClickListener listener) {
        this.mOnItemClickChooseThisAddressListener = listener;
    }

    /**
     * 编辑这个收货地址
     */
    public void setOnItemClickEditThisAddressListener(OnItemClickListener listener) {
        this.mOnItemClickEditThisAddressListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // EmptyHolder rows fail this check, so binding leaves the placeholder layout exactly as
        // inflated.
        if (viewHolder instanceof MyAddressHolder) {
            // Remark and detail address are trimmed, and the detail address comes first with no
            // separator. For example, "Road 5 " and " Gate B" display as "Road 5Gate B".
            MyAddressResponse.ResultBean.AddressBean mAddressBean = addressList.get(position);
            //收货人
            String consigneeName = mAddressBean.getShipName();
            //收货人手机号
            String consigneeCelPhone = mAddressBean.getCelPhone();
            // A null region, remark or address from the server is treated as an empty string.
            //收货人备注
            String consigneeSendAddress = mAddressBean.getRemark() == null ? "" : mAddressBean.getRemark().trim();
            //收货人详细地址
            String consigneeDetailAddress = mAddressBean.getAddress() == null ? "" : mAddressBean.getAddress().trim();
            //店铺id
            String shopId = mAddressBean.getDepotId();
            //是否是默认的收货地址
            boolean isDefault = mAddressBean.isIsDefault();
            // Both icon branches, like the two colour branches further down, set a value in every
            // case because a recycled holder would otherwise keep the icon or colour of the row it
            // showed before. A depot id of "0" gets one colour resource, and any other id gets the
            // other, including null, which "0".equals handles without throwing.
            if (isDefault) {
                Glide.with(context).load(R.mipmap.icon_gouxuan_orange). // 图片资源
                        dontAnimate(). // 不使用淡入动画
                        into(((MyAddressHolder) viewHolder).mIvSelect); // 目标控件，即加载到的控件
            } else {
                Glide.with(context).load(R.mipmap.icon_weigouxuan_gray). // 图片资源
                        dontAnimate(). // 不使用淡入动画
                        into(((MyAddressHolder) viewHolder).mIvSelect); // 目标控件，即加载到的控件
            }
            ((MyAddressHolder) viewHolder).mTvShipName.setText(consigneeName);
            ((MyAddressHolder) viewHolder).mTvCelPhone.setText(consigneeCelPhone);
            ((MyAddressHolder) viewHolder).mTvAddress.setText(consigneeDetailAddress + consigneeSendAddress);
            /**
             * 店铺id为"0"时地址置灰
             */
            if ("0".equals(shopId)) {
                ((MyAddressHolder) viewHolder).mTvShipName.setTextColor(ContextCompat.getColor(context, R.color.text_classes_link_sort_left_unselect));
                ((MyAddressHolder) viewHolder).mTvCelPhone.setTextColor(ContextCompat.getColor(context, R.color.text_classes_link_sort_left_unselect));
                ((MyAddressHolder) viewHolder).mTvAddress.setTextColor(ContextCompat.getColor(context, R.color.text_classes_link_sort_left_unselect));
            } else {
                ((MyAddressHolder) viewHolder).mTvShipName.setTextColor(ContextCompat.getColor(context, R.color.text_post_goods_time_left));
                ((MyAddressHolder) viewHolder).mTvCelPhone.setTextColor(ContextCompat.getColor(context, R.color.text_post_goods_time_left));
                ((MyAddressHolder) viewHolder).mTvAddress.setTextColor(ContextCompat.getColor(context, R.color.text_post_goods_time_left));
            }

            ((MyAddressHolder) viewHolder).mLlAddressClick.setOnClickListener(v -> {
                // The listener field is read when the tap happens, so a setter called after
                // binding still takes effect. The position reported is the one captured when this
                // row was bound.
                if (mOnItemClickChooseThisAddressListener != null) {
                    mOnItemClickChooseThisAddressListener.onItemClick(v, position);
                }
            });
            ((MyAddressHolder) viewHolder).mIvSelect.setOnClickListener(v -> {
                // The select icon reports to the same choose listener as the row area, so the host
                // tells the two taps apart only by the view passed.
                if (mOnItemClickChooseThisAddressListener != null) {
                    mOnItemClickChooseThisAddressListener.onItemClick(v, position);
                }
            });
            ((MyAddressHolder) viewHolder).mIvEdit.setOnClickListener(v -> {
                // Only the edit icon reaches the edit listener.
                if (mOnItemClickEditThisAddressListener != null) {
                    mOnItemClickEditThisAddressListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one item so the placeholder row is shown; otherwise
        // the count equals the list size.
        if (null == addressList || addressList.size() == 0) {
            return 1;
        } else {
            return null == addressList ? 0 : addressList.size();
        }
    }

    /**
     * Looks up the six row views once per holder. The row layout must contain every one of these
     * ids, or onBindViewHolder hits a null view.
     */
    class MyAddressHolder extends RecyclerView.ViewHolder {

        private TextView mTvShipName;
        private TextView mTvCelPhone;
        private TextView mTvAddress;
        private LinearLayout mLlAddressClick;
        private ImageView mIvSelect;
        private ImageView mIvEdit;

        public MyAddressHolder(View itemView) {
            super(itemView);
            mTvShipName = itemView.findViewById(R.id.tv_ship_name);
            mTvCelPhone = itemView.findViewById(R.id.tv_cel_phone);
            mTvAddress = itemView.findViewById(R.id.tv_consignee_address);
            mLlAddressClick = itemView.findViewById(R.id.ll_address_click);
            mIvSelect = itemView.findViewById(R.id.iv_place_select);
            mIvEdit = itemView.findViewById(R.id.iv_edit_button);
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the tapped view and the position of the row it belongs to.
         */
        void onItemClick(View view, int pos);

        void onItemLongClick(View view, int pos);
    }
}
