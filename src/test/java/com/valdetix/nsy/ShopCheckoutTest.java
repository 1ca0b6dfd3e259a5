/*
 * Exercises checkout end to end under Robolectric: each test signs in, fills the cart through
 * helpers shared with the browsing and cart tests, then starts each screen from the intent the
 * previous screen launched. It checks both what a screen shows and the rows held in the backend
 * store's tables, which are live maps the app changes in place. The static helpers order, balance,
 * submit and pay are shared by the tests; submit also asserts that submitting ends on the pay
 * screen. Tests that change seeded data (default address, balance, an address's depot) put it back
 * in finally blocks so later tests see the seeded values.
 */
package com.valdetix.nsy;

import static com.valdetix.nsy.ShopBrowsingTest.clickText;
import static com.valdetix.nsy.ShopBrowsingTest.shown;
import static com.valdetix.nsy.ShopBrowsingTest.signIn;
import static com.valdetix.nsy.ShopCartTest.cartHolds;
import static com.valdetix.nsy.ShopCartTest.confirmDialog;
import static com.valdetix.nsy.ShopCartTest.quantityOf;
import static com.valdetix.nsy.ShopCartTest.waitOutClickFilter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.valdetix.backend.Store;
import com.valdetix.nsy.main.activity.ChooseCheapWayActivity2;
import com.valdetix.nsy.main.activity.ChoosePostHomeAddressActivity2;
import com.valdetix.nsy.main.activity.ChoosePostWayActivity;
import com.valdetix.nsy.main.activity.ConfirmOrderActivity3;
import com.valdetix.nsy.main.activity.ShopCartActivity;
import com.valdetix.nsy.main.activity.WebPageActivity;
import com.valdetix.nsy.model.XiaDanOrderBean;
import com.valdetix.nsy.main.activity.GoodsDetailTabScrollActivity;
import com.valdetix.nsy.main.activity.VirtualDetailConfirmOrderWebPageActivity;
import com.valdetix.nsy.main.activity.VirtualGoodsDetailTabScrollActivity;
import com.valdetix.nsy.wxapi.WXPayEntryActivity;
import com.valdetix.nsy.wxapi.WXPayEntryActivity2;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Checkout: the cart's settle button, the confirm-order screen and its choosers (delivery
 * way, coupon, address), order creation and payment by balance or WeChat (unpaid here).
 */
@Config(qualifiers = "w360dp-h3000dp")
public class ShopCheckoutTest extends BackendTestBase {

    /**
     * Scans the orders table for the row whose orderCode equals code and returns that live map, so
     * later changes made by the app, such as paid turning true, show through without another
     * lookup. Returns null when no row matches; code itself must not be null because equals is
     * called on it.
     */
    static Map<String, Object> order(String code) {
        for (Map<String, Object> o : backend.store().table("orders")) {
            if (code.equals(o.get("orderCode"))) {
                return o;
            }
        }
        return null;
    }

    static double balance() {
        // The balance may be held as a string or a number, so String.valueOf followed by
        // parseDouble reads both, e.g. "100.00" gives 100.0; a missing balance becomes "null" and
        // fails to parse.
        return Double.parseDouble(String.valueOf(backend.store().userByKey(Store.SEED_AUTH_KEY).get("balance")));
    }

    /** Submits the confirm screen; returns the pay screen's intent. */
    static Intent submit(ConfirmOrderActivity3 confirm) {
        confirm.findViewById(R.id.tvSubmitOrder).performClick();
        // Settles before taking the next started intent, so the pay screen that follows order
        // creation has been launched by the time it is read.
        settle();
        Intent pay = nextStarted();
        // Guards that submitting reached the pay screen rather than stopping at a toast; callers
        // read the "orderbean" extra from the returned intent.
        assertEquals(WXPayEntryActivity2.class.getName(), pay.getComponent().getClassName());
        return pay;
    }

    static void pay(WXPayEntryActivity2 screen) {
        // Pays with whichever way the screen has selected, which is balance unless rl_wx_pay was
        // clicked first; the click only opens a confirmation dialog, and confirmDialog answers it.
        screen.findViewById(R.id.btn_confirm_pay).performClick();
        confirmDialog();
    }

