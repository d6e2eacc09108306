/*
 * Part of the stand-in merchant backend (see StubServer): hot activities and their posters.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class HotApi {

    private HotApi() {
    }

    static void register(StubServer server) {
        JsonObject hot = server.data.getAsJsonObject("hot");
        for (Map.Entry<String, JsonElement> image : hot.getAsJsonObject("images").entrySet()) {
            byte[] png = Base64.getDecoder().decode(image.getValue().getAsString());
            server.route(image.getKey(), call -> new StubServer.Raw("image/png", png));
        }
        // An unknown merchant is refused; else running activities (status 2) first, newest first, then the ended ones (status 3).
        server.route("lcsw/common/mobilewap/merchant/popuactive_all", call -> {
            boolean known = false;
            for (JsonElement m : server.data.getAsJsonArray("merchants")) {
                known |= m.getAsJsonObject().get("merchant_no").getAsString().equals(call.param("merchant_no"));
            }
            if (!known) {
                return T0Api.reply("02", "商户不存在");
            }
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : hot.getAsJsonArray("activities")) {
                all.add(shown(server, e.getAsJsonObject()));
            }
            all.sort((x, y) -> x.get("status").getAsInt() != y.get("status").getAsInt()
                    ? x.get("status").getAsInt() - y.get("status").getAsInt()
                    : y.get("begintime").getAsString().compareTo(x.get("begintime").getAsString()));
            JsonObject reply = T0Api.reply("01", "查询成功");
            reply.add("active_page", TradeApi.page(all, call.param("current_pageid")));
            return reply;
        });
        server.route("lcsw/common/mobilewap/merchant/popuactive_one", call -> {
            for (JsonElement e : hot.getAsJsonArray("activities")) {
                if (e.getAsJsonObject().get("activeid").getAsString().equals(call.param("active_id"))) {
                    JsonObject reply = shown(server, e.getAsJsonObject());
                    for (Map.Entry<String, JsonElement> field : T0Api.reply("01", "查询成功").entrySet()) {
                        reply.add(field.getKey(), field.getValue());
                    }
                    return reply;
                }
            }
            return T0Api.reply("02", "活动不存在");
        });
    }

    /** The activity as the app gets it: the stand-in's own addresses and the status of today. */
    private static JsonObject shown(StubServer server, JsonObject activity) {
        JsonObject a = activity.deepCopy();
        for (String url : new String[]{"headimg", "posterimg", "activeurl"}) {
            if (a.has(url) && !a.get(url).getAsString().isEmpty()) {
                a.addProperty(url, server.url() + a.get(url).getAsString());
            }
        }
        String today = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
        a.addProperty("status", a.get("endtime").getAsString().compareTo(today) < 0 ? 3 : 2);
        return a;
    }
}
