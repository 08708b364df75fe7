/*
 * Holds four composable lambdas, built once when the class loads, each wrapping a stateless
 * singleton. Three of them are the "Set" and "Cancel" button labels and the "Set Session Logs
 * promotion" title. The fourth shows setSessionLogsPromotionDialog with a fixed loaded
 * ENABLE_SHARING state and callbacks that do nothing. The fields are static and are assigned only
 * in the static initializer, so every caller gets the same lambda objects. Each Content checks its
 * change flags and skips when the composer allows it. Otherwise it emits a single Text or the
 * dialog.
 */
package app.sessionlogs.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import material.Text;

import app.coroutines.Unit;

import com.server.auditor.ssh.client.ui.sessionlogs.domain.PromoDialogState;
import com.server.auditor.ssh.client.ui.sessionlogs.domain.SessionLogsPromoBannerRepository;

import functions.Action0;
import functions.Action1;
import functions.Action2;
import functions.Action3;

import gw.Intrinsics;

import runtime.ComposableLambdas;

import androidx.compose.foundation.layout.RowScope;

public final class SessionLogsPromotionDialogSingletons {

    /**
     * Shared instance used to reach the getters. The fields are static, so every instance returns
     * the same objects.
     */
    public static final SessionLogsPromotionDialogSingletons instance = new SessionLogsPromotionDialogSingletons();
    private static Action3 setButtonContent;
    private static Action3 cancelButtonContent;
    private static Action2 titleContent;
    private static Action2 enableSharingDialogContent;

    public SessionLogsPromotionDialogSingletons() {
    }

    public final Action2 getTitleContent() {
        return titleContent;
    }

    public final Action3 getSetButton() {
        return setButtonContent;
    }

    public final Action3 getCancelButton() {
        return cancelButtonContent;
    }

    static {
        // Each wrapper gets a fixed key number and wraps one of the nested singletons, which
        // capture no state.
        setButtonContent = ComposableLambdas.composableLambdaInstance(-1928004239, false, SetButtonContent.instance);
        cancelButtonContent = ComposableLambdas.composableLambdaInstance(2097797679, false, CancelButtonContent.instance);
        titleContent = ComposableLambdas.composableLambdaInstance(-1923570944, false, TitleContent.instance);
        enableSharingDialogContent = ComposableLambdas.composableLambdaInstance(-1919692310, false, EnableSharingDialogContent.instance);
    }

    private static final class SetButtonContent implements Action3 {

        public static final SetButtonContent instance = new SetButtonContent();

        /**
         * Runs with a row scope receiver, which must not be null. In this three-argument form the
         * skip test masks with 17: bit 16 set and bit 1 clear in $changed mean nothing changed.
         */
        public void Content(RowScope $this$TermiusButton, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$TermiusButton, "$this$TermiusButton");
            if ((($changed & 17) ^ 16) == 0 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1928004239, $changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$SetSessionLogsPromotionDialogKt.lambda$-1928004239.<anonymous> (SetSessionLogsPromotionDialog.kt:55)");
                }

                Text.text("Set", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            Content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
            return Unit.INSTANCE;
        }
    }

    private static final class CancelButtonContent implements Action3 {

        public static final CancelButtonContent instance = new CancelButtonContent();

        /**
         * Uses the same flag test and text call as the Set label. Only the string differs.
         */
        public void Content(RowScope $this$TermiusButton, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$TermiusButton, "$this$TermiusButton");
            if ((($changed & 17) ^ 16) == 0 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2097797679, $changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$SetSessionLogsPromotionDialogKt.lambda$2097797679.<anonymous> (SetSessionLogsPromotionDialog.kt:62)");
                }

                Text.text("Cancel", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            Content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
            return Unit.INSTANCE;
        }
    }

    private static final class TitleContent implements Action2 {

        public static final TitleContent instance = new TitleContent();

        /**
         * With no parameters of its own, only the low two bits of $changed matter. Bit 2 set and
         * bit 1 clear let it skip.
         */
        public void Content(Composer $composer, int $changed) {
            if ((($changed & 3) ^ 2) == 0 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1923570944, $changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$SetSessionLogsPromotionDialogKt.lambda$-1923570944.<anonymous> (SetSessionLogsPromotionDialog.kt:66)");
                }

                Text.text("Set Session Logs promotion", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            Content((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Renders the promotion dialog from a fixed state with inert callbacks, so the dialog appears
     * with no selection or dismiss logic behind it.
     */
    private static final class EnableSharingDialogContent implements Action2 {

        public static final EnableSharingDialogContent instance = new EnableSharingDialogContent();

        /**
         * Both handlers ignore any input and return Unit, so selecting a type or dismissing has no
         * effect.
         */
        private static final Unit _get_enableSharingDialogContent_$lambda$1$lambda$0(SessionLogsPromoBannerRepository.SessionLogsPromoBannerType it) {
            return Unit.INSTANCE;
        }

        private static final Unit _get_enableSharingDialogContent_$lambda$3$lambda$2() {
            return Unit.INSTANCE;
        }

        public void Content(Composer $composer, int $changed) {
            if ((($changed & 3) ^ 2) == 0 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1919692310, $changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.ComposableSingletons$SetSessionLogsPromotionDialogKt.lambda$-1919692310.<anonymous> (SetSessionLogsPromotionDialog.kt:104)");
                }

                // A new Loaded state is built on every run that is not skipped. Unlike the
                // callbacks below, it is not remembered.
                PromoDialogState.Loaded state = new PromoDialogState.Loaded(SessionLogsPromoBannerRepository.SessionLogsPromoBannerType.ENABLE_SHARING);
                // These remember blocks have no keys. Each lambda is created only when the slot
                // holds the empty marker, on first composition, and is reused after that.
                $composer.startReplaceGroup(1849434622);
                Object remembered = $composer.rememberedValue();
                Composer.Companion companion;
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Action1) (it -> _get_enableSharingDialogContent_$lambda$1$lambda$0((SessionLogsPromoBannerRepository.SessionLogsPromoBannerType) it));
                    $composer.updateRememberedValue(remembered);
                }

                Action1 onTypeSelected = (Action1) remembered;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(1849434622);
                remembered = $composer.rememberedValue();
                companion = Composer.Companion;
                if (remembered == companion.getEmpty()) {
                    remembered = (Action0) (() -> _get_enableSharingDialogContent_$lambda$3$lambda$2());
                    $composer.updateRememberedValue(remembered);
                }

                Action0 onDismiss = (Action0) remembered;
                $composer.endReplaceGroup();
                // The same callback objects are passed on every run, so the dialog sees unchanged
                // instances across recompositions.
                SetSessionLogsPromotionDialogKt.setSessionLogsPromotionDialog(state, onTypeSelected, onDismiss, $composer, 432);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            Content((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }
    }
}
