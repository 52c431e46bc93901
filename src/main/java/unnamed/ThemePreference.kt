package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/**
 * The theme preference's text: a Theme written and read through its serializer (ValueProvider kind
 * 11, the sealed serializer of "default" and "dynamic"); the text is the theme's serial name.
 */
object ThemePreference {
    @Suppress("UNCHECKED_CAST")
    private val serializer: KSerializer<Theme> get() = ValueProvider(11.toByte()).get() as KSerializer<Theme>

    /** The serial name the serializer writes for [theme]. */
    @JvmStatic
    fun encode(theme: Theme): String {
        val encoder = NameEncoder()
        serializer.serialize(encoder, theme)
        return encoder.name!!
    }

    /** The theme [text] names; the app's own colours (DefaultTheme) when nothing or nothing known is stored. */
    @JvmStatic
    fun decode(text: String?): Theme {
        if (text == null) return DefaultTheme
        return try {
            serializer.deserialize(NameDecoder(text))
        } catch (e: Exception) {
            DefaultTheme
        }
    }

    /** Keeps the polymorphic type name (element 0) the sealed serializer writes. */
    private class NameEncoder : AbstractEncoder() {
        var name: String? = null
        override val serializersModule: SerializersModule = EmptySerializersModule()
        override fun encodeString(value: String) {
            if (name == null) name = value
        }
    }

    /** Gives the sealed serializer the type name, then the object's (empty) structure. */
    private class NameDecoder(private val name: String) : AbstractDecoder() {
        override val serializersModule: SerializersModule = EmptySerializersModule()
        override fun decodeSequentially(): Boolean = true
        override fun decodeElementIndex(descriptor: SerialDescriptor): Int = CompositeDecoder.DECODE_DONE
        override fun decodeString(): String = name
    }
}
