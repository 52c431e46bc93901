package unnamed;

/**
 * The builder of the app's view-model component (Hilt's ViewModelCBuilder): the app's component,
 * the activity-retained component and the view model's saved state, which ViewModelFactory kind 1
 * sets before it builds the component.
 */
public final class ViewModelState {
    public final AlarmComponent component;
    public final AlarmFactory factory;
    public SavedStateHandle handle;

    public ViewModelState(AlarmComponent component, AlarmFactory factory) {
        this.component = component;
        this.factory = factory;
    }
}
