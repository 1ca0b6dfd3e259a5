/*
 * Shows a shop's list of category titles, one text row per classInfoBean, using the class name as
 * the row text. The list must be non-null, because getItemCount returns its size and there is no
 * placeholder row. setList only swaps the reference, so the caller has to refresh the
 * RecyclerView.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.Recruitment_supplierInfoV2_response;

import java.util.List;

/**
 * Uses the raw Adapter type, so onBindViewHolder gets the base ViewHolder and checks its type
 * before casting.
 */
public class PZSHShopTitleAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<Recruitment_supplierInfoV2_response.ResultBean.DataBean.classInfoBean> list;
    public PZSHShopTitleAdapter(Context context, List<Recruitment_supplierInfoV2_response.ResultBean.DataBean.classInfoBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<Recruitment_supplierInfoV2_response.ResultBean.DataBean.classInfoBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pzsh_title_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ViewHolder) {

            // position is below list.size(), since getItemCount returns that size.
            Recruitment_supplierInfoV2_response.ResultBean.DataBean.classInfoBean data = list.get(position);
            String className = data.getClassName();
            // A null class name clears the title, so a recycled row does not show the previous one.
            if (className != null) {
                ((ViewHolder) holder).mTitleName.setText(className);
            } else {
                ((ViewHolder) holder).mTitleName.setText("");
            }

        }

    }

    @Override
    public int getItemCount() {

        // A null list cannot be counted here, so callers pass a list, possibly empty, which gives
        // zero rows.
        return list.size();
    }

    /**
     * Caches the one title TextView so each bind only sets its text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTitleName;

        public ViewHolder(View itemView) {
            super(itemView);

            mTitleName = itemView.findViewById(R.id.ls_title_name);
        }
    }
}
