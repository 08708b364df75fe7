/*
 * Holds one shared wrapper for each list-screen lambda. Each wrapper is built once in a static
 * initializer by passing a content singleton to m_2.b with a numeric key. Callers reach only the
 * empty-result and spacer wrappers, through the two getters.
 */
package app.keychain;

import fw.p_2;
import fw.q_2;

import u1.m_2;

// Composable lambdas shared by the credentials selector list screen and its previews
public final class CredentialsSelectorListSingletons {
    public static final CredentialsSelectorListSingletons INSTANCE = new CredentialsSelectorListSingletons();
    /**
     * The key given to m_2.b matches the key that class passes to its own trace call. For example,
     * -1840057415 appears both here and inside EmptyItemContent.invoke.
     */
    private static q_2 emptyItemContent = m_2.b(-1840057415, false, EmptyItemContent.INSTANCE);
    private static q_2 spacerItemContent = m_2.b(1409825890, false, SpacerItemContent.INSTANCE);
    private static p_2 keyPickerContentC = m_2.b(-1844418891, false, KeyPickerScreenContentC.INSTANCE);
    private static p_2 keyPickerContentB = m_2.b(-1681468555, false, KeyPickerScreenContentB.INSTANCE);
    private static p_2 keyPickerContentA = m_2.b(-1198908442, false, KeyPickerScreenContentA.INSTANCE);

    public final q_2 getEmptyItemContent() {
        return emptyItemContent;
    }

    public final q_2 getSpacerItemContent() {
        return spacerItemContent;
    }
}
