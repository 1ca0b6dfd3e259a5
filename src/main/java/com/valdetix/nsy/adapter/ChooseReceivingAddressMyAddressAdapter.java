/*
 * Shows the user's saved receiving addresses in a RecyclerView, or a single placeholder row when
 * the list is null or empty. getItemCount, getItemViewType and onCreateViewHolder all apply the
 * same emptiness test. An empty list therefore yields one EMPTY_TYPE row backed by EmptyHolder,
 * which onBindViewHolder leaves untouched, while a non-empty list yields one MyAddressHolder row
 * per address. Each bound row shows name, phone and address text, greys rows whose depot ID is
 * "0", and passes taps to the listener from setOnItemClickChooseThisAddressListener together with
 * the row's position.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.MyAddressResponse;

import java.util.List;

//选择收货地址的注册我的地址列表
public class ChooseReceivingAddressMyAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Read on every count, type and bind call; it may be null, which is handled the same as an
     * empty list.
     */
    private List<MyAddressResponse.ResultBean.AddressBean> addressList;
    //为了把空态和正常态使用adapter区分开使用的静态常量
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    public ChooseReceivingAddressMyAddressAdapter(Context context, List<MyAddressResponse.ResultBean.AddressBean> addressList) {
        this.context = context;
        this.addressList = addressList;
    }

    /**
     * Only replaces the reference and does not tell the RecyclerView, so the caller has to notify
     * the adapter afterwards for the rows to redraw.
     */
    public void setList(List<MyAddressResponse.ResultBean.AddressBean> addressList) {
        this.addressList = addressList;
    }

    /**
     * The type depends only on whether the list has entries, not on position: a null list gives
     * type 1 at position 0, and a list of three gives type 2 at positions 0 to 2.
     */
    @Override
    public int getItemViewType(int position) {
        int viewTypePosition;
        //Mark 由于这里数组只有一个所以不用判断 位置，只需要返回相关的item的类型即可

        //返回数组的长度如果为0的话那就展示空态视图，如果不为零那就正常展示
        if (addressList == null || addressList.size() == 0) {
            viewTypePosition = EMPTY_TYPE;
        } else {
            viewTypePosition = NORMAL_TYPE;
        }

        return viewTypePosition;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        if (viewType == EMPTY_TYPE) {
            //Mark 由于这里数组只有一个所以不用判断 位置，只需要返回相关的item的类型即可
            View empty = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_choose_receiving_address_choose_my_address_is_nothing, viewGroup, false);
            return new EmptyHolder(empty);//返回空态的视图布局
        } else {
            //正常的视图
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_choose_receiving_address_choose_my_address, viewGroup, false);
            return new MyAddressHolder(view);
        }
    }

    /**
     * Stays null until set; while it is null a tap on a row does nothing.
     */
    private OnItemClickListener mOnItemClickChooseThisAddressListener;//点击事件接口实现的属性值

    public void setOnItemClickChooseThisAddressListener(OnItemClickListener onItemClickListener) {
        mOnItemClickChooseThisAddressListener = onItemClickListener;
    }

    /**
     * Only MyAddressHolder rows carry data; an EmptyHolder fails the instanceof test and keeps its
     * inflated layout, so addressList is never indexed when it is empty.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int i) {

        /**
         * 依照viewholder判断 展示哪种viewholder
         */
        if(viewHolder instanceof MyAddressHolder) {
            // Indexing by i is in range here, because a MyAddressHolder exists only when the count
            // equals the list size.
            String shipName = addressList.get(i).getShipName();//收件人的姓名
            String celPhone = addressList.get(i).getCelPhone();//收件人的手机号
            String regionFullName = addressList.get(i).getRegionFullName();//地区的全称
            String remark = addressList.get(i).getRemark();//地址的备注（地址的序号）
            String address = addressList.get(i).getAddress();//收件人的地址

            // Both visibility branches run on every bind because holders are recycled; without the
            // GONE branch, a row reused from a default address would keep showing the icon.
            boolean isDefault = addressList.get(i).isIsDefault();//是否是默认地址，true是；false否

            // The constant "0" is on the left of the comparison, so a null depot ID does not throw
            // and gets black text like any other value that is not "0".
            String depotId = addressList.get(i).getDepotId();//仓库ID(非0将返回当前地址对应的仓库ID,若为0则代表当前收件地址没有匹配到仓库（地址编辑不能编辑此地址此地址显示灰色）)


            // A null region, remark or address from the response is treated as an empty string.
            regionFullName = regionFullName == null ? "" : regionFullName.trim();
            remark = remark == null ? "" : remark.trim();
            // The address and remark are joined with no separator, so address "ab" with remark
            // "12" shows as "ab12". Nulls become empty strings first, so a null remark adds
            // nothing rather than the text "null".
            address = address == null ? "" : address.trim();


            //设置默认地址：是否显示红色背景的默认地址图标
            //true 是 显示
            //false 否 隐藏
            if (isDefault) {
                ((MyAddressHolder)viewHolder).mIvSelectedAddress.setVisibility(View.VISIBLE);
            } else {
                ((MyAddressHolder)viewHolder).mIvSelectedAddress.setVisibility(View.GONE);
            }

            //设置当前地址是否是灰色
            //depotId：仓库ID(非0将返回当前地址对应的仓库ID,若为0则代表当前收件地址没有匹配到仓库（地址编辑不能编辑此地址此地址显示灰色）)
            if ("0".equals(depotId)) {
                //设置灰色
                ((MyAddressHolder)viewHolder).mTvShipName.setTextColor(ContextCompat.getColor(context, R.color.text_classes_link_sort_left_unselect));//未选中
                ((MyAddressHolder)viewHolder).mTvAddress.setTextColor(ContextCompat.getColor(context, R.color.text_classes_link_sort_left_unselect));//未选中
                ((MyAddressHolder)viewHolder).mTvCelPhone.setTextColor(ContextCompat.getColor(context, R.color.text_classes_link_sort_left_unselect));//未选中
            } else {
                //设置黑色
                ((MyAddressHolder)viewHolder).mTvShipName.setTextColor(ContextCompat.getColor(context, R.color.money_amount_black));//黑色
                ((MyAddressHolder)viewHolder).mTvAddress.setTextColor(ContextCompat.getColor(context, R.color.money_amount_black));//黑色
                ((MyAddressHolder)viewHolder).mTvCelPhone.setTextColor(ContextCompat.getColor(context, R.color.money_amount_black));//黑色
            }

            //数据赋值处理
            ((MyAddressHolder)viewHolder).mTvShipName.setText(shipName);
            ((MyAddressHolder)viewHolder).mTvCelPhone.setText(celPhone);
            ((MyAddressHolder)viewHolder).mTvAddress.setText(address+remark);

            //设置点击事件
            ((MyAddressHolder)viewHolder).mLlAddressClick.setOnClickListener(new View.OnClickListener() {
                // The index i is captured when the row is bound, and the listener receives that
                // index.
                @Override
                public void onClick(View v) {
                    if (mOnItemClickChooseThisAddressListener != null) {
                        mOnItemClickChooseThisAddressListener.onItemClick(v, i);
                    }

                }
            });
        }

    }

    /**
     * A null or empty list still reports one item so the placeholder row appears; otherwise the
     * count is the list size, e.g. 4 addresses give 4 rows.
     */
    @Override
    public int getItemCount() {
        if (addressList == null || addressList.size() == 0) {//如果为空或者数组长度为0那么就默认为1
            return 1;
        }
        return addressList == null ? 0 : addressList.size();
    }

    /**
     * 正常展示的viewholder
     */
    class MyAddressHolder extends RecyclerView.ViewHolder {
        //收件人的姓名
        private TextView mTvShipName;
        //收件人的手机号
        private TextView mTvCelPhone;
        //收件人的地址
        private TextView mTvAddress;
        //是否是默认地址，true是
        private ImageView mIvSelectedAddress;

        //整个地址栏位的点击区域
        private LinearLayout mLlAddressClick;

        public MyAddressHolder(@NonNull View itemView) {
            super(itemView);
            //收件人的姓名
            mTvShipName = (TextView) itemView.findViewById(R.id.tv_ship_name);
            //收件人的手机号
            mTvCelPhone = (TextView) itemView.findViewById(R.id.tv_cel_phone);
            //收件人的地址
            mTvAddress = (TextView) itemView.findViewById(R.id.tv_consignee_address);
            //是否是默认地址，true是
            mIvSelectedAddress = (ImageView) itemView.findViewById(R.id.iv_selected_address);
            //整个地址栏位的点击区域
            mLlAddressClick = (LinearLayout) itemView.findViewById(R.id.ll_address_click);

        }
    }

    /**
     * 空态展示的viewholder
     */
    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Implemented by the screen that hosts the list; onItemClick receives the tapped click area
     * and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);

    }
}
