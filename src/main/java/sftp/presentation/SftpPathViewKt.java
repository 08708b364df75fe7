/*
 * Renders a breadcrumb row for the current path and lets the user jump to any earlier segment.
 * SftpPathView pushes the path into the view model, collects the model's path items as state and
 * remembers a boolean that controls a popup. Inside a constraints-aware container it measures
 * every segment name and keeps as many trailing segments as fit the width. The leading segments
 * are replaced by a "more" label whose popup, PathViewContent wrapping PathItemsContent, lists
 * them. A segment tap passes that segment's path to onPathSelected; taps inside the popup also
 * write false to the shared state, which closes it.
 */
package sftp.presentation;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import z.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import a1.IconKt;
import a1.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerHelperKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Density;
import x3.h_2;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupProperties;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.navigation.ui.compose.sftp.domain.SftpPathViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import theme.AppTheme;

public abstract class SftpPathViewKt {
    /**
     * Public bridge so the default onPathSelected lambda built in SftpPathView can reach the
     * private no-op.
     */
    public static Unit onPathSelectedFallback(String path) {
        return noOpPathChanged(path);
    }

    /**
     * Called by the restart scope registered at the end of SftpPathView to run it again with the
     * resolved arguments.
     */
    public static Unit restartLambda(String path, Function1 onPathSelected, Modifier modifier, SftpPathViewModel viewModel,
            int changed, int defaults, Composer composer, int force) {
        return recomposeSftpPathView(path, onPathSelected, modifier, viewModel, changed, defaults, composer, force);
    }

