// Stand-in for androidx.compose.runtime.MutableState in Kotlin files that import it: the Compose stand-in's own state (unnamed.MutableState), so one object passes both names.
package androidx.compose.runtime

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias MutableState<T> = unnamed.MutableState
