// Stand-in for the app's backend: small JSON builders shared by the action handlers.
package com.valdetix.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers are plain maps and lists that Gson writes out. Every answer is the "result" object of
 * {@code {id, result:{status, msg, message, data}}}; failures also carry the message inside data,
 * because many screens toast {@code result.getData().getMessage()}.
 */
final class J {
    private J() {
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            map.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return map;
    }

    static List<Object> l(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> ok(Object data) {
        if (data instanceof Map && !((Map<String, Object>) data).containsKey("message")) {
            Map<String, Object> copy = new LinkedHashMap<>((Map<String, Object>) data);
            copy.put("message", "操作成功");
            data = copy;
        }
        return m("status", "success", "msg", "操作成功", "message", "操作成功", "data", data);
    }

    /** Success with a data object; extra top-level result fields may follow as key/value pairs. */
    static Map<String, Object> ok(Object data, Object... extra) {
        Map<String, Object> r = ok(data);
        r.putAll(m(extra));
        return r;
    }

    /** Success with a list, plus the counters some list screens read beside it. */
    static Map<String, Object> okList(List<?> data) {
        return ok(data, "ISDataNumber", data.size(), "total", data.size(), "count", data.size());
    }

    /** Message-only success, for actions whose screens only check the status. */
    static Map<String, Object> done(String msg) {
        return m("status", "success", "msg", msg, "message", msg, "data", m("message", msg, "msg", msg));
    }

    static Map<String, Object> fail(String msg) {
        return m("status", "fail", "msg", msg, "message", msg, "data", m("message", msg, "msg", msg));
    }

    /** Failure for actions whose data is a list on success; the data stays a (empty) list. */
    static Map<String, Object> failList(String msg) {
        return m("status", "fail", "msg", msg, "message", msg, "data", new ArrayList<>());
    }

    /** Missing or unknown authKey; screens answer "denied" by asking for a new token / login. */
    static Map<String, Object> denied() {
        return m("status", "denied", "msg", "请先登录", "message", "请先登录", "data", m("message", "请先登录", "msg", "请先登录"));
    }

    /** "denied" for actions whose data is a list on success; the data stays an empty list. */
    static Map<String, Object> deniedList() {
        return m("status", "denied", "msg", "请先登录", "message", "请先登录", "data", new ArrayList<>());
    }

    /** One page (1-based) of a list. */
    static <T> List<T> page(List<T> all, int page, int size) {
        if (page < 1) {
            page = 1;
        }
        if (size < 1) {
            size = 10;
        }
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Copy of a row without the given keys (e.g. a user without its password). */
    static Map<String, Object> without(Map<String, Object> row, String... keys) {
        Map<String, Object> copy = new LinkedHashMap<>(row);
        for (String k : keys) {
            copy.remove(k);
        }
        return copy;
    }

    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }
}
