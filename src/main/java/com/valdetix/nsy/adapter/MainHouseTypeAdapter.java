/*
 * Lists the room entries of a building detail, each with a thumbnail, a room name and a
 * habitability text, and shows a single placeholder row when the list is null or empty. The view
 * type comes from list emptiness, and onCreateViewHolder uses it to choose between the empty
 * layout and the room layout. onBindViewHolder fills only room holders and sends taps on a row's
 * layout to the listener set through setOnItemClickCheckImgListener, passing the bound position.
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

public class MainHouseTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Read on every bind and may be null; the caller owns it and may replace it through setList.
     */
    private List<NsBuildingDetailResponse.ResultBean.NsBuildingDetailBean.RoomBean> list;
    private OnItemClickListener mOnItemClickCheckImgListener;
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    public MainHouseTypeAdapter(Context context, List<NsBuildingDetailResponse.ResultBean.NsBuildingDetailBean.RoomBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Does not notify the adapter; the caller must trigger a notify call for the new rooms to
     * appear.
     */
    public void setList(List<NsBuildingDetailResponse.ResultBean.NsBuildingDetailBean.RoomBean> list) {
        this.list = list;
    }

    public void setOnItemClickCheckImgListener(OnItemClickListener onItemClickCheckImgListener) {
        this.mOnItemClickCheckImgListener = onItemClickCheckImgListener;
    }

    /**
     * A null or empty list gives EMPTY_TYPE for the single row that getItemCount reports;
     * otherwise every position is NORMAL_TYPE.
     */
    @Override
    public int getItemViewType(int position) {
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty layout gets a holder with no bound views, so onBindViewHolder leaves it as
        // inflated.
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_house_type_is_nothing, parent, false);
            EmptyHolder emptyHolder = new EmptyHolder(view);
            return emptyHolder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_house_type, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            // Reached only for ViewHolder instances, which exist only while the list is non-empty,
            // so the index is within the list.
            NsBuildingDetailResponse.ResultBean.NsBuildingDetailBean.RoomBean bean = list.get(position);
            String imgUrl = bean.getThumbnailUrl();
            // The placeholder icon is shown while the thumbnail loads; dontAnimate switches off
            // Glide's transition so recycled rows swap images at once.
            Glide.with(context).load(imgUrl).dontAnimate().placeholder(R.mipmap.icon_menu_is_nothing).into(((ViewHolder) holder).mImageView);

            String houseName = bean.getRoomName();
            ((ViewHolder) holder).mTvHouseName.setText(houseName);
            String houseType = bean.getHabitable();
            ((ViewHolder) holder).mTvHouseType.setText(houseType);

            ((ViewHolder) holder).mLlMainHouseType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only onItemClick is called here, with the tapped layout and the position
                    // captured at bind time.
                    if (mOnItemClickCheckImgListener != null) {
                        mOnItemClickCheckImgListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One row is reported for a null or empty list so the placeholder layout appears;
        // otherwise the count equals the list size.
        if(list==null || list.size()==0){
            return 1;
        }else{
            return list == null ? 0 : list.size();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLlMainHouseType;
        private ImageView mImageView;
        private TextView mTvHouseName;
        private TextView mTvHouseType;

        public ViewHolder(View itemView) {
            super(itemView);
            mLlMainHouseType = (LinearLayout) itemView.findViewById(R.id.ll_main_house_type);
            mImageView = (ImageView) itemView.findViewById(R.id.imageView);
            mTvHouseName = (TextView) itemView.findViewById(R.id.tv_house_type_name);
            mTvHouseType = (TextView) itemView.findViewById(R.id.tv_house_type_type);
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
}
