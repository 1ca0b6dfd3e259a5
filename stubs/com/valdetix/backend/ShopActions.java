// Stand-in for the app's backend: shop home, categories, goods, search, cart, orders and payment.
package com.valdetix.backend;

import static com.valdetix.backend.J.l;
import static com.valdetix.backend.J.m;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shop family. Cart rows belong to a user and a module ("shop" here, "child" for the children's
 * park shop). An order is priced from its items (sale price x quantity, minus a usable coupon);
 * balance pay lowers the user's balance, WeChat pay / Alipay leave the order unpaid unless a test
 * called {@link BackendStandIn#setThirdPartyPaid(boolean)}.
 */
final class ShopActions {
    private ShopActions() {
    }

    static final String[] ORDER_ID = {"orderId", "orderID", "orderid", "id"};
    static final String[] ORDER_CODE = {"orderCode", "orderNo", "orderCodes", "code"};

    static Map<String, Object> handle(Req r) {
        switch (r.action) {
            case "shop_IndexAppData":
                return shopHome(r);
            case "sys_getAppindexpagedata_V6":
                return platformHome(r);
            case "home_likeList":
                return J.okList(J.page(inStock(r.store), r.page(), r.size()));
            case "product_shoppingCartCount": {
                if (r.user() == null) {
                    return J.ok(m("count", 0));
                }
                int n = 0;
                for (Map<String, Object> c : cart(r, "shop")) {
                    n += (int) Store.num(c.get("quantity"));
                }
                return J.ok(m("count", n));
            }
            case "product_categorylistupgrade_V2":
                return categories(r);
            case "product_productlist_V2": {
                String cat = r.s("categoryId", "secondCategoryId", "cid", "id");
                if (cat == null || r.store.find("categories", "categoryId", cat) == null) {
                    return J.fail("分类不存在");
                }
                Map<String, Object> c = r.store.find("categories", "categoryId", cat);
                return J.ok(m("productsList", goodsRows(J.page(r.store.where("goods", "categoryId", cat), r.page(), r.size())),
                        "categoryExplain", m("content", c.get("categoryExplain"), "backgroundColor", c.get("backgroundColor"),
                                "fontColor", c.get("fontColor"))));
            }
            case "product_productdetail1":
                return goodsDetail(r, "goods");
            case "product_poster": {
                // the goods' poster, as the image host would serve it
                String pid = r.s("productId", "id");
                if (pid == null || r.store.find("goods", "productId", pid) == null) {
                    return J.fail("商品不存在");
                }
                return J.ok(m("posterUrl", Store.IMG + "poster/" + pid + ".png"));
            }
            case "product_commentlist": {
                String pid = r.s("productId", "id");
                if (pid == null || r.store.find("goods", "productId", pid) == null) {
                    return J.failList("商品不存在");
                }
                return J.okList(J.page(r.store.where("comments", "productId", pid), r.page(), r.size()));
            }
            case "homeIndex_associationalword":
                return suggest(r);
            case "homeIndex_searchresult":
                return search(r);
            case "product_searchKeyword":
                return searchWords(r, "shop");
            case "product_clearSearch": {
                if (r.user() == null) {
                    return J.denied();
                }
                String which = "order".equals(r.s("clearId")) ? "order" : "shop";
                r.store.remove("searchHistory", x -> Store.same(x.get("userID"), r.uid()) && which.equals(x.get("module")));
                return J.done("已清空");
            }
            // ---- cart
            case "shoppingcart_add":
            case "shoppingcart_append":
                return cartAdd(r, "shop");
            case "shoppingcart_update":
            case "shoppingCart_change":
                return cartUpdate(r, "shop");
            case "shoppingcart_delitems":
                return cartDelete(r, "shop", false);
            case "shoppingcart_remove":
                return cartDelete(r, "shop", true);
            case "shoppingcart_clearInvalid": {
                if (r.user() == null) {
                    return J.denied();
                }
                r.store.remove("cart", x -> Store.same(x.get("userID"), r.uid()) && !valid(r.store, x));
                return cartView(r, "shop");
            }
            case "shoppingcart_groupupdateChecked":
                return cartCheck(r, "shop");
            case "shoppingcart_groupproductList": {
                Map<String, Object> g = r.store.find("goods", "productId", r.s("productId", "oldProductId", "id"));
                return g == null ? J.failList("商品不存在") : J.okList(l(g));
            }
            // ---- ordering
            case "order_mergeCalculate":
            case "order_calculate_immediatelyV5":
                return calculate(r);
            case "order_calculateProductList": {
                if (r.user() == null) {
                    return J.deniedList();
                }
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> c : checked(r, "shop")) {
                    out.add(itemView(r.store, c));
                }
                return J.okList(out);
            }
            case "order_isServerTime":
                return J.ok(m("isServerTime", true, "popupWindow", m("reveal", false, "title", "", "message", "",
                        "leftButtontText", "取消", "rightButtontText", "确定"), "message", ""));
            case "order_submitNotice":
                return J.ok(m("message", "", "notice", ""));
            case "order_mergeSubmit":
            case "order_sumbit_V5":
                return submit(r);
            // ---- paying
            case "pay_balancepay":
            case "pay_mergeBalancePay":
            case "balancePay":
                return balancePay(r);
            case "pay_getOrderTip":
                return J.ok(m("randomTip", "支付完成后可在订单中查看进度"));
            case "pay_wxsendorderparam":
            case "pay_alisendorderparam":
            case "pay_wxSendMergeOrderParam":
            case "pay_aliSendMergeOrderParam":
            case "payWxSendOrderParam":
            case "payAliSendOrderParam":
                return thirdPartyPay(r);
            // ---- order list and after-sale
            case "order_ordertablebutton": {
                String cur = r.has("targetId") ? r.t("targetId") : "0";
                return J.ok(m("listbutton", l(tab("0", "全部", cur), tab("1", "待付款", cur), tab("2", "待发货", cur), tab("3", "待收货", cur), tab("4", "已完成", cur))));
            }
            case "order_orderlistV2":
                return orderList(r);
            case "order_orderdetail1":
                return withOrder(r, "shop", o -> J.ok(orderView(r.store, o)));
            case "order_cancelorder":
                return withOrder(r, null, o -> {
                    if (!Store.same(o.get("orderMainStatus"), 1)) {
                        return J.fail("该订单不能取消");
                    }
                    setStatus(o, 5);
                    restock(r.store, o);
                    return J.done("订单已取消");
                });
            case "order_confirmship":
                return withOrder(r, null, o -> {
                    if (!Store.same(o.get("orderMainStatus"), 2) && !Store.same(o.get("orderMainStatus"), 3)) {
                        return J.fail("该订单不能确认收货");
                    }
                    setStatus(o, 4);
                    return J.done("已确认收货");
                });
            case "order_deleteOrder":
                return withOrder(r, null, o -> {
                    int st = (int) Store.num(o.get("orderMainStatus"));
                    if (st != 4 && st != 5) {
                        return J.fail("该订单不能删除");
                    }
                    r.store.table("orders").remove(o);
                    return J.done("删除成功");
                });
            case "order_buyAgain":
                return withOrder(r, null, o -> {
                    for (Object it : (List<?>) o.get("items")) {
                        Map<?, ?> item = (Map<?, ?>) it;
                        addToCart(r, String.valueOf(item.get("sku")), (int) Store.num(item.get("quantity")), String.valueOf(o.get("module")));
                    }
                    return J.done("已加入购物车");
                });
            case "order_refundapply":
            case "order_refundapplyall":
                return refund(r);
            case "order_refundInfo_V3": {
                if (r.user() == null) {
                    return J.denied();
                }
                Map<String, Object> ref = r.store.find("refunds", "refundId", r.s("refundId", "id", "serviceId"));
                return ref == null || !Store.same(ref.get("userID"), r.uid()) ? J.fail("售后单不存在") : J.ok(ref);
            }
            case "order_comment":
                return comment(r);
            case "user_myproductsreviewlist":
                return AccountActions.listOf(r, "comments", null);
            // ---- small shop actions
            case "product_productRegister": {
                String name = r.s("productName", "name", "goodsName", "content", "arg1");
                if (name == null || name.isEmpty()) {
                    return J.fail("请填写商品名称");
                }
                boolean feedback = "1".equals(r.s("type"));
                r.store.add("goodsRegister", "id", m("userID", r.uid(), "productName", name, "type", feedback ? "1" : "0", "date", Seed.now()));
                return J.done(feedback ? "反馈成功" : "登记成功");
            }
            case "sys_qrcodeSubmission": {
                String code = r.s("res", "qrcode", "code");
                Map<String, Object> known = r.store.find("qrcodes", "code", code);
                if (known != null) {
                    return J.ok(m("operationType", known.get("operationType"), "appLinkUrl", "", "message", "识别成功"));
                }
                return code == null || !code.matches("https?://.+") ? J.fail("无法识别的二维码")
                        : J.ok(m("operationType", "url", "appLinkUrl", code, "message", "识别成功"));
            }
            case "midAutumn_updatesharstate":
            case "share_ourqrcode": {
                // the user's invitation links and QR codes (app, WeChat account, mini program)
                if (r.user() == null) {
                    return J.denied();
                }
                String link = Store.H5 + "share/" + r.uid();
                return J.ok(m("weChatShare", m("linkUrl", link, "title", "邀请有礼", "content", "注册即送优惠券"),
                        "weChatCircleFriends", m("linkUrl", link, "title", "邀请有礼", "content", "注册即送优惠券"),
                        "qrcList", m("appQrc", Seed.img("qrc_app_" + r.uid()), "smallAppQrc", Seed.img("qrc_app_s_" + r.uid()),
                                "qrcUrl", Seed.img("qrc_wx_" + r.uid()), "smallQrcUrl", Seed.img("qrc_wx_s_" + r.uid()),
                                "programQrc", Seed.img("qrc_mini_" + r.uid()), "smallProgramQrc", Seed.img("qrc_mini_s_" + r.uid()))));
            }
            case "recruitment_supplierInfoV2":
            case "recruitment_supplierdetailed": {
                String sid = r.s("shopsId", "supplierId", "shopId", "id");
                if (!"1".equals(sid)) {
                    return J.fail("店铺不存在");
                }
                Map<String, Object> info = m("supplierId", 1, "supplierName", "示例自营店", "LOGO", Seed.img("shop_logo"),
                        "cellPhone", "400-000-0000", "contact", "张店长", "address", "南山区示例路1号", "feverValue", "98",
                        "miniurl", "", "description", "新鲜直供", "categoriesId", "174", // its classes: the top categories
                        "share", m("shareUrl", Store.H5 + "shop/1", "title", "示例自营店", "description", "新鲜直供", "img", Seed.img("shop_logo")),
                        "listBanner", l(m("fileUrl", Seed.img("shop_banner"), "navigateUrl", "", "operationType", "0")));
                List<Object> classes = new ArrayList<>();
                for (Map<String, Object> c : r.store.table("categories")) {
                    classes.add(m("className", c.get("name"), "categoriesId", c.get("categoryId")));
                }
                return J.ok(m("supplierInfo", info, "classInfo", classes, "productsList", inStock(r.store)));
            }
            case "user_shopIndex": {
                Map<String, Object> u = r.user();
                if (u == null) {
                    return J.denied();
                }
                if (!"1".equals(u.get("isshop"))) {
                    return J.fail("您还不是商户");
                }
                return J.ok(m("shopName", "示例商户", "menuList", l(m("menuName", "停车优惠", "iconUrl", Seed.img("b_park"), "linkUrl", "", "tag", "parking"),
                        m("menuName", "扫码核销", "iconUrl", Seed.img("b_scan"), "linkUrl", "", "tag", "scan"))));
            }
            case "activitiesDetail": {
                if (r.user() == null) {
                    return J.denied();
                }
                List<Map<String, Object>> joins = r.store.where("activityJoins", "adId", r.s("adId", "adid"));
                return J.ok(m("participateNumber", joins.size(), "participateList", J.page(joins, r.page(), r.size())));
            }
            case "user_isShipDistance":
            case "user_checkforcoordinates": {
                String lat = r.s("latitude", "lat");
                String lng = r.s("longitude", "lng", "lon");
                if (lat == null || lng == null || lat.isEmpty() || lng.isEmpty()) {
                    return J.fail("缺少定位信息");
                }
                boolean near = Math.abs(Store.num(lat) - 22.53) < 0.5 && Math.abs(Store.num(lng) - 113.93) < 0.5;
                return J.ok(m("isShipDistance", near, "shipDistance", near, "message", near ? "" : "超出配送范围"));
            }
            case "blowcandles_checkAuthz":
            case "firework_freeadmission":
                return r.user() == null ? J.denied() : J.ok(m("authz", false, "isHave", false, "message", "暂无资格"));
            case "invitation_events":
                return r.user() == null ? J.denied() : J.ok(m("share", Seed.img("share"), "appSharUrl", Store.H5 + "invite", "appShareUrl", Store.H5 + "invite",
                        "btnimageUrl", Seed.img("invite_btn"), "isShow", false));
            case "invitation_eventsdetails":
                return r.user() == null ? J.denied() : J.ok(m("title", "邀请有礼", "content", "邀请好友注册得优惠券",
                        "shareUrl", Store.H5 + "invite", "invitedCount", 0, "list", l()));
            default:
                return null;
        }
    }

    // ------------------------------------------------------------------ home, goods, search

    private static Map<String, Object> banner(String name, String target) {
        return m("advertisementName", name, "advertisementId", "1", "contentType", "1", "fileUrl", Seed.img("banner"),
                "backgroundImage", Seed.img("banner_bg"), "navigateUrl", "", "navigateUrlForWeChat", "", "operationType", "1",
                "targetId", target, "titleColor", "#FFFFFF", "titleBackColor", "#FF6600", "isHot", false,
                "curvedDisplay", false, "reserveUrl", "", "impressions", "3", "autoStop", "0", "alternateText", name);
    }

    /** A module's hot words; a word stored without a module is the shop's. */
    private static List<String> hotWords(Store s, String module) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> w : s.table("hotWords")) {
            if (module.equals(w.getOrDefault("module", "shop"))) {
                out.add(String.valueOf(w.get("word")));
            }
        }
        return out;
    }

    static List<Map<String, Object>> inStock(Store s) {
        return s.filter("goods", g -> Store.num(g.get("stock")) > 0);
    }

    /** A goods record as a list row: its spec (skuStr) is the unit line rows show under the name, as the detail does. */
    static Map<String, Object> goodsRow(Map<String, Object> g) {
        Map<String, Object> v = new LinkedHashMap<>(g);
        v.put("defaultAttribute", g.get("skuStr"));
        return v;
    }

    static List<Object> goodsRows(List<Map<String, Object>> goods) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> g : goods) {
            rows.add(goodsRow(g));
        }
        return rows;
    }

    private static Map<String, Object> shopHome(Req r) {
        if (r.has("authKey") && r.user() == null) {
            return J.denied();
        }
        List<Object> productAd = l(m("advertisementName", "今日推荐", "advertisementId", "11", "fileUrl", Seed.img("ad_today"),
                "operationType", "0", "targetId", "", "navigateUrl", "", "titleColor", "#333333", "titleBackColor", "#FFFFFF",
                "pageColor", "#FFFFFF", "productList", inStock(r.store)));
        return J.ok(m("h5Url", Store.H5 + "shop/home", "hotKeyword", hotWords(r.store, "shop").get(0), "hotKeywordlist", hotWords(r.store, "shop"),
                "nominateImage", "", "isShipDistance", true, "banner", l(banner("新鲜水果节", "101")),
                "menu", l(banner("水果", "1"), banner("蔬菜", "2"), banner("粮油", "3")), "background", l(),
                "productAd", productAd, "popup", null,
                "navigationButtons", l(m("buttonName", "首页", "btnSelectedImage", Seed.img("tab1s"), "btndefaultIamge", Seed.img("tab1")),
                        m("buttonName", "分类", "btnSelectedImage", Seed.img("tab2s"), "btndefaultIamge", Seed.img("tab2")),
                        m("buttonName", "购物车", "btnSelectedImage", Seed.img("tab3s"), "btndefaultIamge", Seed.img("tab3")),
                        m("buttonName", "我的", "btnSelectedImage", Seed.img("tab4s"), "btndefaultIamge", Seed.img("tab4"))),
                "count", r.user() == null ? 0 : cart(r, "shop").size()));
    }

    private static Map<String, Object> platformHome(Req r) {
        if (r.has("authKey") && r.user() == null) {
            return J.denied();
        }
        Map<String, Object> ad = new LinkedHashMap<>(banner("平台公告", ""));
        return J.ok(m("hotKeywordlist", hotWords(r.store, "shop"), "hotKeyword", hotWords(r.store, "shop").get(0),
                "bannerList", m("manner", "1", "listBanner", l(banner("平台首页横幅", "101"), banner("儿童乐园开园", ""))),
                "menuList", m("manner", "1", "listMenu", r.store.table("homeMenus")),
                "h5Url", Store.H5 + "platform/home", "advertisement", ad,
                "signInfo", m("manner", "1", "signdetail", banner("签到有礼", "")),
                "servicePhone", "400-000-0000", "activity", false, "clearCache", false));
    }

    private static Map<String, Object> categories(Req r) {
        String id = r.s("categoryId", "bigCategoryId", "parentId", "id");
        boolean top = id == null || id.isEmpty() || "174".equals(id); // 174: the shop's classes tab asks for the top ones
        Map<String, Object> asked = top ? null : r.store.find("categories", "categoryId", id);
        if (!top && asked == null) {
            return J.fail("分类不存在");
        }
        // a category's children, or the category itself when it has none
        List<Map<String, Object>> cats = r.store.where("categories", "parentId", top ? 0 : id);
        if (cats.isEmpty() && asked != null) {
            cats.add(asked);
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> c : cats) {
            Map<String, Object> v = new LinkedHashMap<>(c);
            v.put("childCount", r.store.where("goods", "categoryId", c.get("categoryId")).size());
            list.add(v);
        }
        return J.ok(m("categoryList", list, "bannerList", l(banner("分类横幅", "101")), "advertisement", banner("分类广告", "")));
    }

    /** Goods detail for the shop ("goods") or the children's shop ("childGoods"). */
    static Map<String, Object> goodsDetail(Req r, String table) {
        String pid = r.s("productId", "id", "productID");
        if (pid == null || pid.isEmpty()) {
            return J.fail("缺少商品编号");
        }
        Map<String, Object> g = r.store.find(table, "productId", pid);
        if (g == null) {
            return J.fail("商品不存在");
        }
        List<Map<String, Object>> reviews = r.store.where("comments", "productId", pid);
        Map<String, Object> info = new LinkedHashMap<>(g);
        info.put("productImages", l(m("imageUrl", g.get("thumbnailUrl"), "bilderType", 0, "videoUrl", "")));
        info.put("attributeHelpers", l(m("attributeName", "产地", "valueStr", "中国"), m("attributeName", "规格", "valueStr", g.get("skuStr"))));
        info.put("reviewsList", J.page(reviews, 1, 2));
        info.put("commentCount", String.valueOf(reviews.size()));
        info.put("defaultAttribute", g.get("skuStr"));
        info.put("productShareUrl", Store.H5 + "goods/" + pid);
        info.put("buyLinkForAPP", Store.H5 + "buy/" + pid);
        info.put("imageUrl", g.get("thumbnailUrl"));
        String inCart = "0";
        if (r.user() != null) {
            for (Map<String, Object> c : r.store.where("cart", "userID", r.uid())) {
                if (Store.same(c.get("productId"), pid)) {
                    inCart = String.valueOf((int) Store.num(c.get("quantity")));
                }
            }
        }
        List<Map<String, Object>> like = inStock(r.store);
        like.removeIf(x -> Store.same(x.get("productId"), pid));
        return J.ok(m("productInfo", info, "skuInfo", m("sku", g.get("sku"), "skuStr", g.get("skuStr"), "stock", g.get("stock"),
                        "salePrice", g.get("lowestSalePrice")),
                "currentNumber", inCart, "totalNumber", String.valueOf(cartTotal(r)), "likeList", goodsRows(like),
                "activityContent", "", "reducedPrice", "", "groupProductList", l(),
                "thumbnailUrl", g.get("thumbnailUrl"), "shareUrl", Store.H5 + "goods/" + pid,
                "TItleName", g.get("productName"), "TIileInfo", g.get("shortDescription"), "h5Url", "",
                "productShareUrl", Store.H5 + "goods/" + pid, "activitiesShow", "", "originate", "1"));
    }

    private static int cartTotal(Req r) {
        int n = 0;
        if (r.user() != null) {
            for (Map<String, Object> c : r.store.where("cart", "userID", r.uid())) {
                n += (int) Store.num(c.get("quantity"));
            }
        }
        return n;
    }

    private static List<Map<String, Object>> match(Store s, String table, String word) {
        return s.filter(table, g -> String.valueOf(g.get("productName")).contains(word));
    }

    private static Map<String, Object> suggest(Req r) {
        String word = r.s("keyword", "keyWord", "searchGoods", "word", "name", "keyWords");
        if (word == null || word.isEmpty()) {
            return J.fail("请输入搜索内容");
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> g : match(r.store, "goods", word)) {
            list.add(g.get("productName"));
        }
        // the platform's search (type 5) also offers the home menus whose name holds the word
        List<Object> features = new ArrayList<>();
        for (Map<String, Object> menu : r.store.table("homeMenus")) {
            if ("5".equals(r.s("type")) && String.valueOf(menu.get("menuName")).contains(word)) {
                features.add(m("tag", menu.get("tag"), "menuName", menu.get("menuName"), "iconUrl", menu.get("iconUrl"), "linkUrl", menu.get("linkUrl")));
            }
        }
        // each block's header reads the typed word before its title
        return J.ok(m("produclist", m("title", "商品", "keyword", word, "listdata", list),
                "feature", m("title", "功能", "keyword", word, "listdata", features)));
    }

    private static Map<String, Object> search(Req r) {
        String word = r.s("keyword", "keyWord", "searchWord", "word", "keyWords", "name");
        if (word == null || word.isEmpty()) {
            return J.fail("请输入搜索内容");
        }
        if (r.user() != null && r.store.filter("searchHistory", x -> Store.same(x.get("userID"), r.uid())
                && word.equals(x.get("keyword"))).isEmpty()) {
            r.store.add("searchHistory", "clearId", m("userID", r.user().get("userID"), "keyword", word, "module", "shop"));
        }
        return searchResult(J.page(match(r.store, "goods", word), r.page(), r.size()));
    }

    /** Search results as the search screens read them: data.produclist.listdata, a row opening its goods (targetId). */
    static Map<String, Object> searchResult(List<Map<String, Object>> goods) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> g : goods) {
            Map<String, Object> v = goodsRow(g);
            v.put("actionType", "product");
            v.put("targetId", String.valueOf(g.get("productId")));
            rows.add(v);
        }
        return J.ok(m("produclist", m("title", "商品", "listdata", rows)));
    }

    static Map<String, Object> searchWords(Req r, String module) {
        List<Object> hot = new ArrayList<>();
        for (String w : hotWords(r.store, module)) {
            hot.add(m("keyWords", w, "keyword", w, "actionType", "0", "appUrl", ""));
        }
        List<Object> mine = new ArrayList<>();
        if (r.user() != null) {
            for (Map<String, Object> h : r.store.filter("searchHistory", x -> Store.same(x.get("userID"), r.uid()) && module.equals(x.get("module")))) {
                mine.add(m("keyWords", h.get("keyword"), "keyword", h.get("keyword"), "actionType", "0", "appUrl", "", "clearId", h.get("clearId")));
            }
        }
        return J.ok(m("hotList", hot, "myList", mine));
    }

    // ------------------------------------------------------------------ cart

    static List<Map<String, Object>> cart(Req r, String module) {
        return r.store.filter("cart", x -> Store.same(x.get("userID"), r.uid()) && module.equals(x.get("module")));
    }

    static List<Map<String, Object>> checked(Req r, String module) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : cart(r, module)) {
            if (Boolean.TRUE.equals(c.get("checked")) && valid(r.store, c)) {
                out.add(c);
            }
        }
        return out;
    }

    static String goodsTable(Object module) {
        return "child".equals(module) ? "childGoods" : "goods";
    }

    static Map<String, Object> goodsOf(Store s, Map<String, Object> cartRow) {
        return s.find(goodsTable(cartRow.get("module")), "productId", cartRow.get("productId"));
    }

    static boolean valid(Store s, Map<String, Object> cartRow) {
        Map<String, Object> g = goodsOf(s, cartRow);
        return g != null && Store.num(g.get("stock")) > 0;
    }

    static double price(Store s, Map<String, Object> cartRow) {
        Map<String, Object> g = goodsOf(s, cartRow);
        return g == null ? 0 : Store.num(g.get("lowestSalePrice"));
    }

    static Map<String, Object> itemView(Store s, Map<String, Object> c) {
        Map<String, Object> g = goodsOf(s, c);
        boolean ok = valid(s, c);
        return m("itemId", c.get("itemId"), "productId", c.get("productId"), "sku", c.get("sku"),
                "productName", g == null ? "" : g.get("productName"), "thumbnailUrl", g == null ? "" : g.get("thumbnailUrl"),
                "thumbUrl", g == null ? "" : g.get("thumbnailUrl"),
                "salePrice", J.money(price(s, c)), "sellPrice", J.money(price(s, c)), "sellPriceStr", J.money(price(s, c)),
                "quantity", String.valueOf((int) Store.num(c.get("quantity"))), "checked", Boolean.TRUE.equals(c.get("checked")),
                "normal", ok, "valid", ok, "hasSKU", false, "stock", g == null ? "0" : g.get("stock"),
                "skuStr", g == null ? "" : g.get("skuStr"), "remark", ok ? "" : "商品已售罄", "shopCarColorKey", "", "itemType", "1");
    }

    /** Finds the goods for a sku (productId_n) or a productId. */
    static Map<String, Object> goodsBySku(Store s, String table, String skuOrId) {
        if (skuOrId == null || skuOrId.isEmpty()) {
            return null;
        }
        Map<String, Object> g = s.find(table, "sku", skuOrId);
        return g != null ? g : s.find(table, "productId", skuOrId.contains("_") ? skuOrId.substring(0, skuOrId.indexOf('_')) : skuOrId);
    }

    /** Adds count of a goods to the cart; returns an error text or null. */
    static String addToCart(Req r, String skuOrId, int count, String module) {
        Map<String, Object> g = goodsBySku(r.store, goodsTable(module), skuOrId);
        if (g == null) {
            return "商品不存在";
        }
        Map<String, Object> row = null;
        for (Map<String, Object> c : cart(r, module)) {
            if (Store.same(c.get("productId"), g.get("productId"))) {
                row = c;
            }
        }
        int now = (row == null ? 0 : (int) Store.num(row.get("quantity"))) + count;
        if (count == 0 || now < 0) {
            return "数量不正确";
        }
        if (count > 0 && now > Store.num(g.get("stock"))) {
            return "库存不足";
        }
        if (now == 0) {
            r.store.table("cart").remove(row);
        } else if (row == null) {
            r.store.add("cart", "itemId", m("userID", r.user().get("userID"), "productId", g.get("productId"),
                    "sku", g.get("sku"), "quantity", now, "checked", true, "module", module));
        } else {
            row.put("quantity", now);
        }
        return null;
    }

    static Map<String, Object> cartAdd(Req r, String module) {
        if (r.user() == null) {
            return J.denied();
        }
        String sku = r.s("sku", "productId", "skuId", "id");
        String err = addToCart(r, sku, r.i(1, "count", "quantity", "number", "num", "buyCount"), module);
        if (err != null) {
            return J.fail(err);
        }
        int total = 0;
        int current = 0;
        Map<String, Object> g = goodsBySku(r.store, goodsTable(module), sku);
        for (Map<String, Object> c : cart(r, module)) {
            total += (int) Store.num(c.get("quantity"));
            current += Store.same(c.get("productId"), g.get("productId")) ? (int) Store.num(c.get("quantity")) : 0;
        }
        Map<String, Object> res = J.ok(m("count", total, "totalNumber", String.valueOf(total), "message", "已加入购物车",
                "msage", "已加入购物车", "total", String.valueOf(total), "totalNumbers", String.valueOf(total),
                "currentNumbers", String.valueOf(current), "stock", g.get("stock"), "isChange", "0"));
        res.put("msg", "已加入购物车");
        return res;
    }

    static Map<String, Object> cartUpdate(Req r, String module) {
        if (r.user() == null) {
            return J.denied();
        }
        String id = r.s("itemId", "itemID", "cartId", "id");
        Map<String, Object> row = id == null ? null : r.store.find("cart", "itemId", id);
        if (row == null) {
            String pid = r.s("productId", "productIdGoodsDetail", "sku");
            for (Map<String, Object> c : cart(r, module)) {
                if (pid != null && (Store.same(c.get("productId"), pid) || pid.equals(c.get("sku")))) {
                    row = c;
                }
            }
        }
        if (row == null || !Store.same(row.get("userID"), r.uid())) {
            return J.fail("购物车中没有该商品");
        }
        int n = r.i(-1, "quantity", "count", "number", "newNumber", "num");
        if (n < 0) {
            return J.fail("数量不正确");
        }
        if (n == 0) {
            r.store.table("cart").remove(row);
        } else {
            Map<String, Object> g = goodsOf(r.store, row);
            if (g != null && n > Store.num(g.get("stock"))) {
                return J.fail("库存不足");
            }
            row.put("quantity", n);
        }
        return cartView(r, module);
    }

    static Map<String, Object> cartDelete(Req r, String module, boolean checkedOnly) {
        if (r.user() == null) {
            return J.denied();
        }
        if (checkedOnly) {
            int n = r.store.remove("cart", x -> Store.same(x.get("userID"), r.uid()) && module.equals(x.get("module"))
                    && Boolean.TRUE.equals(x.get("checked")));
            return n == 0 ? J.fail("请选择要删除的商品") : cartView(r, module);
        }
        List<String> ids = r.list("itemIds", "itemId", "ids", "itemIdsString", "cartIds");
        if (ids.isEmpty()) {
            return J.fail("请选择要删除的商品");
        }
        int n = r.store.remove("cart", x -> Store.same(x.get("userID"), r.uid()) && ids.stream().anyMatch(i -> Store.same(i, x.get("itemId"))));
        return n == 0 ? J.fail("购物车中没有该商品") : cartView(r, module);
    }

    /** Checks or unchecks one item (itemId), all or one supplier's (itemId "-1"); itemId "0" only reads the cart. */
    static Map<String, Object> cartCheck(Req r, String module) {
        if (r.user() == null) {
            return J.denied();
        }
        String id = r.s("itemId", "itemID", "itemIds", "cartId");
        String sel = r.s("checked", "isChecked", "selected", "check");
        boolean value = sel == null || "true".equalsIgnoreCase(sel) || "1".equals(sel);
        if ("0".equals(id)) {
            return cartView(r, module);
        }
        if (id != null && !id.isEmpty() && !"-1".equals(id)) {
            List<String> ids = r.list("itemId", "itemID", "itemIds", "cartId");
            boolean any = false;
            for (Map<String, Object> c : cart(r, module)) {
                if (ids.stream().anyMatch(i -> Store.same(i, c.get("itemId")))) {
                    c.put("checked", value);
                    any = true;
                }
            }
            if (!any) {
                return J.fail("购物车中没有该商品");
            }
        } else if (sel != null) {
            for (Map<String, Object> c : cart(r, module)) {
                c.put("checked", value);
            }
        }
        return cartView(r, module);
    }

    static Map<String, Object> cartView(Req r, String module) {
        List<Map<String, Object>> rows = cart(r, module);
        List<Object> items = new ArrayList<>();
        List<Object> invalid = new ArrayList<>();
        double total = 0;
        boolean all = !rows.isEmpty();
        for (Map<String, Object> c : rows) {
            if (valid(r.store, c)) {
                items.add(itemView(r.store, c));
                if (Boolean.TRUE.equals(c.get("checked"))) {
                    total += price(r.store, c) * Store.num(c.get("quantity"));
                } else {
                    all = false;
                }
            } else {
                // "find similar" opens the goods' category, titled with its name
                Map<String, Object> v = itemView(r.store, c);
                Map<String, Object> g = goodsOf(r.store, c);
                Map<String, Object> cat = g == null ? null : r.store.find("categories", "categoryId", g.get("categoryId"));
                if (cat != null) {
                    v.put("categoryId", String.valueOf(cat.get("categoryId")));
                    v.put("advertisementName", cat.get("name"));
                }
                invalid.add(v);
            }
        }
        List<Object> groups = new ArrayList<>();
        if (!items.isEmpty()) {
            groups.add(m("supplierId", 1, "supplierName", "示例自营店", "supplierTip", "", "remark", "", "remarkIcon", "",
                    "checked", all, "needFreight", total < 49, "supplierType", "1",
                    "activityList", l(m("activityName", "", "activityType", "0", "activityIcon", "", "achieveTip", "",
                            "achieve", false, "cartList", items))));
        }
        return J.ok(m("groupShoppingCartList", groups, "invalidList", invalid, "shoppingcart_list", items, "cartList", items,
                "allChecked", all, "total", J.money(total), "needFreight", total < 49, "discountTip", "", "tip", "满49元免运费",
                "tipIcon", "", "h5Url", "", "originate", "1", "message", ""));
    }

    // ------------------------------------------------------------------ orders

    /** The lines an order would hold: cart rows checked, or one sku for buy-now. */
    static List<Map<String, Object>> orderLines(Req r, String module) {
        List<Map<String, Object>> lines = new ArrayList<>();
        String sku = r.s("sku");
        if (sku != null && !sku.isEmpty()) {
            Map<String, Object> g = goodsBySku(r.store, goodsTable(module), sku);
            if (g != null) {
                lines.add(m("productId", g.get("productId"), "sku", g.get("sku"), "quantity", r.i(1, "count", "quantity", "number"),
                        "module", module, "buyNow", true));
            }
            return lines;
        }
        List<String> ids = r.list("ids", "itemIds", "cartIds");
        for (Map<String, Object> c : checked(r, module)) {
            if (ids.isEmpty() || ids.stream().anyMatch(i -> Store.same(i, c.get("itemId")))) {
                lines.add(c);
            }
        }
        return lines;
    }

    static double linesTotal(Store s, List<Map<String, Object>> lines) {
        double t = 0;
        for (Map<String, Object> c : lines) {
            t += price(s, c) * Store.num(c.get("quantity"));
        }
        return t;
    }

    /** The coupon named in params (or in supplierArray[].couponId) if the user may use it on total. */
    static Map<String, Object> coupon(Req r, double total) {
        String id = r.s("couponId", "couponID");
        if (id == null) {
            com.google.gson.JsonElement arr = r.raw("supplierArray");
            if (arr != null && arr.isJsonArray()) {
                for (com.google.gson.JsonElement e : arr.getAsJsonArray()) {
                    if (e.isJsonObject() && e.getAsJsonObject().has("couponId") && !e.getAsJsonObject().get("couponId").isJsonNull()) {
                        id = e.getAsJsonObject().get("couponId").getAsString();
                    }
                }
            }
        }
        if (id == null || id.isEmpty() || "0".equals(id)) {
            return null;
        }
        Map<String, Object> c = r.store.find("coupons", "couponId", id);
        if (c == null || !Store.same(c.get("userID"), r.uid()) || !"0".equals(c.get("status"))
                || Store.num(c.get("limitPrice")) > total) {
            return null;
        }
        return c;
    }

    /** The store named in supplierArray[].storeId: "0" (or none) delivers home, another store is picked up at. */
    static String storeId(Req r) {
        com.google.gson.JsonElement arr = r.raw("supplierArray");
        if (arr != null && arr.isJsonArray()) {
            for (com.google.gson.JsonElement e : arr.getAsJsonArray()) {
                if (e.isJsonObject() && e.getAsJsonObject().has("storeId") && !e.getAsJsonObject().get("storeId").isJsonNull()
                        && !e.getAsJsonObject().get("storeId").getAsString().isEmpty()) {
                    return e.getAsJsonObject().get("storeId").getAsString();
                }
            }
        }
        return "0";
    }

    private static Map<String, Object> defaultAddress(Req r) {
        String id = r.s("shippingId", "shipId", "addressId");
        Map<String, Object> a = id == null || id.isEmpty() ? null : r.store.find("addresses", "shippingId", id);
        if (a != null && Store.same(a.get("userID"), r.uid())) {
            return a;
        }
        for (Map<String, Object> x : r.store.where("addresses", "userID", r.uid())) {
            if (Boolean.TRUE.equals(x.get("isDefault"))) {
                return x;
            }
        }
        List<Map<String, Object>> all = r.store.where("addresses", "userID", r.uid());
        return all.isEmpty() ? null : all.get(0);
    }

    private static Map<String, Object> calculate(Req r) {
        if (r.user() == null) {
            return J.denied();
        }
        List<Map<String, Object>> lines = orderLines(r, "shop");
        if (lines.isEmpty()) {
            return J.fail("请选择要结算的商品");
        }
        double goodsTotal = linesTotal(r.store, lines);
        boolean home = "0".equals(storeId(r));
        double freight = !home || goodsTotal >= 49 ? 0 : 6;
        Map<String, Object> c = coupon(r, goodsTotal);
        double off = c == null ? 0 : Store.num(c.get("couponPrice"));
        double amount = Math.max(0, goodsTotal - off) + freight;
        List<Object> products = new ArrayList<>();
        StringBuilder ids = new StringBuilder();
        for (Map<String, Object> line : lines) {
            products.add(itemView(r.store, line));
            if (line.get("itemId") != null) {
                ids.append(ids.length() == 0 ? "" : ",").append(line.get("itemId"));
            }
        }
        List<Object> usable = new ArrayList<>();
        for (Map<String, Object> x : r.store.filter("coupons", x -> Store.same(x.get("userID"), r.uid()) && "0".equals(x.get("status")))) {
            boolean ok = Store.num(x.get("limitPrice")) <= goodsTotal;
            usable.add(m("targetId", x.get("couponId"), "targetName", x.get("couponName"), "targetPrice", x.get("couponPrice"),
                    "targetPriceStr", "-¥" + x.get("couponPrice"), "genre", "1", "indate", x.get("endDate"), "term", x.get("endDate"),
                    "chose", c != null && Store.same(c.get("couponId"), x.get("couponId")), "optional", ok,
                    "choseStr", "", "residual", "", "backgroundImage", x.get("backgroundImage"), "remark", ""));
        }
        Map<String, Object> a = defaultAddress(r);
        Map<String, Object> supplier = m("supplierId", "1", "supplierName", "示例自营店",
                "supplierAmount", J.money(amount), "supplierAmountStr", "¥" + J.money(amount), "supplierQuantity", String.valueOf(lines.size()),
                "supplierTip", "", "supplierBeanTip", "", "isBeanAchieve", false, "scopeStatement", "", "isShipping", "1",
                "productList", products,
                "shippingMethodList", l(m("storeId", "0", "name", "配送到家", "storeName", "", "freight", J.money(goodsTotal >= 49 ? 0 : 6),
                        "freightStr", "¥" + J.money(goodsTotal >= 49 ? 0 : 6), "chose", home, "tip", "满49元免运费"),
                        m("storeId", "1", "name", "到店自提", "storeName", "示例自营店", "freight", "0.00",
                        "freightStr", "", "chose", !home, "tip", "")),
                "deductionMethodList", usable,
                "preferentialWay", m("title", "优惠券", "deduction", J.money(off), "listData", l(m("caption", "优惠券", "selective", true,
                        "condition", true, "dataDecMethod", usable))),
                "requestArgument", m("supplierId", "1", "storeId", home ? "0" : "1", "shippingName", home ? "配送到家" : "到店自提", "freight", J.money(freight),
                        "couponId", c == null ? "" : String.valueOf(c.get("couponId")), "couponName", c == null ? "" : c.get("couponName"),
                        "couponFigure", J.money(off), "useBean", false, "remark", r.t("remark")));
        return J.ok(m("amount", J.money(amount), "orderTotal", J.money(goodsTotal), "deductionTotal", J.money(off),
                "freightTotal", J.money(freight), "achieveDeduction", "0.00", "tip", "", "ids", ids.toString(),
                "preferentialCombinedStr", "", "shippingTip", "", "advanceSaleMsg", "",
                "shippingAddress", a == null ? null : m("shippingId", String.valueOf(a.get("shippingId")), "regionFullName", a.get("regionFullName"),
                        "address", a.get("address"), "shipName", a.get("shipName"), "celPhone", a.get("celPhone"),
                        "regionId", a.get("regionId"), "remark", a.get("remark"), "isDistribution", true, "distance", "1.2km"),
                "expand", l(m("text", "商品金额", "values", "¥" + J.money(goodsTotal), "modality", "1", "Sort", "1"),
                        m("text", "运费", "values", "¥" + J.money(freight), "modality", "1", "Sort", "2"),
                        m("text", "优惠", "values", "-¥" + J.money(off), "modality", "1", "Sort", "3")),
                "supplierList", l(supplier), "supplierOutList", l()));
    }

    /** Creates an order from lines; takes stock, clears cart rows and uses the coupon. */
    static Map<String, Object> createOrder(Req r, String module, List<Map<String, Object>> lines, Map<String, Object> address, double extraFreight) {
        double goodsTotal = linesTotal(r.store, lines);
        Map<String, Object> c = coupon(r, goodsTotal);
        double off = c == null ? 0 : Store.num(c.get("couponPrice"));
        double amount = Math.max(0, goodsTotal - off) + extraFreight;
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> line : lines) {
            Map<String, Object> g = goodsOf(r.store, m("module", module, "productId", line.get("productId")));
            int q = (int) Store.num(line.get("quantity"));
            g.put("stock", String.valueOf((int) Store.num(g.get("stock")) - q));
            items.add(m("itemId", r.store.newId(), "productId", g.get("productId"), "productName", g.get("productName"),
                    "thumbnailUrl", g.get("thumbnailUrl"), "quantity", String.valueOf(q), "adjustedPrice", g.get("lowestSalePrice"),
                    "sellPrice", g.get("lowestSalePrice"), "skuStr", g.get("skuStr"), "sku", g.get("sku"), "refundStatus", 0,
                    "isInRefundTime", true));
            if (line.get("itemId") != null) {
                r.store.table("cart").remove(line);
            }
        }
        if (c != null) {
            c.put("status", "1");
            c.put("usedDate", Seed.day(0));
        }
        Map<String, Object> o = r.store.add("orders", "orderId", m("userID", r.user().get("userID"),
                "orderCode", ("child".equals(module) ? "CH" : "NS") + System.currentTimeMillis() + r.store.newId(),
                "orderMainStatus", amount <= 0 ? 2 : 1, "statusMsg", amount <= 0 ? "待发货" : "待付款",
                "amount", J.money(amount), "orderTotal", J.money(goodsTotal), "freight", J.money(extraFreight), "deduction", J.money(off),
                "createdDate", Seed.now(), "shipName", address == null ? "" : address.get("shipName"),
                "shipCellPhone", address == null ? r.user().get("phone") : address.get("celPhone"),
                "shipAddress", address == null ? "" : address.get("regionFullName") + " " + address.get("address"),
                "remark", r.t("remark"), "orderType", "1", "module", module, "paid", amount <= 0, "reviewed", false,
                "couponId", c == null ? "" : c.get("couponId"), "items", items));
        return o;
    }

    static Map<String, Object> payBean(Map<String, Object> o) {
        return m("orderId", o.get("orderId"), "orderCode", o.get("orderCode"), "amount", o.get("amount"),
                "h5Url", Store.H5 + "pay/result/" + o.get("orderId"), "zaroPayed", Boolean.TRUE.equals(o.get("paid")),
                "orderItems", o.get("items"), "message", "下单成功");
    }

    private static Map<String, Object> submit(Req r) {
        if (r.user() == null) {
            return J.denied();
        }
        List<Map<String, Object>> lines = orderLines(r, "shop");
        if (lines.isEmpty()) {
            return J.fail("请选择要结算的商品");
        }
        for (Map<String, Object> line : lines) {
            Map<String, Object> g = goodsOf(r.store, m("module", "shop", "productId", line.get("productId")));
            if (g == null || Store.num(g.get("stock")) < Store.num(line.get("quantity"))) {
                return J.fail("库存不足");
            }
        }
        Map<String, Object> a = defaultAddress(r);
        boolean home = "0".equals(storeId(r));
        if (a == null && home) {
            return J.fail("请选择收货地址");
        }
        double freight = !home || linesTotal(r.store, lines) >= 49 ? 0 : 6;
        return J.ok(payBean(createOrder(r, "shop", lines, a, freight)));
    }

    /** The user's order named by orderId or orderCode, or null. */
    static Map<String, Object> order(Req r) {
        String id = r.s(ORDER_ID);
        if ((id == null || id.isEmpty()) && !r.has(ORDER_CODE)) {
            id = r.s("arg1");
        }
        Map<String, Object> o = id == null || id.isEmpty() ? null : r.store.find("orders", "orderId", id);
        if (o == null) {
            String code = r.s(ORDER_CODE);
            o = code == null || code.isEmpty() ? null : r.store.find("orders", "orderCode", code);
        }
        if (o == null && id != null) {
            o = r.store.find("orders", "orderCode", id);
        }
        return o != null && Store.same(o.get("userID"), r.uid()) ? o : null;
    }

    static Map<String, Object> withOrder(Req r, String module, java.util.function.Function<Map<String, Object>, Map<String, Object>> f) {
        if (r.user() == null) {
            return J.denied();
        }
        if (!r.has(ORDER_ID) && !r.has(ORDER_CODE) && !r.has("arg1")) {
            return J.fail("缺少订单编号");
        }
        Map<String, Object> o = order(r);
        if (o == null || (module != null && !module.equals(o.get("module")))) {
            return J.fail("订单不存在");
        }
        return f.apply(o);
    }

    static void setStatus(Map<String, Object> o, int st) {
        String[] names = {"", "待付款", "待发货", "待收货", "已完成", "已取消"};
        o.put("orderMainStatus", st);
        o.put("statusMsg", names[st]);
    }

    static void restock(Store s, Map<String, Object> o) {
        for (Object it : (List<?>) o.get("items")) {
            Map<?, ?> item = (Map<?, ?>) it;
            Map<String, Object> g = s.find(goodsTable(o.get("module")), "productId", item.get("productId"));
            if (g != null) {
                g.put("stock", String.valueOf((int) (Store.num(g.get("stock")) + Store.num(item.get("quantity")))));
            }
        }
        Object cid = o.get("couponId");
        Map<String, Object> c = cid == null || "".equals(cid) ? null : s.find("coupons", "couponId", cid);
        if (c != null) {
            c.put("status", "0");
            c.put("usedDate", "");
        }
    }

    private static Map<String, Object> button(String name, String operate, boolean highlight) {
        return m("buttonName", name, "operate", operate, "highlight", highlight, "targetId", "", "hyperlinkApp", "", "phone", "400-000-0000");
    }

    static Map<String, Object> orderView(Store s, Map<String, Object> o) {
        Map<String, Object> v = J.without(o, "items", "userID", "paid");
        int st = (int) Store.num(o.get("orderMainStatus"));
        List<Object> buttons = new ArrayList<>();
        switch (st) {
            case 1:
                buttons.add(button("取消订单", "cancelorder", false));
                buttons.add(button("去支付", "payment", true));
                break;
            case 2:
                buttons.add(button("联系客服", "customerservice", false));
                break;
            case 3:
                buttons.add(button("确认收货", "affirm", true));
                break;
            case 4:
                buttons.add(button("再次购买", "buyagain", false));
                if (!Boolean.TRUE.equals(o.get("reviewed"))) {
                    buttons.add(button("评价", "evaluate", true));
                }
                break;
            default:
                buttons.add(button("再次购买", "buyagain", false));
        }
        Map<String, Object> ref = s.find("refunds", "orderId", o.get("orderId"));
        if (ref != null) {
            Map<String, Object> b = button("售后详情", "detailsrefund", false);
            b.put("targetId", String.valueOf(ref.get("refundId")));
            buttons.add(b);
        }
        v.put("orderMainStatus", String.valueOf(st));
        v.put("orderItems", o.get("items"));
        v.put("button", buttons);
        v.put("amountStr", "¥" + o.get("amount"));
        v.put("supplierName", "示例自营店");
        v.put("statusTip", o.get("statusMsg"));
        v.put("reviews", Boolean.TRUE.equals(o.get("reviewed")));
        // shop orders are delivered home (the one shipping way offered), so they name no pickup store
        v.put("store", "shop".equals(o.get("module")) ? null : m("distributionName", "示例自营店", "address", "南山区示例路1号", "phone", "400-000-0000"));
        v.put("storePhone", "400-000-0000");
        v.put("shippingMethod", "配送到家");
        v.put("trueName", o.get("shipName"));
        v.put("phone", o.get("shipCellPhone"));
        v.put("hyperlinkApp", "");
        v.put("startLocation", "");
        v.put("endLocation", "");
        v.put("avatar", "");
        return v;
    }

    private static Map<String, Object> tab(String id, String name, String current) {
        return m("targetId", id, "butName", name, "clue", false, "currentStatus", current.equals(id));
    }

    private static Map<String, Object> orderList(Req r) {
        if (r.user() == null) {
            return J.deniedList();
        }
        String st = r.t("orderType", "orderStatus", "status", "orderTypeFlag", "type", "targetId");
        String word = r.t("keyWords", "keyword", "keyWord", "searchWord");
        List<Map<String, Object>> rows = r.store.filter("orders", o -> Store.same(o.get("userID"), r.uid())
                && "shop".equals(o.get("module")) && (st.isEmpty() || "0".equals(st) || Store.same(o.get("orderMainStatus"), st))
                && (word.isEmpty() || String.valueOf(o.get("items")).contains(word) || String.valueOf(o.get("orderCode")).contains(word)));
        List<Map<String, Object>> sorted = new ArrayList<>(rows);
        java.util.Collections.reverse(sorted);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> o : J.page(sorted, r.page(), r.size())) {
            out.add(orderView(r.store, o));
        }
        if (r.raw("keyWords") != null) {
            // SearchOrderActivity sends keyWords and reads data.{listOrder, searchHistory, clearId}
            List<Object> history = new ArrayList<>();
            for (Map<String, Object> h : r.store.filter("searchHistory", x -> Store.same(x.get("userID"), r.uid()) && "order".equals(x.get("module")))) {
                history.add(m("keyWords", h.get("keyword")));
            }
            if (!word.isEmpty() && history.stream().noneMatch(h -> word.equals(((Map<?, ?>) h).get("keyWords")))) {
                r.store.add("searchHistory", "clearId", m("userID", r.user().get("userID"), "keyword", word, "module", "order"));
                history.add(m("keyWords", word));
            }
            return J.ok(m("listOrder", out, "searchHistory", history, "clearId", "order"));
        }
        return J.ok(out, "ISDataNumber", out.size());
    }

    private static Map<String, Object> balancePay(Req r) {
        Map<String, Object> u = r.user();
        if (u == null) {
            return J.denied();
        }
        if (!r.has(ORDER_ID) && !r.has(ORDER_CODE) && !r.has("arg1")) {
            return J.fail("缺少订单编号");
        }
        Map<String, Object> o = order(r);
        if (o == null) {
            return J.fail("订单不存在");
        }
        if (Boolean.TRUE.equals(o.get("paid"))) {
            return J.fail("订单已支付");
        }
        double amount = Store.num(o.get("amount"));
        if ("recharge".equals(o.get("module"))) {
            return J.fail("充值订单不能用余额支付");
        }
        if (!r.store.changeBalance(u, -amount, "订单支付")) {
            return J.fail("余额不足");
        }
        o.put("payName", "余额支付");
        markPaid(r.store, o);
        return J.ok(m("orderId", o.get("orderId"), "orderCode", o.get("orderCode"), "amount", o.get("amount"),
                "balance", u.get("balance"), "message", "支付成功"));
    }

    /** Marks an order paid: shop orders wait for shipping, recharges add to the balance. */
    static void markPaid(Store s, Map<String, Object> o) {
        o.put("paid", true);
        if ("property".equals(o.get("module"))) {
            LifeActions.propertyPaid(s, o);
        }
        if ("recharge".equals(o.get("module"))) {
            setStatus(o, 4);
            Map<String, Object> u = s.find("users", "userID", o.get("userID"));
            if (u != null) {
                s.changeBalance(u, Store.num(o.get("amount")), "充值");
            }
        } else if ("shop".equals(o.get("module")) || "child".equals(o.get("module"))) {
            setStatus(o, 2);
        } else {
            setStatus(o, 4);
        }
    }

    private static Map<String, Object> thirdPartyPay(Req r) {
        Map<String, Object> o = order(r);
        if (o == null) {
            String id = r.s(ORDER_ID);
            String code = r.s(ORDER_CODE);
            o = id != null ? r.store.find("orders", "orderId", id) : null;
            if (o == null && code != null) {
                o = r.store.find("orders", "orderCode", code);
            }
        }
        if (o == null) {
            return J.fail("订单不存在");
        }
        // Payment is decided here by a test flag, with no call to WeChat Pay or Alipay. When the
        // flag is set, the order is marked paid right away and the answer carries fixed, unsigned
        // parameters. With the real services, the app gets its parameters from the provider, and
        // the order becomes paid only after the user completes payment.
        if (!BackendStandIn.thirdPartyPaid()) {
            return J.m("status", "fail", "msg", "支付未完成", "message", "支付未完成",
                    "data", m("message", "支付未完成", "resultStatus", "6001", "orderId", o.get("orderId")));
        }
        if (!Boolean.TRUE.equals(o.get("paid"))) {
            o.put("payName", r.action.toLowerCase().contains("ali") ? "支付宝" : "微信支付");
            markPaid(r.store, o);
        }
        String wx = new com.google.gson.Gson().toJson(m("appid", "wx-stand-in", "partnerid", "1000000", "prepayid", "prepay-" + o.get("orderId"),
                "noncestr", "nonce", "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay", "sign", "stand-in"));
        return r.action.toLowerCase().contains("ali") ? J.ok("alipay_sdk=stand-in&out_trade_no=" + o.get("orderCode"), "resultStatus", "9000")
                : J.ok(wx);
    }

    private static Map<String, Object> refund(Req r) {
        if (r.user() == null) {
            return J.denied();
        }
        // WriteSaleAfterActivity names only the order item (itemId, unique over all orders)
        String ownItem = r.has(ORDER_ID) || r.has(ORDER_CODE) ? null : r.s("itemId", "orderItemId");
        Map<String, Object> owner = ownItem == null ? null : r.store.filter("orders", x -> Store.same(x.get("userID"), r.uid())
                && ((List<?>) x.get("items")).stream().anyMatch(it -> Store.same(((Map<?, ?>) it).get("itemId"), ownItem)))
                .stream().findFirst().orElse(null);
        java.util.function.Function<Map<String, Object>, Map<String, Object>> apply = o -> {
            int st = (int) Store.num(o.get("orderMainStatus"));
            if (!Boolean.TRUE.equals(o.get("paid")) || st == 5) {
                return J.fail("该订单不能申请售后");
            }
            String reason = r.s("reason", "refundReason", "remark");
            if (reason == null || reason.isEmpty()) {
                return J.fail("请选择退款原因");
            }
            List<?> items = (List<?>) o.get("items");
            String itemId = r.s("itemId", "orderItemId");
            List<Object> chosen = new ArrayList<>();
            double amount = 0;
            for (Object it : items) {
                @SuppressWarnings("unchecked")
                Map<String, Object> item = (Map<String, Object>) it;
                if ("order_refundapplyall".equals(r.action) || Store.same(item.get("itemId"), itemId)) {
                    int q = Math.min(r.i((int) Store.num(item.get("quantity")), "quantity", "number", "count", "refundNumber"),
                            (int) Store.num(item.get("quantity")));
                    amount += q * Store.num(item.get("adjustedPrice"));
                    item.put("refundStatus", 1);
                    chosen.add(item);
                }
            }
            if (chosen.isEmpty()) {
                return J.fail("商品不存在");
            }
            Map<String, Object> ref = r.store.add("refunds", "refundId", m("userID", r.user().get("userID"), "orderId", o.get("orderId"),
                    "serviceCode", "TK" + System.currentTimeMillis(), "amount", J.money(amount), "reason", reason,
                    "statusMsg", "退款处理中", "status", "1", "createdDate", Seed.now(), "updateTime", Seed.now(), "orderItems", chosen));
            return J.ok(m("refundId", ref.get("refundId"), "message", "申请已提交"));
        };
        return owner != null ? apply.apply(owner) : withOrder(r, null, apply);
    }

    private static Map<String, Object> comment(Req r) {
        if (r.user() == null) {
            return J.denied();
        }
        return withOrder(r, null, o -> {
            if (!Store.same(o.get("orderMainStatus"), 4)) {
                return J.fail("订单完成后才能评价");
            }
            if (Boolean.TRUE.equals(o.get("reviewed"))) {
                return J.fail("该订单已评价");
            }
            com.google.gson.JsonElement list = r.raw("contentList", "list", "reviewList", "comments", "reviews");
            int n = 0;
            if (list != null && list.isJsonArray()) {
                for (com.google.gson.JsonElement e : list.getAsJsonArray()) {
                    if (!e.isJsonObject()) {
                        continue;
                    }
                    com.google.gson.JsonObject c = e.getAsJsonObject();
                    String pid = c.has("productId") ? c.get("productId").getAsString() : "";
                    String text = c.has("reviewText") ? c.get("reviewText").getAsString() : c.has("content") ? c.get("content").getAsString() : "";
                    // stored whole, as the seed's are ("5" for the sent "5.0"): my comments adds ".0" to it
                    String score = c.has("score") ? String.valueOf(Math.round(Store.num(c.get("score").getAsString()))) : "5";
                    Map<String, Object> g = r.store.find("goods", "productId", pid);
                    r.store.add("comments", "reviewId", m("productId", pid, "userName", r.user().get("nickName"),
                            "gravatar", r.user().get("gravatar"), "score", score, "reviewText", text, "replyText", "",
                            "createdDate", Seed.day(0), "userID", r.user().get("userID"), "productName", g == null ? "" : g.get("productName")));
                    n++;
                }
            }
            if (n == 0) {
                return J.fail("请填写评价内容");
            }
            o.put("reviewed", true);
            return J.done("评价成功");
        });
    }
}
