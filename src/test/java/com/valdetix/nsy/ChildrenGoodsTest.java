/*
 * Drives the children's shop screens end to end against the store held by backend, so each
 * assertion checks both what a screen shows and what a store row holds afterwards. A test starts
 * an activity, clicks a view, takes the intent that the click started and starts the next screen
 * from it. Where a screen was opened for a result, the test hands the result back by hand. All
 * tests share the store, so setup empties the child-module cart rows and resets the stock of
 * product 201, and the coupon test puts its coupon back to unused.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.webkit.WebView;

import com.valdetix.backend.Store;
import com.valdetix.nsy.main.activity.ChildrenBuyedGoodsListActivity;
import com.valdetix.nsy.main.activity.ChildrenConfirmOrderActivity;
import com.valdetix.nsy.main.activity.ChildrenCountryActivity;
import com.valdetix.nsy.main.activity.ChildrenGoodsDetailTabScrollActivity;
import com.valdetix.nsy.main.activity.ChildrenGoodsListWebPageActivity;
import com.valdetix.nsy.main.activity.ChildrenGoodsOrderDetailActivity;
import com.valdetix.nsy.main.activity.ChildrenSearchGoodsActivity;
import com.valdetix.nsy.main.activity.ChildrenShopBagActivity;
import com.valdetix.nsy.main.activity.ChildrenSearchGoodsThinkWordListActivity;
import com.valdetix.nsy.main.activity.ChildrenShopOrderPaySuccessActivity;
import com.valdetix.nsy.main.activity.ChooseCheapWayActivity;
import com.valdetix.nsy.main.activity.FastBuyChildrenConfirmOrderActivity;
import com.valdetix.nsy.model.SearchKeywordResponse;
import com.valdetix.nsy.model.XiaDanOrderBean;
import com.valdetix.nsy.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;
import org.robolectric.shadows.ShadowActivity;

/** Children's shop: goods list page, goods detail, bag, confirm order, pay, pay success, bought goods. */
public class ChildrenGoodsTest extends BackendTestBase {

    /**
     * Runs before each test. It signs in the seed user and drops only this module's cart rows, so
     * every test starts with an empty children's bag. It also puts product 201 back to 20 in
     * stock, because the purchase test takes it to 18 and the sold-out test sets it to 2.
     */
    @Before
    public void emptyBag() {
        signInSeedUser();
        backend.store().table("cart").removeIf(c -> "child".equals(c.get("module")));
        storeRow("childGoods", "productId", 201).put("stock", "20");
    }