    /**
     * Changed flags use one 3-bit slot per parameter: path in bits 1-3, onPathSelected in 4-6,
     * modifier in 7-9 and viewModel in 10-12. Bit 0 marks a restart and blocks skipping. In a slot
     * the code writes 4 when the composer reports a change and 2 when it does not. In defaults,
     * bits 1, 2, 4 and 8 mark path, onPathSelected, modifier and viewModel as omitted.
     */
    public static final void SftpPathView(String path, Function1 onPathSelected, Modifier modifier,
            SftpPathViewModel viewModel, Composer composer, int changed, int defaults) {
        int dirty = changed;
        gw.t_2.g(path, "path");
        Composer currentComposer = composer.startRestartGroup(-326653511);
        // An omitted path has its slot filled with 6 and is never compared.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The composer is consulted only when the caller left the path slot at 0, meaning
            // unknown.
            dirty = (currentComposer.changed(path) ? 4 : 2) | changed;
        }
        int i4 = defaults & 2;
        Function1 onPathSelected1;
        if (i4 != 0) {
            dirty |= 0x30;
            onPathSelected1 = onPathSelected;
        } else if ((changed & 0x30) == 0) {
            onPathSelected1 = onPathSelected;
            dirty |= currentComposer.changedInstance(onPathSelected) ? 32 : 16;
        } else {
            onPathSelected1 = onPathSelected;
        }
        int i5 = defaults & 4;
        Modifier modifier1;
        if (i5 != 0) {
            dirty |= 0x180;
            modifier1 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier1 = modifier;
            dirty |= currentComposer.changed(modifier) ? 256 : 128;
        } else {
            modifier1 = modifier;
        }
        SftpPathViewModel viewModel1;
        // A defaulted viewModel is marked 1024, meaning unchanged, without any comparison, because
        // its value is resolved further down.
        if ((changed & 0xc00) == 0) {
            int i6;
            if ((defaults & 8) == 0) {
                viewModel1 = viewModel;
                if (currentComposer.changedInstance(viewModel)) {
                    i6 = 2048;
                } else {
                    i6 = 1024;
                }
            } else {
                viewModel1 = viewModel;
                i6 = 1024;
            }
            dirty |= i6;
        } else {
            viewModel1 = viewModel;
        }
        // The mask 0x493 keeps bit 0 and the low bit of each slot. 1170 means no restart and all
        // four slots report unchanged: 2 + 16 + 128 + 1024 = 1170. Only then is the previous
        // output reused.
        if ((dirty & 0x493) == 1170 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            currentComposer.startDefaults();
            // On a restart with valid defaults, default resolution is skipped and the values
            // captured by the restart lambda are used as passed. If viewModel was defaulted, its
            // slot is cleared.
            if ((changed & 1) != 0 && !currentComposer.getDefaultsInvalid()) {
                currentComposer.skipToGroupEnd();
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                if (i4 != 0) {
                    currentComposer.startReplaceGroup(1849434622);
                    Object remembered = currentComposer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // The default callback is remembered once with no keys and ignores every
                        // path it receives.
                        remembered = (Function1) given -> onPathSelectedFallback((String) given);
                        currentComposer.updateRememberedValue(remembered);
                    }
                    onPathSelected1 = (Function1) remembered;
                    currentComposer.endReplaceGroup();
                }
                // An omitted modifier is replaced with one built from Modifier.Companion; a
                // supplied modifier is kept.
                modifier1 = i5 != 0 ? SizeKt.h(Modifier.Companion, 0.0F, 1, null) : modifier1;
                if ((defaults & 8) != 0) {
                    // The default view model comes from the current ViewModelStoreOwner, and
                    // having none throws IllegalStateException. Creation extras come from the
                    // owner's default factory when it provides one; otherwise the empty extras are
                    // used.
                    ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(currentComposer, 6);
                    if (viewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                    viewModel1 = (SftpPathViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SftpPathViewModel.class),
                            viewModelStoreOwner, null, null, extras, currentComposer, 0, 0);
                    // Clears bits 10-12 because the view model was produced here, not passed by
                    // the caller, so its slot no longer describes a caller value.
                    dirty &= ~0x1c00;
                }
            }
            currentComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-326653511, dirty, -1,
                        "com.server.auditor.ssh.client.navigation.ui.compose.sftp.presentation.SftpPathView (SftpPathView.kt:59)");
            }
            // Runs on every composition that is not skipped, so the view model sees the latest
            // path before its items are read.
            viewModel1.setCurrentPath(path);
            // Items are observed through the lifecycle-aware collector. A new list recomposes the
            // readers of this state, including the measuring and splitting in drawContent.
            State pathItems = FlowExtKt.collectAsStateWithLifecycle(viewModel1.getPathItems(), (androidx.lifecycle.LifecycleOwner) null, null, null, currentComposer, 0, 7);
            currentComposer.startReplaceGroup(1849434622);
            Object remembered = currentComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                // Popup visibility starts false and is created only on the first composition. It
                // is the state shared by the "more" label, the popup's dismiss action and
                // PathItemsContent.
                remembered = androidx.compose.runtime.b6_2.j(Boolean.FALSE, null, 2, null);
                currentComposer.updateRememberedValue(remembered);
            }
            MutableState dropDownExpanded = (MutableState) remembered;
            currentComposer.endReplaceGroup();
            // The resolved callback captured by the container lambda: the caller's callback, or
            // the remembered no-op when it was omitted.
            Function1 onItemSelected = onPathSelected1;
            // The content receives a BoxWithConstraintsScope from which maxWidth is read. The
            // trailing flags argument moves the modifier slot, bits 7-9, down to bits 1-3 with
            // dirty >> 6 & 0xe; for example, an unchanged 128 becomes 2.
            z.b0_2.d(b2.m_2.of(modifier1), null, false, u1.m_2.d(1222065571, true, new Function3() {
                // Dismiss action for the popup: it writes false to the shared state.
                private static final Unit collapse(MutableState state) {
                    SftpPathViewKt.setDropDownExpanded(state, false);
                    return Unit.INSTANCE;
                }

                // Click action for a visible segment: it reports the path and leaves the popup
                // state untouched.
                private static final Unit selectItem(Function1 onSelected, SftpPathViewModel.PathItem item) {
                    onSelected.invoke(item.getPath());
                    return Unit.INSTANCE;
                }

                // Click action for the "more" label: it writes true, which makes the popup appear
                // on the next composition.
                private static final Unit expand(MutableState state) {
                    SftpPathViewKt.setDropDownExpanded(state, true);
                    return Unit.INSTANCE;
                }

                // Text width in px plus the horizontal padding on both sides.
                private static final float measureItemWidth(TextMeasurer textMeasurer, String text, Composer composer,
                        int changed) {
                    // The replace group gives each measurement call its own slot, so the number of
                    // measured items can change between compositions without misaligning
                    // remembered values.
                    composer.startReplaceGroup(-338445559);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-338445559, changed, -1,
                                "com.server.auditor.ssh.client.navigation.ui.compose.sftp.presentation.SftpPathView.<anonymous>.measureItemWidth (SftpPathView.kt:70)");
                    }
                    // Measures with the theme's body style, the same style used to draw each
                    // segment, so measured and drawn widths agree.
                    TextLayoutResult layoutResult = SftpPathViewUnits.measure(textMeasurer, text,
                            AppTheme.INSTANCE.getTypography(composer, 6).getBody());
                    // The padding is 10 × 2 = 20 units, matching the 10 units of horizontal
                    // padding applied on each side of every clickable label.
                    float padding = ((x3.d_2) androidx.compose.runtime.r_2.of(composer).p(androidx.compose.ui.platform.m1_2.g())).C1(h_2.m(h_2.m(10) * 2));
                    // The width is the high 32 bits of the packed size, cast to int. For example,
                    // a 100-pixel label with 40 pixels of padding gives 140.
                    float width = (int) (SftpPathViewUnits.size(layoutResult) >> 32) + padding;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer.endReplaceGroup();
                    return width;
                }

                // Shows as many trailing path segments as fit; the leading ones go into a popup behind "more".
                public final void drawContent(BoxWithConstraintsScope BoxWithConstraints, Composer composer, int changed) {
                    gw.t_2.g(BoxWithConstraints, "$this$BoxWithConstraints");
                    // The scope occupies slot bits 1-3 and is compared only when the caller left
                    // that slot at 0.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(BoxWithConstraints) ? 4 : 2;
                    }
                    // Skips when bit 0 is clear and bits 1 and 4 are both set, with the composer
                    // allowing skipping.
                    if ((changed & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1222065571, changed, -1,
                                "com.server.auditor.ssh.client.navigation.ui.compose.sftp.presentation.SftpPathView.<anonymous> (SftpPathView.kt:66)");
                    }
                    // maxWidth goes through the same density call as the item widths, so every
                    // value compared below shares one unit.
                    float maxWidth = ((x3.d_2) androidx.compose.runtime.r_2.of(composer).p(androidx.compose.ui.platform.m1_2.g())).C1(SftpPathViewUnits.maxWidth(BoxWithConstraints));
                    // A single remembered text measurer serves every segment and the "..." label.
                    TextMeasurer textMeasurer = TextMeasurerHelperKt.rememberTextMeasurer(0, composer, 0, 1);
                    composer.startReplaceGroup(1878960516);
                    Iterable items = SftpPathViewKt.getItems(pathItems);
                    // Holds one width per path item, in the same order, so widths.get(i) belongs
                    // to item i.
                    ArrayList widths = new ArrayList<>(sv.v_2.z(items, 10));
                    for (SftpPathViewModel.PathItem item : (Iterable<SftpPathViewModel.PathItem>) items) {
                        widths.add(measureItemWidth(textMeasurer, item.getName(), composer, 0));
                    }
                    composer.endReplaceGroup();
                    x3.d_2 density = (x3.d_2) androidx.compose.runtime.r_2.of(composer).p(androidx.compose.ui.platform.m1_2.g());
                    float chevronSize = 12;
                    float chevronDp = h_2.m(chevronSize);
                    float horizontalPadding = 10;
                    float horizontalPaddingDp = h_2.m(horizontalPadding);
                    float two = 2;
                    // The extra cost of each added segment beyond its own width is 12 + 2 × 10 =
                    // 32 units, covering the chevron and the padding around it.
                    float itemSpacing = density.C1(h_2.m(chevronDp + h_2.m(horizontalPaddingDp * two)));
                    // Room for the "..." label, its text width plus padding, is reserved even when
                    // every segment ends up fitting.
                    float ellipsisWidth = measureItemWidth(textMeasurer, "...", composer, 6);
                    Integer lastIndex = sv.v_2.q(SftpPathViewKt.getItems(pathItems));
                    // A negative last index means there are no items. Nothing is drawn; only the
                    // trace is closed at the end.
                    if (lastIndex.intValue() < 0) {
                        lastIndex = null;
                    }
                    if (lastIndex != null) {
                        int index = lastIndex;
                        // The last segment is counted first and is always shown, even when it
                        // alone is wider than the available space.
                        float totalWidth = ((Number) widths.get(index)).floatValue();
                        // Subtracts the reserved label and 20 units of row padding; for example, a
                        // maxWidth of 500 with 60 for the label and 40 for the padding leaves 400.
                        float availableWidth = maxWidth - ellipsisWidth
                                - ((x3.d_2) androidx.compose.runtime.r_2.of(composer).p(androidx.compose.ui.platform.m1_2.g())).C1(h_2.m(h_2.m(horizontalPadding) * two));
                        int previous = index - 1;
                        int firstVisible;
                        // Walks leftwards, adding each earlier segment plus spacing, so
                        // firstVisible ends at the leftmost index that still fits. Example: widths
                        // 100, 80 and 60, spacing 44 and 200 available: start at 60; adding index
                        // 1 gives 184, which fits; adding index 0 gives 328, which does not.
                        // firstVisible is 1 and only index 0 is hidden.
                        while (true) {
                            firstVisible = index;
                            index = previous;
                            // Reaching -1 means every segment fit, which leaves firstVisible at 0.
                            if (-1 >= index) {
                                break;
                            }
                            totalWidth += ((Number) widths.get(index)).floatValue() + itemSpacing;
                            if (totalWidth > availableWidth) {
                                break;
                            }
                            previous = index - 1;
                        }
                        List visibleItems;
                        List hiddenItems;
                        // When split, both halves are subList views of the current items: hidden
                        // covers [0, firstVisible) and visible covers [firstVisible, size).
                        if (firstVisible == 0) {
                            visibleItems = SftpPathViewKt.getItems(pathItems);
                            hiddenItems = sv.v_2.o();
                        } else {
                            visibleItems = SftpPathViewKt.getItems(pathItems).subList(firstVisible,
                                    SftpPathViewKt.getItems(pathItems).size());
                            hiddenItems = SftpPathViewKt.getItems(pathItems).subList(0, firstVisible);
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier fillWidth = SizeKt.h(companion, 0.0F, 1, null);
                        float smallPadding = 5;
                        // The row fills the width and uses the value 5 for both padding arguments.
                        Modifier rowModifier = z.b2_2.o(fillWidth, h_2.m(smallPadding), h_2.m(smallPadding));
                        Alignment.Companion alignment = Alignment.Companion;
                        Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
                        Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
                        MutableState expandedState = dropDownExpanded;
                        Function1 onSelected = onItemSelected;
                        // Segments are packed from the start and centred vertically.
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
                        int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
                        Function0 constructor = nodeCompanion.b();
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        // Uses the same node protocol as the column in PathItemsContent: a
                        // reusable node is opened here and closed by endNode after the visible
                        // segments.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Composer updater = r6_2.c(composer);
                        r6_2.i(updater, measurePolicy, nodeCompanion.d());
                        r6_2.i(updater, localMap, nodeCompanion.f());
                        r6_2.i(updater, compositeKeyHash, nodeCompanion.c());
                        r6_2.g(updater, nodeCompanion.a());
                        r6_2.i(updater, materialized, nodeCompanion.e());
                        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                        composer.startReplaceGroup(-1275556617);
                        Function1 onSelected1;
                        // The "more" label, its popup and its chevron appear only when some
                        // leading segments were hidden.
                        if (!hiddenItems.isEmpty()) {
                            String moreText = g3.h_2.b(R.string.new_sftp_more_hidden_path, composer, 6);
                            AppTheme theme = AppTheme.INSTANCE;
                            TextStyle textStyle = l3.f4_2.unwrap(theme.getTypography(composer, 6).getBody());
                            long color = theme.getColors(composer, 6).getTextSecondary();
                            Modifier clipped = b2.m_2.unwrap(g2.h_2.a(b2.m_2.of(companion), g0.g_2.c(h_2.m(smallPadding))));
                            composer.startReplaceGroup(5004770);
                            Object expandAction = composer.rememberedValue();
                            Composer.Companion composerCompanion = Composer.Companion;
                            // The expand action is remembered once without keys, since
                            // expandedState is the same remembered object each time.
                            if (expandAction == composerCompanion.getEmpty()) {
                                expandAction = (Function0) () -> expand(expandedState);
                                composer.updateRememberedValue(expandAction);
                            }
                            Function0 onExpand = (Function0) expandAction;
                            composer.endReplaceGroup();
                            Modifier moreModifier = b2.m_2.unwrap(z.b2_2.o(androidx.compose.foundation.b_2.q(b2.m_2.of(clipped), false, null, null, null, onExpand,
                                    15, null), h_2.m(horizontalPadding), h_2.m(smallPadding)));
                            MutableState expandedState1 = expandedState;
                            TextKt.j(moreText, moreModifier, color, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, textStyle, composer, 0, 0, 131064);
                            composer.startReplaceGroup(-1275540581);
                            // The popup exists only while the shared state is true. Dismissing it
                            // or choosing a hidden segment writes false, and the popup is removed
                            // on the next composition.
                            if (SftpPathViewKt.isDropDownExpanded(expandedState1)) {
                                x3.d_2 density1 = (x3.d_2) androidx.compose.runtime.r_2.of(composer).p(androidx.compose.ui.platform.m1_2.g());
                                // x and y packed into one long, as IntOffset stores them
                                long offset = x3.n_2.f((long) (int) density1.C1(h_2.m(0)) << 32
                                        | (int) density1.C1(h_2.m(38)) & 0xffffffffL);
                                // The popup is anchored at the top start, with x 0 and y 38 as the
                                // offset.
                                Alignment popupAlignment = alignment.getTopStart();
                                androidx.compose.ui.window.y_2 popupProperties = new androidx.compose.ui.window.y_2(true, true, true, false, false,
                                        24, null);
                                composer.startReplaceGroup(5004770);
                                Object dismissAction = composer.rememberedValue();
                                // The dismiss action is remembered once for the same reason as the
                                // expand action.
                                if (dismissAction == composerCompanion.getEmpty()) {
                                    MutableState expandedState2 = expandedState1;
                                    dismissAction = (Function0) () -> collapse(expandedState2);
                                    composer.updateRememberedValue(dismissAction);
                                }
                                Function0 onDismiss = (Function0) dismissAction;
                                composer.endReplaceGroup();
                                // PathViewContent gets the hidden slice with the same callback and
                                // state. onSelected1 is assigned inside this argument list, and it
                                // equals onSelected on every branch.
                                androidx.compose.ui.window.c_2.c(b2.c_2.of(popupAlignment), offset, onDismiss, popupProperties,
                                        u1.m_2.d(1076033516, true,
                                                new PathViewContent(hiddenItems, onSelected1 = onSelected, expandedState1),
                                                composer, 54),
                                        composer, 28038, 0);
                            } else {
                                onSelected1 = onSelected;
                            }
                            composer.endReplaceGroup();
                            // A chevron separates the "more" label from the first visible segment.
                            Modifier chevronModifier = SizeKt.i(z.b2_2.p(companion, h_2.m(smallPadding), 0.0F, 2, null),
                                    h_2.m(chevronSize));
                            IconKt.e(VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_sftp_chevron, composer, 54),
                                    null, chevronModifier, theme.getColors(composer, 6).getTextSecondary(), composer, 432, 0);
                        } else {
                            onSelected1 = onSelected;
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1275457482);
                        // position counts visible segments from 0 and decides the colour and
                        // whether a chevron follows.
                        Iterator iterator = visibleItems.iterator();
                        int position = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextPosition = position + 1;
                            if (position < 0) {
                                sv.v_2.y();
                            }
                            SftpPathViewModel.PathItem item = (SftpPathViewModel.PathItem) next;
                            String name = item.getName();
                            AppTheme theme = AppTheme.INSTANCE;
                            TextStyle textStyle = l3.f4_2.unwrap(theme.getTypography(composer, 6).getBody());
                            long color;
                            // Every segment but the last uses the secondary text colour, and the
                            // last uses the primary colour. Each branch has its own replace group,
                            // so the two colour reads keep separate slots.
                            if (position < visibleItems.size() - 1) {
                                composer.startReplaceGroup(1787712200);
                                color = theme.getColors(composer, 6).getTextSecondary();
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1787807370);
                                color = theme.getColors(composer, 6).getTextPrimary();
                                composer.endReplaceGroup();
                            }
                            int overflow = w3.v_2.a.b();
                            Modifier.Companion itemCompanion = Modifier.Companion;
                            Modifier clipped = b2.m_2.unwrap(g2.h_2.a(b2.m_2.of(itemCompanion), g0.g_2.c(h_2.m(smallPadding))));
                            composer.startReplaceGroup(-1633490746);
                            // The click action is rebuilt only when the callback or this item
                            // changed. It reports item.getPath() and does not touch the popup
                            // state.
                            boolean invalid = composer.changed(onSelected1) | composer.changed(item);
                            Object selectAction = composer.rememberedValue();
                            if (invalid || selectAction == Composer.Companion.getEmpty()) {
                                Function1 onSelected2 = onSelected1;
                                selectAction = (Function0) () -> selectItem(onSelected2, item);
                                composer.updateRememberedValue(selectAction);
                            }
                            Function0 onClick = (Function0) selectAction;
                            composer.endReplaceGroup();
                            // The 10 units of horizontal padding here are what measureItemWidth
                            // counted, so the fit computed above matches what is drawn.
                            TextKt.j(name,
                                    z.b2_2.o(androidx.compose.foundation.b_2.q(b2.m_2.of(clipped), false, null, null, null, onClick, 15,
                                    null), h_2.m(horizontalPadding), h_2.m(smallPadding)), color, null, 0L, null, null, null,
                                    0L, null, null, 0L, overflow, false, 1, 0, null, textStyle, composer, 0, 24960, 110584);
                            composer.startReplaceGroup(-1275431983);
                            // No chevron follows the last visible segment, so N segments get N - 1
                            // chevrons.
                            if (position != visibleItems.size() - 1) {
                                Modifier chevronModifier = SizeKt.i(z.b2_2.p(itemCompanion, h_2.m(smallPadding), 0.0F, 2,
                                        null), h_2.m(chevronSize));
                                IconKt.e(VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_sftp_chevron, composer, 54),
                                        null, chevronModifier, theme.getColors(composer, 6).getTextSecondary(), composer,
                                        432, 0);
                            }
                            composer.endReplaceGroup();
                            position = nextPosition;
                        }
                        composer.endReplaceGroup();
                        // Closes the row node opened by startReusableNode.
                        composer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    // Reached only when there were no items to lay out.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object scope, Object composer, Object changed) {
                    // Unwraps the container scope to the BoxWithConstraintsScope that drawContent
                    // reads maxWidth from.
                    drawContent(((z.c0_2) scope).getConstraintsScope(), (Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }, currentComposer, 54), currentComposer, dirty >> 6 & 0xe | 0xc00, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup may return null. When it returns a scope, the lambda registered on it
        // lets the runtime run SftpPathView again on its own.
        ScopeUpdateScope scopeUpdateScope = currentComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            Function1 onPathSelected2 = onPathSelected1;
            Modifier modifier2 = modifier1;
            SftpPathViewModel viewModel2 = viewModel1;
            // Captures the resolved callback, modifier and view model with the original changed
            // and defaults; recomposeSftpPathView adds bit 0 before calling back in.
            scopeUpdateScope.updateScope((given0, given1) -> restartLambda(path, onPathSelected2, modifier2, viewModel2, changed,
                    defaults, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Default path callback that ignores the path and returns Unit.
     */
    private static final Unit noOpPathChanged(String it) {
        gw.t_2.g(it, "it");
        return Unit.INSTANCE;
    }

    /**
     * Reads the collected state and casts its value to List without checking the element type.
     */
    private static final List readPathItems(State state) {
        return (List) state.getValue();
    }

    private static final boolean readDropDownExpanded(MutableState state) {
        // Unboxes the state's Boolean. SftpPathView creates the state with FALSE, so it starts
        // with a value.
        return (Boolean) state.getValue();
    }

    private static final void writeDropDownExpanded(MutableState state, boolean expanded) {
        state.setValue(expanded);
    }

    private static final Unit recomposeSftpPathView(String path, Function1 onPathSelected, Modifier modifier,
            SftpPathViewModel viewModel, int changed, int defaults, Composer composer, int force) {
        // Adds bit 0 to the flags, so the rerun skips default resolution and cannot be skipped as
        // a whole.
        SftpPathView(path, onPathSelected, modifier, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public accessor for the path items, used by the container lambda in SftpPathView.
     */
    public static final List getItems(State state) {
        return readPathItems(state);
    }

    /**
     * Public accessor that the "more" label reads to decide whether to compose the popup.
     */
    public static final boolean isDropDownExpanded(MutableState state) {
        return readDropDownExpanded(state);
    }

    /**
     * Shared writer used by the expand, dismiss and popup-selection actions, so every change to
     * popup visibility goes through this single state.
     */
    public static final void setDropDownExpanded(MutableState state, boolean expanded) {
        writeDropDownExpanded(state, expanded);
    }
}
