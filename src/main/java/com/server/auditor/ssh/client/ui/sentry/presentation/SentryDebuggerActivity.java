/*
 * Hosts the debugger screen. onCreate sets its content to an AppTheme wrapping ViewModelContent,
 * which fetches the view model and calls drawScreenContent through access$drawScreenContent.
 * drawScreenContent folds the changed and defaults flags into dirty, replaces defaulted callbacks
 * with no-op lambdas, and creates four Boolean toggles that start at FALSE. It then passes a close
 * lambda that calls finish() and a ScreenContentBody to PopUpWhenTabletSimple, and registers
 * restartScreenContent to run the same call again. The private static toggle helpers are reached
 * from the row and body classes only through the public access$ wrappers.
 */
package com.server.auditor.ssh.client.ui.sentry.presentation;

import a1.y5_2;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.b6_2;
import androidx.compose.runtime.c3_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import app.ui.components2.PopUpWhenTabletKt;

import fw.l_2;
import fw.p_2;

import app.coroutines.m0_2;

import sentrydata.SentryTestEvent;

import theme.AppThemeKt;

import u1.m_2;

public final class SentryDebuggerActivity extends ComponentActivity {

    /**
     * The value returned by getValue is cast to Boolean and unboxed. The states created in
     * drawScreenContent start at Boolean.FALSE and are only written by the write helpers.
     */
    private static final boolean readFirstToggle(c3_2 mutableState) {
        return (Boolean) mutableState.getValue();
    }

    /**
     * Boolean.valueOf returns the shared Boolean.TRUE or Boolean.FALSE instance rather than a new
     * object.
     */
    private static final void writeFirstToggle(c3_2 mutableState, boolean value) {
        mutableState.setValue(Boolean.valueOf(value));
    }

    /**
     * Read helper for the second toggle, which drives AddSentryTagDialog.
     */
    private static final boolean readSecondToggle(c3_2 mutableState) {
        return (Boolean) mutableState.getValue();
    }

    private static final void writeSecondToggle(c3_2 mutableState, boolean value) {
        mutableState.setValue(Boolean.valueOf(value));
    }

    /**
     * Writes the third toggle, which FourthActionItem sets to true when its row is clicked.
     */
    private static final void writeThirdToggle(c3_2 mutableState, boolean value) {
        mutableState.setValue(Boolean.valueOf(value));
    }

    /**
     * Read helper for the fourth toggle, which ScreenContentBody passes as the visibility flag of
     * ChooseSentryTestEventDialog.
     */
    private static final boolean readFourthToggle(c3_2 mutableState) {
        return (Boolean) mutableState.getValue();
    }

    private static final void writeFourthToggle(c3_2 mutableState, boolean value) {
        mutableState.setValue(Boolean.valueOf(value));
    }

