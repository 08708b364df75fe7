/*
 * Renders a preview of the editor screen with blank data. Content builds an SshIdSettingsData from
 * empty field values, the list "One", "Two", "Three" with "One" passed as the fifth argument, and
 * false as the last argument. It hands that data to MelsaLiaParametersEditorScreenKt.screenContent
 * together with seven callbacks that do nothing. invoke is the Function2 entry point and delegates
 * to Content. Each callback is kept in the composer's remembered slots, so recomposition reuses
 * the same object instead of allocating a new one.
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
 * Stateless, so the one instance can be shared; ComposableSingletons wraps it under key
 * -920236369.
 */
final class EmptyEditorScreenLambda implements Function2 {
    public static final EmptyEditorScreenLambda instance = new EmptyEditorScreenLambda();

    /**
     * These helpers ignore their argument and return Unit.INSTANCE, so no interaction in this
     * preview changes any state.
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
        // Returns early when the low two bits of changed equal 2 and the composer is skipping. For
        // example, changed = 6 gives 6 & 3 = 2, so the earlier output is kept and nothing below is
        // rebuilt.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // traceEventStart runs only while a trace is in progress and is paired with the
        // traceEventEnd at the bottom.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-920236369, changed, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.ComposableSingletons$MelsaLiaParametersEditorScreenKt.lambda$-920236369.<anonymous> (MelsaLiaParametersEditorScreen.kt:730)");
        }
        List list = v_2.r(new String[]{"One", "Two", "Three"});
        // Both field values hold empty strings and a null middle component; the filled preview
        // puts text in those positions instead.
        SshIdParametersFieldValue usernameValue = new SshIdParametersFieldValue("", null, "");
        SshIdParametersFieldValue passwordValue = new SshIdParametersFieldValue("", null, "");
        SshIdSettingsData data = new SshIdSettingsData(usernameValue, passwordValue, "root", "", "One", list, false);
        // Each no-op callback is created once and kept in the composition.
        composer.startReplaceGroup(1849434622);
        Object rememberedFirstAction = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // getEmpty() marks a slot that has never been written, which is the case only on the first
        // composition at this position. Later passes read back the stored lambda.
        if (rememberedFirstAction == companion.getEmpty()) {
            rememberedFirstAction = (Function0) () -> ignoreFirstAction();
            composer.updateRememberedValue(rememberedFirstAction);
        }
        Function0 onFirstAction = (Function0) rememberedFirstAction;
        composer.endReplaceGroup();
        // Every group uses the same key, so the slots are told apart only by position, and the
        // order of these groups must stay the same between compositions.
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
        // This object is not remembered, so a new one is passed each time composition reaches this
        // line.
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
            // The boxed Boolean is unboxed into ignoreFlag; a null argument would throw
            // NullPointerException there.
            rememberedFlag = (Function1) given -> ignoreFlag((Boolean) given);
            composer.updateRememberedValue(rememberedFlag);
        }
        Function1 onFlagChange = (Function1) rememberedFlag;
        composer.endReplaceGroup();
        // Passes the three strings as empty and the two flags as true then false. The last three
        // arguments are r_2.of(composer) and two fixed integers, passed unchanged.
        MelsaLiaParametersEditorScreenKt.screenContent(data, false, onFirstAction, onSecondAction, onThirdAction, "", "", "", true, false, text, onFirstTextChange, onSecondTextChange, onThirdTextChange, onFlagChange, androidx.compose.runtime.r_2.of(composer), 920350128, 28086);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
