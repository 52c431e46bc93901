// Stand-in for Media3 ExoPlayer internals that merged classes name (DefaultRenderersFactory's renderers and builders, DefaultAudioSink's builder and capabilities, the audio offload support check, the extractor extension loader, Player.Events): plain holders of what they are given. Nothing plays through them; the app's player is Media3Player.
package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.util.SparseBooleanArray
import java.lang.reflect.Constructor

/** A renderer's event listener (video, audio, text or metadata output). */
interface PlaybackListener

/** A renderer of one track type. */
open class MediaRenderer

/** MediaCodecVideoRenderer.Builder: set field by field, built once. */
class VideoRendererBuilder(@JvmField val context: Context) {
    @JvmField var codecSupport: CodecSupport? = null
    @JvmField var allowedJoiningTimeMs: Long = 0
    @JvmField var eventHandler: Handler? = null
    @JvmField var eventListener: PlaybackListener? = null
    @JvmField var maxDroppedFrames: Int = 0
    @JvmField var built: Boolean = false
}

/** MediaCodecSelector / codec adapter factory of a context. */
class CodecSupport(@JvmField val context: Context?, @JvmField val mode: Char)

class VideoOutputRenderer(@JvmField val builder: VideoRendererBuilder) : MediaRenderer()

/** DefaultAudioSink.Builder: set field by field, built once. */
class AudioSinkBuilder(@JvmField val context: Context) {
    @JvmField var built: Boolean = false
    @JvmField var processorChain: Any? = null
    @JvmField var capabilitiesProvider: Any? = null
    @JvmField var capabilitiesSource: Any? = null
    @JvmField var attributes: Any? = null
}

/** An audio processor. */
interface AudioEffect

/** DefaultAudioProcessorChain over the given processors. */
class ProcessorChain(@JvmField val effects: Array<AudioEffect>)

/** AudioCapabilities' provider, built from a context, attributes and a source. */
class CapabilitiesProvider(@JvmField val state: MergedState)

/** Media3's AudioAttributes. */
class AudioAttrs private constructor(@JvmField val usage: Int) {
    companion object {
        @JvmField
        val DEFAULT = AudioAttrs(AudioAttributes.USAGE_MEDIA)
    }
}

/** Media3's AudioAttributes with its platform form. */
class AudioAttrsHolder(@JvmField val usage: Int) {
    fun platformAttributes(): AudioAttributes = AudioAttributes.Builder().setUsage(usage).build()
}

class AudioSink(@JvmField val builder: AudioSinkBuilder)

class AudioOutputRenderer(
    @JvmField val context: Context,
    @JvmField val codecSupport: CodecSupport,
    @JvmField val eventHandler: Handler,
    @JvmField val listener: PlaybackListener,
    @JvmField val sink: AudioSink
) : MediaRenderer()

class SubtitleRenderer(@JvmField val output: PlaybackListener, @JvmField val looper: Looper?) : MediaRenderer()

class MetadataOutputRenderer(@JvmField val output: PlaybackListener, @JvmField val looper: Looper?) : MediaRenderer()

class MotionRenderer : MediaRenderer()

class ImageOutputRenderer(@JvmField val codecSupport: CodecSupport) : MediaRenderer()

/** Media3's Format: the fields the offload check reads. */
class TrackFormat(
    @JvmField val sampleRate: Int,
    @JvmField val mimeType: String?,
    @JvmField val codecs: String?,
    @JvmField val channelMask: Int,
    @JvmField val channelCount: Int
)

/** AudioOffloadSupport: whether a format can be played offloaded, gaplessly, at a changed speed. */
class OffloadSupport(
    @JvmField val isFormatSupported: Boolean,
    @JvmField val isGaplessSupported: Boolean,
    @JvmField val isSpeedChangeSupported: Boolean
) {
    companion object {
        @JvmField
        val UNSUPPORTED = OffloadSupport(false, false, false)
    }
}

class OffloadSupportBuilder {
    @JvmField var formatSupported: Boolean = false
    @JvmField var gaplessSupported: Boolean = false
    @JvmField var speedChangeSupported: Boolean = false

    fun build(): OffloadSupport =
        if (!formatSupported && (gaplessSupported || speedChangeSupported)) OffloadSupport.UNSUPPORTED
        else OffloadSupport(formatSupported, gaplessSupported, speedChangeSupported)
}

object AudioUtil {
    @JvmStatic
    fun getAudioManager(context: Context): AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
}

/** MimeTypes.getEncoding: the AudioFormat encoding of an audio MIME type, 0 (invalid) when none. */
object MimeUtil {
    @JvmStatic
    fun encodingOf(mimeType: String, codecs: String?): Int = when (mimeType) {
        "audio/mpeg" -> AudioFormat.ENCODING_MP3
        "audio/mp4a-latm" -> AudioFormat.ENCODING_AAC_LC
        "audio/ac3" -> AudioFormat.ENCODING_AC3
        "audio/eac3" -> AudioFormat.ENCODING_E_AC3
        "audio/opus" -> AudioFormat.ENCODING_OPUS
        "audio/raw" -> AudioFormat.ENCODING_PCM_16BIT
        else -> AudioFormat.ENCODING_INVALID
    }
}

/** Util's audio helpers. */
object MediaUtil {
    /** The first API level that can offload the encoding. */
    @JvmStatic
    fun minApiForEncoding(encoding: Int): Int = when (encoding) {
        AudioFormat.ENCODING_OPUS -> 30
        else -> 29
    }

    /** The channel mask of a channel count, 0 when there is none. */
    @JvmStatic
    fun channelMaskFor(channelCount: Int): Int = when (channelCount) {
        1 -> AudioFormat.CHANNEL_OUT_MONO
        2 -> AudioFormat.CHANNEL_OUT_STEREO
        6 -> AudioFormat.CHANNEL_OUT_5POINT1
        8 -> AudioFormat.CHANNEL_OUT_7POINT1_SURROUND
        else -> 0
    }
}

/** DefaultExtractorsFactory.ExtensionLoader: the constructor of an optional extractor extension. */
class ExtensionLoader(@JvmField val className: String) {
    @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
    fun loadConstructor(): Constructor<*> = Class.forName(className).getConstructor(Int::class.javaPrimitiveType)
}

/** A media container extractor. */
interface ContainerExtractor

/** FlagSet of Player.Events: which events happened. */
class EventFlags(@JvmField val flags: SparseBooleanArray)

/** The details of one player event. */
class EventDetail(@JvmField val eventTime: Long)