    /**
     * Full purchase of product 201. Two units at 49.00 make 98.00, submitting the order takes
     * stock from 20 to 18, and balance payment takes 200.00 down to 102.00. The order code then
     * links the bought list to the order detail.
     */
    @Test
    public void buyGoodsFromListPageThroughBagAndBalancePay() {
        Map<String, Object> user = storeRow("users", "authKey", Store.SEED_AUTH_KEY);
        user.put("balance", "200.00");
        // The list page is reached through the home screen's look-more link, and the intent that
        // link starts is used to open it.
        start(ChildrenCountryActivity.class, null).findViewById(R.id.tv_look_more).performClick();
        ChildrenGoodsListWebPageActivity page = start(ChildrenGoodsListWebPageActivity.class, nextStarted());
        WebView web = page.findViewById(R.id.webpage_webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("child/list?authKey=" + Store.SEED_AUTH_KEY));
        // Calls the page's WebViewClient as if the web page had navigated to an app link. The
        // client turns that link into a start of the detail screen carrying productId 201.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "app://intoGoodsDetail?productId=201");
        Intent toDetail = nextStarted();
        assertEquals("201", toDetail.getStringExtra("productId"));

        ChildrenGoodsDetailTabScrollActivity detail = start(ChildrenGoodsDetailTabScrollActivity.class, toDetail);
        assertEquals("益智积木", text(detail, R.id.tv_product_name));
        assertTrue(shownText(row(detail, R.id.rv_similar_goods, 0)).contains("默认规格")); // a liked goods' spec line
        detail.findViewById(R.id.tv_add_shop_car).performClick();
        // settle lets the add-to-bag call and its view update finish before the count is read.
        settle();
        assertEquals("1", text(detail, R.id.tv_this_goods_number));
        detail.findViewById(R.id.rl_shop_car).performClick();

        ChildrenShopBagActivity bag = start(ChildrenShopBagActivity.class, nextStarted());
        // One unit of product 201 is 49.00, and the plus button below doubles it to 98.00.
        assertEquals("¥49.00", text(bag, R.id.tv_all_goods_price));
        row(bag, R.id.rv_shopcar_goods_list, 0).findViewById(R.id.iv_add_shop_car).performClick();
        settle();
        assertEquals("¥98.00", text(bag, R.id.tv_all_goods_price));
        // The detail screen is still alive under the bag and already shows 2, so a quantity change
        // made in the bag reaches it without reopening it.
        assertEquals("2", text(detail, R.id.tv_this_goods_number));
        bag.findViewById(R.id.tv_go_to_settle_accounts).performClick();
        ChildrenConfirmOrderActivity confirm = start(ChildrenConfirmOrderActivity.class, nextStarted());
        assertEquals("¥98.00", text(confirm, R.id.tv_all_goods_price));
        assertTrue(shownText(row(confirm, R.id.rv_goods_show, 0)).contains("益智积木"));
        confirm.findViewById(R.id.tv_submit_order).performClick();
        settle();
        Intent toPay = nextStarted();
        XiaDanOrderBean order = (XiaDanOrderBean) toPay.getSerializableExtra("orderbean");
        assertEquals("98.00", order.getAmount());
        // Stock is taken when the order is submitted, before payment: 20 - 2 = 18.
        assertEquals("18", storeRow("childGoods", "productId", 201).get("stock"));

        WXPayEntryActivity pay = start(WXPayEntryActivity.class, toPay);
        pay.findViewById(R.id.rl_balance_pay).performClick();
        pay.findViewById(R.id.btn_confirm_pay).performClick();
        // Balance payment asks for confirmation, and the balance drops only after it is confirmed:
        // 200.00 - 98.00 = 102.00.
        confirmDialog();
        assertEquals("102.00", user.get("balance"));
        // A paid order closes the bag, detail and confirm screens that led to it.
        assertTrue(bag.isFinishing() && detail.isFinishing() && confirm.isFinishing());
        Intent toSuccess = nextStarted();
        assertEquals(ChildrenShopOrderPaySuccessActivity.class.getName(), toSuccess.getComponent().getClassName());
        ChildrenShopOrderPaySuccessActivity success = start(ChildrenShopOrderPaySuccessActivity.class, toSuccess);
        assertEquals("98.00", text(success, R.id.tv_pay_amount));

        // The bought list needs no extras, and the order just paid, 98.00, must already be in it.
        ChildrenBuyedGoodsListActivity bought = start(ChildrenBuyedGoodsListActivity.class, null);
        assertTrue(shownText(bought.getWindow().getDecorView()).contains("98.00"));
        row(bought, R.id.rv_orders, 0).findViewById(R.id.rl_buyed_goods_list).performClick();
        ChildrenGoodsOrderDetailActivity orderDetail = start(ChildrenGoodsOrderDetailActivity.class, nextStarted());
        assertEquals(order.getOrderCode(), text(orderDetail, R.id.tv_order_number));
        assertEquals("余额支付", text(orderDetail, R.id.tv_pay_way));
        assertEquals("¥98.00", text(orderDetail, R.id.tv_pay_total_amount));
    }