    @Test
    public void cartCheckoutCreatesTheOrderAndPaysItByBalance() {
        signIn();
        // Product 102 is held twice in the cart and ticked for settling;
        // emptyCartHasNothingToSettle shows that an unticked line is not settled.
        cartHolds(new Object[] {102, 2, true});
        // Lets the click filter's interval pass before the first tap on the cart;
        // aQuickSecondTapOnSubmitOrdersOnlyOnce shows that quick taps can be dropped.
        waitOutClickFilter();
        ShopCartActivity cart = start(ShopCartActivity.class, null);
        cart.findViewById(R.id.tv_go_to_settle_accounts).performClick();
        Intent confirmIntent = nextStarted();
        assertEquals(ConfirmOrderActivity3.class.getName(), confirmIntent.getComponent().getClassName());

        ConfirmOrderActivity3 confirm = start(ConfirmOrderActivity3.class, confirmIntent);
        String shown = shown(confirm);
        // 2 x 15.80 plus 6.00 freight under 49
        assertTrue(shown, shown.contains("海南香蕉 3斤") && shown.contains("¥37.60") && shown.contains("翠湖花园1栋1单元101"));
        confirm.findViewById(R.id.rlGoodsNumClickLayout).performClick();
        Intent goodsList = nextStarted();
        // The goods list is opened for one supplier, and the seeded banana's supplier is "1".
        assertEquals("1", goodsList.getStringExtra("supplierId"));
        String goods = shown(start(com.valdetix.nsy.main.activity.ConfirmOrderGoodsListActivity3.class, goodsList));
        assertTrue(goods, goods.contains("共1件商品") && goods.contains("海南香蕉 3斤"));

        XiaDanOrderBean bean = (XiaDanOrderBean) submit(confirm).getSerializableExtra("orderbean");
        Map<String, Object> order = order(bean.getOrderCode());
        // The amount is stored as a two-decimal string, so it is compared as "37.60" and not as a
        // number.
        assertEquals("37.60", order.get("amount"));
        // The order is created unpaid, and submitting takes the settled line out of the cart, so
        // quantityOf(102) is null.
        assertEquals(false, order.get("paid"));
        assertNull(quantityOf(102));

        // The balance is read before paying so the exact decrease can be checked: before minus
        // 37.60, within 0.001 to absorb double rounding.
        double before = balance();
        WXPayEntryActivity2 pay = start(WXPayEntryActivity2.class, new Intent().putExtra("orderbean", bean));
        assertTrue(shown(pay).contains("¥37.60"));
        pay(pay);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        // order was fetched before paying; it shows paid only because it is the same live row the
        // payment updated.
        assertEquals(true, order.get("paid"));
        assertEquals(before - 37.60, balance(), 0.001);
        // the confirm screen hears pay_success and opens the pay result page
        Intent result = nextStarted();
        assertEquals(WebPageActivity.class.getName(), result.getComponent().getClassName());
        // The result page loads the h5Url carried by the order bean, so the URL is checked against
        // the bean and not against a fixed string.
        assertEquals(bean.getH5Url(), result.getStringExtra("webUrl"));
    }

    @Test
    public void choosersChangeDeliveryCouponAndAddress() {
        signIn();
        try {
            // The chooser steps run inside try so the default address is restored even when an
            // assertion fails partway through.
            choosers();
        } finally {
            // choosing an address makes it the default: the seeded home address is the default again
            for (Map<String, Object> a : backend.store().table("addresses")) {
                if (ShopCartTest.same(a.get("userID"), 1)) {
                    // Sets true only on user 1's row aliased "家" and false on every other row of
                    // that user, undoing the default that the address chooser moved.
                    a.put("isDefault", "家".equals(a.get("aliases")));
                }
            }
        }
    }

