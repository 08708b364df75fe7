/*
 * Runs the known-hosts list screen as a fragment: a RecyclerView grid whose KnownHostsAdapter
 * shows the view model's filtered containers. Positions in that list index every click, selection
 * and menu action. Taps open host details through KnownHostActions, whose callback navigates by
 * sending fragment actions to the view model. On phones, a long press starts an action mode, and
 * its menu is pushed to a Compose top bar. From there the selected hosts can be deleted, moved to
 * another vault through a bottom-sheet picker, or used to add a new host, and most data changes
 * end in a full sync.
 */
package hostlist;

import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import vaultmove.MoveType;

import com.valmenex.termius.libtermius.wrappers.SessionManager;
import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.app.AppStorage;
import com.server.auditor.ssh.client.database.models.KnownHostsDBModel;
import com.server.auditor.ssh.client.fragments.containers.MultiSwipeRefreshLayout;
import com.server.auditor.ssh.client.fragments.hostngroups.GridSpacingItemDecoration;
import com.server.auditor.ssh.client.fragments.hostngroups.HostItemClickListener;
import com.server.auditor.ssh.client.fragments.hostngroups.SelectionViewHolder;
import com.server.auditor.ssh.client.models.KnownHost;
import com.server.auditor.ssh.client.models.TypedEntityIdentifier;
import com.server.auditor.ssh.client.navigation.NavigationPopUpWhenLargeActivity;
import com.server.auditor.ssh.client.navigation.ui.compose.CommonTopBarState;
import com.server.auditor.ssh.client.navigation.ui.compose.TopBarItem;
import com.server.auditor.ssh.client.navigation.ui.compose.knownhosts.KnownHostsScreenViewModel;
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.KnownHostsNavGraphRoute;
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId;
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyIdSpecification;
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyIdUtils;
import com.server.auditor.ssh.client.utils.analytics.Avo;
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics;
import com.server.auditor.ssh.client.widget.SwipeRefreshStyle;
import com.server.auditor.ssh.client.widget.VaultSelectorBottomSheet;
import com.server.auditor.ssh.client.widget.VaultSelectorListener;

import app.melvenor.ResponsiveGridHelper;
import app.melvenor.ToolbarMenuController;

import arrays.ArrayConversions;

import hostlist.KnownHostsAdapter.KnownHostItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import menus.SelectionMenuHelper;

import sync.SyncKeysAndIdentitiesRepository;

import vaultentities.MovableEntity;

import vaultpicker.VaultOption;

import vaults.move.VaultEntitiesMover;

import conflict.ConflictEntities;
import vaultselector.VaultSelectorArgs;

import locator.ServiceLocator2;

import actionmode.ActionModeHelper;

public class KnownHostsFragment extends Fragment implements ActionModeHelper.Callback, HostItemClickListener, VaultSelectorListener, VaultEntitiesMover.MoveCallback {

    private final AvoAnalytics analytics = AvoAnalytics.getInstance();
    private KnownHostsScreenViewModel viewModel;
    private KnownHostsAdapter adapter;
    /**
     * Sizes the grid from the default item width and is released in onDestroyView, so it does not
     * outlive the view.
     */
    private final ResponsiveGridHelper gridHelper = new ResponsiveGridHelper();
    protected ToolbarMenuController toolbar = new ToolbarMenuController();
    /**
     * Tracks whether action mode is on. Click handling branches on this state, and so does the
     * choice of menu resource in getMenuResId.
     */
    protected ActionModeHelper selection = new ActionModeHelper();
    private MultiSwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    /**
     * Non-null only while a vault picker opened by showVaultSelector is live. This lets
     * onMoveTypeSelected update the sheet and dismissVaultSelector close it.
     */
    private VaultSelectorBottomSheet vaultSelectorSheet;
    private final SelectionMenuHelper actionMenu = new SelectionMenuHelper();

