/*
 * Builds the email-verification step of the welcome sign-in flow in Compose. show resolves the
 * view model, building it from the authentication model and password when none is passed. It pulls
 * the email out of the authentication model, routes the view model's success and error flows to
 * the navigation callbacks, reads its progress and waiting flags, and passes all of it to
 * emailContent. emailContent lays out a box holding the form (logo, title, message, email, verify
 * button, contact-support footer) and a row with the back button; the verify and back buttons are
 * both disabled while progress or waiting is true. Each composable registers a restart lambda that
 * calls it again through its *WithFlags helper with the original flags.
 */
package app.signin.presentation;

import a1.c5_2;
import a1.vf_2;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.b6_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.j6_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.n1_2;

import b2.c_2;

import app.actions.WebPageOpener;

import colors.AppColors;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.fragments.loginregistration.LoginErrorContainer;
import com.server.auditor.ssh.client.models.account.AppleSingleSignOnAuthentication;
import com.server.auditor.ssh.client.models.account.AuthenticationModel;
import com.server.auditor.ssh.client.models.account.EmailAuthentication;
import com.server.auditor.ssh.client.models.account.EnterpriseSingleSignOnAuthentication;
import com.server.auditor.ssh.client.models.account.GoogleSingleSignOnAuthentication;
import com.server.auditor.ssh.client.navigation.ui.compose.ComposeLocals;
import com.server.auditor.ssh.client.ui.auth.signin.data.FinishWelcomeSignInAction;
import com.server.auditor.ssh.client.ui.auth.signin.domain.WelcomeSignInVerifyByEmailViewModel;
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.WelcomeWindowInfo;
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.WelcomeWindowInfoKt;

import app.ui.components2.ComposeButtonKt;

import app.events.ObserveAsEventsKt;

import fw.l_2;
import fw.q_2;

import g3.i_2;

import gw.n0_2;
import gw.t_2;

import l3.e_2;
import l3.f4_2;
import l3.k3_2;
import l3.o_2;
import l3.y3_2;

import app.coroutines.m0_2;

import t.w1_2;

import theme.AppTheme;

import w3.v_2;

import welcomeflow.WelcomeFlowFormContainerKt;


import ww.f_2;

import x3.h_2;

import z.e3_2;
import z.h0_2;
import z.i3_2;
import z.n2_2;
import z.t2_2;
import z.x3_2;
import z.x_2;

import z2.s0_2;

public abstract class WelcomeSignInVerifyByEmailScreen {
    private static final m0_2 noOpAction1() {
        return m0_2.a;
    }

    private static final m0_2 noOpAction2() {
        return m0_2.a;
    }

    /**
     * Runs the given callback. The back button's click action is built from this so it can call
     * the onNavigateBack captured at that time.
     */
    private static final m0_2 invokeAction(fw.a_2 action) {
        action.a();
        return m0_2.a;
    }

