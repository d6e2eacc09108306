/*
 * Part of the stand-in merchant backend (see StubServer): accounts, login and logoff, terminal info, passwords and pay codes, push settings, auth codes, the update download.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

public final class AccountApi {

    /** The auth codes last sent to each phone or email, per server. */
    private static final Map<StubServer, Map<String, String>> CODES = new WeakHashMap<>();
    private static final Random RANDOM = new Random();

    private AccountApi() {
    }

    /** The auth code last sent to this phone or email (null when none), for the endpoints that take one. */
    public static synchronized String authCode(StubServer server, String account) {
        return codes(server).get(account);
    }

    static synchronized Map<String, String> codes(StubServer server) {
        return CODES.computeIfAbsent(server, s -> new HashMap<>());
    }

    static void register(StubServer server) {
        JsonObject app = server.data.getAsJsonObject("app");
        Map<String, JsonObject> pushConfigs = new HashMap<>();
        server.route("lcsw/mobipay/110/login", call -> {
            String account = call.param("account");
            JsonObject op = null;
            for (JsonElement e : server.data.getAsJsonArray("operators")) {
                JsonObject o = e.getAsJsonObject();
                if (account != null && (account.equals(text(o, "username")) || account.equals(text(o, "phone"))
                        || account.equals(text(o, "email")))) {
                    op = o;
                }
            }
            if (op == null || !text(op, "password").equalsIgnoreCase(String.valueOf(call.param("password")))) {
                return result("02", "账号或密码错误");
            }
            JsonObject merchant = merchant(server, text(op, "merchant_no"));
            JsonObject store = child(merchant, "stores", "store_id", text(op, "store_id"));
            JsonObject terminal = child(store, "terminals", "terminal_id", text(op, "terminal_id"));
            JsonObject reply = result("01", "登录成功");
            for (String key : new String[]{"id", "merchant_name", "merchant_no"}) {
                reply.add(key, merchant.get(key));
            }
            reply.add("store_id", store.get("store_id"));
            reply.add("store_name", store.get("store_name"));
            reply.add("terminal_id", terminal.get("terminal_id"));
            reply.add("access_token", terminal.get("access_token"));
            for (String key : new String[]{"operator_id", "role_type", "nickname", "username", "phone", "email"}) {
                reply.add(key, op.get(key));
            }
            reply.add("verno", app.get("verno"));
            reply.addProperty("downloadurl", server.url() + text(app, "downloadurl"));
            reply.add("changelog", app.get("changelog"));
            return reply;
        });
        server.route("lcsw/mobipay/110/logoff", call -> result("01", "注销成功"));
        server.route(text(app, "downloadurl"), call ->
                new StubServer.Raw("application/vnd.android.package-archive",
                        ("lcpay " + text(app, "verno")).getBytes(StandardCharsets.UTF_8)));
        server.route("lcsw/mobi/100/android/user/getTerminal", call -> {
            JsonObject merchant = merchant(server, call.param("merchant_no"));
            JsonObject terminal = null;
            for (JsonElement store : merchant == null ? new JsonArray() : merchant.getAsJsonArray("stores")) {
                JsonObject t = child(store.getAsJsonObject(), "terminals", "terminal_id", call.param("terminal_id"));
                terminal = t != null ? t : terminal;
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("result", terminal == null ? "fail" : "ok");
            if (terminal != null) {
                JsonObject info = merchant.getAsJsonObject("channels").deepCopy();
                info.add("merchantno", merchant.get("merchant_no"));
                info.add("merchantname", merchant.get("merchant_name"));
                JsonObject t = new JsonObject();
                t.add("terminalno", terminal.get("terminal_id"));
                t.add("merchant", info);
                reply.add("terminal", t);
            }
            return reply;
        });
        server.route("lcsw/epospay/110/updatepwd", call -> {
            JsonObject op = operator(server, "operator_id", call.param("operator_id"));
            synchronized (server) {
                if (op == null || !text(op, "password").equalsIgnoreCase(String.valueOf(call.param("old_pwd")))) {
                    return result("02", "原密码错误");
                }
                op.addProperty("password", call.param("new_pwd"));
            }
            return result("01", "修改成功");
        });
        server.route("lcsw/pospay/100/login/updatePaycode", call -> {
            JsonObject op = terminalOperator(server, call.param("merchantno"), call.param("terminalno"));
            synchronized (server) {
                if (op == null || !text(op, "pay_code").equalsIgnoreCase(String.valueOf(call.param("oldpayCode")))) {
                    return result("0", "原服务密码错误");
                }
                op.addProperty("pay_code", call.param("payCode"));
            }
            return result("1", "修改成功");
        });
        server.route("lcsw/pospay/100/login/validatePayCode", call -> {
            JsonObject op = terminalOperator(server, call.param("merchantno"), call.param("terminalno"));
            boolean ok = op != null && text(op, "pay_code").equalsIgnoreCase(String.valueOf(call.param("payCode")));
            return ok ? result("1", "验证成功") : result("0", "服务密码错误");
        });
        server.route("lcsw/mobipay/110/pushconfig/query", call -> {
            JsonObject reply = result("01", "查询成功");
            synchronized (pushConfigs) {
                JsonObject config = pushConfigs.get(String.valueOf(call.param("devicetoken")));
                if (config == null) {
                    config = new JsonObject();
                    config.addProperty("ispush", 1);
                    config.addProperty("isvoice", 1);
                    config.addProperty("begintime", "08:00");
                    config.addProperty("endtime", "22:00");
                }
                for (String key : config.keySet()) {
                    reply.add(key, config.get(key));
                }
            }
            return reply;
        });
        server.route("lcsw/mobipay/110/pushconfig/update", call -> {
            JsonObject config = new JsonObject();
            config.addProperty("ispush", Integer.parseInt(call.param("ispush")));
            config.addProperty("isvoice", Integer.parseInt(call.param("isvoice")));
            config.addProperty("begintime", call.param("begintime"));
            config.addProperty("endtime", call.param("endtime"));
            synchronized (pushConfigs) {
                pushConfigs.put(String.valueOf(call.param("devicetoken")), config);
            }
            JsonObject reply = result("01", null);
            reply.addProperty("return_msg", "设置成功");
            return reply;
        });
        server.route("lcsw/common/mobilewap/authcode/getauthcode", call -> {
            JsonObject op = operator(server, "operator_id", call.param("user_id"));
            String account = call.param("account");
            String field = "1".equals(call.param("type")) ? "phone" : "email";
            if (op == null || account == null || !account.equals(text(op, field))) {
                return result("02", "账号不存在");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            synchronized (AccountApi.class) {
                codes(server).put(account, code);
            }
            StubServer.log("auth code for " + account + ": " + code);
            return result("01", "验证码已发送");
        });
        server.route("lcsw/common/mobilewap/checkauthcode", call -> {
            if (!"1".equals(call.param("type")) && !"2".equals(call.param("type"))) {
                return result("02", "请求类别错误");
            }
            String code = authCode(server, call.param("account"));
            boolean ok = code != null && code.equals(call.param("auth_code"));
            return ok ? result("01", "验证成功") : result("02", "验证码错误");
        });
        server.route("lcsw/common/mobilewap/updateaccount", call -> {
            String account = call.param("account");
            String code = authCode(server, account);
            JsonObject op = operator(server, "operator_id", call.param("user_id"));
            if (op == null || code == null || !code.equals(call.param("auth_code"))) {
                return result("02", "验证码错误");
            }
            synchronized (AccountApi.class) {
                codes(server).remove(account);
            }
            synchronized (server) {
                op.addProperty("1".equals(call.param("type")) ? "phone" : "email", call.param("new_account"));
            }
            return result("01", "修改成功");
        });
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static JsonObject result(String code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result_code", code);
        reply.addProperty("result_msg", msg);
        return reply;
    }

    private static JsonObject merchant(StubServer server, String merchantNo) {
        return child(server.data, "merchants", "merchant_no", merchantNo);
    }

    static JsonObject operator(StubServer server, String key, String value) {
        return child(server.data, "operators", key, value);
    }

    private static JsonObject terminalOperator(StubServer server, String merchantNo, String terminalId) {
        for (JsonElement e : server.data.getAsJsonArray("operators")) {
            JsonObject o = e.getAsJsonObject();
            if (text(o, "merchant_no").equals(merchantNo) && text(o, "terminal_id").equals(terminalId)) {
                return o;
            }
        }
        return null;
    }

    /** The member of parent's array whose key has the value, or null. */
    private static JsonObject child(JsonObject parent, String array, String key, String value) {
        if (parent == null || value == null) {
            return null;
        }
        for (JsonElement e : parent.getAsJsonArray(array)) {
            if (value.equals(text(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
