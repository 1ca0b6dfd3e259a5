package com.valdetix.nsy;

import static com.valdetix.nsy.ChildrenTicketTest.confirmDialog;
import static com.valdetix.nsy.ChildrenTicketTest.item;
import static com.valdetix.nsy.ChildrenTicketTest.row;
import static com.valdetix.nsy.ChildrenTicketTest.signIn;
import static com.valdetix.nsy.ChildrenTicketTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.valdetix.backend.Store;
import com.valdetix.nsy.main.activity.ChildrenBuyedGoodsListActivity;
import com.valdetix.nsy.main.activity.ChildrenConfirmOrderActivity;
import com.valdetix.nsy.main.activity.ChildrenCountryActivity;
import com.valdetix.nsy.main.activity.ChildrenGoodsDetailTabScrollActivity;
import com.valdetix.nsy.main.activity.ChildrenGoodsListWebPageActivity;
import com.valdetix.nsy.main.activity.ChildrenGoodsOrderDetailActivity;
import com.valdetix.nsy.main.activity.ChildrenShopBagActivity;
import com.valdetix.nsy.main.activity.ChildrenShopOrderPaySuccessActivity;
import com.valdetix.nsy.model.XiaDanOrderBean;
import com.valdetix.nsy.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Children's shop: goods list page, goods detail, bag, confirm order, pay, pay success, bought goods. */
public class ChildrenGoodsTest extends BackendTestBase {

    @Before
    public void emptyBag() {
        signIn();
        backend.store().table("cart").removeIf(c -> "child".equals(c.get("module")));
        row("childGoods", "productId", 201).put("stock", "20");
    }

    @Test
    public void buyGoodsFromListPageThroughBagAndBalancePay() {
        Map<String, Object> user = row("users", "authKey", Store.SEED_AUTH_KEY);
        user.put("balance", "200.00");
        start(ChildrenCountryActivity.class, null).findViewById(R.id.tv_look_more).performClick();
        ChildrenGoodsListWebPageActivity page = start(ChildrenGoodsListWebPageActivity.class, nextStarted());
        WebView web = page.findViewById(R.id.webpage_webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("child/list?authKey=" + Store.SEED_AUTH_KEY));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "app://intoGoodsDetail?productId=201");
        Intent toDetail = nextStarted();
        assertEquals("201", toDetail.getStringExtra("productId"));

        ChildrenGoodsDetailTabScrollActivity detail = start(ChildrenGoodsDetailTabScrollActivity.class, toDetail);
        assertEquals("益智积木", text(detail, R.id.tv_product_name));
        detail.findViewById(R.id.tv_add_shop_car).performClick();
        settle();
        assertEquals("1", text(detail, R.id.tv_this_goods_number));
        detail.findViewById(R.id.rl_shop_car).performClick();

        ChildrenShopBagActivity bag = start(ChildrenShopBagActivity.class, nextStarted());
        assertEquals("¥49.00", text(bag, R.id.tv_all_goods_price));
        item(bag, R.id.rv_shopcar_goods_list, 0).findViewById(R.id.iv_add_shop_car).performClick();
        settle();
        assertEquals("¥98.00", text(bag, R.id.tv_all_goods_price));
        bag.findViewById(R.id.tv_go_to_settle_accounts).performClick();
        ChildrenConfirmOrderActivity confirm = start(ChildrenConfirmOrderActivity.class, nextStarted());
        assertEquals("¥98.00", text(confirm, R.id.tv_all_goods_price));
        assertTrue(shownText(item(confirm, R.id.rv_goods_show, 0)).contains("益智积木"));
        confirm.findViewById(R.id.tv_submit_order).performClick();
        settle();
        Intent toPay = nextStarted();
        XiaDanOrderBean order = (XiaDanOrderBean) toPay.getSerializableExtra("orderbean");
        assertEquals("98.00", order.getAmount());
        assertEquals("18", row("childGoods", "productId", 201).get("stock"));

        WXPayEntryActivity pay = start(WXPayEntryActivity.class, toPay);
        pay.findViewById(R.id.rl_balance_pay).performClick();
        pay.findViewById(R.id.btn_confirm_pay).performClick();
        confirmDialog();
        assertEquals("102.00", user.get("balance"));
        Intent toSuccess = nextStarted();
        assertEquals(ChildrenShopOrderPaySuccessActivity.class.getName(), toSuccess.getComponent().getClassName());
        ChildrenShopOrderPaySuccessActivity success = start(ChildrenShopOrderPaySuccessActivity.class, toSuccess);
        assertEquals("98.00", text(success, R.id.tv_pay_amount));

        ChildrenBuyedGoodsListActivity bought = start(ChildrenBuyedGoodsListActivity.class, null);
        assertTrue(shownText(bought.getWindow().getDecorView()).contains("98.00"));
        item(bought, R.id.rv_orders, 0).findViewById(R.id.rl_buyed_goods_list).performClick();
        ChildrenGoodsOrderDetailActivity orderDetail = start(ChildrenGoodsOrderDetailActivity.class, nextStarted());
        assertEquals(order.getOrderCode(), text(orderDetail, R.id.tv_order_number));
        assertEquals("余额支付", text(orderDetail, R.id.tv_pay_way));
        assertEquals("¥98.00", text(orderDetail, R.id.tv_pay_total_amount));
    }
}
