// Stand-in for OkHttp's exchange internals that PointerDispatcher's merged branches name (Exchange's codec as ExchangeCodec, the connection's failure statistics, StreamResetException, the response builder): plain holders. The app makes no HTTP calls; nothing here runs in it.
package unnamed

import java.io.IOException

/** ExchangeCodec: the stream an exchange reads the response from, with its connection's statistics. */
interface ExchangeCodec {
    fun statistics(): StreamStatistics

    @Throws(IOException::class)
    fun open(expectContinue: Boolean): StreamResult?
}

/** RealConnection's failure bookkeeping (trackFailure). */
class StreamStatistics {
    @JvmField var retryCount: Int = 0
    @JvmField var failed: Boolean = false
    @JvmField var errorCount: Int = 0
    @JvmField var activeCall: Any? = null
    @JvmField var suppressed: Int = 0
    @JvmField var callId: Any? = null

    companion object {
        /** connectFailed: remembers the failed route. */
        @JvmStatic
        fun recordError(streamId: Any?, callId: Any?, error: IOException) {
            failures.add(error)
        }

        @JvmField
        val failures: MutableList<IOException> = ArrayList()
    }
}

/** The call's settings an exchange consults (whether a cancelled stream may be retried, its route). */
class StreamConfig(@JvmField val allowRetry: Boolean, @JvmField val streamId: Any?)

/** StreamResetException: an HTTP/2 stream was reset with an error code (1-based, an unboxed enum). */
class HttpException(@JvmField val code: Int) : IOException("stream was reset: $code")

/** ConnectionShutdownException. */
class RetryableException : IOException()

/** Response.Builder: the response being read, which keeps the exchange that reads it. */
class StreamResult {
    @JvmField var owner: Any? = null
}
