// Stand-in for Compose's text-input session (its InputMethodManager and the view it serves) as StateRefreshDispatcher kind 5 reaches it.
package unnamed

import android.view.inputmethod.InputMethodManager

class TextInputServices(@JvmField val inputMethodManager: InputMethodManager, @JvmField val view: Any?)

class TextFieldHolder(@JvmField val serviceHub: TextInputServices)
