package model

import java.util.Calendar

/** What the "team trial successfully extended" screen shows: by how many days, and until when. */
data class ScreenState(val extendedByDays: Int, val extendedUntilDate: Calendar)