    private final SyncKeysAndIdentitiesRepository syncRepository = new SyncKeysAndIdentitiesRepository();
    /**
     * Moves entities between vaults and reports back through this fragment's MoveCallback methods.
     */
    private final VaultEntitiesMover vaultSharing = new VaultEntitiesMover(syncRepository);
    /**
     * Created once in onCreate; click handlers check it for null before using it.
     */
    private KnownHostActions actions;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Compose actions are rebound on every onCreate. The actions object is built only if this
        // fragment instance has none yet.
        KnownHostsComposeBinder.bindComposeActions(this, getViewModel().getComposeActions());
        if (actions != null) {
            return;
        }
        // onHostSelected marks the host as active in the adapter and redraws before navigating to
        // its view route. onSearchRequested does not search: it wraps the label in an AddHost
        // action.
        actions = new KnownHostActions(new KnownHostActions.Callback() {
            @Override
            public void onListChanged() {
                refreshList();
            }

            @Override
            public void onHostSelected(@NonNull KnownHost host) {
                hostlist.KnownHostsFragment.this.adapter.setActiveItemId(host.getId());
                hostlist.KnownHostsFragment.this.adapter.notifyDataSetChanged();
                hostlist.KnownHostsFragment.this.getViewModel().sendFragmentAction(new KnownHostsScreenViewModel.FragmentAction.Navigate(new KnownHostsNavGraphRoute.ViewKnownHostRoute(host.getId())));
            }

            @Override
            public void onSearchRequested(String label) {
                hostlist.KnownHostsFragment.this.getViewModel().sendFragmentAction(new KnownHostsScreenViewModel.FragmentAction.AddHost(label));
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter already exists here because onCreateView ran setupRecycler, and onCreateView
        // always runs before onViewCreated.
        KnownHostsComposeBinder.bindFilteredItems(
                this,
                getViewModel().getFilteredItems(),
                getViewModel(),
                adapter
        );
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The swipeable recycler layout is inflated into, and attached to, the content frame of
        // the outer grid layout. The recycler and refresh views are then looked up from the outer
        // container.
        final View parentContainer = inflater.inflate(R.layout.grid_view_layout, container, false);
        ViewGroup v = (ViewGroup) inflater.inflate(
                R.layout.swipable_recycler_fragment,
                (FrameLayout) parentContainer.findViewById(R.id.content_frame));

        // setupRecycler must run first: it creates the adapter, and later steps and callbacks rely
        // on it.
        setupRecycler(parentContainer);
        setupActionBar();

        swipeRefresh = (MultiSwipeRefreshLayout) parentContainer.findViewById(R.id.swipeRefreshLayout);
        SwipeRefreshStyle.apply(swipeRefresh);
        swipeRefresh.setSwipeableChildren(R.id.recycler_view);
        swipeRefresh.setOnRefreshListener(createRefreshListener());

        gridHelper.setupGridWithDefaultWidth(getActivity(), recyclerView);
        // The sync flag only ever stops the refresh spinner. The spinner is started by the user's
        // swipe, not by this observer.
        AppStorage.getInstance().getSyncInProgress().observe(getViewLifecycleOwner(), isSyncing -> setRefreshingState((Boolean) isSyncing));
        return parentContainer;
    }

    @Override
    public void onDestroyView() {
        gridHelper.release();
        super.onDestroyView();
    }

    /**
     * Inflates either the contextual menu or the bottom bar menu into a detached MenuBuilder. With
     * no selection it returns early and leaves the top bar unchanged. Otherwise the selected items
     * are captured now, so the count sent to the top bar is the one at menu creation. For example,
     * three selected hosts give an ActionMode state with count 3.
     */
    @Override
    public void onCreateActionMenu() {
        Menu multiSelectionMenu = new MenuBuilder(requireContext());
        requireActivity().getMenuInflater().inflate(getMenuResId(), multiSelectionMenu);
        List<Integer> selectedItems = adapter.getSelectedPositions();
        if (selectedItems.isEmpty()) return;
        List<KnownHostItem> keys = new ArrayList<>();
        for (int pos : selectedItems) {
            keys.add(getViewModel().getFilteredContainers().get(pos));
        }
        actionMenu.setContainers(getViewModel().getFilteredContainers());
        actionMenu.show(getViewLifecycleOwner(), multiSelectionMenu, selectedItems, () -> {
            showBottomBarMenu(multiSelectionMenu, new ArrayList<>(keys));
        });
    }

    private void showBottomBarMenu(
            @NonNull Menu multiSelectionMenu,
            @NonNull java.util.ArrayList<KnownHostItem> selectedKeys
    ) {
        // Converts the inflated menu into Compose action items, which may drop items missing from
        // the menu. It then sends them, with the selection count, as an ActionMode top bar state.
        List<TopBarItem.ActionMenuItem> menuItemsList = MenuItemsFactory.create(
                requireContext(),
                multiSelectionMenu
        );
        getViewModel().sendFragmentAction(new KnownHostsScreenViewModel.FragmentAction.UpdateTopBar(new CommonTopBarState.ActionMode(
                new ArrayList<>(menuItemsList),
                selectedKeys.size()
        )));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Login state is checked again on every resume, so pull-to-refresh is offered only to a
        // logged-in user.
        if (!AppStorage.getInstance().isLoggedIn()) {
            swipeRefresh.setEnabled(false);
        } else {
            swipeRefresh.setEnabled(true);
        }

        refreshList();
        // Reinstalls the toolbar's hidden condition each time the fragment resumes.
        observeMenu();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The toolbar counts as hidden when it has no menu yet or none of its items is visible.
     */
    private Boolean isMenuHidden(Boolean aBoolean) {
        Menu menu = toolbar.getMenu();
        return menu == null || !menu.hasVisibleItems();
    }

    public int getContextMenuResId() {
        return R.menu.known_hosts_contextual_menu;
    }

    /**
     * Returns the contextual menu while action mode is active,
     * the bottom app bar menu otherwise.
     *
     * @return menu resource id
     */
    private int getMenuResId() {
        return selection.isActive()
                ? getContextMenuResId()
                : R.menu.known_hosts_bottom_app_bar;
    }

    @Override
    public boolean onItemLongPress(int position, SelectionViewHolder holder) {
        // Long presses take the same path as long clicks; the touch point is not needed there.
        return onItemLongClick(position, null, holder);
    }

    @Override
    public void onScreenShown() {
        AvoAnalytics.getInstance().trackScreenShown(Avo.OnScreen.KNOWN_HOSTS);
    }

    @Override
    public void onCancel() {

    }

    /**
     * The click delay is set to 300 ms first. On tablets a long press just opens details. On
     * phones outside action mode, action mode starts only if the toggle took effect. Inside action
     * mode it behaves like a tap. It returns true in every case, so the event is always consumed.
     */
    @Override
    public boolean onItemLongClick(int position, Point point, SelectionViewHolder holder) {
        adapter.setClickDelay(300L);
        if (adapter.isTabletLayout()) {
            // Open host details
            List<KnownHostItem> keys = getViewModel().getFilteredContainers();
            KnownHostItem selectedKey = keys.get(position);
            if (actions != null) {
                actions.openHostDetails(selectedKey.knownHost);
            }
        } else if (!selection.isActive()) {
            if (adapter.toggleSelection(position)) {
                holder.bindSelection(adapter.isSelected(position), adapter.isMultiSelectEnabled());
                selection.start(this);
            }
        } else {
            onItemClick(position, holder);
        }
        return true;
    }

    /**
     * The toolbar is tied to the view lifecycle and is always enabled. It is active only while the
     * fragment is resumed, and its menu resource is fixed by the selection state at the moment of
     * setup.
     */
    protected void setupActionBar() {
        toolbar.attach(requireActivity(), getViewLifecycleOwner());
        toolbar.setEnabledCondition(() -> Boolean.TRUE);
        toolbar.setMenuRes(getMenuResId());
        toolbar.setActiveCondition(this::isResumed);
        observeMenu();
    }

    private void observeMenu() {
        toolbar.setHiddenCondition(value -> isMenuHidden((Boolean) value));
    }

    /**
     * Besides spacing and padding, this restores the action mode flag from the view model's top
     * bar state, so a recreated view continues an action mode that is still shown. The adapter
     * shares the view model's selected items and filtered containers. Tablet layout is read from
     * the session manager's live data on each query.
     */
    protected void setupRecycler(View rootView) {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        int dividerSpace = getResources().getDimensionPixelSize(R.dimen.horizontal_space_grid);
        int verticalDividerSpace = getResources().getDimensionPixelSize(R.dimen.vertical_space_grid);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(dividerSpace, verticalDividerSpace));

        int paddingRightLeft = (int) getResources().getDimension(R.dimen.recycler_padding_right_left);
        int paddingBottom = (int) getResources().getDimension(R.dimen.recycler_padding_bottom);
        int paddingTop = (int) getResources().getDimension(R.dimen.recycler_padding_top);
        recyclerView.setPadding(
                paddingRightLeft,
                paddingTop,
                paddingRightLeft,
                paddingBottom
        );
        selection.setActive(getViewModel().getActionMode().getValue() instanceof CommonTopBarState.ActionMode);
        adapter = new KnownHostsAdapter(getViewModel().getSelectedItems(), getViewModel().getFilteredContainers(), this);
        adapter.setTabletLayoutProvider(() -> (Boolean) SessionManager.getInstance().terminalSessionHelper.isTabletLayout().getValue());
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    /**
     * There are three branches: tablet opens details, action mode toggles the item, and otherwise
     * details open. In action mode, unselecting the last item ends action mode, while any other
     * change rebuilds the menu. For example, with two selected, the first tap leaves a count of 1
     * and invalidates the menu; the second leaves 0 and finishes.
     */
    @Override
    public void onItemClick(int position, SelectionViewHolder holder) {
        if (adapter.isTabletLayout()) {
            // Open host details
            List<KnownHostItem> keys = getViewModel().getFilteredContainers();
            KnownHostItem selectedKey = keys.get(position);
            if (actions != null) {
                actions.openHostDetails(selectedKey.knownHost);
            }
        } else if (selection.isActive()) {
            adapter.setClickDelay(300L);
            if (adapter.toggleSelection(position)) {
                holder.bindSelection(adapter.isSelected(position), adapter.isMultiSelectEnabled());

                if (adapter.getSelectedCount() == 0) {
                    finishActionMode();
                } else {
                    selection.invalidate(this);
                }
            }
        } else {
            // just open host details
            List<KnownHostItem> keys = getViewModel().getFilteredContainers();
            KnownHostItem selectedKey = keys.get(position);
            if (actions != null) {
                actions.openHostDetails(selectedKey.knownHost);
            }
        }
    }


    /**
     * Returns false for ids it does not handle, so others can process them. Delete and add-host
     * end action mode afterwards. Move-to-vault returns early and keeps action mode open, because
     * onVaultSelected still reads the selection. Add-host uses the host string of the first
     * selected position.
     */
    public boolean onMenuItemClick(int itemId) {
        List<Integer> selected = adapter.getSelectedPositions();

        if (itemId == R.id.delete) {
            deleteSelected();
        } else if (itemId == R.id.move_to_vault) {
            moveToVault("Move");
            return true;
        } else if (itemId == R.id.add_to_host) {
            long position = selected.get(0);
            KnownHost hostData = getViewModel().getFilteredContainers().get((int) position).knownHost;
            actions.openHostByLabel(hostData.getHost());
        } else {
            return false;
        }
        finishActionMode();
        return true;
    }

    protected SwipeRefreshLayout.OnRefreshListener createRefreshListener() {
        // A pull starts a full sync; the spinner is then stopped by the sync-in-progress observer
        // set up in onCreateView.
        return () -> ServiceLocator2.getInstance().getSyncServiceHelper().startFullSync();
    }

    /**
     * Positions are read before the adapter's selection is cleared, then mapped to host ids
     * through the filtered containers. The boxed ids are converted to a long array for
     * deleteHosts, which refreshes the list and syncs.
     */
    public void deleteSelected() {
        List<Long> itemsToDelete = new ArrayList<>();
        List<Integer> selected = adapter.getSelectedPositions();
        adapter.clearSelection();
        if (selected != null) {
            for (int pos : selected) {
                itemsToDelete.add(getViewModel().getFilteredContainers().get(pos).knownHost.getId());
            }
            Long[] data = new Long[itemsToDelete.size()];
            itemsToDelete.toArray(data);
            actions.deleteHosts(ArrayConversions.toLongArray(data));
        }
        adapter.notifyDataSetChanged();
    }

    public void clearSelection() {
        // Removes the active-host highlight that onHostSelected sets.
        adapter.setActiveItemId(null);
        adapter.notifyDataSetChanged();
    }

    private void setRefreshingState(Boolean aBoolean) {
        // Only false or null stops the spinner; true leaves it as it is.
        if (aBoolean != null && aBoolean) return;
        swipeRefresh.setRefreshing(false);
    }

    private void dismissVaultSelector() {
        if (vaultSelectorSheet != null) {
            vaultSelectorSheet.dismiss();
            // Clearing the reference stops onMoveTypeSelected from updating a sheet that is
            // already dismissed.
            vaultSelectorSheet = null;
        }
    }

    /**
     * With no selection, the picker just closes. Otherwise the first selected host's vault is the
     * reference point. A move happens unless every selected host is in that vault and it equals
     * the chosen one. For example, host A in vault P and host B in vault T, with P chosen: not all
     * are in P, so both are moved.
     */
    @Override
    public void onVaultSelected(VaultOption vaultKeyId) {
        List<KnownHostItem> selectedList = getSelectedContainers();
        if (selectedList.isEmpty()) {
            dismissVaultSelector();
            return;
        }
        VaultKeyId currentSelection = getVaultKeyId2(selectedList.get(0));
        VaultKeyId selectedOverride = vaultKeyId.getVaultKeyId();
        if (!containsVaultKey(selectedList, currentSelection) || !isSameVaultKey(currentSelection, selectedOverride)) {
            applyVaultChange(vaultKeyId);
        } else {
            dismissVaultSelector();
        }
    }

    @Override
    public void onMoveTypeSelected(MoveType moveType) {
        // Asks the open picker to refresh its state after the move type changes.
        if (vaultSelectorSheet != null) {
            vaultSelectorSheet.updateState();
        }
    }

    /**
     * Collects the hosts behind the items and asks VaultKeyIdUtils.allInVault whether they sit in
     * the given vault.
     */
    private boolean containsVaultKey(List<KnownHostItem> selectedItems, VaultKeyId vaultKeyId) {
        List<KnownHost> knownHosts = new ArrayList<>();
        for (KnownHostItem selectedItem : selectedItems) {
            knownHosts.add(selectedItem.knownHost);
        }
        return VaultKeyIdUtils.allInVault(knownHosts, vaultKeyId);
    }

    private boolean isSameVaultKey(
            VaultKeyId oldVaultKeyId,
            VaultKeyId currentVaultKeyId
    ) {
        return oldVaultKeyId.equals(currentVaultKeyId);
    }

    @Override
    public void onActionModeFinished() {
        finishActionMode();
        // After action mode ends, the top bar is reset to its default state. Any selection still
        // left is cleared and redrawn.
        getViewModel().sendFragmentAction(new KnownHostsScreenViewModel.FragmentAction.UpdateTopBar(
                CommonTopBarState.Default.INSTANCE
        ));
        if (adapter.getSelectedCount() > 0) {
            adapter.clearSelection();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Ends action mode and refreshes the list.
     */
    public void finishActionMode() {
        selection.finish(this);
        refreshList();
    }

    /**
     * The flag is stored in the view model, and the list is rebuilt so the filtered containers
     * reflect it.
     */
    public void setSearchActive2(boolean active) {
        getViewModel().setSearchActive(active);
        refreshList();
    }

    /**
     * Picks the analytics source from the selection. With none, the source is the vault picker and
     * no sharing event is sent. With one, it is the single known-host context. With several, it is
     * the multi-select context. Identifiers are gathered before action mode ends.
     */
    @Override
    public void onSetupTeamVaultClicked() {
        Avo.OpenedFrom openedFrom = Avo.OpenedFrom.VAULT_PICKER;
        List<TypedEntityIdentifier> selectedIdentifiers = getSelectedIdentifiers();
        if (!selectedIdentifiers.isEmpty()) {
            openedFrom = Avo.OpenedFrom.CONTEXT_MULTISELECT_KNOWN_HOSTS;
            Avo.SharingButtonLocation sharingButtonLocation = Avo.SharingButtonLocation.KNOWN_HOSTS_MULTIMINUSSELECT_CONTEXT_MENU;
            Avo.SharedEntity sharedEntity = Avo.SharedEntity.KNOWN_HOSTS_MULTIMINUSSELECT;

            if (selectedIdentifiers.size() == 1) {
                openedFrom = Avo.OpenedFrom.CONTEXT_KNOWN_HOSTS;
                sharingButtonLocation = Avo.SharingButtonLocation.KNOWN_HOSTS_CONTEXT_MENU;
                sharedEntity = Avo.SharedEntity.KNOWN_HOSTS;
            }
            analytics.trackSharingButtonClicked(sharingButtonLocation, sharedEntity);
        }

        finishActionMode();
        openSetupTeamVault(selectedIdentifiers, openedFrom);
    }

    /**
     * For each selected position, the host's local row is loaded, and an identifier is built from
     * its database id and model class.
     */
    private List<TypedEntityIdentifier> getSelectedIdentifiers() {
        List<TypedEntityIdentifier> keys = new ArrayList<>();
        for (int selected : adapter.getSelectedPositions()) {
            long knownHostId = getViewModel().getFilteredContainers().get(selected).knownHost.getId();
            KnownHostsDBModel knownHostsDBModel = ServiceLocator2.getInstance().getKnownHostsDBAdapter().getItemByLocalId(knownHostId);
            keys.add(new TypedEntityIdentifier(
                    knownHostsDBModel.getIdInDatabase(),
                    knownHostsDBModel.getClass()
            ));
        }
        return keys;
    }

    /**
     * An empty filtered list returns the immutable empty list at once, so no selected position is
     * used to index it. Otherwise the items come back in the order of the selected positions.
     */
    private List<KnownHostItem> getSelectedContainers() {
        List<KnownHostItem> filteredItems = getViewModel().getFilteredContainers();
        if (filteredItems.isEmpty()) {
            return Collections.emptyList();
        }

        List<Integer> selectedIdentifiers = adapter.getSelectedPositions();
        List<KnownHostItem> knownHosts = new ArrayList<>(selectedIdentifiers.size());
        for (int selectedIdentifier : selectedIdentifiers) {
            knownHosts.add(filteredItems.get(selectedIdentifier));
        }
        return knownHosts;
    }

    /**
     * Hosts whose local row is no longer found are skipped, so the result can be shorter than the
     * selection.
     */
    private List<KnownHostsDBModel> getSelectedModels(List<KnownHostItem> selectedContainers) {
        List<KnownHostsDBModel> keys = new ArrayList<>();
        for (KnownHostItem container : selectedContainers) {
            long knownHostId = container.knownHost.getId();
            KnownHostsDBModel knownHostsDBModel = ServiceLocator2.getInstance().getKnownHostsDBAdapter().getItemByLocalId(knownHostId);
            if (knownHostsDBModel != null) {
                keys.add(knownHostsDBModel);
            }
        }
        return keys;
    }

    private VaultKeyId getVaultKeyId2(KnownHostItem item) {
        return item.knownHost.getVaultKeyId();
    }

    private void openSetupTeamVault(
            @NonNull List<TypedEntityIdentifier> identifiers,
            @NonNull Avo.OpenedFrom openedFrom
    ) {
        // A new random id ties the analytics start event to the onboarding flow launched with that
        // same id.
        String flowId = UUID.randomUUID().toString();
        analytics.trackTeamVaultSetupStarted(openedFrom, flowId);
        NavigationPopUpWhenLargeActivity.Companion.start(
                requireActivity(),
                new NavigationPopUpWhenLargeActivity.NavigationDestination.SetupTeamVaultFlow(
                        new NavigationPopUpWhenLargeActivity.SetupTeamVaultFlowStartDestination.Onboarding(
                                identifiers,
                                flowId
                        )
                )
        );
    }

    /**
     * Does nothing with no selection. A single host preselects its own vault. With several, the
     * first host's vault is preselected only when all of them share it; otherwise the picker opens
     * with no vault specified. For example, three hosts in one team vault preselect that vault,
     * but a mix of vaults does not.
     */
    private void moveToVault(String flowId) {
        List<KnownHostItem> selectedList = getSelectedContainers();
        if (selectedList.isEmpty()) return;
        VaultKeyId vaultKeyId = getVaultKeyId2(selectedList.get(0));
        if (selectedList.size() == 1) {
            showVaultSelector(VaultKeyIdUtils.toSpecification(vaultKeyId), flowId);
            return;
        }
        VaultKeyIdSpecification specification = VaultKeyIdUtils.toSpecification(vaultKeyId);
        showVaultSelector(!containsVaultKey(selectedList, vaultKeyId)
                ? VaultKeyIdSpecification.NotSpecified.INSTANCE
                : specification, flowId);
    }

    private void showVaultSelector(
            VaultKeyIdSpecification specification,
            String flowId
    ) {
        // The sheet's listener is this fragment, so the user's choice comes back through
        // onVaultSelected and onMoveTypeSelected.
        vaultSelectorSheet = new VaultSelectorBottomSheet(VaultSelectorArgs.Companion.create(specification, flowId), false, this);
        vaultSelectorSheet.show(
                requireActivity().getSupportFragmentManager(), "EditorVaultSelectorBottomSheetDialogTag"
        );
    }

    private void applyVaultChange(VaultOption vaultKeyId) {
        // The selection is read before action mode ends, which clears it.
        List<KnownHostItem> selectedContainers = getSelectedContainers();
        List<KnownHostsDBModel> knownHosts = getSelectedModels(selectedContainers);
        finishActionMode();

        // Each model becomes a movable entity aimed at the chosen vault. The mover reports
        // conflicts and completion through the two callbacks below, and both are empty here.
        List entitiesToMove = MovableEntity.Companion.fromModels(knownHosts, vaultKeyId.getVaultKeyId());

        vaultSharing.moveEntitiesWithCallback(
                entitiesToMove,
                vaultKeyId.getVaultKeyId(),
                "no_credentials_sharing",
                "context_menu",
                this
        );
        // The refresh and full sync run right after the move is requested, not after the mover's
        // callback.
        refreshList();
        ServiceLocator2.getInstance().getSyncServiceHelper().startFullSync();
    }

    @Override
    public void onMoveConflicts(
            @NonNull List conflicts,
            @NonNull ConflictEntities result,
            @NonNull VaultKeyId vaultKeyId,
            @NonNull String flowId
    ) {
    }

    @Override
    public void onMoveFinished(@NonNull credentials.MoveOutcome outcome) {
    }

    /**
     * Every list change in this fragment ends here: the view model rebuilds its list.
     */
    public void refreshList() {
        getViewModel().updateList();
    }

    /**
     * A globally active view model takes priority, and the cached one is dropped so it is fetched
     * again later. Without an active one, an activity-scoped instance is fetched lazily and
     * cached.
     */
    private KnownHostsScreenViewModel getViewModel() {
        KnownHostsScreenViewModel activityScoped = KnownHostsScreenViewModel.Companion.getActiveInstance();
        if (activityScoped == null) {
            if (viewModel == null) {
                viewModel = new ViewModelProvider(requireActivity()).get(KnownHostsScreenViewModel.class);
            }
            return viewModel;
        } else {
            viewModel = null;
        }
        return activityScoped;
    }
}
