/*
 * Keeps a view's action mode and menu session, and builds three ControllerActions on itself with
 * indices 0, 1 and 2. showMenu runs each request as a MenuCoroutine through one MenuMutex at
 * default priority, so requests go through that mutex rather than running freely.
 */
package unnamed

import android.view.ActionMode
import android.view.View

class SelectionActionModeController(
    val view: View,
    val callback: ActionCallback,
    val bridge: ActionBridge
) : ContextMenuHandler {
    var actionMode: ActionMode? = null
    var actionModeSession: MenuSession? = null
    var pendingAction: Runnable? = null
    val mutator = MenuMutex()
    val menuCallback = MenuCallback(ControllerAction(this, 0))
    val primaryAction = ControllerAction(this, 1)
    val secondaryAction = ControllerAction(this, 2)

    override suspend fun showMenu(request: MenuRequest) {
        mutator.mutate(MenuPriority.Default, MenuCoroutine(this, request, null, 1))
    }
}
