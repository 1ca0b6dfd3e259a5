/*
 * Shows search suggestion strings in a RecyclerView, or a single placeholder row when the list is
 * null or empty. getItemCount and getItemViewType test the same list field the same way, so the
 * framework asks for one EMPTY_TYPE holder in the empty case and one NORMAL_TYPE holder per string
 * otherwise. onCreateViewHolder inflates the data-binding layout for the type and stores the
 * binding on its holder. onBindViewHolder then sets the string and wires the click area to one of
 * two listeners: one for real rows and one for the placeholder.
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
import com.valdetix.nsy.databinding.ItemPlatformSearchGoodsResultBinding;
import com.valdetix.nsy.databinding.ItemSearchGoodsThinkWordIsNothingBinding;

import java.util.List;

public class PlatformHomeSearchGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder; they only
     * need to differ from each other.
     */
    private static final int EMPTY_TYPE = 1;//空布局
    private static final int NORMAL_TYPE = 2;//正常布局

    private Context context;
    /**
     * Backing data; null and empty are treated alike, and both produce the placeholder row.
     */
    private List<String> list;

    public PlatformHomeSearchGoodsListAdapter(Context context, List<String> list){
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the reference only; nothing here notifies the RecyclerView, so the caller has to
     * request a refresh for the new list to show.
     */
    public void setList(List<String> list){
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a list of 3 strings gives NORMAL_TYPE at positions 0 to 2, while null or an
        // empty list gives EMPTY_TYPE for the single position 0.
        if (list == null || list.size() == 0){
            return EMPTY_TYPE;
        }
        return NORMAL_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            //空布局
            ItemSearchGoodsThinkWordIsNothingBinding itemSearchGoodsThinkWordIsNothingBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_search_goods_think_word_is_nothing, parent, false);
            // The holder is built from the binding's root view and then handed the binding itself,
            // so getBinding returns it by the time onBindViewHolder runs.
            EmptyHolder emptyHolder = new EmptyHolder(itemSearchGoodsThinkWordIsNothingBinding.getRoot());
            emptyHolder.setBinding(itemSearchGoodsThinkWordIsNothingBinding);
            return emptyHolder;
        }else {
            //正常布局
            ItemPlatformSearchGoodsResultBinding itemPlatformBindingBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_platform_search_goods_result, parent, false);
            SearchGoodsHolder searchGoodsHolder = new SearchGoodsHolder(itemPlatformBindingBinding.getRoot());
            searchGoodsHolder.setBinding(itemPlatformBindingBinding);
            return searchGoodsHolder;
        }
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Separate listener for taps on the placeholder row, using the same interface as real rows.
     */
    private OnItemClickListener mOnItemNothingClickListener;

    public void setOnItemNothingClickListener(OnItemClickListener listener) {
        this.mOnItemNothingClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof SearchGoodsHolder){
            //正常布局
            final String bean = list.get(position);
            SearchGoodsHolder searchGoodsHolder = (SearchGoodsHolder) holder;
            searchGoodsHolder.getBinding().setData(bean);
            // A new listener is attached on every bind, replacing the one from the row's earlier
            // use, and it reports the position captured at bind time.
            searchGoodsHolder.getBinding().llClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }

        if (holder instanceof EmptyHolder) {
            //空布局
            ((EmptyHolder) holder).getBinding().llSearchPoiAddressIsNothing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemNothingClickListener != null) {
                        mOnItemNothingClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    /**
     * Callback contract for both listeners; the view passed is the clicked layout, not the whole
     * row.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }


    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list so the placeholder has a slot; otherwise one row per
        // string.
        if (list == null || list.size() == 0){
            return 1;
        }else {
            return list == null ? 0 : list.size();
        }
    }

    /**
     * Holder for a result row; its binding is set right after construction in onCreateViewHolder
     * and is null until then.
     */
    class SearchGoodsHolder extends RecyclerView.ViewHolder{

        private ItemPlatformSearchGoodsResultBinding binding;

        private SearchGoodsHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemPlatformSearchGoodsResultBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemPlatformSearchGoodsResultBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Holder for the placeholder row, filled the same way as SearchGoodsHolder.
     */
    class EmptyHolder extends RecyclerView.ViewHolder{

        private ItemSearchGoodsThinkWordIsNothingBinding binding;

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemSearchGoodsThinkWordIsNothingBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemSearchGoodsThinkWordIsNothingBinding binding) {
            this.binding = binding;
        }
    }

}
