package app.melvenor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.actions.BusinessVaultsPromo
import app.ui.binding.TeamVaultPromotionBinding

/**
 * The team flow's first step while the team has no team vault: "select data to move" starts the
 * team-vault setup, "do it later" goes on to the team presence screen.
 */
class MelveNorSetupTeamVaultPromotionScreen : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TeamVaultPromotionBinding.inflate(inflater, container, false)
        binding.selectDataToMove.setOnClickListener { BusinessVaultsPromo.open(requireActivity()) }
        binding.doItLaterButton.setOnClickListener {
            findNavController().navigate(MelveNorSetupNavigation.createMelveNorAction())
        }
        return binding.root
    }
}
