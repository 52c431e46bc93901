package unnamed

/** One row of the `code` table: a registered code's text ([value]) and the name the user gave it. */
data class AlarmCodeEntity(val id: Long, val value: String, val name: String?)
