package com.server.auditor.ssh.client.ui.keyselector.domain

import androidx.annotation.StringRes
import com.server.auditor.ssh.client.R

/** The texts the key picker shows in snackbars and on its import button. */
enum class CredentialsSelectorResources(@StringRes val resId: Int) {
    DeleteSuccess(R.string.key_selector_key_deleted),
    DeleteFail(R.string.key_selector_key_delete_failed),
    ImportFidoKey(R.string.key_selector_import_fido_key),
    ImportPrivateKey(R.string.import_ssh_key),
    ImportKey(R.string.import_ssh_certificate),
    ImportKeySuccess(R.string.key_selector_key_imported),
    ImportKeyFail(R.string.key_selector_key_import_failed)
}
