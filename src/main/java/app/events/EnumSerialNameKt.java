/*
 * Extension-style shortcut to EnumSerialNames.getSerialName for any enum constant.
 */
package app.events;

import gw.t_2;

public abstract class EnumSerialNameKt {
    public static final String getSerialName(Enum enumValue) {
        t_2.g(enumValue, "<this>");
        return EnumSerialNames.INSTANCE.getSerialName(enumValue);
    }
}
