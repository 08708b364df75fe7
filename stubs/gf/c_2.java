// Stand-in for com.google.android.gms.safetynet.SafetyNetApi (reCAPTCHA through Google Play services, which is not
// served here): only the token response that the app reads.
package gf;

public final class c_2 {
    private c_2() {
    }

    /** SafetyNetApi.RecaptchaTokenResponse */
    public static final class a_2 {
        private final String token;

        public a_2(String token) {
            this.token = token;
        }

        /** getTokenResult */
        public String c() {
            return token;
        }

        public String getTokenResult() {
            return token;
        }
    }
}
