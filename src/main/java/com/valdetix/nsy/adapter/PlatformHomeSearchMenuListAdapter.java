/*
 * Lists menu matches from a word search, each an element of a nested response bean, or one
 * placeholder row when the list is null or empty. getItemCount and getItemViewType use the same
 * test, so the framework requests exactly one EMPTY_TYPE holder in that case and one NORMAL_TYPE
 * holder per element otherwise. onCreateViewHolder inflates the matching data-binding layout and
 * keeps the binding on the holder. onBindViewHolder hands the element to that binding and routes
 * taps on its click area to the item listener, while the placeholder row gets no data.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.databinding.ItemIsNothingBinding;
import com.valdetix.nsy.databinding.ItemPlatformSearchMenuResultBinding;
import com.valdetix.nsy.model.PlatformHomeSearchByWordResponse2;

import java.util.List;

public class PlatformHomeSearchMenuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int EMPTY_TYPE = 1;//空布局
    private static final int NORMAL_TYPE = 2;//正常布局

    private Context context;
    /**
     * Null and empty are treated the same; both yield the single placeholder row.
     */
    private List<PlatformHomeSearchByWordResponse2.ResultBean.DataBean.FeatureBean.ListdataBean> list;

    public PlatformHomeSearchMenuListAdapter(Context context, List<PlatformHomeSearchByWordResponse2.ResultBean.DataBean.FeatureBean.ListdataBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the reference only; the caller must tell the RecyclerView the data changed before
     * new rows appear.
     */
    public void setList(List<PlatformHomeSearchByWordResponse2.ResultBean.DataBean.FeatureBean.ListdataBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 elements, each position from 0 to 4 is NORMAL_TYPE; with none, position 0 is
        // EMPTY_TYPE.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        }
        return NORMAL_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            //空布局
            ItemIsNothingBinding itemIsNothingBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_is_nothing, parent, false);
            // The binding is attached right after the holder is built, so getBinding is non-null
            // in onBindViewHolder.
            EmptyHolder emptyHolder = new EmptyHolder(itemIsNothingBinding.getRoot());
            emptyHolder.setBinding(itemIsNothingBinding);
            return emptyHolder;
        } else {
            //正常布局
            ItemPlatformSearchMenuResultBinding itemPlatformBindingBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_platform_search_menu_result, parent, false);
            NormalHolder normalHolder = new NormalHolder(itemPlatformBindingBinding.getRoot());
            normalHolder.setBinding(itemPlatformBindingBinding);
            return normalHolder;
        }
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    private OnItemClickListener mOnItemNothingClickListener;

    public void setOnItemNothingClickListener(OnItemClickListener listener) {
        this.mOnItemNothingClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The placeholder layout takes no data, so nothing is bound for it.
        if (holder instanceof EmptyHolder) {
            //空布局
        }

        if (holder instanceof NormalHolder) {
            //正常布局
            final PlatformHomeSearchByWordResponse2.ResultBean.DataBean.FeatureBean.ListdataBean bean = list.get(position);
            NormalHolder normalHolder = (NormalHolder) holder;
            normalHolder.getBinding().setData(bean);
            // Set again on every bind, replacing the listener from the holder's earlier use; the
            // reported position is the one captured at bind time.
            normalHolder.getBinding().llClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    /**
     * Callback contract for row taps; the view passed is the clicked layout inside the row.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }


    @Override
    public int getItemCount() {
        // 1 keeps a slot for the placeholder; otherwise there is one row per element.
        if (list == null || list.size() == 0) {
            return 1;
        } else {
            return list == null ? 0 : list.size();
        }
    }

    /**
     * Holder for a result row; its binding stays null until onCreateViewHolder sets it.
     */
    class NormalHolder extends RecyclerView.ViewHolder {

        private ItemPlatformSearchMenuResultBinding binding;

        private NormalHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemPlatformSearchMenuResultBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemPlatformSearchMenuResultBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Holder for the placeholder row, filled the same way as NormalHolder.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {

        private ItemIsNothingBinding binding;

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemIsNothingBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemIsNothingBinding binding) {
            this.binding = binding;
        }
    }

}
