// Stand-in for a Compose animation owner whose transitions run one at a time (its transition runner) under the name the code uses.
package unnamed

interface AnimationHost {
    fun transitionRunner(): TransitionRunner
}

/** Starts the transition to target [index]; the result completes when it has run. */
interface TransitionRunner {
    fun startTransition(index: Int): AwaitableResultImpl
}
