// Stand-in for Compose runtime's MutableState<T> interface (androidx.compose.runtime.MutableState): the composer's state holder (unnamed.MutableState) implements it.
package androidx.compose.runtime

interface MutableState<T> {
    var value: T
}
