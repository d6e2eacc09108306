/*
 * Part of the stand-in merchant backend (see StubServer): T0 withdrawal (the Retrofit services of D0Acitivitys/network) and the OSS upload.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * T0 state per merchant: "0" not opened, "4" card information to fill in, "2" under review, "1" opened,
 * "3" refused (with a reason), "5" no permission (operator not of role 1). Opening with complete card
 * information, or sending it, puts the merchant under review; the next status query decides it.
 */
final class T0Api {

    private static final String ACCOUNT = "lcsw/common/mobilewap/timelyaccount/";
    private static final String[] INFO = {"account_name", "merchant_id_no", "account_no", "account_phone",
            "bank_name", "bank_no", "bank_parent_code", "bank_parent_no", "card_bank_province_code",
            "card_bank_city_code", "img_idcard_holding"};

    private final StubServer server;
    private final JsonObject t0;
    private final Map<String, JsonObject> accounts = new ConcurrentHashMap<>();
    /** Objects uploaded through the OSS API, by object key. */
    private final Map<String, byte[]> photos = new ConcurrentHashMap<>();
    /** Withdrawals per merchant: amt, fee (fen), time (yyyy-MM-dd HH:mm:ss). */
    private final Map<String, List<JsonObject>> withdrawals = new ConcurrentHashMap<>();

    private T0Api(StubServer server) {
        this.server = server;
        t0 = server.data.getAsJsonObject("t0");
        for (JsonElement e : t0.getAsJsonArray("accounts")) {
            accounts.put(e.getAsJsonObject().get("merchant_no").getAsString(), e.getAsJsonObject().deepCopy());
        }
    }

    static void register(StubServer server) {
        T0Api api = new T0Api(server);
        server.route(api.t0.get("bucket").getAsString() + "/", api::photo);
        for (Map.Entry<String, JsonElement> page : server.data.getAsJsonObject("pages").entrySet()) {
            server.route(page.getKey(), call -> new StubServer.Raw("text/html; charset=utf-8",
                    page.getValue().getAsString().getBytes(StandardCharsets.UTF_8)));
        }
        server.route(ACCOUNT + "timelystatus_query", api::status);
        server.route(ACCOUNT + "timelyinform4_query", api::info);
        server.route(ACCOUNT + "timelystatus_open", api::open);
        server.route(ACCOUNT + "timelyinform_perfect", api::perfect);
        server.route("lcsw/merchant/100/withdraw/query", api::balance);
        server.route("lcsw/merchant/100/withdraw/queryfee", call -> {
            JsonObject reply = reply("01", "查询成功");
            reply.addProperty("fee_amt", api.fee(Long.parseLong(call.param("amt"))));
            return reply;
        });
        server.route("lcsw/merchant/100/withdraw/apply", api::apply);
        server.route("lcsw/common/mobilewap/query/settlementrecordslist", api::records);
        server.route("lcsw/provincecitystd/getprovince", call -> api.list("provinces", null, null));
        server.route("lcsw/provincecitystd/getcity", call -> api.list("provinces", "id", call.param("provinceid")).get(0)
                .getAsJsonObject().get("cities"));
        server.route("lcsw/bank/getbankparent", call -> api.list("banks", null, null));
        server.route("lcsw/bank/getbank", call -> {
            JsonArray branches = new JsonArray();
            for (JsonElement b : api.list("banks", "id", call.param("bankparentid")).get(0).getAsJsonObject().getAsJsonArray("branches")) {
                if (b.getAsJsonObject().get("city").getAsString().equals(call.param("cityid"))) {
                    branches.add(b);
                }
            }
            return branches;
        });
    }

    /** PUT stores the uploaded object, GET serves it back. */
    private Object photo(StubServer.Call call) {
        String key = call.path.substring(call.path.lastIndexOf('/') + 1);
        if (call.method.equals("PUT")) {
            photos.put(key, call.body);
            return new StubServer.Raw("text/plain", new byte[0]);
        }
        return photos.containsKey(key) ? new StubServer.Raw("image/jpeg", photos.get(key)) : null;
    }

    private Object status(StubServer.Call call) {
        JsonObject a = account(call);
        JsonObject operator = AccountApi.operator(server, "operator_id", call.param("user_id"));
        if (operator == null || operator.get("role_type").getAsInt() != 1) {
            return reply("5", "无权使用");
        }
        synchronized (a) {
            if (text(a, "status").equals("2")) {
                String reason = review(a);
                a.addProperty("status", reason == null ? "1" : "3");
                a.addProperty("reason", reason);
            }
            String status = text(a, "status");
            return reply(status, status.equals("3") ? text(a, "reason")
                    : new String[]{"未开通", "已开通", "审核中", "", "请完善结算卡信息"}[Integer.parseInt(status)]);
        }
    }

