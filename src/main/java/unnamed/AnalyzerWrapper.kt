package unnamed

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer

/**
 * The QR-code analyzer of the scan screens: each camera frame's luminance (Y) plane is decoded with
 * ZXing; a code found is reported to the listener, a frame without one is skipped, and any other
 * error is reported as a failure. The frame is always closed, so the camera can send the next.
 */
class AnalyzerWrapper(private val listener: ScanListener) : ImageAnalysisCase.Analyzer {
    /**
     * The scan screens' analyzer: codes go through AppServiceHub kind 23, which hands [handler] a
     * code once it was read three times in a row.
     */
    constructor(handler: ScanHandler) : this(AppServiceHub(handler))

    private val reader = MultiFormatReader().apply {
        setHints(
            mapOf(
                DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
                DecodeHintType.TRY_HARDER to true
            )
        )
    }

    override fun analyze(image: ImageProxy) {
        try {
            val plane = image.planes[0]
            val buffer = plane.buffer.duplicate()
            buffer.rewind()
            val bytes = ByteArray(buffer.remaining())
            buffer.get(bytes)
            val source = PlanarYUVLuminanceSource(
                bytes, plane.rowStride, image.height, 0, 0, image.width, image.height, false
            )
            val result = reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
            listener.onResult(result.text, false)
        } catch (e: ReaderException) {
            // No readable code in this frame (none seen, or a checksum/format error): wait for the next.
        } catch (e: Exception) {
            listener.onFailure(e)
        } finally {
            reader.reset()
            image.close()
        }
    }
}
