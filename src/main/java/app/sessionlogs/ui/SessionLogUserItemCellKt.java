/*
 * Draws one user row of a session log list with Jetpack Compose: an avatar, then a column holding
 * the account name (or a "no account" label) and a line that joins the IP address and device name.
 * SessionLogUserItemCell builds that info string, picks AccountAvatar or NoAccountAvatar by the
 * UserAccountState subtype, and then HasAccountContent or NoAccountContent; both of those end with
 * DeviceInfoLine. HasAccountContent shows LoadingContent, two shimmering bars, while the e-mail is
 * still blank. Every composable here follows the same cycle: turn the changed flags into dirty
 * bits, skip when nothing changed, and register a restart lambda that calls it again with bit 0
 * set.
 */
package app.sessionlogs.ui;

import a1.g5_2;

import a1.vf_2;

import app.logs.UserAccountState;

import android.net.Uri;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.layout.RowScopeInstance;

import z.SizeKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.runtime.ComposablesKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.r6_2;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.TextStyle;

import style.TextOverflow;

import x3.h_2;

import avatar.AvatarImage;

import colors.ThemedColorKt;

import com.server.auditor.ssh.client.R;

import com.server.auditor.ssh.client.widget.WidgetModifierKt;

import icons.IconPainterKt;

import icons.IconResources;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import palette.AppColors;

import theme.AppTheme;

/**
 * Holds only static composables and their restart entries; the only state is what the composer
 * stores in its remembered slots.
 */
public abstract class SessionLogUserItemCellKt {

