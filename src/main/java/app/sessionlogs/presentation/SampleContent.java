/*
 * Renders the session logs screen in a filled state: three fixed SessionLogItem rows, four table
 * columns, the EnableSync promotion and the common access state, with every callback a no-op. When
 * Compose does not allow a skip, the typed invoke builds the rows and columns afresh. It then
 * reads sixteen lambdas from the composer's remembered slots, creating each only on the first
 * pass, and hands everything to sessionLogsScreenContent. The rows and columns are not remembered,
 * so each non-skipped pass rebuilds them. SessionLogsComposables wraps INSTANCE as sampleContent
 * under key 695217332.
 */
package app.sessionlogs.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogsColumn;
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogsScreenPromotion;

import icons.HostIcon;
import app.logs.LogsAccessState;
import app.logs.SessionLogItem;
import app.logs.SessionLogItemBookmarkState;
import app.logs.SessionLogsTableData;
import app.logs.UserAccountState;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Screen content filled with three sample session logs; every callback does nothing.
final class SampleContent implements Function2 {
    /**
     * Shared stateless instance, wrapped once by SessionLogsComposables.
     */
    public static final SampleContent INSTANCE = new SampleContent();

    /**
     * Backs onDismissRequested. It returns the Kotlin Unit singleton so the wrapping Function0 has
     * an Object to return.
     */
    private static final Unit noopDismissRequested() {
        return Unit.INSTANCE;
    }

    /**
     * Backs onSettingsClicked. It captures no state, so the lambda cached for it stays valid on
     * every later pass.
     */
    private static final Unit noopSettingsClicked() {
        return Unit.INSTANCE;
    }

    /**
     * Backs onSubscribeClicked. It has no side effect and returns Unit.INSTANCE, never null.
     */
    private static final Unit noopSubscribeClicked() {
        return Unit.INSTANCE;
    }

    /**
     * Backs onChangeFontSizeClicked and leaves all state untouched.
     */
    private static final Unit noopChangeFontSizeClicked() {
        return Unit.INSTANCE;
    }

    /**
     * Backs onEnableSync. In this content a promotion object is passed as well, yet activating it
     * still runs only this no-op.
     */
    private static final Unit noopEnableSync() {
        return Unit.INSTANCE;
    }

    /**
     * First of seven import no-ops, backing onImportKnowHosts. The name is kept as spelled because
     * the lambda below refers to it.
     */
    private static final Unit noopImportKnowHosts() {
        return Unit.INSTANCE;
    }

    /**
     * Import no-op for hosts, called only by the onImportHosts lambda.
     */
    private static final Unit noopImportHosts() {
        return Unit.INSTANCE;
    }

    /**
     * Import no-op for scripts, called only by the onImportScripts lambda.
     */
    private static final Unit noopImportScripts() {
        return Unit.INSTANCE;
    }

    /**
     * Import no-op for snippets, called only by the onImportSnippets lambda.
     */
    private static final Unit noopImportSnippets() {
        return Unit.INSTANCE;
    }

    /**
     * Import no-op for tags, called only by the onImportTags lambda.
     */
    private static final Unit noopImportTags() {
        return Unit.INSTANCE;
    }

    /**
     * Import no-op for groups, called only by the onImportGroups lambda.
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
     * Backs onAllItemsRead. It takes no argument, and the three sample rows are left as they are.
     */
    private static final Unit noopAllItemsRead() {
        return Unit.INSTANCE;
    }

    /**
     * Row-menu body. checkNotNullParameter throws, naming it, if the row is null; any of the three
     * sample rows passes and is ignored.
     */
    private static final Unit noopRowMenu(SessionLogItem sessionLogItem) {
        Intrinsics.checkNotNullParameter(sessionLogItem, "it");
        return Unit.INSTANCE;
    }

    /**
     * Backs onRowSelect with the same null check; the selected row is not recorded.
     */
    private static final Unit noopRowSelect(SessionLogItem sessionLogItem) {
        Intrinsics.checkNotNullParameter(sessionLogItem, "it");
        return Unit.INSTANCE;
    }

    /**
     * Backs onRowDelete with the same null check; the sample list is not changed.
     */
    private static final Unit noopRowDelete(SessionLogItem sessionLogItem) {
        Intrinsics.checkNotNullParameter(sessionLogItem, "it");
        return Unit.INSTANCE;
    }

