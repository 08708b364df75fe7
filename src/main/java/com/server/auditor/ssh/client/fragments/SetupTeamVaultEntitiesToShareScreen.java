/*
 * Hosts a team vault setup step in a Fragment whose ComposeView lists vault entities in sections,
 * with selection per section, and routes the outcome either to navigation or to finishing the
 * activity. The constructor wires a view model whose factory reads the navigation arguments, and
 * both the system back press and the toolbar back button end in onBackButtonPressed on that view
 * model. onCreateView inflates the binding and attaches an insets listener, then sets the toolbar,
 * the Compose content and a retry observer that calls retryLastRequest when its saved-state key
 * emits. renderScreenContent keeps a per-section flag list, each section gets a header and rows
 * drawn through renderBasicItem, and static access$ methods let code outside the class body reach
 * the private members.
 */
package com.server.auditor.ssh.client.fragments;

import a1.pc_2;
import a1.vf_2;
import a1.y5_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.e0_2;
import androidx.activity.h0_2;
import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.b6_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.z2_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.t0_2;
import androidx.lifecycle.l1_2;
import androidx.lifecycle.u0_2;
import androidx.navigation.d0_2;
import androidx.navigation.fragment.c_2;
import androidx.navigation.k1_2;
import androidx.navigation.x_2;

import b0.p0_2;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.database.models.GroupDBModel;
import com.server.auditor.ssh.client.database.models.HostDBModel;
import com.server.auditor.ssh.client.database.models.IdentityDBModel;
import com.server.auditor.ssh.client.database.models.KnownHostsDBModel;
import com.server.auditor.ssh.client.database.models.RuleDBModel;
import com.server.auditor.ssh.client.database.models.SnippetDBModel;
import com.server.auditor.ssh.client.database.models.SnippetPackageDBModel;
import com.server.auditor.ssh.client.database.models.SshKeyDBModel;
import com.server.auditor.ssh.client.database.models.SyncableModel;
import com.server.auditor.ssh.client.hostinfo.HostIconUseCase;
import com.server.auditor.ssh.client.hostinfo.HostIconUtil;
import com.server.auditor.ssh.client.models.SetupTeamVaultShareEntitiesSectionType;
import com.server.auditor.ssh.client.viewmodels.SetupTeamVaultEntitiesToShareScreenViewModel;

import databinding.SetupTeamVaultEntitiesToShareScreenBinding;

import fw.p_2;
import fw.q_2;

import g0.g_2;

import gw.n0_2;
import gw.t_2;

import insets.InsetsListener;

import j2.r1_2;
import j2.s1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import l3.f4_2;

import o2.d_2;

import pw.s_2;

import app.coroutines.b0_2;
import app.coroutines.m0_2;
import app.coroutines.n_2;
import app.coroutines.r_2;

import t.i_2;
import t.w1_2;

import theme.AppTheme;
import theme.AppThemeKt;

import attrs.ThemeAttrs;

import ui.ComposeUtilsKt;

import usecases.PrepareConnectionsOptionsUseCase;

import v4.c1_2;
import v4.f2_2;

import x3.h_2;
import x3.w_2;

import z.b2_2;
import z.q2_2;
import z.t2_2;

/**
 * Keeps no selection state in its own fields. The per-section flags live in the list remembered
 * inside renderScreenContent, and everything else goes through the view model or the controller
 * returned by c_2.a(this).
 */
public final class SetupTeamVaultEntitiesToShareScreen extends Fragment {
    public static final Companion Companion = new Companion(null);

    public static final int SPAN_COUNT = 8;

    /**
     * Computed once when the class loads, from h_2.m(10), and read only through getItemSpacing.
     * The same h_2.m call wraps the 25, 5 and 10 sizes used in renderBasicItem.
     */
    private static final float ITEM_SPACING = h_2.m(10);

    /**
     * Non-null only between onCreateView and onDestroyView. Read it through getBinding, which
     * throws IllegalStateException outside that window instead of handing out null.
     */
    private SetupTeamVaultEntitiesToShareScreenBinding binding;
    /**
     * Assigned in onAttach and read again in onDetach. Both reads go through the same null branch,
     * which calls t_2.x with the field name, so onDetach expects onAttach to have run first.
     */
    private e0_2 onBackPressedCallback;
    /**
     * Holds the navigation arguments behind getArgs, with ArgumentsProvider receiving this
     * fragment. In this class the arguments are read only by createViewModelFactory.
     */
    private final x_2 navArgs = new x_2(n0_2.b(SetupTeamVaultEntitiesToShareScreenArgs.class),
            new ArgumentsProvider(this));
    /**
     * Resolved through getValue in getViewModel. The back press, the toolbar back click and the
     * retry result in this class all end in a call on this object.
     */
    private final n_2 viewModel;

    /**
     * Builds the view-model holder without touching arguments or views. FragmentProvider and
     * ViewModelStoreOwnerProvider supply the store owner through rv.o_2.b, and the factory lambda
     * is the last argument to t0_2.b.
     */
    public SetupTeamVaultEntitiesToShareScreen() {
        // Reads three navigation arguments through getArgs when invoked, so it can only succeed
        // once the fragment has its arguments bundle.
        fw.a_2 actionVariableProducer = () -> createViewModelFactory(SetupTeamVaultEntitiesToShareScreen.this);
        FragmentProvider displayListProvider = new FragmentProvider(this);
        n_2 ownerProducer = rv.o_2.b(r_2.NONE, new ViewModelStoreOwnerProvider(displayListProvider));
        viewModel = t0_2.b(this, n0_2.b(SetupTeamVaultEntitiesToShareScreenViewModel.class),
                new ViewModelStoreProvider(ownerProducer),
                new CreationExtrasProvider(null, ownerProducer), actionVariableProducer);
    }

    /**
     * Static accessor for ITEM_SPACING, so callers outside this class can read the spacing without
     * an instance of the fragment.
     */
    public static final float getItemSpacing() {
        return ITEM_SPACING;
    }

    /**
     * Attaches an InsetsListener, built from the two f2_2.n_2 values, to the binding root through
     * c1_2.E0. It reads the binding, so it must run after inflation in onCreateView and never
     * after onDestroyView.
     */
    private final void setupItemDecoration() {
        InsetsListener insetsListener = new InsetsListener(f2_2.n_2.i(), f2_2.n_2.d());
        c1_2.E0(getBinding().getRoot(), insetsListener);
    }

    @Override
    public void onAttach(Context context) {
        t_2.g(context, "context");
        super.onAttach(context);
        // Registers a callback on the activity's back-press dispatcher, with this fragment as
        // owner and false as its flag. Each press runs onBackPressedHandler, so the view model
        // decides what a back press means on this screen.
        e0_2 callback = h0_2.b(requireActivity().getOnBackPressedDispatcher(), this, false,
                given0 -> onBackPressedHandler(this, (e0_2) given0), 2, null);
        onBackPressedCallback = callback;
        if (callback == null) {
            t_2.x("onBackPressedCallback");
            callback = null;
        }
        // The false passed at registration is followed by j(true) within the same onAttach call.
        callback.j(true);
    }