    /**
     * Walks the three choosers in order: delivery way, coupon, address. Each one is started for a
     * result, and its result intent is handed back with receiveResult, because the chooser and the
     * confirm screen are created separately and Robolectric does not route results between them on
     * its own.
     */
    private void choosers() {
        cartHolds(new Object[] {101, 1, true});
        ConfirmOrderActivity3 confirm = start(ConfirmOrderActivity3.class, null);
        // 29.90 plus 6.00 freight for home delivery
        assertTrue(shown(confirm).contains("¥35.90"));

        waitOutClickFilter();
        confirm.findViewById(R.id.rlPostWay).performClick();
        // Uses getNextStartedActivityForResult instead of nextStarted because receiveResult
        // matches the reply to its request by this same intent.
        Intent wayIntent = shadowOf(confirm).getNextStartedActivityForResult().intent;
        ChoosePostWayActivity way = start(ChoosePostWayActivity.class, wayIntent);
        android.widget.ListView ways = way.findViewById(R.id.lvShipMethod);
        // Row 1 is the second way, store pickup, whose result carries storeId "1"; the freight
        // drops, 35.90 minus 6.00 gives 29.90.
        ways.performItemClick(ways.getChildAt(1), 1, 1);
        assertEquals("1", shadowOf(way).getResultIntent().getStringExtra("storeId"));
        shadowOf(confirm).receiveResult(wayIntent, Activity.RESULT_OK, shadowOf(way).getResultIntent());
        settle();
        // picked up in the store: no freight
        assertTrue(shown(confirm).contains("¥29.90") && shown(confirm).contains("到店自提"));

        waitOutClickFilter();
        confirm.findViewById(R.id.rlCheapWay).performClick();
        Intent couponIntent = shadowOf(confirm).getNextStartedActivityForResult().intent;
        ChooseCheapWayActivity2 coupons = start(ChooseCheapWayActivity2.class, couponIntent);
        // the pager is 300dp high: bring the third coupon into view
        ((androidx.recyclerview.widget.RecyclerView) coupons.findViewById(R.id.rvCanOrDontCanUseCheapWays)).scrollToPosition(2);
        settle();
        clickLabel(coupons.getWindow().getDecorView(), "无门槛3元");
        // llEnter confirms the coupon ticked by the label click; the confirm screen then shows
        // 29.90 minus 3.00 = 26.90.
        coupons.findViewById(R.id.llEnter).performClick();
        shadowOf(confirm).receiveResult(couponIntent, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        settle();
        assertTrue(shown(confirm).contains("¥26.90"));

        confirm.findViewById(R.id.rlPostHomeAddress).performClick();
        Intent addressIntent = shadowOf(confirm).getNextStartedActivityForResult().intent;
        ChoosePostHomeAddressActivity2 addresses = start(ChoosePostHomeAddressActivity2.class, addressIntent);
        androidx.recyclerview.widget.RecyclerView rows = addresses.findViewById(R.id.rv_my_address);
        // Clicks every visible row that mentions the office address; only rows that are laid out
        // are children, so the address must be on screen.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shownText(rows.getChildAt(i)).contains("示例大厦18楼")) {
                rows.getChildAt(i).findViewById(R.id.ll_address_click).performClick();
            }
        }
        // Settles before reading the chooser's result intent, so the result set after the click is
        // there to hand back.
        settle();
        shadowOf(confirm).receiveResult(addressIntent, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        settle();
        assertTrue(shown(confirm).contains("示例大厦18楼"));

        XiaDanOrderBean bean = (XiaDanOrderBean) submit(confirm).getSerializableExtra("orderbean");
        Map<String, Object> order = order(bean.getOrderCode());
        // 26.90 is the item's 29.90 minus the 3.00 coupon with no freight for pickup, and the
        // order still records the chosen address.
        assertEquals("26.90", order.get("amount"));
        assertTrue(String.valueOf(order.get("shipAddress")).contains("示例大厦18楼"));
    }

