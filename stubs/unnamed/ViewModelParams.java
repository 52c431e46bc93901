// Stand-in for hilt-navigation-compose's view-model request (the owner's factory and the assisted creation callback) under the name the code uses.
package unnamed;

public final class ViewModelParams {
    public final ViewModelFactory factory;
    /** Given the assisted factory, creates the view model (HiltViewModelExtensions.withCreationCallback). */
    public final ValueHandler creationCallback;

    public ViewModelParams(ViewModelFactory factory, ValueHandler creationCallback) {
        this.factory = factory;
        this.creationCallback = creationCallback;
    }
}
