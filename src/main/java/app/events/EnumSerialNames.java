/*
 * Lazy per-class cache that maps enum constants to the serial names given by their o_2 annotation,
 * and maps those names back again. Each lookup checks its own map for the enum class. A miss runs
 * cacheEnumConstants, which fills all three maps for that class at once, so later lookups of any
 * kind skip reflection. The maps are static and keyed by Class.
 */
package app.events;

import ex.o_2;

import gw.t_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import mw.m_2;

import app.coroutines.b0_2;
import app.coroutines.m0_2;
import app.coroutines.u_2;

import sv.r0_2;
import sv.v_2;

public final class EnumSerialNames {
    public static final EnumSerialNames INSTANCE = new EnumSerialNames();
    /**
     * Maps each Class to a map from constant to serial name, holding only annotated constants.
     */
    private static final Map enumToSerial = new LinkedHashMap();
    /**
     * Maps each Class to a map from Enum.name() to constant, covering every constant.
     */
    private static final Map enumNameToEnum = new LinkedHashMap();
    /**
     * Maps each Class to a map from serial name to constant, the inverse of enumToSerial.
     */
    private static final Map serialToEnum = new LinkedHashMap();
    public static final int DEFAULT_CAPACITY = 8;

    private EnumSerialNames() {
    }

    // Reads the serial-name annotation of every constant and fills the three lookup maps for the class.
    private final void cacheEnumConstants(Class cls) {
        try {
            Object[] enumConstants = cls.getEnumConstants();
            t_2.d(enumConstants);
            Enum[] constants = (Enum[]) enumConstants;
            ArrayList pairs = new ArrayList();
            // The annotation is read from the public field backing each constant. If getField
            // throws the checked NoSuchFieldException, the catch below rethrows it unchanged.
            for (Enum constant : constants) {
                t_2.d(constant);
                Class declaringClass = constant.getDeclaringClass();
                t_2.f(declaringClass, "getDeclaringClass(...)");
                o_2 annotation = declaringClass.getField(constant.name()).getAnnotation(o_2.class);
                u_2 pair = null;
                String enumSerialName;
                if (annotation != null) {
                    enumSerialName = annotation.value();
                } else {
                    enumSerialName = null;
                }
                // Constants without the annotation produce no pair, so they are absent from both
                // serial-name maps.
                if (enumSerialName != null) {
                    pair = b0_2.a(constant, enumSerialName);
                }
                if (pair != null) {
                    pairs.add(pair);
                }
            }
            Map map = enumToSerial;
            map.put(cls, r0_2.s(pairs));
            Map map2 = enumNameToEnum;
            Map linkedHashMap = new LinkedHashMap(m_2.e(r0_2.e(constants.length), 16));
            for (Enum constant : constants) {
                linkedHashMap.put(constant.name(), constant);
            }
            map2.put(cls, linkedHashMap);
            Map map3 = serialToEnum;
            Map linkedHashMap2 = new LinkedHashMap(m_2.e(r0_2.e(v_2.z(pairs, 10)), 16));
            for (Object item : pairs) {
                u_2 pair = (u_2) item;
                u_2 swapped = b0_2.a(pair.d(), pair.c());
                // If two constants share a serial name, the later one in declaration order
                // overwrites the earlier one in this map.
                linkedHashMap2.put(swapped.c(), swapped.d());
            }
            map3.put(cls, linkedHashMap2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Enum getEnumByName(Class declaringClass, String enumName) {
        t_2.g(declaringClass, "declaringClass");
        t_2.g(enumName, "serialName");
        Map map = enumNameToEnum;
        if (map.get(declaringClass) == null) {
            cacheEnumConstants(declaringClass);
            m0_2 unit = m0_2.a;
        }
        Object obj = map.get(declaringClass);
        t_2.d(obj);
        // The lookup is exact and case-sensitive, and an unknown name returns null rather than
        // throwing.
        return (Enum) ((Map) obj).get(enumName);
    }

    public final Enum getEnumBySerialName(Class declaringClass, String serialName) {
        t_2.g(declaringClass, "declaringClass");
        t_2.g(serialName, "serialName");
        Map map = serialToEnum;
        if (map.get(declaringClass) == null) {
            cacheEnumConstants(declaringClass);
            m0_2 unit = m0_2.a;
        }
        Object obj = map.get(declaringClass);
        t_2.d(obj);
        // A serial name that no constant declares returns null.
        return (Enum) ((Map) obj).get(serialName);
    }

    public final String getSerialName(Enum enumToResolve) {
        t_2.g(enumToResolve, "enum");
        Class declaringClass = enumToResolve.getDeclaringClass();
        t_2.f(declaringClass, "getDeclaringClass(...)");
        Map map = enumToSerial;
        if (map.get(declaringClass) == null) {
            cacheEnumConstants(declaringClass);
            m0_2 unit = m0_2.a;
        }
        Object obj = map.get(declaringClass);
        t_2.d(obj);
        // Returns null for a constant that carries no serial-name annotation.
        return (String) ((Map) obj).get(enumToResolve);
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because of erasure, so checked throwables pass through. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end the
        // branch.
        throw (T) thrown;
    }
}