    /** The card information on file, with the names of its bank and places. */
    private Object info(StubServer.Call call) {
        JsonObject a = account(call);
        JsonObject reply = reply("01", "查询成功");
        for (String field : INFO) {
            reply.addProperty(field, !text(a, field).isEmpty() ? text(a, field) : field.equals("account_phone") ? "" : null);
        }
        reply.addProperty("bank_parent_name", name(list("banks", "parentBankNo", text(a, "bank_parent_code")), "parentBankName"));
        JsonArray province = list("provinces", "code", text(a, "card_bank_province_code"));
        reply.addProperty("card_bank_province_name", name(province, "name"));
        reply.addProperty("card_bank_city_name", province.size() == 0 ? null
                : name(find(province.get(0).getAsJsonObject().getAsJsonArray("cities"), "code", text(a, "card_bank_city_code")), "name"));
        return reply;
    }

    private Object open(StubServer.Call call) {
        JsonObject a = account(call);
        synchronized (a) {
            String status = text(a, "status");
            if (!status.equals("0") && !status.equals("4")) {
                return reply("02", "当前状态不能开通");
            }
            for (String field : INFO) {
                if (text(a, field).isEmpty()) {
                    a.addProperty("status", "4");
                    return reply("02", "请完善结算卡信息");
                }
            }
            a.addProperty("status", "2");
            return reply("01", "开通申请已提交，等待审核");
        }
    }

    private Object perfect(StubServer.Call call) {
        JsonObject a = account(call);
        synchronized (a) {
            for (String field : INFO) {
                a.addProperty(field, call.param(field));
            }
            a.addProperty("status", "2");
        }
        return reply("01", "资料已提交，等待审核");
    }

    /** Why the card information is refused, or null when it passes. */
    private String review(JsonObject a) {
        if (text(a, "account_name").isEmpty()) {
            return "开户人姓名不能为空";
        }
        if (!text(a, "merchant_id_no").matches("\\d{17}[\\dXx]")) {
            return "身份证号格式不正确";
        }
        if (!text(a, "account_no").matches("\\d{12,19}")) {
            return "银行卡号格式不正确";
        }
        if (!text(a, "account_phone").matches("1\\d{10}")) {
            return "预留手机号格式不正确";
        }
        JsonArray province = list("provinces", "code", text(a, "card_bank_province_code"));
        JsonArray city = province.size() == 0 ? province
                : find(province.get(0).getAsJsonObject().getAsJsonArray("cities"), "code", text(a, "card_bank_city_code"));
        JsonArray bank = list("banks", "parentBankNo", text(a, "bank_parent_code"));
        JsonArray branch = bank.size() == 0 || city.size() == 0 ? new JsonArray()
                : find(bank.get(0).getAsJsonObject().getAsJsonArray("branches"), "unionBankNo", text(a, "bank_no"));
        if (branch.size() == 0 || !branch.get(0).getAsJsonObject().get("city").equals(city.get(0).getAsJsonObject().get("id"))) {
            return "开户行与开户地址不符";
        }
        String photo = text(a, "img_idcard_holding");
        if (!photos.containsKey(photo.substring(photo.lastIndexOf('/') + 1))) {
            return "未上传手持身份证照片";
        }
        return null;
    }

    private long fee(long amt) {
        return Math.max(t0.get("min_fee").getAsLong(), (amt * t0.get("fee_rate").getAsLong() + 9999) / 10000);
    }

    /** Net takings (fen) per day (yyyy-MM-dd, newest first) from the trade store, less the withdrawals of that day. */
    private Map<String, Long> unsettled(String merchant) {
        Map<String, Long> days = new TreeMap<>(Collections.reverseOrder());
        PayStore store = PayStore.of(server);
        synchronized (store) {
            for (PayStore.Trade t : store.trades()) {
                if (t.merchant_no.equals(merchant) && "01".equals(t.status)) {
                    days.merge(new SimpleDateFormat("yyyy-MM-dd").format(t.time), t.total_fee - t.refund_fee, Long::sum);
                }
            }
        }
        for (JsonObject w : withdrawals(merchant)) {
            days.merge(w.get("time").getAsString().substring(0, 10), -w.get("amt").getAsLong(), Long::sum);
        }
        return days;
    }

