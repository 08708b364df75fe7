/*
 * A stateless singleton function that returns null for every item.
 */
package app.ui.components;

import fw.l_2;

public final class NullContentType implements l_2 {
    public static final NullContentType INSTANCE = new NullContentType();

    @Override
    public final Void invoke(Object it) {
        return null;
    }
}
