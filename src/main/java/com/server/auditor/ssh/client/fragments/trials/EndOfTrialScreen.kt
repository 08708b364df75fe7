package com.server.auditor.ssh.client.fragments.trials

import androidx.fragment.app.DialogFragment
import app.ui.binding.EndOfTrialScreenBinding
import com.server.auditor.ssh.client.R

/**
 * The end-of-trial / choose-plan screen of the plans graph (R.id.endOfTrialScreen). Its parts are
 * chosen by EndOfTrialScreenPresenter through the kinds below; the helpers in this package fill
 * its texts and lead on to the next destinations.
 */
class EndOfTrialScreen : DialogFragment(R.layout.end_of_trial_screen) {

    enum class Header { Starter, Pro, Details }

    enum class Features { Starter, Common, Pro, Team, ProAndTeam, Extra }

    enum class Description { Trial, Starter, Team, Extra }

    enum class Buttons { Trial, Starter, Details }

    /** The views of the shown layout; valid between onViewCreated and onDestroyView. */
    fun binding(): EndOfTrialScreenBinding = EndOfTrialScreenBinding.bind(requireView())
}