    /**
     * Untyped Function2 entry point. It casts to Composer, unboxes the Number to int and always
     * yields Unit. Wrong argument types throw ClassCastException.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Skip rule: the body runs unless the low two bits of $changed equal 2 and the composer is
     * skipping. Example: $changed = 2 while skipping jumps to the else branch, and 1 or 3 run the
     * body.
     */
    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            // Tracing is optional. The start here is matched by the end after the screen call,
            // inside the same branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(695217332, $changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$SessionLogsScreenContentKt.lambda$695217332.<anonymous> (SessionLogsScreenContent.kt:464)");
            }
            // One array holds the three rows and becomes the logs list. Ids 1, 2 and 3 are
            // distinct.
            Object[] objArr = new SessionLogItem[3];
            // Each row gets its own AccountData with a different avatar drawable. The leading 0L
            // and null are passed as given.
            UserAccountState.AccountData accountData = new UserAccountState.AccountData(0L, null, R.drawable.ic_simple_avatar_3, "anna@mail.example", "Anna Berg", "AB");
            // Each row uses a different HostIcon variant singleton, A, B or C, so all three
            // appear.
            HostIcon.HostIconVariantA hostIconVariantA = HostIcon.HostIconVariantA.INSTANCE;
            // The first row is NotBookmarked and the other two use Bookmarked, so both bookmark
            // state classes reach the screen.
            SessionLogItemBookmarkState.NotBookmarked notBookmarked = new SessionLogItemBookmarkState.NotBookmarked(true);
            // Argument order: id, account data, host icon, six display strings, then the bookmark
            // state. The second and sixth strings are the same in all three rows.
            SessionLogItem firstItem = new SessionLogItem(1L, accountData, hostIconVariantA, "Hostname", "SSH, username, tag", "24 Jul, 2025", "18:09 – 20:01", "MacBook Pro", "203.0.113.10", notBookmarked);
            objArr[0] = firstItem;
            // The second row is Bookmarked with a non-empty text.
            SessionLogItem secondItem = new SessionLogItem(2L, new UserAccountState.AccountData(0L, null, R.drawable.ic_simple_avatar_8, "nora@mail.example", "Nora Blake", "NB"), HostIcon.HostIconVariantB.INSTANCE, "LocalHost", "SSH, username, tag", "23 Jul, 2025", "23:50 – 05:05 (+1)", "MacBook Pro", "203.0.113.10", new SessionLogItemBookmarkState.Bookmarked(true, "Lorem ipsum dolor sit amet, consectetur adipiscing elit."));
            objArr[1] = secondItem;
            // The third row has id 3 and HostIconVariantC, and its Bookmarked text differs from
            // the second row's.
            SessionLogItem thirdItem = new SessionLogItem(3L, new UserAccountState.AccountData(0L, null, R.drawable.ic_simple_avatar_9, "omar@mail.example", "Omar Reed", "OR"), HostIcon.HostIconVariantC.INSTANCE, "SuseHost", "SSH, username, tag", "21 Jul, 2025", "14:00 – 15:00", "Windows XP", "203.0.113.10", new SessionLogItemBookmarkState.Bookmarked(true, ""));
            objArr[2] = thirdItem;
            // logs keeps the rows in array order, ids 1 then 2 then 3.
            List logs = CollectionsKt.listOf(objArr);
            // First of sixteen replace groups sharing key 1849434622. The composer matches them by
            // position, so each group must run on every pass in this order, or a cached lambda
            // reaches the wrong variable and its cast can fail.
            $composer.startReplaceGroup(1849434622);
            Object remembered = $composer.rememberedValue();
            // The Empty sentinel means the slot was never written. Only then is a lambda built and
            // stored, so later passes hand the callee the same object.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new Function0() {
                    @Override
                    public final Object invoke() {
                        Unit noopDismissRequested;
                        noopDismissRequested = SampleContent.noopDismissRequested();
                        return noopDismissRequested;
                    }
                };
                // Writes the new lambda into the current slot; skipping this call would rebuild it
                // every pass.
                $composer.updateRememberedValue(remembered);
            }
            Function0 onDismissRequested = (Function0) remembered;
            $composer.endReplaceGroup();
            // A non-null promotion is sent here, the EnableSync singleton, whereas the two empty
            // variants pass null.
            SessionLogsScreenPromotion.EnableSync enableSync = SessionLogsScreenPromotion.EnableSync.INSTANCE;
            // objArr now points at a new four-element array instead of being refilled, so the rows
            // already handed to listOf are not overwritten.
            objArr = new SessionLogsColumn[4];
            // Date and Saved are constructed on each pass, while User and Host are shared
            // singletons. Column order in the list is Date, User, Host, Saved.
            objArr[0] = new SessionLogsColumn.Date();
            objArr[1] = SessionLogsColumn.User.INSTANCE;
            objArr[2] = SessionLogsColumn.Host.INSTANCE;
            objArr[3] = new SessionLogsColumn.Saved();
            // Two-argument constructor, columns then rows, with no default mask. The empty
            // variants instead let the columns take their default.
            SessionLogsTableData sessionLogsTableData = new SessionLogsTableData(CollectionsKt.listOf(objArr), logs);
            LogsAccessState.Common common = LogsAccessState.Common.INSTANCE;
            // Second group, caching a Function1 because row callbacks receive the SessionLogItem
            // they act on.
            $composer.startReplaceGroup(1849434622);
            Object remembered2 = $composer.rememberedValue();
            if (remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        Unit noopRowMenu;
                        noopRowMenu = SampleContent.noopRowMenu((SessionLogItem) obj);
                        return noopRowMenu;
                    }
                };
                $composer.updateRememberedValue(remembered2);
            }
            // The cast holds because this slot was filled on the first pass by the Function1
            // created just above.
            Function1 onRowMenu = (Function1) remembered2;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1849434622);
            Object remembered3 = $composer.rememberedValue();
            if (remembered3 == Composer.Companion.getEmpty()) {
                remembered3 = new Function0() {
                    @Override
                    public final Object invoke() {
                        Unit noopSettingsClicked;
                        noopSettingsClicked = SampleContent.noopSettingsClicked();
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
                        noopSubscribeClicked = SampleContent.noopSubscribeClicked();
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
                        noopChangeFontSizeClicked = SampleContent.noopChangeFontSizeClicked();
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
                        noopEnableSync = SampleContent.noopEnableSync();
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
                        noopImportKnowHosts = SampleContent.noopImportKnowHosts();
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
                        noopImportHosts = SampleContent.noopImportHosts();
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
                        noopImportScripts = SampleContent.noopImportScripts();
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
                        noopImportSnippets = SampleContent.noopImportSnippets();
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
                        noopImportTags = SampleContent.noopImportTags();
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
                        noopImportGroups = SampleContent.noopImportGroups();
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
                        noopImportIdentities = SampleContent.noopImportIdentities();
                        return noopImportIdentities;
                    }
                };
                $composer.updateRememberedValue(remembered13);
            }
            Function0 onImportIdentities = (Function0) remembered13;
            $composer.endReplaceGroup();
            // Fourteenth group, for onRowSelect. The groups run in the same order in which the
            // callbacks appear in the screen call.
            $composer.startReplaceGroup(1849434622);
            Object remembered14 = $composer.rememberedValue();
            if (remembered14 == Composer.Companion.getEmpty()) {
                remembered14 = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        Unit noopRowSelect;
                        noopRowSelect = SampleContent.noopRowSelect((SessionLogItem) obj);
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
                        noopAllItemsRead = SampleContent.noopAllItemsRead();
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
                        noopRowDelete = SampleContent.noopRowDelete((SessionLogItem) obj);
                        return noopRowDelete;
                    }
                };
                $composer.updateRememberedValue(remembered16);
            }
            Function1 onRowDelete = (Function1) remembered16;
            $composer.endReplaceGroup();
            // Passes false for both leading flags, then the dismiss callback, the EnableSync
            // promotion, the table, the access state and the sixteen callbacks. The trailing
            // integers are Compose change and default bitmasks for this argument list and must be
            // revised whenever it changes.
            SessionLogsScreenContentKt.sessionLogsScreenContent(false, false, onDismissRequested, enableSync, sessionLogsTableData, common, onRowMenu, onSettingsClicked, onSubscribeClicked, onChangeFontSizeClicked, onEnableSync, onImportKnowHosts, onImportHosts, onImportScripts, onImportSnippets, onImportTags, onImportGroups, onImportIdentities, onRowSelect, onAllItemsRead, onRowDelete, null, $composer, 920322486, 920350134, 6, 2097152);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip path: the earlier output of this group is kept, and the sample data and slots
            // are not touched.
            $composer.skipToGroupEnd();
        }
    }
}
