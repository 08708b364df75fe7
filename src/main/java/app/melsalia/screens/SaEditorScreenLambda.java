/*
 * Renders a preview of the editor screen in which only usernameValue and passwordValue have first
 * components, "sa" and "pass". The remaining settings match the empty preview. Content passes the
 * same two strings again as the sixth and seventh arguments of
 * MelsaLiaParametersEditorScreenKt.screenContent, together with seven no-op callbacks held in
 * remembered slots. invoke unboxes the flags and delegates to Content.
 */
package app.melsalia.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.server.auditor.ssh.client.ui.sshid.data.SshIdParametersFieldValue;
import com.server.auditor.ssh.client.ui.sshid.data.SshIdSettingsData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sv.v_2;

/**
 * No state is kept, so one shared instance is enough; ComposableSingletons registers it under key
 * 1231829705.
 */
final class SaEditorScreenLambda implements Function2 {
    public static final SaEditorScreenLambda instance = new SaEditorScreenLambda();

    /**
     * Each helper returns Unit.INSTANCE without reading its argument, so every callback handed to
     * the screen is inert.
     */
    private static final Unit ignoreFirstAction() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreThirdText(String it) {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreFlag(boolean it) {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreSecondAction() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreThirdAction() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreFirstText(String it) {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreSecondText(String it) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int changed) {
        // Skipping applies only when the low two bits of changed equal 2 and the composer agrees.
        // A value such as 1 or 3 always recomposes.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace section is opened only while tracing is active and is closed by the matching
        // check at the end.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1231829705, changed, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.ComposableSingletons$MelsaLiaParametersEditorScreenKt.lambda$1231829705.<anonymous> (MelsaLiaParametersEditorScreen.kt:777)");
        }
        List list = v_2.r(new String[]{"One", "Two", "Three"});
        // The first components differ from the empty preview, and the middle components stay null.
        SshIdParametersFieldValue usernameValue = new SshIdParametersFieldValue("sa", null, "");
        SshIdParametersFieldValue passwordValue = new SshIdParametersFieldValue("pass", null, "");
        SshIdSettingsData data = new SshIdSettingsData(usernameValue, passwordValue, "root", "", "One", list, false);
        // Each no-op callback is created once and kept in the composition.
        composer.startReplaceGroup(1849434622);
        Object rememberedFirstAction = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The slot holds getEmpty() only before its first write, so each lambda is created once
        // for this position in the composition.
        if (rememberedFirstAction == companion.getEmpty()) {
            rememberedFirstAction = (Function0) () -> ignoreFirstAction();
            composer.updateRememberedValue(rememberedFirstAction);
        }
        Function0 onFirstAction = (Function0) rememberedFirstAction;
        composer.endReplaceGroup();
        // Because the key is the same for every group, the slots are matched by order, and that
        // order must remain fixed between compositions.
        composer.startReplaceGroup(1849434622);
        Object rememberedSecondAction = composer.rememberedValue();
        if (rememberedSecondAction == companion.getEmpty()) {
            rememberedSecondAction = (Function0) () -> ignoreSecondAction();
            composer.updateRememberedValue(rememberedSecondAction);
        }
        Function0 onSecondAction = (Function0) rememberedSecondAction;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1849434622);
        Object rememberedThirdAction = composer.rememberedValue();
        if (rememberedThirdAction == companion.getEmpty()) {
            rememberedThirdAction = (Function0) () -> ignoreThirdAction();
            composer.updateRememberedValue(rememberedThirdAction);
        }
        Function0 onThirdAction = (Function0) rememberedThirdAction;
        composer.endReplaceGroup();
        // Rebuilt each time this line runs, because it is not remembered.
        l3.e_2 text = new l3.e_2("", null, 2, null);
        composer.startReplaceGroup(1849434622);
        Object rememberedFirstText = composer.rememberedValue();
        if (rememberedFirstText == companion.getEmpty()) {
            rememberedFirstText = (Function1) given -> ignoreFirstText((String) given);
            composer.updateRememberedValue(rememberedFirstText);
        }
        Function1 onFirstTextChange = (Function1) rememberedFirstText;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1849434622);
        Object rememberedSecondText = composer.rememberedValue();
        if (rememberedSecondText == companion.getEmpty()) {
            rememberedSecondText = (Function1) given -> ignoreSecondText((String) given);
            composer.updateRememberedValue(rememberedSecondText);
        }
        Function1 onSecondTextChange = (Function1) rememberedSecondText;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1849434622);
        Object rememberedThirdText = composer.rememberedValue();
        if (rememberedThirdText == companion.getEmpty()) {
            rememberedThirdText = (Function1) given -> ignoreThirdText((String) given);
            composer.updateRememberedValue(rememberedThirdText);
        }
        Function1 onThirdTextChange = (Function1) rememberedThirdText;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1849434622);
        Object rememberedFlag = composer.rememberedValue();
        if (rememberedFlag == companion.getEmpty()) {
            // A null Boolean would fail when it is unboxed for ignoreFlag.
            rememberedFlag = (Function1) given -> ignoreFlag((Boolean) given);
            composer.updateRememberedValue(rememberedFlag);
        }
        Function1 onFlagChange = (Function1) rememberedFlag;
        composer.endReplaceGroup();
        // Repeats "sa" and "pass" as the sixth and seventh arguments, so these strings agree with
        // the field values built above.
        MelsaLiaParametersEditorScreenKt.screenContent(data, false, onFirstAction, onSecondAction, onThirdAction, "sa", "pass", "", true, false, text, onFirstTextChange, onSecondTextChange, onThirdTextChange, onFlagChange, androidx.compose.runtime.r_2.of(composer), 920350128, 28086);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
