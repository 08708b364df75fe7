/*
 * Inflates or binds the telnet_editor layout and exposes its header, its on/off switch and the
 * switch's container, its expandable section, and the charset, colour scheme, port and identity
 * editor layouts as typed fields. Both inflate overloads route to bind, which builds the binding
 * only once every view is found, so each field can be used without null checks. getRoot overrides
 * EditorBinding's method and returns the LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import binding.EditorBinding;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.widget.editors.CharsetEditorLayout;
import com.server.auditor.ssh.client.widget.editors.ColorSchemeEditorLayout;
import com.server.auditor.ssh.client.widget.editors.ConfigPortEditorLayout;
import com.server.auditor.ssh.client.widget.editors.IdentityEditorLayout;

/** References to the views of the Telnet section of a config editor (layout telnet_editor). */
public final class TelnetEditorBinding implements EditorBinding {
  /**
   * Typed LinearLayout because bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CharsetEditorLayout charsetEditorLayout;

  @NonNull
  public final ColorSchemeEditorLayout colorSchemeEditorLayout;

  @NonNull
  public final LinearLayout expandableTelnet;

  @NonNull
  public final ConfigPortEditorLayout telnetConfigPortEditorLayout;

  @NonNull
  public final TextView telnetHeader;

  @NonNull
  public final IdentityEditorLayout telnetIdentityEditorLayout;

  @NonNull
  public final SwitchCompat telnetSwitch;

  @NonNull
  public final LinearLayout telnetSwitchContainer;

  private TelnetEditorBinding(@NonNull LinearLayout rootView,
      @NonNull CharsetEditorLayout charsetEditorLayout,
      @NonNull ColorSchemeEditorLayout colorSchemeEditorLayout,
      @NonNull LinearLayout expandableTelnet,
      @NonNull ConfigPortEditorLayout telnetConfigPortEditorLayout,
      @NonNull TextView telnetHeader,
      @NonNull IdentityEditorLayout telnetIdentityEditorLayout,
      @NonNull SwitchCompat telnetSwitch,
      @NonNull LinearLayout telnetSwitchContainer) {
    this.rootView = rootView;
    this.charsetEditorLayout = charsetEditorLayout;
    this.colorSchemeEditorLayout = colorSchemeEditorLayout;
    this.expandableTelnet = expandableTelnet;
    this.telnetConfigPortEditorLayout = telnetConfigPortEditorLayout;
    this.telnetHeader = telnetHeader;
    this.telnetIdentityEditorLayout = telnetIdentityEditorLayout;
    this.telnetSwitch = telnetSwitch;
    this.telnetSwitchContainer = telnetSwitchContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelnetEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelnetEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added after
    // inflating, which needs parent to be non-null, and bind still runs on the root alone.
    View root = inflater.inflate(R.layout.telnet_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks the views up by id; the first one missing is reported by its resource name. */
  @NonNull
  public static TelnetEditorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id at the one that failed and the
    // shared throw reports it; e.g. with both telnet_header and telnet_switch absent, the search
    // stops at telnet_header and only that name appears, after the four lookups before it have
    // already succeeded.
    missingId: {
      id = R.id.charset_editor_layout;
      // findChildViewById searches the root's children and their descendants but not the root, so
      // a root carrying one of these ids does not count as a match.
      CharsetEditorLayout charsetEditorLayout = ViewBindings.findChildViewById(rootView, id);
      if (charsetEditorLayout == null) {
        break missingId;
      }
      id = R.id.color_scheme_editor_layout;
      ColorSchemeEditorLayout colorSchemeEditorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorSchemeEditorLayout == null) {
        break missingId;
      }
      id = R.id.expandable_telnet;
      LinearLayout expandableTelnet = ViewBindings.findChildViewById(rootView, id);
      if (expandableTelnet == null) {
        break missingId;
      }
      id = R.id.telnet_config_port_editor_layout;
      ConfigPortEditorLayout telnetConfigPortEditorLayout = ViewBindings.findChildViewById(rootView, id);
      if (telnetConfigPortEditorLayout == null) {
        break missingId;
      }
      id = R.id.telnet_header;
      TextView telnetHeader = ViewBindings.findChildViewById(rootView, id);
      if (telnetHeader == null) {
        break missingId;
      }
      id = R.id.telnet_identity_editor_layout;
      IdentityEditorLayout telnetIdentityEditorLayout = ViewBindings.findChildViewById(rootView, id);
      if (telnetIdentityEditorLayout == null) {
        break missingId;
      }
      id = R.id.telnet_switch;
      SwitchCompat telnetSwitch = ViewBindings.findChildViewById(rootView, id);
      if (telnetSwitch == null) {
        break missingId;
      }
      id = R.id.telnet_switch_container;
      LinearLayout telnetSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (telnetSwitchContainer == null) {
        break missingId;
      }
      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after every
      // child was found.
      return new TelnetEditorBinding((LinearLayout) rootView, charsetEditorLayout,
          colorSchemeEditorLayout, expandableTelnet, telnetConfigPortEditorLayout, telnetHeader,
          telnetIdentityEditorLayout, telnetSwitch, telnetSwitchContainer);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
