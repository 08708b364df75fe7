package com.server.auditor.ssh.client.widget.editors;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Editor row of a config editor screen for the host's terminal charset; its children come from the layout that holds it. */
public class CharsetEditorLayout extends LinearLayout {
    public CharsetEditorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
