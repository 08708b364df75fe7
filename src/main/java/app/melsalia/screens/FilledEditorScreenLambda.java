/*
 * Renders a preview of the editor screen with every field filled in. Both
 * SshIdParametersFieldValue objects carry a non-null middle text and a third text, the fourth
 * settings argument is "One" rather than "", and the final flag is true. Apart from that data,
 * Content follows the same sequence as the empty preview: a skip check, optional tracing, seven
 * no-op callbacks kept in remembered slots, then one call to
 * MelsaLiaParametersEditorScreenKt.screenContent. invoke unboxes the flags and delegates to
 * Content.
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
 * Holds no fields, so the single instance that ComposableSingletons wraps under key -1826506104
 * can be shared freely.
 */
final class FilledEditorScreenLambda implements Function2 {
    public static final FilledEditorScreenLambda instance = new FilledEditorScreenLambda();

    /**
     * Each no-op callback returns Unit.INSTANCE and drops any argument, so typing or toggling in
     * this preview has no effect.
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
        // A changed value whose low two bits are 2 (for example 2 or 10), together with a skipping
        // composer, lets the whole group be skipped and keeps the previous output.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace key here matches the key this lambda is registered under in
        // ComposableSingletons.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1826506104, changed, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.ComposableSingletons$MelsaLiaParametersEditorScreenKt.lambda$-1826506104.<anonymous> (MelsaLiaParametersEditorScreen.kt:825)");
        }
        List list = v_2.r(new String[]{"One", "Two", "Three"});
        // Unlike the empty preview, both field values set the middle and third components;
        // usernameValue and passwordValue each keep an empty first component.
        SshIdParametersFieldValue usernameValue = new SshIdParametersFieldValue("", "loginName", "Parent1");
        SshIdParametersFieldValue passwordValue = new SshIdParametersFieldValue("", "*****", "Parent2");
        // "One" appears in both the fourth and fifth positions here and also in the list, and the
        // final flag is true, so this preview shows the populated variant of the settings.
        SshIdSettingsData data = new SshIdSettingsData(usernameValue, passwordValue, "root", "One", "One", list, true);
        // Each no-op callback is created once and kept in the composition.
        composer.startReplaceGroup(1849434622);
        Object rememberedFirstAction = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The sentinel test is true only when the slot is empty, so the lambda is allocated once
        // and then reused on every later recomposition.
        if (rememberedFirstAction == companion.getEmpty()) {
            rememberedFirstAction = (Function0) () -> ignoreFirstAction();
            composer.updateRememberedValue(rememberedFirstAction);
        }
        Function0 onFirstAction = (Function0) rememberedFirstAction;
        composer.endReplaceGroup();
        // The groups share one key and are matched by position, so the sequence of remember calls
        // must not change between compositions.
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
        // Created anew on each pass that reaches this line, because it is not stored in a
        // remembered slot.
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
            // Casting to Boolean and unboxing for ignoreFlag means a null value would fail with
            // NullPointerException.
            rememberedFlag = (Function1) given -> ignoreFlag((Boolean) given);
            composer.updateRememberedValue(rememberedFlag);
        }
        Function1 onFlagChange = (Function1) rememberedFlag;
        composer.endReplaceGroup();
        // Receives the filled data but the same empty strings, flags and fixed integers as the
        // empty preview, so the two previews differ only in the data argument.
        MelsaLiaParametersEditorScreenKt.screenContent(data, false, onFirstAction, onSecondAction, onThirdAction, "", "", "", true, false, text, onFirstTextChange, onSecondTextChange, onThirdTextChange, onFlagChange, androidx.compose.runtime.r_2.of(composer), 920350128, 28086);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
