// Stand-in for Compose animation's AnimatedContentTransitionScope (the receiver of navigation transition lambdas) under the name ActionDispatcher uses.
package unnamed;

public interface AnimatedContentTransitionScope {
}
