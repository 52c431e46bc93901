package unnamed

import android.net.Uri

/**
 * What the backup screen tells its view model ([StateViewModel.handleEvent]). ActionDispatcher2
 * kind 1 (the screen's event lambda) names the same events BackupEvent, CreateBackupEvent (which
 * the view model sees as [RefreshEvent]) and PickBackupFileEvent (seen as [ConfirmEvent]).
 */
interface UiEvent

/** A new backup is about to be made: the previous outcome's messages are cleared. */
object RefreshEvent : UiEvent

/** Restores the backup in the picked file ([uri], the open-document result). */
class LoadEvent(@JvmField val uri: Uri) : UiEvent

/** The restore button: shows the confirm dialog. */
object SelectEvent : UiEvent

/** The confirm dialog was dismissed: no restore. */
object RestoreDialogDismissEvent : UiEvent

/** The confirm dialog was confirmed: it closes, and the file picker opens. */
object ConfirmEvent : UiEvent

/** Writes a backup of every alarm into [uri] (the create-document result). */
class SaveEvent(@JvmField val uri: Uri) : UiEvent
