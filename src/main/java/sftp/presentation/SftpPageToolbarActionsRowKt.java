/*
 * Draws the SFTP page's toolbar row and turns its clicks into calls on the supplied handlers.
 * toolbarActionsRow picks its content from the FilterState: with NoFilter it shows an upload
 * button, a menu icon button whose content also hosts the upload and options popups, and a search
 * button; with FilterQuery it shows a search field that requests focus the first time it is laid
 * out. Handler wrappers are read back with composer.E() and replaced through composer.v only when
 * a change flag for their handler is set or the value read equals r_2.a.a().
 * createSftpMorePopupOptionsList builds the options popup entries, using WhenMappings to put a
 * direction arrow on at most one sort entry. recompose and recomposeToolbarActionsRow run the row
 * again with its original arguments.
 */
package sftp.presentation;

import material.ButtonColorScheme;
import material.ButtonStyle;
import material.Buttons;
import material.Icon;
import material.IconButton;

import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.b6_2;
import androidx.compose.runtime.c3_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r6_2;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import com.valmenex.termius.libtermius.wrappers.sftp.FilterState;
import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.utils.sort.SftpSortType;

import functions.Action0;
import functions.Action1;
import functions.Action2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import shape.CornerShape;
import shape.RoundedShapes;

import h2.e0_2;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

import java.util.List;

import l3.d4_2;

import q3.t0_2;

import app.ui.components.SftpSearchFieldKt;

import app.coroutines.Unit;

import collections.CollectionUtils;

import w0.k_2;

import units.Dimensions;

import layout.PaddingSet;
import layout.Paddings;
import androidx.compose.foundation.layout.RowScope;
import layout.Rows;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import lambdas.ComposableLambdas;

import androidx.compose.ui.graphics.vector.ImageVector;

import iconsets.IconSets;

import resources.StringResources;
import resources.VectorResources;

import theme.AppTheme;

import popup.PopupItem;

/**
 * Abstract and holding only static members, so it is used without instances; the public static
 * wrappers give the row's lambdas a way to reach the private helpers.
 */
public abstract class SftpPageToolbarActionsRowKt {

    /**
     * Entry point for the restart lambda registered at the end of toolbarActionsRow; it forwards
     * every argument, including the original changed, changed1 and defaults masks, to
     * recomposeToolbarActionsRow.
     */
    public static Unit recompose(FilterState filterQuery, SftpSortType sortType, boolean isClipboardFileAvailable,
            boolean showHidden, boolean isOptionsPopupShown, boolean isUploadPopupShown,
            Action0 onDismissUploadActionsPopup, Action1 onShowOptionsPopup, Action1 onActionClick,
            Action1 onFilterQueryChange, Modifier modifier, int changed, int changed1,
            int defaults, androidx.compose.runtime.r_2 composer, int force) {
        return recomposeToolbarActionsRow(filterQuery, sortType, isClipboardFileAvailable, showHidden,
                isOptionsPopupShown, isUploadPopupShown, onDismissUploadActionsPopup, onShowOptionsPopup,
                onActionClick, onFilterQueryChange, modifier, changed, changed1, defaults, composer, force);
    }

    /**
     * Positioned callback for the search field; openSearch requests focus only while isExpanded is
     * still false.
     */
    public static Unit onSearchFieldPositioned(e0_2 focusRequester, c3_2 isExpanded, LayoutCoordinates coordinates) {
        return openSearch(focusRequester, isExpanded, coordinates);
    }

    /**
     * Query callback for the search field; emitFilterQueryAction wraps each new t0_2 value in a
     * FilterState.FilterQuery.
     */
    public static Unit onSearchQueryChange(Action1 onFilterQueryChange, t0_2 query) {
        return emitFilterQueryAction(onFilterQueryChange, query);
    }

