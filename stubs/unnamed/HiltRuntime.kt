// Stand-in for the Dagger/Hilt runtime and the androidx.lifecycle view-model plumbing that the app's generated component code (AlarmComponent, CameraComponentProvider, ViewModelFactory) calls: Provider, DoubleCheck, Preconditions, EntryPoints, the entry-point markers, HiltViewModelFactory's keys and messages, SavedStateHandle, CreationExtras, InitializerViewModelFactory's initializers.
package unnamed

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

/** javax.inject.Provider / dagger.internal.Provider: gives an instance of a binding. */
interface Provider {
    fun get(): Any?
}

/**
 * dagger.internal.DoubleCheck: a scoped binding, made by [delegate] once (on the first get, under a
 * lock) and given to every later get.
 */
class ScopedProvider(private var delegate: Provider?) : Provider {
    @Volatile
    private var instance: Any? = UNINITIALIZED

    override fun get(): Any? {
        var result = instance
        if (result === UNINITIALIZED) {
            synchronized(this) {
                result = instance
                if (result === UNINITIALIZED) {
                    result = delegate!!.get()
                    instance = result
                    delegate = null
                }
            }
        }
        return result
    }

    private companion object {
        val UNINITIALIZED = Any()
    }
}

/** DoubleCheck.provider. */
object ProviderCache {
    @JvmStatic
    fun of(delegate: Provider): ScopedProvider = if (delegate is ScopedProvider) delegate else ScopedProvider(delegate)
}

/** dagger.internal.Preconditions and Hilt's context helpers. */
object CommonUtils {
    /** checkNotNullFromProvides: a @Provides method gave a value. */
    @JvmStatic
    fun <T> requireProvided(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}

object ContextUtils {
    /** The strings of the resource ids entries, in the context's language. */
    @JvmStatic
    fun resolve(context: Context, entries: List<Int>): List<String> = entries.map { context.getString(it) }

    /** The application context (Hilt's @ApplicationContext binding). */
    @JvmStatic
    fun applicationContext(context: Context): Context = context.applicationContext ?: context
}

/** dagger.hilt.internal.GeneratedComponentManager: an object (the app's Application) that holds a component. */
interface GeneratedComponentManager {
    fun generatedComponent(): Any
}

/** dagger.hilt.EntryPoints: the component (of a holder, or itself) seen as an entry point. */
object EntryPoints {
    @JvmStatic
    fun get(component: Any, entryPoint: Class<*>): Any {
        val resolved = if (component is GeneratedComponentManager) component.generatedComponent() else component
        return entryPoint.cast(resolved)!!
    }
}

/** dagger.hilt.android.internal.Contexts.getApplication: the Application behind a context. */
object Utils {
    @JvmStatic
    fun wrap(context: Context): Application {
        var current: Context? = context
        while (current != null) {
            if (current is Application) return current
            current = if (current is ContextWrapper) current.baseContext else null
        }
        return context.applicationContext as Application
    }
}

/* Hilt's component interfaces and entry points: markers of what the app's component provides. */
interface EntryPoint

interface ComponentInjector

interface EntryPointProvider

interface SingletonEntryPoint

interface ReceiverEntryPoint

interface ServiceEntryPoint

/** ActivityRetainedComponentManager's builder entry point (ViewModelFactory kind 0 reads the component through it). */
interface ActivityEntryPoint : EntryPoint

interface ViewModelEntryPoint

/** HiltViewModelFactory.ViewModelFactoriesEntryPoint, as a view-model component implements it. */
interface ViewModelComponent

/** androidx.lifecycle.viewmodel.CreationExtras: what a view model is created with, by key. */
class CreationExtras {
    @JvmField
    val map: MutableMap<Any?, Any?> = LinkedHashMap()
}

/** HiltViewModelFactory's CreationExtras keys. */
object ViewModelKeys {
    /** The callback that creates an assisted view model from its assisted factory. */
    @JvmField
    val CREATION_CALLBACK_KEY = Any()

