// Stand-in for the app's backend: dining hall, parking, property, parcels, employee benefits, sports.
package com.valdetix.backend;

import static com.valdetix.backend.J.l;
import static com.valdetix.backend.J.m;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Everyday-life families. Module matters for the short action names: "indexData" is the parking
 * home on Intelligence and the sports home on sport. Dining bookings are per user, day and meal
 * (pId 1 lunch, 2 dinner); only users with employee "1" may book. Parking fees are 5 yuan an hour.
 */
final class LifeActions {
    private LifeActions() {
    }

    private static final String[] MEALS = {"", "午餐", "晚餐"};

    static Map<String, Object> handle(Req r) {
        if ("sport".equalsIgnoreCase(r.module) && "indexData".equals(r.action)) {
            return sports(r);
        }
        switch (r.action) {
            // ---- dining hall
            case "dm_homeindexdata":
                return diningHome(r);
            case "dm_getapplyfordate":
            case "dm_getretroactiveinfoevo":
            case "dm_appointmentinfoevo":
            case "dm_placedinerinfo":
            case "dm_cancelforday":
                return diningDay(r);
            case "dm_getmenuinformation":
                return diningMenu(r);
            case "dm_submitinfoevo":
            case "dm_submitretroactiveinfoevo":
            case "dm_submitappointmentinfoevo":
            case "dm_submitplacediner":
            case "dm_submitcancelinfo":
                return diningSubmit(r);
            // ---- parking
            case "indexData":
                return J.ok(m("adList", l(m("advertisementName", "停车优惠", "fileUrl", Seed.img("park_ad"), "navigateUrl", "",
                                "operationType", "0", "targerId", "")),
                        "advertisement", m("advertisementName", "停车券", "fileUrl", Seed.img("park_banner"), "navigateUrl", "", "operationType", "parkingvoucher"),
                        "parkList", r.store.table("parks")));
            case "getPlateList":
                return AccountActions.listOf(r, "cars", null);
            case "addPlate":
            case "updatePlate":
                return savePlate(r);
            case "removePlate":
            case "setDefaultPlate":
                return changePlate(r);
            case "getParkingInfo": {
                Map<String, Object> p = r.store.find("parks", "parkId", r.s("parkId", "id", "parkID", "type", "arg0"));
                return p == null ? J.fail("停车场不存在") : J.ok(p);
            }
            case "reserveParkingPlot":
                return reserve(r);
            case "getRecordList": {
                if (r.user() == null) {
                    return J.deniedList();
                }
                String st = r.s("status", "state", "type", "recordStatus");
                final String state = st != null ? st : String.valueOf(r.at(1));
                expireReservations(r.store);
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> x : J.page(r.store.filter("parkRecords", x -> Store.same(x.get("userID"), r.uid())
                        && Store.same(x.get("status"), state)), r.page(), r.size())) {
                    Map<String, Object> v = J.without(x, "userID", "heldUntil");
                    if ("0".equals(x.get("status"))) {
                        // a reservation in progress shows the seconds its place is still held
                        v.put("reserveTime", String.valueOf(Math.max(0, ((long) Store.num(x.get("heldUntil")) - System.currentTimeMillis()) / 1000)));
                    }
                    out.add(v);
                }
                return J.okList(out);
            }
            case "cancelParkingPlot": {
                if (r.user() == null) {
                    return J.denied();
                }
                Map<String, Object> rec = r.store.find("parkRecords", "recordId", r.s("recordId", "id"));
                if (rec == null || !Store.same(rec.get("userID"), r.uid())) {
                    return J.fail("预约不存在");
                }
                if (!"0".equals(rec.get("status"))) {
                    return J.fail("该预约不能取消");
                }
                rec.put("status", "2");
                rec.put("updateTime", Seed.now());
                Map<String, Object> park = r.store.find("parks", "parkId", rec.get("parkId"));
                if (park != null) {
                    park.put("leftPlot", (int) Store.num(park.get("leftPlot")) + 1);
                }
                return J.done("已取消预约");
            }
            case "getCarInfoList":
            case "business_getusercarlistforparing": {
                String word = r.t("plateNo", "keyWord", "keyword", "carNumber", "plateNumber");
                Map<String, Object> target = r.store.userByKey(r.s("targetAuthKey"));
                if (word.isEmpty() && target != null) {
                    // a shop that scanned a user's code without a plate sees that user's parked cars
                    List<Object> cars = new ArrayList<>();
                    for (Map<String, Object> c : r.store.where("cars", "userID", target.get("userID"))) {
                        for (Map<String, Object> p : r.store.where("parked", "plateNo", c.get("plateNo"))) {
                            cars.add(parkedView(p));
                        }
                    }
                    return J.okList(cars);
                }
                if (word.isEmpty()) {
                    return J.failList("请输入车牌号");
                }
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> p : r.store.filter("parked", x -> String.valueOf(x.get("plateNo")).contains(word.toUpperCase(Locale.ROOT))
                        || String.valueOf(x.get("plateNo")).contains(word))) {
                    out.add(parkedView(p));
                }
                return J.okList(out);
            }
            case "getPreBill":
                return preBill(r, false);
            case "business_getusercarinfo":
                return shopBill(r);
            case "createBill":
                return preBill(r, true);
            case "business_preferentialparking":
                return shopGivesTime(r);
            case "business_getparkingticketlist": {
                if (r.user() == null) {
                    return J.deniedList();
                }
                String st = r.s("status", "state", "type", "targetId");
                final String state = st != null ? st : String.valueOf(r.at(1));
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> t : J.page(r.store.filter("parkingTickets", x -> Store.same(x.get("userID"), r.uid())
                        && ("1".equals(state) ? "0".equals(x.get("status")) : !"0".equals(x.get("status")))), r.page(), r.size())) {
                    Map<String, Object> v = J.without(t, "userID");
                    v.put("id", String.valueOf(t.get("ticketId")));
                    v.put("timeLeft", (int) Store.num(t.get("hours")) + "小时");
                    v.put("indate", t.get("endDate"));
                    out.add(v);
                }
                return J.okList(out);
            }
            case "business_getparkingticketusinglist":
                return ticketUses(r);
            case "business_parametercalibrationforparking":
                return r.user() == null ? J.denied() : J.ok(m("targetAuthKey", r.t("targetAuthKey", "qrcode", "code"), "plateNo", r.user().get("plateNo")));
            // ---- property
            case "property_indexData":
                return propertyHome(r);
            case "property_villageList":
                return J.okList(r.store.table("villages"));
            case "property_unitlist": {
                String v = r.s("villageId", "id");
                return v == null || r.store.find("villages", "villageId", v) == null ? J.failList("小区不存在")
                        : J.okList(r.store.where("units", "villageId", v));
            }
            case "property_roomlist": {
                String u = r.s("unitId", "buildingId", "id");
                return u == null || r.store.find("units", "unitId", u) == null ? J.failList("单元不存在")
                        : J.okList(r.store.where("rooms", "unitId", u));
            }
            case "property_bindRoom":
                return bindRoom(r);
            case "property_myRoomList":
                return myRooms(r);
            case "property_userUnbind": {
                if (r.user() == null) {
                    return J.denied();
                }
                String room = r.s("roomId", "id");
                int n = r.store.remove("bindings", x -> Store.same(x.get("userID"), r.uid()) && Store.same(x.get("roomId"), room));
                return n == 0 ? J.fail("房间不存在") : J.done("解绑成功");
            }
            case "property_setUserVillage": {
                if (r.user() == null) {
                    return J.denied();
                }
                Map<String, Object> v = r.store.find("villages", "villageId", r.s("villageId", "id"));
                if (v == null) {
                    return J.fail("小区不存在");
                }
                r.user().put("villageName", v.get("villageName"));
                r.user().put("villageId", v.get("villageId"));
                return J.done("设置成功");
            }
            case "property_noticelist": {
                String kind = r.s("type", "noticeType", "kind");
                final String k = kind != null ? kind : String.valueOf(r.at(1));
                String v = r.t("villageId");
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> n : J.page(r.store.filter("notices", x -> Store.same(x.get("kind"), k)
                        && (v.isEmpty() || Store.same(x.get("villageId"), v))), r.page(), r.size())) {
                    Map<String, Object> row = new java.util.LinkedHashMap<>(n);
                    row.put("linkUrl", Store.H5 + "property/notice/" + n.get("noticeId"));
                    out.add(row);
                }
                return J.okList(out);
            }
            case "property_noticedetail": {
                Map<String, Object> n = r.store.find("notices", "noticeId", r.s("noticeId", "id"));
                return n == null ? J.fail("公告不存在") : J.ok(n);
            }
            case "property_ordercalculate":
            case "property_orderSubmit":
                return propertyFee(r);
            case "property_myPaylist": {
                if (r.user() == null) {
                    return J.deniedList();
                }
                List<Map<String, Object>> paid = new ArrayList<>(r.store.filter("propertyPayments", x -> Store.same(x.get("userID"), r.uid())
                        && "已支付".equals(x.get("status"))));
                java.util.Collections.reverse(paid);
                return J.okList(J.page(paid, r.page(), r.size()));
            }
            case "property_payDetail": {
                if (r.user() == null) {
                    return J.denied();
                }
                Map<String, Object> p = r.store.find("propertyPayments", "orderId", r.s("orderId", "id"));
                return p == null || !Store.same(p.get("userID"), r.uid()) || !"已支付".equals(p.get("status")) ? J.fail("缴费记录不存在") : J.ok(p);
            }
            case "property_repairtype": {
                Map<String, Object> v = r.store.find("villages", "villageId", r.s("villageId", "id"));
                if (v == null) {
                    return J.fail("小区不存在");
                }
                List<Object> units = new ArrayList<>();
                for (Map<String, Object> u : r.store.where("units", "villageId", v.get("villageId"))) {
                    units.add(m("unitId", u.get("unitId"), "name", u.get("name"), "roomList", r.store.where("rooms", "unitId", u.get("unitId"))));
                }
                return J.ok(m("villageName", v.get("villageName"), "villageId", v.get("villageId"), "typeList", r.store.table("repairTypes"),
                        "orderDayList", l(Seed.day(1), Seed.day(2)),
                        "serviceTimeList", l("09:00-12:00", "14:00-18:00"), "unitList", units));
            }
            case "property_repairAdd":
                return addRecord(r, "repairs", "repairId", "请描述报修内容");
            case "property_myRepairList":
                return AccountActions.listOf(r, "repairs", null);
            case "property_repairDetail":
                return detail(r, "repairs", "repairId");
            case "property_conplaintType":
                return J.okList(r.store.table("complaintTypes"));
            case "property_praiseComplaintsAdd":
                return addRecord(r, "complaints", "praiseCId", "请填写内容");
            case "property_myComplaintList":
                return AccountActions.listOf(r, "complaints", null);
            case "property_complaintDetail":
                return detail(r, "complaints", "praiseCId");
            // ---- parcels
            case "property_homeindex":
                return r.user() == null ? J.denied() : J.ok(m("url", Store.H5 + "parcel/records"));
            case "property_personnelaccess": {
                if (r.user() == null) {
                    return J.denied();
                }
                boolean courier = "1".equals(r.user().get("employee"));
                return J.ok(m("resultStatus", courier ? 1 : 0, "message", courier ? "" : "当前账户没有快递员权限"));
            }
            case "property_licensing": {
                // type 0: courier's deposit agreement, 1: owner's collect agreement; shown until agreed
                if (r.user() == null) {
                    return J.denied();
                }
                String type = r.t("type");
                boolean agreed = !r.store.filter("parcelAgreements", x -> Store.same(x.get("userID"), r.uid()) && Store.same(x.get("dealId"), type)).isEmpty();
                return J.ok(m("show", !agreed, "url", Store.H5 + "parcel/contract/" + type, "dealId", type));
            }
            case "property_submitlicensing": {
                if (r.user() == null) {
                    return J.denied();
                }
                String deal = r.t("dealId");
                if (!"0".equals(deal) && !"1".equals(deal)) {
                    return J.fail("协议不存在");
                }
                if ("1".equals(r.t("yesOrNo"))) {
                    r.store.remove("parcelAgreements", x -> Store.same(x.get("userID"), r.uid()) && Store.same(x.get("dealId"), deal));
                    r.store.add("parcelAgreements", "id", m("userID", r.uid(), "dealId", deal));
                    return J.ok(m("msg", "已同意协议"));
                }
                return J.ok(m("msg", "您未同意协议"));
            }
            case "property_expressdeposit": {
                if (r.user() == null) {
                    return J.denied();
                }
                List<Object> vs = new ArrayList<>();
                for (Map<String, Object> v : r.store.table("villages")) {
                    vs.add(m("villageId", v.get("villageId"), "villageName", v.get("villageName"), "chosen", vs.isEmpty()));
                }
                List<Object> es = new ArrayList<>();
                for (Map<String, Object> e : r.store.table("expressCompanies")) {
                    es.add(m("eId", e.get("id"), "expressName", e.get("expressName"), "chosen", es.isEmpty()));
                }
                return J.ok(m("villageList", vs, "listexpress", es, "parcelCode", "A-01-" + (r.store.table("parcels").size() + 1)));
            }
            case "property_submitexpressinfo":
                return depositParcel(r);
            case "property_getexpresslistinfo":
                // the courier's deposits not yet submitted
                return r.user() == null ? J.deniedList() : J.ok(m("list", parcels(J.page(r.store.filter("parcels", x -> Store.same(x.get("userID"), r.uid())
                        && Boolean.FALSE.equals(x.get("confirmed"))), r.page(), r.size())), "h5url", "", "msg", ""));
            case "property_removeexpressinfo": {
                if (r.user() == null) {
                    return J.denied();
                }
                String id = r.s("pid", "pId", "parcelId", "id");
                return r.store.remove("parcels", x -> Store.same(x.get("parcelId"), id) && Store.same(x.get("userID"), r.uid())
                        && Boolean.FALSE.equals(x.get("confirmed"))) == 0 ? m("status", "fail", "data", "快递不存在") : m("status", "success", "data", "删除成功");
            }
            case "property_confirmdeposit": {
                if (r.user() == null) {
                    return J.denied();
                }
                int n = 0;
                for (Map<String, Object> p : r.store.filter("parcels", x -> Store.same(x.get("userID"), r.uid()) && Boolean.FALSE.equals(x.get("confirmed")))) {
                    p.put("confirmed", true);
                    n++;
                }
                return n == 0 ? J.fail("没有待提交的存件") : J.ok(m("msg", "已提交" + n + "件,已通知收件人", "h5url", ""));
            }
            case "property_getownerrecordlist": {
                if (r.user() == null) {
                    return J.deniedList();
                }
                return J.ok(m("list", parcels(J.page(r.store.filter("parcels", x -> Store.same(x.get("receiverPhone"), r.user().get("phone"))
                        && Boolean.TRUE.equals(x.get("confirmed")) && Boolean.FALSE.equals(x.get("picked"))), r.page(), r.size())),
                        "h5url", "", "msg", ""));
            }
            case "property_ownerdelivery": {
                if (r.user() == null) {
                    return J.denied();
                }
                String id = r.s("pId", "pid", "parcelId", "id");
                int n = 0;
                for (Map<String, Object> p : r.store.filter("parcels", x -> Store.same(x.get("receiverPhone"), r.user().get("phone"))
                        && Boolean.TRUE.equals(x.get("confirmed")) && Boolean.FALSE.equals(x.get("picked")) && (id == null || id.isEmpty() || Store.same(x.get("parcelId"), id)))) {
                    p.put("picked", true);
                    p.put("codeStatus", "1");
                    p.put("codeStatusStr", "已取件");
                    n++;
                }
                return n == 0 ? J.fail("没有待取的快递") : J.ok(m("msg", "已收取" + n + "件", "h5url", "", "list", l()));
            }
            // ---- employee
            case "user_employee": {
                Map<String, Object> u = r.user();
                if (u == null) {
                    return J.denied();
                }
                if (!"1".equals(u.get("employee"))) {
                    return J.fail("您还不是企业员工");
                }
                return J.ok(m("title", "员工专区", "listData", l(m("title", "员工福利", "navigateUrl", "", "operationType", "welfare", "fileUrl", Seed.img("e1")),
                        m("title", "员工食堂", "navigateUrl", "", "operationType", "repast", "fileUrl", Seed.img("e2")),
                        m("title", "员工手册", "navigateUrl", Store.H5 + "employee/handbook", "operationType", "url", "fileUrl", Seed.img("e3")))));
            }
            case "account_welfarelist": {
                if (r.user() == null) {
                    return J.deniedList();
                }
                String type = r.s("type", "state", "status");
                final String t = type != null ? type : String.valueOf(r.at(3));
                return J.ok(m("instructionsUrl", Store.H5 + "welfare/help", "appUrl", "",
                        "welfareList", J.page(r.store.filter("welfare", x -> Store.same(x.get("userID"), r.uid())
                                && Store.same(x.get("type"), t)), r.page(), r.size())));
            }
            case "account_welfaredetails":
                return detail(r, "welfare", "welfareId");
            case "account_welfaregeted": {
                if (r.user() == null) {
                    return J.denied();
                }
                Map<String, Object> w = r.store.find("welfare", "welfareId", r.s("welfareId", "id"));
                if (w == null || !Store.same(w.get("userID"), r.uid())) {
                    return J.fail("福利不存在");
                }
                if ("1".equals(w.get("geted"))) {
                    return J.fail("已领取过该福利");
                }
                w.put("geted", "1");
                w.put("type", "1");
                w.put("doneTime", Seed.now());
                return J.done("领取成功");
            }
            default:
                return null;
        }
    }

    // ------------------------------------------------------------------ dining

    private static boolean employee(Map<String, Object> u) {
        return u != null && "1".equals(u.get("employee"));
    }

    private static int booked(Req r, String day, int pId) {
        return booked(r, day, pId, "0");
    }

    private static int booked(Req r, String day, int pId, String workMeals) {
        int n = 0;
        for (Map<String, Object> b : r.store.where("diningBookings", "userID", r.uid())) {
            if (day.equals(b.get("day")) && Store.same(b.get("pId"), pId) && workMeals.equals(String.valueOf(b.getOrDefault("workMeals", "0")))) {
                n += (int) Store.num(b.get("count"));
            }
        }
        return n;
    }

    private static String normDay(String d) {
        if (d == null || d.isEmpty()) {
            return Seed.day(0);
        }
        String[] p = d.split("[-/]");
        if (p.length == 3) {
            try {
                return String.format(Locale.ROOT, "%04d-%02d-%02d", Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2].substring(0, Math.min(2, p[2].length()))));
            } catch (NumberFormatException ignored) {
                return null;
            }
        }
        return null;
    }

    private static String weekday(String day) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(day));
            return new String[]{"", "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"}[c.get(Calendar.DAY_OF_WEEK)];
        } catch (java.text.ParseException e) {
            return "";
        }
    }

    private static Map<String, Object> diningHome(Req r) {
        Map<String, Object> u = r.user();
        if (u == null) {
            return J.denied();
        }
        if (!employee(u)) {
            return J.ok(m("privilege", 0, "msg", "仅限企业员工使用", "url", Store.H5 + "dining/apply", "pageData", null));
        }
        String today = Seed.day(0);
        List<Object> todays = new ArrayList<>();
        for (int p = 1; p <= 2; p++) {
            todays.add(m("pId", String.valueOf(p), "pdId", today + "|" + p, "identify", String.valueOf(p), "name", MEALS[p],
                    "count", booked(r, today, p), "contents", MEALS[p] + "已预订" + booked(r, today, p) + "份", "whatDay", weekday(today),
                    "TodayName", "今天", "state", booked(r, today, p) > 0));
        }
        List<Object> record = new ArrayList<>();
        for (Map<String, Object> b : r.store.where("diningBookings", "userID", r.uid())) {
            String d = String.valueOf(b.get("day"));
            record.add(m("calenderDay", d, "count", (int) Store.num(b.get("count")), "tense", d.compareTo(today) < 0 ? -1 : d.equals(today) ? 0 : 1));
        }
        String month = today.substring(0, 7);
        int inMonth = 0;
        for (Object o : record) {
            inMonth += String.valueOf(((Map<?, ?>) o).get("calenderDay")).startsWith(month) ? 1 : 0;
        }
        // no meal booked yesterday: the home offers a retroactive sign-up
        boolean missed = booked(r, Seed.day(-1), 1) + booked(r, Seed.day(-1), 2) == 0;
        return J.ok(m("privilege", 1, "msg", "", "url", "",
                "pageData", m("retroactive", m("operationType", missed ? "retroactive" : "", "msg", missed ? "昨日未报名，是否补签？" : "", "appUrl", "", "miniUrl", ""),
                        "noticeUrl", Store.H5 + "dining/notice", "weekmenuUrl", Store.H5 + "dining/menu", "recordUrl", Store.H5 + "dining/record",
                        "employeeInfo", m("infotip", "", "name", u.get("nickName"), "depName", "行政部"),
                        "tip", "每日10点前可预订当天午餐", "prompt", u.get("diningAuto") == null ? "温馨提示：开启按月报名，每天自动订餐" : "", "toDayInfos", todays,
                        "history", l(m("monthInfo", month, "repastInfo", "本月已订餐" + inMonth + "次", "linkText", "查看明细",
                                "linkUrl", Store.H5 + "dining/record", "record", record)))));
    }

    private static Map<String, Object> diningDay(Req r) {
        Map<String, Object> u = r.user();
        if (u == null) {
            return J.denied();
        }
        if (!employee(u)) {
            return J.ok(m("privilege", "0", "msg", "仅限企业员工使用", "url", Store.H5 + "dining/apply"));
        }
        boolean retro = r.action.contains("retroactive");
        String given = r.s("date", "day", "dataStr", "time", "dateStr", "curvedate");
        // the retroactive form, asked without a date, is for yesterday
        String day = retro && (given == null || given.isEmpty()) ? Seed.day(-1) : normDay(given);
        if (day == null) {
            return J.fail("日期格式不正确");
        }
        boolean past = day.compareTo(Seed.day(0)) < 0;
        boolean cancel = r.action.contains("cancel");
        String wm = "dm_placedinerinfo".equals(r.action) ? "1" : "0";
        List<Object> meals = new ArrayList<>();
        for (int p = 1; p <= 2; p++) {
            int n = booked(r, day, p, wm);
            boolean state = cancel ? n > 0 && !past : !past || retro;
            meals.add(m("pId", String.valueOf(p), "pdId", day + "|" + p, "name", MEALS[p], "identify", String.valueOf(p),
                    "count", String.valueOf(n), "workMeals", wm, "state", state, "value", String.valueOf(n),
                    "startTime", p == 1 ? "11:30" : "17:30", "endTime", p == 1 ? "13:00" : "19:00", "usable", !past || retro));
        }
        return J.ok(m("privilege", "1", "curvedate", day, "curvewhatday", weekday(day), "submitdata", !past || retro,
                "tip", past && !retro ? "已过预订时间" : "", "msg", "", "url", "", "pageData", meals,
                "lunchcount", booked(r, day, 1), "dinnercount", booked(r, day, 2), "appointment", u.get("diningAuto") != null,
                "appointmentinfo", m("startTime", Seed.day(1), "endTime", Seed.day(30),
                        "lunchcount", String.valueOf(autoCount(u, "lunchcount")), "dinnercount", String.valueOf(autoCount(u, "dinnercount")))));
    }

    @SuppressWarnings("unchecked")
    private static int autoCount(Map<String, Object> u, String key) {
        Object auto = u.get("diningAuto");
        return auto == null ? 0 : (int) Store.num(((Map<String, Object>) auto).get(key));
    }

    /** Monthly sign-up: the counts booked each day from starttime to stoptime; 0 and 0 ends it. */
    private static Map<String, Object> diningAppointment(Req r, Map<String, Object> u, JsonObject a) {
        int lunch = (int) Store.num(field(a, 2, "lunchcount"));
        int dinner = (int) Store.num(field(a, 3, "dinnercount"));
        if (lunch < 0 || dinner < 0 || lunch > 5 || dinner > 5) {
            return J.fail("份数不正确");
        }
        boolean on = lunch + dinner > 0;
        String start = normDay(field(a, 0, "starttime"));
        String stop = normDay(field(a, 1, "stoptime"));
        if (start == null || stop == null) {
            return J.fail("日期格式不正确");
        }
        u.put("diningAuto", on ? m("starttime", start, "stoptime", stop, "lunchcount", lunch, "dinnercount", dinner) : null);
        for (int i = 0; Seed.day(i).compareTo(stop) <= 0; i++) {
            if (Seed.day(i).compareTo(start) >= 0) {
                book(r, u, Seed.day(i), "1", lunch, "0");
                book(r, u, Seed.day(i), "2", dinner, "0");
            }
        }
        String msg = on ? "按月报名成功" : "已关闭按月报名";
        return J.ok(m("msg", msg, "message", msg, "appointment", on));
    }

    private static Map<String, Object> diningMenu(Req r) {
        Map<String, Object> u = r.user();
        if (u == null) {
            return J.denied();
        }
        if (!employee(u)) {
            return J.ok(m("privilege", "0", "url", Store.H5 + "dining/apply", "msg", "仅限企业员工使用"));
        }
        // the service row's value is the number it dials
        Map<String, Object> service = menuButton("service", "联系客服", "", true);
        service.put("value", r.store.table("diningHall").get(0).get("tel"));
        return J.ok(m("privilege", "1", "url", "", "msg", "", "pageData", l(
                menuButton("cancel", "取消订餐", "", true),
                menuButton("retroactive", "补签", "", true),
                menuButton("chinanet", "预约订餐", "", u.get("diningAuto") != null),
                menuButton("workinglunch", "工作餐", "", true),
                service,
                menuButton("url", "本周菜单", Store.H5 + "dining/menu", true))));
    }

    private static Map<String, Object> menuButton(String op, String name, String url, boolean on) {
        return m("operationType", op, "name", name, "value", name, "message", "", "appUrl", url, "usable", true,
                "switchvalue", on, "icon", Seed.img("dm_" + op));
    }

    private static String field(JsonObject o, int pos, String... keys) {
        for (String k : keys) {
            if (o.has(k) && !o.get(k).isJsonNull()) {
                return o.get(k).getAsString();
            }
        }
        int i = 0;
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (i++ == pos) {
                return e.getValue().isJsonNull() ? null : e.getValue().getAsString();
            }
        }
        return null;
    }

    /** Sets a user's count of a meal of a day (a count of 0 books none). */
    private static void book(Req r, Map<String, Object> u, String day, String pId, int count, String wm) {
        r.store.remove("diningBookings", x -> Store.same(x.get("userID"), u.get("userID")) && day.equals(x.get("day")) && Store.same(x.get("pId"), pId)
                && wm.equals(String.valueOf(x.getOrDefault("workMeals", "0"))));
        if (count > 0) {
            r.store.add("diningBookings", "id", m("userID", u.get("userID"), "day", day, "pId", pId, "count", count, "workMeals", wm));
        }
    }

    private static Map<String, Object> diningSubmit(Req r) {
        Map<String, Object> u = r.user();
        if (u == null) {
            return J.denied();
        }
        if (!employee(u)) {
            return J.fail("仅限企业员工使用");
        }
        JsonElement auto = r.raw("automatic");
        if ("dm_submitappointmentinfoevo".equals(r.action) && auto != null && auto.isJsonObject()) {
            return diningAppointment(r, u, auto.getAsJsonObject());
        }
        JsonElement list = r.raw("subinfo", "subinfoBeans", "list", "subInfo", "data", "info");
        if (list == null) {
            for (Map.Entry<String, JsonElement> e : r.params.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    list = e.getValue();
                }
            }
        }
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return J.fail("请选择要预订的餐次");
        }
        boolean cancel = r.action.contains("cancel");
        boolean retro = r.action.contains("retroactive");
        int changed = 0;
        for (JsonElement e : list.getAsJsonArray()) {
            if (!e.isJsonObject()) {
                continue;
            }
            JsonObject o = e.getAsJsonObject();
            String pdId = field(o, 2, "pdId", "pdid", "PdId");
            if (pdId == null || !pdId.contains("|")) {
                return J.fail("餐次不存在");
            }
            String day = pdId.substring(0, pdId.indexOf('|'));
            String pId = pdId.substring(pdId.indexOf('|') + 1);
            if (!retro && day.compareTo(Seed.day(0)) < 0) {
                return J.fail("已过预订时间");
            }
            String wm = "1".equals(field(o, 4, "workMeals")) ? "1" : "0";
            // a cancel sends the count kept, which may only go down
            int count = (int) Store.num(field(o, 3, "count", "num", "number", "lanuchInt", "value"));
            if (count < 0 || count > 5 || cancel && count > booked(r, day, Integer.parseInt(pId), wm)) {
                return J.fail("份数不正确");
            }
            book(r, u, day, pId, count, wm);
            changed++;
        }
        if (changed == 0) {
            return J.fail("请选择要预订的餐次");
        }
        String msg = cancel ? "已取消订餐" : retro ? "补签成功" : "预订成功";
        return J.ok(m("message", msg, "msg", msg, "url", ""));
    }

    // ------------------------------------------------------------------ parking

    private static Map<String, Object> savePlate(Req r) {
        Map<String, Object> u = r.user();
        if (u == null) {
            return J.denied();
        }
        String plate = r.s("plateNo", "plateNumber", "carNumber", "plate");
        if (plate == null || plate.isEmpty()) {
            return J.fail("请输入车牌号");
        }
        if (!plate.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) {
            return J.fail("车牌号格式不正确");
        }
        for (Map<String, Object> c : r.store.where("cars", "userID", u.get("userID"))) {
            if (plate.equals(c.get("plateNo")) && !Store.same(c.get("plateId"), r.s("plateId", "id"))) {
                return J.fail("该车牌已添加");
            }
        }
        if ("updatePlate".equals(r.action)) {
            Map<String, Object> c = r.store.find("cars", "plateId", r.s("plateId", "id"));
            if (c == null || !Store.same(c.get("userID"), u.get("userID"))) {
                return J.fail("车辆不存在");
            }
            c.put("plateNo", plate);
            return J.ok(m("plateId", c.get("plateId"), "plateNo", plate, "message", "修改成功"));
        }
        Map<String, Object> c = r.store.add("cars", "plateId", m("userID", u.get("userID"), "plateNo", plate,
                "default", r.store.where("cars", "userID", u.get("userID")).isEmpty()));
        return J.ok(m("plateId", c.get("plateId"), "plateNo", plate, "message", "添加成功"));
    }

    private static Map<String, Object> changePlate(Req r) {
        if (r.user() == null) {
            return J.denied();
        }
        Map<String, Object> c = r.store.find("cars", "plateId", r.s("plateId", "id"));
        if (c == null || !Store.same(c.get("userID"), r.uid())) {
            return J.fail("车辆不存在");
        }
        if ("removePlate".equals(r.action)) {
            r.store.table("cars").remove(c);
            return J.done("删除成功");
        }
        for (Map<String, Object> x : r.store.where("cars", "userID", r.uid())) {
            x.put("default", x == c);
        }
        r.user().put("plateNo", c.get("plateNo"));
        return J.done("设置成功");
    }

    private static Map<String, Object> reserve(Req r) {
        Map<String, Object> u = r.user();
        if (u == null) {
            return J.denied();
        }
        Map<String, Object> p = r.store.find("parks", "parkId", r.s("parkId", "id", "parkID"));
        if (p == null) {
            return J.fail("停车场不存在");
        }
        String plate = r.s("plateNo", "carNumber", "plateNumber");
        if (plate == null || plate.isEmpty()) {
            return J.fail("请选择车辆");
        }
        if (!plate.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) {
            return J.fail("车牌号格式不正确");
        }
        if (Store.num(p.get("leftPlot")) <= 0) {
            return J.fail("车位已满");
        }
        p.put("leftPlot", (int) Store.num(p.get("leftPlot")) - 1);
        Map<String, Object> rec = r.store.add("parkRecords", "recordId", m("userID", u.get("userID"), "parkId", p.get("parkId"),
                "parkName", p.get("parkName"), "plateNo", plate, "reserveTime", Seed.now(), "updateTime", Seed.now(), "status", "0",
                "heldUntil", System.currentTimeMillis() + (long) Store.num(p.get("validityPeriod")) * 60000L));
        return J.ok(m("recordId", rec.get("recordId"), "parkName", p.get("parkName"), "startTime", rec.get("reserveTime"),
                "alidityPeriod", p.get("validityPeriod"), "validityPeriod", p.get("validityPeriod"), "message", "预约成功"));
    }

    /** Reservations whose hold ran out are cancelled and give their place back. */
    private static void expireReservations(Store s) {
        for (Map<String, Object> rec : s.where("parkRecords", "status", "0")) {
            if (rec.get("heldUntil") != null && Store.num(rec.get("heldUntil")) <= System.currentTimeMillis()) {
                rec.put("status", "2");
                rec.put("updateTime", Seed.now());
                Map<String, Object> park = s.find("parks", "parkId", rec.get("parkId"));
                if (park != null) {
                    park.put("leftPlot", (int) Store.num(park.get("leftPlot")) + 1);
                }
            }
        }
    }

    private static Map<String, Object> parkedView(Map<String, Object> p) {
        int hours = (int) Store.num(p.get("hours"));
        return m("plateNo", p.get("plateNo"), "plateNO", p.get("plateNo"), "parkName", p.get("parkName"), "parkTime", hours + "小时",
                "parkUuid", String.valueOf(p.get("parkUuid")), "enterTime", p.get("enterTime"), "vehiclePicUrl", p.get("vehiclePicUrl"),
                "plotPicUrl", p.get("plotPicUrl"), "keyCode", p.get("plateNo"), "parkingTimeStr", hours + "小时",
                "cost", J.money(hours * 5.0), "privilegeTimeStr", Store.num(p.get("freeHours")) + "小时",
                "isPrivilege", Store.num(p.get("freeHours")) > 0);
    }

    private static Map<String, Object> parked(Req r) {
        String uuid = r.s("parkUuid", "parkUUID", "uuid");
        Map<String, Object> p = uuid == null || uuid.isEmpty() ? null : r.store.find("parked", "parkUuid", uuid);
        if (p == null) {
            String plate = r.s("plateNo", "carNumber");
            p = plate == null ? null : r.store.find("parked", "plateNo", plate);
        }
        return p;
    }

    /**
     * Fee of a parked car: 5 yuan an hour, minus hours given by shops, hours of parking tickets
     * already applied to this stay, and what was paid for it; isDeduction applies the user's
     * first usable ticket to the hours still due. createBill consumes that ticket.
     */
    private static Map<String, Object> preBill(Req r, boolean create) {
        Map<String, Object> u = r.user();
        if (u == null) {
            return J.denied();
        }
        Map<String, Object> p = parked(r);
        if (p == null) {
            return J.fail("未查询到该车辆的停车信息");
        }
        boolean useTicket = "true".equals(r.s("isDeduction", "useTicket", "deduction", "isUse"));
        double hours = Store.num(p.get("hours"));
        double total = hours * 5;
        double covered = Store.num(p.get("freeHours")) + Store.num(p.get("ticketHours"));
        double paid = 0;
        for (Map<String, Object> o : r.store.where("orders", "parkUuid", p.get("parkUuid"))) {
            if (Boolean.TRUE.equals(o.get("paid"))) {
                paid += Store.num(o.get("amount"));
            }
        }
        Map<String, Object> ticket = null;
        for (Map<String, Object> t : r.store.where("parkingTickets", "userID", u.get("userID"))) {
            if ("0".equals(t.get("status")) && Store.num(t.get("hours")) > 0 && ticket == null) {
                ticket = t;
            }
        }
        double extra = useTicket && ticket != null ? Math.max(0, Math.min(Store.num(ticket.get("hours")), hours - covered - paid / 5)) : 0;
        double deduction = Math.min(total, (covered + extra) * 5);
        double amount = Math.max(0, total - deduction - paid);
        Map<String, Object> v = parkedView(p);
        v.putAll(m("parkingTime", (int) hours + "小时", "totalAmount", J.money(total), "amount", J.money(amount),
                "deduction", J.money(deduction), "hasCoupon", ticket != null, "isDeduction", useTicket && ticket != null,
                "remark", ticket != null ? "可使用停车券抵扣" : ""));
        if (!create) {
            return J.ok(v);
        }
        if (extra > 0) {
            ticket.put("hours", Store.num(ticket.get("hours")) - extra);
            if (Store.num(ticket.get("hours")) <= 0) {
                ticket.put("status", "1");
            }
            p.put("ticketHours", Store.num(p.get("ticketHours")) + extra);
            r.store.add("parkingTicketUses", "useId", m("ticketId", ticket.get("ticketId"), "licensePlate", p.get("plateNo"),
                    "duration", (int) extra + "小时", "parkingName", p.get("parkName"), "usedDate", Seed.now()));
        }
        Map<String, Object> o = r.store.add("orders", "orderId", m("userID", u.get("userID"), "orderCode", "TC" + System.currentTimeMillis(),
                "orderMainStatus", amount <= 0 ? 4 : 1, "statusMsg", amount <= 0 ? "已完成" : "待付款", "amount", J.money(amount),
                "orderTotal", J.money(total), "module", "parking", "paid", amount <= 0, "createdDate", Seed.now(), "items", l(),
                "parkUuid", p.get("parkUuid")));
        v.putAll(m("billId", o.get("orderId"), "orderId", o.get("orderId"), "orderCode", o.get("orderCode"), "zaroPayed", amount <= 0,
                "status", amount <= 0 ? "1" : "0", "message", amount <= 0 ? "停车费已抵扣，无需支付" : "请支付停车费"));
        return J.ok(v);
    }

    /** The shop's parking-time pool (shopCoupons row of the signed-in shop), or null. */
    private static Map<String, Object> shopPool(Req r) {
        Map<String, Object> u = r.user();
        return u == null ? null : r.store.find("shopCoupons", "userID", u.get("userID"));
    }

    /** A parked car as a shop sees it: what the shop may still give it (perCar hours, once a car). */
    private static Map<String, Object> shopBill(Req r) {
        if (r.user() == null) {
            return J.denied();
        }
        Map<String, Object> p = parked(r);
        if (p == null) {
            return J.fail("未查询到该车辆的停车信息");
        }
        Map<String, Object> pool = shopPool(r);
        boolean can = pool != null && Store.num(pool.get("hoursLeft")) >= Store.num(pool.get("perCar"))
                && r.store.filter("parkingTicketUses", x -> Store.same(x.get("ticketId"), pool.get("shopCouponId"))
                && Store.same(x.get("parkUuid"), p.get("parkUuid"))).isEmpty();
        Map<String, Object> v = parkedView(p);
        v.put("privilegeTimeStr", (can ? (int) Store.num(pool.get("perCar")) : 0) + "小时");
        v.put("isPrivilege", can);
        return J.ok(v);
    }

    private static Map<String, Object> shopGivesTime(Req r) {
        Map<String, Object> u = r.user();
        if (u == null) {
            return J.denied();
        }
        if (!"1".equals(u.get("isshop"))) {
            return J.fail("仅限商户使用");
        }
        Map<String, Object> p = parked(r);
        if (p == null) {
            return J.fail("未查询到该车辆的停车信息");
        }
        Map<String, Object> pool = shopPool(r);
        double per = pool == null ? 0 : Store.num(pool.get("perCar"));
        if (pool == null || Store.num(pool.get("hoursLeft")) < per) {
            return J.fail("可用停车时长不足");
        }
        if (!r.store.filter("parkingTicketUses", x -> Store.same(x.get("ticketId"), pool.get("shopCouponId"))
                && Store.same(x.get("parkUuid"), p.get("parkUuid"))).isEmpty()) {
            return J.fail("该车辆已使用过本店优惠");
        }
        pool.put("hoursLeft", Store.num(pool.get("hoursLeft")) - per);
        p.put("freeHours", Store.num(p.get("freeHours")) + per);
        r.store.add("parkingTicketUses", "useId", m("ticketId", pool.get("shopCouponId"), "licensePlate", p.get("plateNo"),
                "duration", (int) per + "小时", "parkingName", p.get("parkName"), "usedDate", Seed.now(), "parkUuid", p.get("parkUuid")));
        return J.done("已为该车辆抵扣" + (int) per + "小时停车时长");
    }

    /** Uses of one parking ticket of the user, or of the signed-in shop's time pool (targetId). */
    private static Map<String, Object> ticketUses(Req r) {
        Map<String, Object> u = r.user();
        if (u == null) {
            return J.denied();
        }
        String id = r.t("targetId", "ticketId", "shopCouponId", "id");
        Map<String, Object> t = r.store.find("parkingTickets", "ticketId", id);
        Map<String, Object> pool = r.store.find("shopCoupons", "shopCouponId", id);
        String left;
        String rule;
        if (t != null && Store.same(t.get("userID"), u.get("userID"))) {
            left = (int) Store.num(t.get("hours")) + "小时";
            rule = "停车缴费时可抵扣停车时长，" + t.get("endDate") + "前有效";
        } else if (pool != null && Store.same(pool.get("userID"), u.get("userID"))) {
            left = (int) Store.num(pool.get("hoursLeft")) + "小时";
            rule = pool.get("useRule") == null ? "" : String.valueOf(pool.get("useRule"));
        } else {
            return J.fail("停车券不存在");
        }
        List<Map<String, Object>> uses = r.store.where("parkingTicketUses", "ticketId", id);
        java.util.Collections.reverse(uses);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> x : J.page(uses, r.page(), r.size())) {
            out.add(J.without(x, "useId", "ticketId", "parkUuid"));
        }
        return J.ok(m("timeLeft", left, "useRule", rule, "list", out));
    }

    // ------------------------------------------------------------------ property

    private static Map<String, Object> propertyHome(Req r) {
        Map<String, Object> u = r.user();
        if (u == null) {
            return J.denied();
        }
        List<Object> vs = new ArrayList<>();
        for (Map<String, Object> b : r.store.where("bindings", "userID", u.get("userID"))) {
            Map<String, Object> v = r.store.find("villages", "villageId", b.get("villageId"));
            if (v != null && vs.stream().noneMatch(x -> Store.same(((Map<?, ?>) x).get("villageId"), v.get("villageId")))) {
                vs.add(m("villageId", v.get("villageId"), "villageName", v.get("villageName"),
                        "defaultValue", (u.get("villageId") != null ? Store.same(u.get("villageId"), v.get("villageId")) : Boolean.TRUE.equals(b.get("isDefault"))) ? "1" : "0", "tel", v.get("tel")));
            }
        }
        return J.ok(m("banner", l(m("advertisementName", "社区活动", "fileUrl", Seed.img("property_banner"), "navigateUrl", Store.H5 + "property/activity",
                        "operationType", "url", "alternateText", "")),
                "tile", l(m("advertisementName", "报事报修", "fileUrl", Seed.img("t_fix"), "alternateText", "上门维修", "navigateUrl", "", "operationType", "facility", "layout", "Horizontal"),
                        m("advertisementName", "表扬投诉", "fileUrl", Seed.img("t_praise"), "alternateText", "您的意见", "navigateUrl", "", "operationType", "praise", "layout", "Horizontal"),
                        m("advertisementName", "快递代收", "fileUrl", Seed.img("t_express"), "alternateText", "存件取件", "navigateUrl", "", "operationType", "express", "layout", "Vertical"),
                        m("advertisementName", "社区生活", "fileUrl", Seed.img("t_life"), "alternateText", "周边服务", "navigateUrl", Store.H5 + "property/life", "operationType", "url", "layout", "Horizontal")),
                "villageList", vs, "villageName", u.get("villageName"), "villageId", u.get("villageId"),
                "tel", "0755-33330000", "gravatar", u.get("gravatar"), "layout", "1", "linkUrl", ""));
    }

    private static Map<String, Object> roomView(Req r, Map<String, Object> b) {
        Map<String, Object> room = r.store.find("rooms", "roomId", b.get("roomId"));
        Map<String, Object> unit = room == null ? null : r.store.find("units", "unitId", room.get("unitId"));
        Map<String, Object> v = r.store.find("villages", "villageId", b.get("villageId"));
        String full = (v == null ? "" : v.get("villageName")) + " " + (unit == null ? "" : unit.get("name")) + " " + (room == null ? "" : room.get("name"));
        return m("roomId", b.get("roomId"), "villageId", b.get("villageId"), "name", full.trim(), "fullName", full.trim(),
                "realName", b.get("realName"), "isDefault", b.get("isDefault"), "villageName", v == null ? "" : v.get("villageName"));
    }

    private static Map<String, Object> myRooms(Req r) {
        if (r.user() == null) {
            return J.deniedList();
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> b : r.store.where("bindings", "userID", r.uid())) {
            out.add(roomView(r, b));
        }
        return J.okList(out);
    }

    private static Map<String, Object> bindRoom(Req r) {
        Map<String, Object> u = r.user();
        if (u == null) {
            return J.denied();
        }
        Map<String, Object> room = r.store.find("rooms", "roomId", r.s("roomId", "houseId", "id"));
        if (room == null) {
            return J.fail("房间不存在");
        }
        String name = or(r.s("realName", "name", "ownerName", "userName"), String.valueOf(u.get("nickName")));
        if (!r.store.filter("bindings", x -> Store.same(x.get("userID"), r.uid()) && Store.same(x.get("roomId"), room.get("roomId"))).isEmpty()) {
            return J.fail("该房间已绑定");
        }
        Map<String, Object> unit = r.store.find("units", "unitId", room.get("unitId"));
        Map<String, Object> b = r.store.add("bindings", "id", m("userID", u.get("userID"), "roomId", room.get("roomId"),
                "villageId", unit.get("villageId"), "realName", name, "isDefault", r.store.where("bindings", "userID", u.get("userID")).isEmpty()));
        return J.ok(roomView(r, b));
    }

    private static Map<String, Object> propertyFee(Req r) {
        Map<String, Object> u = r.user();
        if (u == null) {
            return J.denied();
        }
        String roomId = r.s("roomId", "houseId", "id");
        Map<String, Object> b = null;
        for (Map<String, Object> x : r.store.where("bindings", "userID", u.get("userID"))) {
            if (Store.same(x.get("roomId"), roomId)) {
                b = x;
            }
        }
        if (b == null) {
            return J.fail("房间不存在");
        }
        Map<String, Object> room = r.store.find("rooms", "roomId", roomId);
        List<?> fees = (List<?>) room.get("fees");
        double total = 0;
        for (Object f : fees) {
            total += Store.num(((Map<?, ?>) f).get("amount"));
        }
        if (total <= 0) {
            return J.fail("暂无待缴费用");
        }
        boolean use = "true".equals(r.s("isDeduction", "isUseNsTicket", "deduction", "useDeduction")) || "true".equals(r.at(2));
        double points = Math.min(Store.num(u.get("deduction")), total);
        double amount = total - (use ? points : 0);
        Map<String, Object> view = roomView(r, b);
        if ("property_ordercalculate".equals(r.action)) {
            view.putAll(m("wyflb", fees, "amount", J.money(amount), "deductionAmount", J.money(use ? points : 0), "isDeduction", points > 0,
                    "remark", "缴纳" + Seed.day(0).substring(0, 7) + "物业费"));
            return J.ok(view);
        }
        if (use) {
            u.put("deduction", String.valueOf((int) (Store.num(u.get("deduction")) - points)));
        }
        Map<String, Object> o = r.store.add("orders", "orderId", m("userID", u.get("userID"), "orderCode", "WY" + System.currentTimeMillis(),
                "orderMainStatus", 1, "statusMsg", "待付款", "amount", J.money(amount), "orderTotal", J.money(total), "module", "property",
                "paid", false, "createdDate", Seed.now(), "items", l(), "roomId", roomId));
        List<Object> items = new ArrayList<>();
        for (Object f : fees) {
            items.add(m("itemName", ((Map<?, ?>) f).get("itemName"), "price", ((Map<?, ?>) f).get("amount")));
        }
        r.store.add("propertyPayments", "orderId", m("orderId", o.get("orderId"), "userID", u.get("userID"), "fullName", view.get("fullName"),
                "amount", J.money(amount), "payDate", "", "orderCode", o.get("orderCode"), "payName", "", "h5UrlForApp", "",
                "itemList", items, "status", "待付款"));
        return J.ok(ShopActions.payBean(o));
    }

    /** A property order was paid: its record shows as paid and the room has no fees left. */
    static void propertyPaid(Store s, Map<String, Object> o) {
        Map<String, Object> p = s.find("propertyPayments", "orderId", o.get("orderId"));
        if (p != null) {
            p.putAll(m("status", "已支付", "payDate", Seed.now(), "payName", o.get("payName"),
                    "h5UrlForApp", Store.H5 + "property/receipt/" + o.get("orderId")));
        }
        Map<String, Object> room = s.find("rooms", "roomId", o.get("roomId"));
        if (room != null) {
            room.put("fees", l());
        }
    }

    private static Map<String, Object> addRecord(Req r, String table, String idKey, String emptyMsg) {
        Map<String, Object> u = r.user();
        if (u == null) {
            return J.denied();
        }
        // repair: (authKey, area, type, text, pics, "", name, phone, villageId, roomId);
        // praise/complaint: (authKey, houseId, kind, text, pics, name, phone, type) - positions back up the names
        boolean complaint = "complaints".equals(table);
        String text = or(r.s("description", "content", "remark", "yourPostFix", "praiseAndComplaintContent", "desc"), r.at(3));
        if (text == null || text.isEmpty()) {
            return J.fail(emptyMsg);
        }
        String phone = or(r.s("phone", "contactPhone", "yourPhone", "tel", "mobile"), r.at(complaint ? 6 : 7));
        String name = or(r.s("contact", "name", "yourName", "contactName", "userName"), r.at(complaint ? 5 : 6));
        phone = phone == null ? "" : phone;
        name = name == null ? "" : name;
        if (phone.isEmpty() || name.isEmpty()) {
            return J.fail("请填写联系人和电话");
        }
        Map<String, Object> typeRow = complaint
                ? r.store.find("complaintTypes", "typeId", or(r.s("typeId", "type", "praiseComplainType"), r.at(7)))
                : r.store.find("repairTypes", "typeId", or(r.s("typeId", "type", "repairType", "postFixType"), r.at(2)));
        Map<String, Object> row = r.store.add(table, idKey, m("userID", u.get("userID"), "title", text.length() > 12 ? text.substring(0, 12) : text,
                "description", text, "contact", name, "phone", phone, "typeName", typeRow == null ? "" : typeRow.get("typeName") != null ? typeRow.get("typeName") : typeRow.get("name"),
                "imageList", r.list("pics", "images", "imageList", "result", "imgs"), "createdDate", Seed.now(), "status", "0", "statusStr", "待处理",
                "villageId", r.t("villageId"), "roomId", r.t("roomId", "houseId")));
        return J.ok(m(idKey, row.get(idKey), "message", "提交成功"));
    }

    private static String or(String a, String b) {
        return a != null && !a.isEmpty() ? a : b;
    }

    private static Map<String, Object> detail(Req r, String table, String idKey) {
        if (r.user() == null) {
            return J.denied();
        }
        String id = r.s(idKey, "id", "praiseCId", "repairId", "welfareId");
        Map<String, Object> row = id == null ? null : r.store.find(table, idKey, id);
        return row == null || !Store.same(row.get("userID"), r.uid()) ? J.fail("记录不存在") : J.ok(row);
    }

    private static List<Object> parcels(List<Map<String, Object>> rows) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : rows) {
            Map<String, Object> v = J.without(p, "userID");
            v.put("pId", String.valueOf(p.get("parcelId")));
            out.add(v);
        }
        return out;
    }

    private static Map<String, Object> depositParcel(Req r) {
        Map<String, Object> u = r.user();
        if (u == null) {
            return J.denied();
        }
        if (!"1".equals(u.get("employee"))) {
            return m("status", "fail", "data", "当前账户没有快递员权限");
        }
        JsonElement pe = r.raw("parcel", "parcelBean", "arg0", "data");
        JsonObject p = pe != null && pe.isJsonObject() ? pe.getAsJsonObject() : r.params;
        String receiver = field(p, 3, "receiver", "name", "getName");
        String phone = field(p, 4, "receiverPhone", "phone", "contactPhone");
        String village = field(p, 1, "villageId");
        if (receiver == null || receiver.isEmpty() || phone == null || phone.isEmpty()) {
            return m("status", "fail", "data", "请填写收件人和电话");
        }
        Map<String, Object> v = r.store.find("villages", "villageId", village);
        if (v == null) {
            return m("status", "fail", "data", "小区不存在");
        }
        Map<String, Object> e = r.store.find("expressCompanies", "id", field(p, 0, "eId", "expressId"));
        Map<String, Object> row = r.store.add("parcels", "parcelId", m("userID", u.get("userID"), "villageId", v.get("villageId"),
                "villageName", v.get("villageName"), "expressName", e == null ? "其他快递" : e.get("expressName"),
                "parcelCode", field(p, 2, "parcelCode", "code"), "receiver", receiver, "receiverPhone", phone,
                "count", String.valueOf(Math.max(1, (int) Store.num(field(p, 5, "count", "parcelNumber", "number")))),
                "createTime", Seed.now(), "codeStatus", "0", "codeStatusStr", "待取件", "picked", false, "confirmed", false));
        return m("status", "success", "data", "入库成功", "parcelId", row.get("parcelId"));
    }

    // ------------------------------------------------------------------ sports

    private static Map<String, Object> sports(Req r) {
        if (r.has("authKey") && r.user() == null) {
            return J.denied();
        }
        return J.ok(m("shareInfo", m("title", "运动健身", "desc", "一起来运动", "shareUrl", Store.H5 + "sport", "posterImg", Seed.img("sport_poster"), "icon", Seed.img("sport")),
                "bannerList", r.store.table("sportBanners"),
                "cellStyleList", l("bannerList", "menuList", "classGroup", "activityGroup"),
                "menuList", r.store.table("sportMenus"),
                "classGroup", m("title", "今日课程", "icon", Seed.img("s_today"), "classGroupList", r.store.table("sportCourses")),
                "activityGroup", m("title", "热门活动", "icon", Seed.img("s_hot"), "activityGroupList", J.page(r.store.table("sportActivities"), r.page(), r.size())),
                "popup", null));
    }
}
