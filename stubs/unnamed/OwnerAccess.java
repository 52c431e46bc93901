// Stand-in for lifecycle-viewmodel-compose's viewModel() and hilt-navigation-compose's hiltViewModel(creationCallback) steps under the name the code uses.
package unnamed;

import java.util.Map;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class OwnerAccess {
    private OwnerAccess() {
    }

    /** The owner's default creation extras. */
    public static CreationExtras extrasOf(ViewModelOwner owner) {
        return owner.getDefaultExtras();
    }

    /** The owner's default view-model factory (HiltViewModelFactory). */
    public static ViewModelFactory keyOf(ViewModelOwner owner) {
        return owner.getDefaultFactory();
    }

    /** The factory with the assisted creation callback. */
    public static ViewModelParams params(ViewModelFactory factory, Function1<Object, Object> creationCallback) {
        return new ViewModelParams(factory, creationCallback);
    }

    /**
     * viewModel(modelClass, owner, factory, extras): the owner's view model of the class, made by the
     * factory with the extras (and the creation callback) on first use, then kept by the owner.
     */
    public static Object resolveViewModel(KClass modelClass, ViewModelOwner owner, CreationExtras extras, ViewModelParams params,
            Composer composer) {
        Class<?> type = JvmClassMappingKt.getJavaClass(modelClass);
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + type.getName();
        Object model = owner.getViewModel(key);
        if (model == null) {
            CreationExtras withCallback = new CreationExtras();
            for (Map.Entry<Object, Object> entry : extras.map.entrySet()) {
                withCallback.map.put(entry.getKey(), entry.getValue());
            }
            if (params.creationCallback != null) {
                withCallback.map.put(ViewModelKeys.CREATION_CALLBACK_KEY, params.creationCallback);
            }
            model = params.factory.create(type, withCallback);
            owner.putViewModel(key, model);
        }
        return model;
    }
}
