/*
 * Turns a JSON string into a summary of its shape, using Gson. Objects become LinkedHashMaps from
 * key to converted value, arrays become maps from position to converted element, and every leaf is
 * replaced by a type label. Numbers and booleans lose their values, strings keep only their
 * length, and JSON null becomes a label. Text that Gson cannot parse yields a fixed message
 * instead of an exception.
 */
package app.events;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.l_2;

import gw.t_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import mw.m_2;

import app.coroutines.b0_2;
import app.coroutines.u_2;

import sv.r0_2;
import sv.v_2;

public final class JsonValueConverter {
    public static final Companion INSTANCE = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(gw.k_2 defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Keys are the zero-based positions as Integer, built from (index, value) pairs in iteration
     * order.
     */
    private final Map convertArray(JsonArray arr) {
        ArrayList<u_2> arrayList = new ArrayList(v_2.z(arr, 10));
        int index = 0;
        for (JsonElement element : arr) {
            int nextIndex = index + 1;
            if (index < 0) {
                v_2.y();
            }
            t_2.d(element);
            arrayList.add(b0_2.a(Integer.valueOf(index), convertElement(element)));
            index = nextIndex;
        }
        return r0_2.s(arrayList);
    }

    /**
     * The checks run in the order primitive, object, array, null, and an element matching none of
     * them gets "value is Unknown". Nesting is handled by recursion through the convert methods,
     * one call per level.
     */
    private final Object convertElement(JsonElement element) {
        boolean isPrimitive = element.isJsonPrimitive();
        boolean isObject = element.isJsonObject();
        boolean isArray = element.isJsonArray();
        boolean isNull = element.isJsonNull();
        if (isPrimitive) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            t_2.f(primitive, "getAsJsonPrimitive(...)");
            return convertPrimitive(primitive);
        }
        if (isObject) {
            JsonObject object = element.getAsJsonObject();
            t_2.f(object, "getAsJsonObject(...)");
            return convertObject(object);
        }
        if (isArray) {
            JsonArray array = element.getAsJsonArray();
            t_2.f(array, "getAsJsonArray(...)");
            return convertArray(array);
        }
        if (isNull) {
            JsonNull jsonNull = element.getAsJsonNull();
            t_2.f(jsonNull, "getAsJsonNull(...)");
            return convertNull(jsonNull);
        }
        return "value is Unknown";
    }

    private final Object convertNull(JsonNull jsonNull) {
        return "value is null";
    }

    private final Map convertObject(JsonObject obj) {
        Set<Map.Entry<String, JsonElement>> entrySet = obj.entrySet();
        t_2.f(entrySet, "entrySet(...)");
        // Entries keep Gson's iteration order because the result is a LinkedHashMap.
        Map map = new LinkedHashMap(m_2.e(r0_2.e(v_2.z(entrySet, 10)), 16));
        for (Map.Entry<String, JsonElement> entry : entrySet) {
            t_2.d(entry);
            String key = entry.getKey();
            JsonElement value = entry.getValue();
            t_2.d(value);
            u_2 pair = b0_2.a(key, convertElement(value));
            map.put(pair.c(), pair.d());
        }
        return map;
    }

    private final Object convertPrimitive(JsonPrimitive primitive) {
        boolean isNumber = primitive.isNumber();
        boolean isBoolean = primitive.isBoolean();
        boolean isString = primitive.isString();
        if (isNumber) {
            return "value is Number";
        }
        if (isBoolean) {
            return "value is Boolean";
        }
        if (isString) {
            // For "xy" the value is v_2.r of "value is String" and "length = 2". The length counts
            // UTF-16 chars.
            return v_2.r(new String[]{"value is String", "length = " + primitive.getAsString().length()});
        }
        return "value is Unknown";
    }

    public final Object parseJsonString(String jsonString) {
        t_2.g(jsonString, "jsonString");
        try {
            // For example, {"a":"xy","b":[true]} gives a map where a holds the string summary and
            // b holds {0 → "value is Boolean"}.
            JsonElement element = JsonParser.parseString(jsonString);
            t_2.d(element);
            return convertElement(element);
        } catch (l_2 e) {
            return "Cannot parse JSON";
        }
    }
}
