// Stand-in for the app's backend: made-up records for the children's park, dining hall,
// parking, property, parcels, housing, employee benefits and sports.
package com.valdetix.backend;

import static com.valdetix.backend.J.l;
import static com.valdetix.backend.J.m;

/** Second half of the seed data; see {@link Seed}. */
final class SeedLife {
    private SeedLife() {
    }

    static void fill(Store s) {
        // ---- children's park: tickets (ProductType 1) and recharge cards (2), goods, my tickets
        Object[][] tickets = {{"1", "单人畅玩票", "68.00", "88.00", "0.00"}, {"1", "亲子套票", "118.00", "148.00", "0.00"},
                {"2", "充值卡200元", "200.00", "200.00", "20.00"}, {"2", "充值卡500元", "500.00", "500.00", "80.00"}};
        for (Object[] t : tickets) {
            int id = s.newId();
            s.add("childTickets", "ID", m("ID", String.valueOf(id), "ProductName", t[1], "Price", t[2], "CostPrice", t[3],
                    "GivenAmount", t[4], "GivenAmountStr", "赠" + t[4], "ProductType", t[0], "Sales", "36", "Count", "1",
                    "DataType", "1", "ApplyCoupon", "0", "NaSiCoupon", "0", "Integral", "0", "CreateTime", Seed.day(-30),
                    "Applicable", "1.2米以下儿童", "PayloadType", "1", "SrateDate", Seed.day(-30), "EndDate", Seed.day(180),
                    "MerchantID", "1", "MerchantName", "示例儿童乐园", "ThumbnailUrl", Seed.img("ticket" + id),
                    "DetailedIntroduction", Store.H5 + "child/ticket/" + id, "ActiveInfo", "", "ShopDetial", "南山区示例路8号",
                    "TelPhone", "0755-00000000", "ShareURL", Store.H5 + "child/share/" + id, "Label", l("随时退")));
        }
        // the custom-amount recharge (ProductType 3): 1 yuan a unit, its own id so no later seed id moves
        java.util.Map<String, Object> custom = new java.util.LinkedHashMap<>(s.table("childTickets").get(s.table("childTickets").size() - 1));
        custom.putAll(m("ID", "3001", "ProductName", "自定义金额", "Price", "1.00", "CostPrice", "1.00", "GivenAmount", "0.00",
                "GivenAmountStr", "赠0.00", "ProductType", "3"));
        s.add("childTickets", "ID", custom);
        Object[][] childGoods = {{201, "益智积木", 49.0, 59.0, 20}, {202, "儿童水杯", 25.0, 29.0, 15}};
        for (Object[] g : childGoods) {
            int id = (Integer) g[0];
            s.add("childGoods", "productId", m("productId", id, "productName", g[1], "lowestSalePrice", J.money((Double) g[2]),
                    "marketPrice", J.money((Double) g[3]), "lowestSalePriceStr", J.money((Double) g[2]),
                    "marketPriceStr", J.money((Double) g[3]), "memberPrice", J.money((Double) g[2]), "stock", String.valueOf(g[4]),
                    "thumbnailUrl", Seed.img("cgoods" + id), "sku", id + "_0", "skuStr", "默认规格", "saleCounts", "12",
                    "commentCount", "0", "salesType", "1", "shortDescription", "乐园精选", "remark", "", "iconImUrl", ""));
        }
        s.add("childCards", "id", m("userID", 1, "cardNo", "20240001", "balance", "50.00"));
        s.add("childMyTickets", "VerID", m("userID", 1, "OrderID", "90001", "OrderCode", "ET90001", "ProductName", "单人畅玩票",
                "CreateTime", Seed.day(-2) + " 10:00:00", "SalePrice", "68.00", "SupplierName", "示例儿童乐园", "Statrs", "1",
                "PurchaseQuantity", "1", "OrderType", "1", "GivenAmount", "0.00", "SupplierId", "1", "DestructionTime", "",
                "TypeStr", "门票", "thumbnailUrl", Seed.img("ticket"), "expirationTime", Seed.day(30), "DestructionSuppName", "",
                "DestructionCodeImage", Seed.img("qrcode_90001"), "PaymentAmount", "68.00", "PayloadType", "1",
                "SrateDate", Seed.day(-2), "EndDate", Seed.day(30), "ContentLink", Store.H5 + "child/rule"));

        // ---- dining hall: bookings per user, day and meal (pId 1 lunch, 2 dinner)
        s.add("diningBookings", "id", m("userID", 1, "day", Seed.day(-1), "pId", "1", "count", 1));
        s.add("diningBookings", "id", m("userID", 1, "day", Seed.day(1), "pId", "1", "count", 1));
        s.add("diningHall", null, m("name", "员工食堂", "tel", "0755-77770000"));

        // ---- parking: parks, cars, parked vehicles, reservations, parking tickets
        // validityPeriod: minutes a reservation holds its place (the screens add "分钟");
        // the parking home shows the last park, the one that reservations book (parkId 2)
        s.add("parks", "parkId", m("parkId", 1, "parkName", "示例大厦停车场", "leftPlot", 0, "parkImg", Seed.img("park2"), "parkTelephone", "0755-22220000",
                "subTitle", "福田区示例大道2号", "validityPeriod", "30", "address", "福田区示例大道2号", "price", "8元/小时"));
        s.add("parks", "parkId", m("parkId", 2, "parkName", "翠湖花园停车场", "leftPlot", 12, "parkImg", Seed.img("park1"), "parkTelephone", "0755-11110000",
                "subTitle", "南山区示例路1号", "validityPeriod", "30", "address", "南山区示例路1号", "price", "5元/小时"));
        s.add("cars", "plateId", m("userID", 1, "plateNo", "粤B12345", "default", true));
        s.add("parkRecords", "recordId", m("userID", 1, "parkId", 2, "parkName", "翠湖花园停车场", "plateNo", "粤B12345",
                "reserveTime", Seed.day(-3) + " 08:00:00", "updateTime", Seed.day(-3) + " 08:20:00", "status", "1"));
        s.add("parkRecords", "recordId", m("userID", 1, "parkId", 2, "parkName", "翠湖花园停车场", "plateNo", "粤B12345",
                "reserveTime", Seed.day(-2) + " 18:00:00", "updateTime", Seed.day(-2) + " 18:10:00", "status", "2"));
        s.add("parked", "parkUuid", m("plateNo", "粤B12345", "parkName", "翠湖花园停车场", "enterTime", Seed.day(0) + " 08:00:00",
                "hours", 3, "vehiclePicUrl", Seed.img("car_in"), "plotPicUrl", Seed.img("plot")));
        s.add("parked", "parkUuid", m("plateNo", "粤B67890", "parkName", "示例大厦停车场", "enterTime", Seed.day(0) + " 09:30:00",
                "hours", 1, "vehiclePicUrl", Seed.img("car_in2"), "plotPicUrl", Seed.img("plot")));
        s.add("parkingTickets", "ticketId", m("userID", 1, "ticketName", "停车券1小时", "hours", 1, "status", "0",
                "indate", Seed.day(30), "timeLeft", "1小时", "endDate", Seed.day(30), "shopName", "示例商户"));
        // a shop's pool of parking time to give to its customers' cars (perCar hours once a car)
        s.add("shopCoupons", "shopCouponId", m("userID", 2, "hoursLeft", 10, "perCar", 1, "useRule", "每辆车每次停车可抵扣1小时"));

        // ---- property: villages, units, rooms with fees, bindings, notices, repairs, complaints
        s.add("villages", "villageId", m("villageId", 11, "villageName", "翠湖花园", "tel", "0755-33330000", "address", "南山区示例路1号"));
        s.add("villages", "villageId", m("villageId", 12, "villageName", "阳光小区", "tel", "0755-44440000", "address", "宝安区示例街3号"));
        s.add("units", "unitId", m("unitId", 111, "villageId", 11, "name", "1栋1单元"));
        s.add("units", "unitId", m("unitId", 112, "villageId", 11, "name", "2栋1单元"));
        s.add("units", "unitId", m("unitId", 121, "villageId", 12, "name", "A座"));
        String[][] rooms = {{"1101", "111", "101"}, {"1102", "111", "102"}, {"1121", "112", "201"}, {"1211", "121", "301"}};
        for (String[] rm : rooms) {
            s.add("rooms", "roomId", m("roomId", Integer.parseInt(rm[0]), "unitId", Integer.parseInt(rm[1]), "name", rm[2],
                    "fees", l(m("itemName", "物业管理费", "amount", "180.00"), m("itemName", "公摊水电", "amount", "36.50"))));
        }
        s.add("bindings", "id", m("userID", 1, "roomId", 1101, "villageId", 11, "realName", "王小明", "isDefault", true));
        s.add("notices", "noticeId", m("villageId", 11, "kind", "1", "title", "停水通知", "summary", "本周三9点至12点停水",
                "description", "因管道检修，本周三9点至12点停水，请提前储水。", "image", Seed.img("notice1"), "createdDate", Seed.day(-1)));
        s.add("notices", "noticeId", m("villageId", 11, "kind", "2", "title", "装修办理指南", "summary", "装修前请到物业办理登记",
                "description", "携带身份证与装修方案到物业服务中心登记。", "image", Seed.img("guide1"), "createdDate", Seed.day(-20)));
        s.add("repairTypes", "typeId", m("typeId", 1, "name", "水电维修"));
        s.add("repairTypes", "typeId", m("typeId", 2, "name", "门窗维修"));
        s.add("complaintTypes", "typeId", m("typeId", 1, "typeName", "表扬"));
        s.add("complaintTypes", "typeId", m("typeId", 2, "typeName", "投诉"));
        s.add("complaintTypes", "typeId", m("typeId", 3, "typeName", "建议"));

        // ---- parcels kept by the property office
        s.add("parcels", "parcelId", m("userID", 1, "villageId", 11, "villageName", "翠湖花园", "expressName", "示例快递",
                "parcelCode", "A-01-001", "receiver", "王小明", "receiverPhone", Store.SEED_PHONE, "count", "1",
                "createTime", Seed.day(0) + " 09:00:00", "codeStatus", "0", "codeStatusStr", "待取件", "picked", false, "confirmed", true));
        s.add("expressCompanies", "id", m("expressName", "示例快递"));
        s.add("expressCompanies", "id", m("expressName", "样例速运"));

        // ---- employee benefits (type 0 not taken, 1 taken)
        s.add("welfare", "welfareId", m("userID", 1, "title", "中秋福利月饼", "description", "每人一盒", "thumbImg", Seed.img("welfare1"),
                "type", "0", "doneTime", "", "url", Store.H5 + "welfare/1", "appUrl", Store.H5 + "welfare/1", "geted", "0"));
        s.add("welfare", "welfareId", m("userID", 1, "title", "端午福利粽子", "description", "每人一份", "thumbImg", Seed.img("welfare2"),
                "type", "1", "doneTime", Seed.day(-60), "url", Store.H5 + "welfare/2", "appUrl", Store.H5 + "welfare/2", "geted", "1"));

        // ---- sports: the home's banner, menus and today's courses, each with the page it opens;
        // hot activities (paged on the sports home), shop activity participants (adId 1)
        s.add("sportBanners", null, m("advertisementName", "健身季", "fileUrl", Seed.img("sport_banner"), "navigateUrl", Store.H5 + "sport/season",
                "operationType", "0", "targerId", ""));
        s.add("sportMenus", null, m("menuName", "场馆预订", "imageUrl", Seed.img("s_venue"), "linkUrl", Store.H5 + "sport/venue"));
        s.add("sportMenus", null, m("menuName", "课程", "imageUrl", Seed.img("s_class"), "linkUrl", Store.H5 + "sport/class"));
        s.add("sportCourses", null, m("title", "晨间瑜伽", "subTitle", "每天7:00", "imageUrl", Seed.img("yoga"), "linkUrl", Store.H5 + "sport/class/yoga", "hotStr", "热门"));
        s.add("sportCourses", null, m("title", "青少年篮球", "subTitle", "周末9:00", "imageUrl", Seed.img("basketball"), "linkUrl", Store.H5 + "sport/class/basketball", "hotStr", ""));
        for (int i = 1; i <= 7; i++) {
            s.add("sportActivities", "id", m("title", "热门活动" + i, "subTitle", "第" + i + "期", "imageUrl", Seed.img("sport_act" + i),
                    "linkUrl", Store.H5 + "sport/activity/" + i, "hotStr", i <= 2 ? "热门" : ""));
        }
        for (int i = 1; i <= 12; i++) {
            s.add("activityJoins", "id", m("adId", 1, "userName", "138****" + String.format("%04d", i), "gravatar", Seed.img("avatar"),
                    "participateTime", Seed.day(-i)));
        }

        // ---- housing: buildings (new homes) and rent / sale listings (in a village, some in a building)
        java.util.Map<String, Object> building = s.add("buildings", "houseId", m("houseName", "南山示例府", "averagePrice", "65000", "address", "南山区示例大道10号",
                "thumbnailUrl", Seed.img("building1"), "tags", l("地铁", "学区"), "area", "南山区", "saleStatus", "在售",
                "houseType", "3室2厅", "buildArea", "89-128", "developer", "示例地产", "tel", "0755-55550000", "buildingType", "高层",
                "introduction", "南山示例府位于南山区示例大道，近地铁站与学校，主推89-128㎡三房，社区配套成熟。"));
        s.add("buildings", "houseId", m("houseName", "福田样板苑", "averagePrice", "72000", "address", "福田区示例路20号",
                "thumbnailUrl", Seed.img("building2"), "tags", l("近公园"), "area", "福田区", "saleStatus", "待售",
                "houseType", "2室1厅", "buildArea", "70-95", "developer", "样例置业", "tel", "0755-66660000", "buildingType", "小高层",
                "introduction", "福田样板苑位于福田区示例路，毗邻公园，主推70-95㎡两房，适合首次置业。"));
        s.add("listings", "infoId", m("infoType", "1", "title", "翠湖花园 两室一厅 精装", "price", "4500", "priceUnit", "元/月",
                "area", "75", "houseType", "2室1厅", "address", "南山区示例路1号", "thumbnailUrl", Seed.img("rent1"),
                "region", "南山区", "tags", l("近地铁"), "villageId", 11, "houseId", building.get("houseId"), "userID", 2, "contact", "李先生", "phone", "13900000001"));
        s.add("listings", "infoId", m("infoType", "1", "title", "海景公寓 一室一厅 拎包入住", "price", "2800", "priceUnit", "元/月",
                "area", "40", "houseType", "1室1厅", "address", "南山区示例路8号", "thumbnailUrl", Seed.img("rent2"),
                "region", "南山区", "tags", l("拎包入住"), "houseId", building.get("houseId"), "userID", 2, "contact", "李先生", "phone", "13900000001"));
        s.add("listings", "infoId", m("infoType", "2", "title", "阳光小区 三室两厅 满五唯一", "price", "520", "priceUnit", "万",
                "area", "105", "houseType", "3室2厅", "address", "宝安区示例街3号", "thumbnailUrl", Seed.img("sale1"),
                "region", "宝安区", "tags", l("满五唯一"), "villageId", 12, "userID", 2, "contact", "李先生", "phone", "13900000001"));
    }
}