    private List<JsonObject> withdrawals(String merchant) {
        return withdrawals.computeIfAbsent(merchant, m -> new CopyOnWriteArrayList<>());
    }

    private Object balance(StubServer.Call call) {
        String merchant = call.param("merchant_no");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        long notSettled = 0;
        long settled = 0;
        for (Map.Entry<String, Long> day : unsettled(merchant).entrySet()) {
            if (day.getKey().equals(today)) {
                notSettled = day.getValue();
            } else {
                settled += day.getValue();
            }
        }
        for (JsonObject w : withdrawals(merchant)) {
            settled += w.get("amt").getAsLong() - w.get("fee").getAsLong();
        }
        JsonObject reply = reply("01", "查询成功");
        reply.addProperty("not_settle_amt", notSettled);
        reply.addProperty("settled_amt", settled);
        return reply;
    }

    private Object apply(StubServer.Call call) throws Exception {
        JsonObject a = account(call);
        String merchant = call.param("merchant_no");
        long amt = Long.parseLong(call.param("amt"));
        long fee = Long.parseLong(call.param("fee_amt"));
        synchronized (a) {
            String code = AccountApi.authCode(server, text(a, "account_phone"));
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            if (!text(a, "status").equals("1")) {
                return reply("02", "未开通D0即时到账");
            }
            if (code == null || !PayStore.md5(code).equalsIgnoreCase(call.param("auth_code"))) {
                return reply("02", "短信验证码错误");
            }
            if (fee != fee(amt)) {
                return reply("02", "手续费有误");
            }
            if (amt <= fee) {
                return reply("02", "提现金额不足以支付手续费");
            }
            if (amt > unsettled(merchant).getOrDefault(today, 0L)) {
                return reply("02", "提现金额不能大于账户余额");
            }
            JsonObject w = new JsonObject();
            w.addProperty("amt", amt);
            w.addProperty("fee", fee);
            w.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            withdrawals(merchant).add(w);
        }
        return reply("01", "提现申请成功");
    }

    /** Type 1: the automatic settlement of each earlier day; type 2: the withdrawals. Newest first, paged. */
    private Object records(StubServer.Call call) {
        String merchant = call.param("merchant_no");
        int type = Integer.parseInt(call.param("query_settlement_type"));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<JsonObject> all = new ArrayList<>();
        if (type == 1) {
            for (Map.Entry<String, Long> day : unsettled(merchant).entrySet()) {
                if (!day.getKey().equals(today)) {
                    all.add(record(type, day.getValue(), "清算成功", day.getKey() + " 23:59:59"));
                }
            }
        } else {
            for (JsonObject w : withdrawals(merchant)) {
                all.add(0, record(type, w.get("amt").getAsLong(), "到账成功，手续费"
                        + String.format("%.2f", w.get("fee").getAsLong() / 100.0) + "元", w.get("time").getAsString()));
            }
        }
        JsonObject reply = reply("01", "查询成功");
        reply.add("list", TradeApi.page(all, call.param("pageid")));
        return reply;
    }

    private static JsonObject record(int type, long fen, String msg, String time) {
        JsonObject r = new JsonObject();
        r.addProperty("amount", String.format("%.2f", fen / 100.0));
        r.addProperty("query_settlement_type", type);
        r.addProperty("settlement_msg", msg);
        r.addProperty("trade_time", time);
        return r;
    }

    private JsonObject account(StubServer.Call call) {
        return accounts.computeIfAbsent(call.param("merchant_no"), no -> {
            JsonObject a = new JsonObject();
            a.addProperty("merchant_no", no);
            a.addProperty("status", "0");
            return a;
        });
    }

    /** The entries of a list of the data file: all, or those whose field has the value. */
    private JsonArray list(String name, String field, String value) {
        return field == null ? t0.getAsJsonArray(name) : find(t0.getAsJsonArray(name), field, value);
    }

    private static JsonArray find(JsonArray array, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) {
                out.add(e);
            }
        }
        return out;
    }

    private static String name(JsonArray found, String field) {
        return found.size() == 0 ? null : found.get(0).getAsJsonObject().get(field).getAsString();
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    static JsonObject reply(String result, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("return_code", "01");
        reply.addProperty("result_code", result);
        reply.addProperty("return_msg", msg);
        return reply;
    }
}
