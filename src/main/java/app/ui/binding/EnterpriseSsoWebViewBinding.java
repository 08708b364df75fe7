/*
 * Wraps the enterprise SSO web view layout, which holds a single WebView, in a binding object.
 * Both inflate overloads build the view tree and pass its root to bind. bind requires the
 * main_web_view child and a ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.server.auditor.ssh.client.R;

public final class EnterpriseSsoWebViewBinding {
  private final ConstraintLayout rootView;

  public final WebView mainWebView;

  private EnterpriseSsoWebViewBinding(ConstraintLayout rootView, WebView mainWebView) {
    this.rootView = rootView;
    this.mainWebView = mainWebView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * parent.
   */
  public static EnterpriseSsoWebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EnterpriseSsoWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.enterprise_sso_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EnterpriseSsoWebViewBinding bind(View rootView) {
    // id holds the required view looked up, for the error message.
    int id;
    missingId: {
      id = R.id.main_web_view;
      WebView mainWebView = ViewBindings.findChildViewById(rootView, id);
      if (mainWebView == null) {
        break missingId;
      }

      // The root cast runs only after the WebView is found, so a missing WebView is reported
      // before a wrong root class would be.
      return new EnterpriseSsoWebViewBinding((ConstraintLayout) rootView, mainWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
