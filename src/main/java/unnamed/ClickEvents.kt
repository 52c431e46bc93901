package unnamed

/*
 * The UI events that EventEmitter's click lambdas send to a screen's onEvent (names as the code
 * gives them; which screen takes which is up to that screen's view model). Events with a value, or
 * made anew on each click, are classes; the rest are single objects.
 */

/** An item of a list was chosen (its index). */
data class ItemSelected(@JvmField val item: Int)

object ConfirmClicked

object DismissClicked

object BackClicked

object NextClicked

object AddClicked

object ShareClicked

object RetryClicked

object CloseClicked

/** Save was tapped. */
class SaveClicked

object CancelClicked

/** Reset (to the defaults) was tapped. */
class ResetClicked

object DeleteClicked

/**
 * Edit was tapped, with the two values to edit (null: none given). The third constructor argument
 * is Kotlin's default mask: bit 0 set leaves the first value out, bit 1 the second.
 */
class EditClicked(first: Any?, second: Any?, defaults: Int) {
    @JvmField val first: Any? = if (defaults and 1 != 0) null else first
    @JvmField val second: Any? = if (defaults and 2 != 0) null else second
}

object DoneClicked

/** The options dialog is to be shown (true) or hidden (false). */
data class OptionsDialogToggled(@JvmField val visible: Boolean)

/** The picker dialog is to be shown (true) or hidden (false). */
data class PickerDialogToggled(@JvmField val visible: Boolean)

object HelpClicked

object InfoClicked

object ScanClicked

object TestClicked

object TorchClicked

object SnoozeClicked

object StopClicked

object StartClicked

object PauseClicked

object ResumeClicked