    /** Lets the app's one-second repeated-click guard pass. */
    static void laterClick() {
        // settle runs first, so pending work from the last click finishes before time passes. The
        // 1100 ms sleep then clears the one-second guard with 100 ms to spare.
        settle();
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing it, so the runner still sees the
            // interruption.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Buy-now skips the bag: the detail hands a single sku to the fast-buy order screen. There,
     * choosing the 3.00 coupon takes 49.00 down to 46.00.
     */
    @Test
    public void fastBuyWithACouponOrdersTheDiscountedAmount() {
        ChildrenGoodsDetailTabScrollActivity detail = start(ChildrenGoodsDetailTabScrollActivity.class,
                new Intent().putExtra("productId", "201"));
        detail.findViewById(R.id.tv_fast_buy).performClick();
        Intent toFastBuy = nextStarted();
        // The sku is the product id followed by _0, the same form the bag test builds as id +
        // "_0".
        assertEquals("201_0", toFastBuy.getStringExtra("sku"));
        FastBuyChildrenConfirmOrderActivity fastBuy = start(FastBuyChildrenConfirmOrderActivity.class, toFastBuy);
        assertEquals("¥49.00", text(fastBuy, R.id.tv_all_goods_price));
        fastBuy.findViewById(R.id.tv_cheap_way).performClick();
        // The coupon picker is started for a result, and its request intent is kept because it is
        // needed again below to route the result back.
        ShadowActivity.IntentForResult forResult = shadowOf(fastBuy).getNextStartedActivityForResult();
        ChooseCheapWayActivity choose = start(ChooseCheapWayActivity.class, forResult.intent);
        String offered = shownText(row(choose, R.id.rv_cheap_way, 0).getRootView());
        // For a 49.00 order only the 3.00 coupon is offered, and the coupon whose name carries a
        // 100 threshold is left out.
        assertTrue(offered, offered.contains("无门槛3元") && !offered.contains("满100减10"));
        row(choose, R.id.rv_cheap_way, 0).findViewById(R.id.rl_cheap_way).performClick();
        // Robolectric does not deliver the picker's result on its own, so the result code and
        // intent are handed to the order screen by hand.
        shadowOf(fastBuy).receiveResult(forResult.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        settle();
        assertEquals("¥46.00", text(fastBuy, R.id.tv_all_goods_price));
        assertEquals("-¥3.00", text(fastBuy, R.id.tv_cheap_reduce_charge));
        fastBuy.findViewById(R.id.tv_submit_order).performClick();
        settle();
        assertEquals("46.00", ((XiaDanOrderBean) nextStarted().getSerializableExtra("orderbean")).getAmount());
        // Submitting the order marks the chosen coupon with status 1, the value the coupon tests
        // count as used. The next line puts it back to 0 so later tests can still pick it.
        assertEquals("1", storeRow("coupons", "couponName", "无门槛3元").get("status"));
        storeRow("coupons", "couponName", "无门槛3元").put("status", "0");
    }

    /**
     * Two bag rows, 201 at 49.00 and 202 at 25.00, both checked. The total sums only checked rows
     * (74.00, then 25.00, then 0.00), settling with nothing checked is refused, and 202 with stock
     * 1 cannot go above quantity 1.
     */
    @Test
    public void bagSelectionCountAndStockRules() {
        for (int id : new int[]{201, 202}) {
            // Map.of is immutable, so its entries are copied into a LinkedHashMap that the app can
            // change. itemId is 9000 + id, which gives 9201 and 9202.
            Map<String, Object> c = new LinkedHashMap<>(Map.of("userID", 1, "productId", id, "sku", id + "_0", "quantity", 1,
                    "checked", true, "module", "child", "itemId", 9000 + id));
            backend.store().table("cart").add(c);
        }
        // Row 202 already has quantity 1 and now stock 1, so the plus on row 1 below must be
        // refused.
        storeRow("childGoods", "productId", 202).put("stock", "1");
        ChildrenShopBagActivity bag = start(ChildrenShopBagActivity.class, null);
        assertEquals("¥74.00", text(bag, R.id.tv_all_goods_price));
        assertTrue(bag.findViewById(R.id.tv_all_select).isSelected());
        // Unchecking row 0 leaves 25.00, which shows row 0 is the 49.00 item, and the select-all
        // mark clears.
        row(bag, R.id.rv_shopcar_goods_list, 0).findViewById(R.id.rl_select_goods).performClick();
        settle();
        assertEquals("¥25.00", text(bag, R.id.tv_all_goods_price));
        assertTrue(!bag.findViewById(R.id.tv_all_select).isSelected());
        // Select-all toggles. The first tap checks both rows again (74.00), and the second tap
        // clears both (0.00).
        bag.findViewById(R.id.ll_all_select).performClick();
        settle();
        assertEquals("¥74.00", text(bag, R.id.tv_all_goods_price));
        bag.findViewById(R.id.ll_all_select).performClick();
        settle();
        assertEquals("¥0.00", text(bag, R.id.tv_all_goods_price));
        // With no row checked, settling shows a toast instead of starting the order screen.
        bag.findViewById(R.id.tv_go_to_settle_accounts).performClick();
        assertEquals("请至少选择一个商品", ShadowToast.getTextOfLatestToast());

        row(bag, R.id.rv_shopcar_goods_list, 1).findViewById(R.id.iv_add_shop_car).performClick();
        settle();
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        // Reducing a row that is at quantity 1 asks to remove it, and confirming leaves only the
        // other row.
        row(bag, R.id.rv_shopcar_goods_list, 0).findViewById(R.id.iv_reduce_shop_car).performClick();
        confirmDialog();
        assertEquals(1, bag.<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.rv_shopcar_goods_list).getAdapter().getItemCount());
        assertTrue(shownText(row(bag, R.id.rv_shopcar_goods_list, 0)).contains("儿童水杯"));
    }

    /**
     * With stock 2, the detail's add and plus buttons reach 2, after which the add button shows
     * the sold-out text and a third unit is refused. Minus then lowers both the goods count and
     * the bag badge to 1.
     */
    @Test
    public void detailCountsTheBagAndShowsSoldOut() {
        storeRow("childGoods", "productId", 201).put("stock", "2");
        ChildrenGoodsDetailTabScrollActivity detail = start(ChildrenGoodsDetailTabScrollActivity.class,
                new Intent().putExtra("productId", "201"));
        detail.findViewById(R.id.tv_add_shop_car).performClick();
        // Every detail click is followed by laterClick, because these buttons ignore a second tap
        // within one second.
        laterClick();
        detail.findViewById(R.id.ll_add_this_goods_from_shop_car).performClick();
        laterClick();
        assertEquals("2", text(detail, R.id.tv_this_goods_number));
        assertEquals("已售罄", text(detail, R.id.tv_add_shop_car));
        detail.findViewById(R.id.ll_add_this_goods_from_shop_car).performClick();
        laterClick();
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.ll_reduce_this_goods_from_shop_car).performClick();
        // settle is enough here, since no further click follows.
        settle();
        assertEquals("1", text(detail, R.id.tv_this_goods_number));
        assertEquals("1", text(detail, R.id.tv_shop_car_number));
    }

