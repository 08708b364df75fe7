package recaptcha

import android.app.Activity
import gf.b_2
import gf.c_2

/** Gives the reCAPTCHA client of an activity; a request answers with the token response. */
object RecaptchaClientProvider {

    class Client(private val client: b_2.Client) {
        /** Asks for a reCAPTCHA token for [siteKey]. */
        fun verifyToken(siteKey: String): b_2.Request<c_2.a_2> = client.e(siteKey)
    }

    @JvmStatic
    fun getClient(activity: Activity): Client = Client(b_2.b(activity))
}
