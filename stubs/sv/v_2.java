// Minified name of kotlin.collections.CollectionsKt: hands on to the real one.
package sv;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class v_2 {
    private v_2() {
    }

    /** flatten */
    public static <T> List<T> B(Iterable<? extends Iterable<? extends T>> iterables) {
        return CollectionsKt.flatten(iterables);
    }

    /** sortWith */
    public static <T> void D(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }

    /** minus(elements) */
    public static <T> List<T> D0(Iterable<? extends T> iterable, Iterable<? extends T> elements) {
        return CollectionsKt.minus(iterable, elements);
    }

    /** build (of a list builder) */
    public static <E> List<E> a(List<E> builder) {
        return CollectionsKt.build(builder);
    }

    /** createListBuilder */
    public static <E> List<E> c() {
        return CollectionsKt.createListBuilder();
    }

    /** toMutableList */
    public static <T> List<T> c1(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /** listOf(element) */
    public static <T> List<T> e(T element) {
        return CollectionsKt.listOf(element);
    }

    /** last */
    public static <T> T l0(Iterable<? extends T> iterable) {
        return CollectionsKt.last(iterable);
    }

    /** firstOrNull */
    public static <T> T n0(Iterable<? extends T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /** emptyList */
    public static <T> List<T> o() {
        return CollectionsKt.emptyList();
    }

    /** getOrNull */
    public static <T> T o0(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** getLastIndex */
    public static int q(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** listOf(elements) */
    @SafeVarargs
    public static <T> List<T> r(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** joinToString, with the $default mask of its optional parameters */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String v0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit,
            CharSequence truncated, Function1 transform, int mask, Object marker) {
        // The marker argument is ignored here, whereas Kotlin's generated joinToString$default
        // throws UnsupportedOperationException when the marker is not null.
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    /** throwIndexOverflow */
    public static void y() {
        CollectionsKt.throwIndexOverflow();
    }

    /** collectionSizeOrDefault */
    public static int z(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
