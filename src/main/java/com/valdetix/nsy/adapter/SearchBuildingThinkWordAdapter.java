/*
 * Shows search suggestion words in a RecyclerView: one row per suggestion, or a single placeholder
 * row when the list is null or empty. The count and the view type use the same null-or-empty test,
 * so the placeholder position maps to EmptyHolder and every other position to
 * GoodsThinkWordHolder. Binding sets each suggestion's trimmed name and wires two separate
 * listeners, one for tapping a suggestion and one for tapping the placeholder, both using the
 * OnItemClickListener interface. setList swaps the reference without notifying RecyclerView.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.SearchBuildingThinkResponse;

import java.util.List;

public class SearchBuildingThinkWordAdapter extends RecyclerView.Adapter {

    private static final int EMPTY_TYPE = 1;

    private static final int NORMAL_TYPE = 2;//正常数据


    /**
     * Package-private and may be null, which is treated as empty.
     */
    List<SearchBuildingThinkResponse.ResultBean.DataBean> mList;

    private Context context;
    public SearchBuildingThinkWordAdapter(Context context,List<SearchBuildingThinkResponse.ResultBean.DataBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    public void setList(List<SearchBuildingThinkResponse.ResultBean.DataBean> mList) {
        this.mList = mList;
    }

    @Override
    public int getItemViewType(int position) {
        // A null list is treated as empty, matching getItemCount returning 1 for it.
        if (mList == null || mList.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_goods_think_word_is_nothing, parent, false);
            return new EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_goods_think_word, parent, false);
            return new GoodsThinkWordHolder(view);
        }
    }

    /**------------------------------------itemClick--------------------------------------------*/
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**--------------------------------------NOTHINGaddressClick-----------------------------------------*/

    private OnItemClickListener mOnItemNothingClickListener;

    /**
     * Listener for taps on the placeholder row. It reuses OnItemClickListener, so onItemClick
     * receives position 0, the only placeholder position.
     */
    public void setOnItemNothingClickListener(OnItemClickListener onItemClickListener) {
        mOnItemNothingClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof GoodsThinkWordHolder) {
            // The name is trimmed directly, so a null target name throws NullPointerException
            // here.
            String goodsTitle = mList.get(position).getTargetName().trim();
            ((GoodsThinkWordHolder) holder).mTvGoodsThinkWord.setText(goodsTitle);

            ((GoodsThinkWordHolder) holder).mRlClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position);
                    }
                }
            });

        }

        // The two holder types never overlap, so at most one of these branches runs per bind.
        if (holder instanceof EmptyHolder) {
            ((EmptyHolder) holder).mLlSearchPoiAddressIsNothing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemNothingClickListener != null) {
                        // Position is captured at bind time; for the placeholder it is always 0.
                        mOnItemNothingClickListener.onItemClick(view, position);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list gives one placeholder row; otherwise one row per suggestion, for
        // example 3 suggestions give 3.
        if (mList == null || mList.size() == 0) {
            return 1;
        }
        return mList == null ? 0 : mList.size();
    }

    class EmptyHolder extends RecyclerView.ViewHolder {
        /**
         * Clickable root of the placeholder; taps go to mOnItemNothingClickListener.
         */
        private LinearLayout mLlSearchPoiAddressIsNothing;

        public EmptyHolder(View itemView) {
            super(itemView);
            mLlSearchPoiAddressIsNothing = itemView.findViewById(R.id.ll_search_poi_address_is_nothing);
        }
    }

    /**
     * Caches the suggestion text view and its clickable container for each inflated row.
     */
    class GoodsThinkWordHolder extends RecyclerView.ViewHolder {

        private TextView mTvGoodsThinkWord;
        private RelativeLayout mRlClick;

        public GoodsThinkWordHolder(View itemView) {
            super(itemView);
            mTvGoodsThinkWord = itemView.findViewById(R.id.tv_search_goods_think_word);
            mRlClick = itemView.findViewById(R.id.rl_click);
        }
    }

}
