package vault

import com.server.auditor.ssh.client.R

/** The points that the SSH ID greeting lists under its header, as string resources, in order. */
object TeamVaultStartDestination {
    @JvmStatic
    fun getDetails(): List<Int> = listOf(
        R.string.ssh_id_setup_detail_one,
        R.string.ssh_id_setup_detail_two,
        R.string.ssh_id_setup_detail_three,
    )
}