    /**
     * Suggestions follow the typed text, and an empty box shows a prompt toast. Tapping a
     * suggestion finishes with RESULT_OK and the chosen keyword bean, and the search screen then
     * accepts that bean as a result.
     */
    @Test
    public void thinkWordsFollowTheTextAndReturnTheChosenWord() {
        ChildrenSearchGoodsThinkWordListActivity think = start(ChildrenSearchGoodsThinkWordListActivity.class, null);
        EditText search = think.findViewById(R.id.et_search_activity_search);
        search.setText("积木");
        settle();
        assertTrue(shownText(row(think, R.id.rv_goods_think_word, 0)).contains("益智积木"));
        // Clearing the text brings up the prompt toast with no settle in between.
        search.setText("");
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
        search.setText("水杯");
        settle();
        row(think, R.id.rv_goods_think_word, 0).findViewById(R.id.rl_click).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(think).getResultCode());
        SearchKeywordResponse.ResultBean.SearchKeywordBean chosen = (SearchKeywordResponse.ResultBean.SearchKeywordBean)
                shadowOf(think).getResultIntent().getSerializableExtra("searchKeywordBean");
        assertEquals("儿童水杯", chosen.getProductName());

        // the search screen lists the chosen word's goods
        ChildrenSearchGoodsActivity results = start(ChildrenSearchGoodsActivity.class, null);
        // Focusing the search box starts the suggestion screen for a result. The result intent
        // kept from the suggestion screen above is reused here as its answer.
        results.findViewById(R.id.et_search_activity_search).requestFocus();
        Intent asked = shadowOf(results).getNextStartedActivityForResult().intent;
        nextStarted();
        shadowOf(results).receiveResult(asked, Activity.RESULT_OK, shadowOf(think).getResultIntent());
        settle();
        assertTrue(shownText(row(results, R.id.rv_goods, 0)).contains("儿童水杯"));
    }
}
