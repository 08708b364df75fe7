package com.server.auditor.ssh.client.interactors

import prefs.PreferencesStore

/** The session store (user id, session flags) as the user-type view model reads it. */
class SessionStoreUseCase(val sessionStore: PreferencesStore)
