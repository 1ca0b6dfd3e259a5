/*
 * Feeds a RecyclerView with shipping addresses, or with one placeholder row when the list is null
 * or empty. getItemCount and getItemViewType both test the same list, so an empty list yields
 * exactly one EMPTY_TYPE row, which onCreateViewHolder inflates as the empty layout and
 * onBindViewHolder leaves untouched. For a non-empty list, each row shows the name, phone and
 * address text, takes a text color from the depot id, and passes taps on the edit icon to the
 * listener the caller set. The list reference is shared with the caller and replaced through
 * setList.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.MyAddressResponse;

import java.util.List;

/**
 * 我的地址适配器
 */

public class MyAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing rows; null and empty are treated alike, and both show the placeholder row.
     */
    private List<MyAddressResponse.ResultBean.AddressBean> addressList;
    private Context context;

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; their values
     * only need to differ.
     */
    private static final int EMPTY_TYPE = 1;//没有数据的状态码
    private static final int NORMAL_TYPE = 2;//正常的列表信息

    public MyAddressAdapter(Context context, List<MyAddressResponse.ResultBean.AddressBean> addressList) {
        this.context = context;
        this.addressList = addressList;
    }

    /**
     * Only swaps the reference; the RecyclerView shows the new rows only after the caller makes a
     * notify call such as notifyDataSetChanged.
     */
    public void setList(List<MyAddressResponse.ResultBean.AddressBean> list) {
        this.addressList = list;
    }

    /**
     * Ignores position: the type depends only on whether the list has entries, so every row shares
     * one type.
     */
    @Override
    public int getItemViewType(int position) {
        if (addressList == null || addressList.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    /**
     * Any type other than EMPTY_TYPE gets the address row layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_address_is_nothing, parent, false);
            return new EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_address, parent, false);
            return new MyAddressHolder(view);
        }
    }

    //设为默认地址点击事件
    private OnItemClickListener mOnItemClickSetDefaultAddressListener;
    //编辑地址点击事件
    private OnItemClickListener mOnItemClickEditAddressListener;
    //删除地址点击事件
    private OnItemClickListener mOnItemClickDeleteAddressListener;

    /**
     * 条目点击监听接口
     */
    public interface OnItemClickListener {
        /**
         * position is the list index that was bound to the clicked row.
         */
        void onItemClick(View view, int position);
    }

    public void setOnItemClickSetDefaultAddressListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickSetDefaultAddressListener = onItemClickListener;
    }

    public void setOnItemClickEditAddressListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickEditAddressListener = onItemClickListener;
    }

    public void setOnItemClickDeleteAddressListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickDeleteAddressListener = onItemClickListener;
    }

    /**
     * Placeholder holders fail the instanceof check and get nothing bound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof MyAddressHolder) {   //holder为包含数据的类型

            // The index is in range because a MyAddressHolder exists only when the list is
            // non-empty and the item count equals the list size.
            MyAddressResponse.ResultBean.AddressBean addressBean = addressList.get(position);
            String shipName = addressBean.getShipName();
            String celPhone = addressBean.getCelPhone();
            String regionFullName = addressBean.getRegionFullName() == null ? "" : addressBean.getRegionFullName().trim();//三级地址：例如海南省三亚市吉阳区
            // Null remark and address become empty strings, so address + remark never shows the
            // text null; for example, address "A" with a null remark shows "A".
            String remark = addressBean.getRemark() == null ? "" : addressBean.getRemark().trim();//详细地址
            String address = addressBean.getAddress() == null ? "" : addressBean.getAddress().trim();//三级地址详情
            String depotId = addressBean.getDepotId();

            ((MyAddressHolder) holder).mTvShipName.setText(shipName);
            ((MyAddressHolder) holder).mTvCelPhone.setText(celPhone);
            ((MyAddressHolder) holder).mTvAddress.setText(address + remark);

            // Both branches set all three colors because holders are recycled, so skipping one
            // branch would leave a row in the color of a row bound before it. Calling equals on
            // the literal also covers a null depotId, which takes the else branch.
            if ("0".equals(depotId)) {
                ((MyAddressHolder) holder).mTvShipName.setTextColor(ContextCompat.getColor(context, R.color.text_classes_link_sort_left_unselect));
                ((MyAddressHolder) holder).mTvCelPhone.setTextColor(ContextCompat.getColor(context, R.color.text_classes_link_sort_left_unselect));
                ((MyAddressHolder) holder).mTvAddress.setTextColor(ContextCompat.getColor(context, R.color.text_classes_link_sort_left_unselect));

            } else {
                ((MyAddressHolder) holder).mTvShipName.setTextColor(ContextCompat.getColor(context, R.color.money_amount_black));
                ((MyAddressHolder) holder).mTvCelPhone.setTextColor(ContextCompat.getColor(context, R.color.money_amount_black));
                ((MyAddressHolder) holder).mTvAddress.setTextColor(ContextCompat.getColor(context, R.color.money_amount_black));
            }

            ((MyAddressHolder) holder).mIvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so one set after binding still takes
                    // effect; with none set, the tap is ignored. position is the value captured at
                    // bind time.
                    if (mOnItemClickEditAddressListener != null) {
                        mOnItemClickEditAddressListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    /**
     * 1 for the placeholder when the list is null or empty, otherwise the list size; for example,
     * 3 addresses give 3 rows.
     */
    @Override
    public int getItemCount() {
        return addressList == null || addressList.size() == 0 ? 1 : addressList == null ? 0 : addressList.size();

    }


    /**
     * 正常状态下的试图
     */
    class MyAddressHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder, so a rebind does not repeat findViewById.
         */
        private TextView mTvShipName, mTvCelPhone, mTvAddress;
        private ImageView mIvEdit;

        public MyAddressHolder(View itemView) {
            super(itemView);


            mTvShipName = itemView.findViewById(R.id.tv_ship_name);//收货人姓名
            mTvCelPhone = itemView.findViewById(R.id.tv_cel_phone);//收货人电话
            mTvAddress = itemView.findViewById(R.id.tv_consignee_address);//收货人地址

            mIvEdit = itemView.findViewById(R.id.iv_edit);//编辑按钮
        }

    }

    /**
     * 没有数据时的试图
     */
    class EmptyHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the inflated placeholder layout; it has no views to bind.
         */
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