    @Test
    public void payWaysRefuseShortBalanceAndLeaveWeChatUnpaid() {
        signIn();
        // 10 kg rice x 4 = 236.00, more than the seeded balance is likely to hold after other tests
        cartHolds(new Object[] {104, 4, true});
        Map<String, Object> user = backend.store().userByKey(Store.SEED_AUTH_KEY);
        Object kept = user.get("balance");
        user.put("balance", "100.00");
        try {
            ConfirmOrderActivity3 confirm = start(ConfirmOrderActivity3.class, null);
            XiaDanOrderBean bean = (XiaDanOrderBean) submit(confirm).getSerializableExtra("orderbean");
            WXPayEntryActivity2 pay = start(WXPayEntryActivity2.class, new Intent().putExtra("orderbean", bean));
            pay(pay);
            assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
            // A refused balance payment leaves the stored value untouched, still the same "100.00"
            // string.
            assertEquals("100.00", user.get("balance"));

            // Switching to WeChat then trying again hits the missing-WeChat toast, and the order
            // keeps paid false and orderMainStatus 1, compared through String.valueOf because the
            // status may be stored as a number.
            pay.findViewById(R.id.rl_wx_pay).performClick();
            pay(pay);
            assertEquals("请确保已经安装最新版本微信,否则无法使用微信支付", ShadowToast.getTextOfLatestToast());
            assertEquals(false, order(bean.getOrderCode()).get("paid"));
            assertEquals("1", String.valueOf(order(bean.getOrderCode()).get("orderMainStatus")));

            // closing the pay screen unpaid closes the confirm screen and shows the shop's orders tab
            com.valdetix.nsy.main.activity.MainActivity shop = start(com.valdetix.nsy.main.activity.MainActivity.class, null);
            // A fresh pay screen for the same order is opened just to be closed unpaid; the shop
            // screen was started first so its tab change can be seen.
            start(WXPayEntryActivity2.class, new Intent().putExtra("orderbean", bean)).findViewById(R.id.iv_close).performClick();
            settle();
            assertTrue(confirm.isFinishing());
            assertTrue(shop.findViewById(R.id.tv_wode).isSelected());
            assertTrue(shownText(shop.getWindow().getDecorView()).contains("待付款"));
        } finally {
            // Puts back the exact balance object kept before the change, whatever its type.
            user.put("balance", kept);
        }
    }

    @Test
    public void emptyCartHasNothingToSettle() {
        signIn();
        // The only cart line is unticked, so the confirm screen has nothing to settle and stays
        // open after the refusal toast.
        cartHolds(new Object[] {101, 1, false});
        ConfirmOrderActivity3 confirm = start(ConfirmOrderActivity3.class, null);
        confirm.findViewById(R.id.tvSubmitOrder).performClick();
        settle();
        assertEquals("没有可结算订单", ShadowToast.getTextOfLatestToast());
        assertFalse(confirm.isFinishing());
    }

    @Test
    public void fastBuyOrdersOnlyThatGoodsAndKeepsTheCart() {
        signIn();
        cartHolds(new Object[] {102, 2, true});
        // The fast-buy button on the detail page of 104 starts the confirm screen with sku "104_0"
        // and count "1" instead of reading the cart.
        GoodsDetailTabScrollActivity detail = start(GoodsDetailTabScrollActivity.class, new Intent().putExtra("productId", "104"));
        detail.findViewById(R.id.tv_fast_buy).performClick();
        Intent confirmIntent = nextStarted();
        assertEquals("104_0", confirmIntent.getStringExtra("sku"));
        assertEquals("1", confirmIntent.getStringExtra("count"));

        ConfirmOrderActivity3 confirm = start(ConfirmOrderActivity3.class, confirmIntent);
        String shown = shown(confirm);
        assertTrue(shown, shown.contains("东北大米 10kg") && !shown.contains("海南香蕉 3斤"));
        XiaDanOrderBean bean = (XiaDanOrderBean) submit(confirm).getSerializableExtra("orderbean");
        // The order holds only the rice, one at 59.00, and the ticked banana line stays in the
        // cart at quantity 2.
        assertEquals("59.00", order(bean.getOrderCode()).get("amount"));
        assertTrue(ShopCartTest.same(quantityOf(102), 2));
    }

    @Test
    public void aQuickSecondTapOnSubmitOrdersOnlyOnce() {
        signIn();
        GoodsDetailTabScrollActivity detail = start(GoodsDetailTabScrollActivity.class, new Intent().putExtra("productId", "104"));
        detail.findViewById(R.id.tv_fast_buy).performClick();
        ConfirmOrderActivity3 confirm = start(ConfirmOrderActivity3.class, nextStarted());
        // The count is taken after the confirm screen opens, so only orders created by the taps
        // below are counted.
        int before = backend.store().table("orders").size();
        confirm.findViewById(R.id.tvSubmitOrder).performClick();
        // The second tap comes straight after the first, with no wait and no settle between them;
        // one added row shows the second tap did not order again.
        confirm.findViewById(R.id.tvSubmitOrder).performClick();
        settle();
        assertEquals(before + 1, backend.store().table("orders").size());
    }

