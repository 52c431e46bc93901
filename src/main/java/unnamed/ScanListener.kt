package unnamed

/**
 * What the QR analyzer reports for each camera frame: a decoded code (confirmed = the caller has
 * already confirmed it, so it skips the consecutive-read check), or a failure of the decoder.
 */
interface ScanListener {
    fun onResult(code: String, confirmed: Boolean)

    fun onFailure(e: Exception)
}
