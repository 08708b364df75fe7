/*
 * Connects a SftpSelectEditorDialogViewModel to the editor-choice panel. SftpSelectEditorDialog
 * obtains the view model, building one from filePath when the caller leaves it to its default. It
 * reads getOptions() and getCustomCommand() into state and hands
 * getOnConfirmedCommandWithFilePath() to ObserveAsEvents with a handler that calls onConfirm. It
 * turns onOptionSelected, updateCustomCommand and onConfirmClick into callbacks.
 * SftpSelectEditorDialogContent places ContentColumn in se_2.c inside a1.g_2.l, whose dismiss
 * handler calls onDismissRequest, and SftpSelectEditorContent adapts TextFieldValue, Action
 * callbacks and a Composer to that same function. Both SftpSelectEditorDialog and
 * SftpSelectEditorDialogContent register a restart lambda that calls them again with their
 * original arguments and bit 0 of changed set.
 */
package sftp.presentation;

import a1.se_2;
import a1.y5_2;

import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.j6_2;
import androidx.compose.ui.window.m_2;
import androidx.lifecycle.n1_2;
import androidx.lifecycle.o_2;

import com.server.auditor.ssh.client.navigation.ui.compose.sftp.domain.SftpSelectEditorDialogViewModel;

import app.events.ObserveAsEventsKt;

import fw.l_2;

import gw.n0_2;

import java.util.List;

import q3.t0_2;

import r5.b_2;

import app.coroutines.m0_2;

import ww.f_2;

import x3.h_2;

public abstract class SftpSelectEditorDialogKt {

