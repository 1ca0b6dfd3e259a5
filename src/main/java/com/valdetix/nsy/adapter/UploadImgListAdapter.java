/*
 * Shows the chosen image files as thumbnails, followed by one trailing add cell, so there is
 * always one more item than there are files. When the list is null or empty, only the add cell
 * appears. getItemViewType marks the position after the last file as ADD_TYPE, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder loads each File with Glide. A thumbnail's
 * delete icon and the add cell report taps, with their bound position, to two separate listeners.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;

import java.io.File;
import java.util.List;

public class UploadImgListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ADD_TYPE = 1;//添加图片数据
    private static final int NORMAL_TYPE = 2;//正常数据

    private Context context;
    /**
     * Files in display order; each thumbnail's position is its index here.
     */
    private List<File> list;

    public UploadImgListAdapter(Context context, List<File> accountBalanceList) {
        this.context = context;
        this.list = accountBalanceList;
    }

    /**
     * Swaps the reference only; call a notify method afterwards so the thumbnails and add cell are
     * rebuilt.
     */
    public void setList(List<File> testList) {
        this.list = testList;
    }

    @Override
    public int getItemViewType(int position) {

        // the "add image" item always comes after the last image
        if (list != null && list.size() != 0) {
            // With 3 files, positions 0 to 2 are thumbnails and position 3 is the add cell.
            if (position == list.size()) {
                return ADD_TYPE;

            }
        } else {
            // With no files, the only position, 0, is the add cell.
            if (position == 0) {
                return ADD_TYPE;


            }
        }


        return NORMAL_TYPE;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == ADD_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_update_img, parent, false);
            viewHolder = new AddHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_update_img, parent, false);
            viewHolder = new ImgHolder(view);
        }
        return viewHolder;
    }

    /**
     * 删除图片
     *
     * @param onItemClickListener
     */
    public void setOnItemDeleteClickListener(OnItemClickListener onItemClickListener) {
        mOnItemDeleteImgClickListener = onItemClickListener;
    }

    /**
     * 添加图片
     *
     * @param onItemClickListener
     */
    public void setOnItemAddClickListener(OnItemClickListener onItemClickListener) {
        mOnItemAddImgClickListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {


        if (holder instanceof ImgHolder) {

            // Glide loads the thumbnail straight from the local File.
            File imgUrl = list.get(position);
            Glide.with(context).load(imgUrl).into(((ImgHolder) holder).mIvUploadIcon);


            ((ImgHolder) holder).mIvDeleteIcon.setOnClickListener(new View.OnClickListener() {
                // Passes the file's index, taken from this bind, so the delete listener can find
                // the file to remove.
                @Override
                public void onClick(View v) {
                    if (mOnItemDeleteImgClickListener != null) {
                        mOnItemDeleteImgClickListener.onItemClick(v, position);
                    }
                }
            });

        } else if (holder instanceof AddHolder) {


            ((AddHolder) holder).mIvAddUploadIcon.setOnClickListener(new View.OnClickListener() {
                // Passes the add cell's position, which equals the file count at bind time.
                @Override
                public void onClick(View v) {
                    if (mOnItemAddImgClickListener != null) {
                        mOnItemAddImgClickListener.onItemClick(v, position);
                    }
                }
            });

        }


    }

    /**
     * Set through the two setters above; while one is null, taps on its icon do nothing.
     */
    private OnItemClickListener mOnItemDeleteImgClickListener;
    private OnItemClickListener mOnItemAddImgClickListener;


    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        // One more than the file count for the add cell: 3 files give 4 items, and null gives 1.
        return this.list == null ? 1 : this.list.size() + 1;
    }

    /**
     * Holds a thumbnail and its delete icon from item_update_img.
     */
    class ImgHolder extends RecyclerView.ViewHolder {

        private ImageView mIvUploadIcon;
        private ImageView mIvDeleteIcon;

        public ImgHolder(View itemView) {
            super(itemView);
            mIvUploadIcon = itemView.findViewById(R.id.iv_upload_icon);
            mIvDeleteIcon = itemView.findViewById(R.id.iv_delete_icon);


        }
    }

    /**
     * Holds the add icon from item_add_update_img; its tap is the only thing bound.
     */
    class AddHolder extends RecyclerView.ViewHolder {

        private ImageView mIvAddUploadIcon;


        public AddHolder(View itemView) {
            super(itemView);
            mIvAddUploadIcon = itemView.findViewById(R.id.iv_add_upload_icon);

        }
    }


}
