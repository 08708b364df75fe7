package app.assist

import android.content.SharedPreferences

/** The signed-in user's full name as the account sync stored it ("" when there is none). */
class UserLabelFormatter(private val userInfo: SharedPreferences) {

    fun getFullName(): String = userInfo.getString(KEY_ACCOUNT_FULL_NAME, null).orEmpty()

    fun getUserFullName(): String = getFullName()

    fun format(): String = getFullName()

    companion object {
        const val KEY_ACCOUNT_FULL_NAME = "KEY_ACCOUNT_FULL_NAME"
    }
}
