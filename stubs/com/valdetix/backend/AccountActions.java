// Stand-in for the app's backend: sign-in, SMS codes, user data, addresses, messages, coupons, balance.
package com.valdetix.backend;

import static com.valdetix.backend.J.l;
import static com.valdetix.backend.J.m;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Account family. SMS actions "send" nothing; every SMS check accepts only {@link Store#SMS_CODE}.
 * Passwords are compared as sent. WeChat sign-in succeeds only for the code a test set with
 * {@link BackendStandIn#setWeChatLoginCode(String)}.
 */
final class AccountActions {
    private AccountActions() {
    }

    private static final String[] PHONE = {"phone", "userName", "mobile", "phoneNumber", "tel", "cellPhone", "account", "newPhone", "phoneNum"};
    private static final String[] CODE = {"code", "smsCode", "verifyCode", "msgCode", "securityCode", "checkCode", "verificationCode", "validateCode"};
    private static final String[] PASSWORD = {"password", "passWord", "pwd", "newPassword", "newPwd", "loginPwd"};

    static Map<String, Object> handle(Req r) {
        switch (r.action) {
            // ---- SMS codes: need a phone; the code is always Store.SMS_CODE
            case "account_sendsms":
            case "account_sendfindpwd":
            case "account_sendLoginCode":
            case "wx_sendsms":
            case "user_sendsmsnewphone":
                return sendSms(r);
            case "user_sendsmschangenumber":
            case "user_sendsmscancel":
                // These two need only a signed-in user; no phone or code is checked, and the reply
                // is the user's own data.
                return r.user() == null ? J.denied() : J.ok(Store.view(r.user()));
            case "account_checkCode":
                return checkPhoneAndCode(r, true);
            case "user_sendsmscheckednumber":
            case "user_sendsmscancelcheckedcode":
                // Signed out gives denied before the code is looked at; signed in, the code alone
                // decides.
                return r.user() == null ? J.denied() : codeOk(r) ? J.done("验证成功") : J.fail("验证码错误");
            case "account_isUser": {
                String phone = r.s(PHONE);
                if (phone == null || phone.isEmpty()) {
                    return J.fail("请输入手机号");
                }
                Map<String, Object> u = r.store.userByPhone(phone);
                return u == null ? J.fail("该手机号未注册") : J.ok(m("userName", u.get("userName"), "phone", u.get("phone"), "message", "验证成功"));
            }
            case "account_register":
                return register(r);
            case "account_login":
                return login(r);
            case "account_codeLogin":
                return codeLogin(r);
            case "account_findpassword":
                return findPassword(r);
            case "account_changepassword":
                return changePassword(r);
            case "wx_appUserLogin":
                return wxLogin(r);
            case "wx_appUserBind":
                return wxBind(r);
            case "getAccessToken":
            case "user_needLogin": {
                Map<String, Object> u = r.user();
                return u == null ? J.denied() : J.ok(m("authKey", u.get("authKey"), "isLogin", true, "login", true));
            }
            case "user_userbindnewphone":
                return bindNewPhone(r);
            case "user_usercancelnotice":
                return r.user() == null ? J.denied() : J.ok(m("title", "注销须知", "content", "注销后账号数据将被清除且无法恢复",
                        "notice", "注销后账号数据将被清除且无法恢复", "message", "注销须知", "reminder", "请确认账号内无未完成订单",
                        "inscribe", "示例生活平台", "statementlinktext", "《注销协议》", "statementlink", Store.H5 + "cancel/statement",
                        "statementlinkId", "1"));
            case "user_usercancel": {
                Map<String, Object> u = r.user();
                if (u == null) {
                    return J.denied();
                }
                if (!codeOk(r)) {
                    return J.fail("验证码错误");
                }
                // Only the users row is removed; addresses, coupons, messages and orders with this
                // userID stay in their tables.
                r.store.table("users").remove(u);
                return J.done("账号已注销");
            }
            case "clientIdSend": { // the push client id, kept on the signed-in user (signed out: on nobody)
                // A missing clientId fails, but signed out the call still succeeds and the id is
                // dropped.
                if (!r.has("clientId")) {
                    return J.fail("clientId不能为空");
                }
                if (r.user() != null) {
                    r.user().put("clientId", r.s("clientId"));
                }
                return J.done("绑定成功");
            }
            case "user_untieweChat": {
                Map<String, Object> u = r.user();
                if (u == null) {
                    return J.denied();
                }
                // Unbinding stores "" rather than removing the key, because user_myaccountsecurity
                // treats only "" as unbound.
                u.put("wechatOpenID", "");
                return J.done("已解除绑定");
            }
            // ---- user data
            case "user_myuserinfo":
                return r.user() == null ? J.denied() : J.ok(Store.view(r.user()));
            case "user_myuserinfoV2":
            case "user_userIndex":
                return personCenter(r);
            case "user_myaccountsecurity": {
                Map<String, Object> u = r.user();
                if (u == null) {
                    return J.denied();
                }
                // Only exactly "" counts as unbound; a user map without wechatOpenID (null) shows
                // as bound.
                boolean bound = !"".equals(u.get("wechatOpenID"));
                return J.ok(m("accountInfo", m("account", u.get("phone"), "title", "手机号"),
                        "thirdpartyInfo", m("title", "第三方账号绑定", "listInfo",
                                l(m("title", "微信", "text", "微信", "type", "wechat", "bound", bound, "icon", Seed.img("wechat"))))));
            }
            case "user_modifyUserInfo": {
                Map<String, Object> u = r.user();
                if (u == null) {
                    return J.denied();
                }
                String sex = r.s("sex", "sexString");
                String birthday = r.s("birthDay", "birthdayString");
                // At least one of sex and birthday must be non-empty. An empty one is left
                // unchanged, so neither can be cleared this way.
                if ((sex == null || sex.isEmpty()) && (birthday == null || birthday.isEmpty())) {
                    return J.fail("没有要修改的资料");
                }
                if (sex != null && !sex.isEmpty()) {
                    u.put("sex", sex);
                }
                if (birthday != null && !birthday.isEmpty()) {
                    u.put("birthDay", birthday);
                }
                return J.ok(Store.view(u));
            }
            case "user_updategravatar": {
                Map<String, Object> u = r.user();
                if (u == null) {
                    return J.denied();
                }
                String url = r.s("gravatar", "avatar", "pathUrl", "url", "imgUrl", "headImg", "path");
                if (url == null || url.isEmpty()) {
                    return J.fail("头像地址不能为空");
                }
                u.put("gravatar", url);
                return J.ok(Store.view(u));
            }
            case "user_updateuserinfo":
                return updateUser(r, "nickName", "phone", "email", "sex");
            case "user_livemessage": {
                Map<String, Object> u = r.user();
                if (u == null) {
                    return J.denied();
                }
                String text = r.s("content", "message", "suggest", "suggestText", "text", "remark");
                if (text == null || text.isEmpty()) {
                    return J.fail("请填写您的意见");
                }
                r.store.add("suggestions", "id", m("userID", u.get("userID"), "content", text, "phone", r.t("phone"), "email", r.t("email"), "date", Seed.now()));
                return J.done("感谢您的反馈");
            }
            case "user_checkuserinfobyphone": {
                if (r.user() == null) {
                    return J.denied();
                }
                Map<String, Object> other = r.store.userByPhone(r.s("mobile", "phone", "userName", "phoneNumber"));
                return other == null ? J.fail("该用户不存在") : J.ok(m("phone", other.get("phone"), "gravatar", other.get("gravatar"),
                        "nickName", other.get("nickName"), "userName", other.get("userName")));
            }
            case "user_balancetransfer":
                return transfer(r);
            // ---- addresses
            case "user_addresslist":
                return listOf(r, "addresses", null);
            case "user_saveaddress":
                return saveAddress(r);
            case "user_delshippaddress":
            case "user_setaddressdefault":
                return changeAddress(r);
            // ---- messages
            case "message_type": {
                Map<String, Object> u = r.user();
                if (u == null) {
                    return J.deniedList();
                }
                // a type is read when none of the user's messages of it is unread
                List<Object> types = new ArrayList<>();
                for (Map<String, Object> t : r.store.table("messageTypes")) {
                    Map<String, Object> v = new java.util.LinkedHashMap<>(t);
                    // A type is read when this user has no message of it whose isRead is not TRUE,
                    // and also when there are no such messages at all. All messages are scanned
                    // once per type.
                    v.put("isRead", r.store.filter("messages", x -> Store.same(x.get("userID"), r.uid())
                            && Store.same(x.get("msgType"), t.get("msgType")) && !Boolean.TRUE.equals(x.get("isRead"))).isEmpty());
                    types.add(v);
                }
                return J.okList(types);
            }
            case "message_list2": {
                if (r.user() == null) {
                    return J.deniedList();
                }
                String type = r.s("msgType", "type", "messageType");
                List<Map<String, Object>> rows = r.store.filter("messages", x -> Store.same(x.get("userID"), r.uid())
                        && (type == null || type.isEmpty() || Store.same(x.get("msgType"), type)));
                // Every matching row is marked, not just the page. For example, page 1 with size
                // 10 over 25 messages marks all 25 read.
                rows.forEach(x -> x.put("isRead", true)); // the list fetched, its type is read
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> x : J.page(rows, r.page(), r.size())) {
                    Map<String, Object> v = new java.util.LinkedHashMap<>(x);
                    // id is the string form of messID; targetId is added as "" only where the row
                    // has none.
                    v.put("id", String.valueOf(x.get("messID")));
                    v.putIfAbsent("targetId", "");
                    out.add(v);
                }
                return J.okList(out);
            }
            case "message_delete": {
                if (r.user() == null) {
                    return J.denied();
                }
                String id = r.s("messID", "messId", "id", "messageId");
                // Another user's message id fails the same way as a missing one.
                int n = r.store.remove("messages", x -> Store.same(x.get("messID"), id) && Store.same(x.get("userID"), r.uid()));
                return n == 0 ? J.fail("消息不存在") : J.done("删除成功");
            }
            // ---- coupons
            case "user_myCouponList": {
                if (r.user() == null) {
                    return J.deniedList();
                }
                String state = r.t("status", "state", "type", "couponStatus");
                List<Map<String, Object>> rows = r.store.filter("coupons", x -> Store.same(x.get("userID"), r.uid())
                        && (state.isEmpty() || Store.same(x.get("status"), state)));
                return J.ok(J.page(rows, r.page(), r.size()), "linkUrlForApp", Store.H5 + "coupon/center", "curvedDisplay", false);
            }
            case "shop_couponDetail": {
                // No sign-in is needed to read a rule.
                Map<String, Object> rule = r.store.find("couponRules", "ruleId", r.s("ruleId", "id", "couponId"));
                if (rule == null) {
                    return J.fail("优惠券不存在");
                }
                Map<String, Object> v = new java.util.LinkedHashMap<>(rule);
                v.put("name", rule.get("couponName"));
                // tagName joins the rule's points with 积分; for example, points 500 gives "500积分".
                v.put("tagName", rule.get("points") + "积分");
                return J.ok(v);
            }
            case "shop_exchangeCoupon":
                return exchangeByPoints(r);
            case "shop_exchangeByCouponCode":
                return exchangeByCode(r);
            // ---- balance, points
            case "pay_balanceList":
                return listOf(r, "balanceRecords", null);
            case "pay_balanceDetail": {
                if (r.user() == null) {
                    return J.denied();
                }
                Map<String, Object> row = r.store.find("balanceRecords", "journalNumber", r.s("journalNumber", "id", "journalId"));
                // A record of another user fails like a missing one.
                return row == null || !Store.same(row.get("userID"), r.uid()) ? J.fail("记录不存在") : J.ok(row);
            }
            case "account_deductionDetails":
                return listOf(r, "pointRecords", null);
            case "pay_recharge": {
                Map<String, Object> u = r.user();
                if (u == null) {
                    return J.denied();
                }
                double amount = Store.num(r.s("rechargePrice", "amount", "price", "money", "rechargeAmount"));
                if (amount <= 0) {
                    return J.fail("请输入充值金额");
                }
                // orderCode is "CZ" plus the current millisecond, so two recharges in the same
                // millisecond share a code. As module "recharge", this order is never counted on
                // the "my" page.
                Map<String, Object> order = r.store.add("orders", "orderId", m("userID", u.get("userID"),
                        "orderCode", "CZ" + System.currentTimeMillis(), "orderMainStatus", 1, "statusMsg", "待付款",
                        "amount", J.money(amount), "orderTotal", J.money(amount), "module", "recharge", "paid", false,
                        "createdDate", Seed.now(), "items", l()));
                return J.ok(m("orderId", order.get("orderId"), "orderCode", order.get("orderCode"), "amount", order.get("amount"),
                        "h5Url", "", "zaroPayed", false));
            }
            // ---- start screen
            case "cms_adlist_V3": {
                List<Map<String, Object>> ads = r.store.table("adverts");
                // Only the first advert is sent; ISDataNumber carries how many are stored.
                return ads.isEmpty() ? J.fail("暂无广告") : J.ok(ads.get(0), "ISDataNumber", ads.size());
            }
            case "sa_APPVersion":
                // The last row of appVersions is taken as the latest. With none stored, a fixed
                // 1.0 reply says there is no update.
                if (!r.store.table("appVersions").isEmpty()) { // the latest release, when one is stored
                    return J.ok(r.store.table("appVersions").get(r.store.table("appVersions").size() - 1));
                }
                return J.ok(m("versionCode", 1, "versionName", "1.0", "version", "1.0", "downloadUrl", "", "downUrl", "", "description", "", "isForce", false,
                        "content", "当前已是最新版本", "update", false));
            case "sys_clearCacheStatus":
                return J.ok(m("clearCache", false));
            default:
                // Actions this family does not handle give null, not a failure reply.
                return null;
        }
    }

    // ------------------------------------------------------------------ sign-in

    static boolean codeOk(Req r) {
        // The code must equal Store.SMS_CODE exactly; a missing code never passes.
        return Store.SMS_CODE.equals(r.s(CODE));
    }

    private static Map<String, Object> sendSms(Req r) {
        String phone = r.s(PHONE);
        if (phone == null || phone.isEmpty()) {
            return J.fail("请输入手机号");
        }
        // Only here is the phone format checked: 11 digits starting with 1, so 10 digits or a
        // leading 0 fail. Other actions take any non-empty phone.
        if (!phone.matches("1\\d{10}")) {
            return J.fail("手机号格式不正确");
        }
        boolean known = r.store.userByPhone(phone) != null;
        // account_sendsms needs the phone unregistered, the find-password and login-code sends
        // need it registered, and user_sendsmsnewphone needs it free. wx_sendsms takes either.
        // Nothing is stored, so no later check depends on a send having happened.
        if ("account_sendsms".equals(r.action) && known) {
            return J.fail("该手机号已注册");
        }
        if (("account_sendfindpwd".equals(r.action) || "account_sendLoginCode".equals(r.action)) && !known) {
            return J.fail("该手机号未注册");
        }
        if ("user_sendsmsnewphone".equals(r.action) && known) {
            return J.fail("该手机号已绑定其他账号");
        }
        return J.done("验证码已发送");
    }

    private static Map<String, Object> checkPhoneAndCode(Req r, boolean mustExist) {
        String phone = r.s(PHONE);
        if (phone == null || phone.isEmpty()) {
            return J.fail("请输入手机号");
        }
        if (mustExist && r.store.userByPhone(phone) == null) {
            return J.fail("该手机号未注册");
        }
        return codeOk(r) ? J.done("验证成功") : J.fail("验证码错误");
    }

    private static Map<String, Object> register(Req r) {
        String phone = r.s(PHONE);
        if (phone == null || phone.isEmpty()) {
            return J.fail("手机号码不能为空");
        }
        // An empty code and a wrong code fail with different messages. Both are checked before the
        // phone, so a wrong code never reveals whether the phone is registered.
        if (r.s(CODE) == null || r.s(CODE).isEmpty()) {
            return J.fail("验证码不能为空");
        }
        if (!codeOk(r)) {
            return J.fail("验证码错误");
        }
        if (r.store.userByPhone(phone) != null) {
            return J.fail("该手机号已注册");
        }
        int id = r.store.newId();
        // The password may be empty; changePassword then accepts any old password.
        String password = r.t(PASSWORD);
        Map<String, Object> u = Seed.newUser(id, phone, password, newKey(phone));
        r.store.add("users", "userID", u);
        return J.ok(Store.view(u));
    }

    private static Map<String, Object> login(Req r) {
        String phone = r.s(PHONE);
        String password = r.s(PASSWORD);
        if (phone == null || phone.isEmpty()) {
            return J.fail("请输入手机号");
        }
        if (password == null || password.isEmpty()) {
            return J.fail("请输入密码");
        }
        Map<String, Object> u = r.store.userByPhone(phone);
        if (u == null) {
            return J.fail("该用户不存在");
        }
        if (!password.equals(u.get("password"))) {
            return J.fail("密码错误");
        }
        return signedIn(u);
    }

    private static Map<String, Object> codeLogin(Req r) {
        String phone = r.s(PHONE);
        if (phone == null || phone.isEmpty()) {
            return J.fail("请输入手机号");
        }
        Map<String, Object> u = r.store.userByPhone(phone);
        if (u == null) {
            return J.fail("该用户不存在");
        }
        return codeOk(r) ? signedIn(u) : J.fail("验证码错误");
    }

    /** A sign-in gives the user a fresh authKey (the old one stops working). */
    private static Map<String, Object> signedIn(Map<String, Object> u) {
        // The seed user's key never changes, so it stays valid across sign-ins; every other user's
        // old key stops matching.
        if (!Store.SEED_AUTH_KEY.equals(u.get("authKey"))) {
            u.put("authKey", newKey(String.valueOf(u.get("phone"))));
        }
        return J.ok(Store.view(u));
    }

    private static String newKey(String phone) {
        // For example, phone P gives "AK-P-" plus the first 8 characters of a random UUID, such as
        // "AK-P-3f2a9c1b".
        return "AK-" + phone + "-" + UUID.randomUUID().toString().substring(0, 8);
    }

    private static Map<String, Object> findPassword(Req r) {
        String phone = r.s(PHONE);
        String password = r.s(PASSWORD);
        if (phone == null || phone.isEmpty()) {
            return J.fail("请输入手机号");
        }
        if (password == null || password.isEmpty()) {
            return J.fail("请输入新密码");
        }
        Map<String, Object> u = r.store.userByPhone(phone);
        if (u == null) {
            return J.fail("该手机号未注册");
        }
        // Here the phone is checked before the code, so an unknown phone fails even with the right
        // code.
        if (!codeOk(r)) {
            return J.fail("验证码错误");
        }
        u.put("password", password);
        return J.done("密码重置成功");
    }

    private static Map<String, Object> changePassword(Req r) {
        Map<String, Object> u = r.user();
        if (u == null) {
            return J.denied();
        }
        String old = r.s("oldPassword", "originalPassword", "oldPwd", "password", "originalKey");
        String neu = r.s("newPassword", "newPwd", "firstNewKey", "newKey", "passWord2");
        if (neu == null || neu.isEmpty()) {
            return J.fail("请输入新密码");
        }
        String stored = String.valueOf(u.get("password"));
        // An empty stored password, as set by register without one or by wxBind, lets any old
        // password through.
        if (!stored.isEmpty() && !stored.equals(old)) {
            return J.fail("原密码错误");
        }
        u.put("password", neu);
        return J.done("密码修改成功");
    }

    private static Map<String, Object> wxLogin(Req r) {
        String code = r.s("code", "wxCode", "authCode");
        String allowed = BackendStandIn.weChatLoginCode();
        // This fails unless a test set the allowed code; with none set, every WeChat sign-in
        // fails. The reply carries status "failed" instead of the usual failure reply.
        if (code == null || code.isEmpty() || allowed == null || !allowed.equals(code)) {
            return J.m("status", "failed", "msg", "微信登录已取消", "message", "微信登录已取消", "data", null);
        }
        // The open id comes from the code; for example, code "abc" gives "wx-open-abc", so the
        // same code always finds the same user.
        String openId = "wx-open-" + code;
        Map<String, Object> u = r.store.find("users", "wechatOpenID", openId);
        if (u != null) {
            return signedIn(u);
        }
        // Status "none" means no user has this open id yet; the data carries the id for
        // wx_appUserBind.
        return J.m("status", "none", "msg", "请绑定手机号", "message", "请绑定手机号", "data",
                m("openid", openId, "openId", openId, "unionid", openId, "nickname", "微信用户", "nickName", "微信用户",
                        "headimgurl", Seed.img("wx_avatar"), "sex", "1"));
    }

    private static Map<String, Object> wxBind(Req r) {
        String phone = r.s(PHONE);
        String openId = r.s("openid", "openId", "wechatOpenID", "unionid");
        if (phone == null || phone.isEmpty()) {
            return J.fail("请输入手机号");
        }
        if (openId == null || openId.isEmpty()) {
            return J.fail("微信信息缺失");
        }
        if (!codeOk(r)) {
            return J.fail("验证码错误");
        }
        Map<String, Object> u = r.store.userByPhone(phone);
        if (u == null) {
            // An unknown phone gets a new user with an empty password and a fresh key; the phone's
            // format is not checked here.
            u = Seed.newUser(r.store.newId(), phone, "", newKey(phone));
            r.store.add("users", "userID", u);
        }
        u.put("wechatOpenID", openId);
        return signedIn(u);
    }

    private static Map<String, Object> bindNewPhone(Req r) {
        Map<String, Object> u = r.user();
        if (u == null) {
            return J.denied();
        }
        String phone = r.s("newPhone", "phone", "mobile", "userName");
        if (phone == null || phone.isEmpty()) {
            return J.fail("请输入新手机号");
        }
        if (!codeOk(r)) {
            return J.fail("验证码错误");
        }
        // The user's own current phone also counts as taken, so rebinding the same number fails.
        // The code is checked first.
        if (r.store.userByPhone(phone) != null) {
            return J.fail("该手机号已绑定其他账号");
        }
        u.put("phone", phone);
        // userName follows the phone.
        u.put("userName", phone);
        return J.ok(Store.view(u));
    }

    // ------------------------------------------------------------------ user data

    private static Map<String, Object> updateUser(Req r, String... keys) {
        Map<String, Object> u = r.user();
        if (u == null) {
            return J.denied();
        }
        boolean any = false;
        for (String k : keys) {
            // Only null skips a key; any other value, empty included, overwrites the field.
            String v = r.s(k, k.toLowerCase(), "birthday".equals(k.toLowerCase()) ? "birthday" : k);
            if (v != null) {
                u.put(k, v);
                any = true;
            }
        }
        return any ? J.ok(Store.view(u)) : J.fail("没有要修改的资料");
    }

    /** user_myuserinfoV2 / user_userIndex: the "my" page; signed out it still answers the menus. */
    private static Map<String, Object> personCenter(Req r) {
        Map<String, Object> u = r.user();
        // Signed out with no authKey sent, the guest page is returned; an authKey that finds no
        // user is denied.
        if (u == null && r.has("authKey")) {
            return J.denied();
        }
        List<Object> info = new ArrayList<>();
        List<Object> orders = new ArrayList<>();
        Map<String, Object> userInfo;
        if (u != null) {
            String uid = String.valueOf(u.get("userID"));
            // Counts only this user's coupons whose status is "0".
            long coupons = r.store.filter("coupons", x -> Store.same(x.get("userID"), uid) && "0".equals(x.get("status"))).size();
            // only the tags the tab handles: balance, nacoupons, url (with its link)
            info.add(m("tag", "balance", "menuName", "余额", "information", u.get("balance"), "linkUrl", ""));
            info.add(m("tag", "nacoupons", "menuName", "纳思券", "information", u.get("deduction"), "linkUrl", ""));
            info.add(m("tag", "url", "menuName", "优惠券", "information", String.valueOf(coupons), "linkUrl", Store.H5 + "coupon/center"));
            info.add(m("tag", "url", "menuName", "积分", "information", u.get("points"), "linkUrl", Store.H5 + "points"));
            userInfo = new java.util.LinkedHashMap<>(Store.view(u));
        } else {
            userInfo = m("nickName", "点击登录", "userName", "", "gravatar", "");
        }
        // Order counts are per orderMainStatus 1 to 4 and only for module "shop", so recharge
        // orders never count.
        String[][] states = {{"1", "待付款"}, {"2", "待发货"}, {"3", "待收货"}, {"4", "已完成"}};
        for (String[] s : states) {
            int n = u == null ? 0 : r.store.filter("orders", x -> Store.same(x.get("userID"), u.get("userID"))
                    && Store.same(x.get("orderMainStatus"), s[0]) && "shop".equals(x.get("module"))).size();
            orders.add(m("menuName", s[1], "iconUrl", Seed.img("order" + s[0]), "linkUrl", "", "tag", "order", "targetId", s[0], "count", n, "information", String.valueOf(n)));
        }
        userInfo.put("backgroundImage", Seed.img("wode_bg"));
        userInfo.put("memberInfoUrl", Store.H5 + "member");
        userInfo.put("extendInfo", m("listData", info));
        List<Object> menus = l(m("menuName", "收货地址", "iconUrl", Seed.img("m_addr"), "linkUrl", "", "tag", "address"),
                m("menuName", "邀请有礼", "iconUrl", Seed.img("m_share"), "linkUrl", "", "tag", "share"),
                m("menuName", "设置", "iconUrl", Seed.img("m_set"), "linkUrl", "", "tag", "settings"));
        // Extra rows appear only when isshop is the string "1". The parking-time row also needs a
        // shopCoupons row of this user.
        if (u != null && "1".equals(u.get("isshop"))) { // a shop's rows: goods registration, its parking-time pool, feedback
            menus.add(m("menuName", "商品登记", "iconUrl", Seed.img("m_register"), "linkUrl", "", "tag", "register"));
            Map<String, Object> pool = r.store.find("shopCoupons", "userID", u.get("userID"));
            if (pool != null) {
                menus.add(m("menuName", "停车时长", "iconUrl", Seed.img("m_duration"), "linkUrl", "", "tag", "duration",
                        "targetId", String.valueOf(pool.get("shopCouponId"))));
            }
            menus.add(m("menuName", "商户反馈", "iconUrl", Seed.img("m_feedback"), "linkUrl", "", "tag", "feedback"));
        }
        return J.ok(m("isLogin", u != null, "login", u != null, "h5Url", u == null ? "" : Store.H5 + "wode/service", "mainUrl", "",
                "userInfo", userInfo,
                "orderInfo", m("title", "我的订单", "extendName", "查看全部", "listData", orders),
                "systemMenu", m("title", "常用功能", "listData", menus),
                "menuList", menus));
    }

    private static Map<String, Object> transfer(Req r) {
        Map<String, Object> u = r.user();
        if (u == null) {
            return J.denied();
        }
        Map<String, Object> to = r.store.userByPhone(r.s("phone", "mobile", "toPhone", "userName"));
        if (to == null) {
            return J.fail("该用户不存在");
        }
        // Compared by identity: the receiver is the same map as the signed-in user.
        if (to == u) {
            return J.fail("不能转赠给自己");
        }
        double money = Store.num(r.s("money", "amount", "presentNumber", "balance", "number"));
        if (money <= 0) {
            return J.fail("请输入转赠金额");
        }
        // The receiver is credited only after the debit succeeds; the credit's result is not
        // checked.
        if (!r.store.changeBalance(u, -money, "转赠")) {
            return J.fail("余额不足");
        }
        r.store.changeBalance(to, money, "获赠");
        return J.ok(m("phone", to.get("phone"), "money", J.money(money), "currBalance", u.get("balance")));
    }

    // ------------------------------------------------------------------ lists, addresses, coupons

    /** The signed-in user's rows of a table, paged. */
    static Map<String, Object> listOf(Req r, String table, String module) {
        if (r.user() == null) {
            return J.deniedList();
        }
        List<Map<String, Object>> rows = r.store.filter(table, x -> Store.same(x.get("userID"), r.uid())
                && (module == null || module.equals(x.get("module"))));
        // A reversed copy is paged, so page 1 holds the last rows in the table's order; the table
        // itself keeps its order.
        List<Map<String, Object>> sorted = new ArrayList<>(rows);
        java.util.Collections.reverse(sorted);
        return J.okList(J.page(sorted, r.page(), r.size()));
    }

    private static Map<String, Object> saveAddress(Req r) {
        Map<String, Object> u = r.user();
        if (u == null) {
            return J.denied();
        }
        String name = r.s("shipName", "name", "consignee", "userName");
        String phone = r.s("celPhone", "cellPhone", "phone", "mobile", "tel");
        String address = r.s("address", "detailAddress", "addressDetail");
        if (name == null || name.isEmpty()) {
            return J.fail("请填写收货人");
        }
        if (phone == null || phone.isEmpty()) {
            return J.fail("请填写手机号");
        }
        if (address == null || address.isEmpty()) {
            return J.fail("请填写详细地址");
        }
        String id = r.s("shippingId", "shipId", "addressId");
        // An empty, missing or "0" id means a new address.
        Map<String, Object> row = id == null || id.isEmpty() || "0".equals(id) ? null : r.store.find("addresses", "shippingId", id);
        // A given id that is missing or belongs to another user fails rather than creating a row.
        if (id != null && !id.isEmpty() && !"0".equals(id) && (row == null || !Store.same(row.get("userID"), u.get("userID")))) {
            return J.fail("地址不存在");
        }
        if (row == null) {
            // A user's first address becomes default, because the lookup runs before the new row
            // is added.
            row = r.store.add("addresses", "shippingId", m("userID", u.get("userID"), "isDefault",
                    r.store.where("addresses", "userID", u.get("userID")).isEmpty(), "depotId", "1"));
        }
        row.put("shipName", name);
        row.put("celPhone", phone);
        row.put("address", address);
        row.put("regionFullName", r.t("regionFullName", "region", "area", "regionName"));
        row.put("aliases", r.t("aliases", "alias", "tag", "label"));
        row.put("remark", r.t("remark"));
        row.put("regionId", r.t("regionId", "areaId"));
        row.put("latitude", r.t("latitude", "lat"));
        row.put("longitude", r.t("longitude", "lng", "lon"));
        // Only "true" or "1" makes the row default; any other value leaves the defaults as they
        // are.
        if ("true".equals(r.s("isDefault", "default")) || "1".equals(r.s("isDefault", "default"))) {
            makeDefault(r, row);
        }
        return J.ok(row);
    }

    private static void makeDefault(Req r, Map<String, Object> row) {
        for (Map<String, Object> a : r.store.where("addresses", "userID", row.get("userID"))) {
            // Exactly one of the user's addresses ends up default, picked by identity with row.
            a.put("isDefault", a == row);
        }
    }

    private static Map<String, Object> changeAddress(Req r) {
        if (r.user() == null) {
            return J.denied();
        }
        String id = r.s("shippingId", "shipId", "addressId", "id");
        if (id == null || id.isEmpty()) {
            return J.fail("请选择地址");
        }
        Map<String, Object> row = r.store.find("addresses", "shippingId", id);
        if (row == null || !Store.same(row.get("userID"), r.uid())) {
            return J.fail("地址不存在");
        }
        if ("user_delshippaddress".equals(r.action)) {
            // Deleting the default address leaves the user with none.
            r.store.table("addresses").remove(row);
            return J.done("删除成功");
        }
        makeDefault(r, row);
        return J.done("设置成功");
    }

    private static Map<String, Object> exchangeByPoints(Req r) {
        Map<String, Object> u = r.user();
        if (u == null) {
            return J.denied();
        }
        Map<String, Object> rule = r.store.find("couponRules", "ruleId", r.s("ruleId", "id", "couponId"));
        if (rule == null) {
            return J.fail("优惠券不存在");
        }
        double points = Store.num(u.get("points"));
        double cost = Store.num(rule.get("points"));
        if (points < cost) {
            return J.fail("积分不足");
        }
        // Points are stored back as a whole-number string; for example, 1200 less a cost of 500
        // gives "700". A fraction is dropped.
        u.put("points", String.valueOf((int) (points - cost)));
        r.store.add("coupons", "couponId", m("userID", u.get("userID"), "couponName", rule.get("couponName"),
                "couponPrice", rule.get("couponPrice"), "limitPrice", rule.get("limitPrice"), "status", "0", "type", "1",
                "endDate", rule.get("endDate"), "usedDate", "", "backgroundImage", Seed.img("coupon"),
                "amount", Store.num(rule.get("couponPrice")), "condition", Store.num(rule.get("limitPrice"))));
        return J.done("兑换成功");
    }

    private static Map<String, Object> exchangeByCode(Req r) {
        Map<String, Object> u = r.user();
        if (u == null) {
            return J.denied();
        }
        String code = r.s("couponCode", "code", "convertCode", "exchangeCode");
        if (code == null || code.isEmpty()) {
            return J.fail("请输入兑换码");
        }
        Map<String, Object> c = r.store.find("couponCodes", "code", code);
        if (c == null) {
            return J.fail("兑换码无效");
        }
        if (Boolean.TRUE.equals(c.get("used"))) {
            return J.fail("兑换码已使用");
        }
        // A code is marked used before its coupon or ticket is added, so each code pays out once.
        c.put("used", true);
        // A parking code gives a one-hour parking ticket instead of a coupon.
        if (Boolean.TRUE.equals(c.get("parking"))) {
            r.store.add("parkingTickets", "ticketId", m("userID", u.get("userID"), "ticketName", c.get("couponName"),
                    "hours", 1, "status", "0", "endDate", Seed.day(30), "shopName", "示例商户"));
        } else {
            r.store.add("coupons", "couponId", m("userID", u.get("userID"), "couponName", c.get("couponName"),
                    "couponPrice", c.get("couponPrice"), "limitPrice", c.get("limitPrice"), "status", "0", "type", "1",
                    "endDate", Seed.day(30), "usedDate", "", "backgroundImage", Seed.img("coupon"),
                    "amount", Store.num(c.get("couponPrice")), "condition", Store.num(c.get("limitPrice"))));
        }
        return J.done("兑换成功");
    }
}
