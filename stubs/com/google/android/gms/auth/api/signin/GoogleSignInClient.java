// Stand-in for Google Play services' GoogleSignInClient (Google sign-in is a service not rebuilt here): it offers no sign-in.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

/** The Google sign-in client: no Google account can be chosen, so there is no sign-in intent. */
public class GoogleSignInClient {
    /** No sign-in activity is available: null, and the caller launches nothing. */
    public Intent getSignInIntent() {
        return null;
    }

    /** No account is ever signed in, so there is nothing to sign out. */
    public void signOut() {
    }
}