    public static final void SftpSelectEditorDialog(String filePath, fw.a_2 onDismissRequest, l_2 onConfirm,
            SftpSelectEditorDialogViewModel viewModel, androidx.compose.runtime.r_2 composer, int changed,
            int defaults) {
        // dirty starts from the caller's bits and gets one group per parameter: filePath in mask
        // 6, onDismissRequest 0x30, onConfirm 0x180, viewModel 0xc00; a group the caller already
        // filled is kept as given, and a set defaults bit fills the whole group without comparing.
        int dirty = changed;
        gw.t_2.g(filePath, "filePath");
        gw.t_2.g(onDismissRequest, "onDismissRequest");
        gw.t_2.g(onConfirm, "onConfirm");
        androidx.compose.runtime.r_2 restartComposer = composer.h(870738918);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // With no caller bits for filePath, composer.W decides: true adds 4, false adds 2; the
            // next two groups use composer.G the same way with 32/16 and 256/128.
            dirty = (restartComposer.W(filePath) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.G(onDismissRequest) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.G(onConfirm) ? 256 : 128;
        }
        SftpSelectEditorDialogViewModel currentViewModel;
        // A defaulted viewModel gets 1024 without comparison because the value used comes later; a
        // non-defaulted one is compared with composer.G.
        if ((changed & 0xc00) != 0) {
            currentViewModel = viewModel;
        } else if ((defaults & 8) == 0) {
            currentViewModel = viewModel;
            dirty |= restartComposer.G(currentViewModel) ? 2048 : 1024;
        } else {
            currentViewModel = viewModel;
            dirty |= 1024;
        }
        // 1170 is 2+16+128+1024, the false-side value of each group, with bit 0 clear; only that
        // combination plus composer.i() lets composer.M() replace the body, and a defaulted
        // viewModel contributes 1024 here unless the caller filled that group.
        if ((dirty & 0x493) == 1170 && restartComposer.i()) {
            restartComposer.M();
        } else {
            restartComposer.H();
            // When bit 0 of changed is set and composer.O() is false, composer.M() runs instead of
            // building a default view model, and the passed viewModel is used as is.
            if ((changed & 1) != 0 && !restartComposer.O()) {
                restartComposer.M();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else if ((defaults & 8) != 0) {
                // default view model, keyed by the file path
                SftpSelectEditorDialogViewModel.Factory factory = new SftpSelectEditorDialogViewModel.Factory(filePath);
                int viewModelChanged = dirty << 3 & 0x70;
                // A missing owner is a hard precondition: null throws IllegalStateException before
                // any view model is requested.
                n1_2 owner = b_2.a.c(restartComposer, 6);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Owners that are o_2 supply their getDefaultViewModelCreationExtras(); any other
                // owner gets q5.a_2.b_2.c.
                q5.a_2 extras = owner instanceof o_2 ? ((o_2) owner).getDefaultViewModelCreationExtras()
                        : q5.a_2.b_2.c;
                // filePath goes to r5.d_2.c together with the class, the owner, the factory and
                // the extras; the result is cast, so a different type would throw
                // ClassCastException.
                currentViewModel = (SftpSelectEditorDialogViewModel) r5.d_2.c(
                        n0_2.b(SftpSelectEditorDialogViewModel.class), owner, filePath, factory, extras,
                        restartComposer, viewModelChanged << 3 & 0x380, 0);
                // Clearing 0x1c00 drops the viewModel group and bit 12 from dirty once the default
                // is built, as the skipped-default branch above does.
                dirty &= ~0x1c00;
            }
            restartComposer.y();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(870738918, dirty, -1,
                        "com.server.auditor.ssh.client.navigation.ui.compose.sftp.presentation.SftpSelectEditorDialog (SftpSelectEditorDialog.kt:66)");
            }
            // Both states are read here through readOptions and readCustomCommand and passed down
            // as plain values.
            j6_2 optionsState = n5.a_2.b(currentViewModel.getOptions(), null, null, null, restartComposer, 0, 7);
            j6_2 customCommandState = n5.a_2.b(currentViewModel.getCustomCommand(), null, null, null,
                    restartComposer, 0, 7);
            f_2 onConfirmedCommandWithFilePath = currentViewModel.getOnConfirmedCommandWithFilePath();
            restartComposer.X(5004770);
            // Only the value 256 in the onConfirm group, the true side of composer.G, rebuilds the
            // confirm lambda; 128 or other caller-supplied bits keep the stored one.
            boolean onConfirmChanged = (dirty & 0x380) == 256;
            Object cachedConfirm = restartComposer.E();
            if (onConfirmChanged || cachedConfirm == androidx.compose.runtime.r_2.a.a()) {
                cachedConfirm = (l_2) value -> confirmCommand(onConfirm, (String) value);
                restartComposer.v(cachedConfirm);
            }
            l_2 confirmHandler = (l_2) cachedConfirm;
            restartComposer.R();
            ObserveAsEventsKt.ObserveAsEvents(onConfirmedCommandWithFilePath, null, null, confirmHandler,
                    restartComposer, 0, 6);
            List options = readOptions(optionsState);
            t0_2 customCommand = readCustomCommand(customCommandState);
            restartComposer.X(5004770);
            // Each of the three view-model callbacks is rebuilt only when
            // composer.G(currentViewModel) reports a change or composer.E() returns the r_2.a.a()
            // value.
            boolean optionViewModelChanged = restartComposer.G(currentViewModel);
            Object cachedOptionSelected = restartComposer.E();
            if (optionViewModelChanged || cachedOptionSelected == androidx.compose.runtime.r_2.a.a()) {
                // boundViewModel exists because currentViewModel is assigned in several branches
                // and is therefore not effectively final, which Java requires of variables a
                // lambda captures.
                SftpSelectEditorDialogViewModel boundViewModel = currentViewModel;
                cachedOptionSelected = (l_2) value -> selectOption(boundViewModel, (String) value);
                restartComposer.v(cachedOptionSelected);
            }
            l_2 onOptionSelected = (l_2) cachedOptionSelected;
            restartComposer.R();
            restartComposer.X(5004770);
            boolean commandViewModelChanged = restartComposer.G(currentViewModel);
            Object cachedCommandChanged = restartComposer.E();
            if (commandViewModelChanged || cachedCommandChanged == androidx.compose.runtime.r_2.a.a()) {
                SftpSelectEditorDialogViewModel boundViewModel = currentViewModel;
                cachedCommandChanged = (l_2) value -> changeCustomCommand(boundViewModel, (t0_2) value);
                restartComposer.v(cachedCommandChanged);
            }
            l_2 onCustomCommandChanged = (l_2) cachedCommandChanged;
            restartComposer.R();
            restartComposer.X(5004770);
            boolean confirmViewModelChanged = restartComposer.G(currentViewModel);
            Object cachedConfirmClick = restartComposer.E();
            if (confirmViewModelChanged || cachedConfirmClick == androidx.compose.runtime.r_2.a.a()) {
                SftpSelectEditorDialogViewModel boundViewModel = currentViewModel;
                cachedConfirmClick = (fw.a_2) () -> confirmClick(boundViewModel);
                restartComposer.v(cachedConfirmClick);
            }
            fw.a_2 onConfirmClick = (fw.a_2) cachedConfirmClick;
            restartComposer.R();
            // dirty << 9 & 0xe000 moves the onDismissRequest group from 0x30 to 0x6000, the
            // position SftpSelectEditorDialogContent uses for its fifth parameter; every other
            // group arrives as zero and is compared there.
            SftpSelectEditorDialogContent(options, customCommand, onOptionSelected, onCustomCommandChanged,
                    onDismissRequest, onConfirmClick, restartComposer, 0xe000 & dirty << 9);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        // The restart lambda gets the original changed and defaults, not dirty, plus
        // restartViewModel, a final copy of the view model used in this pass.
        b5_2 scope = restartComposer.l();
        if (scope != null) {
            SftpSelectEditorDialogViewModel restartViewModel = currentViewModel;
            scope.a((nextComposer, force) -> restartSftpSelectEditorDialog(filePath, onDismissRequest, onConfirm,
                    restartViewModel, changed, defaults, (androidx.compose.runtime.r_2) nextComposer,
                    (Integer) force));
        }
    }

    /**
     * Unchecked cast: a state holding anything but a List throws ClassCastException here.
     */
    private static final List readOptions(j6_2 state) {
        return (List) state.getValue();
    }

    private static final t0_2 readCustomCommand(j6_2 state) {
        return (t0_2) state.getValue();
    }

    private static final m0_2 restartSftpSelectEditorDialog(String filePath, fw.a_2 onDismissRequest,
            l_2 onConfirm, SftpSelectEditorDialogViewModel viewModel, int changed, int defaults,
            androidx.compose.runtime.r_2 composer, int force) {
        SftpSelectEditorDialog(filePath, onDismissRequest, onConfirm, viewModel, composer, e4_2.a(changed | 1),
                defaults);
        return m0_2.a;
    }

    private static final m0_2 confirmCommand(l_2 onConfirm, String it) {
        gw.t_2.g(it, "it");
        onConfirm.invoke(it);
        return m0_2.a;
    }

    /**
     * Each of these helpers forwards to one view-model method and returns m0_2.a, so the lambdas
     * above capture only boundViewModel.
     */
    private static final m0_2 selectOption(SftpSelectEditorDialogViewModel viewModel, String it) {
        gw.t_2.g(it, "it");
        viewModel.onOptionSelected(it);
        return m0_2.a;
    }

    private static final m0_2 changeCustomCommand(SftpSelectEditorDialogViewModel viewModel, t0_2 it) {
        gw.t_2.g(it, "it");
        viewModel.updateCustomCommand(it);
        return m0_2.a;
    }

    private static final m0_2 confirmClick(SftpSelectEditorDialogViewModel viewModel) {
        viewModel.onConfirmClick();
        return m0_2.a;
    }

    /** The dialog's content for callers that hold the real composer, a real text value and plain callbacks. */
    public static final void SftpSelectEditorContent(List options, androidx.compose.ui.text.input.TextFieldValue customCommand,
            functions.Action1 onOptionSelected, functions.Action1 onCustomCommandChanged, functions.Action0 onDismissRequest,
            functions.Action0 onConfirmClick, androidx.compose.runtime.Composer composer, int changed) {
        // customCommand is wrapped by t0_2.of and the composer by r_2.of; onCustomCommandChanged
        // receives getValue() of each new t0_2, and changed is passed through as is, so its bits
        // must follow the six-group layout of SftpSelectEditorDialogContent.
        SftpSelectEditorDialogContent(options, t0_2.of(customCommand), (l_2) it -> onOptionSelected.invoke(it),
                (l_2) it -> onCustomCommandChanged.invoke(((t0_2) it).getValue()), (fw.a_2) () -> onDismissRequest.invoke(),
                (fw.a_2) () -> onConfirmClick.invoke(), androidx.compose.runtime.r_2.of(composer), changed);
    }

    /**
     * The groups are options 6, customCommand 0x30, onOptionSelected 0x180, onCustomCommandChanged
     * 0xc00, onDismissRequest 0x6000 and onConfirmClick 0x30000; only customCommand is compared
     * with composer.W, the rest with composer.G.
     */
    private static final void SftpSelectEditorDialogContent(List options, t0_2 customCommand,
            l_2 onOptionSelected, l_2 onCustomCommandChanged, fw.a_2 onDismissRequest, fw.a_2 onConfirmClick,
            androidx.compose.runtime.r_2 composer, int changed) {
        int dirty = changed;
        androidx.compose.runtime.r_2 restartComposer = composer.h(-296500783);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.G(options) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.W(customCommand) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.G(onOptionSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.G(onCustomCommandChanged) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.G(onDismissRequest) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.G(onConfirmClick) ? 131072 : 65536;
        }
        // 74898 is 2+16+128+1024+8192+65536, every group on its false side with bit 0 clear; only
        // then, with composer.i(), does composer.M() replace the body.
        if ((0x12493 & dirty) == 74898 && restartComposer.i()) {
            restartComposer.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-296500783, dirty, -1,
                        "com.server.auditor.ssh.client.navigation.ui.compose.sftp.presentation.SftpSelectEditorDialogContent (SftpSelectEditorDialog.kt:98)");
            }
            restartComposer.X(5004770);
            // The dismiss lambda is rebuilt only when the onDismissRequest group holds 16384, the
            // true side of its composer.G check.
            boolean dismissChanged = (0xe000 & dirty) == 16384;
            Object cachedDismiss = restartComposer.E();
            if (dismissChanged || cachedDismiss == androidx.compose.runtime.r_2.a.a()) {
                cachedDismiss = (fw.a_2) () -> dismiss(onDismissRequest);
                restartComposer.v(cachedDismiss);
            }
            fw.a_2 dismissHandler = (fw.a_2) cachedDismiss;
            restartComposer.R();
            // a1.g_2.l gets the dismiss handler, m_2(true, true, true) and the content lambda,
            // which skips itself on (dialogChanged & 3) == 2 when dialogComposer.i() holds.
            a1.g_2.l(dismissHandler, null, new m_2(true, true, true), u1.m_2.d(-369832745, true, new fw.p_2() {
                public final void invoke(androidx.compose.runtime.r_2 dialogComposer, int dialogChanged) {
                    if ((dialogChanged & 3) == 2 && dialogComposer.i()) {
                        dialogComposer.M();
                        return;
                    }
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.p(-369832745, dialogChanged, -1,
                                "com.server.auditor.ssh.client.navigation.ui.compose.sftp.presentation.SftpSelectEditorDialogContent.<anonymous> (SftpSelectEditorDialog.kt:109)");
                    }
                    // The size modifiers use 280 and 560, then 200 and 430; the ContentColumn
                    // constructor takes onOptionSelected before customCommand, the reverse of this
                    // function's parameters, so the argument order must match it.
                    se_2.c(androidx.compose.foundation.layout.d_2.j(androidx.compose.foundation.layout.d_2.v(androidx.compose.foundation.layout.d_2.y(androidx.compose.foundation.layout.d_2.C(b2.m_2.a_5,
                            null, false, 3, null), null, false, 3, null), h_2.m(280), h_2.m(560)), h_2.m(200),
                            h_2.m(430)), y5_2.a.d(dialogComposer, y5_2.b).e(), 0L, 0L, 0.0F, 0.0F, null,
                            u1.m_2.d(-512052110, true, new ContentColumn(options, onOptionSelected, customCommand,
                                    onCustomCommandChanged, onDismissRequest, onConfirmClick), dialogComposer, 54),
                            dialogComposer, 12582918, 124);
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.o();
                    }
                }

                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    invoke((androidx.compose.runtime.r_2) nextComposer, ((Number) nextChanged).intValue());
                    return m0_2.a;
                }
            }, restartComposer, 54), restartComposer, 3456, 2);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        b5_2 scope = restartComposer.l();
        if (scope != null) {
            scope.a((nextComposer, force) -> restartSftpSelectEditorDialogContent(options, customCommand,
                    onOptionSelected, onCustomCommandChanged, onDismissRequest, onConfirmClick, changed,
                    (androidx.compose.runtime.r_2) nextComposer, (Integer) force));
        }
    }

    private static final m0_2 dismiss(fw.a_2 onDismissRequest) {
        onDismissRequest.a();
        return m0_2.a;
    }

    /**
     * Sets bit 0 of changed through e4_2.a(changed | 1), so the restarted call sees that bit; all
     * other arguments are passed on as received.
     */
    private static final m0_2 restartSftpSelectEditorDialogContent(List options, t0_2 customCommand,
            l_2 onOptionSelected, l_2 onCustomCommandChanged, fw.a_2 onDismissRequest, fw.a_2 onConfirmClick,
            int changed, androidx.compose.runtime.r_2 composer, int force) {
        SftpSelectEditorDialogContent(options, customCommand, onOptionSelected, onCustomCommandChanged,
                onDismissRequest, onConfirmClick, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }
}
