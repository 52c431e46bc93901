/*
 * Builds the alarm feature's objects from one application context holder. The constructor wraps
 * five indexed CameraComponentProvider instances with ProviderCache.of and keeps a sixth
 * unwrapped. Index 0 yields the QRAlarmDatabase that supplies both DAOs, index 1 the AlarmNotifier
 * and index 2 the PreferenceStore. The create methods combine these with Dispatcher.INSTANCE into
 * DAO hubs, mappers, schedulers, syncers and the view model, constructing new wrapper objects on
 * every call.
 */
package unnamed;

import com.zentaza.qralarm.core.storage.database.QRAlarmDatabase;

public final class AlarmComponent implements ComponentInjector, EntryPointProvider, SingletonEntryPoint, ReceiverEntryPoint, ServiceEntryPoint, ActivityEntryPoint, ViewModelEntryPoint {
    public final AppContextHolder app;
    public final AlarmComponent self;
    public final ScopedProvider databaseProvider;
    public final ScopedProvider settingsProvider;
    public final ScopedProvider contextProvider;
    public final ScopedProvider lazyProvider;
    public final ScopedProvider valueProvider;
    public final CameraComponentProvider holder;

    public AlarmComponent(AppContextHolder app) {
        this.app = app;
        this.self = this;
        // The integer argument tells the providers apart, and the casts in the getters depend on
        // it. Changing an index changes which object each getter casts and breaks it.
        this.databaseProvider = ProviderCache.of(new CameraComponentProvider(this, 0, (byte) 1));
        this.settingsProvider = ProviderCache.of(new CameraComponentProvider(this, 1, (byte) 1));
        this.contextProvider = ProviderCache.of(new CameraComponentProvider(this, 2, (byte) 1));
        this.lazyProvider = ProviderCache.of(new CameraComponentProvider(this, 3, (byte) 1));
        this.valueProvider = ProviderCache.of(new CameraComponentProvider(this, 4, (byte) 1));
        // Unlike the five fields above, holder is not passed through ProviderCache.of.
        this.holder = new CameraComponentProvider(this, 5, (byte) 1);
    }

    public final AppServiceHub createFactory() {
        return new AppServiceHub(this.app.context, (byte) 5);
    }

    /**
     * Three separate createDaoProvider calls happen here, two directly and one inside
     * createScheduler, and each one reads databaseProvider again.
     */
    public final AlarmSyncer createSyncer() {
        return new AlarmSyncer(createDaoProvider(), createScheduler(), new VariantHolder(getPreferences(), createDaoProvider()));
    }

    /**
     * Despite its name, this returns whatever settingsProvider supplies, cast to AlarmNotifier.
     * Any other type makes the cast throw ClassCastException.
     */
    public final AlarmNotifier getPreferences() {
        Object obj = this.settingsProvider.get();
        return (AlarmNotifier) obj;
    }

    /**
     * Reads the database from databaseProvider and asks it for its alarm DAO. getHistoryDao
     * follows the same path for the history DAO.
     */
    public final AlarmDao getAlarmDao() {
        Object obj = this.databaseProvider.get();
        AlarmDao alarmDao = ((QRAlarmDatabase) obj).alarmDao();
        CommonUtils.requireProvided(alarmDao);
        return alarmDao;
    }

    public final ClientConfig getHistoryDao() {
        Object obj = this.databaseProvider.get();
        ClientConfig historyDao = ((QRAlarmDatabase) obj).historyDao();
        CommonUtils.requireProvided(historyDao);
        return historyDao;
    }

    /**
     * Calls getAlarmDao before getHistoryDao, so building one hub reads databaseProvider twice.
     */
    public final AppServiceHub createDaoProvider() {
        return new AppServiceHub(getAlarmDao(), getHistoryDao(), (byte) 7);
    }

    /**
     * Pairs the history DAO with a hub wrapping the PreferenceStore from contextProvider, the same
     * wrapping createMapper uses.
     */
    public final Handle createHistoryRepository() {
        Object obj = this.contextProvider.get();
        return new Handle(getHistoryDao(), new AppServiceHub((PreferenceStore) obj));
    }

    /**
     * The view model takes nine arguments. The notifier ones come from repeated reads of
     * settingsProvider, and both schedulers use the same Dispatcher instance.
     */
    public final AlarmViewModel createViewModel() {
        AppServiceHub createDaoProvider = createDaoProvider();
        AlarmNotifier preferences = getPreferences();
        Object obj = this.settingsProvider.get();
        AlarmNotifier alarmNotifier = (AlarmNotifier) obj;
        AlarmMapper createMapper = createMapper();
        AlarmScheduler createScheduler = createScheduler();
        AlarmNotifier preferences2 = getPreferences();
        AppServiceHub createDaoProvider2 = createDaoProvider();
        VariantHolder variantHolder = new VariantHolder(preferences2, createDaoProvider2);
        AlarmNotifier preferences3 = getPreferences();
        Object obj2 = this.settingsProvider.get();
        AlarmNotifier alarmNotifier2 = (AlarmNotifier) obj2;
        AppServiceHub createDaoProvider3 = createDaoProvider();
        Dispatcher dispatcher = Dispatcher.INSTANCE;
        CommonUtils.requireProvided(dispatcher);
        // This scheduler is built from the same kinds of inputs as createScheduler. The only
        // difference is the trailing byte, 1 here and 0 there.
        AlarmScheduler alarmScheduler = new AlarmScheduler(preferences3, alarmNotifier2, createDaoProvider3, dispatcher, (byte) 1);
        AlarmSyncer createSyncer = createSyncer();
        CommonUtils.requireProvided(dispatcher);
        return new AlarmViewModel(createDaoProvider, preferences, alarmNotifier, createMapper, createScheduler, variantHolder, alarmScheduler, createSyncer, dispatcher);
    }

    public final AlarmScheduler createScheduler() {
        AlarmNotifier preferences = getPreferences();
        Object obj = this.settingsProvider.get();
        AlarmNotifier alarmNotifier = (AlarmNotifier) obj;
        AppServiceHub createDaoProvider = createDaoProvider();
        Dispatcher dispatcher = Dispatcher.INSTANCE;
        CommonUtils.requireProvided(dispatcher);
        return new AlarmScheduler(preferences, alarmNotifier, createDaoProvider, dispatcher, (byte) 0);
    }

    public final AlarmMapper createMapper() {
        Object obj = this.contextProvider.get();
        return new AlarmMapper(new AppServiceHub((PreferenceStore) obj));
    }
}
