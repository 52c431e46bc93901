/*
 * Interface exposing the shared CompanionObject.INSTANCE as its Companion constant.
 */
package unnamed;

@TypeMarker
public interface CompanionHolder {
    public static final CompanionObject Companion = CompanionObject.INSTANCE;
}
