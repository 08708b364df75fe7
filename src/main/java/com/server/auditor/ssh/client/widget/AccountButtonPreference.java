package com.server.auditor.ssh.client.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.preference.Preference;

/**
 * The account entry of the settings: signed in it shows the account title, its security level
 * (as the summary) and the avatar; signed out only the login title.
 */
public class AccountButtonPreference extends Preference {
    private boolean signedIn;
    private int securityLevel;
    private Uri avatarUri;

    public AccountButtonPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccountButtonPreference(Context context) {
        super(context);
    }

    /** Sets the title from a string resource. */
    public void F0(int titleResId) {
        setTitle(titleResId);
    }

    /** Sets the title text. */
    public void G0(CharSequence title) {
        setTitle(title);
    }

    /** Shows the signed-in form: security level and avatar. */
    public void Q0() {
        signedIn = true;
        notifyChanged();
    }

    /** Shows the signed-out form: only the title. */
    public void R0() {
        signedIn = false;
        avatarUri = null;
        setSummary(null);
        setIcon(null);
        notifyChanged();
    }

    /** Sets the account's security level and the summary line that names the account. */
    public void S0(int securityLevel, String title) {
        this.securityLevel = securityLevel;
        setSummary(title);
    }

    /** Shows the cached avatar image. */
    public void T0(Uri imageUri) {
        avatarUri = imageUri;
        setIcon(android.graphics.drawable.Drawable.createFromPath(imageUri.getPath()));
    }

    public boolean isSignedIn() {
        return signedIn;
    }

    public int getSecurityLevel() {
        return securityLevel;
    }

    public Uri getAvatarUri() {
        return avatarUri;
    }
}
