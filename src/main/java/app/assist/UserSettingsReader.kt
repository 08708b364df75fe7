package app.assist

import prefs.PreferencesStore

/** Reads the user settings from the session store. */
class UserSettingsReader(private val preferencesStore: PreferencesStore)