    /**
     * Shared target of the system back press. Apart from the t_2.g check, the callback argument is
     * ignored, and the method returns m0_2.a, the value the callback's lambda type requires.
     */
    private static final m0_2 onBackPressedHandler(SetupTeamVaultEntitiesToShareScreen screen, e0_2 $this$addCallback) {
        t_2.g($this$addCallback, "$this$addCallback");
        screen.getViewModel().onBackButtonPressed();
        return m0_2.a;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        t_2.g(inflater, "inflater");
        super.onCreateView(inflater, viewGroup, bundle);
        binding = SetupTeamVaultEntitiesToShareScreenBinding.inflate(inflater, viewGroup, false);
        setupItemDecoration();
        initViews();
        ConstraintLayout root = getBinding().getRoot();
        t_2.f(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references when the view is destroyed while the fragment may stay alive.
        // Later getBinding calls throw until the next onCreateView.
        binding = null;
    }

    @Override
    public void onDetach() {
        // Runs before super.onDetach and pairs with the registration in onAttach. A new callback
        // object is created on every attach, so this one is not reused.
        e0_2 callback = onBackPressedCallback;
        if (callback == null) {
            t_2.x("onBackPressedCallback");
            callback = null;
        }
        callback.h();
        super.onDetach();
    }

    private final void initViews() {
        // The toolbar comes first, then the ComposeView, then the retry observer. All three run
        // inside onCreateView after the binding has been assigned.
        initToolbar();
        initComposeView();
        setupResultListeners();
    }

    private final void initToolbar() {
        getBinding().toolbar.title.setText(getString(R.string.team_vault_setup));
        SetupTeamVaultEntitiesToShareScreen screen = this;
        // The toolbar back button calls the same view-model method as the system back press, so
        // both paths behave alike. The clicked view is ignored.
        getBinding().toolbar.backButton.setOnClickListener(view -> onBackButtonClick(screen, view));
    }

    private static final void onBackButtonClick(SetupTeamVaultEntitiesToShareScreen screen, View view) {
        screen.getViewModel().onBackButtonPressed();
    }

    private final void initComposeView() {
        ComposeView composeView = getBinding().composeView;
        // z2_2.c_2.b is set as the composition strategy before setContent. The content is keyed
        // with -363104979, which the trace call inside render repeats.
        composeView.setViewCompositionStrategy(z2_2.c_2.b);
        composeView.setContent(u1.m_2.b(-363104979, true, new p_2() {
            public final void render(androidx.compose.runtime.r_2 composer, int i) {
                // When the low two bits of i equal 2 and composer.i() returns true, only
                // composer.M() runs and no theme or content is emitted in that pass. Any other
                // low-bit value, such as 0 or 3, falls through to AppTheme.
                if ((i & 3) == 2 && composer.i()) {
                    composer.M();
                    return;
                }
                // The start and end trace calls run only when androidx.compose.runtime.t_2.k()
                // returns true, and they bracket the AppTheme call. The string is passed only as a
                // label alongside the key.
                if (androidx.compose.runtime.t_2.k()) {
                    androidx.compose.runtime.t_2.p(-363104979, i, -1,
                            "com.server.auditor.ssh.client.fragments.SetupTeamVaultEntitiesToShareScreen.initComposeView.<anonymous>.<anonymous> (SetupTeamVaultEntitiesToShareScreen.kt:175)");
                }
                // AppTheme receives false and the inner content built from
                // SetupTeamVaultEntitiesToShareScreen$j$a, which captures this fragment. 54 and 48
                // are the flag words passed with the two calls.
                AppThemeKt.AppTheme(false,
                        u1.m_2.d(-2088849743, true,
                        new SetupTeamVaultEntitiesToShareScreen$j$a(SetupTeamVaultEntitiesToShareScreen.this), composer, 54),
                        composer, 48, 1);
                if (androidx.compose.runtime.t_2.k()) {
                    androidx.compose.runtime.t_2.o();
                }
            }

            // Adapts the generic two-argument call to render. It casts the first argument to the
            // composer and unboxes the second through Number, so a second argument that is not a
            // Number fails with ClassCastException.
            @Override
            public Object invoke(Object o1, Object o2) {
                render((androidx.compose.runtime.r_2) o1, ((Number) o2).intValue());
                return m0_2.a;
            }
        }));
    }

    /**
     * Observes a single result source, the retry key handled in observeRetryResult.
     */
    private final void setupResultListeners() {
        observeRetryResult();
    }

    /**
     * Renders the whole list for one ScreenState. It remembers a factory for the per-section
     * flags, turns that factory into a state list, picks the background and content colours, and
     * passes everything to pc_2.f with a ScreenContent block that also receives this fragment. The
     * int i carries per-parameter flags from the caller and is merged into dirty below.
     */
    private final void renderScreenContent(SetupTeamVaultEntitiesToShareScreenViewModel.ScreenState uiState,
            androidx.compose.runtime.r_2 composer, int i) {
        int dirty = i;
        androidx.compose.runtime.r_2 composer2 = composer.h(404713835);
        // uiState owns bits 1 and 2 of the flags. When the caller left (i & 6) at 0, dirty gets 4
        // if composer2.G(uiState) is true and 2 otherwise. This fragment gets 32 or 16 in the same
        // way, in bits 4 and 5.
        if ((i & 6) == 0) {
            dirty = (composer2.G(uiState) ? 4 : 2) | i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer2.G(this) ? 32 : 16;
        }
        // The 0x13 mask keeps bits 0, 1 and 4, and 18 is 2 + 16, so the test holds only when
        // uiState recorded 2, this recorded 16 and bit 0 is clear. For example, dirty 0x12 with
        // composer2.i() true runs only M(), while dirty 0x14 (uiState recorded 4) goes on to
        // render.
        if ((dirty & 0x13) == 18 && composer2.i()) {
            composer2.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(404713835, dirty, -1,
                        "com.server.auditor.ssh.client.fragments.SetupTeamVaultEntitiesToShareScreen.ScreenContent (SetupTeamVaultEntitiesToShareScreen.kt:263)");
            }
            // Between X(5004770) and R(), a new factory lambda is stored through v() when
            // G(uiState) reports true or when E() returned the r_2.a.a() marker. Otherwise the
            // stored factory is reused, so the uiState it captures is replaced only when changed
            // is true.
            composer2.X(5004770);
            boolean changed = composer2.G(uiState);
            Object remembered = composer2.E();
            if (changed || remembered == androidx.compose.runtime.r_2.a.a()) {
                remembered = (fw.a_2) () -> createSectionStates(uiState);
                composer2.v(remembered);
            }
            fw.a_2 stateFactory = (fw.a_2) remembered;
            composer2.R();
            // selectedEntities is built by rememberStateList from stateFactory, which wraps
            // createSectionStates, and it is handed to ScreenContent together with uiState.
            y1.w_2 selectedEntities = ComposeUtilsKt.rememberStateList(stateFactory, composer2, 0);
            // The background comes from the termius_background_foreground theme attribute, and the
            // content colour is derived through w1_2.g from the y5_2 value.
            long backgroundColor = ThemeAttrs.colorAttr(R.attr.termius_background_foreground,
                    composer2, 6);
            long contentColor = a1.w1_2.g(y5_2.a.a(composer2, y5_2.b).a(), composer2, 0);
            // pc_2.f receives the two colours in its seventh and eighth positions and the
            // ScreenContent block built with key -1392325510. 805306374 and 318 are the flag words
            // passed with it.
            pc_2.f(b2.m_2.a_5, null, null, null, null, 0, backgroundColor, contentColor, null,
                    u1.m_2.d(-1392325510, true,
                    new ScreenContent(uiState, selectedEntities, this), composer2, 54),
                    composer2, 805306374, 318);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        // The lambda registered on the scope from l() calls recomposeScreenContent with the
        // original i rather than dirty, so a later pass recomputes the flags from scratch. Nothing
        // is registered when l() returns null.
        b5_2 scope = composer2.l();
        if (scope != null) {
            scope.a((given0, given1) -> recomposeScreenContent(this, uiState, i,
                    (androidx.compose.runtime.r_2) given0, (Integer) given1));
        }
    }

    // One (index, true) pair per section.
    private static final y1.w_2 createSectionStates(SetupTeamVaultEntitiesToShareScreenViewModel.ScreenState uiState) {
        // An empty sections() yields an empty list. With three sections the pairs are built by
        // b0_2.a for indices 0, 1 and 2, each flag starting as Boolean.TRUE, and b6_2.s wraps the
        // result.
        int size = uiState.sections().size();
        ArrayList list = new ArrayList<>(size);
        for (int index = 0; index < size; index++) {
            list.add(b0_2.a(Integer.valueOf(index), Boolean.TRUE));
        }
        return b6_2.s(list);
    }

    private static final m0_2 recomposeScreenContent(SetupTeamVaultEntitiesToShareScreen screen,
            SetupTeamVaultEntitiesToShareScreenViewModel.ScreenState uiState, int changed,
            androidx.compose.runtime.r_2 composer, int i) {
        // Sets bit 0 of the saved flags before passing them to e4_2.a. For example, changed 0x30
        // becomes 0x31.
        screen.renderScreenContent(uiState, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }

    private final void renderSection(p0_2 $this$renderSection, int selectedEntitiesCount,
            SetupTeamVaultShareEntitiesSectionType section, Set selectedEntities, boolean isAllEntitiesSelected,
            boolean isSelectionEnabled, fw.a_2 onSectionHeaderClick, fw.l_2 onSelectedEntitiesChanged) {
        // A section with no items returns at once and gets neither a header nor rows.
        if (section.getItems().isEmpty()) {
            return;
        }
        // The header gets selectedEntities.size() as its selected size and a lambda that runs
        // toggleSectionItems. The rows get the same set and the same onSelectedEntitiesChanged, so
        // the header and the rows report changes through one callback.
        renderSectionHeader($this$renderSection, selectedEntitiesCount, section, selectedEntities.size(),
                isAllEntitiesSelected, isSelectionEnabled, onSectionHeaderClick,
                () -> toggleSectionItems(selectedEntities, onSelectedEntitiesChanged, section));
        renderSectionItems($this$renderSection, section, selectedEntities, isAllEntitiesSelected, isSelectionEnabled,
                onSelectedEntitiesChanged);
    }

    // Toggles the selected entities when all are selected, otherwise the unselected item indices.
    private static final m0_2 toggleSectionItems(Set selectedEntities, fw.l_2 onSelectedEntitiesChanged,
            SetupTeamVaultShareEntitiesSectionType section) {
        // Compares sizes only. With 4 items and 4 entries in the set, each entry is passed to
        // onSelectedEntitiesChanged once. renderSection never reaches this for an empty section,
        // so the 0 == 0 case does not arise from there.
        if (((Collection) selectedEntities).size() == section.getItems().size()) {
            for (Object item : selectedEntities) {
                onSelectedEntitiesChanged.invoke(item);
            }
        } else {
            // The other branch walks the result of sv.v_2.D0, applied to mw.m_2.s(0, item count)
            // and the set, and calls onSelectedEntitiesChanged for each element. With 4 items and
            // a set of size 2, this branch is taken.
            Iterator iterator = sv.v_2.D0(mw.m_2.s(0, section.getItems().size()), (Iterable) selectedEntities)
                    .iterator();
            while (iterator.hasNext()) {
                onSelectedEntitiesChanged.invoke(iterator.next());
            }
        }
        return m0_2.a;
    }

    private final void renderSectionHeader(p0_2 $this$renderSectionHeader, int selectedEntitiesCount,
            SetupTeamVaultShareEntitiesSectionType section, int selectedEntitiesSize, boolean isAllEntitiesSelected,
            boolean isSelectionEnabled, fw.a_2 onSelectAllClick, fw.a_2 onSelectionStateClick) {
        // The header entry is keyed with section.hashCode(). Its content class receives both
        // counts, both flags and both click lambdas unchanged, in the order renderSection passed
        // them.
        p0_2.f($this$renderSectionHeader, section.hashCode(), null,
                u1.m_2.b(-1146725252, true,
                new SetupTeamVaultEntitiesToShareScreen$d(section, selectedEntitiesCount, this, selectedEntitiesSize,
                        isAllEntitiesSelected, isSelectionEnabled, onSelectAllClick, onSelectionStateClick)),
                2, null);
    }

    private final void renderSectionItems(p0_2 $this$renderSectionItems, SetupTeamVaultShareEntitiesSectionType section,
            Set selectedEntities, boolean isAllEntitiesSelected, boolean isSelectionEnabled,
            fw.l_2 onSelectedEntitiesChanged) {
        List sectionItems = section.getItems();
        p_2 keyFactory = (given0, given1) -> getItemKey((Integer) given0, (SyncableModel) given1);
        // Emits sectionItems.size() rows, with keys from getItemKey through
        // SetupTeamVaultEntitiesToShareScreen$e. The $f and $g classes receive the same list, so
        // all three read the same getItems() result.
        $this$renderSectionItems.g(sectionItems.size(), new SetupTeamVaultEntitiesToShareScreen$e(keyFactory, sectionItems),
                new SetupTeamVaultEntitiesToShareScreen$f(sectionItems),
                u1.m_2.b(2039820996, true,
                new SetupTeamVaultEntitiesToShareScreen$g(sectionItems, this, section, isAllEntitiesSelected,
                        selectedEntities, isSelectionEnabled, onSelectedEntitiesChanged)));
    }

    /**
     * Ignores the index and keys each row by the item's own hashCode, boxed as an Integer. The key
     * therefore follows the item rather than its position, so reordering the items keeps each
     * item's key.
     */
    private static final Object getItemKey(int index, SyncableModel item) {
        t_2.g(item, "item");
        return item.hashCode();
    }

    /**
     * Shared row body for the item renderers: an icon from iconPainter drawn with iconColor and
     * padding, a gap, then the title text. i carries per-parameter flags and i2 marks parameters
     * left at their defaults. Every caller in this class passes iconColor 0L with i2 = 2, so the
     * colour comes from the default branch below.
     */
    private final void renderBasicItem(q2_2 rowScope, d_2 iconPainter, long iconColor, String title,
            androidx.compose.runtime.r_2 composer, int i, int i2) {
        int dirty = i;
        androidx.compose.runtime.r_2 composer2 = composer.h(-1925894636);
        // Slot layout: rowScope uses bits 1-2 (0x6), iconPainter bits 4-5 (0x30), iconColor bits
        // 7-8 (0x180) and title bits 10-11 (0xc00). A set default bit fills its slot with a fixed
        // value instead of asking composer2; for example, i2 bit 0 puts 0x30 into the iconPainter
        // slot.
        if ((i2 & 0x80000000) != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = (composer2.W(rowScope) ? 4 : 2) | i;
        }
        if ((i2 & 1) != 0) {
            dirty |= 0x30;
        } else if ((i & 0x30) == 0) {
            dirty |= composer2.W(iconPainter) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            int colorFlag;
            // For iconColor, the default bit only skips the e(iconColor) comparison. With i2 & 2
            // set, the slot records 128 whatever value the caller passed.
            if ((i2 & 2) == 0 && composer2.e(iconColor)) {
                colorFlag = 256;
            } else {
                colorFlag = 128;
            }
            dirty |= colorFlag;
        }
        if ((i2 & 4) != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= composer2.W(title) ? 2048 : 1024;
        }
        // The 0x493 mask keeps bits 0, 1, 4, 7 and 10, and 1170 is 2 + 16 + 128 + 1024. The
        // drawing is therefore skipped only when every slot recorded its lower value, bit 0 is
        // clear and composer2.i() is true.
        if ((dirty & 0x493) == 1170 && composer2.i()) {
            composer2.M();
        } else {
            composer2.H();
            // When bit 0 of i is set and O() is false, M() runs and iconColor keeps the value
            // passed in. Otherwise a set default bit replaces it with the palette_dark_blue_solid
            // colour. In both branches the default bit clears the iconColor slot (0x380) from
            // dirty.
            if ((i & 1) != 0 && !composer2.O()) {
                composer2.M();
                if ((i2 & 2) != 0) {
                    dirty &= ~0x380;
                }
            } else if ((i2 & 2) != 0) {
                iconColor = g3.a_2.a(R.color.palette_dark_blue_solid, composer2, 6);
                dirty &= ~0x380;
            }
            composer2.y();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-1925894636, dirty, -1,
                        "com.server.auditor.ssh.client.fragments.SetupTeamVaultEntitiesToShareScreen.BasicItemContent (SetupTeamVaultEntitiesToShareScreen.kt:687)");
            }
            // The colour filter from s1_2.a_2.b uses r1_2.b.h() and applies to the icon image
            // only. The background colour comes separately from iconColor.
            s1_2 colorFilter = s1_2.a_2.b(s1_2.b, r1_2.b.h(), 0, 2, null);
            b2.m_2.a_2 companion = b2.m_2.a_5;
            b2.m_2 iconModifier = androidx.compose.foundation.layout.d_2.p(companion, h_2.m(25));
            // The same value of 5 feeds both g_2.c, which is passed with iconColor to i_2.c, and
            // the b2_2.n call around it, so changing it affects both.
            float iconPadding = 5;
            // dirty >> 3 & 0xe moves the iconPainter slot into the first slot of w1_2.d; for
            // example, 32 >> 3 = 4. 0x180030 adds fixed flags for the other arguments.
            w1_2.d(iconPainter, null,
                    b2_2.n(i_2.c(iconModifier, iconColor, g_2.c(h_2.m(iconPadding))), h_2.m(iconPadding)), null,
                    null, 0.0F, colorFilter, composer2, dirty >> 3 & 0xe | 0x180030, 56);
            // Puts a gap of h_2.m(10), built through d_2.u, between the icon and the title.
            t2_2.a(androidx.compose.foundation.layout.d_2.u(companion, h_2.m(10)), composer2, 6);
            f4_2 textStyle = AppTheme.INSTANCE.getTypography(composer2, 6).getBody();
            long fontSize = w_2.f(14);
            int overflow = w3.v_2.a.b();
            // The title's flags move from bits 10-11 down to bits 1-2 through dirty >> 9 & 0xe;
            // for example, 2048 >> 9 = 4. The font size w_2.f(14), the theme's body style and the
            // value from w3.v_2.a.b() are the same for every row.
            vf_2.j(title, q2_2.c(rowScope, companion, 1.0F, false, 2, null), 0L, null, fontSize, null, null, null, 0L,
                    null, null, 0L, overflow, false, 1, 0, null, textStyle, composer2, dirty >> 9 & 0xe | 0x6000,
                    24960, 110572);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        // Captures iconColor after the default was resolved, because the lambda needs an
        // effectively final copy. The call made from the lambda still passes i2, so the defaults
        // are handled again.
        long finalIconColor = iconColor;
        b5_2 scope = composer2.l();
        if (scope != null) {
            scope.a((given0, given1) -> recomposeBasicItem(this, rowScope, iconPainter, finalIconColor, title, i, i2,
                    (androidx.compose.runtime.r_2) given0, (Integer) given1));
        }
    }

    private static final m0_2 recomposeBasicItem(SetupTeamVaultEntitiesToShareScreen screen, q2_2 rowScope,
            d_2 iconPainter, long iconColor, String title, int changed, int defaults,
            androidx.compose.runtime.r_2 composer, int i) {
        // Re-runs renderBasicItem with the captured arguments, bit 0 set in changed, and the
        // original defaults mask.
        screen.renderBasicItem(rowScope, iconPainter, iconColor, title, composer, e4_2.a(changed | 1), defaults);
        return m0_2.a;
    }

    /**
     * Wraps one section in a q.i_2.g block keyed on isAllEntitiesSelected. That block receives a
     * SelectableSectionContent holding lastSection, isSpaceBelowNeeded, the header click, the item
     * content and isSelectionEnabled.
     */
    private final void renderSelectableSection(int selectedEntitiesCount, int selectedEntitiesSize,
            boolean isAllEntitiesSelected, boolean isSelectionEnabled, boolean isSpaceBelowNeeded,
            fw.a_2 onSectionHeaderClick, q_2 sectionItemContent, androidx.compose.runtime.r_2 composer, int i) {
        int dirty = i;
        androidx.compose.runtime.r_2 composer2 = composer.h(-1632459972);
        // Each of the seven parameters gets a three-bit slot, from 0x6 up to 0x180000. Int and
        // boolean slots use d() and b(), and the lambdas use G(); a slot records its higher value
        // (4, 32, 256 ... 1048576) when that call returns true.
        if ((i & 6) == 0) {
            dirty = (composer2.d(selectedEntitiesCount) ? 4 : 2) | i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer2.d(selectedEntitiesSize) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer2.b(isAllEntitiesSelected) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer2.b(isSelectionEnabled) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer2.b(isSpaceBelowNeeded) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= composer2.G(onSectionHeaderClick) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            dirty |= composer2.G(sectionItemContent) ? 1048576 : 524288;
        }
        // The 0x92493 mask keeps bit 0 and the lower bit of every slot. 599186 is 2 + 16 + 128 +
        // 1024 + 8192 + 65536 + 524288, so the block is skipped only when all seven slots recorded
        // their lower value and composer2.i() is true.
        if ((0x92493 & dirty) == 599186 && composer2.i()) {
            composer2.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-1632459972, dirty, -1,
                        "com.server.auditor.ssh.client.fragments.SetupTeamVaultEntitiesToShareScreen.SelectableSectionContainer (SetupTeamVaultEntitiesToShareScreen.kt:625)");
            }
            // True when selectedEntitiesSize is exactly one below selectedEntitiesCount. For
            // example, count 5 with size 4 gives true, while count 5 with size 5 or size 3 gives
            // false.
            boolean lastSection = selectedEntitiesSize == selectedEntitiesCount - 1;
            // The four specs built by r.m_2.l share the value 450 and are combined in pairs
            // through c(). dirty >> 6 & 0xe forwards the isAllEntitiesSelected slot; for example,
            // 256 >> 6 = 4.
            q.i_2.g(isAllEntitiesSelected, null,
                    q.t_2.o(r.m_2.l(450, 0, null, 6, null), 0.0F, 2, null)
                    .c(q.t_2.m(r.m_2.l(450, 0, null, 6, null), null, false, null, 14, null)),
                    q.t_2.q(r.m_2.l(450, 0, null, 6, null), 0.0F, 2, null)
                    .c(q.t_2.y(r.m_2.l(450, 0, null, 6, null), null, false, null, 14, null)), null,
                    u1.m_2.d(-1058680300, true,
                    new SelectableSectionContent(lastSection, isSpaceBelowNeeded, onSectionHeaderClick,
                            sectionItemContent, isSelectionEnabled), composer2, 54),
                    composer2, dirty >> 6 & 0xe | 0x30d80, 18);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        b5_2 scope = composer2.l();
        if (scope != null) {
            // As in the other renderers, the lambda passes the original i and all seven captured
            // values back through recomposeSelectableSection.
            scope.a((given0, given1) -> recomposeSelectableSection(this, selectedEntitiesCount, selectedEntitiesSize,
                    isAllEntitiesSelected, isSelectionEnabled, isSpaceBelowNeeded, onSectionHeaderClick,
                    sectionItemContent, i, (androidx.compose.runtime.r_2) given0, (Integer) given1));
        }
    }

