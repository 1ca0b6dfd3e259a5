/*
 * Exercises orders and after-sale under Robolectric against the backend store, signed in as the
 * seeded user before each test. addOrder writes an order map straight into the store's orders
 * table, shaped as a checkout would leave it, and the test keeps that map. Assertions then read
 * status, review flag or stock changes off the very maps that were added, so the backend is
 * expected to update rows in place. Each test starts a list or detail screen, clicks through
 * buttons and confirmation dialogs, and follows started intents with nextStarted. It then checks
 * toasts, shown text and rows in the orders, refunds, comments, cart and searchHistory tables.
 */
package com.valdetix.nsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valdetix.backend.Store;
import com.valdetix.nsy.main.activity.CancelPayedOrderActivity2;
import com.valdetix.nsy.main.activity.CommentOrderGoodsActivity;
import com.valdetix.nsy.main.activity.CommentOrderGoodsActivity2;
import com.valdetix.nsy.main.activity.MyCommentActivity;
import com.valdetix.nsy.main.activity.OrderAndRefundActivity;
import com.valdetix.nsy.main.activity.OrderDetailActivity3;
import com.valdetix.nsy.main.activity.OrderDetailActivity4;
import com.valdetix.nsy.main.activity.RefundGoodsDetailActivity2;
import com.valdetix.nsy.main.activity.SearchOrderActivity;
import com.valdetix.nsy.main.activity.WriteSaleAfterActivity;
import com.valdetix.nsy.model.XiaDanOrderBean;
import com.valdetix.nsy.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Orders and after-sale, from the order list (opened by the "my" tab) and its detail screens. */
public class OrderTest extends BackendTestBase {

    @Before
    public void signIn() {
        // addOrder always sets userID 1, which is the id the unpaid and waiting counts below
        // filter on.
        signInSeedUser();
    }

    @Test
    public void orderListOpensDetailThatBuysAgain() {
        // Completed, paid, two units of goods 103. The ¥17.00 checked below is the total addOrder
        // computes, two times the goods' price.
        addOrder(7001, 4, true, 103, 2);
        OrderAndRefundActivity list = start(OrderAndRefundActivity.class, null);
        String shown = shownText(root(list));
        assertTrue(shown, shown.contains("全部") && shown.contains("待付款") && shown.contains("共1个") && shown.contains("¥17.00"));
        // A completed order's row opens OrderDetailActivity3 with the order id as a string extra;
        // a shipped one opens OrderDetailActivity4 instead.
        list.findViewById(R.id.rl_buyed_goods_list).performClick();
        Intent detail = nextStarted();
        assertEquals(OrderDetailActivity3.class.getName(), detail.getComponent().getClassName());
        assertEquals("7001", detail.getStringExtra("orderId"));

        OrderDetailActivity3 screen = start(OrderDetailActivity3.class, detail);
        shown = shownText(root(screen));
        // A shop-module order shows the shipping details but no store-name field.
        assertTrue(shown, shown.contains("NS7001") && shown.contains("有机西兰花 500g") && shown.contains("已完成")
                && shown.contains("王小明") && shown.contains("翠湖花园1栋1单元101") && !shown.contains("门店名称"));
        // Goods 103 is taken out of the cart first, so the check below passes only if buy-again
        // added it with the order's quantity of 2.
        cart().removeIf(c -> "103".equals(String.valueOf(c.get("productId"))));
        screen.findViewById(R.id.tv_one_more_time_buy).performClick();
        clickDialogOk();
        assertEquals("加入购物车成功,请到购物车页面查看。", ShadowToast.getTextOfLatestToast());
        assertTrue(cart().stream().anyMatch(c -> "103".equals(String.valueOf(c.get("productId"))) && "2".equals(String.valueOf(c.get("quantity")))));
    }

