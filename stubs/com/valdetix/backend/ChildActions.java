// Stand-in for the app's backend: the children's park (tickets, recharge cards, its shop).
package com.valdetix.backend;

import static com.valdetix.backend.J.l;
import static com.valdetix.backend.J.m;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Children's park family (module Child). Tickets and recharge cards for sale are "childTickets"
 * (ProductType 1 ticket, 2 card); bought ones are "childMyTickets" with Statrs 1 usable,
 * 2 used, 3 refunded. Its shop reuses the cart and order logic of {@link ShopActions} with
 * module "child" and the "childGoods" table.
 */
final class ChildActions {
    private ChildActions() {
    }

    static Map<String, Object> handle(Req r) {
        switch (r.action) {
            case "child_indexDataV2": {
                Map<String, Object> ad = m("advertisementName", "乐园公告", "fileUrl", Seed.img("child_ad"), "navigateUrl", "",
                        "operationType", "0", "targetId", "", "contentType", "1", "isHot", false, "titleColor", "#FFFFFF", "titleBackColor", "#FF9900");
                return J.ok(m("ContentLink", Store.H5 + "child/notice", "listLink", Store.H5 + "child/list",
                        "products", m("classInfo", m("classID", "1", "className", "乐园好物", "classRemark", ""),
                                "productsList", r.store.table("childGoods")),
                        "advertisement", ad,
                        "shopInfo", m("address", "南山区示例路8号儿童乐园", "ssid", "KidsPark", "password", "12345678",
                                "latitude", "22.53", "Longitude", "113.93"),
                        "adList", l(m("advertisementId", "1", "advertisementName", "暑期特惠", "fileUrl", Seed.img("child_banner"),
                                "operationType", "0", "navigateUrl", "", "targerId", "")),
                        "ticketList", cards(r.store),
                        "menuList", l(m("menuId", "1", "menuName", "购票", "tag", "ticket", "iconUrl", Seed.img("c_ticket"), "linkUrl", "", "weChatUrl", "", "btn", "0"),
                                m("menuId", "2", "menuName", "我的票", "tag", "sol", "iconUrl", Seed.img("c_card"), "linkUrl", "", "weChatUrl", "", "btn", "0"),
                                m("menuId", "3", "menuName", "已购商品", "tag", "adopters", "iconUrl", Seed.img("c_my"), "linkUrl", "", "weChatUrl", "", "btn", "0"))));
            }
            case "child_gettiteckslist_v1":
                return J.okList(J.page(r.store.where("childTickets", "ProductType", "1"), r.page(), r.size()));
            case "child_gettitecksinfo_v1": {
                Map<String, Object> t = ticket(r);
                if (t == null) {
                    return J.fail("门票不存在");
                }
                Map<String, Object> v = new LinkedHashMap<>(t);
                v.put("ProductImages", l(m("imageUrl", t.get("ThumbnailUrl"), "thumbnailUrl", t.get("ThumbnailUrl"))));
                return J.ok(v);
            }
            case "child_ordercalculating_v1": {
                if (r.user() == null) {
                    return J.denied();
                }
                Map<String, Object> t = ticket(r);
                if (t == null) {
                    return J.fail("门票不存在");
                }
                int count = r.i(1, "Count", "count", "number");
                if (count <= 0) {
                    return J.fail("数量不正确");
                }
                double total = Store.num(t.get("Price")) * count;
                Map<String, Object> v = new LinkedHashMap<>(t);
                v.putAll(m("TickID", t.get("ID"), "Count", String.valueOf(count), "TotalPrices", J.money(total), "OrderAmount", J.money(total),
                        "UserBalance", r.user().get("balance"), "UserDeduction", r.user().get("deduction"), "NaSiDeduction", "0.00",
                        "UseNaSiAmount", "0.00", "CouponDeduction", "0.00", "UseCouponAmount", "0.00", "specialOffers", "", "CouponList", l()));
                return J.ok(v);
            }
            case "child_createorder_v2":
                return buyTicket(r);
            case "child_getmytitceck_v1": {
                if (r.user() == null) {
                    return J.denied();
                }
                String st = r.s("Statrs", "status", "state", "ticketStatus");
                if (st == null) {
                    st = r.at(4);
                }
                final String state = st == null ? "0" : st;
                List<Map<String, Object>> rows = r.store.filter("childMyTickets", x -> Store.same(x.get("userID"), r.uid())
                        && ("0".equals(state) || "".equals(state) || Store.same(x.get("Statrs"), state)));
                List<Map<String, Object>> page = J.page(rows, r.page(), r.size());
                return J.ok(m("DataNumber", rows.size(), "dataList", page));
            }
            case "child_getmytitceckInfo_v1": {
                Map<String, Object> t = myTicket(r);
                return r.user() == null ? J.denied() : t == null ? J.fail("票券不存在") : J.ok(m("DataNumber", 1, "data", t));
            }
            case "child_returnorder_v1": {
                if (r.user() == null) {
                    return J.denied();
                }
                Map<String, Object> t = myTicket(r);
                if (t == null) {
                    return J.fail("票券不存在");
                }
                if (!"1".equals(t.get("Statrs"))) {
                    return J.fail("该票券不能退款");
                }
                t.put("Statrs", "3");
                r.store.changeBalance(r.user(), Store.num(t.get("PaymentAmount")), "乐园退款");
                return J.done("退款成功");
            }
            case "child_membercharge": {
                if (r.user() == null) {
                    return J.denied();
                }
                Map<String, Object> card = r.store.find("childCards", "userID", r.uid());
                List<Object> offers = cards(r.store);
                offers.addAll(tickets(r.store, "3"));
                return J.ok(m("creditNote", m("title", "充值说明", "description", "充值金额仅限乐园内使用"),
                        "memberInfo", m("cardNo", card == null ? "" : card.get("cardNo")),
                        "rechargeRecordLink", Store.H5 + "child/recharge/records", "weChatRechargeRecordLink", "",
                        "ticketList", offers));
            }
            case "child_givenamount": {
                double amount = Store.num(r.s("rechargeamount", "amount", "price", "money", "Price"));
                if (amount <= 0) {
                    return J.fail("请输入充值金额");
                }
                double given = given(amount);
                return J.ok(m("givenAmount", J.money(given), "message", given > 0 ? "充" + J.money(amount) + "送" + J.money(given) : ""));
            }
            case "child_cardnocheck": {
                if (r.user() == null) {
                    return J.denied();
                }
                String no = r.s("cardNo", "cardNumber", "CardNo", "card");
                if (no == null || no.isEmpty()) {
                    return J.fail("请输入卡号");
                }
                boolean legal = r.store.find("childCards", "cardNo", no) != null;
                return J.ok(m("legal", legal, "remark", legal ? "" : "卡号不存在", "serverOnLine", true, "serverMessage", legal ? "" : "卡号不存在",
                        "message", legal ? "卡号正确" : "卡号不存在", "keyCode", no));
            }
            case "child_productdetail1": {
                Map<String, Object> res = ShopActions.goodsDetail(r, "childGoods");
                if (res.get("data") instanceof Map) {
                    // goods you may like come from the children's shop, not the main shop
                    List<Map<String, Object>> like = r.store.filter("childGoods", g -> Store.num(g.get("stock")) > 0
                            && !Store.same(g.get("productId"), r.s("productId")));
                    ((Map<String, Object>) res.get("data")).put("likeList", ShopActions.goodsRows(like));
                }
                return res;
            }
            case "child_shoppingcart_add":
                return cartAdd(r);
            case "child_shoppingcart_update":
                return ShopActions.cartUpdate(r, "child");
            case "child_shoppingcart_delitems":
                return ShopActions.cartDelete(r, "child", false);
            case "child_updateChecked_V4": {
                // itemId "0" only reads the bag, "-1" sets every item to isChecked, another id one item
                String item = r.t("itemId");
                if (r.user() == null || !"0".equals(item) && !"-1".equals(item)) {
                    return ShopActions.cartCheck(r, "child");
                }
                for (Map<String, Object> c : "-1".equals(item) ? ShopActions.cart(r, "child") : new ArrayList<Map<String, Object>>()) {
                    c.put("checked", "true".equalsIgnoreCase(r.t("isChecked")));
                }
                return ShopActions.cartView(r, "child");
            }
            case "child_calculate_V4":
            case "order_calculate_immediately":
                return calculate(r);
            case "child_sumbit_V3":
            case "orderspecial_sumbit":
                return submit(r);
            case "child_successfulfeedback": {
                Map<String, Object> o = r.store.find("orders", "orderId", r.t("orderId"));
                if (o == null || !"child".equals(o.get("module"))) {
                    return J.fail("订单不存在");
                }
                return J.ok(m("amount", o.get("amount"), "info", Boolean.TRUE.equals(o.get("paid")) ? "支付成功" : "待支付",
                        "remark", "订单" + o.get("orderCode"), "warmPrompt", "请到乐园前台凭订单号提货",
                        "productsList", r.store.filter("childGoods", g -> Store.num(g.get("stock")) > 0)));
            }
            case "child_orderlist": {
                if (r.user() == null) {
                    return J.deniedList();
                }
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> o : J.page(r.store.filter("orders", x -> Store.same(x.get("userID"), r.uid())
                        && "child".equals(x.get("module"))), r.page(), r.size())) {
                    out.add(ShopActions.orderView(r.store, o));
                }
                return J.okList(out);
            }
            case "child_orderdetail1":
                return ShopActions.withOrder(r, "child", o -> {
                    Map<String, Object> v = ShopActions.orderView(r.store, o);
                    v.put("getWay", "到店自提");
                    v.put("paymentChannel", Boolean.TRUE.equals(o.get("paid")) ? "余额支付" : "未支付");
                    return J.ok(v);
                });
            case "child_searchName": {
                String word = r.s("keyword", "keyWord", "name", "searchText", "word");
                if (word == null || word.isEmpty()) {
                    return J.failList("请输入搜索内容");
                }
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> g : r.store.filter("childGoods", g -> String.valueOf(g.get("productName")).contains(word))) {
                    out.add(m("keyCode", g.get("productName"), "productName", g.get("productName"), "productId", g.get("productId")));
                }
                return J.okList(out);
            }
            case "child_searchKeyword":
                return ShopActions.searchWords(r, "child");
            case "child_searchList": {
                String word = r.t("keyword", "keyWord", "name", "searchText", "word");
                return ShopActions.searchResult(J.page(r.store.filter("childGoods", x -> String.valueOf(x.get("productName")).contains(word)), r.page(), r.size()));
            }
            default:
                return null;
        }
    }

    /** Adds count (the detail's minus button sends -1) of a sku to the children's bag. */
    private static Map<String, Object> cartAdd(Req r) {
        if (r.user() == null) {
            return J.denied();
        }
        String sku = r.t("sku");
        int count = r.i(1, "count");
        Map<String, Object> g = ShopActions.goodsBySku(r.store, "childGoods", sku);
        if (g == null) {
            return J.fail("商品不存在");
        }
        if (count < 0) {
            for (Map<String, Object> c : ShopActions.cart(r, "child")) {
                if (Store.same(c.get("productId"), g.get("productId"))) {
                    int q = (int) Store.num(c.get("quantity")) + count;
                    if (q > 0) {
                        c.put("quantity", q);
                    } else {
                        r.store.table("cart").remove(c);
                    }
                }
            }
        } else {
            String err = ShopActions.addToCart(r, sku, count, "child");
            if (err != null) {
                return J.fail(err);
            }
        }
        int total = 0;
        int current = 0;
        for (Map<String, Object> c : ShopActions.cart(r, "child")) {
            total += (int) Store.num(c.get("quantity"));
            if (Store.same(c.get("productId"), g.get("productId"))) {
                current = (int) Store.num(c.get("quantity"));
            }
        }
        return J.ok(m("totalNumbers", String.valueOf(total), "currentNumbers", String.valueOf(current),
                "stock", String.valueOf(g.get("stock")), "message", "已加入购物车"));
    }

    private static List<Object> tickets(Store s, String type) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : s.where("childTickets", "ProductType", type)) {
            out.add(m("id", t.get("ID"), "productName", t.get("ProductName"), "price", t.get("Price"),
                    "givenAmount", t.get("GivenAmount"), "thumbnailUrl", t.get("ThumbnailUrl"), "productType", t.get("ProductType")));
        }
        return out;
    }

    /** Bonus for a custom recharge amount: 10 for every full 100. */
    private static double given(double amount) {
        return Math.floor(amount / 100) * 10;
    }

    private static List<Object> cards(Store s) {
        return tickets(s, "2");
    }

    private static Map<String, Object> ticket(Req r) {
        String id = r.s("TickID", "tickId", "ID", "id", "ticketId");
        return id == null || id.isEmpty() ? null : r.store.find("childTickets", "ID", id);
    }

    private static Map<String, Object> myTicket(Req r) {
        String id = r.s("VerID", "verId", "orderId", "OrderID", "id");
        if (id == null) {
            return null;
        }
        for (Map<String, Object> t : r.store.where("childMyTickets", "userID", r.uid())) {
            if (Store.same(t.get("VerID"), id) || Store.same(t.get("OrderID"), id)) {
                return t;
            }
        }
        return null;
    }

    /** Buys a ticket or a recharge card: balance pay takes the money now, WeChat pay stays unpaid. */
    private static Map<String, Object> buyTicket(Req r) {
        Map<String, Object> u = r.user();
        if (u == null) {
            return J.denied();
        }
        Map<String, Object> t = ticket(r);
        if (t == null) {
            return J.fail("门票不存在");
        }
        int count = r.i(1, "Count", "count");
        if (count <= 0) {
            return J.fail("数量不正确");
        }
        String pay = r.t("PayChann", "payMethod", "payChannel", "payType");
        double amount = Store.num(t.get("Price")) * count;
        boolean card = !"1".equals(t.get("ProductType"));
        String cardNo = r.t("cardNo");
        if (!"balance".equals(pay)) {
            if (!BackendStandIn.thirdPartyPaid()) {
                return J.m("status", "fail", "msg", "支付未完成", "message", "支付未完成", "data", m("message", "支付未完成"));
            }
        } else if (!r.store.changeBalance(u, -amount, card ? "乐园充值" : "乐园购票")) {
            return J.fail("余额不足");
        }
        int id = r.store.newId();
        if (card) {
            Map<String, Object> c = r.store.find("childCards", cardNo.isEmpty() ? "userID" : "cardNo", cardNo.isEmpty() ? u.get("userID") : cardNo);
            if (c == null) {
                c = r.store.add("childCards", "id", m("userID", u.get("userID"), "cardNo", cardNo.isEmpty() ? "C" + id : cardNo, "balance", "0.00"));
            }
            double bonus = "3".equals(t.get("ProductType")) ? given(amount) : Store.num(t.get("GivenAmount"));
            c.put("balance", J.money(Store.num(c.get("balance")) + amount + bonus));
        }
        r.store.add("childMyTickets", "VerID", m("userID", u.get("userID"), "OrderID", String.valueOf(id), "OrderCode", "ET" + id,
                "ProductName", t.get("ProductName"), "CreateTime", Seed.now(), "SalePrice", t.get("Price"),
                "SupplierName", t.get("MerchantName"), "Statrs", "1", "PurchaseQuantity", String.valueOf(count),
                "OrderType", card ? "2" : "1", "GivenAmount", t.get("GivenAmount"), "SupplierId", t.get("MerchantID"),
                "DestructionTime", "", "TypeStr", card ? "充值卡" : "门票", "thumbnailUrl", t.get("ThumbnailUrl"),
                "expirationTime", t.get("EndDate"), "DestructionSuppName", "", "DestructionCodeImage", Seed.img("qrcode_" + id),
                "PaymentAmount", J.money(amount), "PayloadType", "1", "SrateDate", t.get("SrateDate"), "EndDate", t.get("EndDate"),
                "ContentLink", Store.H5 + "child/rule"));
        t.put("Sales", String.valueOf((int) Store.num(t.get("Sales")) + count));
        if (!"balance".equals(pay)) {
            String wx = new com.google.gson.Gson().toJson(m("appid", "wx-stand-in", "partnerid", "1000000", "prepayid", "prepay-" + id,
                    "noncestr", "nonce", "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay", "sign", "stand-in"));
            return J.ok(wx);
        }
        return J.ok(m("message", "支付成功", "orderId", id, "balance", u.get("balance")));
    }

    private static Map<String, Object> calculate(Req r) {
        if (r.user() == null) {
            return J.denied();
        }
        List<Map<String, Object>> lines = ShopActions.orderLines(r, "child");
        if (lines.isEmpty()) {
            return J.fail("请选择要结算的商品");
        }
        double total = ShopActions.linesTotal(r.store, lines);
        Map<String, Object> c = ShopActions.coupon(r, total);
        double off = c == null ? 0 : Store.num(c.get("couponPrice"));
        List<Object> products = new ArrayList<>();
        for (Map<String, Object> line : lines) {
            products.add(ShopActions.itemView(r.store, line));
        }
        List<Object> coupons = new ArrayList<>();
        for (Map<String, Object> x : r.store.filter("coupons", x -> Store.same(x.get("userID"), r.uid()) && "0".equals(x.get("status"))
                && Store.num(x.get("limitPrice")) <= total)) {
            coupons.add(m("couponId", x.get("couponId"), "couponName", x.get("couponName"), "couponPrice", x.get("couponPrice"),
                    "chose", c != null && Store.same(c.get("couponId"), x.get("couponId"))));
        }
        Object productList = "order_calculate_immediately".equals(r.action) ? products.get(0) : products;
        return J.ok(m("deduction", "0", "popupcontent", "", "productList", productList, "couponList", coupons,
                "prices", m("orderTotal", J.money(total), "amount", J.money(Math.max(0, total - off)), "CouponAndNasideduction", J.money(off),
                        "ActiveDeductionTotal", "0.00", "deductionAmount", J.money(off), "freight", "0.00")));
    }

    private static Map<String, Object> submit(Req r) {
        if (r.user() == null) {
            return J.denied();
        }
        List<Map<String, Object>> lines = ShopActions.orderLines(r, "child");
        if (lines.isEmpty()) {
            return J.fail("请选择要结算的商品");
        }
        for (Map<String, Object> line : lines) {
            Map<String, Object> g = r.store.find("childGoods", "productId", line.get("productId"));
            if (g == null || Store.num(g.get("stock")) < Store.num(line.get("quantity"))) {
                return J.fail("库存不足");
            }
        }
        Map<String, Object> o = ShopActions.createOrder(r, "child", lines, null, 0);
        return J.ok(ShopActions.payBean(o));
    }
}
