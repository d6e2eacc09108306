/*
 * Part of the stand-in merchant backend (see StubServer): trade list and lookup, refunds, statistics, settlements, the SMS code of the partial refund.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import static stubserver.AccountApi.result;
import static stubserver.T0Api.reply;

final class TradeApi {

    private static final int PAGE_SIZE = 10;
    private static final Random RANDOM = new Random();

    private TradeApi() {
    }

    static void register(StubServer server) {
        PayStore store = PayStore.of(server);
        server.route("lcsw/query/100/tradepage", call -> {
            if (store.signer(call, "merchant_no", "operator_id", "search_type", "terminal_id", "terminal_time") == null) {
                return result("02", "签名错误");
            }
            if (badDates(call)) {
                return result("02", "查询时间格式错误");
            }
            List<JsonObject> rows = new ArrayList<>();
            synchronized (store) {
                List<PayStore.Trade> trades = store.trades();
                trades.sort((a, b) -> b.time.compareTo(a.time));
                for (PayStore.Trade t : trades) {
                    if (selected(t, call)) {
                        JsonObject row = common(t);
                        row.addProperty("type", type(t));
                        row.addProperty("createtime", format(t.time, "yyyy-MM-dd HH:mm:ss"));
                        rows.add(row);
                    }
                }
            }
            JsonObject reply = result("01", "查询成功");
            reply.add("trade_page", new JsonObject());
            reply.getAsJsonObject("trade_page").add("content", page(rows, call.query.getOrDefault("pageid", "0")));
            return reply;
        });
        server.route("lcsw/query/100/trade", call -> {
            PayStore.Trade t = store.find(call.param("out_trade_no"));
            if (store.signer(call, "merchant_no", "operator_id", "out_trade_no", "terminal_id", "terminal_time") == null
                    || t == null || !t.merchant_no.equals(call.param("merchant_no"))) {
                return result("02", "订单不存在");
            }
            JsonObject serial;
            synchronized (store) {
                serial = common(t);
                serial.addProperty("type", Integer.parseInt(type(t)));
                serial.addProperty("end_time", t.end_time == null ? null : format(t.end_time, "yyyyMMddHHmmss"));
                serial.addProperty("payStatusMsg", new String[]{"", "支付成功", "支付失败", "支付中"}[Integer.parseInt(t.status)]);
                serial.addProperty("refund_status_msg", t.refund_fee > 0 ? "退款成功" : null);
            }
            JsonObject reply = result("01", "查询成功");
            reply.add("tradeSerial", serial);
            return reply;
        });
        server.route("lcsw/pay/100/refund", call -> {
            PayStore.Trade t = store.find(call.param("out_trade_no"));
            if (store.signer(call, "merchant_no", "operator_id", "out_trade_no", "pay_type", "refund_fee", "terminal_id",
                    "terminal_time", "terminal_trace") == null || t == null || !t.merchant_no.equals(call.param("merchant_no"))) {
                return reply("02", "订单不存在");
            }
            String code = call.param("auth_code");
            if (code != null && !code.equals(AccountApi.authCode(server, account(server, call, "phone")))
                    && !code.equals(AccountApi.authCode(server, account(server, call, "email")))) {
                return reply("02", "验证码错误");
            }
            long fee = Long.parseLong(call.param("refund_fee"));
            synchronized (store) {
                if (!"01".equals(t.status)) {
                    return reply("02", "订单未支付成功，不能退款");
                }
                if (fee <= 0 || fee > t.total_fee - t.refund_fee) {
                    return reply("02", "退款金额超过可退金额");
                }
                t.refund_fee += fee;
            }
            return reply("01", "退款成功");
        });
        server.route("lcsw/query/110/total", call -> {
            if (badDates(call)) {
                return result("02", "查询时间格式错误");
            }
            long[] money = new long[9];
            int[] num = new int[9];
            synchronized (store) {
                for (PayStore.Trade t : store.trades()) {
                    if (selected(t, call)) {
                        for (int i : new int[]{0, Integer.parseInt(type(t))}) {
                            money[i] += t.total_fee - t.refund_fee;
                            num[i]++;
                        }
                    }
                }
            }
            JsonArray list = new JsonArray();
            for (int i = 0; i < 9; i++) {
                JsonObject row = total(money[i], num[i]);
                row.addProperty("pay_type", String.valueOf(i));
                list.add(row);
            }
            JsonObject reply = result("01", "查询成功");
            reply.add("total_list", list);
            return reply;
        });
        server.route("lcsw/query/110/total/days", call -> {
            if (store.signer(call, "merchant_no", "operator_id", "search_type", "terminal_id", "terminal_time") == null) {
                return result("02", "签名错误");
            }
            Calendar day = Calendar.getInstance();
            day.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(call.param("total_date")));
            JsonArray list = new JsonArray();
            synchronized (store) {
                for (int i = 0; i < Integer.parseInt(call.param("total_days")); i++) {
                    day.add(Calendar.DATE, -1);
                    long money = 0;
                    int num = 0;
                    for (PayStore.Trade t : store.trades()) {
                        if (mine(t, call) && "01".equals(t.status) && format(t.time, "yyyy-MM-dd").equals(format(day.getTime(), "yyyy-MM-dd"))) {
                            money += t.total_fee - t.refund_fee;
                            num++;
                        }
                    }
                    list.add(total(money, num));
                }
            }
            JsonObject reply = result("01", "查询成功");
            reply.add("total_list", list);
            return reply;
        });
        server.route("lcsw/mobiquery/100/settlementinfo", call -> {
            long[] sums = new long[3];
            for (Map.Entry<Long, Long> day : settled(store, call).entrySet()) {
                sums[(int) Math.min(day.getKey(), 2)] += day.getValue();
            }
            JsonObject reply = result("01", "查询成功");
            reply.addProperty("settlement_pending", yuan(sums[0]));
            reply.addProperty("settlement_processing", yuan(sums[1]));
            reply.addProperty("settlement_completed", yuan(sums[2]));
            return reply;
        });
        server.route("lcsw/mobiquery/100/settlementlist", call -> {
            List<JsonObject> all = new ArrayList<>();
            for (Map.Entry<Long, Long> day : settled(store, call).entrySet()) {
                if (day.getKey() >= 2) {
                    Calendar date = Calendar.getInstance();
                    date.add(Calendar.DATE, (int) -day.getKey());
                    JsonObject row = new JsonObject();
                    row.addProperty("settlement_date", format(date.getTime(), "yyyy-MM-dd"));
                    row.addProperty("settlement_amount", yuan(day.getValue()));
                    all.add(row);
                }
            }
            JsonObject reply = result("01", "查询成功");
            reply.addProperty("currentpageid", Integer.parseInt(call.query.getOrDefault("pageid", "0")));
            reply.addProperty("totalPage", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            reply.add("list", page(all, call.query.getOrDefault("pageid", "0")));
            return reply;
        });
        server.route("lcsw/common/authcode/phone", call -> {
            if (AccountApi.operator(server, "phone", call.param("phone")) == null) {
                return reply("02", "手机号未绑定");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            synchronized (AccountApi.class) {
                AccountApi.codes(server).put(call.param("phone"), code);
            }
            StubServer.log("sms code for " + call.param("phone") + ": " + code);
            JsonObject reply = reply("01", "验证码已发送");
            reply.addProperty("auth_code", PayStore.md5(code));
            return reply;
        });
    }

    /** Whether the trade is in the request's search scope: 1 the merchant, 2 its store, 3 its terminal. */
    private static boolean mine(PayStore.Trade t, StubServer.Call call) {
        String scope = call.param("search_type");
        return t.merchant_no.equals(call.param("merchant_no"))
                && (!"2".equals(scope) || t.store_id.equals(call.param("store_id")))
                && (!"3".equals(scope) || t.terminal_id.equals(call.param("terminal_id")));
    }

    /**
     * The net paid amount (fen) of the terminal's trades by the number of days ago, newest first: today's is pending,
     * yesterday's is being settled, older days are settled.
     */
    private static Map<Long, Long> settled(PayStore store, StubServer.Call call) throws Exception {
        Map<Long, Long> days = new TreeMap<>();
        long today = new SimpleDateFormat("yyyy-MM-dd").parse(format(new Date(), "yyyy-MM-dd")).getTime();
        synchronized (store) {
            for (PayStore.Trade t : store.trades()) {
                if (t.merchant_no.equals(call.param("merchantno")) && t.terminal_id.equals(call.param("terminalno")) && "01".equals(t.status)) {
                    days.merge(Math.max(0, (today - t.time.getTime() + 86399999L) / 86400000L), t.total_fee - t.refund_fee, Long::sum);
                }
            }
        }
        return days;
    }

    /** The list and lookup fields that a trade's row and its serial share. */
    private static JsonObject common(PayStore.Trade t) {
        JsonObject row = new JsonObject();
        row.addProperty("pay_status", t.status);
        row.addProperty("refund_status", t.refund_fee > 0 ? "01" : null);
        row.addProperty("total_fee", String.valueOf(t.total_fee));
        row.addProperty("merchant_name", t.merchant_name);
        row.addProperty("order_body", t.order_body);
        row.addProperty("merchant_no", t.merchant_no);
        row.addProperty("terminal_id", t.terminal_id);
        row.addProperty("terminal_trace", t.terminal_trace);
        row.addProperty("out_trade_no", t.out_trade_no);
        row.addProperty("operator_id", t.operator_id);
        return row;
    }

    /** The rows of the page that pageid (from 0) names. */
    static JsonArray page(List<JsonObject> rows, String pageid) {
        JsonArray page = new JsonArray();
        rows.stream().skip(Long.parseLong(pageid) * PAGE_SIZE).limit(PAGE_SIZE).forEach(page::add);
        return page;
    }

    /** The list's one-digit type of the trade's channel, e.g. "1" for "010". */
    private static String type(PayStore.Trade t) {
        return String.valueOf(Integer.parseInt(t.pay_type) / 10);
    }

    /** Whether the trade is in scope and has the request's pay_status and pay_type and a time within its dates, where given. */
    private static boolean selected(PayStore.Trade t, StubServer.Call call) {
        String time = format(t.time, "yyyy-MM-dd HH:mm:ss");
        return mine(t, call) && (empty(call.param("pay_status")) || call.param("pay_status").equals(t.status))
                && (empty(call.param("pay_type")) || call.param("pay_type").equals(type(t)))
                && (empty(call.param("begin_time")) || time.compareTo(call.param("begin_time")) >= 0)
                && (empty(call.param("end_time")) || time.compareTo(call.param("end_time")) <= 0);
    }

    /** Whether a date that the request gives is not of the form yyyy-MM-dd HH:mm:ss. */
    private static boolean badDates(StubServer.Call call) {
        for (String name : new String[]{"begin_time", "end_time"}) {
            if (!empty(call.param(name)) && !call.param(name).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")) {
                return true;
            }
        }
        return false;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    private static String yuan(long fen) {
        return String.format("%.2f", fen / 100.0);
    }

    private static JsonObject total(long fen, int num) {
        JsonObject row = new JsonObject();
        row.addProperty("total_money", yuan(fen));
        row.addProperty("total_num", String.valueOf(num));
        return row;
    }

    /** The phone or email of the request's operator. */
    private static String account(StubServer server, StubServer.Call call, String field) {
        JsonObject op = AccountApi.operator(server, "operator_id", call.param("operator_id"));
        return op == null ? null : AccountApi.text(op, field);
    }
}
