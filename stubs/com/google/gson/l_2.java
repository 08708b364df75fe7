// Minified name of com.google.gson.JsonParseException: is the real type.
package com.google.gson;

public class l_2 extends JsonParseException {
    public l_2(String message) {
        super(message);
    }

    public l_2(String message, Throwable cause) {
        super(message, cause);
    }
}
