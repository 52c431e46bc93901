// Stand-in for ZXing's reed-solomon GenericGF and pdf417 ModulusGF fields (whose members VariantHolder's merged polynomials call and the real classes keep package-private), pdf417's BoundingBox and Codeword, and the logging helpers of those branches. The fields compute as ZXing's do; the app's QR decoding is the real ZXing reader.
package unnamed

import android.util.Log

/** GF(2^n) with [primitive] as its reduction polynomial (GenericGF). */
class GenericGF(private val primitive: Int, private val size: Int, private val generatorBase: Int) {
    private val expTable = IntArray(size)

    @JvmField
    val logTable = IntArray(size)

    init {
        var x = 1
        for (i in 0 until size) {
            expTable[i] = x
            x = x shl 1
            if (x >= size) x = (x xor primitive) and (size - 1)
        }
        for (i in 0 until size - 1) logTable[expTable[i]] = i
    }

    /** The zero polynomial over this field. */
    val zero: VariantHolder by lazy { VariantHolder(this, intArrayOf(0)) }

    fun multiply(a: Int, b: Int): Int =
        if (a == 0 || b == 0) 0 else expTable[(logTable[a] + logTable[b]) % (size - 1)]
}

/** The integers modulo [modulus] with [generator] (pdf417's ModulusGF, 929 and 3). */
class ModulusGF(private val modulus: Int, generator: Int) {
    private val expTable = IntArray(modulus)
    private val logTable = IntArray(modulus)

    init {
        var x = 1
        for (i in 0 until modulus) {
            expTable[i] = x
            x = (x * generator) % modulus
        }
        for (i in 0 until modulus - 1) logTable[expTable[i]] = i
    }

    val zero: VariantHolder by lazy { VariantHolder(this, intArrayOf(0)) }

    fun add(a: Int, b: Int): Int = (a + b) % modulus

    fun multiply(a: Int, b: Int): Int =
        if (a == 0 || b == 0) 0 else expTable[(logTable[a] + logTable[b]) % (modulus - 1)]
}

/** pdf417's BoundingBox: the rows a detection column spans. */
class Range(@JvmField val minY: Int, @JvmField val maxY: Int) {
    constructor(other: Range) : this(other.minY, other.maxY)
}

/** pdf417's Codeword: a decoded codeword and its row. */
class Cell(@JvmField val rowNumber: Int, @JvmField val value: Int)

/** Logging/failure helpers of the merged ZXing and Media3 branches. */
object Logger {
    /** Logs a warning of the app. */
    @JvmStatic
    fun log(message: String) {
        Log.w("QRAlarm", message)
    }

    /** kotlin error(message), the message joined from its parts: IllegalStateException. */
    @JvmStatic
    fun error(vararg parts: Any?) {
        throw IllegalStateException(parts.joinToString(""))
    }

    /** kotlin check(false) { message }, the message joined from its parts: IllegalStateException. */
    @JvmStatic
    fun warn(vararg parts: Any?) {
        throw IllegalStateException(parts.joinToString(""))
    }

    @JvmStatic
    fun invalidArgument() {
        throw IllegalArgumentException()
    }

    @JvmStatic
    fun unsupported() {
        throw UnsupportedOperationException()
    }
}

/** CameraX's Logger. */
object Logger2 {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}

/** A map of string keys to values, compared by its entries. */
data class KeyedMap(@JvmField val map: Map<Any?, Any?>) {
    companion object {
        @JvmField
        val EMPTY = KeyedMap(emptyMap())
    }
}

/** A parent whose children a registry tracks. */
interface Parent

/** A surface (the output of CameraX's DualSurfaceProcessorNode). */
class Channel(@JvmField val surface: Any?)

/** Takes a surface output. */
fun interface SurfaceConsumer {
    fun accept(output: Channel)
}

/** DualSurfaceProcessorNode's output pair. */
class OutputPair(@JvmField val consumer: Any?)

/** A surface request's cancel signal, with its target (the use case it serves). */
class CancelSignal(@JvmField val target: Byte)

/** A source of camera images. */
interface ImageSource

/** CameraX's device quirks: the quirks of the running device. */
class QuirkRegistry private constructor(private val quirks: List<Any>) {
    fun find(type: Class<*>): Any? = quirks.firstOrNull { type.isInstance(it) }

    companion object {
        /** The host is no device with camera quirks. */
        private val DEVICE = QuirkRegistry(emptyList())

        @JvmStatic
        fun get(): QuirkRegistry = DEVICE
    }
}

/** A parsed instant. */
class InstantValue(@JvmField val epochSeconds: Long, @JvmField val nanos: Int)

class ParseFailure(message: String) : IllegalArgumentException(message)

object Text {
    /** The text, cut to [max] characters with "..." when longer. */
    @JvmStatic
    fun truncate(text: String, max: Int): String = if (text.length <= max) text else text.substring(0, max) + "..."
}
