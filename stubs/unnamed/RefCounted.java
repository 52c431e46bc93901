// Stand-in for a reference-counted resource (its count) under the name the code uses.
package unnamed;

public final class RefCounted {
    public final Object count = new Counter();
}
