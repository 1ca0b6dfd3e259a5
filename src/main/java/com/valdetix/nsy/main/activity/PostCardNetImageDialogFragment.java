/*
 * Dialog that asks the shop backend for a generated poster image of a product and displays the
 * image when it arrives. When the save text is tapped, it hands the image URL to a listener. The
 * layout is built in code in onCreateDialog, which also starts the request, so each creation of
 * the dialog sends a new request. The request parameters come from newInstance. They are kept both
 * in a field and as JSON in the arguments, so a fragment recreated by the system can rebuild them
 * from the arguments.
 */
package com.valdetix.nsy.main.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.Constants;
import com.valdetix.nsy.model.PostGoodsPosterRequest;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 商品海报弹窗：向后台请求生成好的商品海报图片并展示，点击保存交给调用方保存到相册
 */
public class PostCardNetImageDialogFragment extends DialogFragment {
    private static final String TAG = "PostCardNetImageDialogFragment";
    private static final String ARG_PARAMS = "params_bean_json";

    /**
     * Null after the system recreates the fragment. onCreateDialog then restores it from the JSON
     * argument.
     */
    private PostGoodsPosterRequest.ParamsBean mParamsBean;
    /**
     * Not stored in the arguments, so after recreation it stays null until it is set again.
     */
    private OnItemClickInPosterNetImgListener mListener;
    private ImageView mIvPoster;
    /**
     * Empty until a success response arrives. Until then, the save tap returns without doing
     * anything.
     */
    private String mPosterUrl;

    public static PostCardNetImageDialogFragment newInstance(PostGoodsPosterRequest.ParamsBean paramsBean) {
        PostCardNetImageDialogFragment fragment = new PostCardNetImageDialogFragment();
        // Set directly so the first onCreateDialog can skip parsing the JSON argument.
        fragment.mParamsBean = paramsBean;
        Bundle args = new Bundle();
        args.putString(ARG_PARAMS, new Gson().toJson(paramsBean));
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnItemClickInPosterNetImgListener(OnItemClickInPosterNetImgListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity());
        LinearLayout layout = new LinearLayout(requireActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setBackgroundColor(0xFFFFFFFF);

        mIvPoster = new ImageView(requireActivity());
        mIvPoster.setAdjustViewBounds(true);
        layout.addView(mIvPoster, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tvSave = new TextView(requireActivity());
        tvSave.setText("保存到相册");
        tvSave.setTextSize(16);
        tvSave.setGravity(Gravity.CENTER);
        // Converts 14 dp to pixels; for example, a density of 3.0 gives 42 px on each side.
        int padding = (int) (14 * getResources().getDisplayMetrics().density);
        tvSave.setPadding(padding, padding, padding, padding);
        tvSave.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mPosterUrl)) {
                return;
            }
            if (mListener != null) {
                mListener.onItemClickSaveSystemCount(mPosterUrl);
            }
            // The dialog is dismissed once a URL exists, even when no listener is set.
            dismiss();
        });
        layout.addView(tvSave, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(layout);
        // This must run before requestPoster, which serializes mParamsBean into the request body.
        if (mParamsBean == null && getArguments() != null) {
            mParamsBean = new Gson().fromJson(getArguments().getString(ARG_PARAMS), PostGoodsPosterRequest.ParamsBean.class);
        }
        requestPoster();
        return dialog;
    }

    /**
     * 请求后台生成的商品海报
     */
    private void requestPoster() {
        OkHttpUtils.postString().url(Constants.SHOP_BASE_URL)
                .content(new Gson().toJson(new PostGoodsPosterRequest(2, "product_poster", mParamsBean)))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject result = JSONObject.parseObject(response).getJSONObject("result");
                            if ("success".equals(result.getString("status"))) {
                                // If a success response has no data object, this line throws.
                                // Control then ends in the catch with mPosterUrl unchanged.
                                mPosterUrl = result.getJSONObject("data").getString("posterUrl");
                                // isAdded guards requireActivity, which throws if the fragment was
                                // detached while the request was in flight. mPosterUrl is assigned
                                // either way.
                                if (isAdded() && !TextUtils.isEmpty(mPosterUrl)) {
                                    Glide.with(requireActivity()).load(mPosterUrl).into(mIvPoster);
                                }
                            }
                        } catch (Exception e) {
                            Log.i(TAG, "商品海报数据解析失败");
                        }
                    }
                });
    }

    /**
     * 点击保存海报的回调，参数为海报图片地址
     */
    public interface OnItemClickInPosterNetImgListener {
        /**
         * The URL passed here is never empty, because the click handler returns early when it is
         * empty.
         */
        void onItemClickSaveSystemCount(String url);
    }
}
