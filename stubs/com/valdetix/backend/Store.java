// Stand-in for the app's backend: the in-memory store and its seeded made-up records.
package com.valdetix.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Tables of rows (ordered maps), seeded with made-up records at construction. Rows are written
 * out as they are (minus private keys such as "password"), so a row's keys are the names the
 * app's response beans read. Every change a request makes stays for the life of the server.
 */
public class Store {

    /** The seeded user: phone 13800000000, password 123456. */
    public static final String SEED_PHONE = "13800000000";
    public static final String SEED_PASSWORD = "123456";
    public static final String SEED_AUTH_KEY = "AK-SEED-13800000000";
    /** The one SMS code every SMS check accepts. */
    public static final String SMS_CODE = "1234";

    static final String IMG = "https://img.example/";
    static final String H5 = "https://h5.example/";

    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private int nextId = 1000;

    public Store() {
        Seed.fill(this);
    }

    // ---------------------------------------------------------------- table helpers

    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    synchronized int newId() {
        return ++nextId;
    }

    /** Adds a row; gives it key idKey = a new id when it has none. Returns the row. */
    synchronized Map<String, Object> add(String table, String idKey, Map<String, Object> row) {
        if (idKey != null && row.get(idKey) == null) {
            row.put(idKey, newId());
        }
        table(table).add(row);
        return row;
    }

    /** Rows whose key equals value (compared as text). */
    List<Map<String, Object>> where(String table, String key, Object value) {
        return filter(table, r -> same(r.get(key), value));
    }

    List<Map<String, Object>> filter(String table, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : table(table)) {
            if (p.test(r)) {
                out.add(r);
            }
        }
        return out;
    }

    Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> r : table(table)) {
            if (same(r.get(key), value)) {
                return r;
            }
        }
        return null;
    }

    /** Removes the rows matching; returns how many went. */
    int remove(String table, Predicate<Map<String, Object>> p) {
        int before = table(table).size();
        table(table).removeIf(p);
        return before - table(table).size();
    }

    static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        String x = String.valueOf(a);
        String y = String.valueOf(b);
        if (x.equals(y)) {
            return true;
        }
        try {
            return Double.parseDouble(x) == Double.parseDouble(y);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static double num(Object v) {
        if (v == null) {
            return 0;
        }
        try {
            return Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- users

    public Map<String, Object> userByKey(String authKey) {
        if (authKey == null || authKey.isEmpty()) {
            return null;
        }
        return find("users", "authKey", authKey);
    }

    public Map<String, Object> userByPhone(String phone) {
        if (phone == null || phone.isEmpty()) {
            return null;
        }
        for (Map<String, Object> u : table("users")) {
            if (Objects.equals(phone, u.get("phone")) || Objects.equals(phone, u.get("userName"))) {
                return u;
            }
        }
        return null;
    }

    /** The user as the app's User bean reads it (no password). */
    static Map<String, Object> view(Map<String, Object> user) {
        return J.without(user, "password");
    }

    /** Balance in yuan. */
    static double balance(Map<String, Object> user) {
        return num(user.get("balance"));
    }

    /** Changes a user's balance and writes a balance record; false when it would go below 0. */
    /** Trade type codes of balance records (tradeType is an int in the app's bean). */
    static int tradeCode(String tradeType) {
        switch (tradeType) {
            case "充值":
                return 1;
            case "转赠":
                return 3;
            case "获赠":
                return 4;
            default:
                return tradeType.contains("退款") ? 5 : 2;
        }
    }

    boolean changeBalance(Map<String, Object> user, double change, String tradeType) {
        double now = balance(user) + change;
        if (now < -0.0001) {
            return false;
        }
        user.put("balance", J.money(now));
        add("balanceRecords", "journalNumber", J.m("userID", user.get("userID"), "tradeType", tradeCode(tradeType),
                "typeStr", change >= 0 ? "收入" : "支出", "change", (change >= 0 ? "+" : "") + J.money(change),
                "balance", J.money(now), "tradeDate", Seed.now(), "remark", tradeType));
        return true;
    }

    synchronized String saveUpload(String folder, String name) {
        String url = IMG + "upload/" + folder + "/" + newId() + "_" + name;
        add("uploads", "id", J.m("url", url, "name", name));
        return url;
    }
}
