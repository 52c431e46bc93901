// Stand-in for a Compose slider's state holder (its value updated from a flow) as StateRefreshDispatcher kind 8 reaches it.
package unnamed

class SliderValue(@JvmField var value: Float) {
    fun update(newValue: Float) {
        value = newValue
    }
}

class SliderHolder(@JvmField val slider: SliderValue)
