package em

import java.text.CollationKey
import java.text.Collator

/** Orders file names as the user's language does, ignoring case. */
object NameCollator {
    private val collator: Collator = Collator.getInstance().apply { strength = Collator.SECONDARY }

    @Synchronized
    fun collationKey(name: String): CollationKey = collator.getCollationKey(name)
}
