package unnamed;

/**
 * The app's activity-retained component (Hilt's ActivityRetainedC): it lives as long as an activity's
 * view models and builds their view-model components over the app's component.
 */
public final class AlarmFactory {
    public final AlarmComponent component;

    public AlarmFactory(AlarmComponent component) {
        this.component = component;
    }

    /** The builder of a view-model component (ViewModelFactory kind 1 fills in the saved state). */
    public ViewModelState viewModelComponentBuilder() {
        return new ViewModelState(component, this);
    }
}
