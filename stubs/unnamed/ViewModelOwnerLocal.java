// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under the name the code uses.
package unnamed;

public final class ViewModelOwnerLocal {
    private ViewModelOwnerLocal() {
    }

    /** The view-model store owner of the composition (none unless provided). */
    public static final LocalKey CURRENT = new LocalKey(null);
}
