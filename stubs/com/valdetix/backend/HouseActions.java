// Stand-in for the app's backend: housing (new buildings, rent and sale listings, follows, search).
package com.valdetix.backend;

import static com.valdetix.backend.J.l;
import static com.valdetix.backend.J.m;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Housing family (module house). "buildings" are new-home projects (houseId), "listings" are
 * rent (infoType 1) and sale (infoType 2) listings (infoId); a user's follows are "follows".
 */
final class HouseActions {
    private HouseActions() {
    }

    static Map<String, Object> handle(Req r) {
        switch (r.action) {
            case "buildinghome_indexdata": {
                if (r.has("authKey") && r.user() == null) {
                    return J.denied();
                }
                return J.ok(m("bannerList", l(m("advertisementName", "品质好房", "fileUrl", Seed.img("house_banner"), "navigateUrl", "",
                                "operationType", "0", "targetKey", "", "appUrl", "")),
                        "menuList", l(m("menuName", "新房", "imageUrl", Seed.img("h_new"), "targetKey", "BUILD", "appUrl", ""),
                                m("menuName", "租售", "imageUrl", Seed.img("h_rent"), "targetKey", "RENTSALE", "appUrl", ""),
                                m("menuName", "经纪人", "imageUrl", Seed.img("h_agent"), "targetKey", "AGENT", "appUrl", "https://www.house-app.example/agent"),
                                m("menuName", "消息", "imageUrl", Seed.img("h_msg"), "targetKey", "MSG", "message", "暂无新消息", "appUrl", "")),
                        "h5url", "", "url", "", "houseList", buildings(r.store), "list", buildings(r.store)));
            }
            case "buildinghome_projectList":
                return J.okList(buildings(r.store));
            case "buildinghome_gethouseInfo": {
                Map<String, Object> b = r.store.find("buildings", "houseId", r.s("houseId", "id", "mId"));
                if (b == null) {
                    return J.fail("楼盘不存在");
                }
                List<Object> listings = new ArrayList<>();
                for (Map<String, Object> x : r.store.filter("listings", l2 -> Store.same(l2.get("houseId"), b.get("houseId")))) {
                    listings.add(m("targetText", "2".equals(x.get("infoType")) ? "二手房" : "租房", "targetKey", x.get("infoType"),
                            "targetId", x.get("infoId"), "targetRent", x.get("price"), "targetSale", x.get("price"), "sort", "1"));
                }
                return J.ok(m("bannerList", l(b.get("thumbnailUrl")), "expandedTitle", "猜你喜欢",
                        "expandedList", buildings(r.store), "location", m("title", b.get("address"), "longitude", "", "latitude", ""),
                        "buildingInformation", m("housesName", b.get("houseName"), "address", b.get("address"),
                                "acreage", b.get("buildArea"), "unitacreage", "㎡", "averagePrice", b.get("averagePrice"),
                                "unitaveragePrice", "元/㎡", "telPhone", b.get("tel"), "apartment", b.get("buildingType"), "doorModel", b.get("houseType"),
                                "structure", "框架", "openTime", Seed.day(-90), "intro", "示例楼盘介绍", "introduction", b.get("introduction"),
                                "tagList", l(m("tagName", "在售", "colorType", "1")), "rentalInformation", listings)));
            }
            case "buildinghome_gethousedetail":
            case "buildinghome_gethousedetailV2": {
                Map<String, Object> b = r.store.find("buildings", "houseId", r.s("houseId", "id", "mId"));
                if (b == null) {
                    return J.fail("楼盘不存在");
                }
                Map<String, Object> v = building(b);
                v.putAll(m("bannerList", l(m("fileUrl", b.get("thumbnailUrl"), "mediaUrl", b.get("thumbnailUrl"))),
                        "housesName", b.get("houseName"), "title", b.get("houseName"), "subtitle", b.get("address"),
                        "openTime", Seed.day(-90), "checkOut", Seed.day(365), "telPhone", b.get("tel"), "telSign", b.get("tel"),
                        "intro", "示例楼盘介绍", "introduction", "示例楼盘介绍", "acreage", b.get("buildArea"), "unitacreage", "㎡",
                        "apartment", b.get("houseType"), "doorModel", l(), "structure", "框架", "expandedList", l(), "buildingInformation", l(),
                        "expressInformation", l(), "tenement", "示例物业", "equities", "70年",
                        "market", m("selling", b.get("saleStatus"), "address", b.get("address"), "openTime", Seed.day(-90), "checkOut", Seed.day(365)),
                        "projects", m("specialty", String.valueOf(b.get("tags")), "averagePrice", b.get("averagePrice"),
                                "totalPrice", "", "tenement", "示例物业", "equities", "70年", "developer", b.get("developer")), "listInfo", l(m("subtitle", "项目信息", "listInfo", l(m("title", "开发商", "text", b.get("developer")),
                                        m("title", "均价", "text", b.get("averagePrice") + "元/㎡"), m("title", "户型", "text", b.get("houseType")),
                                        m("title", "面积", "text", b.get("buildArea") + "㎡"), m("title", "结构", "text", "框架"))),
                                m("subtitle", "销售信息", "listInfo", l(m("title", "销售状态", "text", b.get("saleStatus")),
                                        m("title", "地址", "text", b.get("address")), m("title", "开盘时间", "text", Seed.day(-90)),
                                        m("title", "交房时间", "text", Seed.day(365)), m("title", "电话", "text", b.get("tel"))))),
                        "recommendList", buildings(r.store), "infoType", "0"));
                return J.ok(v);
            }
            case "buildinghome_searchName": {
                String word = r.s("keyword", "keyWord", "name", "goodsName", "word");
                if (word == null || word.isEmpty()) {
                    return J.failList("请输入搜索内容");
                }
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> x : search(r.store, word, typeOf(r, 1))) {
                    out.add(m("keyCode", x.get("targetName"), "targetName", x.get("targetName"), "infoType", x.get("infoType")));
                }
                return J.okList(out);
            }
            case "buildinghome_searchlist": {
                String word = r.s("keyword", "keyWord", "name", "word");
                if (word == null) {
                    word = r.at(3);
                }
                if (word == null || word.isEmpty()) {
                    return J.fail("请输入搜索内容");
                }
                if (r.user() != null) {
                    r.store.add("searchHistory", "clearId", m("userID", r.user().get("userID"), "keyword", word, "module", "house"));
                }
                return J.ok(m("searchResult", J.page(search(r.store, word, typeOf(r, 4)), r.page(), r.size())));
            }
            case "buildinghome_searchKeyword": {
                Map<String, Object> res = ShopActions.searchWords(r, "house");
                @SuppressWarnings("unchecked")
                Map<String, Object> data = (Map<String, Object>) res.get("data");
                for (Object o : (List<?>) data.get("hotList")) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> w = (Map<String, Object>) o;
                    w.put("keywords", w.get("keyWords"));
                    w.put("infoType", "0");
                    w.put("targetName", w.get("keyWords"));
                }
                for (Object o : (List<?>) data.get("myList")) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> w = (Map<String, Object>) o;
                    w.put("keywords", w.get("keyWords"));
                    w.put("infoType", "0");
                    w.put("targetName", w.get("keyWords"));
                }
                return res;
            }
            case "buildinghome_clearSearch": {
                if (r.user() == null) {
                    return J.denied();
                }
                r.store.remove("searchHistory", x -> Store.same(x.get("userID"), r.uid()) && "house".equals(x.get("module")));
                return J.done("已清空");
            }
            case "clearBrowseRecord": {
                if (r.user() == null) {
                    return J.denied();
                }
                r.store.remove("lookRecords", x -> Store.same(x.get("userID"), r.uid()));
                return J.done("已清空");
            }
            case "buildinghome_personalcenter": {
                Map<String, Object> u = r.user();
                if (u == null && r.has("authKey")) {
                    return J.denied();
                }
                return J.ok(m("userInfo", u == null ? m("userName", "", "gravatar", "", "phone", "")
                                : m("userName", u.get("nickName"), "gravatar", u.get("gravatar"), "phone", u.get("phone")),
                        "listMenu", l(m("menuName", "我的关注", "iconUrl", Seed.img("h_follow"), "tag", "url", "btn", "0", "linkUrl", Store.H5 + "house/follow"),
                                m("menuName", "浏览记录", "iconUrl", Seed.img("h_look"), "tag", "url", "btn", "1", "linkUrl", Store.H5 + "house/record"),
                                m("menuName", "发布房源", "iconUrl", Seed.img("h_release"), "tag", "url", "btn", "0", "linkUrl", Store.H5 + "house/release"))));
            }
            case "rentalIndex":
                return J.ok(m("menuList", l(m("menuName", "我要租房", "iconUrl", Seed.img("r_rent"), "linkUrl", "", "infoType", "1", "tag", "rental"),
                                m("menuName", "我要买房", "iconUrl", Seed.img("r_buy"), "linkUrl", "", "infoType", "2", "tag", "sale"),
                                m("menuName", "房源发布", "iconUrl", Seed.img("r_release"), "linkUrl", "", "tag", "release")),
                        "rentalList", listings(r, "1"), "saleList", listings(r, "2")));
            case "recommendInfoList":
            case "infoList": {
                String type = r.s("infoType", "type");
                if (type == null) {
                    type = "infoList".equals(r.action) ? r.at(3) : r.at(0);
                }
                if (!"1".equals(type) && !"2".equals(type)) {
                    return J.failList("房源类型不正确");
                }
                Map<String, Object> res = J.okList(J.page(listings(r, type), r.page(), r.size()));
                res.put("imInfo", m("from_UserSing", "", "from_Accoun", r.user() == null ? "" : "user" + r.uid(),
                        "from_UserName", r.user() == null ? "" : r.user().get("nickName")));
                return res;
            }
            case "parameterList": {
                String type = r.s("infoType", "type");
                if (type == null) {
                    type = r.at(0);
                }
                List<Object> villages = l(m("name", "不限", "value", "0"));
                for (Map<String, Object> v : r.store.table("villages")) {
                    villages.add(m("name", v.get("villageName"), "value", String.valueOf(v.get("villageId"))));
                }
                if (!"1".equals(type) && !"2".equals(type)) {
                    return J.failList("房源类型不正确");
                }
                List<Object> groups = l(m("name", "区域", "value", "area", "data", villages),
                        m("name", "价格", "value", "price", "data", "1".equals(type)
                                ? l(m("name", "不限", "value", "0"), m("name", "3000以下", "value", "1"), m("name", "3000-5000", "value", "2"))
                                : l(m("name", "不限", "value", "0"), m("name", "300万以下", "value", "1"), m("name", "300-600万", "value", "2"))),
                        m("name", "户型", "value", "houseType", "data", l(m("name", "不限", "value", "0"), m("name", "一室", "value", "1"), m("name", "两室", "value", "2"), m("name", "三室", "value", "3"))));
                if ("2".equals(type)) {
                    // WantBuyHouseActivity reads get(3).getChilds().get(0..2).getData(): area, facing, age
                    groups.add(m("name", "更多", "value", "more", "data", l(), "childs", l(
                            m("name", "面积", "data", l(m("name", "90㎡以下", "value", "1"), m("name", "90-120㎡", "value", "2"))),
                            m("name", "朝向", "data", l(m("name", "南", "value", "南"), m("name", "北", "value", "北"))),
                            m("name", "房龄", "data", l(m("name", "5年内", "value", "1"), m("name", "5-10年", "value", "2"))))));
                }
                return J.okList(groups);
            }
            case "infoDetail": {
                Map<String, Object> x = r.store.find("listings", "infoId", r.s("infoId", "id", "houseId"));
                if (x == null) {
                    return J.fail("房源不存在");
                }
                Map<String, Object> v = listing(r, x);
                List<Map<String, Object>> rec = r.store.where("listings", "infoType", x.get("infoType"));
                List<Object> recommend = new ArrayList<>();
                for (Map<String, Object> y : rec) {
                    if (y != x) {
                        recommend.add(listing(r, y));
                    }
                }
                v.put("recommendList", recommend);
                if (r.user() != null) {
                    r.store.add("lookRecords", "id", m("userID", r.user().get("userID"), "infoId", x.get("infoId")));
                }
                return J.ok(v);
            }
            case "followInfo":
            case "unfollowInfo": {
                if (r.user() == null) {
                    return J.denied();
                }
                Map<String, Object> x = r.store.find("listings", "infoId", r.s("infoId", "id", "houseId"));
                if (x == null) {
                    return J.fail("房源不存在");
                }
                r.store.remove("follows", f -> Store.same(f.get("userID"), r.uid()) && Store.same(f.get("infoId"), x.get("infoId")));
                if ("followInfo".equals(r.action)) {
                    r.store.add("follows", "id", m("userID", r.user().get("userID"), "infoId", x.get("infoId")));
                }
                return J.ok(m("isFollow", "followInfo".equals(r.action) ? "1" : "0", "message", "followInfo".equals(r.action) ? "关注成功" : "已取消关注"));
            }
            case "rental_menu":
                return r.user() == null ? J.denied() : J.ok(m("url", "", "linkUrl", "", "menuList", l(
                        m("name", "出租房源", "subName", "快速出租", "iconUrl", Seed.img("rel_rent"), "linkUrl", Store.H5 + "house/release?infoType=1", "infoType", "1"),
                        m("name", "出售房源", "subName", "快速出售", "iconUrl", Seed.img("rel_sale"), "linkUrl", Store.H5 + "house/release?infoType=2", "infoType", "2"))));
            case "addRentInfo":
                return addListing(r);
            case "addRentInfo_second": {
                if (r.user() == null) {
                    return J.denied();
                }
                Map<String, Object> x = r.store.find("listings", "infoId", r.s("infoId", "id"));
                if (x == null || !Store.same(x.get("userID"), r.uid())) {
                    return J.fail("房源不存在");
                }
                List<String> inner = r.list("innerList");
                if (inner.isEmpty()) {
                    return J.fail("请上传室内图片");
                }
                x.put("imgList", inner);
                x.put("thumbnailUrl", inner.get(0));
                x.put("outList", r.list("outList"));
                x.put("typeList", r.list("typeList"));
                return J.ok(m("infoId", x.get("infoId"), "message", "发布成功"));
            }
            default:
                return null;
        }
    }

    private static String typeOf(Req r, int pos) {
        String t = r.s("infoType", "type", "searchType");
        return t != null ? t : r.at(pos);
    }

    private static Map<String, Object> building(Map<String, Object> b) {
        Map<String, Object> v = new java.util.LinkedHashMap<>(b);
        v.putAll(m("targetName", b.get("houseName"), "price", b.get("averagePrice"), "unitprice", "元/㎡", "totalPrice", "",
                "unittotalPrice", "", "property", l(b.get("houseType"), b.get("buildArea") + "㎡", "南北", b.get("houseName")),
                "tag", b.get("tags"), "tagColors", l("1"), "label", b.get("tags"), "selling", b.get("saleStatus"),
                "infoType", "3", "targetId", b.get("houseId")));
        return v;
    }

    private static List<Object> buildings(Store s) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> b : s.table("buildings")) {
            out.add(building(b));
        }
        return out;
    }

    private static Map<String, Object> listing(Req r, Map<String, Object> x) {
        Map<String, Object> v = J.without(x, "userID");
        boolean follow = r.user() != null && !r.store.filter("follows", f -> Store.same(f.get("userID"), r.uid())
                && Store.same(f.get("infoId"), x.get("infoId"))).isEmpty();
        v.putAll(m("targetName", x.get("title"), "mediaUrl", x.get("thumbnailUrl"), "hall", x.get("houseType"), "unit", x.get("priceUnit"),
                "village", x.get("address"), "face", "南", "floor", "中层", "perPrice", perPrice(x),
                "content", x.get("title"), "imgList", x.get("imgList") == null ? l(x.get("thumbnailUrl")) : x.get("imgList"),
                "isFollow", follow ? "1" : "0", "shareUrl", Store.H5 + "house/" + x.get("infoId"), "rentalMode", "整租",
                "approve", m("approveId", "1", "trueName", x.get("contact"), "avatar", Seed.img("agent"), "phone", x.get("phone"), "sourceType", "1"),
                "tagList", tagList(x), "colorType", "1", "decoration", "精装", "isLift", "有", "floorType", "高层", "propertyYears", "70",
                "period", "满五", "commission", "1%", "imInfo", m("to_Account", "agent" + x.get("userID"), "to_UserName", x.get("contact"))));
        return v;
    }

    /** A sale's price per ㎡ (its price is in 万); a rent has none. */
    private static String perPrice(Map<String, Object> x) {
        return "2".equals(x.get("infoType")) ? J.money(Store.num(x.get("price")) * 10000 / Math.max(1, Store.num(x.get("area")))) : "";
    }

    private static List<Object> tagList(Map<String, Object> x) {
        List<Object> out = new ArrayList<>();
        for (Object t : (List<?>) x.get("tags")) {
            out.add(m("tagName", t, "colorType", "1"));
        }
        return out;
    }

    private static List<Object> listings(Req r, String type) {
        List<Object> out = new ArrayList<>();
        String priceId = r.t("priceId");
        List<String> rooms = r.list("houseTypeStringIds");
        String village = r.t("villageId");
        double[] band = "1".equals(priceId) ? new double[]{0, "1".equals(type) ? 3000 : 300}
                : "2".equals(priceId) ? new double[]{"1".equals(type) ? 3000 : 300, "1".equals(type) ? 5000 : 600} : null;
        for (Map<String, Object> x : r.store.where("listings", "infoType", type)) {
            double price = Store.num(x.get("price"));
            String roomCount = String.valueOf(x.get("houseType")).substring(0, 1);
            if ((band == null || price >= band[0] && price < band[1])
                    && (rooms.isEmpty() || rooms.contains("0") || rooms.contains(roomCount))
                    && (village.isEmpty() || "0".equals(village) || Store.same(x.get("villageId"), village))) {
                out.add(listing(r, x));
            }
        }
        return out;
    }

    /** Search type: none / "0" everything, "1" rents, "2" sales, "4" rents and sales (the 品质租售 search). */
    private static List<Map<String, Object>> search(Store s, String word, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : s.table("buildings")) {
            if (String.valueOf(b.get("houseName")).contains(word) && (type == null || "0".equals(type))) {
                out.add(building(b));
            }
        }
        for (Map<String, Object> x : s.table("listings")) {
            if ((String.valueOf(x.get("title")).contains(word) || String.valueOf(x.get("address")).contains(word))
                    && (type == null || "0".equals(type) || "4".equals(type) || Store.same(x.get("infoType"), type))) {
                String per = perPrice(x);
                out.add(m("targetName", x.get("title"), "infoType", x.get("infoType"), "infoId", x.get("infoId"), "targetId", x.get("infoId"),
                        "thumbnailUrl", x.get("thumbnailUrl"), "price", per, "unitprice", per.isEmpty() ? "" : "元/㎡",
                        "totalPrice", x.get("price"), "unittotalPrice", x.get("priceUnit"),
                        "property", l(x.get("houseType"), x.get("area") + "㎡", "南", x.get("address")), "tag", x.get("tags"), "tagColors", l("1")));
            }
        }
        return out;
    }

    private static Map<String, Object> addListing(Req r) {
        if (r.user() == null) {
            return J.denied();
        }
        String type = r.t("infoType", "type");
        String title = r.t("title", "name");
        if (!"1".equals(type) && !"2".equals(type)) {
            return J.fail("房源类型不正确");
        }
        if (title.isEmpty()) {
            return J.fail("请填写房源标题");
        }
        double price = Store.num(r.s("price"));
        if (price <= 0) {
            return J.fail("请填写价格");
        }
        Map<String, Object> x = r.store.add("listings", "infoId", m("infoType", type, "title", title, "price", J.money(price),
                "priceUnit", "1".equals(type) ? "元/月" : "万", "area", r.t("area", "acreage"), "houseType", r.t("houseType", "hall"),
                "address", r.t("address", "village"), "thumbnailUrl", Seed.img("listing"), "region", r.t("region"), "tags", l(),
                "userID", r.user().get("userID"), "contact", r.user().get("nickName"), "phone", r.user().get("phone")));
        return J.ok(m("infoId", x.get("infoId"), "message", "保存成功"));
    }
}
