/*
 * Wraps the goods detail layout, whose root is a LinearLayout, and exposes thirty-eight required
 * child views as final fields. Besides plain platform views, these include a Banner, a MoneyView,
 * a TabLayout, a RecyclerView and two project widgets, CustomScrollView and ProgressWebView. An
 * instance comes from inflate, which builds the tree from the layout resource and may add it to a
 * parent, or from bind on an existing tree. Both paths funnel into bind, which finds each child by
 * ID and throws at the first one missing, so a constructed instance holds no null view. The class
 * only stores references: it sets no listeners, adapters, tabs or content, and leaves all of that
 * to callers.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.valdetix.nsy.widget.CustomScrollView;
import com.valdetix.nsy.widget.ProgressWebView;
import com.github.cchao.MoneyView;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

/**
 * A view binding for the goods detail activity.
 */
public final class ActivityChildrenGoodsDetailTabScrollBinding implements ViewBinding {

    /**
     * Private root, reached through getRoot. It is the same view bind received, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every view field here, this is assigned once by the constructor, is never null
     * afterwards and is never reassigned. Fields with matching names, such as rlAddShopCar and
     * tvAddShopCar, are looked up independently, so one being present says nothing about the
     * other.
     */
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    public final ImageView ivBackIcon;
    @NonNull
    public final RelativeLayout rlShopCar;
    @NonNull
    public final TextView tvShopCarNumber;
    @NonNull
    public final RelativeLayout rlAddShopCar;
    @NonNull
    public final TextView tvAddShopCar;

    @NonNull
    public final RelativeLayout rlCheapWay;
    @NonNull
    public final TextView tvCheapDataText;
    @NonNull
    public final TextView tvGoodsUtilText;
    @NonNull
    public final RelativeLayout rlFastBuy;
    @NonNull
    public final TextView tvFastBuy;

    /**
     * Typed as the Banner class from the com.youth.banner library. bind assigns the found view to
     * this type, so a view with this ID of another class fails with ClassCastException rather than
     * the missing-view NullPointerException.
     */
    @NonNull
    public final Banner bannerMasterImg;

    /**
     * MoneyView comes from the com.github.cchao library. The binding only stores the reference and
     * leaves all setup of its content to callers.
     */
    @NonNull
    public final MoneyView moneyViewGoodsRealPrice;
    @NonNull
    public final TextView tvMarketPrice;

    /**
     * llProductPlace, llProductSize, llProductLevel and llProductSave sit beside TextViews with
     * matching names. Both are kept, so callers can change a container, for example its
     * visibility, separately from its text.
     */
    @NonNull
    public final LinearLayout llProductPlace;
    @NonNull
    public final TextView tvProductPlace;
    @NonNull
    public final TextView tvProductSave;
    @NonNull
    public final TextView tvSaledNumber;
    @NonNull
    public final LinearLayout llProductSize;
    @NonNull
    public final TextView tvProductSize;
    @NonNull
    public final TextView tvProductLevel;

    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final LinearLayout llProductLevel;
    @NonNull
    public final LinearLayout llProductSave;
    @NonNull
    public final TextView tvProductDescription;

    /**
     * The five fields from llReduceThisGoodsFromShopCar to llAddThisGoodsFromShopCar are declared
     * together but bound separately. The binding attaches no click handling, so any such behaviour
     * is set by the caller on these references.
     */
    @NonNull
    public final LinearLayout llReduceThisGoodsFromShopCar;
    @NonNull
    public final ImageView ivReduceFlag;
    @NonNull
    public final TextView tvThisGoodsNumber;
    @NonNull
    public final ImageView ivAddOneFlag;
    @NonNull
    public final LinearLayout llAddThisGoodsFromShopCar;

    /**
     * The binding sets neither an adapter nor a layout manager on rvSimilarGoods. Whatever the
     * layout resource does not declare must be supplied by the caller before items can show.
     */
    @NonNull
    public final RecyclerView rvSimilarGoods;
    @NonNull
    public final TextView tvGoodsUtil;
    @NonNull
    public final LinearLayout llGoodsView;

    /**
     * CustomScrollView and ProgressWebView are the project's own widget classes in
     * com.valdetix.nsy.widget. As with the library types, the layout element with each ID must be
     * that class for bind to succeed.
     */
    @NonNull
    public final CustomScrollView scrollViewGoodsDetail;
    @NonNull
    public final LinearLayout llContainerGoodsDetail;
    @NonNull
    public final ProgressWebView webviewGoodsDetail;
    @NonNull
    public final LinearLayout llDetailView;
    /**
     * The binding adds no tabs to this TabLayout from the Material components library. Its tabs
     * and their selection handling come from the layout or from the caller.
     */
    @NonNull
    public final TabLayout tablayoutGoodsDetail;

