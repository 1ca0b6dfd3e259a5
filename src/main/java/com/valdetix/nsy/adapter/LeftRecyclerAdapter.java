/*
 * Shows a vertical list of category names with one row highlighted, and shows a single placeholder
 * row instead when the list is null or empty. The caller passes the list and the hosting
 * RecyclerView to the constructor. Calling getSelectedPosition with a new index stores it, scrolls
 * the RecyclerView so that row sits near the middle, then rebinds every row. On rebind, the stored
 * index is compared with each row's position to pick colours. Taps are passed to the registered
 * OnItemClickListener as the view and the row position; the adapter does not change the selection
 * on its own.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.GoodsBigClassesDataResponse2;

import java.util.List;

public class LeftRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference and read on every bind; it may be null, in which case only the placeholder
     * row is shown.
     */
    private List<GoodsBigClassesDataResponse2.ResultBean.DataBean.CategoryListBean> leftSortList;
    private Context context;
    /**
     * An int field starts at 0, so the first row is highlighted until getSelectedPosition is
     * called.
     */
    private int selectedPosition;
    /**
     * Read only by moveToMiddle, which casts its layout manager to LinearLayoutManager; any other
     * layout manager causes a ClassCastException there.
     */
    private RecyclerView leftRecylerView;
    private OnItemClickListener mOnItemClickListener = null;
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    public LeftRecyclerAdapter(Context context, List<GoodsBigClassesDataResponse2.ResultBean.DataBean.CategoryListBean> leftSortList, RecyclerView recylerView) {
        this.context = context;
        this.leftSortList = leftSortList;
        this.leftRecylerView = recylerView;
    }

    /**
     * Only swaps the reference; the list on screen stays as it was until the caller triggers a
     * notify call such as notifyDataSetChanged.
     */
    public void setList(List<GoodsBigClassesDataResponse2.ResultBean.DataBean.CategoryListBean> leftSortList) {
        this.leftSortList = leftSortList;
    }

    /**
     * Scrolls before notifyDataSetChanged, so moveToMiddle measures the rows that are currently
     * attached, not the rebound ones.
     */
    public void getSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        moveToMiddle(selectedPosition);//居中显示
        notifyDataSetChanged();
    }

    public void setItemClickIntoGoodsDetailListener(OnItemClickListener onItemClickIntoGoodsDetailListenerListener) {
        this.mOnItemClickListener = onItemClickIntoGoodsDetailListenerListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * The type depends only on whether the list is empty, not on the position, so all rows share
     * one type at any time.
     */
    @Override
    public int getItemViewType(int position) {
        if (leftSortList == null || leftSortList.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classes_link_sort_left_is_nothing, parent, false);
            EmptyHolder emptyHolder = new EmptyHolder(view);
            return emptyHolder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classes_link_sort_left, parent, false);
            LeftViewHolder leftViewHolder = new LeftViewHolder(view);
            return leftViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof LeftViewHolder) {
            LeftViewHolder holder = (LeftViewHolder) viewHolder;
            holder.tvName.setText(leftSortList.get(position).getName());

            // Exactly one position matches, so one row gets the white selected background and
            // every other row gets the unselected colours; both branches set both values because
            // recycled views keep earlier styling.
            if (position == selectedPosition) {
                holder.tvName.setBackgroundResource(R.color.white);
                holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.text_classes_link_sort_left));
            } else {
                holder.tvName.setBackgroundResource(R.color.text_classes_link_sort_left_background);
                holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.text_classes_link_sort_left_unselect));
            }

            //点击时如果设置了回调，则通知回调
            holder.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is captured when the row is bound, so the listener gets the
                    // index the row had at its last bind.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position);
                    }
                }
            });
        }
    }

    /**
     * Returns 1 for a null or empty list so that a single empty-layout row is created; the ternary
     * in the else branch always takes the size path.
     */
    @Override
    public int getItemCount() {
        if(leftSortList==null || leftSortList.size()==0){
            return 1;
        }else{
            return leftSortList == null ? 0 : leftSortList.size();
        }
    }

    //自定义ViewHolder，方便绑定item中的数据
    public static class LeftViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;

        public LeftViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_left);
        }
    }

    /**
     * 自定义空布局的ViewHolder，方便绑定View
     */
    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * 将选中的item滚动到列表中部附近
     */
    public void moveToMiddle(int n) {
        // Selections at positions 0 to 11 never scroll the list.
        if (n < 12) {
            return;
        }
        //获取第一个可见view的位置
        int firstItem = ((LinearLayoutManager) leftRecylerView.getLayoutManager()).findFirstVisibleItemPosition();
        //获取最后一个可见view的位置
        int lastItem = ((LinearLayoutManager) leftRecylerView.getLayoutManager()).findLastVisibleItemPosition();
        //然后区分情况
        int middleItem = (firstItem + lastItem) / 2;

        // Example: with first visible 10 and last visible 20, the middle is 15; for n = 18 the
        // distance is 3.
        int moveItemPosition = n;
        int movePosition = moveItemPosition - middleItem;
        int itemCount = movePosition;

        if (movePosition < 0) {
            itemCount = -movePosition;
        }
        // If the distance is at least the number of attached children, it jumps straight to n.
        // Otherwise it scrolls by the top offset of the attached child at index distance, negated
        // when n is above the middle. For example, with 11 children, 3 < 11, so it scrolls down by
        // child 3's top.
        if (itemCount >= leftRecylerView.getChildCount()) {
            leftRecylerView.scrollToPosition(n);
        } else {
            if (n < middleItem) {
                leftRecylerView.scrollBy(0, -leftRecylerView.getChildAt(itemCount).getTop());
            } else {
                leftRecylerView.scrollBy(0, leftRecylerView.getChildAt(itemCount).getTop());
            }
        }
    }
}
