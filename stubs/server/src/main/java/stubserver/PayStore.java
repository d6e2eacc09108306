/*
 * Part of the stand-in merchant backend (see StubServer): the trades that the payment endpoints (PayApi) make, one
 * store per running server, which the trade list, refund, statistics and settlement endpoints read and update; and the
 * terminals' signature check that these endpoints share.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import okio.ByteString;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class PayStore {

    /**
     * One trade. Amounts are in fen. status: "01" paid, "02" failed, "03" waiting for the customer.
     * Change a trade only while holding the store's lock (synchronized (store) {...}).
     */
    public static final class Trade {
        public String out_trade_no;
        /** The channel: "010" WeChat, "020" Alipay, "060" QQ, "080" JD. */
        public String pay_type;
        public long total_fee;
        public String order_body;
        public String status;
        /** Refunded so far. */
        public long refund_fee;
        public String merchant_no;
        public String merchant_name;
        public String store_id;
        public String terminal_id;
        public String operator_id;
        /** The terminal's trace number and time (yyyyMMddHHmmss) of the request that made it. */
        public String terminal_trace;
        public String terminal_time;
        /** The customer's pay code (barcode pay), or null for a QR trade. */
        public String auth_no;
        /** When it was made, and when it was paid (null until then). */
        public Date time;
        public Date end_time;
    }

    private static final Map<StubServer, PayStore> STORES = new WeakHashMap<>();

    private final StubServer server;
    private final List<Trade> trades = new ArrayList<>();
    private int serial;

    private PayStore(StubServer server) {
        this.server = server;
    }

    /** The store of this server. */
    public static synchronized PayStore of(StubServer server) {
        return STORES.computeIfAbsent(server, PayStore::new);
    }

    /** All trades, newest first (a copy of the list; the trades themselves are shared). */
    public synchronized List<Trade> trades() {
        List<Trade> copy = new ArrayList<>(trades);
        java.util.Collections.reverse(copy);
        return copy;
    }

    public synchronized Trade find(String out_trade_no) {
        for (Trade trade : trades) {
            if (trade.out_trade_no.equals(out_trade_no)) {
                return trade;
            }
        }
        return null;
    }

    /** Keeps a new trade, giving it an out_trade_no and time when it has none. */
    public synchronized Trade add(Trade trade) {
        if (trade.time == null) {
            trade.time = new Date();
        }
        if (trade.out_trade_no == null) {
            trade.out_trade_no = new SimpleDateFormat("yyyyMMddHHmmss").format(trade.time) + String.format("%06d", ++serial);
        }
        trades.add(trade);
        return trade;
    }

    /**
     * The merchant, store and terminal (data file objects) that the request names with merchant_no and terminal_id,
     * when its key_sign is the MD5 of "name=value&..." over the given names in that order (an absent value as "null")
     * followed by "&access_token=" and the terminal's access_token, as the app's LcpaySign and KeySign compute it;
     * otherwise null.
     */
    public JsonObject[] signer(StubServer.Call call, String... names) throws Exception {
        StringBuilder text = new StringBuilder();
        for (String name : names) {
            text.append(text.length() == 0 ? "" : "&").append(name).append('=').append(call.param(name));
        }
        for (JsonElement m : server.data.getAsJsonArray("merchants")) {
            for (JsonElement s : m.getAsJsonObject().getAsJsonArray("stores")) {
                for (JsonElement t : s.getAsJsonObject().getAsJsonArray("terminals")) {
                    JsonObject terminal = t.getAsJsonObject();
                    if (m.getAsJsonObject().get("merchant_no").getAsString().equals(call.param("merchant_no"))
                            && terminal.get("terminal_id").getAsString().equals(call.param("terminal_id"))) {
                        String sign = md5(text + "&access_token=" + terminal.get("access_token").getAsString());
                        return sign.equalsIgnoreCase(call.param("key_sign"))
                                ? new JsonObject[]{m.getAsJsonObject(), s.getAsJsonObject(), terminal} : null;
                    }
                }
            }
        }
        return null;
    }

    /** 32 lower-case hex digits of the MD5 of the text's UTF-8 bytes. */
    public static String md5(String text) {
        return ByteString.encodeUtf8(text).md5().hex();
    }
}
