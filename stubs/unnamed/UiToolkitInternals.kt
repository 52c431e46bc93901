// Stand-in for Compose and androidx.core internals that AppServiceHub's merged branches name (foundation text's ChangeTracker vector and changes, the runtime's invalidation owner, ui autofill ids, the font request callbacks) and the small interfaces the merged class implements: plain.
package unnamed

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import java.util.concurrent.Executor

/** Compose's MutableVector: a growable array with its live size. */
class ObjectVector(size: Int, content: Array<*>) {
    @JvmField
    var content: Array<Any?> = arrayOf(*content)

    @JvmField
    var size: Int = size

    fun add(element: Any?) {
        if (size == content.size) content = content.copyOf(maxOf(1, size * 2))
        content[size++] = element
    }

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}

/** One tracked text edit: its range now and in the original text, and whether it is marked. */
class TextChange(
    @JvmField var marked: Boolean,
    @JvmField var start: Int,
    @JvmField var end: Int,
    @JvmField var originalStart: Int,
    @JvmField var originalEnd: Int
)

/** A recompose scope that asks to be invalidated. */
interface InvalidationScope

enum class InvalidationState { IGNORED, SCHEDULED, DEFERRED, IMMINENT }

/** Compose's RecomposeScopeOwner. */
interface InvalidationOwner {
    fun invalidate(scope: InvalidationScope, instance: Any?): InvalidationState
}

/** The parent composition a scope's invalidation goes to first. */
interface ParentScopeOwner {
    fun invalidate(scope: InvalidationScope, instance: Any?): InvalidationState
}

/** Invalidations queued while no parent took them. */
class PendingInvalidations {
    @JvmField
    var entries: List<Pair<InvalidationScope, Any?>> = emptyList()
}

object AutofillIds {
    /** ContentCaptureSession.newAutofillId: the id of a virtual child of [parent]. */
    @JvmStatic
    fun create(session: ContentCaptureSession, parent: AutofillId?, virtualId: Long): AutofillId? =
        if (parent == null) null else session.newAutofillId(parent, virtualId)
}

/** A context-helper lambda of the ui toolkit (kind picks it). */
class ContextHelper(@JvmField val kind: Byte)

/** An observer of a value stream. */
interface ValueObserver {
    fun onCompleted()
    fun onValue(value: Any?)
}

/** What is told of a failure. */
interface FailureListener {
    fun onFailure(e: Exception)
}

/** Precondition helpers (Media3's Assertions, kotlin's lateinit check). */
object Checks {
    @JvmStatic
    fun checkIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index $index, size $size")
    }

    @JvmStatic
    fun checkState(condition: Boolean) {
        if (!condition) throw IllegalStateException()
    }

    @JvmStatic
    fun throwUninitialized(name: String) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name)
    }
}

/** A preset value (kind picks it). */
class Preset(@JvmField val kind: Byte)

/** A typed entry of a list that pickPrimary searches. */
open class Entry(@JvmField val type: Int, @JvmField val data: String?)

class EntryParseException(message: String) : Exception(message)

/** An entry of type 1, parsed. */
class ParsedEntry(@JvmField val entry: Entry) {
    @JvmField
    val value: String = entry.data ?: throw EntryParseException("entry of type ${entry.type} has no data")
}

/** androidx.core ResourcesCompat.FontCallback. */
interface FontCallback {
    fun onFontRetrieved(typeface: Typeface)
    fun onFontRetrievalFailed(reason: Int)
}

/** A font request's result: status 0 with the typeface, or a failure status. */
class FontResult(@JvmField val status: Int, @JvmField val typeface: Typeface?)

/** The executor a font callback runs on (its handler's thread). */
class CallbackExecutor(private val handler: Handler = Handler(Looper.getMainLooper())) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}

class TypefaceDelivery(private val callback: FontCallback, private val typeface: Typeface?, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        if (typeface != null) callback.onFontRetrieved(typeface) else callback.onFontRetrievalFailed(-3)
    }
}

class FontFailureDelivery(private val callback: FontCallback, private val status: Int) : Runnable {
    override fun run() {
        callback.onFontRetrievalFailed(status)
    }
}
