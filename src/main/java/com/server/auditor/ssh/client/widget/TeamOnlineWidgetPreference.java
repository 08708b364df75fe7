package com.server.auditor.ssh.client.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import java.util.ArrayList;
import java.util.List;

/** The settings entry that shows the team members who are online; its summary counts them. */
public class TeamOnlineWidgetPreference extends Preference {
    private final List<Object> members = new ArrayList<>();

    public TeamOnlineWidgetPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TeamOnlineWidgetPreference(Context context) {
        super(context);
    }

    /** Sets the title from a string resource. */
    public void F0(int titleResId) {
        setTitle(titleResId);
    }

    /** Shows these team members. */
    public void R0(List<?> teamMembers) {
        members.clear();
        members.addAll(teamMembers);
        setSummary(String.valueOf(members.size()));
        notifyChanged();
    }

    public List<Object> getMembers() {
        return members;
    }
}
