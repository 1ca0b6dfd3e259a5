// Stand-in for the app's backend: one posted request (module from the path, action, params).
package com.valdetix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The app posts {@code {id, method, params:{authKey, ...}}} (some builders say "action"). The
 * request beans are written apart from this stand-in, so params are read by a list of likely
 * names: exact name first, then the same name in any case.
 */
final class Req {
    final String module;
    final String action;
    final JsonObject params;
    final Store store;

    Req(Store store, String module, String body) {
        this.store = store;
        this.module = module;
        JsonObject root = new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(body == null || body.isEmpty() ? "{}" : body);
            if (e.isJsonObject()) {
                root = e.getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
            // a body that is not JSON has no action; it answers "unknown action"
        }
        String a = str(root, "method");
        this.action = a != null ? a : str(root, "action");
        JsonElement p = root.get("params");
        this.params = p != null && p.isJsonObject() ? p.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    JsonElement raw(String... keys) {
        for (String k : keys) {
            JsonElement e = params.get(k);
            if (e != null && !e.isJsonNull()) {
                return e;
            }
        }
        for (String k : keys) {
            for (Map.Entry<String, JsonElement> en : params.entrySet()) {
                if (en.getKey().equalsIgnoreCase(k) && !en.getValue().isJsonNull()) {
                    return en.getValue();
                }
            }
        }
        return null;
    }

    /** First present param among keys, as trimmed text; null when none is given. */
    String s(String... keys) {
        JsonElement e = raw(keys);
        if (e == null) {
            return null;
        }
        return (e.isJsonPrimitive() ? e.getAsString() : e.toString()).trim();
    }

    /** The n-th param (0-based, in posted order, authKey included) as text, or null. */
    String at(int n) {
        int i = 0;
        for (Map.Entry<String, JsonElement> en : params.entrySet()) {
            if (i++ == n) {
                JsonElement e = en.getValue();
                return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
        }
        return null;
    }

    /** Like {@link #s} but "" when missing. */
    String t(String... keys) {
        String v = s(keys);
        return v == null ? "" : v;
    }

    boolean has(String... keys) {
        return !t(keys).isEmpty();
    }

    int i(int def, String... keys) {
        String v = s(keys);
        try {
            return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    int page() {
        return i(1, "page", "pageIndex", "pageNum", "currentPage", "mPage", "pageindex");
    }

    int size() {
        return i(10, "pageSize", "size", "limit", "rows", "pagesize", "pageCount");
    }

    /** A param that may be a JSON array, a comma list or a single value, as strings. */
    List<String> list(String... keys) {
        List<String> out = new ArrayList<>();
        JsonElement e = raw(keys);
        if (e == null) {
            return out;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : (JsonArray) e) {
                if (x.isJsonPrimitive()) {
                    out.add(x.getAsString());
                } else if (x.isJsonObject()) {
                    out.add(x.toString());
                }
            }
            return out;
        }
        String v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        if (v.startsWith("[")) {
            try {
                return strings(JsonParser.parseString(v).getAsJsonArray());
            } catch (RuntimeException ignored) {
                // fall through to the comma list
            }
        }
        for (String part : v.split("[,|]")) {
            if (!part.trim().isEmpty()) {
                out.add(part.trim());
            }
        }
        return out;
    }

    private static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement x : a) {
            out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
        }
        return out;
    }

    /** The signed-in user for the posted authKey, or null when missing or unknown. */
    Map<String, Object> user() {
        return store.userByKey(s("authKey", "authkey", "auth_key", "token"));
    }

    String uid() {
        Map<String, Object> u = user();
        return u == null ? null : String.valueOf(u.get("userID"));
    }
}
