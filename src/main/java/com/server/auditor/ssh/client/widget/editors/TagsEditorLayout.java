package com.server.auditor.ssh.client.widget.editors;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Editor row of a config editor screen for the tags; its children come from the layout that holds it. */
public class TagsEditorLayout extends LinearLayout {
    public TagsEditorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
