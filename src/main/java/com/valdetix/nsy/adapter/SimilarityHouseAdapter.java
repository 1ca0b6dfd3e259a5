/*
 * Lists ProjectListBean entries as rows with a thumbnail, name, average price and address, or one
 * placeholder row when the list is null or empty. getItemViewType and getItemCount both test the
 * same list, so an empty list produces exactly one EmptyHolder, and binding skips it. Thumbnails
 * load through Glide into each row's ImageView. A tap on a row's LinearLayout is passed to the
 * listener with the bound position. setList replaces the list without notifying the RecyclerView.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.NsBuildingDetailResponse;

import java.util.List;

public class SimilarityHouseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<NsBuildingDetailResponse.ResultBean.NsBuildingDetailBean.ProjectListBean> list;
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    /**
     * Set by setOnItemClickCheckImgListener; while null, taps are ignored.
     */
    private OnItemClickListener mOnItemClickIntoDetailListener;

    public SimilarityHouseAdapter(Context context, List<NsBuildingDetailResponse.ResultBean.NsBuildingDetailBean.ProjectListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * No notify happens here; callers must refresh the adapter after swapping the list.
     */
    public void setList(List<NsBuildingDetailResponse.ResultBean.NsBuildingDetailBean.ProjectListBean> list){
        this.list = list;
    }

    public void setOnItemClickCheckImgListener(OnItemClickListener onItemClickListener) {
        mOnItemClickIntoDetailListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // One type for every position, decided by emptiness alone.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else
            return NORMAL_TYPE;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_similarity_house_is_nothing, parent, false);
            return new EmptyHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_similarity_house, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The placeholder holder fails this check, so list.get runs only when the list has items.
        if (holder instanceof ViewHolder){
            NsBuildingDetailResponse.ResultBean.NsBuildingDetailBean.ProjectListBean projectDetailListBean =
                    list.get(position);
            String thumbnailUrl = projectDetailListBean.getThumbnailUrl();
            // dontAnimate skips Glide's transition, and the placeholder image shows while the
            // thumbnail loads. Loading into the same ImageView replaces any request left from the
            // row that this view showed before.
            Glide.with(context)
                    .load(thumbnailUrl)
                    .dontAnimate()
                    .placeholder(R.mipmap.placeholder_image)
                    .into(((ViewHolder) holder).mImageView);

            // The three strings go straight to setText, which shows a null value as empty text.
            String housesName = projectDetailListBean.getHousesName();
            ((ViewHolder) holder).mTvHouseName.setText(housesName);

            String averagePrice = projectDetailListBean.getAveragePrice();
            ((ViewHolder) holder).mTvHousePrice.setText(averagePrice);

            String address = projectDetailListBean.getAddress();
            ((ViewHolder) holder).mTvHouseAddress.setText(address);
            ((ViewHolder) holder).mLlSimilarityHouse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position passed on is the one captured when this row was bound.
                    if (mOnItemClickIntoDetailListener != null) {
                        mOnItemClickIntoDetailListener.onItemClick(v, position);
                    }
                }
            });

        }
    }
    @Override
    public int getItemCount() {
        // Example: a null or empty list gives 1 row, and a list of 4 gives 4.
        if ((list == null || list.size() == 0)) {
            // 列表为空时返回1，用于显示占位的空视图
            return 1;
        }
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mImageView;
        private TextView mTvHouseName;
        private TextView mTvHousePrice;
        private TextView mTvHouseAddress;
        private LinearLayout mLlSimilarityHouse;

        public ViewHolder(View itemView) {
            super(itemView);

            // Views are looked up once per inflated row and reused on every bind.
            mLlSimilarityHouse = (LinearLayout) itemView.findViewById(R.id.ll_similarity_house);
            mImageView = (ImageView) itemView.findViewById(R.id.imageView);
            mTvHouseName = (TextView) itemView.findViewById(R.id.tv_house_name);
            mTvHousePrice = (TextView) itemView.findViewById(R.id.tv_house_price);
            mTvHouseAddress = (TextView) itemView.findViewById(R.id.tv_house_address);
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Implementers must provide both methods, even where only the click callback is used by this
     * adapter's rows.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
