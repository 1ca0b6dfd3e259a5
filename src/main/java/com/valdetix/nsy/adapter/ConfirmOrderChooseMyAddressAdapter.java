/*
 * Lists the user's shipping addresses so one can be picked on order confirmation, or shows one
 * placeholder row when there are none. Each row shows the consignee name, the phone number, and
 * the address followed directly by its remark, and is greyed out when its depot id is "0". The
 * null-or-empty test shared by getItemCount and getItemViewType keeps the placeholder as the only
 * row. Taps on any address row, greyed or not, go with their position to the listener set through
 * setOnItemClickChooseThisAddressListener, so telling the two kinds apart is left to that
 * listener.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.MyAddressResponse;

import java.util.List;

/**
 * 选择我的地址列表适配器
 */
public class ConfirmOrderChooseMyAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //列表样式（通过判断0 判断是正常显示还是为空）
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    private Context context;
    /**
     * Addresses to show. Null counts as empty.
     */
    private List<MyAddressResponse.ResultBean.AddressBean> addressList;

    public ConfirmOrderChooseMyAddressAdapter(Context context, List<MyAddressResponse.ResultBean.AddressBean> addressList) {
        this.context = context;
        this.addressList = addressList;
    }

    /**
     * Replaces the reference only, so the adapter must be notified before the rows change.
     */
    public void setList(List<MyAddressResponse.ResultBean.AddressBean> addressList) {
        this.addressList = addressList;
    }

    @Override
    public int getItemViewType(int position) {
        // Either all rows are addresses or the single placeholder row is shown.
        if (addressList == null || addressList.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm_order_choose_my_address_is_nothing, parent, false);
            return new EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm_order_choose_my_address, parent, false);
            return new MyAddressHolder(view);
        }
    }

    public interface OnItemClickListener {
        void onItemLongClick(View view, int position);
        void onItemClick(View view, int position);
    }

    /**
     * Uses the shared interface under its own setter name. While it is null, taps do nothing.
     */
    private OnItemClickListener mOnItemClickChooseThisAddressListener;

    public void setOnItemClickChooseThisAddressListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickChooseThisAddressListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyAddressHolder) {
            // Reached only for address rows, so the list is known to be non-empty here.
            MyAddressResponse.ResultBean.AddressBean bean = addressList.get(position);
            //设置数据
            String shipName = bean.getShipName();//收货人名称
            String celPhone = bean.getCelPhone();//收货人手机号
            // trim runs only on non-null values. A null field becomes an empty string, so the
            // concatenation below never shows the text "null".
            String regionFullName = bean.getRegionFullName() == null ? "" : bean.getRegionFullName().trim();//收货人所在地
            String remark = bean.getRemark() == null ? "" : bean.getRemark().trim();//备注
            // Address and remark are joined with no separator: address "Room 5" with remark "leave
            // at door" shows as "Room 5leave at door".
            String address = bean.getAddress() == null ? "" : bean.getAddress().trim();//地址
            //0显示为不可点样式 不等于0显示为可点样式
            String depotId = bean.getDepotId();

            ((MyAddressHolder) holder).mTvShipName.setText(shipName);
            ((MyAddressHolder) holder).mTvCelPhone.setText(celPhone);
            ((MyAddressHolder) holder).mTvAddress.setText(address + remark);

            // Calling equals on the literal keeps a null depotId out of the greyed branch, so null
            // is styled as selectable. Both branches set all three colours because a recycled
            // holder would otherwise keep the colours of the row it showed before.
            if ("0".equals(depotId)) {
                //设置为不可点样式

                ((MyAddressHolder) holder).mTvShipName.setTextColor(ContextCompat.getColor(context, R.color.text_classes_link_sort_left_unselect));
                ((MyAddressHolder) holder).mTvCelPhone.setTextColor(ContextCompat.getColor(context, R.color.text_classes_link_sort_left_unselect));
                ((MyAddressHolder) holder).mTvAddress.setTextColor(ContextCompat.getColor(context, R.color.text_classes_link_sort_left_unselect));
            } else {
                //设置为可点样式
                ((MyAddressHolder) holder).mTvShipName.setTextColor(ContextCompat.getColor(context, R.color.text_post_goods_time_left));
                ((MyAddressHolder) holder).mTvCelPhone.setTextColor(ContextCompat.getColor(context, R.color.text_post_goods_time_left));
                ((MyAddressHolder) holder).mTvAddress.setTextColor(ContextCompat.getColor(context, R.color.text_post_goods_time_left));
            }

            //设置点击事件
            ((MyAddressHolder) holder).mLlAddressClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fires for greyed rows as well. The listener gets the bind-time position and
                    // has to check depotId itself to refuse such a row.
                    if (mOnItemClickChooseThisAddressListener != null) {
                        mOnItemClickChooseThisAddressListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One placeholder row is reported when there are no addresses; otherwise there is one row
        // per address.
        if (addressList == null || addressList.size() == 0) {
            return 1;
        } else {
            if (addressList == null) {
                return 0;
            }
            return addressList.size();
        }
    }

    class MyAddressHolder extends RecyclerView.ViewHolder {

        private TextView mTvShipName;//收货人名称
        private TextView mTvCelPhone;//收货人手机号
        private TextView mTvAddress;//地址以及备注
        private LinearLayout mLlAddressClick;//整体点击布局

        /**
         * The four views are looked up once here and reused each time the holder is rebound.
         */
        public MyAddressHolder(View itemView) {
            super(itemView);
            mTvShipName = itemView.findViewById(R.id.tv_ship_name);
            mTvCelPhone = itemView.findViewById(R.id.tv_cel_phone);
            mTvAddress = itemView.findViewById(R.id.tv_consignee_address);
            mLlAddressClick = itemView.findViewById(R.id.ll_address_click);
        }

    }

    /**
     * Placeholder holder whose layout is shown as-is.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);

        }
    }

}
