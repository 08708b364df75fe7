/*
 * Renders the session logs screen with an empty table and the logs-disabled-in-vaults access
 * state, with every callback a no-op. Its arguments to sessionLogsScreenContent differ from
 * EmptyContent's only in that access state and in the first trailing flag. The skip check, the
 * empty table and the sixteen remembered lambdas follow the same pattern. Each lambda is created
 * on the first composition, stored in its replace group and read back by position afterwards.
 * SessionLogsComposables wraps INSTANCE as selectableEmptyContent under key -522356172.
 */
package app.sessionlogs.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.logs.LogsAccessState;
import app.logs.SessionLogItem;
import app.logs.SessionLogsTableData;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Screen content without session logs while logs are disabled in vaults; every callback does nothing.
final class SelectableEmptyContent implements Function2 {
    /**
     * Stateless shared instance, wrapped once in SessionLogsComposables.
     */
    public static final SelectableEmptyContent INSTANCE = new SelectableEmptyContent();

    /**
     * Backs onDismissRequested. It returns Unit so the Function0 wrapper has an Object result, and
     * does nothing else.
     */
    private static final Unit noopDismissRequested() {
        return Unit.INSTANCE;
    }

    /**
     * Backs onSettingsClicked. It is static and capture-free, so the cached lambda never needs
     * replacing.
     */
    private static final Unit noopSettingsClicked() {
        return Unit.INSTANCE;
    }

    /**
     * Backs onSubscribeClicked and returns Unit.INSTANCE, never null.
     */
    private static final Unit noopSubscribeClicked() {
        return Unit.INSTANCE;
    }

    /**
     * Backs onChangeFontSizeClicked and changes no state.
     */
    private static final Unit noopChangeFontSizeClicked() {
        return Unit.INSTANCE;
    }

    /**
     * Backs onEnableSync. No promotion is passed in this content, but the argument is still
     * required.
     */
    private static final Unit noopEnableSync() {
        return Unit.INSTANCE;
    }

    /**
     * First of seven import no-ops, backing onImportKnowHosts, with the name kept as spelled.
     */
    private static final Unit noopImportKnowHosts() {
        return Unit.INSTANCE;
    }

    /**
     * Import no-op for hosts, reached only through its remembered lambda.
     */
    private static final Unit noopImportHosts() {
        return Unit.INSTANCE;
    }

    /**
     * Import no-op for scripts, reached only through onImportScripts.
     */
    private static final Unit noopImportScripts() {
        return Unit.INSTANCE;
    }

    /**
     * Import no-op for snippets, reached only through onImportSnippets.
     */
    private static final Unit noopImportSnippets() {
        return Unit.INSTANCE;
    }

    /**
     * Import no-op for tags, reached only through onImportTags.
     */
    private static final Unit noopImportTags() {
        return Unit.INSTANCE;
    }

    /**
     * Import no-op for groups, reached only through onImportGroups.
     */
    private static final Unit noopImportGroups() {
        return Unit.INSTANCE;
    }

    /**
     * Import no-op for identities, the last of the seven.
     */
    private static final Unit noopImportIdentities() {
        return Unit.INSTANCE;
    }

    /**
     * Backs onAllItemsRead. It takes no argument, unlike the row callbacks below.
     */
    private static final Unit noopAllItemsRead() {
        return Unit.INSTANCE;
    }

    /**
     * Row-menu body. A null SessionLogItem makes checkNotNullParameter throw with the name it; any
     * other row is ignored.
     */
    private static final Unit noopRowMenu(SessionLogItem sessionLogItem) {
        Intrinsics.checkNotNullParameter(sessionLogItem, "it");
        return Unit.INSTANCE;
    }

    /**
     * Backs onRowSelect with the same null check and no effect.
     */
    private static final Unit noopRowSelect(SessionLogItem sessionLogItem) {
        Intrinsics.checkNotNullParameter(sessionLogItem, "it");
        return Unit.INSTANCE;
    }

    /**
     * Backs onRowDelete with the same null check; nothing is deleted.
     */
    private static final Unit noopRowDelete(SessionLogItem sessionLogItem) {
        Intrinsics.checkNotNullParameter(sessionLogItem, "it");
        return Unit.INSTANCE;
    }

