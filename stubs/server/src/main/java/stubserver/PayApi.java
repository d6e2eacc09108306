/*
 * Part of the stand-in merchant backend (see StubServer): payments: barcode pay, prepay (QR), query, coupon consume, and the trade store that the other areas read.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class PayApi {

    /** Channel (pay_type) -> its name and the shape of its customers' pay codes. */
    private static final Map<String, String[]> CHANNELS = new HashMap<>();
    /** Above this amount (fen) a barcode payment waits for the customer's password on the phone. */
    private static final long PASSWORD_ABOVE = 100000;
    private static final Map<String, String> STATUS = new HashMap<>();

    static {
        CHANNELS.put("010", new String[]{"微信", "1[0-5]\\d{16}"});
        CHANNELS.put("020", new String[]{"支付宝", "(2[5-9]|30)\\d{14,22}"});
        CHANNELS.put("060", new String[]{"QQ钱包", "91\\d{16}"});
        CHANNELS.put("080", new String[]{"京东", "18\\d{16}"});
        STATUS.put("01", "支付成功");
        STATUS.put("02", "支付失败");
        STATUS.put("03", "等待用户付款");
    }

    private PayApi() {
    }

    static void register(StubServer server) {
        PayStore store = PayStore.of(server);
        server.route("lcsw/pay/100/barcodepay", call -> {
            JsonObject[] signer = store.signer(call, "auth_no", "merchant_no", "operator_id", "pay_type", "terminal_id",
                    "terminal_time", "terminal_trace", "total_fee");
            if (signer == null || !CHANNELS.containsKey(call.param("pay_type"))) {
                return refuse(signer, "不支持的支付方式");
            }
            synchronized (store) {
                PayStore.Trade trade = open(store, call, signer);
                trade.auth_no = call.param("auth_no");
                String[] channel = CHANNELS.get(trade.pay_type);
                if (!String.valueOf(trade.auth_no).matches(channel[1])) {
                    trade.status = "02";
                    return answer(trade, "付款码无效，请扫描顾客的" + channel[0] + "付款码");
                }
                trade.status = trade.total_fee > PASSWORD_ABOVE ? "03" : "01";
                trade.end_time = trade.status.equals("01") ? new Date() : null;
                return answer(trade, trade.status.equals("01") ? "支付成功" : "需要顾客输入支付密码");
            }
        });
        server.route("lcsw/pay/100/prepay", call -> {
            JsonObject[] signer = store.signer(call, "merchant_no", "operator_id", "pay_type", "terminal_id",
                    "terminal_time", "terminal_trace", "total_fee");
            if (signer == null || !CHANNELS.containsKey(call.param("pay_type"))) {
                return refuse(signer, "不支持的支付方式");
            }
            synchronized (store) {
                PayStore.Trade trade = open(store, call, signer);
                trade.status = "03";
                JsonObject reply = answer(trade, "下单成功", "01");
                reply.addProperty("qr_code", server.url() + "stub/customer/pay?code=" + trade.out_trade_no);
                return reply;
            }
        });
        server.route("lcsw/pay/100/query", call -> {
            JsonObject[] signer = store.signer(call, "merchant_no", "operator_id", "out_trade_no", "pay_type",
                    "terminal_id", "terminal_time", "terminal_trace");
            PayStore.Trade trade = store.find(call.param("out_trade_no"));
            if (signer == null || trade == null || !trade.merchant_no.equals(call.param("merchant_no"))) {
                return refuse(signer, "订单不存在");
            }
            synchronized (store) {
                return answer(trade, STATUS.get(trade.status));
            }
        });
        // The customer's phone: opening a QR trade's code, or confirming a barcode payment with the password.
        server.route("stub/customer/pay", call -> {
            String code = call.param("code");
            synchronized (store) {
                for (PayStore.Trade trade : store.trades()) {
                    if ("03".equals(trade.status) && code != null && (code.equals(trade.out_trade_no) || code.equals(trade.auth_no))) {
                        trade.status = "01";
                        trade.end_time = new Date();
                        return answer(trade, "支付成功");
                    }
                }
            }
            return refuse(new JsonObject[0], "没有待支付的订单");
        });
        Set<String> consumed = new HashSet<>();
        server.route("lcsw/func/100/card/consume", call -> {
            JsonObject[] signer = store.signer(call, "pay_ver", "pay_type", "service_id", "merchant_no", "terminal_id",
                    "terminal_time", "code");
            JsonObject reply = refuse(signer, "卡券不存在");
            if (signer == null) {
                return reply;
            }
            for (JsonElement e : server.data.getAsJsonArray("coupons")) {
                JsonObject coupon = e.getAsJsonObject();
                if (coupon.get("code").getAsString().equals(call.param("code")) && coupon.get("card_type").getAsString().equals(call.param("pay_type"))) {
                    synchronized (consumed) {
                        boolean fresh = consumed.add(coupon.get("code").getAsString());
                        reply.addProperty("result_code", fresh ? "01" : "02");
                        reply.addProperty("return_msg", fresh ? "核销成功" : "卡券已核销");
                    }
                }
            }
            return reply;
        });
    }

    /** A new trade of the signed request's merchant, store, terminal and operator. */
    private static PayStore.Trade open(PayStore store, StubServer.Call call, JsonObject[] signer) {
        PayStore.Trade trade = new PayStore.Trade();
        trade.pay_type = call.param("pay_type");
        trade.total_fee = Long.parseLong(call.param("total_fee"));
        trade.order_body = call.param("order_body");
        trade.merchant_no = call.param("merchant_no");
        trade.merchant_name = signer[0].get("merchant_name").getAsString();
        trade.store_id = signer[1].get("store_id").getAsString();
        trade.terminal_id = call.param("terminal_id");
        trade.operator_id = call.param("operator_id");
        trade.terminal_trace = call.param("terminal_trace");
        trade.terminal_time = call.param("terminal_time");
        return store.add(trade);
    }

    /** A refusal: of a request that no terminal signed (return_code "02"), or with the given message. */
    private static JsonObject refuse(JsonObject[] signer, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("return_code", signer == null ? "02" : "01");
        reply.addProperty("result_code", "02");
        reply.addProperty("return_msg", signer == null ? "签名错误" : msg);
        return reply;
    }

    private static JsonObject answer(PayStore.Trade trade, String msg) {
        return answer(trade, msg, trade.status);
    }

    private static JsonObject answer(PayStore.Trade trade, String msg, String result) {
        JsonObject reply = new JsonObject();
        reply.addProperty("return_code", "01");
        reply.addProperty("result_code", result);
        reply.addProperty("return_msg", msg);
        reply.addProperty("pay_type", trade.pay_type);
        reply.addProperty("merchant_name", trade.merchant_name);
        reply.addProperty("merchant_no", trade.merchant_no);
        reply.addProperty("terminal_id", trade.terminal_id);
        reply.addProperty("terminal_trace", trade.terminal_trace);
        reply.addProperty("terminal_time", trade.terminal_time);
        reply.addProperty("total_fee", String.valueOf(trade.total_fee));
        reply.addProperty("out_trade_no", trade.out_trade_no);
        reply.addProperty("end_time", trade.end_time == null ? null : new SimpleDateFormat("yyyyMMddHHmmss").format(trade.end_time));
        return reply;
    }
}
