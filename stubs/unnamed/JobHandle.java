// Stand-in for a cancellable job (its owner) under the name the code uses.
package unnamed;

public final class JobHandle {
    public JobOwner owner;
}
