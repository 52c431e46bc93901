// Stand-in for Compose runtime's ComposableLambdaImpl (a composable lambda with its group key) under the name the code uses.
package unnamed

/** The composable lambda [block] under group [key]; [tracked] when its reads are tracked. */
class ComposableBlock(@JvmField val key: Int, @JvmField val tracked: Boolean, @JvmField val block: Any?)
