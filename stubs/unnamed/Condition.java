// Stand-in for Guava's com.google.common.base.Predicate under the name the code uses.
package unnamed;

public interface Condition {
    boolean apply(Object input);
}