    /**
     * Renders the actions row at the top of the SFTP page (upload, options menu, search)
     *
     * @param filterQuery current filter query state
     * @param sortType current sort type
     * @param isClipboardFileAvailable whether there is a remote file available to paste
     * @param showHidden whether hidden files should be shown in the list (flag for options item icon)
     * @param isOptionsPopupShown whether the options popup (side menu) is currently shown
     * @param isUploadPopupShown whether the upload actions popup is currently shown
     * @param onDismissUploadActionsPopup handler to set [isUploadPopupShown] flag to false
     * @param onShowOptionsPopup handler to update [isOptionsPopupShown] flag value
     * @param onActionClick handler to perform action
     * @param onFilterQueryChange handler to update filter query value
     */
    public static final void toolbarActionsRow(
            final FilterState filterQuery,
            final SftpSortType sortType,
            final boolean isClipboardFileAvailable,
            final boolean showHidden,
            final boolean isOptionsPopupShown,
            final boolean isUploadPopupShown,
            final Action0 onDismissUploadActionsPopup,
            final Action1 onShowOptionsPopup,
            final Action1 onActionClick,
            final Action1 onFilterQueryChange,
            Modifier modifier,
            androidx.compose.runtime.r_2 parentComposer,
            int changed,
            int changed1,
            int defaults
    ) {
        // Each parameter i owns the flag values 2<<(3*i) and 4<<(3*i) in dirty, and bit 0 belongs
        // to no parameter; for example sortType is parameter 1, so its values are 16 and 32 and
        // its slot mask is 48.
        int dirty = changed;
        // All non-null parameters are checked before any composer call, so a null handler throws
        // before the row's group is started.
        Intrinsics.checkNotNullParameter(filterQuery, "filterQuery");
        Intrinsics.checkNotNullParameter(sortType, "sortType");
        Intrinsics.checkNotNullParameter(onDismissUploadActionsPopup, "onDismissUploadActionsPopup");
        Intrinsics.checkNotNullParameter(onShowOptionsPopup, "onShowOptionsPopup");
        Intrinsics.checkNotNullParameter(onActionClick, "onActionClick");
        Intrinsics.checkNotNullParameter(onFilterQueryChange, "onFilterQueryChange");
        androidx.compose.runtime.r_2 composer = parentComposer.h(-415080480);

        // collect change flags of every parameter
        if ((defaults & 1) != 0) {
            // A defaulted filterQuery gets both flags (2 and 4, value 6) with no composer call;
            // the other parameters follow the same rule with their own defaults bit.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The composer is consulted only when the caller left this slot at zero; bit 8 of
            // changed chooses composer.G over composer.W, and a true result sets 4 while false
            // sets 2.
            dirty = changed | (((changed & 8) == 0 ? composer.W(filterQuery) : composer.G(filterQuery)) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            // sortType is passed to composer.d as its ordinal rather than as an object; a true
            // result sets 32, false sets 16.
            dirty |= composer.d(sortType.ordinal()) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            // The three booleans go through composer.b; a true result sets the slot's upper value
            // (256, 2048, 16384, 131072) and false the lower one (128, 1024, 8192, 65536).
            dirty |= composer.b(isClipboardFileAvailable) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.b(showHidden) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.b(isOptionsPopupShown) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.b(isUploadPopupShown) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            // The four handlers go through composer.G; here true sets 1048576 and false 524288,
            // and each later handler repeats this three bits higher.
            dirty |= composer.G(onDismissUploadActionsPopup) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composer.G(onShowOptionsPopup) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composer.G(onActionClick) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= composer.G(onFilterQueryChange) ? 536870912 : 268435456;
        }
        // Bit 1024 of defaults marks modifier as defaulted; modifier has its own mask dirty1,
        // where slot 0 uses values 2 and 4 just as filterQuery does in dirty.
        int modifierDefault = 1024 & defaults;
        int dirty1;
        Modifier modifier1;
        if (modifierDefault != 0) {
            // modifier1 keeps the passed value here; the default replaces it only in the branch
            // that renders, so a skipped run keeps the caller's value.
            modifier1 = modifier;
            dirty1 = changed1 | 6;
        } else {
            modifier1 = modifier;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | (composer.W(modifier) ? 4 : 2);
            } else {
                dirty1 = changed1;
            }
        }
        // 306783378 is the sum of every slot's lower value (2, 16, 128 and so on up to 268435456),
        // and the mask adds bit 0, so composer.M() runs only when each slot holds its lower value,
        // bit 0 is clear, dirty1's low bits are exactly 2 and composer.i() is true. Example: if
        // composer.G(onActionClick) returned true, that slot holds 67108864 without 33554432, the
        // masked value differs and the row is rendered. A defaulted slot holds both values, so it
        // never blocks the skip.
        if ((dirty & 306783379) == 306783378 && (dirty1 & 3) == 2 && composer.i()) {
            composer.M();
        } else {
            if (modifierDefault != 0) {
                // Only a defaulted modifier is replaced, by d_2.i applied to Modifier.Companion
                // with 44 dp.
                modifier1 = androidx.compose.foundation.layout.d_2.i(
                        Modifier.Companion,
                        Dimensions.dp(44)
                );
            }

            // Tracing records the key -415080480, both flag masks and a source label only when
            // t_2.k() is true; the matching t_2.o() call closes it at the end of this branch.
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-415080480, dirty, dirty1, "com.server.auditor.ssh.client.navigation.ui.compose.sftp.presentation.SftpPageToolbarActionsRow (SftpPageToolbarActionsRow.kt:79)");
            }

            // row layout node
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            // Children are placed from the start and centered vertically; measurePolicy is built
            // from these two values.
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            // d_2.A wraps modifier1, so whichever modifier was resolved, the caller's or the 44 dp
            // default, applies to the whole row and not to its buttons.
            Modifier rowModifier = androidx.compose.foundation.layout.d_2.A(modifier1, null, false, 3, null);
            MeasurePolicy measurePolicy = Rows.measurePolicy(arrangement, alignment, composer, 54);

