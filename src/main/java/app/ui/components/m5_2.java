package app.ui.components;

import kotlin.jvm.functions.Function3;

/**
 * Composes its content under the navigation suite type it is given: the content is called with
 * that type, boxed as f1.c0_2.
 */
public final class m5_2 {
    private m5_2() {
    }

    /** changed holds the type's slot in bits 1 to 3 and the content's in bits 4 to 6. */
    @SuppressWarnings("rawtypes")
    public static void b(String navigationSuiteType, Object content, Object composer, int changed) {
        ((Function3) content).invoke(f1.c0_2.of(navigationSuiteType), composer, changed & 14);
    }
}