    /**
     * Thirty-nine positional arguments: the root first, then every view in alphabetical order of
     * field name, not in field declaration order. Fifteen are TextViews and nine are
     * LinearLayouts, so swapping two of the same type compiles silently and wires a field to the
     * wrong view. bind must pass them in exactly this order.
     */
    private ActivityChildrenGoodsDetailTabScrollBinding(
            @NonNull LinearLayout rootView,
            @NonNull Banner bannerMasterImg,
            @NonNull ImageView ivAddOneFlag,
            @NonNull ImageView ivBackIcon,
            @NonNull ImageView ivReduceFlag,
            @NonNull LinearLayout llAddThisGoodsFromShopCar,
            @NonNull LinearLayout llContainerGoodsDetail,
            @NonNull LinearLayout llDetailView,
            @NonNull LinearLayout llGoodsView,
            @NonNull LinearLayout llProductLevel,
            @NonNull LinearLayout llProductPlace,
            @NonNull LinearLayout llProductSave,
            @NonNull LinearLayout llProductSize,
            @NonNull LinearLayout llReduceThisGoodsFromShopCar,
            @NonNull MoneyView moneyViewGoodsRealPrice,
            @NonNull RelativeLayout rlAddShopCar,
            @NonNull RelativeLayout rlBack,
            @NonNull RelativeLayout rlCheapWay,
            @NonNull RelativeLayout rlFastBuy,
            @NonNull RelativeLayout rlShopCar,
            @NonNull RecyclerView rvSimilarGoods,
            @NonNull CustomScrollView scrollViewGoodsDetail,
            @NonNull TabLayout tablayoutGoodsDetail,
            @NonNull TextView tvAddShopCar,
            @NonNull TextView tvCheapDataText,
            @NonNull TextView tvFastBuy,
            @NonNull TextView tvGoodsUtil,
            @NonNull TextView tvGoodsUtilText,
            @NonNull TextView tvMarketPrice,
            @NonNull TextView tvProductDescription,
            @NonNull TextView tvProductLevel,
            @NonNull TextView tvProductName,
            @NonNull TextView tvProductPlace,
            @NonNull TextView tvProductSave,
            @NonNull TextView tvProductSize,
            @NonNull TextView tvSaledNumber,
            @NonNull TextView tvShopCarNumber,
            @NonNull TextView tvThisGoodsNumber,
            @NonNull ProgressWebView webviewGoodsDetail
    ) {
        this.rootView = rootView;
        this.bannerMasterImg = bannerMasterImg;
        this.ivAddOneFlag = ivAddOneFlag;
        this.ivBackIcon = ivBackIcon;
        this.ivReduceFlag = ivReduceFlag;
        this.llAddThisGoodsFromShopCar = llAddThisGoodsFromShopCar;
        this.llContainerGoodsDetail = llContainerGoodsDetail;
        this.llDetailView = llDetailView;
        this.llGoodsView = llGoodsView;
        this.llProductLevel = llProductLevel;
        this.llProductPlace = llProductPlace;
        this.llProductSave = llProductSave;
        this.llProductSize = llProductSize;
        this.llReduceThisGoodsFromShopCar = llReduceThisGoodsFromShopCar;
        this.moneyViewGoodsRealPrice = moneyViewGoodsRealPrice;
        this.rlAddShopCar = rlAddShopCar;
        this.rlBack = rlBack;
        this.rlCheapWay = rlCheapWay;
        this.rlFastBuy = rlFastBuy;
        this.rlShopCar = rlShopCar;
        this.rvSimilarGoods = rvSimilarGoods;
        this.scrollViewGoodsDetail = scrollViewGoodsDetail;
        this.tablayoutGoodsDetail = tablayoutGoodsDetail;
        this.tvAddShopCar = tvAddShopCar;
        this.tvCheapDataText = tvCheapDataText;
        this.tvFastBuy = tvFastBuy;
        this.tvGoodsUtil = tvGoodsUtil;
        this.tvGoodsUtilText = tvGoodsUtilText;
        this.tvMarketPrice = tvMarketPrice;
        this.tvProductDescription = tvProductDescription;
        this.tvProductLevel = tvProductLevel;
        this.tvProductName = tvProductName;
        this.tvProductPlace = tvProductPlace;
        this.tvProductSave = tvProductSave;
        this.tvProductSize = tvProductSize;
        this.tvSaledNumber = tvSaledNumber;
        this.tvShopCarNumber = tvShopCarNumber;
        this.tvThisGoodsNumber = tvThisGoodsNumber;
        this.webviewGoodsDetail = webviewGoodsDetail;
    }