    @Test
    public void cancellingAnUnpaidOrderFromTheListRestocksItsGoods() {
        // The goods row is kept so its stock can be read again after the cancel; String.valueOf
        // then parseInt accepts stock stored as a number or as text.
        Map<String, Object> goods = storeRow("goods", "productId", "104");
        int stock = Integer.parseInt(String.valueOf(goods.get("stock")));
        Map<String, Object> order = addOrder(7002, 1, false, 104, 3);
        // Counts every unpaid shop order of the user, seeded ones included, because the list shows
        // at most 10 per page.
        long unpaid = orders().stream().filter(o -> "1".equals(String.valueOf(o.get("userID")))
                && "shop".equals(o.get("module")) && "1".equals(String.valueOf(o.get("orderMainStatus")))).count();
        // the "my" tab's order line opens the list on one state
        OrderAndRefundActivity list = start(OrderAndRefundActivity.class, new Intent().putExtra("targetId", "1"));
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.rvOrders);
        // For example, with 12 unpaid orders the first page shows 10 rows, and with 1 it shows 1.
        assertEquals(Math.min(10, unpaid), rows.getAdapter().getItemCount());
        clickText(root(list), "去支付");
        Intent pay = nextStarted();
        // The pay button opens WXPayEntryActivity with the order as a serializable
        // XiaDanOrderBean; code NS7002 proves the button belonged to the order just added.
        assertEquals(WXPayEntryActivity.class.getName(), pay.getComponent().getClassName());
        XiaDanOrderBean bean = (XiaDanOrderBean) pay.getSerializableExtra("orderbean");
        assertEquals("NS7002", bean.getOrderCode());
        clickText(root(list), "取消订单");
        clickDialogOk();
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        // Cancelling sets status 5 on the same map that addOrder returned.
        assertEquals("5", String.valueOf(order.get("orderMainStatus")));
        // With only this unpaid order, cancelling leaves 0, but the empty list still shows one
        // placeholder row, so max(1, 0) gives 1. With 12 unpaid it gives min(10, 11) = 10.
        assertEquals(Math.max(1, Math.min(10, unpaid - 1)), rows.getAdapter().getItemCount()); // an empty list shows one placeholder row
        // The three cancelled units go back to stock, so stock rises by exactly the order's
        // quantity.
        assertEquals(String.valueOf(stock + 3), String.valueOf(goods.get("stock")));
    }

    @Test
    public void orderTabsFilterByStateAndLoadMoreAppendsTheNextPage() {
        // Eleven added waiting-to-ship orders guarantee more than one page of 10, whatever the
        // seed holds.
        for (int i = 0; i < 11; i++) {
            addOrder(7100 + i, 2, true, 102, 1);
        }
        long waiting = orders().stream().filter(o -> "1".equals(String.valueOf(o.get("userID")))
                && "2".equals(String.valueOf(o.get("orderMainStatus")))).count();
        OrderAndRefundActivity list = start(OrderAndRefundActivity.class, null);
        clickText(root(list), "待发货");
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.rvOrders);
        // The 待发货 tab loads a first page of 10.
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals("待发货", ((TextView) list.findViewById(R.id.tv_orders_status)).getText().toString());
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) list.findViewById(R.id.refreshOrders)).autoLoadmore();
        settle();
        // Load-more appends the second page. For example, with 13 waiting orders the list grows to
        // 13; two pages cap it at 20.
        assertEquals(Math.min(20, waiting), rows.getAdapter().getItemCount());
    }

    @Test
    public void deleteIconOnlyOnFinishedOrdersAndDeletes() {
        Map<String, Object> done = addOrder(7003, 4, true, 106, 1);
        OrderAndRefundActivity list = start(OrderAndRefundActivity.class, null);
        // findViewById returns the first icon in the hierarchy, so the just-added completed order
        // must be the first row.
        View delete = list.findViewById(R.id.iv_delete_order);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        clickDialogOk();
        settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // contains uses map equality, so no remaining row may equal the added order.
        assertFalse(orders().contains(done));

        addOrder(7004, 2, true, 106, 1);
        list = start(OrderAndRefundActivity.class, null);
        // A waiting-to-ship order added later is now the first row, and its icon is INVISIBLE,
        // hidden but still taking its space.
        assertEquals(View.INVISIBLE, list.findViewById(R.id.iv_delete_order).getVisibility());
    }

    @Test
    public void shippedOrderOpensDetail4WhereReceiptIsConfirmed() {
        // Status 3 is shipped, which makes the list row open OrderDetailActivity4.
        Map<String, Object> order = addOrder(7005, 3, true, 102, 1);
        OrderAndRefundActivity list = start(OrderAndRefundActivity.class, null);
        list.findViewById(R.id.rl_buyed_goods_list).performClick();
        Intent detail = nextStarted();
        assertEquals(OrderDetailActivity4.class.getName(), detail.getComponent().getClassName());
        OrderDetailActivity4 screen = start(OrderDetailActivity4.class, detail);
        screen.findViewById(R.id.tv_ensure_receive_goods).performClick();
        clickDialogOk();
        assertEquals("已确认收货", ShadowToast.getTextOfLatestToast());
        // Confirming receipt moves the same map from status 3 to 4.
        assertEquals("4", String.valueOf(order.get("orderMainStatus")));
    }

    @Test
    public void cancellingAPaidOrderAsksForAReasonAndAppliesForRefund() {
        addOrder(7006, 2, true, 102, 2);
        // Started directly with only an orderId; a paid order waiting to ship offers a cancel that
        // leads to a refund request.
        OrderDetailActivity4 screen = start(OrderDetailActivity4.class, new Intent().putExtra("orderId", "7006"));
        screen.findViewById(R.id.tv_cancel_order).performClick();
        clickDialogOk();
        Intent cancel = nextStarted();
        assertEquals(CancelPayedOrderActivity2.class.getName(), cancel.getComponent().getClassName());
        assertEquals("7006", cancel.getStringExtra("orderId"));

        CancelPayedOrderActivity2 form = start(CancelPayedOrderActivity2.class, cancel);
        form.findViewById(R.id.tv_confirm_cancel).performClick();
        // Confirming without a reason only shows a toast.
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.ll_choose_cancel_reason).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The first entry of the reason dialog was picked above, and it is stored as the refund
        // reason.
        form.findViewById(R.id.tv_confirm_cancel).performClick();
        settle();
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
        Map<String, Object> refund = storeRow("refunds", "orderId", "7006");
        assertEquals("不想要了", refund.get("reason"));
        // 31.60 is the order total addOrder stored, two units of goods 102 at 15.80, so the whole
        // paid amount is refunded.
        assertEquals("31.60", refund.get("amount"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void searchListsMatchingOrdersAndKeepsHistoryUntilCleared() {
        addOrder(7007, 4, true, 105, 1);
        SearchOrderActivity search = start(SearchOrderActivity.class, null);
        EditText word = search.findViewById(R.id.et_search_activity_search);
        word.setText("");
        allowClick();
        search.findViewById(R.id.tv_search_button).performClick();
        // An empty keyword shows a toast and runs no search.
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());

        word.setText("花生油");
        allowClick();
        search.findViewById(R.id.tv_search_button).performClick();
        settle();
        androidx.recyclerview.widget.RecyclerView rows = search.findViewById(R.id.rv_order);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(shownText(search.findViewById(R.id.flowlayout)).contains("花生油"));
        // A successful search records the keyword both in the history view and in the store.
        assertTrue(backend.store().table("searchHistory").stream().anyMatch(h -> "花生油".equals(h.get("keyword"))));

        word.setText("");
        // Emptying the box shows the history panel again. Tapping the history word refills the box
        // and reruns the search, which hides the panel.
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_history).getVisibility());
        clickText(search.findViewById(R.id.flowlayout), "花生油");
        assertEquals("花生油", word.getText().toString());
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, search.findViewById(R.id.ll_history).getVisibility());

        search.findViewById(R.id.iv_delete_history_icon).performClick();
        settle();
        assertEquals("已清空", ShadowToast.getTextOfLatestToast());
        // Clearing removes every order-module history row from the store, not just from the view.
        assertFalse(backend.store().table("searchHistory").stream().anyMatch(h -> "order".equals(h.get("module"))));
    }

    @Test
    public void afterSaleFromDetailIsCheckedSubmittedAndShownInRefundDetail() {
        // Completed order of two units of goods 101; its total of 59.80 means 29.90 per unit.
        addOrder(7008, 4, true, 101, 2);
        OrderDetailActivity3 detail = start(OrderDetailActivity3.class, new Intent().putExtra("orderId", "7008"));
        detail.findViewById(R.id.tv_submit_sale_after).performClick();
        Intent apply = nextStarted();
        assertEquals(WriteSaleAfterActivity.class.getName(), apply.getComponent().getClassName());

        // The comment button is visible before the after-sale request and hidden once it is
        // submitted.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_comment_order).getVisibility());
        WriteSaleAfterActivity form = start(WriteSaleAfterActivity.class, apply);
        assertTrue(shownText(root(form)).contains("实际付款金额：¥59.80"));
        form.findViewById(R.id.tv_confirm_submit).performClick();
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        // Trace of the quantity: it starts at 1, so reducing hits the lower bound. One add reaches
        // 2, and the second add would pass the bought 2, so the number stays at 2.
        form.findViewById(R.id.iv_reduce_number).performClick();
        assertEquals("退款数量不能小于1", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.iv_add_number).performClick();
        form.findViewById(R.id.iv_add_number).performClick();
        assertEquals("退款数量不能大于购买数", ShadowToast.getTextOfLatestToast());
        assertEquals("2", ((TextView) form.findViewById(R.id.tv_submit_number)).getText().toString());
        form.findViewById(R.id.ll_choose_refund_reason).performClick();
        // Confirming the reason dialog as is stores 商品质量问题, checked below.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        form.findViewById(R.id.tv_confirm_submit).performClick();
        settle();
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
        Map<String, Object> refund = storeRow("refunds", "orderId", "7008");
        assertEquals("商品质量问题", refund.get("reason"));
        // Refunding 2 of 2 units asks for the full 59.80 total, and the detail then shows the
        // refund as in progress.
        assertEquals("59.80", refund.get("amount"));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_comment_order).getVisibility());
        assertTrue(shownText(root(detail)).contains("退款中"));

        OrderAndRefundActivity list = start(OrderAndRefundActivity.class, null);
        // With a refund requested, the list row offers 售后详情, which opens
        // RefundGoodsDetailActivity2.
        clickText(root(list), "售后详情");
        Intent refundDetail = nextStarted();
        assertEquals(RefundGoodsDetailActivity2.class.getName(), refundDetail.getComponent().getClassName());
        RefundGoodsDetailActivity2 shownRefund = start(RefundGoodsDetailActivity2.class, refundDetail);
        String shown = shownText(root(shownRefund));
        assertTrue(shown, shown.contains("退款处理中") && shown.contains("¥59.80") && shown.contains("商品质量问题"));
    }

    @Test
    public void commentFromTheListIsStoredAndShownInMyComments() {
        Map<String, Object> order = addOrder(7009, 4, true, 106, 1);
        OrderAndRefundActivity list = start(OrderAndRefundActivity.class, null);
        clickText(root(list), "评价");
        Intent comment = nextStarted();
        assertEquals(CommentOrderGoodsActivity.class.getName(), comment.getComponent().getClassName());
        CommentOrderGoodsActivity form = start(CommentOrderGoodsActivity.class, comment);
        ((EditText) form.findViewById(R.id.et_comment_content)).setText("香菇很新鲜");
        form.findViewById(R.id.tv_comment_order_goods).performClick();
        settle();
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // The review flag is set on the same map that addOrder returned.
        assertEquals(Boolean.TRUE, order.get("reviewed"));

        MyCommentActivity mine = start(MyCommentActivity.class, null);
        // The score is read from the row that holds the new comment text, found through the text
        // view's parent.
        TextView text = findText(root(mine), "香菇很新鲜");
        // the form sends the full score "5.0"; my comments shows it as the seeded ones, "5.0"
        assertEquals("5.0", ((TextView) ((View) text.getParent()).findViewById(R.id.tv_comment_score)).getText().toString());

        // Reopening the same intent and submitting again is refused, because the order is now
        // marked reviewed.
        CommentOrderGoodsActivity again = start(CommentOrderGoodsActivity.class, comment);
        again.findViewById(R.id.tv_comment_order_goods).performClick();
        settle();
        assertEquals("该订单已评价", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commentFromTheDetailIsStored() {
        Map<String, Object> order = addOrder(7010, 4, true, 104, 1);
        OrderDetailActivity3 detail = start(OrderDetailActivity3.class, new Intent().putExtra("orderId", "7010"));
        detail.findViewById(R.id.tv_comment_order).performClick();
        Intent comment = nextStarted();
        assertEquals(CommentOrderGoodsActivity2.class.getName(), comment.getComponent().getClassName());
        CommentOrderGoodsActivity2 form = start(CommentOrderGoodsActivity2.class, comment);
        assertTrue(shownText(root(form)).contains("东北大米 10kg"));
        ((EditText) form.findViewById(R.id.et_comment_content)).setText("米很香");
        form.findViewById(R.id.tv_comment_order_goods).performClick();
        settle();
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Boolean.TRUE, order.get("reviewed"));
        // The detail's comment form stores its text in the comments table under reviewText.
        assertTrue(backend.store().table("comments").stream().anyMatch(c -> "米很香".equals(c.get("reviewText"))));
    }

    @Test
    public void commentOnManyGoodsSendsOneReviewPerGoodsAfterScrolling() {
        Map<String, Object> order = addOrder(7011, 4, true, 101, 1);
        // Goods 101 plus five added lines give six goods to rate.
        addItems(order, 102, 103, 104, 105, 106);
        OrderAndRefundActivity list = start(OrderAndRefundActivity.class, null);
        clickText(root(list), "评价");
        CommentOrderGoodsActivity form = start(CommentOrderGoodsActivity.class, nextStarted());
        androidx.recyclerview.widget.RecyclerView rows = form.findViewById(R.id.rv_comment_order);
        assertEquals(6, rows.getAdapter().getItemCount());
        // the user scrolls down to the last goods, back up to the first, and down again to rate the last
        scrollAll(rows, 1);
        scrollAll(rows, -1);
        scrollAll(rows, 1);
        ((android.widget.RatingBar) rows.getLayoutManager().findViewByPosition(5).findViewById(R.id.ratingBar_comment_star)).setRating(2f);
        // Counting before the submit lets the slice below hold only this submit's rows.
        int before = backend.store().table("comments").size();
        form.findViewById(R.id.tv_comment_order_goods).performClick();
        settle();
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> sent = backend.store().table("comments").subList(before, backend.store().table("comments").size());
        assertEquals(6, sent.size());
        for (Map<String, Object> c : sent) {
            // Only goods 106, the last row, was rated 2; the other five keep the full score 5. The
            // product id labels any failure.
            assertEquals(String.valueOf(c.get("productId")), "106".equals(String.valueOf(c.get("productId"))) ? "2" : "5", c.get("score"));
        }
    }

    @Test
    public void commentFromTheDetailOnManyGoodsSendsWhatTheRowsShowAfterScrolling() {
        Map<String, Object> order = addOrder(7012, 4, true, 101, 1);
        addItems(order, 102, 103, 104, 105, 106);
        OrderDetailActivity3 detail = start(OrderDetailActivity3.class, new Intent().putExtra("orderId", "7012"));
        detail.findViewById(R.id.tv_comment_order).performClick();
        CommentOrderGoodsActivity2 form = start(CommentOrderGoodsActivity2.class, nextStarted());
        androidx.recyclerview.widget.RecyclerView rows = form.findViewById(R.id.rv_comment_order);
        assertEquals(6, rows.getAdapter().getItemCount());
        // the user rates the first goods, scrolls down to the last and back up
        ((android.widget.RatingBar) rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.ratingBar_comment_star)).setRating(2f);
        scrollAll(rows, 1);
        scrollAll(rows, -1);
        // Reads what the first row shows after scrolling back. Goods 101's sent score must match
        // it rounded, for example a shown 2.0 is sent as 2.
        String shown = ((TextView) rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_comment_score)).getText().toString();
        int before = backend.store().table("comments").size();
        form.findViewById(R.id.tv_comment_order_goods).performClick();
        settle();
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> sent = backend.store().table("comments").subList(before, backend.store().table("comments").size());
        assertEquals(6, sent.size());
        // Six distinct product ids means one review per goods, with none doubled by reused rows.
        assertEquals(6, sent.stream().map(c -> String.valueOf(c.get("productId"))).distinct().count());
        Map<String, Object> first = sent.stream().filter(c -> "101".equals(String.valueOf(c.get("productId")))).findFirst().get();
        assertEquals(String.valueOf(Math.round(Float.parseFloat(shown))), first.get("score"));
    }

    // ---------------------------------------------------------------- helpers

    static List<Map<String, Object>> orders() {
        // Returns the store's live table, so adding to it adds rows that the screens will see.
        return backend.store().table("orders");
    }

    static List<Map<String, Object>> cart() {
        return backend.store().table("cart");
    }

    /** Scrolls a list step by step to its end (direction 1) or its start (-1), as a finger does. */
    static void scrollAll(androidx.recyclerview.widget.RecyclerView rows, int direction) {
        // At most 50 steps of 100 px, stopping early once the list cannot move further that way;
        // settling after each step lets new rows bind.
        for (int i = 0; i < 50 && rows.canScrollVertically(direction); i++) {
            rows.scrollBy(0, direction * 100);
            settle();
        }
    }

    /** Adds a line of each seeded goods to an order made by addOrder, as the checkout would. */
    @SuppressWarnings("unchecked")
    static void addItems(Map<String, Object> order, int... productIds) {
        // items is the list built by addOrder. Each new line copies its first line, so quantity,
        // skuStr, refundStatus and isInRefundTime carry over unchanged.
        List<Object> items = (List<Object>) order.get("items");
        for (int productId : productIds) {
            Map<String, Object> g = storeRow("goods", "productId", String.valueOf(productId));
            Map<String, Object> item = new LinkedHashMap<>((Map<String, Object>) items.get(0));
            // For order 7011 and goods 102 this gives 70110 + 102 = 70212, well apart from the
            // 7111 that addOrder gives the first line.
            item.put("itemId", (Integer) order.get("orderId") * 10 + productId);
            item.put("productId", productId);
            item.put("productName", g.get("productName"));
            item.put("thumbnailUrl", g.get("thumbnailUrl"));
            // Both prices take the goods' lowestSalePrice, as addOrder does.
            item.put("adjustedPrice", g.get("lowestSalePrice"));
            item.put("sellPrice", g.get("lowestSalePrice"));
            item.put("sku", g.get("sku"));
            items.add(item);
        }
    }

    /** An order of the seeded user, one line of a seeded goods, as the checkout would leave it. */
    static Map<String, Object> addOrder(int id, int status, boolean paid, int productId, int quantity) {
        Map<String, Object> g = storeRow("goods", "productId", String.valueOf(productId));
        String price = String.valueOf(g.get("lowestSalePrice"));
        // Locale.ROOT keeps a dot as the decimal sign; for example 15.80 × 2 formats as 31.60, the
        // value later refunded.
        String total = String.format(java.util.Locale.ROOT, "%.2f", Double.parseDouble(price) * quantity);
        Map<String, Object> item = new LinkedHashMap<>();
        // The first line's id is the order id plus 100.
        item.put("itemId", id + 100);
        item.put("productId", productId);
        item.put("productName", g.get("productName"));
        item.put("thumbnailUrl", g.get("thumbnailUrl"));
        item.put("quantity", String.valueOf(quantity));
        item.put("adjustedPrice", price);
        item.put("sellPrice", price);
        item.put("skuStr", "默认规格");
        item.put("sku", g.get("sku"));
        item.put("refundStatus", 0);
        item.put("isInRefundTime", true);
        List<Object> items = new ArrayList<>();
        items.add(item);
        // The status indexes these names, from 1 待付款 to 5 已取消; status 0 gives an empty message and
        // anything above 5 throws.
        String[] names = {"", "待付款", "待发货", "待收货", "已完成", "已取消"};
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("orderId", id);
        o.put("userID", 1);
        o.put("orderCode", "NS" + id);
        o.put("orderMainStatus", status);
        o.put("statusMsg", names[status]);
        o.put("amount", total);
        o.put("orderTotal", total);
        o.put("freight", "0.00");
        o.put("deduction", "0.00");
        o.put("createdDate", "2026-12-01 10:00:00");
        o.put("shipName", "王小明");
        o.put("shipCellPhone", Store.SEED_PHONE);
        o.put("shipAddress", "广东省 深圳市 南山区 翠湖花园1栋1单元101");
        o.put("remark", "");
        o.put("orderType", "1");
        // The shop module is what the unpaid count filters on.
        o.put("module", "shop");
        o.put("paid", paid);
        // Starts unreviewed, which the comment tests rely on.
        o.put("reviewed", false);
        o.put("couponId", "");
        o.put("items", items);
        // Appended to the live table, so the next list or detail request returns this order.
        orders().add(o);
        return o;
    }
}