    @Test
    public void virtualGoodsBuyPageHandsItsOrderToThePayScreen() {
        signIn();
        VirtualGoodsDetailTabScrollActivity detail = start(VirtualGoodsDetailTabScrollActivity.class, new Intent().putExtra("productId", "103"));
        detail.findViewById(R.id.tv_fast_buy).performClick();
        Intent buyIntent = nextStarted();
        assertEquals(VirtualDetailConfirmOrderWebPageActivity.class.getName(), buyIntent.getComponent().getClassName());
        VirtualDetailConfirmOrderWebPageActivity buy = start(VirtualDetailConfirmOrderWebPageActivity.class, buyIntent);
        android.webkit.WebView page = buy.findViewById(R.id.webpage_webview);
        // The buy page is loaded with the signed-in user's authKey appended as a query parameter.
        assertEquals(buyIntent.getStringExtra("webUrl") + "?authKey=" + Store.SEED_AUTH_KEY, shadowOf(page).getLastLoadedUrl());

        // the buy page (a host that isn't here) creates the order, then asks the app to pay it
        Map<String, Object> order = new java.util.LinkedHashMap<>();
        order.put("orderId", 9100);
        order.put("orderCode", "NSV9100");
        order.put("userID", 1);
        order.put("amount", "8.50");
        order.put("paid", false);
        order.put("orderMainStatus", 1);
        order.put("module", "shop");
        order.put("items", new java.util.ArrayList<>());
        // The row carries the same fields the checkout tests read, so the balance payment can find
        // it and mark it paid.
        backend.store().table("orders").add(order);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "app://niceShopMallChoosePayWays?orderId=9100&orderCode=NSV9100&amount=8.50");
        Intent payIntent = nextStarted();
        assertEquals(WXPayEntryActivity.class.getName(), payIntent.getComponent().getClassName());