    /**
     * Returns the top view of the bound tree, for the caller to place in an activity or container.
     * The LinearLayout return type spares a cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the tree is built but not attached, and the root
     * gets no LayoutParams from a container.
     */
    @NonNull
    public static ActivityChildrenGoodsDetailTabScrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent gives the root its LayoutParams even when nothing is attached.
     * attachToParent set to true needs a non-null parent, since addView is called on it.
     */
    @NonNull
    public static ActivityChildrenGoodsDetailTabScrollBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The third argument stays false so LayoutInflater returns the inflated root itself. With
        // true it would return the parent, and bind would receive the wrong view as its root.
        View root = inflater.inflate(
                R.layout.activity_children_goods_detail_tab_scroll,
                parent,
                false
        );
        // Attachment is done here, separately from inflation, and appends the root as the parent's
        // last child. A null parent with attachToParent true throws NullPointerException on this
        // line.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attachment. If a required view is missing, the exception comes after the
        // root is already in the parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all thirty-eight IDs, such as a root inflated
     * elsewhere. findViewById searches rootView and its descendants, and each result is assigned
     * to the declared type, so a view of the wrong class throws ClassCastException. The cast of
     * rootView to LinearLayout comes last, after every lookup has passed.
     */
    @NonNull
    public static ActivityChildrenGoodsDetailTabScrollBinding bind(@NonNull View rootView) {
        // One id variable serves every lookup, so when a check fails the message names the ID
        // whose lookup just returned null.
        int id;
        id = R.id.banner_master_img;
        Banner bannerMasterImg = rootView.findViewById(id);
        // Checks run in alphabetical order of field name and stop at the first failure. If a
        // layout lacked both rl_back and tv_fast_buy, only rl_back would be reported, and
        // tv_fast_buy would surface on the next run after rl_back was restored.
        if (bannerMasterImg == null) {
            // The message appends the full resource name from getResourceName, in
            // package:type/entry form.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.iv_add_one_flag;
        ImageView ivAddOneFlag = rootView.findViewById(id);
        if (ivAddOneFlag == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.iv_back_icon;
        ImageView ivBackIcon = rootView.findViewById(id);
        if (ivBackIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.iv_reduce_flag;
        ImageView ivReduceFlag = rootView.findViewById(id);
        if (ivReduceFlag == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_add_this_goods_from_shop_car;
        LinearLayout llAddThisGoodsFromShopCar = rootView.findViewById(id);
        if (llAddThisGoodsFromShopCar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_container_goods_detail;
        LinearLayout llContainerGoodsDetail = rootView.findViewById(id);
        if (llContainerGoodsDetail == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_detail_view;
        LinearLayout llDetailView = rootView.findViewById(id);
        if (llDetailView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_goods_view;
        LinearLayout llGoodsView = rootView.findViewById(id);
        if (llGoodsView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_product_level;
        LinearLayout llProductLevel = rootView.findViewById(id);
        if (llProductLevel == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_product_place;
        LinearLayout llProductPlace = rootView.findViewById(id);
        if (llProductPlace == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_product_save;
        LinearLayout llProductSave = rootView.findViewById(id);
        if (llProductSave == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_product_size;
        LinearLayout llProductSize = rootView.findViewById(id);
        if (llProductSize == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_reduce_this_goods_from_shop_car;
        LinearLayout llReduceThisGoodsFromShopCar = rootView.findViewById(id);
        if (llReduceThisGoodsFromShopCar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The view with this ID must be a MoneyView or a subclass. A plain TextView here would be
        // found but would fail the assignment with ClassCastException.
        id = R.id.money_view_goods_real_price;
        MoneyView moneyViewGoodsRealPrice = rootView.findViewById(id);
        if (moneyViewGoodsRealPrice == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.rl_add_shop_car;
        RelativeLayout rlAddShopCar = rootView.findViewById(id);
        if (rlAddShopCar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.rl_back;
        RelativeLayout rlBack = rootView.findViewById(id);
        if (rlBack == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.rl_cheap_way;
        RelativeLayout rlCheapWay = rootView.findViewById(id);
        if (rlCheapWay == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.rl_fast_buy;
        RelativeLayout rlFastBuy = rootView.findViewById(id);
        if (rlFastBuy == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.rl_shop_car;
        RelativeLayout rlShopCar = rootView.findViewById(id);
        if (rlShopCar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Found like any other view. Its adapter and layout manager are not checked here, so an
        // unconfigured list still binds without error.
        id = R.id.rv_similar_goods;
        RecyclerView rvSimilarGoods = rootView.findViewById(id);
        if (rvSimilarGoods == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The resource entry keeps its mixed case as scrollView_goods_detail. The field name
        // scrollViewGoodsDetail is derived from it, and any error message prints the entry
        // exactly.
        id = R.id.scrollView_goods_detail;
        CustomScrollView scrollViewGoodsDetail = rootView.findViewById(id);
        if (scrollViewGoodsDetail == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Requires the TabLayout class. Tabs present or absent have no effect on binding.
        id = R.id.tablayout_goods_detail;
        TabLayout tablayoutGoodsDetail = rootView.findViewById(id);
        if (tablayoutGoodsDetail == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_add_shop_car;
        TextView tvAddShopCar = rootView.findViewById(id);
        if (tvAddShopCar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_cheap_data_text;
        TextView tvCheapDataText = rootView.findViewById(id);
        if (tvCheapDataText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_fast_buy;
        TextView tvFastBuy = rootView.findViewById(id);
        if (tvFastBuy == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_goods_util;
        TextView tvGoodsUtil = rootView.findViewById(id);
        if (tvGoodsUtil == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_goods_util_text;
        TextView tvGoodsUtilText = rootView.findViewById(id);
        if (tvGoodsUtilText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_market_price;
        TextView tvMarketPrice = rootView.findViewById(id);
        if (tvMarketPrice == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_product_description;
        TextView tvProductDescription = rootView.findViewById(id);
        if (tvProductDescription == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_product_level;
        TextView tvProductLevel = rootView.findViewById(id);
        if (tvProductLevel == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_product_name;
        TextView tvProductName = rootView.findViewById(id);
        if (tvProductName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_product_place;
        TextView tvProductPlace = rootView.findViewById(id);
        if (tvProductPlace == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_product_save;
        TextView tvProductSave = rootView.findViewById(id);
        if (tvProductSave == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_product_size;
        TextView tvProductSize = rootView.findViewById(id);
        if (tvProductSize == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_saled_number;
        TextView tvSaledNumber = rootView.findViewById(id);
        if (tvSaledNumber == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_shop_car_number;
        TextView tvShopCarNumber = rootView.findViewById(id);
        if (tvShopCarNumber == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_this_goods_number;
        TextView tvThisGoodsNumber = rootView.findViewById(id);
        if (tvThisGoodsNumber == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Last lookup. Reaching the constructor below means all thirty-eight views were found with
        // matching types.
        id = R.id.webview_goods_detail;
        ProgressWebView webviewGoodsDetail = rootView.findViewById(id);
        if (webviewGoodsDetail == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The cast to LinearLayout is the only check on the root's own type. A root of another
        // class passes every lookup above and then fails here with ClassCastException.
        return new ActivityChildrenGoodsDetailTabScrollBinding(
                (LinearLayout) rootView,
                bannerMasterImg,
                ivAddOneFlag,
                ivBackIcon,
                ivReduceFlag,
                llAddThisGoodsFromShopCar,
                llContainerGoodsDetail,
                llDetailView,
                llGoodsView,
                llProductLevel,
                llProductPlace,
                llProductSave,
                llProductSize,
                llReduceThisGoodsFromShopCar,
                moneyViewGoodsRealPrice,
                rlAddShopCar,
                rlBack,
                rlCheapWay,
                rlFastBuy,
                rlShopCar,
                rvSimilarGoods,
                scrollViewGoodsDetail,
                tablayoutGoodsDetail,
                tvAddShopCar,
                tvCheapDataText,
                tvFastBuy,
                tvGoodsUtil,
                tvGoodsUtilText,
                tvMarketPrice,
                tvProductDescription,
                tvProductLevel,
                tvProductName,
                tvProductPlace,
                tvProductSave,
                tvProductSize,
                tvSaledNumber,
                tvShopCarNumber,
                tvThisGoodsNumber,
                webviewGoodsDetail
        );
    }
}
