/*
 * Shows picked image files as thumbnails in a RecyclerView, followed by one trailing add tile for
 * choosing another. getItemCount always adds one slot to the file count, and getItemViewType puts
 * the add tile at the slot just past the last file. onCreateViewHolder and onBindViewHolder then
 * tell the two apart by type and by holder class. Each thumbnail's delete icon and the add tile
 * report their bound position to two separate listeners. setList only stores the reference, so the
 * caller edits the list and must notify the adapter itself.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;

import java.io.File;
import java.util.List;

public class ReleaseHouseImgUploadImgListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference. Adapter position i shows list.get(i) for every i below the list size.
     */
    private List<File> list;

    private static final int ADD_TYPE = 1;
    private static final int NORMAL_TYPE = 2;


    public ReleaseHouseImgUploadImgListAdapter(Context context, List<File> accountBalanceList) {
        this.context = context;
        list = accountBalanceList;

    }

    public void setList(List<File> accountBalanceList) {
        list = accountBalanceList;
    }

    /**
     * The add tile sits at position size(), or at 0 when the list is null or empty. Every other
     * position is an image. For example, three files give images at positions 0 to 2 and the add
     * tile at 3.
     */
    @Override
    public int getItemViewType(int position) {
        if (list != null && list.size() != 0) {
            if (position == list.size()) {
                return ADD_TYPE;
            }
        } else {
            if (position == 0) {
                return ADD_TYPE;
            }
        }
        return NORMAL_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == ADD_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.release_house_img_item_add_update_img, parent, false);
            holder = new AddHolder(view);
            return holder;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_release_house_img_update_img, parent, false);
        holder = new ImgHolder(view);
        return holder;
    }

    /**
     * Row for one picked file, holding its thumbnail and the delete icon that removes it.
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

    class AddHolder extends RecyclerView.ViewHolder {

        private ImageView mIvAddUploadIcon;

        public AddHolder(View itemView) {
            super(itemView);
            mIvAddUploadIcon = itemView.findViewById(R.id.iv_add_upload_icon);
        }
    }


    /**
     * Both listeners are optional, and a click with no listener set is ignored.
     */
    private OnItemClickListener mOnItemDeleteImgClickListener;

    public void setOnItemDeleteClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemDeleteImgClickListener = onItemClickListener;
    }

    private OnItemClickListener mOnItemAddImgClickListener;

    public void setOnItemAddClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemAddImgClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ImgHolder) {
            // Only image positions reach this branch. Those are all below list.size() as long as
            // the count and the type rule stay in step.
            File imgFile = list.get(position);
            // Glide decodes the image directly from the local file into the thumbnail view.
            DrawableTypeRequest<File> id =
                    Glide.with(context)
                    .load(imgFile);
            ImgHolder imgHolder = (ImgHolder) holder;
            id.into(imgHolder.mIvUploadIcon);
            imgHolder.mIvDeleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemDeleteImgClickListener != null) {
                        mOnItemDeleteImgClickListener.onItemClick(view, position);
                    }
                }
            });
        } else if (holder instanceof AddHolder) {
            AddHolder addHolder = (AddHolder) holder;
            // The add tile reports its own position, which equals the current number of files.
            addHolder.mIvAddUploadIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemAddImgClickListener != null) {
                        mOnItemAddImgClickListener.onItemClick(view, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One more than the file count, to make room for the add tile. A null list still yields
        // the lone add tile.
        if (list != null) {
            return list.size() + 1;
        } else {
            return 1;
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }


}
