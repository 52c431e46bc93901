// Stand-in for Compose runtime's ComposableLambda (a composable block invoked as (scope, composer, changed)) under the name the code uses.
package unnamed;

public interface ContentBlock extends ComposableContent2 {
}
