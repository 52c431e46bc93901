// Stand-in for kotlin.reflect.KProperty entries of a semantics delegates array under the name the code uses.
package unnamed;

public class Filter {
}
