// Part of the app's replacement server (stands in for the wallet backend the app calls):
// the map builder the endpoints use for reply objects, and the Gson that writes the replies and
// reads JSON requests. Objects are maps, arrays lists.
package com.zalrefen.lpnt.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Json {

    /** Writes numbers as plain decimal text: 0.0005 stays "0.0005", never "5.0E-4". */
    static final Gson GSON = new GsonBuilder().serializeNulls()
            .registerTypeAdapter(Double.class, (JsonSerializer<Double>) (d, type, context) ->
                    new JsonPrimitive(new BigDecimal(new BigDecimal(d.toString()).stripTrailingZeros().toPlainString())))
            .create();

    private Json() {
    }

    /** Builds an object from key, value pairs: obj("a", 1, "b", "x"). */
    public static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
