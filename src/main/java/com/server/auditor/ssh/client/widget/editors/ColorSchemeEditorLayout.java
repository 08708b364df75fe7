package com.server.auditor.ssh.client.widget.editors;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import listeners.ColorSchemeActionsListener;

/**
 * Editor row of a config editor screen for the terminal colour scheme: shows the scheme's name (and
 * a message such as where it is inherited from); a tap asks its listener to pick another.
 */
public class ColorSchemeEditorLayout extends LinearLayout {
    private final TextView valueView;
    private final TextView messageView;
    private ColorSchemeActionsListener colorSchemeActionsListener;
    private boolean isGroupEditor;

    public ColorSchemeEditorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        valueView = new TextView(context);
        messageView = new TextView(context);
        messageView.setVisibility(GONE);
        addView(valueView);
        addView(messageView);
        setOnClickListener(view -> {
            if (colorSchemeActionsListener != null) {
                colorSchemeActionsListener.onColorSchemeClick();
            }
        });
    }

    /** Whether the row edits a group (its scheme is passed on to the group's hosts) rather than a host. */
    public void setIsGroupEditor(boolean isGroupEditor) {
        this.isGroupEditor = isGroupEditor;
    }

    public void setColorSchemeActionsListener(ColorSchemeActionsListener listener) {
        colorSchemeActionsListener = listener;
    }

    /** Shows the scheme name and, when not null, the message under it. */
    public void setColorSchemeName(String value, String message) {
        valueView.setText(value);
        messageView.setText(message);
        messageView.setVisibility(message == null ? GONE : VISIBLE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setClickable(enabled);
        valueView.setEnabled(enabled);
    }
}
