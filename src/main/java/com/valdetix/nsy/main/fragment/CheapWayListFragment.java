/*
 * Shows one list of discount options for an order, either the usable or the unusable ones, as
 * chosen by useOrDontUseFlag. The list, flag and offer come through the constructor and are used
 * when the view is created: init builds the RecyclerView and, for the usable list, shows the
 * choice banner bound to preferentialWay. Tapping a row in the usable list selects it and copies
 * its text and price into the banner, while the last row clears them and shows the no-discount
 * text.
 */
package com.valdetix.nsy.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.CheapWayListAdapter2;
import com.valdetix.nsy.databinding.FragmentCheapWayListBinding;
import com.valdetix.nsy.model.ShopCalculateOrderResponse3;

import java.util.List;

/**
 * 优惠列表。包含 不可用/可用
 */
public class CheapWayListFragment extends Fragment {

    private static final String TAG = "CheapWayListFragment";
    private FragmentCheapWayListBinding mBinding;
    private List<ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.PreferentialWayBean.ListDataBean.DataDecMethodBean> mList;
    private final int useOrDontUseFlag; // 1表示是可以使用的列表, 2表示是不可以使用的列表
    public CheapWayListAdapter2 mAdapter;
    private ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.PreferentialWayBean preferentialWay;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cheap_way_list, container, false);
        View v = mBinding.getRoot();
        init();
        return v;
    }

    public CheapWayListFragment(List<ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.PreferentialWayBean.ListDataBean.DataDecMethodBean> list,
                                int useOrDontUseFlag, ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.PreferentialWayBean preferentialWay) {
        this.mList = list;
        this.useOrDontUseFlag = useOrDontUseFlag;
        this.preferentialWay = preferentialWay;
    }

    /**
     * The no-argument form passes flag 0, which matches neither branch in init or in the click
     * handler, so the banner is left as laid out and clicks change nothing.
     */
    public CheapWayListFragment() {
        this(null, 0, null);
    }

    public void init(){
        initRvAndAdapter();
        //只有是可用的那个列表才要显示
        if(useOrDontUseFlag == 1){
            mBinding.llChooseMessage.setVisibility(View.VISIBLE);
            // The offer is bound only when present; otherwise the banner keeps its layout
            // defaults.
            if(preferentialWay!=null)mBinding.setData(preferentialWay);
        }else if(useOrDontUseFlag == 2){
            mBinding.llChooseMessage.setVisibility(View.GONE);
        }
    }

    //将mList数据显示到rv上,并处理点击选择
    public void initRvAndAdapter() {
        mBinding.rvCanOrDontCanUseCheapWays.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false));
        mAdapter = new CheapWayListAdapter2(getActivity(),mList,useOrDontUseFlag);
        mBinding.rvCanOrDontCanUseCheapWays.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view,position, isLast)->{
            Log.i(TAG,"position:"+position);
            if(useOrDontUseFlag == 1){
                // Clicks are ignored unless mList is set and has an entry at that position.
                if(mList!=null && mList.size() > position){
                    if(isLast){
                        // The opt-out row sets the selection to -2 and clears the price text.
                        mAdapter.setSelectedPosition(-2);
                        mBinding.tvChooseMessage.setText("不使用优惠");
                        mBinding.tvChoosePrice.setText("");
                    }else{
                        mAdapter.setSelectedPosition(position);
                        ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.PreferentialWayBean.ListDataBean.DataDecMethodBean temp = mList.get(position);
                        if(temp!=null){
                            String str;
                            String price;
                            // The banner only changes when the entry has non-empty choice text;
                            // otherwise the old text and price stay, even though the adapter
                            // selection has already moved.
                            if(!TextUtils.isEmpty((str=temp.getChoseStr()))){
                                mBinding.tvChooseMessage.setText(str);
                                price = temp.getTargetPriceStr();
                                mBinding.tvChoosePrice.setText(price);
                            }
                        }
                    }
                }
            }
        });
    }

}