    private static final m0_2 recomposeSelectableSection(SetupTeamVaultEntitiesToShareScreen screen,
            int selectedEntitiesCount, int selectedEntitiesSize, boolean isAllEntitiesSelected,
            boolean isSelectionEnabled, boolean isSpaceBelowNeeded, fw.a_2 onSectionHeaderClick,
            q_2 sectionItemContent, int changed, androidx.compose.runtime.r_2 composer, int i) {
        screen.renderSelectableSection(selectedEntitiesCount, selectedEntitiesSize, isAllEntitiesSelected,
                isSelectionEnabled, isSpaceBelowNeeded, onSectionHeaderClick, sectionItemContent, composer,
                e4_2.a(changed | 1));
        return m0_2.a;
    }

    /**
     * Takes the size first and the count second, matching access$resolveCheckState. Equality is
     * checked before the range test, so with size 5 the result is On for 5, Indeterminate for 1 to
     * 4, and Off for 0 or any count above 5. Size 0 with count 0 gives On.
     */
    private final k3.a_2 resolveCheckState(int selectedEntitiesSize, int selectedEntitiesCount) {
        if (selectedEntitiesCount == selectedEntitiesSize) {
            return k3.a_2.On;
        }
        if (1 <= selectedEntitiesCount && selectedEntitiesCount < selectedEntitiesSize) {
            return k3.a_2.Indeterminate;
        }
        return k3.a_2.Off;
    }

