// Stand-in for kotlin.reflect.KProperty (R8 name w03).
package unnamed;

public interface w03 {
}
