// Stand-in for the Kotlin companion object of CompanionHolder (a library interface, probably androidx.savedstate).
package unnamed;

public final class CompanionObject {
    public static final CompanionObject INSTANCE = new CompanionObject();

    private CompanionObject() {
    }
}
