// Minified name of com.google.gson.JsonElement: wraps the real one.
package com.google.gson;

/**
 * Unlike the abstract JsonElement, this class is concrete and can be built directly in its
 * package.
 */
public class h_2 {
    private final JsonElement element;

    h_2(JsonElement element) {
        this.element = element;
    }

    public static h_2 of(JsonElement element) {
        if (element == null) {
            return null;
        }
        return element instanceof JsonObject ? new k_2((JsonObject) element) : new h_2(element);
    }

    public JsonElement getElement() {
        return element;
    }

    /** getAsString */
    public String n() {
        return element.getAsString();
    }

    /** isJsonPrimitive */
    public boolean r() {
        return element.isJsonPrimitive();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && ((h_2) other).element.equals(element);
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
