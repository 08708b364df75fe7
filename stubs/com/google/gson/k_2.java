// Minified name of com.google.gson.JsonObject: wraps the real one.
package com.google.gson;

public final class k_2 extends h_2 {
    private final JsonObject object;

    k_2(JsonObject object) {
        super(object);
        this.object = object;
    }

    public static k_2 of(JsonObject object) {
        return object == null ? null : new k_2(object);
    }

    public JsonObject getObject() {
        return object;
    }

    /** addProperty */
    public void t(String property, Number value) {
        object.addProperty(property, value);
    }

    /** get */
    public h_2 v(String memberName) {
        // Each read makes a new wrapper, equal but not identical, unlike JsonObject.get.
        return h_2.of(object.get(memberName));
    }

    /** has */
    public boolean w(String memberName) {
        return object.has(memberName);
    }
}