    /**
     * Untyped Function2 entry point. It casts to Composer, unboxes the Number to int and returns
     * Unit. Other argument types throw ClassCastException.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The body runs unless the low two bits of $changed equal 2 and the composer reports skipping.
     * Example: $changed = 2 while skipping takes the else branch, and $changed = 0 always
     * composes.
     */
    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            // Trace start, written only while tracing is active and closed after the screen call
            // within this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-522356172, $changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$SessionLogsScreenContentKt.lambda$-522356172.<anonymous> (SessionLogsScreenContent.kt:604)");
            }
            // Fresh empty row list for each non-skipped pass; unlike the callbacks, it is not
            // cached.
            List emptyList = CollectionsKt.emptyList();
            // First of sixteen replace groups with the shared key 1849434622. Because the composer
            // tells them apart only by order, every group must run on each pass in this sequence,
            // or a cached lambda ends up under the wrong cast.
            $composer.startReplaceGroup(1849434622);
            Object remembered = $composer.rememberedValue();
            // The Empty sentinel marks an unwritten slot. Only then is a lambda created, so later
            // passes pass the callee an identical object.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new Function0() {
                    @Override
                    public final Object invoke() {
                        Unit noopDismissRequested;
                        noopDismissRequested = SelectableEmptyContent.noopDismissRequested();
                        return noopDismissRequested;
                    }
                };
                // Saves the lambda into this slot; without the write, a new lambda would be built
                // each pass.
                $composer.updateRememberedValue(remembered);
            }
            Function0 onDismissRequested = (Function0) remembered;
            $composer.endReplaceGroup();
            // Default-argument constructor: mask 1 sets only bit 0, so the null first argument
            // becomes its default. The trailing null is the marker parameter.
            SessionLogsTableData sessionLogsTableData = new SessionLogsTableData(null, emptyList, 1, null);
            // A new LogsDisabledInVaults built with true on every non-skipped pass. This access
            // state is the only argument that separates this content from EmptyContent's.
            LogsAccessState.LogsDisabledInVaults logsDisabledInVaults = new LogsAccessState.LogsDisabledInVaults(true);
            // Second group, holding a Function1 because row callbacks take the affected
            // SessionLogItem.
            $composer.startReplaceGroup(1849434622);
            Object remembered2 = $composer.rememberedValue();
            if (remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        Unit noopRowMenu;
                        noopRowMenu = SelectableEmptyContent.noopRowMenu((SessionLogItem) obj);
                        return noopRowMenu;
                    }
                };
                $composer.updateRememberedValue(remembered2);
            }
            // The cast holds because this slot was filled on the first pass by the Function1 just
            // above.
            Function1 onRowMenu = (Function1) remembered2;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1849434622);
            Object remembered3 = $composer.rememberedValue();
            if (remembered3 == Composer.Companion.getEmpty()) {
                remembered3 = new Function0() {
                    @Override
                    public final Object invoke() {
                        Unit noopSettingsClicked;
                        noopSettingsClicked = SelectableEmptyContent.noopSettingsClicked();
                        return noopSettingsClicked;
                    }
                };
                $composer.updateRememberedValue(remembered3);
            }
            Function0 onSettingsClicked = (Function0) remembered3;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1849434622);
            Object remembered4 = $composer.rememberedValue();
            if (remembered4 == Composer.Companion.getEmpty()) {
                remembered4 = new Function0() {
                    @Override
                    public final Object invoke() {
                        Unit noopSubscribeClicked;
                        noopSubscribeClicked = SelectableEmptyContent.noopSubscribeClicked();
                        return noopSubscribeClicked;
                    }
                };
                $composer.updateRememberedValue(remembered4);
            }
            Function0 onSubscribeClicked = (Function0) remembered4;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1849434622);
            Object remembered5 = $composer.rememberedValue();
            if (remembered5 == Composer.Companion.getEmpty()) {
                remembered5 = new Function0() {
                    @Override
                    public final Object invoke() {
                        Unit noopChangeFontSizeClicked;
                        noopChangeFontSizeClicked = SelectableEmptyContent.noopChangeFontSizeClicked();
                        return noopChangeFontSizeClicked;
                    }
                };
                $composer.updateRememberedValue(remembered5);
            }
            Function0 onChangeFontSizeClicked = (Function0) remembered5;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1849434622);
            Object remembered6 = $composer.rememberedValue();
            if (remembered6 == Composer.Companion.getEmpty()) {
                remembered6 = new Function0() {
                    @Override
                    public final Object invoke() {
                        Unit noopEnableSync;
                        noopEnableSync = SelectableEmptyContent.noopEnableSync();
                        return noopEnableSync;
                    }
                };
                $composer.updateRememberedValue(remembered6);
            }
            Function0 onEnableSync = (Function0) remembered6;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1849434622);
            Object remembered7 = $composer.rememberedValue();
            if (remembered7 == Composer.Companion.getEmpty()) {
                remembered7 = new Function0() {
                    @Override
                    public final Object invoke() {
                        Unit noopImportKnowHosts;
                        noopImportKnowHosts = SelectableEmptyContent.noopImportKnowHosts();
                        return noopImportKnowHosts;
                    }
                };
                $composer.updateRememberedValue(remembered7);
            }
            Function0 onImportKnowHosts = (Function0) remembered7;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1849434622);
            Object remembered8 = $composer.rememberedValue();
            if (remembered8 == Composer.Companion.getEmpty()) {
                remembered8 = new Function0() {
                    @Override
                    public final Object invoke() {
                        Unit noopImportHosts;
                        noopImportHosts = SelectableEmptyContent.noopImportHosts();
                        return noopImportHosts;
                    }
                };
                $composer.updateRememberedValue(remembered8);
            }
            Function0 onImportHosts = (Function0) remembered8;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1849434622);
            Object remembered9 = $composer.rememberedValue();
            if (remembered9 == Composer.Companion.getEmpty()) {
                remembered9 = new Function0() {
                    @Override
                    public final Object invoke() {
                        Unit noopImportScripts;
                        noopImportScripts = SelectableEmptyContent.noopImportScripts();
                        return noopImportScripts;
                    }
                };
                $composer.updateRememberedValue(remembered9);
            }
            Function0 onImportScripts = (Function0) remembered9;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1849434622);
            Object remembered10 = $composer.rememberedValue();
            if (remembered10 == Composer.Companion.getEmpty()) {
                remembered10 = new Function0() {
                    @Override
                    public final Object invoke() {
                        Unit noopImportSnippets;
                        noopImportSnippets = SelectableEmptyContent.noopImportSnippets();
                        return noopImportSnippets;
                    }
                };
                $composer.updateRememberedValue(remembered10);
            }
            Function0 onImportSnippets = (Function0) remembered10;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1849434622);
            Object remembered11 = $composer.rememberedValue();
            if (remembered11 == Composer.Companion.getEmpty()) {
                remembered11 = new Function0() {
                    @Override
                    public final Object invoke() {
                        Unit noopImportTags;
                        noopImportTags = SelectableEmptyContent.noopImportTags();
                        return noopImportTags;
                    }
                };
                $composer.updateRememberedValue(remembered11);
            }
            Function0 onImportTags = (Function0) remembered11;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1849434622);
            Object remembered12 = $composer.rememberedValue();
            if (remembered12 == Composer.Companion.getEmpty()) {
                remembered12 = new Function0() {
                    @Override
                    public final Object invoke() {
                        Unit noopImportGroups;
                        noopImportGroups = SelectableEmptyContent.noopImportGroups();
                        return noopImportGroups;
                    }
                };
                $composer.updateRememberedValue(remembered12);
            }
            Function0 onImportGroups = (Function0) remembered12;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1849434622);
            Object remembered13 = $composer.rememberedValue();
            if (remembered13 == Composer.Companion.getEmpty()) {
                remembered13 = new Function0() {
                    @Override
                    public final Object invoke() {
                        Unit noopImportIdentities;
                        noopImportIdentities = SelectableEmptyContent.noopImportIdentities();
                        return noopImportIdentities;
                    }
                };
                $composer.updateRememberedValue(remembered13);
            }
            Function0 onImportIdentities = (Function0) remembered13;
            $composer.endReplaceGroup();
            // Fourteenth group, caching onRowSelect, in the same order as the callbacks in the
            // screen call.
            $composer.startReplaceGroup(1849434622);
            Object remembered14 = $composer.rememberedValue();
            if (remembered14 == Composer.Companion.getEmpty()) {
                remembered14 = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        Unit noopRowSelect;
                        noopRowSelect = SelectableEmptyContent.noopRowSelect((SessionLogItem) obj);
                        return noopRowSelect;
                    }
                };
                $composer.updateRememberedValue(remembered14);
            }
            Function1 onRowSelect = (Function1) remembered14;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1849434622);
            Object remembered15 = $composer.rememberedValue();
            if (remembered15 == Composer.Companion.getEmpty()) {
                remembered15 = new Function0() {
                    @Override
                    public final Object invoke() {
                        Unit noopAllItemsRead;
                        noopAllItemsRead = SelectableEmptyContent.noopAllItemsRead();
                        return noopAllItemsRead;
                    }
                };
                $composer.updateRememberedValue(remembered15);
            }
            Function0 onAllItemsRead = (Function0) remembered15;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1849434622);
            Object remembered16 = $composer.rememberedValue();
            if (remembered16 == Composer.Companion.getEmpty()) {
                remembered16 = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        Unit noopRowDelete;
                        noopRowDelete = SelectableEmptyContent.noopRowDelete((SessionLogItem) obj);
                        return noopRowDelete;
                    }
                };
                $composer.updateRememberedValue(remembered16);
            }
            Function1 onRowDelete = (Function1) remembered16;
            $composer.endReplaceGroup();
            // Passes false for both leading flags and a null promotion, then the empty table, the
            // disabled-in-vaults state and the sixteen callbacks. The trailing change and default
            // bitmasks must be revised whenever these arguments change.
            SessionLogsScreenContentKt.sessionLogsScreenContent(false, false, onDismissRequested, null, sessionLogsTableData, logsDisabledInVaults, onRowMenu, onSettingsClicked, onSubscribeClicked, onChangeFontSizeClicked, onEnableSync, onImportKnowHosts, onImportHosts, onImportScripts, onImportSnippets, onImportTags, onImportGroups, onImportIdentities, onRowSelect, onAllItemsRead, onRowDelete, null, $composer, 920153526, 920350134, 6, 2097152);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip path: the earlier output is kept, and no slot is read or written.
            $composer.skipToGroupEnd();
        }
    }
}
