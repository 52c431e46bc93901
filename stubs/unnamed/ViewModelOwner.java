// Stand-in for androidx.lifecycle's ViewModelStoreOwner with HasDefaultViewModelProviderFactory (a store of view models, its factory and default extras) under the name the code uses.
package unnamed;

public interface ViewModelOwner {
    /** The view model kept under key, or null. */
    Object getViewModel(String key);

    /** Keeps model under key. */
    void putViewModel(String key, Object model);

    /** defaultViewModelProviderFactory. */
    ViewModelFactory getDefaultFactory();

    /** defaultViewModelCreationExtras. */
    CreationExtras getDefaultExtras();
}
