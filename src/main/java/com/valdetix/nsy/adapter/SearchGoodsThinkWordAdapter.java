/*
 * Lists keyword suggestions as tappable rows, and shows one clickable placeholder row instead when
 * the list is null or empty. getItemCount and getItemViewType share that null-or-empty test, so
 * the placeholder is the only row in that case. onBindViewHolder sends suggestion taps to one
 * listener and placeholder taps to another, each with the bound position, which is 0 for the
 * placeholder.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.SearchKeywordResponse;

import java.util.List;

public class SearchGoodsThinkWordAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference; setList only swaps it, and the caller must refresh the RecyclerView
     * afterwards.
     */
    List<SearchKeywordResponse.ResultBean.SearchKeywordBean> mList;
    private Context context;

    public SearchGoodsThinkWordAdapter(Context context, List<SearchKeywordResponse.ResultBean.SearchKeywordBean> list) {
        this.context = context;
        this.mList = list;
    }

    public void setList(List<SearchKeywordResponse.ResultBean.SearchKeywordBean> list) {
        this.mList = list;
    }

    private static final int NORMAL_TYPE = 2;
    private static final int EMPTY_TYPE = 1;

    @Override
    public int getItemViewType(int position) {

        // The type is the same for every position: EMPTY_TYPE when there is nothing to show,
        // NORMAL_TYPE otherwise.
        int viewType;
        //设置viewType
        if (mList == null || mList.size() == 0)
            viewType = EMPTY_TYPE;
        else
            viewType = NORMAL_TYPE;
        return viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;
        // Inflates with attachToRoot false so that RecyclerView attaches the row.
        if (viewType == EMPTY_TYPE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_goods_think_word_is_nothing, parent, false);
            holder = new EmptyHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_goods_think_word, parent, false);
            holder = new GoodsThinkWordHolder(view);//创建ViewHolder
        }
        return holder;
    }

    /**
     * Keeps the suggestion text view and the layout that receives taps.
     */
    class GoodsThinkWordHolder extends RecyclerView.ViewHolder {

        private TextView mTvGoodsThinkWord;
        private RelativeLayout mRlClick;

        public GoodsThinkWordHolder(View itemView) {
            super(itemView);
            mTvGoodsThinkWord = (TextView) itemView.findViewById(R.id.tv_search_goods_think_word);
            mRlClick = (RelativeLayout) itemView.findViewById(R.id.rl_click);
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {
        /**
         * Tap target of the placeholder row, looked up in the placeholder layout.
         */
        private LinearLayout mLlSearchPoiAddressIsNothing;

        public EmptyHolder(View itemView) {
            super(itemView);
            mLlSearchPoiAddressIsNothing = (LinearLayout) itemView.findViewById(R.id.ll_search_poi_address_is_nothing);
        }
    }


    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Fired when the placeholder row is tapped, so the caller can react while the list is empty.
     */
    private OnItemClickListener mOnItemNothingClickListener;

    public void setOnItemNothingClickListener(OnItemClickListener onItemClickListener) {
        mOnItemNothingClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Only suggestion rows index mList, and that list is non-empty whenever this holder type
        // is created.
        if (holder instanceof GoodsThinkWordHolder) {
            String productName = mList.get(position).getProductName();
            ((GoodsThinkWordHolder) holder).mTvGoodsThinkWord.setText(productName);

            ((GoodsThinkWordHolder) holder).mRlClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemClick(v, position);
                }
            });
        }

        // A holder is one type or the other, so at most one of the two branches runs.
        if (holder instanceof EmptyHolder) {
            //没有数据时 - 点击回调
            ((EmptyHolder) holder).mLlSearchPoiAddressIsNothing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is 0 here, since the placeholder is the only row.
                    if (mOnItemNothingClickListener != null)
                        mOnItemNothingClickListener.onItemClick(v, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Must agree with getItemViewType: 1 row for null or empty, otherwise one row per keyword.
        if (mList == null || mList.size() == 0) {
            //返回类型判断，如果为0 则item数量为1
            return 1;
        }
        return mList == null ? 0 : mList.size();
    }

    /**
     * Shared by both setters; the view passed is the tapped layout.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

}
