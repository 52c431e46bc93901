package unnamed

/** Receives a scanned code once the scan is accepted (by the scan screen's view model). */
interface ScanHandler {
    fun onResult(code: String, confirmed: Boolean)
}
