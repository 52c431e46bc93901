/*
 * Builds the objects of two dependency graphs on demand, one object per call to get. The
 * constructor stores an owning component, an id and a kind. get first switches on kind: 0 treats
 * the component as a CameraComponent, and any other value treats it as an AlarmComponent. It then
 * switches on id to pick the object. Most camera cases pull their dependencies from other
 * providers held by the same CameraComponent, so building one object can trigger builds of several
 * others. get keeps no cache of its own, and an id with no case throws AssertionError.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.hardware.camera2.CameraManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Trace;
import android.os.Vibrator;
import android.os.VibratorManager;

import com.zentaza.qralarm.core.storage.database.QRAlarmDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class CameraComponentProvider implements Provider {
    /**
     * Stored as a byte, so only ids from -128 to 127 survive the constructor; get switches on this
     * value to choose what to build.
     */
    public final byte id;
    public final Object component;
    /**
     * Selects the graph: 0 means component is a CameraComponent, and any other value makes get
     * cast it to AlarmComponent.
     */
    public final byte kind;

    public CameraComponentProvider(Object obj, int i, byte kind) {
        this.kind = kind;
        this.component = obj;
        // The narrowing cast keeps the low 8 bits, so an int of 300 is stored as 44 and would
        // reach case 44 or the default branch.
        this.id = (byte) i;
    }

    @Override // unnamed.Provider
    public final Object get() {
        byte b = this.kind;
        byte i = this.id;
        Object obj = this.component;
        // Outer switch picks the component type; inner switches pick the object within it, and
        // each inner default throws with the id.
        switch (b) {
            case 0:
                CameraComponent cameraComponent = (CameraComponent) obj;
                switch (i) {
                    case 0:
                        return new CameraPipeLifetime((CameraPipeKey) cameraComponent.keyProvider.get());
                    case 1:
                        return FlowBuilder.create();
                    case 2:
                        return new CameraBackendProvider((CameraBackends) cameraComponent.backendProvider.get());
                    case 3:
                        // Assembles the backend set by merging a default backend, under the fixed
                        // id string, into the backends map from the config, then wraps the result
                        // with the context, bridge and lifetime.
                        CameraConfig instance = (CameraConfig) cameraComponent.config.value;
                        CameraComponentProvider cameraComponentProvider = cameraComponent.self;
                        Context context = cameraComponent.getContext();
                        CoroutineBridge coroutineBridge = (CoroutineBridge) cameraComponent.coroutineBridgeProvider.get();
                        CameraPipeLifetime dispatcher = (CameraPipeLifetime) cameraComponent.dispatcherProvider.get();
                        cameraComponentProvider.getClass();
                        coroutineBridge.getClass();
                        dispatcher.getClass();
                        Map map = (Map) instance.backends.value;
                        CameraBackend cameraBackend;
                        try {
                            // The trace section labels backend creation in system traces; the
                            // finally block ends it even if get throws, so begin and end stay
                            // paired.
                            Trace.beginSection("Initialize defaultCameraBackend");
                            // Calls get on the component's self provider and casts the result;
                            // which object comes back depends on the id and kind that provider was
                            // built with.
                            cameraBackend = (CameraBackend) cameraComponentProvider.get();
                        } finally {
                            Trace.endSection();
                        }
                        CameraBackendId backendId = new CameraBackendId("CXCP-Camera2");
                        if (!map.containsKey(backendId)) {
                            CameraBackendId backendId2 = new CameraBackendId("CXCP-Camera2");
                            CameraBackendAdapter cameraBackendAdapter = new CameraBackendAdapter(cameraBackend);
                            // An empty config yields an immutable one-entry map; otherwise a
                            // LinkedHashMap copy keeps the configured order and appends the
                            // default, so config {A, B} becomes {A, B, default} and the configured
                            // map itself is left unchanged.
                            if (map.isEmpty()) {
                                map = Collections.singletonMap(backendId2, cameraBackendAdapter);
                                map.getClass();
                            } else {
                                LinkedHashMap linkedHashMap = new LinkedHashMap(map);
                                linkedHashMap.put(backendId2, cameraBackendAdapter);
                                map = linkedHashMap;
                            }
                            // The check uses a fresh CameraBackendId instance, so it depends on
                            // CameraBackendId value equality to find the entry added above.
                            if (map.containsKey(new CameraBackendId("CXCP-Camera2"))) {
                                return new CameraBackends("CXCP-Camera2", map, context, coroutineBridge, dispatcher);
                            }
                            // The message lists the keys that are present, to show which backends
                            // were available.
                            Errors.invalidArgument("Failed to find ", CameraBackendId.describe("CXCP-Camera2"), " in the list of available CameraPipe backends! Available values are ", map.keySet());
                            return null;
                        }
                        // Reached only when the configured map already contains the reserved id;
                        // the message points callers to the internalBackend field instead.
                        Preconditions.throwIllegalArgument(DataClassHelpers.concat("CameraBackendConfig#cameraBackends should not contain a backend with ", CameraBackendId.describe("CXCP-Camera2"), ". Use CameraBackendConfig#internalBackend field instead."));
                        return null;
                    case 4:
                        // Creates the backend from the bridge, the device factory, the info
                        // provider and the session factory; the device factory is taken from
                        // packageConfig, and a ValueHolder wraps the component.
                        return new CameraBackend((CoroutineBridge) cameraComponent.coroutineBridgeProvider.get(), (CameraDeviceFactory) cameraComponent.packageConfig.get(), (CameraInfoProvider) cameraComponent.infoProvider.get(), (CameraSessionFactory) cameraComponent.sessionProvider.get(), new ValueHolder(cameraComponent), cameraComponent.getContext());
                    case 5:
                        CameraOptions cameraOptions = cameraComponent.options;
                        CameraPipeLifetime dispatcher2 = (CameraPipeLifetime) cameraComponent.dispatcherProvider.get();
                        CameraPipeKey key = (CameraPipeKey) cameraComponent.keyProvider.get();
                        dispatcher2.getClass();
                        key.getClass();
                        ArrayList arrayList = new ArrayList();
                        ThreadFactory threadFactory = Threads.factory;
                        // Creates three scheduled pools with their own thread name prefixes and
                        // priorities: an IO pool, a background pool and a main pool. Only the main
                        // pool's size comes from CameraOptions.threadCount; the other two use
                        // fixed arguments.
                        ScheduledExecutorService scheduled = Threads.scheduled(new PriorityThreadFactory(-1, Threads.named(threadFactory, "CXCP-IO-")), 8);
                        arrayList.add(scheduled);
                        ExecutorDispatcher from = DispatcherUtils.from(scheduled);
                        ScheduledExecutorService scheduled2 = Threads.scheduled(new PriorityThreadFactory(-1, Threads.named(threadFactory, "CXCP-BG-")), 4);
                        arrayList.add(scheduled2);
                        ExecutorDispatcher from2 = DispatcherUtils.from(scheduled2);
                        ScheduledExecutorService scheduled3 = Threads.scheduled(new PriorityThreadFactory(-3, Threads.named(threadFactory, "CXCP-")), cameraOptions.threadCount);
                        arrayList.add(scheduled3);
                        ExecutorDispatcher from3 = DispatcherUtils.from(scheduled3);
                        // Registers the hook under the THREAD key after all three pools are in the
                        // list. That lets the lifetime pass every pool to the hook.
                        dispatcher2.register(DispatchKey.THREAD, new ShutdownHook(arrayList, (byte) 17));
                        ExecutorRegistry executorRegistry = new ExecutorRegistry(cameraOptions, dispatcher2);
                        ScopeRegistry scopeRegistry = new ScopeRegistry(cameraOptions, dispatcher2, (byte) 1);
                        Executor2 create = ListsAndContexts.create(new KeyedDispatcherFactory(key), from3);
                        Object obj2 = ScopeName.DEFAULT;
                        ActiveScope ensureActive = ActiveCheck.ensureActive(create.plus(new ScopeName("CXCP")));
                        ActiveScope ensureActive2 = ActiveCheck.ensureActive(ListsAndContexts.create(new KeyedDispatcherFactory(key), new ScopeName("CXCP-Dispatch")));
                        // Gives both scopes to a callback registered under the SCOPE key.
                        dispatcher2.register(DispatchKey.SCOPE, new ScopeCallback(ensureActive, ensureActive2, (byte) 6));
                        // The bridge carries both scopes and each pool with its dispatcher. The
                        // other cases reach it through coroutineBridgeProvider.
                        return new CoroutineBridge(ensureActive, ensureActive2, scheduled, from, scheduled2, from2, scheduled3, from3, executorRegistry, scopeRegistry);
                    case 6:
                        return new CameraDeviceFactory(cameraComponent.provider, (CameraInfoProvider) cameraComponent.infoProvider.get(), (CoroutineBridge) cameraComponent.coroutineBridgeProvider.get(), cameraComponent.getContext(), (PackageManager) cameraComponent.packageManagerProvider.get(), (PackageInfoProvider) cameraComponent.packageInfoProvider.get(), cameraComponent.extraProvider, (CameraPipeLifetime) cameraComponent.dispatcherProvider.get(), (CameraPipeKey) cameraComponent.keyProvider.get());
                    case 7:
                        // Looks up the camera system service by its string name; getClass throws
                        // if the lookup returned null before the cast to CameraManager.
                        Object systemService = cameraComponent.getContext().getSystemService("camera");
                        systemService.getClass();
                        return (CameraManager) systemService;
                    case 8:
                        return new CameraInfoProvider(cameraComponent.getContext(), (CoroutineBridge) cameraComponent.coroutineBridgeProvider.get(), (ContextInfo) cameraComponent.contextProvider.get(), (Registry) cameraComponent.registryProvider.get());
                    case 9:
                        return new ContextInfo(cameraComponent.getContext());
                    case 10:
                        return new Registry();
                    case 11:
                        Object packageManager = cameraComponent.getContext().getPackageManager();
                        packageManager.getClass();
                        return packageManager;
                    case 12:
                        PackageConfig packageConfig = cameraComponent.packageConfig;
                        return new PackageInfoProvider(packageConfig);
                    case 13:
                        Context context2 = cameraComponent.getContext();
                        CompatSetup compatSetup = new CompatSetup();
                        // The platform implementation is set only on API level 35 and above; below
                        // that, platformImpl keeps whatever CompatSetup initialises it to.
                        if (Build.VERSION.SDK_INT >= 35) {
                            compatSetup.platformImpl = new DeviceSetupCompat(context2);
                        }
                        DeviceSetupCompat instance2 = null;
                        try {
                            // Reads this app's own package info to find declared services; the
                            // services array can be null, which leaves instance2 null.
                            ServiceInfo[] serviceInfoArr = context2.getPackageManager().getPackageInfo(context2.getPackageName(), 132).services;
                            String str = null;
                            if (serviceInfoArr != null) {
                                int length = serviceInfoArr.length;
                                for (int i2 = 0; i2 < length; i2++) {
                                    BaseBundle bundle = serviceInfoArr[i2].metaData;
                                    if (bundle != null) {
                                        // Scans each service's metadata for the provider key. A
                                        // second service with the key makes Errors.invalidState
                                        // report the conflict, so at most one class name is
                                        // accepted.
                                        String string = bundle.getString("androidx.camera.featurecombinationquery.PLAY_SERVICES_IMPL_PROVIDER_KEY");
                                        if (string != null) {
                                            if (str != null) {
                                                Errors.invalidState("Multiple Play Services CameraDeviceSetupCompat implementations found in the manifest.");
                                                return null;
                                            }
                                            str = string;
                                        }
                                    }
                                }
                                if (str != null) {
                                    try {
                                        // The named class must have a public constructor taking a
                                        // Context and must be a DeviceSetupCompat. Any failure,
                                        // including a missing class or a bad cast, is rethrown as
                                        // IllegalStateException with the cause kept.
                                        instance2 = (DeviceSetupCompat) Class.forName(str).getConstructor(Context.class).newInstance(context2);
                                    } catch (Exception e) {
                                        throw new IllegalStateException("Failed to instantiate Play Services CameraDeviceSetupCompat implementation", e);
                                    }
                                }
                            }
                        } catch (PackageManager.NameNotFoundException e2) {
                            // Own package info unavailable: no Play Services implementation
                        }
                        // Stays null when no service declares the key or the package lookup
                        // failed.
                        compatSetup.playServicesImpl = instance2;
                        return compatSetup;
                    case 14:
                        // The session options come from the config value, while the other
                        // collaborators come from the component's providers.
                        return new CameraSessionFactory((ContextInfo) cameraComponent.contextProvider.get(), (CameraFactory) cameraComponent.factoryProvider.get(), (CameraFeatures) cameraComponent.featuresProvider.get(), (PackageInfoProvider) cameraComponent.packageInfoProvider.get(), (CameraStateMachine) cameraComponent.machineProvider.get(), ((CameraConfig) cameraComponent.config.value).sessionOptions, (CoroutineBridge) cameraComponent.coroutineBridgeProvider.get());
                    case 15:
                        Object cameraAttributesDefault = CameraFactory.DEFAULT;
                        cameraComponent.getClass();
                        ValueHolder cameraConfig = cameraComponent.config;
                        Object defaultCameraRequestOptions = AppServiceHub.ZERO_RANGE_PAIR;
                        // Builds the session binder first, using an AppServiceHub made from the
                        // component's provider and the bridge, plus the config's attributes.
                        CameraSessionBinder sessionBinder = new CameraSessionBinder(new AppServiceHub(cameraComponent.provider, (CoroutineBridge) cameraComponent.coroutineBridgeProvider.get()), (CameraInfoProvider) cameraComponent.infoProvider.get(), (PackageInfoProvider) cameraComponent.packageInfoProvider.get(), (CameraFlow) cameraComponent.flowProvider.get(), (CameraStateMachine) cameraComponent.machineProvider.get(), (Registry) cameraComponent.registryProvider.get(), ((CameraConfig) cameraConfig.value).attributes, (CoroutineBridge) cameraComponent.coroutineBridgeProvider.get());
                        PackageInfoProvider packageInfoProvider = (PackageInfoProvider) cameraComponent.packageInfoProvider.get();
                        Provider requestProvider = cameraComponent.provider;
                        CoroutineBridge requestBridge = (CoroutineBridge) cameraComponent.coroutineBridgeProvider.get();
                        CameraPipeKey requestKey = (CameraPipeKey) cameraComponent.keyProvider.get();
                        requestProvider.getClass();
                        requestBridge.getClass();
                        requestKey.getClass();
                        // The builder's provider, bridge and key are set before the lazy value is
                        // created, so the lambda holds a builder whose fields are already filled.
                        CameraRequestBuilder requestBuilder = new CameraRequestBuilder();
                        requestBuilder.provider = requestProvider;
                        requestBuilder.bridge = requestBridge;
                        requestBuilder.key = requestKey;
                        requestBuilder.deferred = LazyUtils.lazyOf(new ComputeLambda(requestBuilder, null, (byte) 12));
                        // The same config attributes go to both the binder and the factory.
                        return new CameraFactory(sessionBinder, packageInfoProvider, requestBuilder, (Registry) cameraComponent.registryProvider.get(), (DevicePolicyController) cameraComponent.devicePolicyProvider.get(), (AudioRestrictionController) cameraComponent.audioRestrictionProvider.get(), ((CameraConfig) cameraConfig.value).attributes, (CoroutineBridge) cameraComponent.coroutineBridgeProvider.get());
                    case 16:
                        Object cameraAttributesDefault2 = CameraFlow.DEFAULT;
                        return new CameraFlow((CameraInfoProvider) cameraComponent.infoProvider.get(), (CameraLookup) cameraComponent.lookupProvider.get());
                    case 17:
                        ValueHolder config = cameraComponent.config;
                        return new CameraLookup();
                    case 18:
                        return new CameraStateMachine(((CameraConfig) cameraComponent.config.value).attributes, (CoroutineBridge) cameraComponent.coroutineBridgeProvider.get());
                    case 19:
                        // Fetches the device policy service by name and null-checks it before
                        // wrapping it.
                        Object systemService2 = cameraComponent.getContext().getSystemService("device_policy");
                        systemService2.getClass();
                        return new DevicePolicyController((DevicePolicyManager) systemService2);
                    case 20:
                        return new AudioRestrictionController((CoroutineBridge) cameraComponent.coroutineBridgeProvider.get(), (CameraPipeLifetime) cameraComponent.dispatcherProvider.get(), (CameraPipeKey) cameraComponent.keyProvider.get());
                    case 21:
                        return new CameraFeatures((CoroutineBridge) cameraComponent.coroutineBridgeProvider.get(), (CameraFlow) cameraComponent.flowProvider.get(), (CameraFactory) cameraComponent.factoryProvider.get());
                    case 22:
                        CameraComponent cameraComponent2 = (CameraComponent) obj;
                        CoroutineBridge coroutineBridge2 = (CoroutineBridge) cameraComponent2.coroutineBridgeProvider.get();
                        CameraBackends backends = (CameraBackends) cameraComponent2.backendProvider.get();
                        coroutineBridge2.getClass();
                        backends.getClass();
                        return new CameraHooks();
                    case 23:
                        return new CameraRetry();
                    case 24:
                        return new CameraEmitter();
                    case 25:
                        CameraConfig cameraConfig2 = (CameraConfig) cameraComponent.config.value;
                        // Returns the settings object held in the config value instead of building
                        // a new one.
                        return cameraConfig2.settings;
                    case 26:
                        return new CameraSetup((PipeCameraProvider) cameraComponent.cameraProvider.get(), (CoroutineBridge) cameraComponent.coroutineBridgeProvider.get(), (CameraPipeLifetime) cameraComponent.dispatcherProvider.get(), (CameraPipeKey) cameraComponent.keyProvider.get());
                    default:
                        throw new AssertionError(i);
                }
            default:
                // Every kind other than 0 lands here, and each case reads the application context
                // from the component's app holder.
                AlarmComponent alarmComponent = (AlarmComponent) obj;
                AppContextHolder appHolder = alarmComponent.app;
                switch (i) {
                    case 0:
                        // The database uses device-protected storage, so on direct-boot devices it
                        // can be opened before the user first unlocks.
                        Context storageContext = appHolder.context.createDeviceProtectedStorageContext();
                        storageContext.getClass();
                        DatabaseBuilder databaseBuilder = Room.databaseBuilder(storageContext, QRAlarmDatabase.class, "QRAlarmDatabase");
                        // The four migrations let an existing database be upgraded to the current
                        // schema instead of needing to be recreated.
                        databaseBuilder.addMigrations(QRAlarmDatabase.firstMigration, QRAlarmDatabase.secondMigration, QRAlarmDatabase.thirdMigration, QRAlarmDatabase.fourthMigration);
                        return (QRAlarmDatabase) databaseBuilder.build();
                    case 1:
                        Context appContext = appHolder.context;
                        // Both services come from the application context, and each is
                        // null-checked with getClass before its cast.
                        Object systemService3 = ContextUtils.applicationContext(appContext).getSystemService("alarm");
                        systemService3.getClass();
                        AlarmManager alarmManager = (AlarmManager) systemService3;
                        Object systemService4 = ContextUtils.applicationContext(appContext).getSystemService("notification");
                        systemService4.getClass();
                        return new AlarmNotifier(alarmManager, (NotificationManager) systemService4, appContext);
                    case 2:
                        Context appContext2 = appHolder.context;
                        AppHooks appHelper = new AppHooks((byte) 3);
                        AppCallback appCallback = new AppCallback(appHelper, (byte) 22);
                        Context storageContext2 = appContext2.createDeviceProtectedStorageContext();
                        // The session state gets both the normal and the device-protected context,
                        // so it can reach storage in either area.
                        return FlowUtils.requestFlow(appCallback, new SessionState(appContext2, storageContext2, (byte) 25), 6);
                    case 3:
                        // The widget updater gets a DAO provider created by the component, plus
                        // the alarm service and the app context.
                        AppServiceHub daoProvider = alarmComponent.createDaoProvider();
                        Object systemService6 = ContextUtils.applicationContext(appHolder.context).getSystemService("alarm");
                        systemService6.getClass();
                        return new AlarmWidgetUpdater(daoProvider, (AlarmManager) systemService6, appHolder.context);
                    case 4:
                        // Id 4 gives a vibration provider that does nothing, and id 5 gives one
                        // backed by the device vibrator.
                        return new NoopVibrationProvider();
                    case 5:
                        Context appContext3 = appHolder.context;
                        Vibrator defaultVibrator;
                        // On API level 31 and above the default vibrator comes from
                        // VibratorManager, and getDefaultVibrator's result is null-checked. Older
                        // levels fetch the Vibrator service directly.
                        if (Build.VERSION.SDK_INT >= 31) {
                            Object systemService5 = appContext3.getSystemService("vibrator_manager");
                            systemService5.getClass();
                            defaultVibrator = ((VibratorManager) systemService5).getDefaultVibrator();
                            defaultVibrator.getClass();
                        } else {
                            Object systemService7 = appContext3.getSystemService("vibrator");
                            systemService7.getClass();
                            defaultVibrator = (Vibrator) systemService7;
                        }
                        return new VibratorController(appContext3, defaultVibrator);
                    default:
                        throw new AssertionError(i);
                }
        }
    }
}
