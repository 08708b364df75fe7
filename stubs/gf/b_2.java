// Stand-in for com.google.android.gms.safetynet.SafetyNet (reCAPTCHA through Google Play services, which is not
// served here): a client whose verification never succeeds by itself; every request fails, so no sign-up passes
// the check on this machine.
package gf;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    /** SafetyNet.getClient(context) */
    public static Client b(Context context) {
        return new Client();
    }

    /** Success callback of a request. */
    public interface OnSuccess<T> {
        void onSuccess(T result);
    }

    /** Failure callback of a request. */
    public interface OnFailure {
        void onFailure(Exception e);
    }

    /** SafetyNetClient */
    public static final class Client {
        Client() {
        }

        /** verifyWithRecaptcha(siteKey): no reCAPTCHA service is reachable, so the request fails. */
        public Request<c_2.a_2> e(String siteKey) {
            return new Request<>(new IllegalStateException("reCAPTCHA is not available on this device"));
        }
    }

    /** A finished request (the Task of Google Play services): its listeners run at once. */
    public static final class Request<T> {
        private final T result;
        private final Exception error;

        Request(Exception error) {
            this.result = null;
            this.error = error;
        }

        public Request<T> addOnSuccessListener(OnSuccess<? super T> listener) {
            if (error == null) {
                listener.onSuccess(result);
            }
            return this;
        }

        public Request<T> addOnFailureListener(OnFailure listener) {
            if (error != null) {
                listener.onFailure(error);
            }
            return this;
        }
    }
}
