// Stand-in for hilt-navigation-compose's view-model request (the owner's factory and the assisted creation callback) under the name the code uses.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ViewModelParams {
    public final ViewModelFactory factory;
    /** Given the assisted factory, creates the view model (HiltViewModelExtensions.withCreationCallback). */
    public final Function1<Object, Object> creationCallback;

    public ViewModelParams(ViewModelFactory factory, Function1<Object, Object> creationCallback) {
        this.factory = factory;
        this.creationCallback = creationCallback;
    }
}
