/*
 * Builds four composable lambda wrappers once, during class initialization, around the stateless
 * singletons. Each wrapper uses the key that its body reports to traceEventStart, and tracked is
 * false for all four.
 */
package app.sessionlogs.presentation;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Holds the composable lambda singletons of the session logs screen.
public final class SessionLogsComposables {
    public static final SessionLogsComposables INSTANCE = new SessionLogsComposables();

    private static Function3 spacerContent = ComposableLambdaKt.composableLambdaInstance(2049444818, false, ItemSpacer.INSTANCE);

    private static Function2 sampleContent = ComposableLambdaKt.composableLambdaInstance(695217332, false, SampleContent.INSTANCE);

    private static Function2 emptyContent = ComposableLambdaKt.composableLambdaInstance(-294810728, false, EmptyContent.INSTANCE);

    private static Function2 selectableEmptyContent = ComposableLambdaKt.composableLambdaInstance(-522356172, false, SelectableEmptyContent.INSTANCE);

    /**
     * Returns the same wrapper on every call; the static initializer creates it.
     */
    public final Function3 getSpacerContent() {
        return spacerContent;
    }
}
