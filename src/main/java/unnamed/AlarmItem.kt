package unnamed

/**
 * One alarm as the alarm list shows it (the row of AlarmItemContent kind 0 and its menu, kind 1; the
 * switch's TaggedFunction kind 5 reads its id). Fields carry the names the row reads.
 */
data class AlarmItem(
    @JvmField val id: Long,
    @JvmField val hour: Int,
    @JvmField val minute: Int,
    /** The days it rings on: once, or weekly on a set of days. */
    @JvmField val days: Repetition,
    /** The user's label, or null for none (the row then shows no label line). */
    @JvmField val label: String?,
    @JvmField val enabled: Boolean,
    /** Whether a code is assigned; without one the row shows the no-code icon. */
    @JvmField val hasQrCode: Boolean,
    /** Whether the row's menu offers the snooze item (its first action). */
    @JvmField val showSnooze: Boolean,
    @JvmField val flags: AlarmFlags,
    /** Its next ring as stored and set on AlarmManager (past a skipped one). */
    @JvmField val nextRing: Long
)

/**
 * The row's two flags under the names the row gives them. vibrate offers the menu's second item
 * (SkipMenuItemContent: skip the next ring, or undo that) and repeating says the next ring is skipped; with
 * both set the time is shown emphasised. EventStateViewModel builds them as (isTest, isSnoozed):
 * a repeating alarm that may skip, and one skipped until a later time.
 */
data class AlarmFlags(@JvmField val vibrate: Boolean, @JvmField val repeating: Boolean)