    /**
     * Draws the screen from plain values only, with no view model. Parameter i owns a three-bit
     * slot of changed starting at bit 1 + 3·i, so the masks run 6, 48, 384 … 1572864. When the
     * caller leaves a slot empty, it is filled from a comparison call: the true-value (4, 32, 256
     * …) or the false-value (2, 16, 128 …). When the matching defaults bit (1, 2, 4 … 64) marks
     * the argument omitted, the slot is filled with the full mask instead.
     */
    public static final void emailContent(boolean isTablet, String email, boolean isWaitingForVerification, boolean isProgress, fw.a_2 onContinueClick, fw.a_2 onContactSupportClick, fw.a_2 onNavigateBack, r_2 composer, int changed, int defaults) {
        t_2.g(onNavigateBack, "onNavigateBack");
        r_2 composer2 = composer.h(-76631857);
        int changed2 = changed;
        if ((defaults & 1) != 0) {
            changed2 |= 6;
        } else if ((changed & 6) == 0) {
            changed2 |= composer2.b(isTablet) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            changed2 |= 48;
        } else if ((changed & 48) == 0) {
            changed2 |= composer2.W(email) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            changed2 |= 384;
        } else if ((changed & 384) == 0) {
            changed2 |= composer2.b(isWaitingForVerification) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            changed2 |= 3072;
        } else if ((changed & 3072) == 0) {
            changed2 |= composer2.b(isProgress) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            changed2 |= 24576;
        } else if ((changed & 24576) == 0) {
            changed2 |= composer2.G(onContinueClick) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            changed2 |= 196608;
        } else if ((changed & 196608) == 0) {
            changed2 |= composer2.G(onContactSupportClick) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            changed2 |= 1572864;
        } else if ((changed & 1572864) == 0) {
            changed2 |= composer2.G(onNavigateBack) ? 1048576 : 524288;
        }
        // 599186 is the sum of the seven false-values (2+16+128+1024+8192+65536+524288), and
        // 599187 adds bit 0. So drawing is skipped only when bit 0 is clear and every slot carries
        // its false bit. For example, if isTablet compared true, its slot holds 4, which has no
        // bit in the mask, so the test fails and the screen is drawn.
        if ((changed2 & 599187) == 599186 && composer2.i()) {
            composer2.M();
        } else {
            // Omitted arguments are replaced only on the drawing branch. The booleans fall back to
            // false, the email to an empty string and the two optional callbacks to remembered
            // no-ops.
            if ((defaults & 1) != 0) {
                isTablet = false;
            }
            if ((defaults & 2) != 0) {
                email = "";
            }
            if ((defaults & 4) != 0) {
                isWaitingForVerification = false;
            }
            if ((defaults & 8) != 0) {
                isProgress = false;
            }
            if ((defaults & 16) != 0) {
                composer2.X(1849434622);
                Object objE = composer2.E();
                // The no-op lambda is created only when E() yields the r_2.a.a() marker and is
                // then stored with v; on later passes the stored object is returned and reused.
                if (objE == r_2.a.a()) {
                    objE = (fw.a_2) () -> noOpAction1();
                    composer2.v(objE);
                }
                onContinueClick = (fw.a_2) objE;
                composer2.R();
            }
            if ((defaults & 32) != 0) {
                composer2.X(1849434622);
                Object objE2 = composer2.E();
                if (objE2 == r_2.a.a()) {
                    objE2 = (fw.a_2) () -> noOpAction2();
                    composer2.v(objE2);
                }
                onContactSupportClick = (fw.a_2) objE2;
                composer2.R();
            }
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-76631857, changed2, -1, "com.server.auditor.ssh.client.ui.auth.signin.presentation.WelcomeSignInVerifyByEmailContent (WelcomeSignInVerifyByEmailScreen.kt:137)");
            }
            b2.m_2.a_2 companion = b2.m_2.a_5;
            b2.m_2 boxModifier = i3_2.c(d_2.f(companion, 0.0F, 1, null), x3_2.g(e3_2.a, composer2, 6));
            c_2.a_2 alignment = c_2.a;
            s0_2 boxPolicy = z.r_2.i(alignment.o(), false);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer2, 0));
            e0_2 currentCompositionLocalMap = composer2.t();
            b2.m_2 materializedModifier = b2.j_2.e(composer2, boxModifier);
            androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 nodeFactory = node.b();
            if (composer2.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer2.J();
            if (composer2.f()) {
                composer2.a(nodeFactory);
            } else {
                composer2.u();
            }
            r_2 updater = r6_2.c(composer2);
            r6_2.i(updater, boxPolicy, node.d());
            r6_2.i(updater, currentCompositionLocalMap, node.f());
            r6_2.i(updater, compositeKeyHash, node.c());
            r6_2.g(updater, node.a());
            r6_2.i(updater, materializedModifier, node.e());
            x_2 boxScope = x_2.a;
            // The parameters are reassigned by the default handling above, so Java cannot capture
            // them in the inner class; these final copies are what the form lambda reads.
            final boolean tablet = isTablet;
            final String emailText = email;
            final boolean progress = isProgress;
            final boolean waiting = isWaitingForVerification;
            final fw.a_2 continueAction = onContinueClick;
            final fw.a_2 contactSupportAction = onContactSupportClick;
            // The form goes inside WelcomeFlowFormContainer with isTablet. In the flags argument,
            // changed2 << 3 & 112 moves isTablet's slot from bits 1–3 to bits 4–6, the callee's
            // second slot.
            WelcomeFlowFormContainerKt.WelcomeFlowFormContainer(boxScope, isTablet, false, false, u1.m_2.d(-1099982724, true, new q_2() {
                // The link object is only null-checked; the click always runs the contact-support
                // action regardless of which link was hit.
                private static final void onContactUsClick(fw.a_2 action, o_2 it) {
                    t_2.g(it, "it");
                    action.a();
                }

                // Lays out the column content top to bottom. The order of the calls is the visual
                // order, so moving a call moves that element on screen.
                public final void formContent(h0_2 WelcomeFlowFormContainer, r_2 composer3, int changed3) {
                    t_2.g(WelcomeFlowFormContainer, "$this$WelcomeFlowFormContainer");
                    if ((changed3 & 17) == 16 && composer3.i()) {
                        composer3.M();
                        return;
                    }
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.p(-1099982724, changed3, -1, "com.server.auditor.ssh.client.ui.auth.signin.presentation.WelcomeSignInVerifyByEmailContent.<anonymous>.<anonymous> (WelcomeSignInVerifyByEmailScreen.kt:150)");
                    }
                    b2.m_2.a_2 companion2 = b2.m_2.a_5;
                    b2.m_2 logoModifier = d_2.A(companion2, null, false, 3, null);
                    // The logo drawable depends on tablet, and the same flag picks the gap below
                    // it.
                    w1_2.d(i_2.b(o2.d_2.k, tablet ? R.drawable.welcome_sign_in_verify_logo_tablet : R.drawable.welcome_sign_in_verify_logo, composer3, 6), null, logoModifier, null, null, 0.0F, null, composer3, 432, 120);
                    // The gap is 40 units on tablets and 50 otherwise.
                    t2_2.a(d_2.i(companion2, tablet ? h_2.m(40) : h_2.m(50)), composer3, 0);
                    String title = g3.h_2.b(R.string.welcome_sign_in_verify_email_title, composer3, 6);
                    AppTheme theme = AppTheme.INSTANCE;
                    f4_2 titleStyle = theme.getTypography(composer3, 6).getTitle();
                    long titleColor = AppColors.textPrimary();
                    w3.j_2.a_2 textAlign = w3.j_2.b;
                    vf_2.j(title, null, titleColor, null, 0L, null, null, null, 0L, null, w3.j_2.h(textAlign.a()), 0L, 0, false, 0, 0, null, titleStyle, composer3, 384, 0, 130042);
                    // Title, message and email are separated by 5-unit gaps; the verify button
                    // gets 30 units above and below it.
                    float smallSpace = 5;
                    t2_2.a(d_2.i(companion2, h_2.m(smallSpace)), composer3, 6);
                    String message = g3.h_2.b(R.string.welcome_sign_in_verify_email_message, composer3, 6);
                    f4_2 messageStyle = theme.getTypography(composer3, 6).getBody();
                    vf_2.j(message, null, AppColors.textSecondary(), null, 0L, null, null, null, 0L, null, w3.j_2.h(textAlign.a()), 0L, 0, false, 0, 0, null, messageStyle, composer3, 384, 0, 130042);
                    t2_2.a(d_2.i(companion2, h_2.m(smallSpace)), composer3, 6);
                    f4_2 emailStyle = theme.getTypography(composer3, 6).getBody();
                    long emailColor = AppColors.textPrimary();
                    int center = textAlign.a();
                    int overflow = v_2.a.b();
                    // The email is shown on a single line
                    vf_2.j(emailText, null, emailColor, null, 0L, null, null, null, 0L, null, w3.j_2.h(center), 0L, overflow, false, 1, 0, null, emailStyle, composer3, 384, 24960, 109562);
                    float largeSpace = 30;
                    t2_2.a(d_2.i(companion2, h_2.m(largeSpace)), composer3, 6);
                    // Both flags must be false for the button to accept clicks. For example,
                    // waiting = true and progress = false disables the button while
                    // VerifyButtonContent shows the waiting label.
                    boolean buttonEnabled = !progress && !waiting;
                    b2.m_2 buttonModifier = d_2.h(companion2, 0.0F, 1, null);
                    // Clicks go to continueAction. The content is a fresh VerifyButtonContent
                    // holding the current waiting and progress values, wrapped under key
                    // -84550177, the same key its own drawButton traces with.
                    ComposeButtonKt.blueButton(continueAction, b2.m_2.unwrap(buttonModifier), buttonEnabled, u1.m_2.d(-84550177, true, new VerifyButtonContent(waiting, progress), composer3, 54), androidx.compose.runtime.r_2.unwrap(composer3), 3120, 0);
                    t2_2.a(d_2.i(companion2, h_2.m(largeSpace)), composer3, 6);
                    String textDid = g3.h_2.b(R.string.welcome_sign_in_verify_email_did_not_get_email, composer3, 6);
                    String textContactUs = g3.h_2.b(R.string.welcome_sign_in_verify_email_contact_us, composer3, 6);
                    composer3.X(-521325956);
                    fw.a_2 contactAction = contactSupportAction;
                    // The footer is one annotated text: the did-not-get-email sentence, with a
                    // link styled in the link colour laid over the contact-us substring.
                    e_2.b_2 annotatedString = new e_2.b_2(0, 1, null);
                    annotatedString.g(textDid);
                    y3_2 linkStyles = new y3_2(new k3_2(AppColors.linkColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null), null, null, null, 14, null);
                    composer3.X(5004770);
                    // The listener is rebuilt when W reports contactAction as changed, so the link
                    // always calls the latest support action rather than one captured on an
                    // earlier pass.
                    boolean actionChanged = composer3.W(contactAction);
                    Object objE3 = composer3.E();
                    if (actionChanged || objE3 == r_2.a.a()) {
                        objE3 = (l3.p_2) link -> onContactUsClick(contactAction, link);
                        composer3.v(objE3);
                    }
                    l3.p_2 linkListener = (l3.p_2) objE3;
                    composer3.R();
                    // The "contact us" part of the text becomes a clickable link
                    annotatedString.a(new o_2.a_2(textContactUs, linkStyles, linkListener), pw.s_2.k0(textDid, textContactUs, 0, false, 6, null), pw.s_2.k0(textDid, textContactUs, 0, false, 6, null) + textContactUs.length());
                    e_2 annotatedString2 = annotatedString.r();
                    composer3.R();
                    f4_2 footerStyle = theme.getTypography(composer3, 6).getLabel();
                    // The footer uses the label style, then a final 15-unit gap closes the form.
                    vf_2.k(annotatedString2, null, AppColors.textPrimary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, footerStyle, composer3, 384, 0, 262138);
                    t2_2.a(d_2.i(companion2, h_2.m(15)), composer3, 6);
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.o();
                    }
                }

                @Override
                public Object invoke(Object scope, Object composer3, Object changed3) {
                    formContent((h0_2) scope, (r_2) composer3, ((Number) changed3).intValue());
                    return m0_2.a;
                }
            }, composer2, 54), composer2, 24582 | changed2 << 3 & 112, 6);
            z.i_2.f_2 arrangement = z.i_2.a.f();
            // The back row spans the full width at a fixed height of 48 units.
            b2.m_2 rowModifier = d_2.i(d_2.h(companion, 0.0F, 1, null), h_2.m(48));
            s0_2 rowPolicy = n2_2.b(arrangement, alignment.l(), composer2, 6);
            int compositeKeyHash2 = Long.hashCode(androidx.compose.runtime.m_2.b(composer2, 0));
            e0_2 currentCompositionLocalMap2 = composer2.t();
            b2.m_2 materializedModifier2 = b2.j_2.e(composer2, rowModifier);
            fw.a_2 nodeFactory2 = node.b();
            if (composer2.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer2.J();
            if (composer2.f()) {
                composer2.a(nodeFactory2);
            } else {
                composer2.u();
            }
            r_2 updater2 = r6_2.c(composer2);
            r6_2.i(updater2, rowPolicy, node.d());
            r6_2.i(updater2, currentCompositionLocalMap2, node.f());
            r6_2.i(updater2, compositeKeyHash2, node.c());
            r6_2.g(updater2, node.a());
            r6_2.i(updater2, materializedModifier2, node.e());
            // The same rule as the verify button: back is disabled while progress or waiting is
            // true, so the user cannot leave mid-request.
            boolean backEnabled = !isProgress && !isWaitingForVerification;
            composer2.X(5004770);
            // 3670016 is 7 << 19, the onNavigateBack slot, and 1048576 is that slot's true-value.
            // The back lambda is rebuilt when that value is present or on the first pass. show
            // supplies the value by shifting its own slot, for example 256 << 12 = 1048576.
            boolean backChanged = (changed2 & 3670016) == 1048576;
            Object objE4 = composer2.E();
            if (backChanged || objE4 == r_2.a.a()) {
                objE4 = (fw.a_2) () -> invokeAction(onNavigateBack);
                composer2.v(objE4);
            }
            fw.a_2 backAction = (fw.a_2) objE4;
            composer2.R();
            // The back button's content comes from the shared singleton, so only its action and
            // enabled state vary here.
            c5_2.c(backAction, null, backEnabled, null, null, null, WelcomeSignInVerifyByEmailScreenSingletons.INSTANCE.getBackButtonContent(), composer2, 1572864, 58);
            t2_2.a(d_2.u(companion, h_2.m(1)), composer2, 6);
            composer2.x();
            composer2.x();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        // The restart lambda is registered on both branches, including when drawing was skipped.
        b5_2 endRestartGroup = composer2.l();
        if (endRestartGroup != null) {
            final boolean isTablet2 = isTablet;
            final String email2 = email;
            final boolean isWaitingForVerification2 = isWaitingForVerification;
            final boolean isProgress2 = isProgress;
            final fw.a_2 onContinueClick2 = onContinueClick;
            final fw.a_2 onContactSupportClick2 = onContactSupportClick;
            // Restarts call back in with the caller's original changed and defaults. Omitted
            // arguments are therefore replaced again, and onNavigateBack, which has no default, is
            // passed straight through.
            endRestartGroup.a((composer3, changed3) -> emailContentWithFlags(isTablet2, email2, isWaitingForVerification2, isProgress2, onContinueClick2, onContactSupportClick2, onNavigateBack, changed, defaults, (r_2) composer3, (Integer) changed3));
        }
    }

    /**
     * Sets bit 0 of changed before passing it through e4_2.a, so the rerun does not take the skip
     * path tested above.
     */
    private static final m0_2 emailContentWithFlags(boolean isTablet, String email, boolean isWaitingForVerification, boolean isProgress, fw.a_2 onContinueClick, fw.a_2 onContactSupportClick, fw.a_2 onNavigateBack, int changed, int defaults, r_2 composer, int changed3) {
        emailContent(isTablet, email, isWaitingForVerification, isProgress, onContinueClick, onContactSupportClick, onNavigateBack, composer, e4_2.a(changed | 1), defaults);
        return m0_2.a;
    }

    /**
     * Entry point for the screen. It keeps the view model's flows and state apart from
     * emailContent, which receives plain values and callbacks. password is passed on only to the
     * view model factory. The flag scheme matches emailContent: six slots starting at bit 1, three
     * bits each.
     */
    public static final void show(AuthenticationModel authenticationModel, byte[] password, fw.a_2 onNavigateBack, l_2 onNavigateBackWithError, l_2 onSuccessLogin, WelcomeSignInVerifyByEmailViewModel viewModel, r_2 composer, int changed, int defaults) {
        int changed2 = changed;
        t_2.g(authenticationModel, "authenticationModel");
        t_2.g(password, "password");
        t_2.g(onNavigateBack, "onNavigateBack");
        t_2.g(onNavigateBackWithError, "onNavigateBackWithError");
        t_2.g(onSuccessLogin, "onSuccessLogin");
        r_2 composer2 = composer.h(1978481919);
        if ((defaults & 1) != 0) {
            changed2 |= 6;
        } else if ((changed & 6) == 0) {
            // The authentication model's slot is filled by one of two comparison calls, chosen by
            // bit 8 of changed.
            changed2 |= ((changed & 8) == 0 ? composer2.W(authenticationModel) : composer2.G(authenticationModel)) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            changed2 |= 48;
        } else if ((changed & 48) == 0) {
            changed2 |= composer2.G(password) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            changed2 |= 384;
        } else if ((changed & 384) == 0) {
            changed2 |= composer2.G(onNavigateBack) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            changed2 |= 3072;
        } else if ((changed & 3072) == 0) {
            changed2 |= composer2.G(onNavigateBackWithError) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            changed2 |= 24576;
        } else if ((changed & 24576) == 0) {
            changed2 |= composer2.G(onSuccessLogin) ? 16384 : 8192;
        }
        // The viewModel slot has no defaults shortcut to the full mask. When bit 32 of defaults is
        // set, G is skipped by short-circuiting and the slot gets the false-value 65536.
        if ((196608 & changed) == 0) {
            changed2 |= ((defaults & 32) == 0 && composer2.G(viewModel)) ? 131072 : 65536;
        }
        WelcomeSignInVerifyByEmailViewModel viewModel2 = viewModel;
        // 74898 is the sum of the six false-values (2+16+128+1024+8192+65536), and 74899 adds bit
        // 0. Drawing is skipped only when bit 0 is clear and all six slots carry their false bit.
        if ((changed2 & 74899) == 74898 && composer2.i()) {
            composer2.M();
        } else {
            composer2.H();
            // On a restart (bit 0 set) while O() is false, no view model is created. The one
            // already passed in is kept, which is the instance the restart lambda captured, and
            // only its slot bits are cleared.
            if ((changed & 1) != 0 && !composer2.O()) {
                composer2.M();
                if ((defaults & 32) != 0) {
                    // -458753 is ~458752, and 458752 is 7 << 16, so this clears exactly the
                    // viewModel slot.
                    changed2 &= -458753;
                }
            } else if ((defaults & 32) != 0) {
                // Only when no view model was passed is one created, from a factory holding the
                // authentication model and the password. It is looked up through the current
                // view-model store owner.
                WelcomeSignInVerifyByEmailViewModel.Factory factory = new WelcomeSignInVerifyByEmailViewModel.Factory(authenticationModel, password);
                n1_2 owner = r5.b_2.a.c(composer2, 6);
                if (owner == null) {
                    // A composition without a store owner cannot supply the view model, so this
                    // path fails at once instead of continuing with none.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                q5.a_2 defaultExtras = owner instanceof androidx.lifecycle.o_2 ? ((androidx.lifecycle.o_2) owner).getDefaultViewModelCreationExtras() : q5.a_2.b_2.c;
                viewModel2 = (WelcomeSignInVerifyByEmailViewModel) r5.d_2.c(n0_2.b(WelcomeSignInVerifyByEmailViewModel.class), owner, null, factory, defaultExtras, composer2, 0, 0);
                changed2 &= -458753;
            }
            WelcomeSignInVerifyByEmailViewModel viewModel3 = viewModel2;
            composer2.y();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(1978481919, changed2, -1, "com.server.auditor.ssh.client.ui.auth.signin.presentation.WelcomeSignInVerifyByEmailScreen (WelcomeSignInVerifyByEmailScreen.kt:83)");
            }
            // isTablet is read from the welcome window info local, not passed in, so the same
            // screen adapts to the window it is placed in.
            boolean isTablet = ((WelcomeWindowInfo) composer2.p(WelcomeWindowInfoKt.getLocalWelcomeWindowInfo())).isTablet();
            Context context = (Context) composer2.p(AndroidCompositionLocals_androidKt.getLocalContext());
            Resources resources = (Resources) composer2.p(AndroidCompositionLocals_androidKt.getLocalResources());
            String email;
            // Only four authentication subtypes are handled, and each supplies its email. Any
            // other AuthenticationModel subtype ends in the throw below.
            if (authenticationModel instanceof EmailAuthentication) {
                email = ((EmailAuthentication) authenticationModel).getEmail();
            } else if (authenticationModel instanceof EnterpriseSingleSignOnAuthentication) {
                email = ((EnterpriseSingleSignOnAuthentication) authenticationModel).getEmail();
            } else if (authenticationModel instanceof AppleSingleSignOnAuthentication) {
                email = ((AppleSingleSignOnAuthentication) authenticationModel).getEmail();
            } else {
                if (!(authenticationModel instanceof GoogleSingleSignOnAuthentication)) {
                    throw new rv.s_2();
                }
                email = ((GoogleSingleSignOnAuthentication) authenticationModel).getEmail();
            }
            // The email is held in a j6_2 and read back through readEmail before being passed to
            // emailContent.
            j6_2 emailState = b6_2.p(email, composer2, 0);
            f_2 onSuccessLoginFlow = viewModel3.getOnSuccessLogin();
            composer2.X(5004770);
            // 57344 is 7 << 13, the onSuccessLogin slot, and 16384 is its true-value. The success
            // handler is rebuilt when that callback compared changed, or on the first pass.
            boolean successChanged = (changed2 & 57344) == 16384;
            Object objE = composer2.E();
            if (successChanged || objE == r_2.a.a()) {
                objE = (l_2) action -> onFinishSignIn(onSuccessLogin, (FinishWelcomeSignInAction) action);
                composer2.v(objE);
            }
            l_2 successHandler = (l_2) objE;
            composer2.R();
            // Each value emitted on the view model's success flow goes through onFinishSignIn to
            // onSuccessLogin.
            ObserveAsEventsKt.observeAsEvents(onSuccessLoginFlow, null, null, successHandler, composer2, 0, 6);
            f_2 onErrorFlow = viewModel3.getOnError();
            composer2.X(5004770);
            // 7168 is 7 << 10, the onNavigateBackWithError slot, and 2048 is its true-value. The
            // error handler is rebuilt under the same rule as the success handler.
            boolean errorChanged = (changed2 & 7168) == 2048;
            Object objE2 = composer2.E();
            if (errorChanged || objE2 == r_2.a.a()) {
                objE2 = (l_2) error -> onLoginError(onNavigateBackWithError, (LoginErrorContainer) error);
                composer2.v(objE2);
            }
            l_2 errorHandler = (l_2) objE2;
            composer2.R();
            ObserveAsEventsKt.observeAsEvents(onErrorFlow, null, null, errorHandler, composer2, 0, 6);
            // Progress and waiting both come from view model flows. Their current values decide
            // the button content and whether the verify and back buttons accept clicks.
            j6_2 progressState = n5.a_2.b(viewModel3.isProgress(), null, null, null, composer2, 0, 7);
            j6_2 waitingState = n5.a_2.b(viewModel3.isWaitingForVerification(), null, null, null, composer2, 0, 7);
            composer2.X(1849434622);
            Object objE3 = composer2.E();
            r_2.a_2 empty = r_2.a;
            if (objE3 == empty.a()) {
                objE3 = (fw.a_2) () -> noOpAction3();
                composer2.v(objE3);
            }
            fw.a_2 backHandler = (fw.a_2) objE3;
            composer2.R();
            // System back presses are consumed without any action
            e.d_2.a(true, backHandler, composer2, 54, 0);
            ComposeLocals.applyScreenSetting(true, composer2, 6);
            String emailKey = readEmail(emailState);
            boolean waiting = readWaitingForVerification(waitingState);
            boolean progress = readProgress(progressState);
            composer2.X(5004770);
            // The continue lambda is rebuilt when G reports the view model as changed. It then
            // calls onContinueClicked on the instance in use.
            boolean viewModelChanged = composer2.G(viewModel3);
            Object objE4 = composer2.E();
            if (viewModelChanged || objE4 == empty.a()) {
                objE4 = (fw.a_2) () -> onContinueClicked(viewModel3);
                composer2.v(objE4);
            }
            fw.a_2 continueAction = (fw.a_2) objE4;
            composer2.R();
            composer2.X(-1633490746);
            // The non-short-circuit | makes both G calls run on every pass, even when the first
            // already reports a change.
            boolean supportChanged = composer2.G(context) | composer2.G(resources);
            Object objE5 = composer2.E();
            if (supportChanged || objE5 == empty.a()) {
                objE5 = (fw.a_2) () -> openContactSupport(context, resources);
                composer2.v(objE5);
            }
            fw.a_2 contactSupportAction = (fw.a_2) objE5;
            composer2.R();
            // Writing the resolved instance back into viewModel2 makes the restart lambda capture
            // it. The restart path above then keeps that instance instead of creating a new one.
            viewModel2 = viewModel3;
            // changed2 << 12 & 3670016 moves onNavigateBack's slot from bits 7–9 to bits 19–21,
            // emailContent's seventh slot; all other slots are left empty for emailContent to
            // fill. defaults is 0 because every argument is supplied.
            emailContent(isTablet, emailKey, waiting, progress, continueAction, contactSupportAction, onNavigateBack, composer2, changed2 << 12 & 3670016, 0);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        b5_2 endRestartGroup = composer2.l();
        if (endRestartGroup != null) {
            // The restart lambda captures viewModel2, which is the parameter on the skip path and
            // the resolved instance otherwise.
            final WelcomeSignInVerifyByEmailViewModel restartViewModel = viewModel2;
            endRestartGroup.a((composer3, changed3) -> showWithFlags(authenticationModel, password, onNavigateBack, onNavigateBackWithError, onSuccessLogin, restartViewModel, changed, defaults, (r_2) composer3, (Integer) changed3));
        }
    }

    /**
     * Returns the email held in the state; the cast fails if the state holds any other type.
     */
    private static final String readEmail(j6_2 state) {
        return (String) state.getValue();
    }

    /**
     * Only tells the view model that continue was pressed. Progress and waiting are observed
     * separately as state.
     */
    private static final m0_2 onContinueClicked(WelcomeSignInVerifyByEmailViewModel viewModel) {
        viewModel.onContinueClicked();
        return m0_2.a;
    }

    /**
     * The support page URL comes from a string resource. It is opened with the composition's
     * current Context, which is why the lambda is rebuilt when Context or Resources change.
     */
    private static final m0_2 openContactSupport(Context context, Resources resources) {
        String string = resources.getString(R.string.termius_contact_support_page_url);
        t_2.f(string, "getString(...)");
        WebPageOpener.INSTANCE.open(context, string);
        return m0_2.a;
    }

    /**
     * Restart helper for show. It sets bit 0 in the same way as emailContentWithFlags and passes
     * the captured view model back in.
     */
    private static final m0_2 showWithFlags(AuthenticationModel authenticationModel, byte[] password, fw.a_2 onNavigateBack, l_2 onNavigateBackWithError, l_2 onSuccessLogin, WelcomeSignInVerifyByEmailViewModel viewModel, int changed, int defaults, r_2 composer, int changed3) {
        show(authenticationModel, password, onNavigateBack, onNavigateBackWithError, onSuccessLogin, viewModel, composer, e4_2.a(changed | 1), defaults);
        return m0_2.a;
    }

    /**
     * Only the action's pro-mode flag reaches onSuccessLogin, boxed as a Boolean; the rest of the
     * action is dropped.
     */
    private static final m0_2 onFinishSignIn(l_2 action, FinishWelcomeSignInAction it) {
        t_2.g(it, "it");
        action.invoke(Boolean.valueOf(it.isProModeActive()));
        return m0_2.a;
    }

    /**
     * Hands the error container unchanged to onNavigateBackWithError.
     */
    private static final m0_2 onLoginError(l_2 action, LoginErrorContainer it) {
        t_2.g(it, "it");
        action.invoke(it);
        return m0_2.a;
    }

    /**
     * Unboxes the progress state; a null value would fail at this unboxing.
     */
    private static final boolean readProgress(j6_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Unboxes the waiting state, so a null value fails here as well.
     */
    private static final boolean readWaitingForVerification(j6_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Action for the system back handler registered in show.
     */
    private static final m0_2 noOpAction3() {
        return m0_2.a;
    }
}
