package xp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.l1_2
import java.util.Calendar

/**
 * Makes the view models of the trial screens that take the date the trial is granted until as
 * their one constructor argument.
 */
class TrialFactory(private val grantedUntilDate: Calendar) : l1_2.c_2 {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(Calendar::class.java).newInstance(grantedUntilDate)
}
