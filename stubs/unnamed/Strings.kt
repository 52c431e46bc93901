// Stand-in for kotlin.text.StringsKt helpers (concatenation, split) under the name the code uses.
package unnamed

object Strings {
    @JvmStatic
    fun concat(first: String, second: String): String = first + second

    /** split(delimiters): the parts between the delimiters, empty parts included. */
    @JvmStatic
    fun split(text: CharSequence, delimiters: CharArray): List<String> = text.split(*delimiters)
}
