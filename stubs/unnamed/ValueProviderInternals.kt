// Stand-in for the library values that ValueProvider's merged provider lambdas give (Compose/collection default values and markers, androidx.collection's IntList, kotlin's list builder) and for the ten-value settings object its kind 17 builds with every value defaulted (its class and readers are not in the tree): plain holders.
package unnamed

/** A float state's initial value. */
class FloatValue(@JvmField var value: Float)

/** A long state's initial value. */
class LongValue(@JvmField var value: Long)

/** No value. */
object NoneValue

/** An empty marker value. */
object EmptyMarker

/** The unit marker value. */
object UnitMarker

/** kotlin's list builder (buildList). */
class MutableListBuilder {
    @JvmField
    val elements = ArrayList<Any?>()

    fun add(element: Any?): Boolean = elements.add(element)
}

/** androidx.collection.MutableIntList. */
class IntList(initialCapacity: Int) {
    @JvmField
    val values = ArrayList<Int>(initialCapacity)

    fun add(value: Int): Boolean = values.add(value)
}

object IntListUtils {
    /** The ints as a read-only list. */
    @JvmStatic
    fun unmodifiable(list: IntList): List<Int> = java.util.Collections.unmodifiableList(ArrayList(list.values))
}

object EmptyLists {
    @JvmField
    val EMPTY: List<Any?> = emptyList()
}

/** A settings object of ten values, each defaulted where the mask marks it (null: the default). */
class AppSettings(
    v0: Any?, v1: Any?, v2: Any?, v3: Any?, v4: Any?, v5: Any?, v6: Any?, v7: Any?, v8: Any?, v9: Any?,
    @JvmField val defaultsMask: Int
) {
    @JvmField
    val values: List<Any?> = listOf(v0, v1, v2, v3, v4, v5, v6, v7, v8, v9)
        .mapIndexed { i, v -> if (defaultsMask and (1 shl i) != 0) null else v }
}
