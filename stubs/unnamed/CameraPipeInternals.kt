// Stand-in for CameraX camera2-pipe's internal object graph (CameraPipe config, backends, thread pools, device/session factories, feature and policy holders) that CameraComponentProvider kind 0 builds. Plain holders of what they are given: nothing in the app runs that graph (the scan screens' camera is FileCamera).
package unnamed

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.os.Process
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** The shutdown stages that CameraPipe's lifetime runs actions for. */
enum class DispatchKey { THREAD, SCOPE }

/** CameraPipe.Config: the configured backends (by id), camera attributes, session options and settings. */
class CameraConfig(
    @JvmField val backends: CameraBackendsConfig,
    @JvmField val attributes: Camera2SystemAttributes?,
    @JvmField val sessionOptions: Any?,
    @JvmField val settings: Any?,
)

/** CameraBackendConfig: the extra backends, by CameraBackendId. */
class CameraBackendsConfig(@JvmField val value: Map<CameraBackendId, Any?>)

/** CameraBackendId: the id of a camera backend. */
data class CameraBackendId(val value: String) {
    companion object {
        @JvmStatic
        fun describe(value: String): String = "CameraBackendId(value=$value)"
    }
}

/** The internal camera2 backend. */
class CameraBackend(
    val coroutineBridge: Any?,
    val deviceFactory: Any?,
    val infoProvider: Any?,
    val sessionFactory: Any?,
    val component: Any?,
    val context: Context,
)

/** The internal backend as a CameraBackendFactory entry of the backends map. */
class CameraBackendAdapter(val backend: CameraBackend)

/** CameraBackendsImpl: the backends by id and the default one's id. */
class CameraBackends(
    val defaultId: String,
    val backends: Map<*, *>,
    val context: Context,
    val coroutineBridge: Any?,
    val lifetime: Any?,
)

/** The default backend, taken from the backends. */
class CameraBackendProvider(val backends: CameraBackends)

/** CameraPipe.ThreadConfig: how many camera threads. */
class CameraOptions(@JvmField val threadCount: Int)

/** camera-pipe's thread-pool helpers. */
object Threads {
    @JvmField
    val factory: ThreadFactory = Executors.defaultThreadFactory()

    @JvmStatic
    fun scheduled(factory: ThreadFactory, threads: Int): ScheduledExecutorService =
        Executors.newScheduledThreadPool(threads, factory)

    /** Names the threads prefix1, prefix2, ... */
    @JvmStatic
    fun named(factory: ThreadFactory, prefix: String): ThreadFactory {
        val count = AtomicInteger()
        return ThreadFactory { runnable -> factory.newThread(runnable).also { it.name = prefix + count.incrementAndGet() } }
    }
}

/** Runs each thread at an Android thread priority (Process.THREAD_PRIORITY_*). */
class PriorityThreadFactory(private val priority: Int, private val factory: ThreadFactory) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread =
        factory.newThread {
            Process.setThreadPriority(priority)
            runnable.run()
        }
}

/** Shuts the given thread pools down when CameraPipe ends. */
class ShutdownHook(private val executors: List<*>, private val kind: Byte) : Runnable {
    override fun run() {
        executors.forEach { (it as? ExecutorService)?.shutdown() }
    }
}

class ExecutorRegistry(val options: CameraOptions, val lifetime: Any?)

class CameraDeviceFactory(
    val provider: Any?, val infoProvider: Any?, val coroutineBridge: Any?, val context: Context,
    val packageManager: Any?, val packageInfoProvider: Any?, val extraProvider: Any?, val lifetime: Any?, val key: Any?,
)

class CameraInfoProvider(val context: Context, val coroutineBridge: Any?, val contextInfo: Any?, val registry: Any?)

class ContextInfo(val context: Context)

class PackageInfoProvider(val packageConfig: Any?)

/** CameraDeviceSetupCompat implementations: the platform one (API 35+) and one a Play Services library declares. */
class CompatSetup {
    @JvmField
    var platformImpl: DeviceSetupCompat? = null

    @JvmField
    var playServicesImpl: DeviceSetupCompat? = null
}

/** CameraDeviceSetupCompat (a declared implementation class extends it and takes a Context). */
open class DeviceSetupCompat(val context: Context)

class CameraSessionFactory(
    val contextInfo: Any?, val factory: Any?, val features: Any?, val packageInfoProvider: Any?,
    val stateMachine: Any?, val sessionOptions: Any?, val coroutineBridge: Any?,
)

class CameraSessionBinder(
    val hub: Any?, val infoProvider: Any?, val packageInfoProvider: Any?, val flow: Any?,
    val stateMachine: Any?, val registry: Any?, val attributes: Any?, val coroutineBridge: Any?,
)

/** The camera request builder's dependencies, set one by one; deferred is built lazily. */
class CameraRequestBuilder {
    @JvmField
    var provider: Any? = null

    @JvmField
    var bridge: Any? = null

    @JvmField
    var key: Any? = null

    @JvmField
    var deferred: Any? = null
}

class CameraFactory(
    val sessionBinder: Any?, val packageInfoProvider: Any?, val requestBuilder: Any?, val registry: Any?,
    val devicePolicy: Any?, val audioRestriction: Any?, val attributes: Any?, val coroutineBridge: Any?,
) {
    companion object {
        /** The default camera attributes (none). */
        @JvmField
        val DEFAULT: Any? = null
    }
}

class CameraFlow(val infoProvider: Any?, val lookup: Any?) {
    companion object {
        @JvmField
        val DEFAULT: Any? = null
    }
}

class CameraLookup

/** The device policy manager, which may disable the camera. */
class DevicePolicyController(val devicePolicyManager: DevicePolicyManager)

class CameraFeatures(val coroutineBridge: Any?, val flow: Any?, val factory: Any?)

class CameraHooks

class CameraRetry

class CameraEmitter

/** camera-pipe's camera provider (not the app-facing ProcessCameraProvider, which is CameraProvider). */
class PipeCameraProvider

class CameraSetup(val provider: PipeCameraProvider?, val coroutineBridge: Any?, val lifetime: Any?, val key: Any?)
