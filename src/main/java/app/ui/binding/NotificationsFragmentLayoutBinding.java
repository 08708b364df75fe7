/*
 * Holds typed references to the notifications screen layout: two text views, a RecyclerView and a
 * SwipeRefreshLayout under a ConstraintLayout root. inflate builds the tree and passes its root to
 * bind. bind finds the four children by ID and requires all of them, throwing NullPointerException
 * that names the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.server.auditor.ssh.client.R;

public final class NotificationsFragmentLayoutBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView checkBackLaterText;

  public final RecyclerView notificationsList;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final AppCompatTextView youUpToDateText;

  private NotificationsFragmentLayoutBinding(ConstraintLayout rootView,
      AppCompatTextView checkBackLaterText, RecyclerView notificationsList,
      SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView youUpToDateText) {
    this.rootView = rootView;
    this.checkBackLaterText = checkBackLaterText;
    this.notificationsList = notificationsList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.youUpToDateText = youUpToDateText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NotificationsFragmentLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent supplies only layout params. With attachToParent
    // set, the root is added afterwards, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.notifications_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NotificationsFragmentLayoutBinding bind(View rootView) {
    // id holds the last required view looked up, for the error message.
    int id;
    // Children are checked in declaration order, so with several missing the message names the
    // earliest, for example check_back_later_text before notifications_list.
    missingId: {
      id = R.id.check_back_later_text;
      AppCompatTextView checkBackLaterText = ViewBindings.findChildViewById(rootView, id);
      if (checkBackLaterText == null) {
        break missingId;
      }

      id = R.id.notifications_list;
      RecyclerView notificationsList = ViewBindings.findChildViewById(rootView, id);
      if (notificationsList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.you_up_to_date_text;
      AppCompatTextView youUpToDateText = ViewBindings.findChildViewById(rootView, id);
      if (youUpToDateText == null) {
        break missingId;
      }

      // The root cast comes last, after all four lookups succeed; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new NotificationsFragmentLayoutBinding((ConstraintLayout) rootView, checkBackLaterText,
          notificationsList, swipeRefreshLayout, youUpToDateText);
    }
    // id still holds the ID whose lookup returned null when control arrives here through the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