    /**
     * Renders one port forwarding rule: the icon depends on rule.getType(), the row text is
     * rule.getLabel(), and both are drawn through renderBasicItem. The flags follow the shared
     * layout, with rowScope in 0x6, rule in 0x30 and this in 0x180.
     */
    private final void renderPortForwardingItem(q2_2 rowScope, RuleDBModel rule, androidx.compose.runtime.r_2 composer,
            int i) {
        androidx.compose.runtime.r_2 composer2 = composer.h(748794013);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer2.W(rowScope) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer2.G(rule) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer2.G(this) ? 256 : 128;
        }
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 is 2 + 16 + 128. The row is skipped only when
        // rowScope, rule and this all recorded their lower value and composer2.i() is true. The
        // other item renderers use the same test.
        if ((dirty & 0x93) == 146 && composer2.i()) {
            composer2.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(748794013, dirty, -1,
                        "com.server.auditor.ssh.client.fragments.SetupTeamVaultEntitiesToShareScreen.PortForwardingItemContent (SetupTeamVaultEntitiesToShareScreen.kt:752)");
            }
            d_2.b_2 companion = d_2.k;
            String type = rule.getType();
            int iconId;
            // The generic menu_portforward icon is used for a null type, an unknown type, and a
            // type whose hash matches a case but whose text differs. Only exact, case-sensitive
            // matches of the three rule names pick a specific icon.
            if (type != null) {
                switch (type.hashCode()) {
                    case -1056972079:
                        if (type.equals("Local Rule")) {
                            iconId = R.drawable.ic_pf_local;
                            break;
                        }
                        iconId = R.drawable.menu_portforward;
                        break;
                    case -459872618:
                        if (type.equals("Remote Rule")) {
                            iconId = R.drawable.ic_pf_remote;
                            break;
                        }
                        iconId = R.drawable.menu_portforward;
                        break;
                    case 686636669:
                        if (type.equals("Dynamic Rule")) {
                            iconId = R.drawable.ic_pf_dynamic;
                            break;
                        }
                        iconId = R.drawable.menu_portforward;
                        break;
                    default:
                        iconId = R.drawable.menu_portforward;
                        break;
                }
            } else {
                iconId = R.drawable.menu_portforward;
            }
            // Loads the chosen drawable into the d_2 value that renderBasicItem takes as
            // iconPainter.
            d_2 icon = g3.i_2.b(companion, iconId, composer2, 6);
            String label = rule.getLabel();
            t_2.f(label, "getLabel(...)");
            // Passing 0L with defaults mask 2 leaves the icon colour to renderBasicItem's default.
            // The flags pass the rowScope slot through unchanged and shift the slot recorded for
            // this (0x180) up six bits into 0xe000; for example, 256 << 6 = 16384.
            renderBasicItem(rowScope, icon, 0L, label, composer2, dirty & 0xe | dirty << 6 & 0xe000, 2);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        b5_2 scope = composer2.l();
        if (scope != null) {
            scope.a((given0, given1) -> recomposePortForwardingItem(this, rowScope, rule, i,
                    (androidx.compose.runtime.r_2) given0, (Integer) given1));
        }
    }

    private static final m0_2 recomposePortForwardingItem(SetupTeamVaultEntitiesToShareScreen screen, q2_2 rowScope,
            RuleDBModel rule, int changed, androidx.compose.runtime.r_2 composer, int i) {
        screen.renderPortForwardingItem(rowScope, rule, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }

    private final void renderHostItem(q2_2 rowScope, HostDBModel host, androidx.compose.runtime.r_2 composer, int i) {
        androidx.compose.runtime.r_2 composer2 = composer.h(-1332396141);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer2.W(rowScope) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer2.G(host) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer2.G(this) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer2.i()) {
            composer2.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-1332396141, dirty, -1,
                        "com.server.auditor.ssh.client.fragments.SetupTeamVaultEntitiesToShareScreen.HostItemContent (SetupTeamVaultEntitiesToShareScreen.kt:722)");
            }
            d_2.b_2 companion = d_2.k;
            HostIconUseCase.Companion iconUseCase = HostIconUseCase.Companion;
            HostIconUtil.OsModelType osModelType = host.getOsModelType();
            t_2.f(osModelType, "getOsModelType(...)");
            // The icon resource comes from HostIconUseCase for the host's OS model type.
            d_2 icon = g3.i_2.b(companion, iconUseCase.getIconResId(osModelType), composer2, 6);
            String title = host.getTitle();
            t_2.d(title);
            // When s_2.m0 reports true for the title, the title is dropped and the host address is
            // shown instead.
            if (s_2.m0(title)) {
                title = null;
            }
            String name = title == null ? host.getAddress() : title;
            t_2.d(name);
            renderBasicItem(rowScope, icon, 0L, name, composer2, dirty & 0xe | dirty << 6 & 0xe000, 2);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        b5_2 scope = composer2.l();
        if (scope != null) {
            scope.a((given0, given1) -> recomposeHostItem(this, rowScope, host, i,
                    (androidx.compose.runtime.r_2) given0, (Integer) given1));
        }
    }

    private static final m0_2 recomposeHostItem(SetupTeamVaultEntitiesToShareScreen screen, q2_2 rowScope,
            HostDBModel host, int changed, androidx.compose.runtime.r_2 composer, int i) {
        // Re-runs renderHostItem for the same host with bit 0 set in the saved flags. The other
        // recompose helpers follow this same pattern.
        screen.renderHostItem(rowScope, host, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }

    private final void renderIdentityItem(q2_2 rowScope, IdentityDBModel identity,
            androidx.compose.runtime.r_2 composer, int i) {
        androidx.compose.runtime.r_2 composer2 = composer.h(351266495);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer2.W(rowScope) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer2.G(identity) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer2.G(this) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer2.i()) {
            composer2.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(351266495, dirty, -1,
                        "com.server.auditor.ssh.client.fragments.SetupTeamVaultEntitiesToShareScreen.IdentityItemContent (SetupTeamVaultEntitiesToShareScreen.kt:767)");
            }
            // Uses a fixed identity icon. The text falls back from the title to the username in
            // the same way hosts fall back to the address.
            d_2 icon = g3.i_2.b(d_2.k, R.drawable.ic_identity, composer2, 54);
            String title = identity.getTitle();
            t_2.d(title);
            if (s_2.m0(title)) {
                title = null;
            }
            String name = title == null ? identity.getUsername() : title;
            t_2.d(name);
            renderBasicItem(rowScope, icon, 0L, name, composer2, dirty & 0xe | dirty << 6 & 0xe000, 2);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        b5_2 scope = composer2.l();
        if (scope != null) {
            scope.a((given0, given1) -> recomposeIdentityItem(this, rowScope, identity, i,
                    (androidx.compose.runtime.r_2) given0, (Integer) given1));
        }
    }

    private static final m0_2 recomposeIdentityItem(SetupTeamVaultEntitiesToShareScreen screen, q2_2 rowScope,
            IdentityDBModel identity, int changed, androidx.compose.runtime.r_2 composer, int i) {
        screen.renderIdentityItem(rowScope, identity, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }

    private final void renderSshKeyItem(q2_2 rowScope, SshKeyDBModel sshKey, androidx.compose.runtime.r_2 composer,
            int i) {
        androidx.compose.runtime.r_2 composer2 = composer.h(-665320719);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer2.W(rowScope) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer2.G(sshKey) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer2.G(this) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer2.i()) {
            composer2.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-665320719, dirty, -1,
                        "com.server.auditor.ssh.client.fragments.SetupTeamVaultEntitiesToShareScreen.SshKeyItemContent (SetupTeamVaultEntitiesToShareScreen.kt:775)");
            }
            d_2 icon = g3.i_2.b(d_2.k, R.drawable.ic_key, composer2, 54);
            // The key's label is shown unchanged, with no fallback text.
            String label = sshKey.getLabel();
            t_2.f(label, "getLabel(...)");
            renderBasicItem(rowScope, icon, 0L, label, composer2, dirty & 0xe | dirty << 6 & 0xe000, 2);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        b5_2 scope = composer2.l();
        if (scope != null) {
            scope.a((given0, given1) -> recomposeSshKeyItem(this, rowScope, sshKey, i,
                    (androidx.compose.runtime.r_2) given0, (Integer) given1));
        }
    }

    private static final m0_2 recomposeSshKeyItem(SetupTeamVaultEntitiesToShareScreen screen, q2_2 rowScope,
            SshKeyDBModel sshKey, int changed, androidx.compose.runtime.r_2 composer, int i) {
        screen.renderSshKeyItem(rowScope, sshKey, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }

    private final void renderGroupItem(q2_2 rowScope, GroupDBModel group, androidx.compose.runtime.r_2 composer, int i) {
        androidx.compose.runtime.r_2 composer2 = composer.h(1145200479);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer2.W(rowScope) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer2.G(group) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer2.G(this) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer2.i()) {
            composer2.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(1145200479, dirty, -1,
                        "com.server.auditor.ssh.client.fragments.SetupTeamVaultEntitiesToShareScreen.GroupItemContent (SetupTeamVaultEntitiesToShareScreen.kt:714)");
            }
            // The group title is shown as it is. Unlike hosts, identities and snippets, groups
            // have no fallback text.
            d_2 icon = g3.i_2.b(d_2.k, R.drawable.ic_group, composer2, 54);
            String title = group.getTitle();
            t_2.f(title, "getTitle(...)");
            renderBasicItem(rowScope, icon, 0L, title, composer2, dirty & 0xe | dirty << 6 & 0xe000, 2);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        b5_2 scope = composer2.l();
        if (scope != null) {
            scope.a((given0, given1) -> recomposeGroupItem(this, rowScope, group, i,
                    (androidx.compose.runtime.r_2) given0, (Integer) given1));
        }
    }

    private static final m0_2 recomposeGroupItem(SetupTeamVaultEntitiesToShareScreen screen, q2_2 rowScope,
            GroupDBModel group, int changed, androidx.compose.runtime.r_2 composer, int i) {
        screen.renderGroupItem(rowScope, group, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }

    private final void renderSnippetItem(q2_2 rowScope, SnippetDBModel snippet, androidx.compose.runtime.r_2 composer,
            int i) {
        androidx.compose.runtime.r_2 composer2 = composer.h(302088159);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer2.W(rowScope) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer2.G(snippet) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer2.G(this) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer2.i()) {
            composer2.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(302088159, dirty, -1,
                        "com.server.auditor.ssh.client.fragments.SetupTeamVaultEntitiesToShareScreen.SnippetItemContent (SetupTeamVaultEntitiesToShareScreen.kt:742)");
            }
            d_2 icon = g3.i_2.b(d_2.k, R.drawable.ic_snippets, composer2, 54);
            String title = snippet.getTitle();
            t_2.d(title);
            if (s_2.m0(title)) {
                title = null;
            }
            // A snippet whose title s_2.m0 flags is shown by its expression instead.
            String name = title == null ? snippet.getExpression() : title;
            t_2.d(name);
            renderBasicItem(rowScope, icon, 0L, name, composer2, dirty & 0xe | dirty << 6 & 0xe000, 2);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        b5_2 scope = composer2.l();
        if (scope != null) {
            scope.a((given0, given1) -> recomposeSnippetItem(this, rowScope, snippet, i,
                    (androidx.compose.runtime.r_2) given0, (Integer) given1));
        }
    }

    private static final m0_2 recomposeSnippetItem(SetupTeamVaultEntitiesToShareScreen screen, q2_2 rowScope,
            SnippetDBModel snippet, int changed, androidx.compose.runtime.r_2 composer, int i) {
        screen.renderSnippetItem(rowScope, snippet, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }

    private final void renderSnippetPackageItem(q2_2 rowScope, SnippetPackageDBModel snippetPackage,
            androidx.compose.runtime.r_2 composer, int i) {
        androidx.compose.runtime.r_2 composer2 = composer.h(-1488724267);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer2.W(rowScope) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer2.G(snippetPackage) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer2.G(this) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer2.i()) {
            composer2.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-1488724267, dirty, -1,
                        "com.server.auditor.ssh.client.fragments.SetupTeamVaultEntitiesToShareScreen.SnippetPackageItemContent (SetupTeamVaultEntitiesToShareScreen.kt:734)");
            }
            // The label from getLabel goes straight into renderBasicItem as the title, with the
            // fixed snippet package icon.
            renderBasicItem(rowScope, g3.i_2.b(d_2.k, R.drawable.ic_snippet_package, composer2, 54), 0L,
                    snippetPackage.getLabel(), composer2, dirty & 0xe | dirty << 6 & 0xe000, 2);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        b5_2 scope = composer2.l();
        if (scope != null) {
            scope.a((given0, given1) -> recomposeSnippetPackageItem(this, rowScope, snippetPackage, i,
                    (androidx.compose.runtime.r_2) given0, (Integer) given1));
        }
    }

    private static final m0_2 recomposeSnippetPackageItem(SetupTeamVaultEntitiesToShareScreen screen, q2_2 rowScope,
            SnippetPackageDBModel snippetPackage, int changed, androidx.compose.runtime.r_2 composer, int i) {
        screen.renderSnippetPackageItem(rowScope, snippetPackage, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }

    private final void renderKnownHostItem(q2_2 rowScope, KnownHostsDBModel knownHost,
            androidx.compose.runtime.r_2 composer, int i) {
        androidx.compose.runtime.r_2 composer2 = composer.h(127128650);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer2.W(rowScope) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer2.G(knownHost) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer2.G(this) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer2.i()) {
            composer2.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(127128650, dirty, -1,
                        "com.server.auditor.ssh.client.fragments.SetupTeamVaultEntitiesToShareScreen.KnownHostItemContent (SetupTeamVaultEntitiesToShareScreen.kt:783)");
            }
            d_2 icon = g3.i_2.b(d_2.k, R.drawable.ic_gradient_host, composer2, 54);
            // Known hosts are listed by hostname, with a fixed host icon.
            String hostname = knownHost.getHostname();
            t_2.f(hostname, "getHostname(...)");
            renderBasicItem(rowScope, icon, 0L, hostname, composer2, dirty & 0xe | dirty << 6 & 0xe000, 2);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        b5_2 scope = composer2.l();
        if (scope != null) {
            scope.a((given0, given1) -> recomposeKnownHostItem(this, rowScope, knownHost, i,
                    (androidx.compose.runtime.r_2) given0, (Integer) given1));
        }
    }

    private static final m0_2 recomposeKnownHostItem(SetupTeamVaultEntitiesToShareScreen screen, q2_2 rowScope,
            KnownHostsDBModel knownHost, int changed, androidx.compose.runtime.r_2 composer, int i) {
        screen.renderKnownHostItem(rowScope, knownHost, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }

    private final void navigateToSuccess(int sharedEntitiesCount, List selectedEntitiesTypes) {
        // Converts the list of section types into an array for the action and navigates with the
        // shared entity count. An empty list gives an empty array.
        SetupTeamVaultEntitiesToShareScreenDirections.ActionSetupTeamVaultEntitiesToShareScreenToSetupTeamVaultSuccessScreen action =
                SetupTeamVaultEntitiesToShareScreenDirections.actionSetupTeamVaultEntitiesToShareScreenToSetupTeamVaultSuccessScreen(
                        sharedEntitiesCount,
                        (SetupTeamVaultShareEntitiesSectionType[]) selectedEntitiesTypes
                                .toArray(new SetupTeamVaultShareEntitiesSectionType[0]));
        t_2.f(action, "actionSetupTeamVaultEnti\u2026amVaultSuccessScreen(...)");
        c_2.a(this).O(action);
    }

    private final void navigateToInternalError() {
        // Builds the argument-free action to the internal error destination and hands it to the
        // controller from c_2.a(this).
        k1_2 action = SetupTeamVaultEntitiesToShareScreenDirections
                .actionSetupTeamVaultEntitiesToShareScreenToSetupTeamVaultInternalErrorScreen();
        t_2.f(action, "actionSetupTeamVaultEnti\u2026tInternalErrorScreen(...)");
        c_2.a(this).O(action);
    }

    private final void finishWithResult(int i) {
        // requireActivity throws when the fragment is not attached. The result code is set before
        // finish(), so it is already in place when the activity closes.
        Activity activity = requireActivity();
        t_2.f(activity, "requireActivity(...)");
        activity.setResult(i);
        activity.finish();
    }

    private final void checkBackStack() {
        // Finishes the whole activity with result 1002 only when T() on the controller returns
        // false. When T() returns true, the activity stays open.
        if (!c_2.a(this).T()) {
            finishWithResult(1002);
        }
    }

    private final void observeRetryResult() {
        // When s() returns no entry, or the entry has no saved-state handle, nothing is observed.
        d0_2 entry = c_2.a(this).s();
        if (entry != null) {
            u0_2 savedStateHandle = entry.j();
            if (savedStateHandle != null) {
                SetupTeamVaultEntitiesToShareScreen screen = this;
                // The observer is tied to the view lifecycle owner, and f is called with the same
                // key after registration, so the key string must match in both calls.
                savedStateHandle.d("SETUP_TEAM_VAULT_INTERNAL_ERROR_SCREEN_RETRY_RESULT_KEY")
                        .j(getViewLifecycleOwner(), result -> onRetryResult(screen, result));
                savedStateHandle.f("SETUP_TEAM_VAULT_INTERNAL_ERROR_SCREEN_RETRY_RESULT_KEY");
            }
        }
    }

    private static final void onRetryResult(SetupTeamVaultEntitiesToShareScreen screen, Object result) {
        // The emitted value is ignored, and any emission on the retry key triggers
        // retryLastRequest.
        screen.getViewModel().retryLastRequest();
    }

    private final SetupTeamVaultEntitiesToShareScreenViewModel getViewModel() {
        // Casts the holder's value to the screen's view model type. The same instance is reached
        // through access$getViewModel.
        return (SetupTeamVaultEntitiesToShareScreenViewModel) viewModel.getValue();
    }

    private final SetupTeamVaultEntitiesToShareScreenArgs getArgs() {
        return (SetupTeamVaultEntitiesToShareScreenArgs) navArgs.getValue();
    }

    private final SetupTeamVaultEntitiesToShareScreenBinding getBinding() {
        SetupTeamVaultEntitiesToShareScreenBinding setupTeamVaultEntitiesToShareScreenBinding = binding;
        // Fails fast with IllegalStateException before onCreateView or after onDestroyView,
        // instead of handing out null.
        if (setupTeamVaultEntitiesToShareScreenBinding == null) {
            throw new IllegalStateException();
        }
        return setupTeamVaultEntitiesToShareScreenBinding;
    }

    private static final l1_2.c_2 createViewModelFactory(SetupTeamVaultEntitiesToShareScreen screen) {
        // Passes the invited colleagues count, the shared-credentials flag and the caller feature
        // from the arguments to PrepareConnectionsOptionsUseCase, which is returned as the
        // l1_2.c_2 factory type.
        return new PrepareConnectionsOptionsUseCase(screen.getArgs().getInvitedColleaguesCount(),
                screen.getArgs().getIsSharedCredentials(), screen.getArgs().getCallerFeature());
    }

    /**
     * Static forwarder that lets code outside the class body call the private renderer. Like the
     * access$ methods that follow, it passes its arguments through unchanged.
     */
    public static final void access$renderGroupItem(SetupTeamVaultEntitiesToShareScreen screen, q2_2 rowScope,
            GroupDBModel group, androidx.compose.runtime.r_2 composer, int i) {
        screen.renderGroupItem(rowScope, group, composer, i);
    }

    public static final void access$renderHostItem(SetupTeamVaultEntitiesToShareScreen screen, q2_2 rowScope,
            HostDBModel host, androidx.compose.runtime.r_2 composer, int i) {
        screen.renderHostItem(rowScope, host, composer, i);
    }

    public static final void access$renderIdentityItem(SetupTeamVaultEntitiesToShareScreen screen, q2_2 rowScope,
            IdentityDBModel identity, androidx.compose.runtime.r_2 composer, int i) {
        screen.renderIdentityItem(rowScope, identity, composer, i);
    }

    public static final void access$renderKnownHostItem(SetupTeamVaultEntitiesToShareScreen screen, q2_2 rowScope,
            KnownHostsDBModel knownHost, androidx.compose.runtime.r_2 composer, int i) {
        screen.renderKnownHostItem(rowScope, knownHost, composer, i);
    }

    public static final void access$renderPortForwardingItem(SetupTeamVaultEntitiesToShareScreen screen,
            q2_2 rowScope, RuleDBModel rule, androidx.compose.runtime.r_2 composer, int i) {
        screen.renderPortForwardingItem(rowScope, rule, composer, i);
    }

    public static final void access$renderScreenContent(SetupTeamVaultEntitiesToShareScreen screen,
            SetupTeamVaultEntitiesToShareScreenViewModel.ScreenState uiState, androidx.compose.runtime.r_2 composer,
            int i) {
        screen.renderScreenContent(uiState, composer, i);
    }

    public static final void access$renderSelectableSection(SetupTeamVaultEntitiesToShareScreen screen,
            int selectedEntitiesCount, int selectedEntitiesSize, boolean isAllEntitiesSelected,
            boolean isSelectionEnabled, boolean isSpaceBelowNeeded, fw.a_2 onSectionHeaderClick,
            q_2 sectionItemContent, androidx.compose.runtime.r_2 composer, int i) {
        screen.renderSelectableSection(selectedEntitiesCount, selectedEntitiesSize, isAllEntitiesSelected,
                isSelectionEnabled, isSpaceBelowNeeded, onSectionHeaderClick, sectionItemContent, composer, i);
    }

    public static final void access$renderSnippetItem(SetupTeamVaultEntitiesToShareScreen screen, q2_2 rowScope,
            SnippetDBModel snippet, androidx.compose.runtime.r_2 composer, int i) {
        screen.renderSnippetItem(rowScope, snippet, composer, i);
    }

    public static final void access$renderSnippetPackageItem(SetupTeamVaultEntitiesToShareScreen screen,
            q2_2 rowScope, SnippetPackageDBModel snippetPackage, androidx.compose.runtime.r_2 composer, int i) {
        screen.renderSnippetPackageItem(rowScope, snippetPackage, composer, i);
    }

    public static final void access$renderSshKeyItem(SetupTeamVaultEntitiesToShareScreen screen, q2_2 rowScope,
            SshKeyDBModel sshKey, androidx.compose.runtime.r_2 composer, int i) {
        screen.renderSshKeyItem(rowScope, sshKey, composer, i);
    }

    public static final void access$finishWithResult(SetupTeamVaultEntitiesToShareScreen screen, int i) {
        screen.finishWithResult(i);
    }

    public static final void access$renderSection(SetupTeamVaultEntitiesToShareScreen screen, p0_2 scope,
            int selectedEntitiesCount, SetupTeamVaultShareEntitiesSectionType section, Set selectedEntities,
            boolean isAllEntitiesSelected, boolean isSelectionEnabled, fw.a_2 onSectionHeaderClick,
            fw.l_2 onSelectedEntitiesChanged) {
        screen.renderSection(scope, selectedEntitiesCount, section, selectedEntities, isAllEntitiesSelected,
                isSelectionEnabled, onSectionHeaderClick, onSelectedEntitiesChanged);
    }

    /**
     * Keeps the size-then-count order of resolveCheckState, so callers must pass the section size
     * before the selected count.
     */
    public static final k3.a_2 access$resolveCheckState(SetupTeamVaultEntitiesToShareScreen screen,
            int selectedEntitiesSize, int selectedEntitiesCount) {
        return screen.resolveCheckState(selectedEntitiesSize, selectedEntitiesCount);
    }

    public static final SetupTeamVaultEntitiesToShareScreenViewModel access$getViewModel(
            SetupTeamVaultEntitiesToShareScreen screen) {
        return screen.getViewModel();
    }

    public static final void access$checkBackStack(SetupTeamVaultEntitiesToShareScreen screen) {
        screen.checkBackStack();
    }

    public static final void access$navigateToInternalError(SetupTeamVaultEntitiesToShareScreen screen) {
        screen.navigateToInternalError();
    }

    /**
     * Forwards the count and the type list to navigateToSuccess, which turns the list into an
     * array for the action.
     */
    public static final void access$navigateToSuccess(SetupTeamVaultEntitiesToShareScreen screen,
            int sharedEntitiesCount, List selectedEntitiesTypes) {
        screen.navigateToSuccess(sharedEntitiesCount, selectedEntitiesTypes);
    }

    /**
     * Has no members. The constructor taking gw.k_2 only delegates to the private one.
     */
    public static final class Companion {
        public Companion(gw.k_2 $constructor_marker) {
            this();
        }

        private Companion() {
        }
    }
}
