/*
 * Collects typed references to the views of the local config editor layout, whose root is a
 * ScrollView. inflate builds the tree and passes the root to bind. bind looks up each child by ID
 * in field order, treats every one as required, and returns a new binding through the private
 * constructor. The first missing view stops the lookup, and bind throws NullPointerException
 * carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.widget.editors.CharsetEditorLayout;
import com.server.auditor.ssh.client.widget.editors.ColorSchemeEditorLayout;
import com.server.auditor.ssh.client.widget.editors.ParentGroupEditorLayout;
import com.server.auditor.ssh.client.widget.editors.SnippetEditorLayout;
import com.server.auditor.ssh.client.widget.editors.TagsEditorLayout;

public final class LocalConfigEditorFragmentBinding {
  /**
   * Root view returned by getRoot; bind casts the passed root to ScrollView before building the
   * instance.
   */
  private final ScrollView rootView;

  public final TextInputEditText aliasEditText;

  public final TextInputLayout aliasLayout;

  /**
   * Refers to the same ScrollView as rootView, since bind assigns the cast root to both.
   */
  public final ScrollView scrollView;

  public final LinearLayout configEditorContainer;

  public final ConstraintLayout contentFrame;

  public final CharsetEditorLayout localCharsetEditor;

  public final ColorSchemeEditorLayout localFontEditor;

  public final Spinner localTerminalSpinner;

  public final ParentGroupEditorLayout parentGroupEditor;

  public final TextInputEditText pathLocalEditText;

  public final TextInputLayout pathLocalLayout;

  public final LinearLayout pathLocalLayoutContainer;

  public final SnippetEditorLayout snippetEditor;

  public final TagsEditorLayout tagsEditor;

  private LocalConfigEditorFragmentBinding(ScrollView rootView, TextInputEditText aliasEditText,
      TextInputLayout aliasLayout, ScrollView scrollView, LinearLayout configEditorContainer,
      ConstraintLayout contentFrame, CharsetEditorLayout localCharsetEditor,
      ColorSchemeEditorLayout localFontEditor, Spinner localTerminalSpinner,
      ParentGroupEditorLayout parentGroupEditor, TextInputEditText pathLocalEditText,
      TextInputLayout pathLocalLayout, LinearLayout pathLocalLayoutContainer,
      SnippetEditorLayout snippetEditor, TagsEditorLayout tagsEditor) {
    this.rootView = rootView;
    this.aliasEditText = aliasEditText;
    this.aliasLayout = aliasLayout;
    this.scrollView = scrollView;
    this.configEditorContainer = configEditorContainer;
    this.contentFrame = contentFrame;
    this.localCharsetEditor = localCharsetEditor;
    this.localFontEditor = localFontEditor;
    this.localTerminalSpinner = localTerminalSpinner;
    this.parentGroupEditor = parentGroupEditor;
    this.pathLocalEditText = pathLocalEditText;
    this.pathLocalLayout = pathLocalLayout;
    this.pathLocalLayoutContainer = pathLocalLayoutContainer;
    this.snippetEditor = snippetEditor;
    this.tagsEditor = tagsEditor;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static LocalConfigEditorFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. When attachToParent is
    // true the root is added by hand, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.local_config_editor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Required views are checked one by one, and a null result jumps out of the missingId block. The
   * order therefore decides which ID the error reports when several are missing: if both
   * alias_layout and tags_editor_layout are absent, the message names alias_layout.
   */
  public static LocalConfigEditorFragmentBinding bind(View rootView) {
    // id holds the last required view looked up, for the error message.
    int id;
    missingId: {
      id = R.id.alias_edit_text;
      TextInputEditText aliasEditText = ViewBindings.findChildViewById(rootView, id);
      if (aliasEditText == null) {
        break missingId;
      }

      id = R.id.alias_layout;
      TextInputLayout aliasLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliasLayout == null) {
        break missingId;
      }

      // The cast sits after the two alias lookups. A root of the wrong class with both alias views
      // present fails here with ClassCastException; if an alias view is missing, the missing-ID
      // error comes first.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.config_editor_container;
      LinearLayout configEditorContainer = ViewBindings.findChildViewById(rootView, id);
      if (configEditorContainer == null) {
        break missingId;
      }

      id = R.id.content_frame;
      ConstraintLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.local_charset_editor_layout;
      // findChildViewById returns whatever type the assignment expects, so a view with this ID of
      // another class fails with ClassCastException instead of the missing-ID error.
      CharsetEditorLayout localCharsetEditor = ViewBindings.findChildViewById(rootView, id);
      if (localCharsetEditor == null) {
        break missingId;
      }

      id = R.id.local_font_editor_layout;
      ColorSchemeEditorLayout localFontEditor = ViewBindings.findChildViewById(rootView, id);
      if (localFontEditor == null) {
        break missingId;
      }

      id = R.id.localTerminalSpinner;
      Spinner localTerminalSpinner = ViewBindings.findChildViewById(rootView, id);
      if (localTerminalSpinner == null) {
        break missingId;
      }

      id = R.id.parent_group_editor_layout;
      ParentGroupEditorLayout parentGroupEditor = ViewBindings.findChildViewById(rootView, id);
      if (parentGroupEditor == null) {
        break missingId;
      }

      id = R.id.path_local_edit_text;
      TextInputEditText pathLocalEditText = ViewBindings.findChildViewById(rootView, id);
      if (pathLocalEditText == null) {
        break missingId;
      }

      id = R.id.path_local_layout;
      TextInputLayout pathLocalLayout = ViewBindings.findChildViewById(rootView, id);
      if (pathLocalLayout == null) {
        break missingId;
      }

      id = R.id.pathLocalLayoutContainer;
      LinearLayout pathLocalLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (pathLocalLayoutContainer == null) {
        break missingId;
      }

      id = R.id.snippet_editor_layout;
      SnippetEditorLayout snippetEditor = ViewBindings.findChildViewById(rootView, id);
      if (snippetEditor == null) {
        break missingId;
      }

      id = R.id.tags_editor_layout;
      TagsEditorLayout tagsEditor = ViewBindings.findChildViewById(rootView, id);
      if (tagsEditor == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups returned non-null, so every child field of
      // the new binding holds a found view.
      return new LocalConfigEditorFragmentBinding((ScrollView) rootView, aliasEditText, aliasLayout,
          scrollView, configEditorContainer, contentFrame, localCharsetEditor, localFontEditor,
          localTerminalSpinner, parentGroupEditor, pathLocalEditText, pathLocalLayout,
          pathLocalLayoutContainer, snippetEditor, tagsEditor);
    }
    // getResourceName maps id, the last value set before the break, back to its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
