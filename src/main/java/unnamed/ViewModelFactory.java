/*
 * Creates view models in one of three ways chosen by the kind byte, and arg holds a different
 * object for each. Kind 0 treats arg as a Context and returns a wrapper factory built from the
 * application's entry point and the creation extras. Kind 1 treats arg as a ViewModelState. It
 * looks the class up by name in a provider map and an assisted-factory map, checks for a creation
 * callback, and then ties the registry's close to the view model. Any other kind treats arg as an
 * array of initializers and uses the first whose key matches the class.
 */
package unnamed;

import android.content.Context;
import java.io.Closeable;
import java.util.Arrays;
import kotlin.jvm.functions.Function1;

public final class ViewModelFactory implements ViewModelProviderFactory
{
    public final byte kind;
    public final Object arg;

    public ViewModelFactory(final Object arg, final byte kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final BaseViewModel create(Class modelClass, CreationExtras extras) {
        byte kind = this.kind;

        switch (kind) {
            case 0: {
                // The entry point comes from the wrapped application context of arg, not from arg
                // itself.
                SavedStateOwner savedStateOwner = new SavedStateOwner(extras, (byte) 0);
                AlarmComponent self = ((AlarmComponent) (EntryPoint) EntryPoints.get(
                        Utils.wrap(((Context) this.arg).getApplicationContext()), EntryPoint.class)).self;
                return new WrapperFactory(
                        new AlarmFactory(self),
                        savedStateOwner
                );
            }

            case 1: {
                CloseableRegistry registry = new CloseableRegistry();
                ViewModelState component = (ViewModelState) this.arg;
                // The handle is written back onto the shared ViewModelState before the component
                // is built, so later reads of component.handle see this call's extras.
                component.handle = SavedStateHandles.create(extras);

                ViewModelComponentImpl arg = new ViewModelComponentImpl(
                        (AlarmComponent) component.component,
                        (AlarmFactory) component.factory,
                        (SavedStateHandle) component.handle
                );
                // This map stores the providers themselves. The lookup by class name gives null
                // for a class that has no plain provider.
                ViewModelComponentImpl entry = (ViewModelComponentImpl) (ViewModelComponent) EntryPoints.get(arg, ViewModelComponent.class);
                entry.getClass();

                RangeChecks.checkSize("expectedSize", 7);
                MapBuilder mapBuilder = new MapBuilder(7);
                mapBuilder.put(AlarmViewModel.class.getName(), entry.viewModelProvider);
                mapBuilder.put("unnamed.EventStateViewModel", entry.hiltViewModelProvider);
                mapBuilder.put("unnamed.MainViewModel", entry.factoryProvider);
                mapBuilder.put("unnamed.StateViewModel", entry.assistedProvider);
                mapBuilder.put("", entry.assistedFactoryProvider);
                mapBuilder.put("", entry.savedStateProvider);
                mapBuilder.put("", entry.handleProvider);

                final Provider viewModelProviders = (Provider) mapBuilder.build(true).get(modelClass.getName());
                // A callback in the extras is valid only for a class found in the assisted map
                // built below.
                Function1<Object, Object> creationCallback = (Function1<Object, Object>) extras.map.get(ViewModelKeys.CREATION_CALLBACK_KEY);

                // The entry is fetched again for the second map, whose values are the results of
                // each provider's get. Every assisted factory here is therefore created on each
                // call, whether or not its class matches.
                entry = (ViewModelComponentImpl) (ViewModelComponent) EntryPoints.get(arg, ViewModelComponent.class);
                entry.getClass();

                RangeChecks.checkSize("expectedSize", 8);
                mapBuilder = new MapBuilder(8);

                mapBuilder.put("unnamed.AlarmScanViewModel", entry.savedStateHandleProvider.get());
                mapBuilder.put("unnamed.RingtonePickerViewModel", entry.providerMap.get());
                mapBuilder.put("", entry.assistedMapProvider.get());
                mapBuilder.put("", entry.holderProvider.get());
                mapBuilder.put("", entry.mapProvider.get());
                mapBuilder.put("", entry.creatorProvider.get());
                mapBuilder.put("", entry.stateProvider.get());
                mapBuilder.put("", entry.extrasProvider.get());

                Object assistedInject = mapBuilder.build(true).get(modelClass.getName());
                BaseViewModel baseViewModel;
                // No assisted factory needs no callback and a plain provider, and an assisted
                // factory needs a callback and no plain provider. Finding both providers is an
                // AssertionError, and the other mismatches report a message and return null.
                if (assistedInject == null) {
                    if (creationCallback != null) {
                        Messages.report(
                                "Found creation callback but class ",
                                modelClass.getName(),
                                " does not have an assisted factory specified in @HiltViewModel."
                        );
                        return null;
                    }
                    if (viewModelProviders == null) {
                        Messages.report(
                                "Expected the @HiltViewModel-annotated class ",
                                modelClass.getName(),
                                " to be available in the multi-binding of @HiltViewModelMap but none was found."
                        );
                        return null;
                    }

                    baseViewModel = (BaseViewModel) viewModelProviders.get();
                } else {
                    if (viewModelProviders != null) {
                        throw new AssertionError(
                                "Found the @HiltViewModel-annotated class " + modelClass.getName()
                                        + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
                        );
                    } else if (creationCallback != null) {
                        // The callback receives the assisted factory and its result becomes the
                        // view model.
                        baseViewModel = (BaseViewModel) creationCallback.invoke(assistedInject);
                    } else {
                        Messages.report(
                                "Found @HiltViewModel-annotated class ",
                                modelClass.getName(), " using @AssistedInject but no creation callback was provided in CreationExtras.");
                        return null;
                    }
                }

                // Closing the view model closes the registry. If the tracker is already closed,
                // the registry is closed at once; otherwise it is added to the tracker's
                // closeables under its lock.
                Closeable task = registry::close;

                baseViewModel.getClass();
                CloseableTracker tracker = baseViewModel.tracker;

                if (tracker.closed)
                    CloseableTracker.closeSafely(task);
                else synchronized (tracker.lock) {
                    tracker.closeables.add(task);
                }
                return baseViewModel;
            }

            default:
                TypeName typeName = TypeNames.of(modelClass);
                Initializer[] initializers = (Initializer[]) this.arg;
                // The copy leaves the caller's array untouched. The scan takes the first
                // initializer whose key equals the class's type name, so a later duplicate key is
                // never used.
                initializers = Arrays.copyOf(initializers, initializers.length);
                Initializer initializer = null;

                Initializer[] candidates = initializers;
                int count = initializers.length;

                for (int index = 0; index < count; ++index) {
                    Initializer it = candidates[index];
                    if (it.key.equals(typeName)) {
                        initializer = it;
                        break;
                    }
                }

                BaseViewModel baseViewModel = (BaseViewModel) (initializer != null ? initializer.factory.create(extras) : null);
                // A missing initializer and a factory that returns null both end in the same
                // failure message.
                if (baseViewModel != null) {
                    return baseViewModel;
                } else {
                    Errors.fail(StringConcat.concat("No initializer set for given class ", typeName.name()));
                    return null;
                }
        }
    }
}
