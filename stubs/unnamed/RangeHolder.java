// Stand-in for kotlin's Ref.ObjectRef (a mutable box) under the name the code uses.
package unnamed;

public class RangeHolder {
    public Object element;
}
