/*
 * Binds the setup_team_vault_entities_to_share_screen layout, whose content is a ComposeView next
 * to a toolbar. bind resolves compose_view, then toolbar. The toolbar view is handed to
 * TitleToolbarLayoutBinding.bind and the result is kept as a nested binding, so callers reach the
 * toolbar only through that object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.server.auditor.ssh.client.R;

/**
 * Binding for setup_team_vault_entities_to_share_screen: composeView, toolbar in a ConstraintLayout root.
 */
public final class SetupTeamVaultEntitiesToShareScreenBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Named toolbar, but holds the nested TitleToolbarLayoutBinding rather than the toolbar view.
   */
  @NonNull
  public final TitleToolbarLayoutBinding toolbar;

  private SetupTeamVaultEntitiesToShareScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView, @NonNull TitleToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupTeamVaultEntitiesToShareScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither supplies a parent nor attaches, so attaching the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupTeamVaultEntitiesToShareScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.setup_team_vault_entities_to_share_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupTeamVaultEntitiesToShareScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = l8.a_2.a(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = l8.a_2.a(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Built only after both ids have resolved. An exception from TitleToolbarLayoutBinding.bind
      // passes straight out of this method instead of reaching the missing-id message.
      TitleToolbarLayoutBinding toolbar = TitleToolbarLayoutBinding.bind(toolbarView);

      return new SetupTeamVaultEntitiesToShareScreenBinding((ConstraintLayout) rootView, composeView, toolbar);
    }
    // Reached only through a break, with id set to compose_view or toolbar, whichever lookup came
    // back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
