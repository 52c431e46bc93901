// Stand-in for ZXing core (com.google.zxing) classes under the names the Kotlin code uses: type aliases of the real classes, plus the members it calls under other spellings.
package unnamed

import com.google.zxing.BarcodeFormat
import com.google.zxing.LuminanceSource
import com.google.zxing.NotFoundException
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.ResultMetadataType
import com.google.zxing.ResultPoint
import com.google.zxing.common.BitArray
import com.google.zxing.common.BitMatrix

typealias BitGrid = BitMatrix

typealias BitRow = BitArray

typealias LuminanceImage = LuminanceSource

typealias ScanResult = Result

typealias ScanPoint = ResultPoint

typealias CodeFormat = BarcodeFormat

typealias ResultKey = ResultMetadataType

typealias ReaderFailure = ReaderException

typealias NotFoundError = NotFoundException

typealias DetectionFailure = NotFoundException

/** The row's backing words (BitArray.getBitArray, the live array). */
val BitArray.bits: IntArray
    get() = bitArray

/** BitArray.getNextSet. */
fun BitArray.nextSet(from: Int): Int = getNextSet(from)

/** BitArray.getNextUnset. */
fun BitArray.nextUnset(from: Int): Int = getNextUnset(from)

/** LuminanceSource.getRow: one row of luminance bytes, reusing buffer when it is large enough. */
fun LuminanceSource.row(y: Int, buffer: ByteArray?): ByteArray = getRow(y, buffer)

/** LuminanceSource.getMatrix: all luminance bytes, row by row. */
fun LuminanceSource.pixels(): ByteArray = matrix
