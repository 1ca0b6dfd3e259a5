// Stand-in for the app's backend: the made-up records the store starts with.
package com.valdetix.backend;

import static com.valdetix.backend.J.l;
import static com.valdetix.backend.J.m;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/** Fills a fresh {@link Store}; all names, numbers and addresses are invented. */
final class Seed {
    private Seed() {
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    static String day(int plusDays) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(System.currentTimeMillis() + plusDays * 86400000L));
    }

    static String img(String name) {
        return Store.IMG + name + ".png";
    }

    static Map<String, Object> newUser(int id, String phone, String password, String authKey) {
        return m("userID", id, "userName", phone, "phone", phone, "password", password, "authKey", authKey,
                "nickName", "用户" + phone.substring(phone.length() - 4), "sex", "男", "email", "",
                "gravatar", img("avatar"), "birthDay", "1990-01-01", "balance", "0.00", "points", "0",
                "deduction", "0", "grade", "普通会员", "couponCount", "0", "employee", "0", "isshop", "0",
                "shopid", "", "qrcurl", Store.H5 + "qrcode/" + id, "appSharUrl", Store.H5 + "share/" + id,
                "remark", "余额可用于商城消费", "wechatOpenID", "", "userType", "1", "typName", "普通用户",
                "villageName", "", "roomAdress", "", "plateNo", "", "broker", false, "qyjsUrl", "", "duration", "", "privilege", "",
                "shopCouponId", "", "share", img("share"), "btnimageUrl", img("register_gift"), "invite", img("invite"),
                "shareOurUrl", Store.H5 + "share/us");
    }

    static void fill(Store s) {
        Map<String, Object> u = newUser(1, Store.SEED_PHONE, Store.SEED_PASSWORD, Store.SEED_AUTH_KEY);
        u.putAll(m("nickName", "南山小明", "email", "xiaoming@mail.example", "balance", "200.00", "points", "500",
                "deduction", "50", "couponCount", "3", "employee", "1", "villageName", "翠湖花园",
                "roomAdress", "1栋1单元101", "plateNo", "粤B12345"));
        s.add("users", "userID", u);
        Map<String, Object> shop = newUser(2, "13900000001", "654321", "AK-SEED-13900000001");
        shop.put("isshop", "1"); // a shop, the owner of the parking-time pool (SeedLife's shopCoupons)
        s.add("users", "userID", shop);

        // addresses
        s.add("addresses", "shippingId", m("userID", 1, "shipName", "王小明", "celPhone", Store.SEED_PHONE,
                "regionFullName", "广东省 深圳市 南山区", "address", "翠湖花园1栋1单元101", "aliases", "家",
                "remark", "", "depotId", "1", "isDefault", true, "regionId", "440305"));
        s.add("addresses", "shippingId", m("userID", 1, "shipName", "王小明", "celPhone", "13800000009",
                "regionFullName", "广东省 深圳市 福田区", "address", "示例大厦18楼", "aliases", "公司",
                "remark", "", "depotId", "1", "isDefault", false, "regionId", "440304"));

        // messages and their types
        s.add("messageTypes", "id", m("msgType", "1", "title", "系统消息", "img", img("msg_sys")));
        s.add("messageTypes", "id", m("msgType", "2", "title", "订单消息", "img", img("msg_order")));
        s.add("messageTypes", "id", m("msgType", "3", "title", "活动消息", "img", img("msg_act")));
        String[][] msgs = {{"1", "欢迎使用", "欢迎来到示例生活平台"}, {"1", "系统维护通知", "本周六凌晨系统维护两小时"},
                {"2", "订单已发货", "您的订单已发货，请留意查收"}, {"3", "周末优惠", "全场满100减10"}};
        for (String[] x : msgs) {
            s.add("messages", "messID", m("userID", 1, "msgType", x[0], "title", x[1], "content", x[2],
                    "date", day(-1), "img", img("msg"), "appUrl", "", "operationType", "0", "isRead", !"1".equals(x[0]))); // system messages unread
        }

        // coupons (status 0 unused, 1 used, 2 expired) and coupon rules for points / codes
        Object[][] coupons = {{"满100减10", 10, 100, 0, 30}, {"满50减5", 5, 50, 0, 15}, {"无门槛3元", 3, 0, 0, 7},
                {"满200减30", 30, 200, 1, 10}, {"满80减8", 8, 80, 2, -3}};
        for (Object[] c : coupons) {
            s.add("coupons", "couponId", m("userID", 1, "couponName", c[0], "couponPrice", J.money((Integer) c[1]),
                    "limitPrice", J.money((Integer) c[2]), "status", String.valueOf(c[3]), "type", "1",
                    "endDate", day((Integer) c[4]), "usedDate", (Integer) c[3] == 1 ? day(-2) : "",
                    "backgroundImage", img("coupon"), "amount", (Integer) c[1], "condition", (Integer) c[2]));
        }
        s.add("couponRules", "ruleId", m("ruleId", 1, "couponName", "积分兑换5元券", "couponPrice", "5.00", "limitPrice", "30.00",
                "points", 100, "endDate", day(30), "description", "100积分兑换一张满30减5券"));
        s.add("couponCodes", "id", m("code", "NSCODE2024", "couponName", "兑换码10元券", "couponPrice", "10.00", "limitPrice", "60.00", "used", false));
        s.add("couponCodes", "id", m("code", "PARK2024", "couponName", "停车券1小时", "couponPrice", "5.00", "limitPrice", "0.00", "used", false, "parking", true));

        // balance records
        s.add("balanceRecords", "journalNumber", m("userID", 1, "tradeType", 1, "typeStr", "收入", "change", "+200.00",
                "balance", "200.00", "tradeDate", day(-10) + " 10:00:00", "remark", "余额充值"));
        s.add("pointRecords", "id", m("userID", 1, "change", "+50", "createdDate", day(-5), "description", "购物赠送"));

        // shop: categories, goods
        String[][] cats = {{"1", "新鲜水果"}, {"2", "蔬菜菌菇"}, {"3", "粮油调味"}};
        for (String[] c : cats) {
            s.add("categories", "categoryId", m("categoryId", Integer.parseInt(c[0]), "name", c[1], "imageUrl", img("cat" + c[0]),
                    "parentId", 0, "categoryExplain", c[1] + "，每日新鲜", "backgroundColor", "rgba(255,255,255,1)", "fontColor", "rgba(51,51,51,1)"));
        }
        Object[][] goods = {{101, "红富士苹果 5斤装", 29.9, 39.9, 120, 1}, {102, "海南香蕉 3斤", 15.8, 19.9, 80, 1},
                {103, "有机西兰花 500g", 8.5, 10.0, 50, 2}, {104, "东北大米 10kg", 59.0, 69.0, 30, 3},
                {105, "特级花生油 5L", 89.0, 109.0, 0, 3}, {106, "香菇 250g", 12.0, 15.0, 40, 2}};
        for (Object[] g : goods) {
            int id = (Integer) g[0];
            s.add("goods", "productId", m("productId", id, "productName", g[1], "lowestSalePrice", J.money((Double) g[2]),
                    "marketPrice", J.money((Double) g[3]), "lowestSalePriceStr", J.money((Double) g[2]),
                    "marketPriceStr", J.money((Double) g[3]), "stock", String.valueOf(g[4]), "categoryId", g[5],
                    "thumbnailUrl", img("goods" + id), "iconImUrl", "", "sku", id + "_0", "skuStr", "默认规格",
                    "saleCounts", "128", "remark", "产地直发", "shortDescription", "精选好货", "supplierId", 1,
                    "supplierName", "示例自营店", "detailUrl", Store.H5 + "goods/" + id, "wholesale", false, "tags", l()));
        }
        s.add("comments", "reviewId", m("productId", 101, "userName", "138****0000", "gravatar", img("avatar"),
                "score", "5", "reviewText", "苹果很甜，包装完好", "replyText", "感谢支持", "createdDate", day(-3),
                "userID", 1, "productName", "红富士苹果 5斤装"));
        s.add("comments", "reviewId", m("productId", 101, "userName", "139****0001", "gravatar", img("avatar"),
                "score", "4", "reviewText", "个头不大但很新鲜", "replyText", "", "createdDate", day(-6),
                "userID", 2, "productName", "红富士苹果 5斤装"));
        s.add("qrcodes", "id", m("code", "NSY-REPAST-1", "operationType", "repast"));
        s.add("qrcodes", "id", m("code", "NSY-RETRO-1", "operationType", "retroactive"));
        s.add("hotWords", "id", m("word", "苹果"));
        s.add("hotWords", "id", m("word", "大米"));
        s.add("hotWords", "id", m("word", "香菇"));
        s.add("hotWords", "id", m("word", "积木", "module", "child"));
        s.add("hotWords", "id", m("word", "水杯", "module", "child"));
        s.add("hotWords", "id", m("word", "南山", "module", "house"));
        s.add("hotWords", "id", m("word", "翠湖花园", "module", "house"));
        s.add("searchHistory", "clearId", m("userID", 1, "keyword", "香蕉", "module", "shop"));

        // cart of the seeded user
        s.add("cart", "itemId", m("userID", 1, "productId", 102, "sku", "102_0", "quantity", 2, "checked", true, "module", "shop"));

        // one finished order of the seeded user
        s.add("orders", "orderId", m("userID", 1, "orderCode", "NS" + day(-7).replace("-", "") + "0001", "orderMainStatus", 4,
                "statusMsg", "已完成", "amount", "29.90", "orderTotal", "29.90", "freight", "0.00", "deduction", "0.00",
                "createdDate", day(-7) + " 09:30:00", "shipName", "王小明", "shipCellPhone", Store.SEED_PHONE,
                "shipAddress", "广东省 深圳市 南山区 翠湖花园1栋1单元101", "remark", "", "orderType", "1", "module", "shop",
                "paid", true, "reviewed", false, "items", l(m("itemId", 1, "productId", 101, "productName", "红富士苹果 5斤装",
                        "thumbnailUrl", img("goods101"), "quantity", "1", "adjustedPrice", "29.90", "sellPrice", "29.90",
                        "skuStr", "默认规格", "sku", "101_0", "refundStatus", 0, "isInRefundTime", true))));

        // adverts (start screen) and platform home menu
        s.add("adverts", "advertisementId", m("AdvertisementName", "开屏广告", "ContentType", 1, "FileUrl", img("splash"),
                "NavigateUrl", Store.H5 + "act/1", "Impressions", 3));
        String[][] menus = {{"shop", "示例商城"}, {"Child", "儿童乐园"}, {"repast", "员工食堂"}, {"Stop", "智慧停车"},
                {"Property", "物业服务"}, {"rentandsale", "品质好房"}, {"sport", "运动健身"}};
        for (String[] mm : menus) {
            s.add("homeMenus", "menuId", m("menuName", mm[1], "tag", mm[0], "iconUrl", img("menu_" + mm[0]),
                    "linkUrl", "", "targetId", "", "weChatUrl", "", "btn", 0, "shopId", 0));
        }

        SeedLife.fill(s);
    }
}
