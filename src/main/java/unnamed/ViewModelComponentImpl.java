package unnamed;

/**
 * The app's view-model component (Hilt's ViewModelC): one provider per view model, in the slots that
 * ViewModelFactory kind 1 keys by the view model's class name. The first seven are the view models
 * the component creates itself, the last eight the assisted factories of view models that take
 * arguments (an alarm id, a start time) from their screen.
 *
 * Slots: viewModelProvider AlarmViewModel; hiltViewModelProvider EventStateViewModel, factoryProvider
 * MainViewModel, assistedProvider StateViewModel; savedStateHandleProvider the assisted factory of
 * AlarmScanViewModel, providerMap that of RingtonePickerViewModel. A slot gets its case in Slot.get
 * when its view model joins the build (until then a regular slot fails as Dagger's switching provider
 * does for an unknown id, and an assisted slot holds no factory, null). The slots keyed "" belong to
 * view models that are not in the tree.
 */
public final class ViewModelComponentImpl implements ViewModelComponent {
    public final AlarmComponent component;
    public final AlarmFactory factory;
    public final SavedStateHandle handle;

    public final Provider viewModelProvider;
    public final Provider hiltViewModelProvider;
    public final Provider factoryProvider;
    public final Provider assistedProvider;
    public final Provider assistedFactoryProvider;
    public final Provider savedStateProvider;
    public final Provider handleProvider;

    public final Provider savedStateHandleProvider;
    public final Provider providerMap;
    public final Provider assistedMapProvider;
    public final Provider holderProvider;
    public final Provider mapProvider;
    public final Provider creatorProvider;
    public final Provider stateProvider;
    public final Provider extrasProvider;

    public ViewModelComponentImpl(AlarmComponent component, AlarmFactory factory, SavedStateHandle handle) {
        this.component = component;
        this.factory = factory;
        this.handle = handle;
        this.viewModelProvider = new Slot(this, 0);
        this.hiltViewModelProvider = new Slot(this, 1);
        this.factoryProvider = new Slot(this, 2);
        this.assistedProvider = new Slot(this, 3);
        this.assistedFactoryProvider = new Slot(this, 4);
        this.savedStateProvider = new Slot(this, 5);
        this.handleProvider = new Slot(this, 6);
        this.savedStateHandleProvider = new Slot(this, 7);
        this.providerMap = new Slot(this, 8);
        this.assistedMapProvider = new Slot(this, 9);
        this.holderProvider = new Slot(this, 10);
        this.mapProvider = new Slot(this, 11);
        this.creatorProvider = new Slot(this, 12);
        this.stateProvider = new Slot(this, 13);
        this.extrasProvider = new Slot(this, 14);
    }

    /** Dagger's SwitchingProvider over the slots: a new view model (or assisted factory) per get. */
    static final class Slot implements Provider {
        private final ViewModelComponentImpl owner;
        private final int id;

        Slot(ViewModelComponentImpl owner, int id) {
            this.owner = owner;
            this.id = id;
        }

        @Override
        public Object get() {
            switch (id) {
                case 0:
                    return owner.component.createViewModel();
                case 7:
                    // The assisted factory of AlarmScanViewModel (the alarm's scan screen).
                    return new AlarmScanViewModelFactory(owner.component);
                case 1: {
                    // The alarm list's view model: the alarm repository (as the list's source too),
                    // the scheduler, the clock, the settings store, the cancellation-lock check, and
                    // the app's Context for its permission checks.
                    AlarmComponent c = owner.component;
                    AppServiceHub alarms = c.createDaoProvider();
                    java.time.Clock clock = java.time.Clock.systemDefaultZone();
                    PreferenceStore prefs = (PreferenceStore) c.contextProvider.get();
                    android.content.Context context = c.app.context;
                    return new EventStateViewModel(alarms, alarms, c.createScheduler(), clock, prefs,
                            new AppServiceHub(alarms, clock), c.getPreferences(), new EventStore(prefs), new EventTracker(context),
                            new RequestPolicy(context));
                }
                case 2: {
                    // The main screen's view model: the "what's new" bookkeeping, the permission
                    // check's tick, the alarms, the settings store and repository, the scheduler.
                    AlarmComponent c = owner.component;
                    PreferenceStore prefs = (PreferenceStore) c.contextProvider.get();
                    AppServiceHub settings = new AppServiceHub(prefs);
                    return new MainViewModel(new AppController(new VersionNoteService(settings), prefs), new TickSource(60_000L),
                            new RequestPolicy(c.app.context), c.createDaoProvider(), prefs, settings, c.createScheduler());
                }
                case 8:
                    return new RingtonePickerViewModelFactory(owner.component, owner.handle);
                case 3: {
                    // The backup screen's view model: the backup repository over the alarm table
                    // and the scheduler, and its channel of one-shot outcomes.
                    AlarmComponent c = owner.component;
                    return new StateViewModel(new BackupRepository(c.app.context, c.getAlarmDao(), c.createScheduler()), new EventChannel());
                }
                default:
                    if (id >= 7) {
                        // An assisted slot whose view model is not in the build has no factory.
                        return null;
                    }
                    throw new AssertionError(id);
            }
        }
    }
}