    /** A view model's default arguments (a Bundle or Map), from which its SavedStateHandle starts. */
    @JvmField
    val DEFAULT_ARGS_KEY = Any()
}

/** androidx.lifecycle.SavedStateHandle: a view model's saved key/value state. */
class SavedStateHandle(initial: Map<String, Any?>) {
    private val values = LinkedHashMap(initial)

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String): T? = values[key] as T?

    operator fun set(key: String, value: Any?) {
        values[key] = value
    }

    fun contains(key: String): Boolean = values.containsKey(key)
}

/** createSavedStateHandle(extras): a handle starting from the extras' default arguments. */
object SavedStateHandles {
    @JvmStatic
    fun create(extras: CreationExtras): SavedStateHandle {
        val initial = LinkedHashMap<String, Any?>()
        when (val args = extras.map[ViewModelKeys.DEFAULT_ARGS_KEY]) {
            is android.os.Bundle -> args.keySet().forEach { initial[it] = args.get(it) }
            is Map<*, *> -> args.forEach { (k, v) -> initial[k.toString()] = v }
        }
        return SavedStateHandle(initial)
    }
}

/** Hilt's SavedStateHandleHolder: the activity-retained component's saved state, from the extras. */
class SavedStateOwner(@JvmField val extras: CreationExtras?, @JvmField val kind: Byte) {
    val handle: SavedStateHandle by lazy { SavedStateHandles.create(extras ?: CreationExtras()) }
}

/** ActivityRetainedComponentManager.ActivityRetainedComponentViewModel: keeps the activity-retained component. */
class WrapperFactory(@JvmField val component: Any, @JvmField val savedStateOwner: SavedStateOwner) : BaseViewModel()

/** Hilt's RetainedLifecycleImpl: closed when the view model is cleared; no part of the app registers with it. */
class CloseableRegistry {
    fun close() {}
}

/** dagger.internal.MapBuilder: a map of a known size, built once. */
class MapBuilder(expectedSize: Int) {
    private val map = LinkedHashMap<String, Any?>(maxOf(expectedSize, 1) * 2)

    fun put(key: String, value: Any?): MapBuilder {
        map[key] = value
        return this
    }

    fun build(unmodifiable: Boolean): Map<String, Any?> = if (unmodifiable) java.util.Collections.unmodifiableMap(map) else map
}

/** HiltViewModelFactory's failures. */
object Messages {
    /** kotlinx.serialization.json's error message: the offset (when known, 0 or more) and the message. */
    @JvmStatic
    fun format(offset: Int, message: String, hint: Any?, input: Any?, path: Any?): String =
        if (offset >= 0) "Unexpected JSON token at offset $offset: $message" else message

    @JvmStatic
    fun report(prefix: String, name: String, suffix: String): Nothing = throw IllegalStateException(prefix + name + suffix)
}

/** A view-model class as InitializerViewModelFactory keys it (a KClass). */
class TypeName(@JvmField val kClass: KClass<*>) {
    fun name(): String = kClass.qualifiedName ?: kClass.java.name

    override fun equals(other: Any?): Boolean = other is TypeName && other.kClass == kClass

    override fun hashCode(): Int = kClass.hashCode()

    override fun toString(): String = name()
}

object TypeNames {
    @JvmStatic
    fun of(modelClass: Class<*>): TypeName = TypeName(Reflection.getOrCreateKotlinClass(modelClass))
}

/** androidx.lifecycle.viewmodel.ViewModelInitializer: how one view-model class is created. */
class Initializer(@JvmField val key: TypeName, @JvmField val factory: Creator) {
    fun interface Creator {
        fun create(extras: CreationExtras): Any?
    }
}

/** ViewModelProvider.Factory as the app's factories implement it. */
interface ViewModelProviderFactory {
    fun create(modelClass: Class<*>, extras: CreationExtras): BaseViewModel?
}
