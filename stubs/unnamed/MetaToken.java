// Stand-in for Navigation3's entry decorator metadata (the store of the entries it decorates) under the name the code uses.
package unnamed;

public final class MetaToken {
    public final ValueStore store = new ValueStore();
}