    /**
     * defaults bits name the parameters: 1 breadcrumbConfirm, 2 breadcrumbAction, 4 tagConfirm, 8
     * tagRemove, 0x10 tagAction, 0x20 testEventSend, and 0x40 for the activity itself.
     * ViewModelContent passes 16, so only the null onTagAction is replaced.
     */
    private final void drawScreenContent(p_2 onBreadcrumbConfirm, fw.a_2 onBreadcrumbAction, p_2 onTagConfirm,
            l_2 onTagRemove, fw.a_2 onTagAction, l_2 onTestEventSend, r_2 composer, int changed, int defaults) {
        int dirty = changed;
        // The key -1456583537 given to composer.h matches the key traced with t_2.p further down.
        // The returned $composer, not composer, is used for everything after this point.
        r_2 $composer = composer.h(-1456583537);
        // Each bit of defaults marks a parameter that was left at its default value.
        int breadcrumbConfirmDefault = defaults & 1;
        p_2 breadcrumbConfirm;
        // A defaulted parameter gets both bits of its field, 6. Otherwise, when the caller left
        // the field at 0, it is filled from $composer.G: 4 when true, 2 when false.
        if (breadcrumbConfirmDefault != 0) {
            dirty = changed | 6;
            breadcrumbConfirm = onBreadcrumbConfirm;
        } else if ((changed & 6) == 0) {
            breadcrumbConfirm = onBreadcrumbConfirm;
            dirty = ($composer.G(onBreadcrumbConfirm) ? 4 : 2) | changed;
        } else {
            breadcrumbConfirm = onBreadcrumbConfirm;
        }
        int breadcrumbActionDefault = defaults & 2;
        fw.a_2 breadcrumbAction;
        if (breadcrumbActionDefault != 0) {
            // This is the same rule for field 0x30. For example, onBreadcrumbAction with changed 0
            // and G true adds 32 to dirty.
            dirty |= 0x30;
            breadcrumbAction = onBreadcrumbAction;
        } else if ((changed & 0x30) == 0) {
            breadcrumbAction = onBreadcrumbAction;
            dirty |= $composer.G(onBreadcrumbAction) ? 32 : 16;
        } else {
            breadcrumbAction = onBreadcrumbAction;
        }
        int tagConfirmDefault = defaults & 4;
        p_2 tagConfirm;
        if (tagConfirmDefault != 0) {
            // Field 0x180 holds tagConfirm. onTagRemove, which is defaults bit 8, has no field in
            // dirty and is not inspected here.
            dirty |= 0x180;
            tagConfirm = onTagConfirm;
        } else if ((changed & 0x180) == 0) {
            tagConfirm = onTagConfirm;
            dirty |= $composer.G(onTagConfirm) ? 256 : 128;
        } else {
            tagConfirm = onTagConfirm;
        }
        int tagActionDefault = defaults & 0x10;
        fw.a_2 tagAction;
        if (tagActionDefault != 0) {
            // Field 0x6000 holds tagAction. With defaults 16 from ViewModelContent, this branch
            // adds 0x6000 no matter what onTagAction holds.
            dirty |= 0x6000;
            tagAction = onTagAction;
        } else if ((changed & 0x6000) == 0) {
            tagAction = onTagAction;
            dirty |= $composer.G(onTagAction) ? 16384 : 8192;
        } else {
            tagAction = onTagAction;
        }
        int testEventSendDefault = defaults & 0x20;
        l_2 testEventSend;
        if (testEventSendDefault != 0) {
            // Field 0x30000 holds testEventSend, with 65536 or 131072 as the G results.
            dirty |= 0x30000;
            testEventSend = onTestEventSend;
        } else if ((0x30000 & changed) == 0) {
            testEventSend = onTestEventSend;
            dirty |= $composer.G(onTestEventSend) ? 131072 : 65536;
        } else {
            testEventSend = onTestEventSend;
        }
        if ((defaults & 0x40) != 0) {
            // Field 0x180000 holds the activity itself, because the close lambda below captures
            // it.
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= $composer.G(this) ? 1048576 : 524288;
        }
        l_2 tagRemove;
        // 0x92093 covers bit 0 and the lower bit of each of the six fields, and 598162 equals
        // 0x92092. The early branch therefore needs bit 0 clear and every one of those lower bits
        // set, meaning each field is 2 or 6 and not 4, plus a true $composer.i(). A single G
        // returning true blocks it.
        if ((dirty & 0x92093) == 598162 && $composer.i()) {
            $composer.M();
            // On the early branch no default lambdas are built, so every parameter, including
            // tagRemove, keeps the value that was passed in.
            tagRemove = onTagRemove;
        } else {
            if (breadcrumbConfirmDefault != 0) {
                $composer.X(1849434622);
                Object remembered = $composer.E();
                if (remembered == r_2.a.a()) {
                    // Each default lambda is built only when $composer.E() returns the marker, and
                    // it is then stored via $composer.v. All of them share the group key
                    // 1849434622.
                    remembered = (p_2) (first, second) -> defaultBreadcrumbConfirm((String) first, (String) second);
                    $composer.v(remembered);
                }
                breadcrumbConfirm = (p_2) remembered;
                $composer.R();
            }
            if (breadcrumbActionDefault != 0) {
                $composer.X(1849434622);
                Object remembered = $composer.E();
                if (remembered == r_2.a.a()) {
                    remembered = (fw.a_2) () -> defaultBreadcrumbAction();
                    $composer.v(remembered);
                }
                breadcrumbAction = (fw.a_2) remembered;
                $composer.R();
            }
            if (tagConfirmDefault != 0) {
                $composer.X(1849434622);
                Object remembered = $composer.E();
                if (remembered == r_2.a.a()) {
                    remembered = (p_2) (first, second) -> defaultTagConfirm((String) first, (String) second);
                    $composer.v(remembered);
                }
                tagConfirm = (p_2) remembered;
                $composer.R();
            }
            // tagRemove is substituted only from defaults bit 8 and has no dirty field, so this
            // block depends only on the caller's defaults.
            if ((defaults & 8) != 0) {
                $composer.X(1849434622);
                Object remembered = $composer.E();
                if (remembered == r_2.a.a()) {
                    remembered = (l_2) given -> defaultTagRemove((String) given);
                    $composer.v(remembered);
                }
                tagRemove = (l_2) remembered;
                $composer.R();
            } else {
                // When bit 8 is clear, tagRemove is taken as given. In that case it is kept only
                // for the restart lambda, since ScreenContentBody does not receive it.
                tagRemove = onTagRemove;
            }
            if (tagActionDefault != 0) {
                $composer.X(1849434622);
                Object remembered = $composer.E();
                if (remembered == r_2.a.a()) {
                    remembered = (fw.a_2) () -> defaultTagAction();
                    $composer.v(remembered);
                }
                tagAction = (fw.a_2) remembered;
                $composer.R();
            }
            if (testEventSendDefault != 0) {
                $composer.X(1849434622);
                Object remembered = $composer.E();
                if (remembered == r_2.a.a()) {
                    remembered = (l_2) given -> defaultTestEventSend((SentryTestEvent) given);
                    $composer.v(remembered);
                }
                testEventSend = (l_2) remembered;
                $composer.R();
            }
            if (t_2.k()) {
                // The trace runs only when t_2.k() returns true, and it uses dirty, not changed,
                // as its flags.
                t_2.p(-1456583537, dirty, -1,
                        "com.server.auditor.ssh.client.ui.sentry.presentation.SentryDebuggerActivity.SentryDebuggerScreenContent (SentryDebuggerActivity.kt:67)");
            }
            // Each of the four toggles is created with b6_2.j(Boolean.FALSE, ...) only when
            // $composer.E() returns the marker. The object found there is reused otherwise, so
            // toggles set by clicks are not reset to false by this code.
            $composer.X(1849434622);
            Object firstState = $composer.E();
            r_2.a_2 companion = r_2.a;
            if (firstState == companion.a()) {
                firstState = b6_2.j(Boolean.FALSE, null, 2, null);
                $composer.v(firstState);
            }
            c3_2 firstToggle = (c3_2) firstState;
            $composer.R();
            $composer.X(1849434622);
            Object secondState = $composer.E();
            if (secondState == companion.a()) {
                secondState = b6_2.j(Boolean.FALSE, null, 2, null);
                $composer.v(secondState);
            }
            c3_2 secondToggle = (c3_2) secondState;
            $composer.R();
            $composer.X(1849434622);
            Object thirdState = $composer.E();
            if (thirdState == companion.a()) {
                thirdState = b6_2.j(Boolean.FALSE, null, 2, null);
                $composer.v(thirdState);
            }
            c3_2 thirdToggle = (c3_2) thirdState;
            $composer.R();
            $composer.X(1849434622);
            Object fourthState = $composer.E();
            if (fourthState == companion.a()) {
                fourthState = b6_2.j(Boolean.FALSE, null, 2, null);
                $composer.v(fourthState);
            }
            c3_2 fourthToggle = (c3_2) fourthState;
            $composer.R();
            // The background color is read from y5_2.a with y5_2.b and $composer and is passed as
            // the first argument of PopUpWhenTabletSimple.
            long backgroundColor = y5_2.a.a($composer, y5_2.b).Z();
            $composer.X(5004770);
            // The close lambda is rebuilt whenever $composer.G(this) returns true, as well as on
            // the marker, so the lambda it passes to PopUpWhenTabletSimple always captures the
            // current activity.
            boolean activityChanged = $composer.G(this);
            Object it = $composer.E();
            if (activityChanged || it == companion.a()) {
                SentryDebuggerActivity sentryDebuggerActivity = this;
                it = (fw.a_2) () -> closeScreen(sentryDebuggerActivity);
                $composer.v(it);
            }
            fw.a_2 close = (fw.a_2) it;
            $composer.R();
            // The content key -1174042548 equals ScreenContentBody's trace key. tagRemove is not
            // among the arguments passed to ScreenContentBody.
            PopUpWhenTabletKt.PopUpWhenTabletSimple(backgroundColor, 0L, close, null,
                    m_2.d(-1174042548, true,
                    new ScreenContentBody(breadcrumbConfirm, tagConfirm, testEventSend, breadcrumbAction, tagAction,
                            firstToggle, secondToggle, thirdToggle, fourthToggle), $composer, 54), $composer, 24576,
                    10);
            if (t_2.k()) {
                t_2.o();
            }
        }
        // The restart callback is registered only when $composer.l() returns a non-null scope, and
        // this happens after both branches, including the early one.
        b5_2 recomposeScope = $composer.l();
        if (recomposeScope != null) {
            // These copies hold the values chosen in this pass, which may be default lambdas. The
            // lambda captures them together with the original changed and defaults.
            p_2 finalBreadcrumbConfirm = breadcrumbConfirm;
            fw.a_2 finalBreadcrumbAction = breadcrumbAction;
            p_2 finalTagConfirm = tagConfirm;
            l_2 finalTagRemove = tagRemove;
            fw.a_2 finalTagAction = tagAction;
            l_2 finalTestEventSend = testEventSend;
            // force arrives as an Object and is cast to Integer, then unboxed into
            // restartScreenContent's int parameter; a null value would throw NullPointerException.
            recomposeScope.a((nextComposer, force) -> restartScreenContent(this, finalBreadcrumbConfirm,
                    finalBreadcrumbAction, finalTagConfirm, finalTagRemove, finalTagAction, finalTestEventSend, changed,
                    defaults, (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * This no-op is used as breadcrumbConfirm when defaults bit 1 is set. It ignores both strings.
     */
    private static final m0_2 defaultBreadcrumbConfirm(String first, String second) {
        return m0_2.a;
    }

    /**
     * No-op used as testEventSend when defaults bit 0x20 is set.
     */
    private static final m0_2 defaultTestEventSend(SentryTestEvent it) {
        return m0_2.a;
    }

    /**
     * Ends the activity through finish(). It is the close action given to PopUpWhenTabletSimple.
     */
    private static final m0_2 closeScreen(SentryDebuggerActivity activity) {
        activity.finish();
        return m0_2.a;
    }

    /**
     * This repeats drawScreenContent with changed | 1 passed through e4_2.a. The original defaults
     * go with it, so defaulted parameters are replaced again. force is not used.
     */
    private static final m0_2 restartScreenContent(SentryDebuggerActivity activity, p_2 onBreadcrumbConfirm,
            fw.a_2 onBreadcrumbAction, p_2 onTagConfirm, l_2 onTagRemove, fw.a_2 onTagAction, l_2 onTestEventSend,
            int changed, int defaults, r_2 composer, int force) {
        activity.drawScreenContent(onBreadcrumbConfirm, onBreadcrumbAction, onTagConfirm, onTagRemove, onTagAction,
                onTestEventSend, composer, e4_2.a(changed | 1), defaults);
        return m0_2.a;
    }

    /**
     * No-op used as breadcrumbAction when defaults bit 2 is set.
     */
    private static final m0_2 defaultBreadcrumbAction() {
        return m0_2.a;
    }

    /**
     * No-op used as tagConfirm when defaults bit 4 is set.
     */
    private static final m0_2 defaultTagConfirm(String first, String second) {
        return m0_2.a;
    }

    /**
     * No-op used as tagRemove when defaults bit 8 is set.
     */
    private static final m0_2 defaultTagRemove(String tag) {
        return m0_2.a;
    }

    /**
     * No-op used as tagAction when defaults bit 0x10 is set. Under ViewModelContent, it is the
     * action behind FifthActionItem's row.
     */
    private static final m0_2 defaultTagAction() {
        return m0_2.a;
    }

    /**
     * ViewModelContent's entry point into the private drawScreenContent. The arguments are
     * forwarded unchanged.
     */
    public static final void access$drawScreenContent(SentryDebuggerActivity sentryDebuggerActivity, p_2 onBreadcrumbConfirm,
            fw.a_2 onBreadcrumbAction, p_2 onTagConfirm, l_2 onTagRemove, fw.a_2 onTagAction, l_2 onTestEventSend,
            r_2 composer, int changed, int defaults) {
        sentryDebuggerActivity.drawScreenContent(onBreadcrumbConfirm, onBreadcrumbAction, onTagConfirm, onTagRemove,
                onTagAction, onTestEventSend, composer, changed, defaults);
    }

    /**
     * This wrapper and the ones after it give package classes access to the private toggle
     * helpers. Each one delegates directly to its helper.
     */
    public static final boolean access$getFirstToggle(c3_2 mutableState) {
        return SentryDebuggerActivity.readFirstToggle(mutableState);
    }

    public static final void access$setFirstToggle(c3_2 mutableState, boolean value) {
        SentryDebuggerActivity.writeFirstToggle(mutableState, value);
    }

    public static final boolean access$getSecondToggle(c3_2 mutableState) {
        return SentryDebuggerActivity.readSecondToggle(mutableState);
    }

    public static final void access$setSecondToggle(c3_2 mutableState, boolean value) {
        SentryDebuggerActivity.writeSecondToggle(mutableState, value);
    }

    public static final void access$setThirdToggle(c3_2 mutableState, boolean value) {
        SentryDebuggerActivity.writeThirdToggle(mutableState, value);
    }

    public static final boolean access$getFourthToggle(c3_2 mutableState) {
        return SentryDebuggerActivity.readFourthToggle(mutableState);
    }

    public static final void access$setFourthToggle(c3_2 mutableState, boolean value) {
        SentryDebuggerActivity.writeFourthToggle(mutableState, value);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // androidx.activity.r_2.b is called with the activity before super.onCreate, and the
        // content is set only after super.onCreate returns.
        androidx.activity.r_2.b(this, null, null, 3, null);
        super.onCreate(savedInstanceState);
        // The anonymous p_2 below is the root content passed to e.e_2.b. Its key 22611652 is the
        // same one traced inside content.
        e.e_2.b(this, null, m_2.b(22611652, true, new p_2() {
            public final void content(r_2 composer, int changed) {
                // (changed & 3) == 2 together with a true composer.i() takes the early
                // composer.M() path and skips emitting the theme.
                if ((changed & 3) == 2 && composer.i()) {
                    composer.M();
                    return;
                }
                if (t_2.k()) {
                    t_2.p(22611652, changed, -1,
                            "com.server.auditor.ssh.client.ui.sentry.presentation.SentryDebuggerActivity.onCreate.<anonymous> (SentryDebuggerActivity.kt:45)");
                }
                // AppTheme receives false as its first argument. ViewModelContent is wrapped with
                // key -1089180480, the same key ViewModelContent traces.
                AppThemeKt.AppTheme(false,
                        m_2.d(-1089180480, true, new ViewModelContent(SentryDebuggerActivity.this), composer, 54),
                        composer, 48, 1);
                if (t_2.k()) {
                    t_2.o();
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                content((r_2) composer, ((Number) changed).intValue());
                return m0_2.a;
            }
        }), 1, null);
    }
}
