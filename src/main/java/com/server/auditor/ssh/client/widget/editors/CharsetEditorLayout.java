package com.server.auditor.ssh.client.widget.editors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import listeners.CharsetActionsListener;

/**
 * Editor row of a config editor screen for the host's terminal charset: shows the charset (and a
 * message such as where it is inherited from); a tap asks its listener to pick another.
 */
public class CharsetEditorLayout extends LinearLayout {
    private final TextView valueView;
    private final TextView messageView;
    private CharsetActionsListener charsetActionsListener;

    public CharsetEditorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        valueView = new TextView(context);
        messageView = new TextView(context);
        messageView.setVisibility(GONE);
        addView(valueView);
        addView(messageView);
        setOnClickListener(view -> {
            if (charsetActionsListener != null) {
                charsetActionsListener.onCharsetClick();
            }
        });
    }

    public void setCharsetActionsListener(CharsetActionsListener listener) {
        charsetActionsListener = listener;
    }

    /** Shows the charset and, when not null, the message under it. */
    public void setCharsetForUI(String value, String message) {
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
