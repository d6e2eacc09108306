// Stand-in for the Umeng Push SDK's UMessage, written for this project.
// It reads the fields the app uses from a push message JSON of the form
//   {"msg_id":"...", "display_type":"custom",
//    "body":{"title":"...", "text":"...", "img":"...", "custom":"..."},
//    "extra":{"msgtype":"...", "linkurl":"..."}}
// Missing strings are "", and a missing "extra" gives an empty map.
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class UMessage {

    public String title;
    public String text;
    public String img;
    public String custom;
    public Map<String, String> extra;

    public UMessage(JSONObject json) throws JSONException {
        JSONObject body = json.getJSONObject("body");
        title = body.optString("title", "");
        text = body.optString("text", "");
        img = body.optString("img", "");
        custom = body.optString("custom", "");
        extra = new LinkedHashMap<String, String>();
        JSONObject ex = json.optJSONObject("extra");
        if (ex != null) {
            Iterator<String> keys = ex.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                extra.put(key, ex.getString(key));
            }
        }
    }
}
