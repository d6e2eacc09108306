/*
 * Part of the stand-in merchant backend (see StubServer): hot activities and their posters.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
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
        for (JsonElement e : hot.getAsJsonArray("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("activeurl").getAsString().isEmpty()) {
                server.route(a.get("activeurl").getAsString(), call -> new StubServer.Raw("text/html; charset=utf-8", page(a)));
            }
        }
        // Running activities (status 2) first, newest first; then the ended ones (status 3).
        server.route("lcsw/common/mobilewap/merchant/popuactive_all", call -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : hot.getAsJsonArray("activities")) {
                all.add(shown(server, e.getAsJsonObject()));
            }
            all.sort((x, y) -> x.get("status").getAsInt() != y.get("status").getAsInt()
                    ? x.get("status").getAsInt() - y.get("status").getAsInt()
                    : y.get("begintime").getAsString().compareTo(x.get("begintime").getAsString()));
            int size = hot.get("page_size").getAsInt();
            int page = Integer.parseInt(call.param("current_pageid"));
            JsonArray list = new JsonArray();
            for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) {
                list.add(all.get(i));
            }
            JsonObject reply = T0Api.reply(call, "01", "查询成功");
            reply.addProperty("total_size", all.size());
            reply.addProperty("total_page", (all.size() + size - 1) / size);
            reply.addProperty("current_pageid", page);
            reply.add("active_page", list);
            return reply;
        });
        server.route("lcsw/common/mobilewap/merchant/popuactive_one", call -> {
            for (JsonElement e : hot.getAsJsonArray("activities")) {
                if (e.getAsJsonObject().get("activeid").getAsString().equals(call.param("active_id"))) {
                    JsonObject reply = shown(server, e.getAsJsonObject());
                    for (Map.Entry<String, JsonElement> field : T0Api.reply(call, "01", "查询成功").entrySet()) {
                        reply.add(field.getKey(), field.getValue());
                    }
                    return reply;
                }
            }
            return T0Api.reply(call, "02", "活动不存在");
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

    private static byte[] page(JsonObject a) {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
                .append(a.get("headcontent").getAsString()).append("</title></head><body><h3>")
                .append(a.get("headcontent").getAsString()).append("</h3><p>")
                .append(a.get("begintime").getAsString()).append("-").append(a.get("endtime").getAsString()).append("</p>");
        for (int i = 1; i <= 5 && a.has("title" + i); i++) {
            html.append("<h4>").append(a.get("title" + i).getAsString()).append("</h4><p>")
                    .append(a.get("content" + i).getAsString()).append("</p>");
        }
        return html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
    }
}
