/*
 * Loads each entry's file URL into an ImageView through Glide, showing a placeholder picture until
 * the load finishes. Taps on the picture go to the optional listener with the bound position. The
 * list is held by reference, and setList does not notify.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.databinding.ItemEmployeeImgBinding;
import com.valdetix.nsy.model.EmployeeResponse;

import java.util.List;

/**
 * Employee centre entries, each shown as one picture; tapping it hands the position to the
 * screen, which acts on the entry's operation type.
 */
public class EmployeeAdapter extends RecyclerView.Adapter<EmployeeAdapter.ViewHolder> {
    private static final String TAG = "EmployeeAdapter";

    private Context context;
    private List<EmployeeResponse.ResultBean.DataBean.ListDataBean> list;
    private OnItemClickListener mOnItemClickListener;

    public EmployeeAdapter(Context context, List<EmployeeResponse.ResultBean.DataBean.ListDataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<EmployeeResponse.ResultBean.DataBean.ListDataBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View binding inflates with attachToRoot false; RecyclerView adds the root to the list
        // itself.
        return new ViewHolder(ItemEmployeeImgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        EmployeeResponse.ResultBean.DataBean.ListDataBean bean = list.get(position);
        // The load is tied to the context given at construction. Calling into on a recycled
        // ImageView replaces any load still running for it, so a reused row does not end up with
        // the previous entry's picture.
        Glide.with(context).load(bean.getFileUrl()).placeholder(R.mipmap.placeholder_image).into(holder.binding.ivEmployeeImg);
        // Only the picture takes the tap, so any part of the row outside it does not reach the
        // listener.
        holder.binding.ivEmployeeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list means no rows and no placeholder.
        return list == null ? 0 : list.size();
    }

    /**
     * One method only, so the screen can pass a lambda.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemEmployeeImgBinding binding;

        ViewHolder(ItemEmployeeImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
