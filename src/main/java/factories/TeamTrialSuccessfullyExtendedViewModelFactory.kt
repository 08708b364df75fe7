package factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.l1_2
import com.server.auditor.ssh.client.ui.chooseplan.domain.TeamTrialSuccessfullyExtendedViewModel
import java.util.Calendar

/** Makes the "team trial successfully extended" screen's view model from the screen's arguments. */
class TeamTrialSuccessfullyExtendedViewModelFactory(
    private val extendedByDays: Int,
    private val extendedUntilDate: Calendar,
) : l1_2.c_2 {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TeamTrialSuccessfullyExtendedViewModel(extendedByDays, extendedUntilDate) as T
}
