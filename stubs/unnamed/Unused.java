// Stand-in for an unused marker argument (kotlin's DefaultConstructorMarker) under the name the code uses.
package unnamed;

public final class Unused {
    private Unused() {
    }
}
