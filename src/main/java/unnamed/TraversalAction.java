package unnamed;

/**
 * Returned for each visited node to steer the tree traversal.
 */
public enum TraversalAction {
    ContinueTraversal, // Continue traversal.
    SkipSubtreeAndContinueTraversal, // Continue traversal but don't traverse the subtree for the current node.
    CancelTraversal // Cancel traversal.
}
