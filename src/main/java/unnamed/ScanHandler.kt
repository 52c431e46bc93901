package unnamed

/** Receives a scanned code once the scan is accepted (by the scan screen's view model). */
interface ScanHandler {
    fun onResult(code: String, confirmed: Boolean)
}

/**
 * The scan screens' handler of accepted codes (CoroutineBody kinds 1/2 pass it to AnalyzerWrapper):
 * kind 11 hands the code to the alarm scan view model [model] as a [CodeDetectedEvent].
 */
class ScanHandlerLambda(@JvmField val model: Any?, @JvmField val kind: Byte) : ScanHandler {
    override fun onResult(code: String, confirmed: Boolean) {
        when (kind.toInt()) {
            11 -> (model as AlarmScanViewModel).onEvent(CodeDetectedEvent(code))
            else -> throw IllegalStateException("ScanHandlerLambda kind $kind")
        }
    }
}