        double before = balance();
        WXPayEntryActivity pay = start(WXPayEntryActivity.class, payIntent);
        pay.findViewById(R.id.btn_confirm_pay).performClick();
        confirmDialog();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(true, order.get("paid"));
        // The pay screen with no 2 in its name takes the balance payment here, marking the
        // hand-added row paid and taking 8.50 off.
        assertEquals(before - 8.50, balance(), 0.001);
    }

    @Test
    public void addressChooserRefusesAddressesOutsideDeliveryAndCouponChooserReturnsTheCoupon() {
        signIn();
        Map<String, Object> office = null;
        for (Map<String, Object> a : backend.store().table("addresses")) {
            if ("公司".equals(a.get("aliases")) && ShopCartTest.same(a.get("userID"), 1)) {
                office = a;
            }
        }
        // Depot "0" puts the office address outside delivery; a null office would fail here, so
        // the seeded user must have an address aliased "公司".
        office.put("depotId", "0");
        try {
            com.valdetix.nsy.main.activity.ChoosePostHomeAddressActivity chooser =
                    start(com.valdetix.nsy.main.activity.ChoosePostHomeAddressActivity.class, null);
            androidx.recyclerview.widget.RecyclerView rows = chooser.findViewById(R.id.rv_my_address);
            // The office row is tried before the home row: the first is refused and the chooser
            // stays open, the second is accepted and closes it with the home address as its
            // result.
            for (String address : new String[] {"示例大厦18楼", "翠湖花园1栋1单元101"}) {
                for (int i = 0; i < rows.getChildCount(); i++) {
                    if (shownText(rows.getChildAt(i)).contains(address)) {
                        rows.getChildAt(i).findViewById(R.id.ll_address_click).performClick();
                    }
                }
                if (address.startsWith("示例")) {
                    assertEquals("该地址未在派送范围内", ShadowToast.getTextOfLatestToast());
                    assertFalse(chooser.isFinishing());
                }
            }
            assertTrue(chooser.isFinishing());
            com.valdetix.nsy.model.MyAddressResponse.ResultBean.AddressBean chosen =
                    (com.valdetix.nsy.model.MyAddressResponse.ResultBean.AddressBean) shadowOf(chooser).getResultIntent().getSerializableExtra("addressBean");
            assertEquals("翠湖花园1栋1单元101", chosen.getAddress());
        } finally {
            // The office's depot goes back to "1" even when an assertion above fails.
            office.put("depotId", "1");
        }

        java.util.ArrayList<com.valdetix.nsy.model.ShopCalculateOrderResponse.ResultBean.DataBean.ProductListsBean.CouponListBean> coupons = new java.util.ArrayList<>();
        // Each entry is id, name and price; "-1" with an empty price stands for using no coupon,
        // and a priced coupon is shown as "name : ¥price".
        for (String[] c : new String[][] {{"-1", "不使用优惠", ""}, {"1003", "满50减5", "5.00"}}) {
            com.valdetix.nsy.model.ShopCalculateOrderResponse.ResultBean.DataBean.ProductListsBean.CouponListBean coupon =
                    new com.valdetix.nsy.model.ShopCalculateOrderResponse.ResultBean.DataBean.ProductListsBean.CouponListBean();
            coupon.setTargetId(c[0]);
            coupon.setTargetName(c[1]);
            coupon.setTargetPrice(c[2]);
            coupons.add(coupon);
        }
        com.valdetix.nsy.main.activity.ShopChooseCheapWayActivity cheap = start(com.valdetix.nsy.main.activity.ShopChooseCheapWayActivity.class,
                new Intent().putExtra("couponList", coupons).putExtra("genreId", "1"));
        String shown = shown(cheap);
        assertTrue(shown, shown.contains("不使用优惠") && shown.contains("满50减5 : ¥5.00"));
        clickLabel(cheap.getWindow().getDecorView(), "满50减5 : ¥5.00");
        // The chosen coupon's id is returned, and genreId is passed back unchanged from the
        // starting intent.
        assertEquals("1003", shadowOf(cheap).getResultIntent().getStringExtra("couponId"));
        assertEquals("1", shadowOf(cheap).getResultIntent().getStringExtra("genreId"));
    }

    /**
     * Builds a time-period bean that holds only its label, leaving the check flag at its default.
     */
    private static com.valdetix.nsy.model.PostGoodsTimePeriodRightListBean period(String time) {
        com.valdetix.nsy.model.PostGoodsTimePeriodRightListBean bean = new com.valdetix.nsy.model.PostGoodsTimePeriodRightListBean();
        bean.setPostGoodsTimePeriod(time);
        return bean;
    }

    @Test
    public void deliveryTimeChooserShowsEachDaysPeriodsAndReturnsThePick() {
        java.util.ArrayList<String> days = new java.util.ArrayList<>(java.util.Arrays.asList("今天", "明天"));
        java.util.ArrayList<com.valdetix.nsy.model.PostGoodsTimePeriodRightListBean> today = new java.util.ArrayList<>();
        today.add(period("立即配送"));
        java.util.ArrayList<com.valdetix.nsy.model.PostGoodsTimePeriodRightListBean> tomorrow = new java.util.ArrayList<>();
        tomorrow.add(period("09:00-11:00"));
        tomorrow.add(period("14:00-16:00"));
        // dateNum "0" opens the chooser on today, so only today's single period shows at first.
        com.valdetix.nsy.main.activity.ChoosePostHomeTimeActivity chooser = start(com.valdetix.nsy.main.activity.ChoosePostHomeTimeActivity.class,
                new Intent().putExtra("postGoodsDateList", days).putExtra("todayTimePeriodList", today)
                        .putExtra("tomorrowTimePeriodList", tomorrow).putExtra("dateNum", "0"));
        assertTrue(shown(chooser).contains("立即配送"));
        // Clicking tomorrow swaps the list to tomorrow's two periods and hides today's.
        clickLabel(chooser.getWindow().getDecorView(), "明天");
        String shown = shown(chooser);
        assertTrue(shown, shown.contains("14:00-16:00") && !shown.contains("立即配送"));
        clickLabel(chooser.getWindow().getDecorView(), "14:00-16:00");
        assertTrue(chooser.isFinishing());
        Intent result = shadowOf(chooser).getResultIntent();
        // The result reports day 1 and returns tomorrow's list with only the clicked second period
        // checked.
        assertEquals("1", result.getStringExtra("dateNum"));
        java.util.List<?> picked = (java.util.List<?>) result.getSerializableExtra("tomorrowTimePeriodList");
        assertTrue(((com.valdetix.nsy.model.PostGoodsTimePeriodRightListBean) picked.get(1)).isCheckThisItem());
        assertFalse(((com.valdetix.nsy.model.PostGoodsTimePeriodRightListBean) picked.get(0)).isCheckThisItem());
    }
}
