/*
 * Five named states of a mutation: idle, two catch-up stages, mutating and handoff.
 */
package unnamed;

public enum MutationState {
    Idle,
    MutatingPendingCatchUp,
    MutatingCatchingUp,
    Mutating,
    Handoff;

    MutationState() {
    }
}