    /**
     * Shows the account avatar at CellSpacing's avatar size and shape by passing the uri,
     * placeholder resource and initials to AvatarImage.UserAvatar. Each parameter owns a bit slot
     * in changed: mask 6 for avatarUri, 48 for placeholderResId and 384 for initials. If the
     * caller left a slot at zero, the composer fills it in: 4, 32 or 256 means changed, and 2, 16
     * or 128 means unchanged.
     */
    private static final void AccountAvatar(final Uri avatarUri, final int placeholderResId, final String initials, Composer composer, final int changed) {
        int dirty;
        Composer restarted = composer.startRestartGroup(268376510);
        if ((changed & 6) == 0) {
            dirty = (restarted.changedInstance(avatarUri) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restarted.changed(placeholderResId) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restarted.changed(initials) ? 256 : 128;
        }
        // The mask 147 keeps bit 0 and the low bit of each slot. If all three slots report
        // unchanged (2+16+128 = 146) and bit 0 is clear, the body is skipped. If only initials
        // changed, its slot holds 256, so the masked value is 18 and the avatar is redrawn.
        if ((dirty & 147) == 146 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(268376510, dirty, -1, "com.server.auditor.ssh.client.ui.sessionlogs.components.AccountAvatar (SessionLogUserItemCell.kt:111)");
            }
            Modifier.Companion companion = Modifier.Companion;
            CellSpacing cellSpacing = CellSpacing.INSTANCE;
            // UserAvatar takes the same three values first and in the same order, so their slots
            // (dirty & 14, 112, 896) pass through unshifted. The fourth slot gets 3072, the same
            // value SessionLogUserItemCell sets for a defaulted modifier.
            AvatarImage.UserAvatar(avatarUri, placeholderResId, initials, g2.h_2.a(b2.m_2.of(SizeKt.p(companion, cellSpacing.getAvatarSize())), cellSpacing.getAvatarShape()), restarted, (dirty & 14) | 3072 | (dirty & 112) | (dirty & 896), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            // Runs when this scope alone is invalidated: it calls AccountAvatarEntry with the same
            // captured arguments and the original changed value.
            scope.updateScope((nextComposer, force) -> AccountAvatarEntry(avatarUri, placeholderResId, initials, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart entry for AccountAvatar. It sets bit 0 of changed, and that bit makes the skip test
     * fail (147-masked dirty can then never be the even number 146), so the body always runs.
     */
    private static final Unit AccountAvatarEntry(Uri avatarUri, int placeholderResId, String initials, int changed, Composer composer, int force) {
        AccountAvatar(avatarUri, placeholderResId, initials, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws the info string below the name in the subtitle style and secondary text color. Its
     * only parameter uses slot mask 6.
     */
    private static final void DeviceInfoLine(final String deviceInfo, Composer composer, final int changed) {
        int dirty;
        Composer restarted = composer.startRestartGroup(157700787);
        if ((changed & 6) == 0) {
            dirty = (restarted.changed(deviceInfo) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) == 2 means deviceInfo is unchanged and bit 0 is clear, which is the only
        // case that skips.
        if ((dirty & 3) == 2 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(157700787, dirty, -1, "com.server.auditor.ssh.client.ui.sessionlogs.components.DeviceInfoLine (SessionLogUserItemCell.kt:160)");
            }
            // Nothing is shown when there is no device info
            if (StringsKt.isBlank(deviceInfo)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // This early exit bypasses the normal endRestartGroup further down, so it must
                // close the group and register its own restart lambda here. Otherwise the group
                // would stay open and a blank string could never be redrawn once it becomes
                // non-blank.
                ScopeUpdateScope scope = restarted.endRestartGroup();
                if (scope != null) {
                    scope.updateScope((nextComposer, force) -> DeviceInfoLineScoped(deviceInfo, changed, (Composer) nextComposer, (Integer) force));
                    return;
                }
                return;
            }
            AppTheme appTheme = AppTheme.INSTANCE;
            // dirty & 14 hands deviceInfo's own slot to SessionLogsCellText, which takes the text
            // as its first parameter.
            SessionLogsCellTextKt.SessionLogsCellText(deviceInfo, appTheme.getTypography(restarted, 6).getSubtitle(), null, appTheme.getColors(restarted, 6).getTextSecondary(), 0, androidx.compose.runtime.r_2.of(restarted), dirty & 14, 20);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> DeviceInfoLineUpdated(deviceInfo, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart entry used when the last composition took the blank-string exit. It sets bit 0 so
     * the body reruns.
     */
    private static final Unit DeviceInfoLineScoped(String deviceInfo, int changed, Composer composer, int force) {
        DeviceInfoLine(deviceInfo, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry used when the last composition drew the text. It sets bit 0 so the body
     * reruns.
     */
    private static final Unit DeviceInfoLineUpdated(String deviceInfo, int changed, Composer composer, int force) {
        DeviceInfoLine(deviceInfo, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows the account name and the info line once the account is loaded, and the shimmer
     * placeholder before that. Slot 6 is accountData, compared with changedInstance, and slot 48
     * is deviceInfo.
     */
    private static final void HasAccountContent(final UserAccountState.AccountData accountData, final String deviceInfo, Composer composer, final int changed) {
        int dirty;
        Composer restarted = composer.startRestartGroup(575127224);
        if ((changed & 6) == 0) {
            dirty = (restarted.changedInstance(accountData) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restarted.changed(deviceInfo) ? 32 : 16;
        }
        // 19 masks bit 0 plus the low bits of both slots. 18 (2+16) means both values are
        // unchanged and no forced run is pending.
        if ((dirty & 19) == 18 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(575127224, dirty, -1, "com.server.auditor.ssh.client.ui.sessionlogs.components.HasAccountContent (SessionLogUserItemCell.kt:125)");
            }
            // Account details are shown once the e-mail is known, a placeholder until then
            if (!StringsKt.isBlank(accountData.getUserEmail())) {
                // Each branch sits in a replace group with its own key. When the e-mail goes from
                // blank to set, the placeholder group is replaced instead of being matched against
                // the name text.
                restarted.startReplaceGroup(990727957);
                String userFullName = accountData.getUserFullName();
                restarted.startReplaceGroup(5004770);
                // The display name is recomputed only when the full name or the e-mail differs
                // from the last composition.
                boolean nameChanged = restarted.changed(userFullName) | restarted.changed(accountData.getUserEmail());
                Object cached = restarted.rememberedValue();
                // The Empty marker means nothing has been remembered yet, which is true on the
                // first composition in this group.
                if (nameChanged || cached == Composer.Companion.getEmpty()) {
                    String fullName = accountData.getUserFullName();
                    cached = StringsKt.isBlank(fullName) ? accountData.getUserEmail() : fullName;
                    restarted.updateRememberedValue(cached);
                }
                String displayName = (String) cached;
                restarted.endReplaceGroup();
                SessionLogsCellTextKt.SessionLogsCellText(displayName, AppTheme.INSTANCE.getTypography(restarted, 6).getTitle(), null, 0L, 0, androidx.compose.runtime.r_2.of(restarted), 0, 28);
                // Moves deviceInfo's slot from bits 4–6 down to bits 1–3, where DeviceInfoLine
                // expects its first parameter. For example, 32 (changed) >> 3 = 4, which is still
                // "changed" in the new slot.
                DeviceInfoLine(deviceInfo, restarted, (dirty >> 3) & 14);
                restarted.endReplaceGroup();
            } else {
                restarted.startReplaceGroup(991001098);
                // Passes 0 flags because the placeholder has no parameters, so it can skip
                // whenever the composer allows it.
                LoadingContent(restarted, 0);
                restarted.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> HasAccountContentEntry(accountData, deviceInfo, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit HasAccountContentEntry(UserAccountState.AccountData accountData, String deviceInfo, int changed, Composer composer, int force) {
        HasAccountContent(accountData, deviceInfo, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws two shimmering rounded bars with a gap between them, standing in for the name and info
     * line until the e-mail is known.
     */
    private static final void LoadingContent(Composer composer, final int changed) {
        Composer restarted = composer.startRestartGroup(-1378737347);
        // With no parameters, the only reason to skip is a zero changed value while the composer
        // is skipping. After a restart, changed holds bit 0, so the body always reruns.
        if (changed != 0 || !restarted.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1378737347, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.components.LoadingContent (SessionLogUserItemCell.kt:192)");
            }
            Modifier.Companion companion = Modifier.Companion;
            float lineHeight = 12;
            // The first bar is built from the shared line height of 12 and the value 120.
            Modifier firstLine = SizeKt.u(SizeKt.i(companion, h_2.m(lineHeight)), h_2.m(120));
            float cornerRadius = 10;
            // This shimmer has the same arguments as the second bar's shimmer, so both bars share
            // the corner radius of 10 and the animation settings.
            Modifier shimmerModifier = WidgetModifierKt.shimmer(firstLine, false, g0.g_2.c(h_2.m(cornerRadius)), 0, null, null, 29, null);
            z.r_2.b(shimmerModifier, restarted, 0);
            z.t2_2.a(SizeKt.i(companion, h_2.m(5)), restarted, 6);
            // The second bar uses the same line height but the value 90 instead of 120, so it
            // differs from the first only in that value.
            z.r_2.b(WidgetModifierKt.shimmer(SizeKt.u(SizeKt.i(companion, h_2.m(lineHeight)), h_2.m(90)), false, g0.g_2.c(h_2.m(cornerRadius)), 0, null, null, 29, null), restarted, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restarted.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> LoadingContentEntry(changed, (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit LoadingContentEntry(int changed, Composer composer, int force) {
        LoadingContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws the avatar for a user without an account: a box with the shared avatar size and shape,
     * a themed light/dark background and a centered tinted icon.
     */
    private static final void NoAccountAvatar(Composer composer, final int changed) {
        Composer restarted = composer.startRestartGroup(657719633);
        if (changed != 0 || !restarted.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(657719633, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.components.NoAccountAvatar (SessionLogUserItemCell.kt:171)");
            }
            Alignment contentAlignment = Alignment.Companion.getCenter();
            Modifier.Companion companion = Modifier.Companion;
            CellSpacing cellSpacing = CellSpacing.INSTANCE;
            // The background color is picked by ThemedColorKt.themedColor from the light and dark
            // avatar background entries of AppColors.
            Modifier boxModifier = b2.m_2.unwrap(t.i_2.d(g2.h_2.a(b2.m_2.of(SizeKt.p(companion, cellSpacing.getAvatarSize())), cellSpacing.getAvatarShape()), ThemedColorKt.themedColor(AppColors.getAvatarBackgroundLight(), AppColors.getAvatarBackgroundDark(), restarted, 54), null, 2, null));
            MeasurePolicy boxPolicy = z.r_2.i(contentAlignment, false);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restarted, 0));
            CompositionLocalMap localMap = restarted.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restarted, boxModifier);
            androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
            Function0 constructor = node.b();
            // Creating a layout node needs a real applier. Without one, invalidApplier is called
            // before any node work starts.
            if (restarted.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first insertion a new node is created from the constructor; on later compositions
            // the existing node is reused. The policy, composition locals, key hash and
            // materialized modifier are then each passed through the updater together with one
            // node accessor.
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(constructor);
            } else {
                restarted.useNode();
            }
            Composer updater = r6_2.c(restarted);
            r6_2.i(updater, boxPolicy, node.d());
            r6_2.i(updater, localMap, node.f());
            r6_2.i(updater, keyHash, node.c());
            r6_2.g(updater, node.a());
            r6_2.i(updater, materialized, node.e());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Painter painter = IconPainterKt.painterFor(IconResources.INSTANCE);
            long tint = ThemedColorKt.themedColor(AppColors.getAvatarIconLight(), AppColors.getAvatarIconDark(), restarted, 54);
            // The icon is tinted with the themed light/dark avatar icon color and placed inside
            // the box, which centers it.
            g5_2.e(painter, null, SizeKt.p(companion, h_2.m(14)), tint, restarted, 432, 0);
            // Closes the box node that startReusableNode opened. Every node opened in this file is
            // closed in reverse order.
            restarted.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restarted.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> NoAccountAvatarEntry(changed, (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit NoAccountAvatarEntry(int changed, Composer composer, int force) {
        NoAccountAvatar(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Used when the user has no account. It shows a localized "no account" label in the title
     * style and secondary color, followed by the info line. Its only slot is deviceInfo (mask 6).
     */
    private static final void NoAccountContent(final String deviceInfo, Composer composer, final int changed) {
        int dirty;
        Composer restarted = composer.startRestartGroup(-833672930);
        if ((changed & 6) == 0) {
            dirty = (restarted.changed(deviceInfo) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-833672930, dirty, -1, "com.server.auditor.ssh.client.ui.sessionlogs.components.NoAccountContent (SessionLogUserItemCell.kt:145)");
            }
            // The label comes from the R.string.no_account resource, so its text follows the
            // device locale.
            String label = g3.h_2.b(R.string.no_account, restarted, 6);
            AppTheme appTheme = AppTheme.INSTANCE;
            TextStyle style = l3.f4_2.unwrap(appTheme.getTypography(restarted, 6).getTitle());
            // The label is drawn with ellipsis overflow, so a long translation is cut off instead
            // of pushing the info line out of place.
            vf_2.j(label, null, appTheme.getColors(restarted, 6).getTextSecondary(), null, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Companion.getEllipsis(), false, 1, 0, null, style, restarted, 0, 24960, 110586);
            // deviceInfo is this method's first parameter, so its slot (dirty & 14) is passed on
            // unshifted.
            DeviceInfoLine(deviceInfo, restarted, dirty & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> NoAccountContentEntry(deviceInfo, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart entry for NoAccountContent. It sets bit 0 so the body reruns.
     */
    private static final Unit NoAccountContentEntry(String deviceInfo, int changed, Composer composer, int force) {
        NoAccountContent(deviceInfo, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry point. It lays out the avatar, then the name column, inside a row with
     * CellSpacing's horizontal padding. user, ipAddress and deviceName must not be null and are
     * checked first. In defaults, bits 1, 2, 4 and 8 mark the four parameters as defaulted. Only
     * modifier actually gets a default value (Modifier.Companion).
     */
    public static final void SessionLogUserItemCell(final UserAccountState user, final String ipAddress, final String deviceName, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(ipAddress, "ipAddress");
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Composer restarted = composer.startRestartGroup(1392735531);
        // A defaulted parameter has its slot forced to all ones, so the composer never compares
        // it. For user, bit 8 of changed decides whether changed or changedInstance does the
        // comparison.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restarted.changed(user) : restarted.changedInstance(user)) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restarted.changed(ipAddress) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restarted.changed(deviceName) ? 256 : 128;
        }
        // When modifierDefault is set, the slot becomes 3072 and the real default is only assigned
        // below, after the skip test. A skipped composition never needs it.
        int modifierDefault = defaults & 8;
        Modifier cellModifier;
        if (modifierDefault != 0) {
            dirty |= 3072;
            cellModifier = modifier;
        } else if ((changed & 3072) == 0) {
            cellModifier = modifier;
            dirty |= restarted.changed(modifier) ? 2048 : 1024;
        } else {
            cellModifier = modifier;
        }
        // 1171 masks bit 0 plus the low bit of all four slots. 1170 (2+16+128+1024) means every
        // argument is unchanged and no forced run is pending.
        if ((dirty & 1171) == 1170 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                cellModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1392735531, dirty, -1, "com.server.auditor.ssh.client.ui.sessionlogs.components.SessionLogUserItemCell (SessionLogUserItemCell.kt:59)");
            }
            restarted.startReplaceGroup(-1633490746);
            // The "ip・device" line is rebuilt only when the IP address or the device name changes
            boolean infoChanged = ((dirty & 112) == 32) | ((dirty & 896) == 256);
            Object cached = restarted.rememberedValue();
            // infoChanged reads the slots directly. 32 means ipAddress changed and 256 means
            // deviceName changed, so either one rebuilds the string.
            if (infoChanged || cached == Composer.Companion.getEmpty()) {
                StringBuilder sb = new StringBuilder();
                if (!StringsKt.isBlank(ipAddress)) {
                    sb.append(ipAddress);
                }
                if (!StringsKt.isBlank(deviceName)) {
                    if (sb.length() > 0) {
                        sb.append("\u30fb");
                    }
                    sb.append(deviceName);
                }
                cached = sb.toString();
                restarted.updateRememberedValue(cached);
            }
            String deviceInfo = (String) cached;
            restarted.endReplaceGroup();
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            // The outer row's modifier is built from cellModifier together with CellSpacing's
            // horizontal padding.
            Modifier rowModifier = z.b2_2.p(cellModifier, CellSpacing.INSTANCE.getHorizontalPadding(), 0.0f, 2, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            // The outer row centers its children vertically, so the avatar lines up with the
            // middle of the text column.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, restarted, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restarted, 0));
            CompositionLocalMap rowLocalMap = restarted.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restarted, rowModifier);
            androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
            Function0 rowConstructor = node.b();
            if (restarted.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(rowConstructor);
            } else {
                restarted.useNode();
            }
            Composer rowUpdater = r6_2.c(restarted);
            r6_2.i(rowUpdater, rowPolicy, node.d());
            r6_2.i(rowUpdater, rowLocalMap, node.f());
            r6_2.i(rowUpdater, rowKeyHash, node.c());
            r6_2.g(rowUpdater, node.a());
            r6_2.i(rowUpdater, rowMaterialized, node.e());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // hasAccount is computed once and reused for both the avatar choice and the content
            // choice further down, so the two always agree for AccountData.
            boolean hasAccount = user instanceof UserAccountState.AccountData;
            if (hasAccount) {
                restarted.startReplaceGroup(32619111);
                UserAccountState.AccountData accountData = (UserAccountState.AccountData) user;
                AccountAvatar(accountData.getAvatarUri(), accountData.getAvatarPlaceholderResId(), accountData.getUserInitials(), restarted, 0);
                restarted.endReplaceGroup();
            } else if (Intrinsics.areEqual(user, UserAccountState.NoAccountData.INSTANCE)) {
                restarted.startReplaceGroup(32626680);
                NoAccountAvatar(restarted, 0);
                restarted.endReplaceGroup();
            } else {
                // Any other UserAccountState subtype opens and closes an empty group and then
                // throws NoWhenBranchMatchedException, so the row is never drawn for it.
                restarted.startReplaceGroup(32617235);
                restarted.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }
            Modifier.Companion companion = Modifier.Companion;
            // The inner row aligns its children to the top. Its first child, built from the value
            // 10, comes before the text column.
            MeasurePolicy innerRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), restarted, 0);
            int innerRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restarted, 0));
            CompositionLocalMap innerRowLocalMap = restarted.getCurrentCompositionLocalMap();
            Modifier innerRowMaterialized = ComposedModifierKt.materializeModifier(restarted, companion);
            Function0 innerRowConstructor = node.b();
            if (restarted.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(innerRowConstructor);
            } else {
                restarted.useNode();
            }
            Composer innerRowUpdater = r6_2.c(restarted);
            r6_2.i(innerRowUpdater, innerRowPolicy, node.d());
            r6_2.i(innerRowUpdater, innerRowLocalMap, node.f());
            r6_2.i(innerRowUpdater, innerRowKeyHash, node.c());
            r6_2.g(innerRowUpdater, node.a());
            r6_2.i(innerRowUpdater, innerRowMaterialized, node.e());
            z.t2_2.a(SizeKt.u(companion, h_2.m(10)), restarted, 6);
            // The column centers its contents vertically and starts them at the leading edge. It
            // holds either the name and info line or the "no account" label and info line.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getCenter(), alignment.getStart(), restarted, 6);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restarted, 0));
            CompositionLocalMap columnLocalMap = restarted.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restarted, companion);
            Function0 columnConstructor = node.b();
            if (restarted.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(columnConstructor);
            } else {
                restarted.useNode();
            }
            Composer columnUpdater = r6_2.c(restarted);
            r6_2.i(columnUpdater, columnPolicy, node.d());
            r6_2.i(columnUpdater, columnLocalMap, node.f());
            r6_2.i(columnUpdater, columnKeyHash, node.c());
            r6_2.g(columnUpdater, node.a());
            r6_2.i(columnUpdater, columnMaterialized, node.e());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Passes 0 flags to each content composable, leaving them to compare deviceInfo and
            // accountData themselves.
            if (hasAccount) {
                restarted.startReplaceGroup(236960006);
                HasAccountContent((UserAccountState.AccountData) user, deviceInfo, restarted, 0);
                restarted.endReplaceGroup();
            } else if (user instanceof UserAccountState.NoAccountData) {
                restarted.startReplaceGroup(236964805);
                NoAccountContent(deviceInfo, restarted, 0);
                restarted.endReplaceGroup();
            } else {
                restarted.startReplaceGroup(236957817);
                restarted.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }
            // Three endNode calls close the column, then the inner row, then the outer row, in the
            // reverse order of the three startReusableNode calls above.
            restarted.endNode();
            restarted.endNode();
            restarted.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda captures cellModifier in a final local. The original defaults are
        // passed along too, so a defaulted modifier goes through the same default path again on
        // restart.
        final Modifier restartModifier = cellModifier;
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            // The restart lambda reuses the caller's changed and defaults values, so a restart
            // rebuilds the same argument and default state as the original call.
            scope.updateScope((nextComposer, force) -> SessionLogUserItemCellEntry(user, ipAddress, deviceName, restartModifier, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart entry for the public cell. It sets bit 0 so the 1170 skip test fails and the whole
     * row recomposes.
     */
    private static final Unit SessionLogUserItemCellEntry(UserAccountState user, String ipAddress, String deviceName, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        SessionLogUserItemCell(user, ipAddress, deviceName, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