            // hashCode, the locals from composer.t(), measurePolicy and the materialized modifier
            // are the values written into the row node below.
            int hashCode = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
            androidx.compose.runtime.e0_2 localMap = composer.t();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer.getComposer(), rowModifier);

            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
            Action0 nodeFactory = nodeCompanion.b();
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }

            // composer.J() here and composer.x() after the three filter branches bracket
            // everything the row holds, so both calls must stay around the branches.
            composer.J();

            if (composer.f()) {
                composer.a(nodeFactory);
            } else {
                composer.u();
            }
            // Each r6_2.i call pairs one value with a setter taken from nodeCompanion, while
            // nodeCompanion.a() goes alone through r6_2.g.
            androidx.compose.runtime.r_2 nodeUpdater = r6_2.c(composer);
            r6_2.i(nodeUpdater, measurePolicy, nodeCompanion.d());
            r6_2.i(nodeUpdater, localMap, nodeCompanion.f());
            r6_2.i(nodeUpdater, hashCode, nodeCompanion.c());
            r6_2.g(nodeUpdater, nodeCompanion.a());
            r6_2.i(nodeUpdater, materialized, nodeCompanion.e());

            RowScope rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;

            // NoFilter shows the three buttons, FilterQuery shows the search field in their place,
            // and any other FilterState opens and closes an empty group, so the row then has no
            // children.
            if (filterQuery instanceof FilterState.NoFilter) {
                composer.X(423501520);

                ButtonStyle buttonStyle = ButtonStyle.INSTANCE;
                AppTheme theme = AppTheme.INSTANCE;
                // Button colors come from the theme's background and content colors, with 0L for
                // the remaining two color arguments.
                ButtonColorScheme buttonColors = buttonStyle.colors(
                        theme.colors(composer, 6).backgroundColor(),
                        theme.colors(composer, 6).contentColor(),
                        0L,
                        0L,
                        composer,
                        ButtonStyle.STABILITY << 12, 12);

                // The upload button gets 6 dp rounded corners and a zero content padding in both
                // directions.
                CornerShape shape = RoundedShapes.rounded(Dimensions.dp(6));

                float noPadding = 0;
                PaddingSet contentPadding = Paddings.values(Dimensions.dp(noPadding), Dimensions.dp(noPadding));

                Modifier.Companion companion = Modifier.Companion;
                // uploadModifier starts from Modifier.Companion rather than modifier1, so the
                // caller's modifier reaches only the row; d_2.b receives 22 dp as its second
                // value.
                Modifier uploadModifier = androidx.compose.foundation.layout.d_2.b(
                        Paddings.padding(androidx.compose.foundation.layout.d_2.A(companion, null, false, 3, null), Dimensions.dp(noPadding)),
                        0.0F, Dimensions.dp(22), 1, null);

                // upload button
                composer.X(5004770);

                // 0xe000000 covers onActionClick's three bits (33554432, 67108864, 134217728); the
                // test is true only when the slot is exactly 67108864, the value set after a true
                // composer.G result. A defaulted onActionClick gives 100663296 and so counts as
                // unchanged.
                boolean uploadInvalid = (dirty & 0xe000000) == 67108864;
                Object uploadValue = composer.E();

                // The wrapper is rebuilt when flagged or when composer.E() returns the r_2.a.a()
                // value, and each new one goes to composer.v; otherwise the object from
                // composer.E() is used as is.
                if (uploadInvalid || uploadValue == androidx.compose.runtime.r_2.a.a()) {
                    uploadValue = (Action0) () -> invokeUploadAction(onActionClick);
                    composer.v(uploadValue);
                }

                Action0 onUploadClick = (Action0) uploadValue;

                composer.R();
                // ToolbarActionsContent supplies the upload button's content, and contents is
                // reused for the search button further down.
                ToolbarActionsContent contents = ToolbarActionsContent.INSTANCE;
                Buttons.button(onUploadClick, uploadModifier, false, shape, buttonColors, null, null, contentPadding, null, contents.uploadButtonContent(), composer, 817889328, 356);

                // options button
                composer.X(5004770);

                // 0x1c00000 spans onShowOptionsPopup's bits 4194304, 8388608 and 16777216; only
                // 8388608 alone marks the options wrapper for rebuilding, so a defaulted handler
                // (12582912) does not.
                boolean optionsInvalid = (dirty & 0x1c00000) == 8388608;
                Object optionsValue = composer.E();

                if (optionsInvalid || optionsValue == androidx.compose.runtime.r_2.a.a()) {
                    optionsValue = (Action0) () -> showOptionsPopup(onShowOptionsPopup);
                    composer.v(optionsValue);
                }

                Action0 onOptionsClick = (Action0) optionsValue;

                composer.R();
                // The menu button's content draws the icon and also both popups, so the popups are
                // composed inside that button rather than directly in the row.
                IconButton.iconButton(
                        onOptionsClick,
                        androidx.compose.foundation.layout.d_2.A(companion, null, false, 3, null),
                        false,
                        null,
                        null,
                        null,
                        ComposableLambdas.composableLambda(
                                -689666525,
                                true,
                                new Action2() {
                                    // Calls onDismissUploadActionsPopup and returns Unit, so it
                                    // can serve as the body of an Action0 wrapper.
                                    private static final Unit dismissUploadPopup(Action0 onDismiss) {
                                        onDismiss.run();
                                        return Unit.INSTANCE;
                                    }

                                    // Closing the options popup sends FALSE to onShowOptionsPopup,
                                    // the counterpart of the TRUE sent by showOptionsPopup.
                                    private static final Unit hideOptionsPopup(Action1 onShowOptions) {
                                        onShowOptions.invoke(Boolean.FALSE);
                                        return Unit.INSTANCE;
                                    }

                                    public final void content(androidx.compose.runtime.r_2 contentComposer, int contentChanged) {
                                        // The content is skipped through contentComposer.M() only
                                        // when contentChanged's low two bits are exactly 2 and
                                        // contentComposer.i() is true.
                                        if ((contentChanged & 3) == 2 && contentComposer.i()) {
                                            contentComposer.M();
                                            return;
                                        }

                                        if (androidx.compose.runtime.t_2.k()) {
                                            androidx.compose.runtime.t_2.p(-689666525, contentChanged, -1, "com.server.auditor.ssh.client.navigation.ui.compose.sftp.presentation.SftpPageToolbarActionsRow.<anonymous>.<anonymous> (SftpPageToolbarActionsRow.kt:134)");
                                        }

                                        // menuIcon comes from k_2.a applied to the default icon
                                        // set and is drawn at 16 dp, tinted with the theme's
                                        // content color.
                                        ImageVector menuIcon = k_2.a(IconSets.INSTANCE.defaultSet());

                                        long tint = AppTheme.INSTANCE.colors(contentComposer, 6).contentColor();

                                        Icon.icon(
                                                menuIcon,
                                                null,
                                                androidx.compose.foundation.layout.d_2.p(
                                                        Modifier.Companion,
                                                        Dimensions.dp(16)),
                                                tint,
                                                contentComposer,
                                                432,
                                                0
                                        );

                                        // Group -1344557529 wraps the upload popup check and is
                                        // closed by the contentComposer.R() after it, whether or
                                        // not the popup is shown.
                                        contentComposer.X(-1344557529);

                                        if (isUploadPopupShown) {
                                            Action1 onUploadActionClick = onActionClick;

                                            contentComposer.X(5004770);

                                            // Inside the content the rebuild test is
                                            // contentComposer.W(onDismissUploadActionsPopup)
                                            // instead of a bit of dirty; the wrapper is also
                                            // rebuilt when contentComposer.E() returns r_2.a.a().
                                            boolean invalid = contentComposer.W(onDismissUploadActionsPopup);

                                            Action0 dismiss = onDismissUploadActionsPopup;
                                            Object value = contentComposer.E();
                                            if (invalid || value == androidx.compose.runtime.r_2.a.a()) {
                                                value = (Action0) () -> dismissUploadPopup(dismiss);
                                                contentComposer.v(value);
                                            }
                                            Action0 onDismiss = (Action0) value;

                                            contentComposer.R();

                                            // Upload choices go straight to onActionClick; the
                                            // popup is composed only while isUploadPopupShown is
                                            // true, so it disappears once the caller passes false
                                            // on a later run.
                                            UploadActionsPopup.show(
                                                    onUploadActionClick,
                                                    onDismiss,
                                                    contentComposer,
                                                    0
                                            );
                                        }

                                        contentComposer.R();

                                        if (isOptionsPopupShown) {
                                            // The entry list is rebuilt on every run of this
                                            // content from the current sort type, hidden flag and
                                            // clipboard flag; passing 0 as defaults uses all three
                                            // as given.
                                            List list = SftpPageToolbarActionsRowKt.createSftpMorePopupOptionsList(
                                                    sortType,
                                                    showHidden,
                                                    isClipboardFileAvailable,
                                                    contentComposer,
                                                    0,
                                                    0);

                                            Action1 onOptionClick = onActionClick;

                                            contentComposer.X(5004770);

                                            // The rebuild test is
                                            // contentComposer.W(onShowOptionsPopup); the wrapper
                                            // sends FALSE to that handler when the popup is
                                            // dismissed.
                                            boolean invalid = contentComposer.W(onShowOptionsPopup);
                                            Action1 onShowOptions = onShowOptionsPopup;

                                            Object value = contentComposer.E();

                                            if (invalid || value == androidx.compose.runtime.r_2.a.a()) {
                                                value = (Action0) () -> hideOptionsPopup(onShowOptions);
                                                contentComposer.v(value);
                                            }
                                            Action0 onDismiss = (Action0) value;

                                            contentComposer.R();

                                            // Option clicks go to the same onActionClick as the
                                            // upload button; OptionsPopup is composed only while
                                            // isOptionsPopupShown is true.
                                            OptionsPopup.show(
                                                    list,
                                                    onOptionClick,
                                                    onDismiss,
                                                    contentComposer,
                                                    0,
                                                    0
                                            );
                                        }

                                        if (androidx.compose.runtime.t_2.k()) {
                                            androidx.compose.runtime.t_2.o();
                                        }
                                    }

                                    // Adapts the generic Action2 signature to content by casting
                                    // the composer and unboxing the int flags.
                                    @Override
                                    public Object invoke(Object contentComposer, Object contentChanged) {
                                        content((androidx.compose.runtime.r_2) contentComposer, ((Number) contentChanged).intValue());
                                        return Unit.INSTANCE;
                                    }
                                },
                                composer,
                                54),
                        composer,
                        1572912,
                        60);

                // search button
                composer.X(5004770);

                // 0x70000000 spans onFilterQueryChange's bits 268435456, 536870912 and 1073741824;
                // only 536870912 alone marks the search wrapper for rebuilding.
                boolean searchInvalid = (dirty & 0x70000000) == 536870912;
                Object searchValue = composer.E();

                if (searchInvalid || searchValue == androidx.compose.runtime.r_2.a.a()) {
                    // A search click sends a FilterQuery holding a t0_2 built through its
                    // default-arguments constructor, where mask 7 lets all three arguments take
                    // their defaults.
                    searchValue = (Action0) () -> emitEmptyFilterQuery(onFilterQueryChange);
                    composer.v(searchValue);
                }

                Action0 onSearchClick = (Action0) searchValue;

                composer.R();
                // The search button gets a null modifier, unlike the options button, which gets
                // d_2.A applied to Modifier.Companion.
                IconButton.iconButton(onSearchClick, null, false, null, null, null, contents.searchButtonContent(), composer, 1572864, 62);
                composer.R();
            } else if (filterQuery instanceof FilterState.FilterQuery) {
                // This branch shows the search field alone, in place of the three buttons, while
                // filterQuery is a FilterQuery.
                composer.X(426806740);

                composer.X(1849434622);
                // The e0_2 focus requester depends on no parameter: it is created only when
                // composer.E() returns the r_2.a.a() value and is then handed to composer.v.
                Object focusValue = composer.E();
                androidx.compose.runtime.r_2.a_2 composerCompanion = androidx.compose.runtime.r_2.a;
                if (focusValue == composerCompanion.a()) {
                    focusValue = new e0_2();
                    composer.v(focusValue);
                }
                e0_2 focusRequester = (e0_2) focusValue;
                composer.R();

                // whether the focus has already been requested once
                composer.X(1849434622);
                Object expandedValue = composer.E();
                if (expandedValue == composerCompanion.a()) {
                    // Starts as FALSE from b6_2.j and only openSearch sets it to true, which is
                    // what limits the focus request to one.
                    expandedValue = b6_2.j(Boolean.FALSE, null, 2, null);
                    composer.v(expandedValue);
                }
                c3_2 isExpanded = (c3_2) expandedValue;
                composer.R();

                // query is the t0_2 held by the current FilterQuery and is passed to the field
                // unchanged.
                t0_2 query = ((FilterState.FilterQuery) filterQuery).getQuery();

                // fieldModifier chains d_2.w with 160 dp, then d_2.h, then the requester from
                // focusRequester.getRequester(), so the focus request targets this field.
                Modifier fieldModifier = FocusRequesterModifierKt.focusRequester(
                        androidx.compose.foundation.layout.d_2.h(
                                androidx.compose.foundation.layout.d_2.w(Modifier.Companion, 0.0F, Dimensions.dp(160), 1, null),
                                0.0F,
                                1,
                                null),
                        focusRequester.getRequester());

                float horizontalPadding = 4;
                // 4 dp goes into the first and third padding values and 0 into the other two.
                Modifier paddedModifier = Paddings.padding(
                        fieldModifier,
                        Dimensions.dp(horizontalPadding),
                        0.0F,
                        Dimensions.dp(horizontalPadding),
                        0.0F,
                        10,
                        null);

                composer.X(-1633490746);

                // The positioned callback has no change test: it captures only focusRequester and
                // isExpanded, and both of those are created once in this branch.
                Object positionedValue = composer.E();

                if (positionedValue == composerCompanion.a()) {
                    positionedValue = (Action1) coordinates -> onSearchFieldPositioned(
                            focusRequester,
                            isExpanded,
                            (LayoutCoordinates) coordinates);

                    composer.v(positionedValue);
                }

                Action1 onPositioned = (Action1) positionedValue;
                composer.R();
                // Every global positioning of the field calls onSearchFieldPositioned, but
                // openSearch acts only while isExpanded is false.
                Modifier searchModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(paddedModifier, onPositioned);
                String hint = StringResources.get(
                        R.string.search,
                        composer,
                        6);

                composer.X(5004770);

                // This is the same onFilterQueryChange bit test as the search button's;
                // queryInvalid also gates the exit wrapper, because both wrappers capture only
                // onFilterQueryChange.
                boolean queryInvalid = (dirty & 0x70000000) == 536870912;

                Object queryValue = composer.E();

                if (queryInvalid || queryValue == composerCompanion.a()) {
                    queryValue = (Action1) value -> onSearchQueryChange(
                            onFilterQueryChange,
                            (t0_2) value);

                    composer.v(queryValue);
                }

                Action1 onQueryChange = (Action1) queryValue;

                composer.R();
                composer.X(5004770);

                Object exitValue = composer.E();

                if (queryInvalid || exitValue == composerCompanion.a()) {
                    // Exiting sends FilterState.NoFilter; once that arrives back as filterQuery,
                    // the NoFilter branch shows the buttons again.
                    exitValue = (Action0) () -> emitNoFilter(onFilterQueryChange);
                    composer.v(exitValue);
                }

                Action0 onExitSearchMode = (Action0) exitValue;

                composer.R();
                composer.X(1849434622);

                Object searchValue = composer.E();

                if (searchValue == composerCompanion.a()) {
                    // The search action does nothing; query text reaches the owner only through
                    // onQueryChange.
                    searchValue = (Action0) () -> noOp();
                    composer.v(searchValue);
                }

                Action0 onSearch = (Action0) searchValue;
                composer.R();
                // The field receives adapter lambdas that forward to onQueryChange,
                // onExitSearchMode and onSearch, the modifier through b2.m_2.of, and the hint from
                // R.string.search; the remaining arguments are fixed literals and nulls.
                SftpSearchFieldKt.SftpSearchField(query, true, (fw.l_2) v -> onQueryChange.invoke(v), (fw.a_2) () -> onExitSearchMode.invoke(), (fw.a_2) () -> onSearch.invoke(), b2.m_2.of(searchModifier), false, false, false, null, hint, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 24624, 805306368, 0, 33029056);
                composer.R();
            } else {
                // Any other FilterState opens and closes group 427931110 with nothing in it, so
                // the row has no children.
                composer.X(427931110);
                composer.R();
            }

            composer.x();

            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }

        // When composer.l() returns non-null, the lambda given to it calls recompose with the
        // original arguments and masks, plus modifier1.
        b5_2 endRestartGroup = composer.l();

        if (endRestartGroup != null) {
            // modifier1 is reassigned above, so it is copied to a final local the lambda can
            // capture; after a rendered run with a defaulted modifier it holds the 44 dp default.
            Modifier restartModifier = modifier1;
            endRestartGroup.a((restartComposer, force) -> recompose(filterQuery, sortType, isClipboardFileAvailable, showHidden, isOptionsPopupShown, isUploadPopupShown, onDismissUploadActionsPopup, onShowOptionsPopup, onActionClick, onFilterQueryChange, restartModifier, changed, changed1, defaults,
                    (androidx.compose.runtime.r_2) restartComposer, (Integer) force));
        }
    }

    /**
     * Upload is reported through the same onActionClick as the popup options, under the key
     * sftp_option_title_upload.
     */
    private static final Unit invokeUploadAction(Action1 onActionClick) {
        onActionClick.invoke("sftp_option_title_upload");

        return Unit.INSTANCE;
    }

    /**
     * Requests focus through e0_2.f in its default-argument form and then sets isExpanded, so any
     * later call finds it true and does nothing.
     */
    private static final Unit openSearch(e0_2 focusRequester, c3_2 isExpanded, LayoutCoordinates it) {
        Intrinsics.checkNotNullParameter(it, "it");

        if (!isSearchExpanded(isExpanded)) {
            e0_2.f(focusRequester, 0, 1, null);
            setSearchExpanded(isExpanded, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Each query value from the field becomes a new FilterState.FilterQuery wrapping it, and the
     * row then renders whatever filterQuery the caller passes back.
     */
    private static final Unit emitFilterQueryAction(Action1 onFilterQueryChange, t0_2 it) {
        Intrinsics.checkNotNullParameter(it, "it");

        onFilterQueryChange.invoke(new FilterState.FilterQuery(it));

        return Unit.INSTANCE;
    }

    /**
     * Sends the NoFilter singleton, which switches the row back to its buttons on a later run.
     */
    private static final Unit emitNoFilter(Action1 onFilterQueryChange) {
        onFilterQueryChange.invoke(FilterState.NoFilter.INSTANCE);

        return Unit.INSTANCE;
    }

    /**
     * Body of the search field's search action, which has no effect.
     */
    private static final Unit noOp() {
        return Unit.INSTANCE;
    }

    /**
     * Opening only asks the owner to set the flag; the options popup is composed once
     * isOptionsPopupShown comes back true.
     */
    private static final Unit showOptionsPopup(Action1 onShowOptionsPopup) {
        onShowOptionsPopup.invoke(Boolean.TRUE);

        return Unit.INSTANCE;
    }

    /**
     * Enters search mode with a FilterQuery around a freshly built t0_2, so the field starts from
     * that t0_2's default values rather than from any earlier query.
     */
    private static final Unit emitEmptyFilterQuery(Action1 onFilterQueryChange) {
        onFilterQueryChange.invoke(new FilterState.FilterQuery(new t0_2((String) null, 0L, (d4_2) null, 7, (DefaultConstructorMarker) null)));

        return Unit.INSTANCE;
    }

    /**
     * Unboxes the Boolean held by isExpanded.
     */
    private static final boolean isSearchExpanded(c3_2 isExpanded) {
        return (Boolean) isExpanded.getValue();
    }

    /**
     * Writes the new value back through setValue; openSearch is the only caller in this class.
     */
    private static final void setSearchExpanded(c3_2 isExpanded, boolean value) {
        isExpanded.setValue(value);
    }

    /**
     * Passes changed with bit 0 set and changed1 through e4_2.a, with defaults unchanged; bit 0 is
     * the extra bit in toolbarActionsRow's skip mask, where it must be clear for a skip.
     */
    private static final Unit recomposeToolbarActionsRow(FilterState filterQuery, SftpSortType sortType,
            boolean isClipboardFileAvailable, boolean showHidden, boolean isOptionsPopupShown,
            boolean isUploadPopupShown, Action0 onDismissUploadActionsPopup, Action1 onShowOptionsPopup,
            Action1 onActionClick, Action1 onFilterQueryChange, Modifier modifier,
            int changed, int changed1, int defaults, androidx.compose.runtime.r_2 composer, int force) {
        toolbarActionsRow(filterQuery, sortType, isClipboardFileAvailable, showHidden, isOptionsPopupShown,
                isUploadPopupShown, onDismissUploadActionsPopup, onShowOptionsPopup, onActionClick,
                onFilterQueryChange, modifier, composer, e4_2.a(changed | 1), e4_2.a(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Provides set of available option for the SFTP page option menu
     *
     * @param sortType current sort type
     * @param showHidden whether hidden files should be shown in the list (flag for options item icon)
     * @param isClipboardFileAvailable whether there is a remote file available to paste
     */
    public static final List createSftpMorePopupOptionsList(
            SftpSortType sortType,
            boolean showHidden,
            boolean isClipboardFileAvailable,
            androidx.compose.runtime.r_2 composer,
            int changed,
            int defaults
    ) {
        // Group 1003108539 spans the whole list build and is closed by the composer.R() just
        // before returning.
        composer.X(1003108539);

        SftpSortType sortType2;
        // Bit 1 of defaults gives ByNameAscending, bit 2 turns showHidden off and bit 4 drops the
        // paste entry; the options popup passes 0, so its values are used as given.
        if ((defaults & 1) != 0) {
            sortType2 = SftpSortType.ByNameAscending;
        } else {
            sortType2 = sortType;
        }

        boolean showHidden2 = (defaults & 2) != 0 ? false : showHidden;
        boolean isClipboardFileAvailable2 = (defaults & 4) != 0 ? false : isClipboardFileAvailable;

        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(
                    1003108539,
                    changed,
                    -1,
                    "com.server.auditor.ssh.client.navigation.ui.compose.sftp.presentation.createSftpMorePopupOptionsList (SftpPageToolbarActionsRow.kt:217)"
            );
        }

        ImageVector.Companion vectors = ImageVector.Companion;
        // The up and down arrows are loaded once and shared by the four sort entries, and each
        // entry gets at most one of them.
        ImageVector upSortIcon = VectorResources.load(
                vectors,
                R.drawable.ic_sftp_sort_up,
                composer,
                54);
        ImageVector downSortIcon = VectorResources.load(
                vectors,
                R.drawable.ic_sftp_sort_down,
                composer,
                54);

        // Group 1914644502 encloses the part that depends on the clipboard flag.
        composer.X(1914644502);

        List pasteFileItem;

        if (isClipboardFileAvailable2) {
            String paste = StringResources.get(
                    R.string.paste,
                    composer,
                    6);

            ImageVector icon = VectorResources.load(
                    vectors,
                    R.drawable.ic_paste_key_from_clipboard,
                    composer,
                    54);

            // Paste is a one-element list so concat can prepend it; without a clipboard file the
            // list is empty and the menu starts with the new folder entry.
            pasteFileItem = CollectionUtils.singleton(
                    new PopupItem.Option(
                            "sftp_option_title_paste",
                            paste,
                            icon));
        } else {
            pasteFileItem = CollectionUtils.emptyList();
        }

        composer.R();

        PopupItem.Option createFolderItem = new PopupItem.Option("sftp_option_title_new_folder",
                StringResources.get(
                        R.string.sftp_option_title_new_folder,
                        composer,
                        6),
                VectorResources.load(
                        vectors,
                        R.drawable.new_folder_sftp_icon,
                        composer,
                        54));

        String sortByNameTitle = StringResources.get(R.string.sftp_option_title_sort_by_name, composer, 6);
        ImageVector sortByNameIcon = VectorResources.load(
                vectors,
                R.drawable.sort_icon_a_z,
                composer,
                54);
        // sortTypeMapping turns an ordinal into a case number from 1 to 8, or 0 for any constant
        // not listed, which falls to each switch's default.
        int[] sortTypeMapping = WhenMappings.$SwitchMap$com$server$auditor$ssh$client$utils$sort$SftpSortType;
        ImageVector nameDirectionIcon;
        // Name entry: ByNameAscending (case 1) shows the up arrow, ByNameDescending (case 2) the
        // down arrow, and any other sort type no arrow.
        switch (sortTypeMapping[sortType2.ordinal()]) {
            case 1:
                nameDirectionIcon = upSortIcon;
                break;
            case 2:
                nameDirectionIcon = downSortIcon;
                break;
            default:
                nameDirectionIcon = null;
                break;
        }
        PopupItem.SortOption sortByNameItem = new PopupItem.SortOption(
                "sftp_option_title_sort_by_name",
                sortByNameTitle,
                sortByNameIcon,
                nameDirectionIcon);

        String sortByDateTitle = StringResources.get(R.string.sftp_option_title_sort_by_date, composer, 6);
        ImageVector sortByDateIcon = VectorResources.load(
                vectors,
                R.drawable.sort_icon_new_old,
                composer,
                54);
        ImageVector dateDirectionIcon;
        // Date entry: ByDateNewestToOldest (case 3) gets the up arrow and ByDateOldestToNewest
        // (case 4) the down arrow.
        switch (sortTypeMapping[sortType2.ordinal()]) {
            case 3:
                dateDirectionIcon = upSortIcon;
                break;
            case 4:
                dateDirectionIcon = downSortIcon;
                break;
            default:
                dateDirectionIcon = null;
                break;
        }
        PopupItem.SortOption sortByDateItem = new PopupItem.SortOption(
                "sftp_option_title_sort_by_date",
                sortByDateTitle,
                sortByDateIcon,
                dateDirectionIcon);

        String sortBySizeTitle = StringResources.get(
                R.string.sftp_option_title_sort_by_size,
                composer,
                6);
        ImageVector sortBySizeIcon = VectorResources.load(
                vectors,
                R.drawable.sort_icon_big_small,
                composer,
                54);
        ImageVector sizeDirectionIcon;
        // Size entry: BySizeSmallestToLargest (case 5) gets the up arrow and
        // BySizeLargestToSmallest (case 6) the down arrow.
        switch (sortTypeMapping[sortType2.ordinal()]) {
            case 5:
                sizeDirectionIcon = upSortIcon;
                break;
            case 6:
                sizeDirectionIcon = downSortIcon;
                break;
            default:
                sizeDirectionIcon = null;
                break;
        }
        PopupItem.SortOption sortBySizeItem = new PopupItem.SortOption(
                "sftp_option_title_sort_by_size",
                sortBySizeTitle,
                sortBySizeIcon,
                sizeDirectionIcon);

        String sortByKindTitle = StringResources.get(
                R.string.sftp_option_title_sort_by_kind,
                composer,
                6);
        ImageVector sortByKindIcon = VectorResources.load(
                vectors,
                R.drawable.sort_icon_kind,
                composer,
                54);
        // The kind entry reuses upSortIcon for its result: case 7 leaves the up arrow, case 8
        // swaps in the down arrow, and default clears it. This must stay after the other three
        // sort entries, which read upSortIcon first. Example: ByKindDescending gives name, date
        // and size no arrow and kind the down arrow.
        switch (sortTypeMapping[sortType2.ordinal()]) {
            case 7:
                break;
            case 8:
                upSortIcon = downSortIcon;
                break;
            default:
                upSortIcon = null;
                break;
        }
        PopupItem.SortOption sortByKindItem = new PopupItem.SortOption(
                "sftp_option_title_sort_by_kind",
                sortByKindTitle,
                sortByKindIcon,
                upSortIcon);

        PopupItem.Option changeDownloadsFolderItem = new PopupItem.Option(
                "sftp_option_title_change_download_folder",
                StringResources.get(R.string.sftp_option_title_change_download_folder, composer, 6),
                VectorResources.load(
                        vectors,
                        R.drawable.ic_sftp_reset_folder,
                        composer,
                        54));
        PopupItem.Option copyPathItem = new PopupItem.Option(
                "sftp_option_title_copy_path",
                StringResources.get(
                        R.string.sftp_option_title_copy_path,
                        composer,
                        6),
                VectorResources.load(
                        vectors,
                        R.drawable.ic_sftp_copy_path,
                        composer,
                        54));

        String hiddenFilesTitle = StringResources.get(
                R.string.sftp_option_title_hidden_files,
                composer,
                6);
        ImageVector hiddenFilesIcon;
        // showHidden picks the eye icon when true and the visibility-off icon when false, and each
        // load runs under its own group key.
        if (showHidden2) {
            composer.X(-771905975);
            hiddenFilesIcon = VectorResources.load(
                    vectors,
                    R.drawable.ic_remove_red_eye_black,
                    composer,
                    54);
            composer.R();
        } else {
            composer.X(-771806620);
            hiddenFilesIcon = VectorResources.load(
                    vectors,
                    R.drawable.ic_visibility_off_black_24dp,
                    composer,
                    54);
            composer.R();
        }
        PopupItem.Option hiddenFilesItem = new PopupItem.Option(
                "sftp_option_title_hidden_files",
                hiddenFilesTitle,
                hiddenFilesIcon);
        PopupItem.Option showGuideItem = new PopupItem.Option(
                "sftp_option_title_show_guide",
                StringResources.get(
                        R.string.sftp_option_title_show_guide,
                        composer,
                        6),
                VectorResources.load(
                        vectors,
                        R.drawable.ic_filled_question_mark,
                        composer,
                        54));

        // The paste list comes first, then eleven entries: new folder, a divider, the four sort
        // entries, another divider, change download folder, copy path, hidden files and show
        // guide. With a clipboard file the result has 12 items, otherwise 11.
        List result = CollectionUtils.concat(
                pasteFileItem,
                CollectionUtils.listOf(
                        createFolderItem,
                        PopupItem.Divider.INSTANCE,
                        sortByNameItem,
                        sortByDateItem,
                        sortBySizeItem,
                        sortByKindItem,
                        PopupItem.Divider.INSTANCE,
                        changeDownloadsFolderItem,
                        copyPathItem,
                        hiddenFilesItem,
                        showGuideItem));

        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }

        composer.R();

        return result;
    }

    /**
     * Maps SftpSortType ordinals to the fixed case numbers the switches above test; the table is
     * filled once, when the class is initialized.
     */
    public abstract static class WhenMappings {
        public static final int[] $SwitchMap$com$server$auditor$ssh$client$utils$sort$SftpSortType;

        static {
            // The array is sized by the enum's length; a listed constant that is missing at run
            // time raises NoSuchFieldError, which is caught, so its entry stays 0 and hits the
            // default case.
            int[] mapping = new int[SftpSortType.values().length];
            try {
                mapping[SftpSortType.ByNameAscending.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[SftpSortType.ByNameDescending.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[SftpSortType.ByDateNewestToOldest.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[SftpSortType.ByDateOldestToNewest.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[SftpSortType.BySizeSmallestToLargest.ordinal()] = 5;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[SftpSortType.BySizeLargestToSmallest.ordinal()] = 6;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[SftpSortType.ByKindAscending.ordinal()] = 7;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[SftpSortType.ByKindDescending.ordinal()] = 8;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$com$server$auditor$ssh$client$utils$sort$SftpSortType = mapping;
        }
    }
}
