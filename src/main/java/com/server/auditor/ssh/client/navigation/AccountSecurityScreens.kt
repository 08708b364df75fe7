package com.server.auditor.ssh.client.navigation

import androidx.fragment.app.Fragment

/** The change-email screen of the account settings; in-app messages wait while it is visible. */
class ChangeEmail : Fragment()

/** The change-password screen of the account settings; in-app messages wait while it is visible. */
class ChangePassword : Fragment()

/** The master-password screen; in-app messages wait while it is visible. */
class MasterPasswordScreen : Fragment()
