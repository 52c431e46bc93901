package unnamed;

/** What the battery-optimisation guide's buttons tell its screen (ActionDispatcher2 kind 9). */
public interface OptimizationEvent {
}

/** Back: leave the guide. */
final class OptimizationBackEvent implements OptimizationEvent {
    static final OptimizationBackEvent INSTANCE = new OptimizationBackEvent();

    private OptimizationBackEvent() {
    }
}

/** Ask the system to stop optimising the app's battery use. */
final class IgnoreBatteryOptimizationsEvent implements OptimizationEvent {
    static final IgnoreBatteryOptimizationsEvent INSTANCE = new IgnoreBatteryOptimizationsEvent();

    private IgnoreBatteryOptimizationsEvent() {
    }
}

/** Open the dontkillmyapp.com page. */
final class DontKillMyAppEvent implements OptimizationEvent {
    static final DontKillMyAppEvent INSTANCE = new DontKillMyAppEvent();

    private DontKillMyAppEvent() {
    }
}

/** Open the app's details settings. */
final class AppDetailsSettingsEvent implements OptimizationEvent {
    static final AppDetailsSettingsEvent INSTANCE = new AppDetailsSettingsEvent();

    private AppDetailsSettingsEvent() {
    }
}
