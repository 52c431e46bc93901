// Stand-in for an unidentified library predicate as R8 named it (vk5): b(value) gives a Boolean.
package unnamed;

public interface vk5 {
    Object b(Object value);
}
