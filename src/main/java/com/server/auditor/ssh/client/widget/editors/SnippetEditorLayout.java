package com.server.auditor.ssh.client.widget.editors;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Editor row of a config editor screen for the startup snippet; its children come from the layout that holds it. */
public class SnippetEditorLayout extends LinearLayout {
    public SnippetEditorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
