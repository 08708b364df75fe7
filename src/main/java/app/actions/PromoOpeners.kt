package app.actions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.server.auditor.ssh.client.navigation.NavigationPopUpWhenLargeActivity
import java.util.UUID

/** The business-vaults promo: the team-vault setup flow from its onboarding step, with nothing preselected to share. */
object BusinessVaultsPromo {
    fun open(context: Context) {
        NavigationPopUpWhenLargeActivity.start(
            context,
            NavigationPopUpWhenLargeActivity.NavigationDestination.SetupTeamVaultFlow(
                NavigationPopUpWhenLargeActivity.SetupTeamVaultFlowStartDestination.Onboarding(
                    emptyList(),
                    UUID.randomUUID().toString(),
                ),
            ),
        )
    }
}

/** Opens a web page in the browser; with no browser on the device nothing happens. */
object WebPageOpener {
    fun open(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app handles web addresses on this device.
        }
    }
}
