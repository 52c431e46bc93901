package com.zentaza.qralarm.app.activity

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AlarmFactory
import unnamed.AppServiceHub
import unnamed.AlarmData
import unnamed.ScreenContentLambda
import unnamed.ViewModelOwner
import unnamed.ViewModelOwnerLocal
import unnamed.TextComposables
import unnamed.Composer
import unnamed.CreationExtras
import unnamed.HomeRoute
import unnamed.DispatchingCallback
import unnamed.MainScreenState
import unnamed.MainViewModel
import unnamed.StartEvent
import unnamed.StopEvent
import unnamed.NavHost
import unnamed.OnboardingRoute
import unnamed.PreferenceStore
import unnamed.SplashScreenHelper
import unnamed.SpecialAlarmSettingsRoute
import unnamed.ViewModelFactory
import unnamed.WrapperFactory
import com.zentaza.qralarm.app.QRAlarmApplication
import com.zentaza.qralarm.R
import unnamed.DefaultTheme
import unnamed.EmergencySettingsRoute
import unnamed.EmergencySettingsScreen
import unnamed.EmergencySettingsViewModel
import unnamed.BackupRoute
import unnamed.BackupScreen
import unnamed.MutableState
import unnamed.OnboardingScreen
import unnamed.OptimizationGuideRoute
import unnamed.SettingsScreens
import unnamed.StateFactory
import unnamed.Theme
import unnamed.ThemePreference
import unnamed.CameraViewModel
import unnamed.CodesScreenController
import unnamed.ItemViewModel

/**
 * The launcher Activity: the splash screen stays while the start route loads (whether the
 * introduction was finished), then the navigation host shows the back stack's top route: the
 * onboarding on a first run, else the alarm list. Its view models come from the app component's
 * ViewModelFactory, one per class, kept until the Activity is finished.
 */
class MainActivity : Activity(), LifecycleOwner, ViewModelStoreOwner, unnamed.OnboardingHost {
    private val lifecycleRegistry = LifecycleRegistry.createUnsafe(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry
    override val viewModelStore = ViewModelStore()
    private val scope = MainScope()

    /** The main screen's view model: it decides the start route; the splash screen stays while it loads. */
    val viewModel: MainViewModel get() = viewModel(MainViewModel::class.java)

    /**
     * The app's navigator: the alarm list's stack (the start route) and the routes opened from it;
     * on a first run the onboarding stands in the list's place until "Let's go".
     */
    val navigator = AlarmData(HomeRoute)

    /** Whether the start route is known (the window shows nothing until then). */
    private val started: MutableState = StateFactory.mutableStateOf(false)

    private val viewModelFactory: ViewModelFactory by lazy {
        val retained = ViewModelFactory(application, 0.toByte()).create(WrapperFactory::class.java, CreationExtras()) as WrapperFactory
        ViewModelFactory((retained.component as AlarmFactory).viewModelComponentBuilder(), 1.toByte())
    }

    /** The Activity's view model of [modelClass], made by the component's factory (keyed by class name) on first use. */
    fun <T> viewModel(modelClass: Class<T>): T {
        val key = modelClass.name
        val model = viewModelStore[key] ?: viewModelFactory.create(modelClass, CreationExtras())!!.also { viewModelStore.put(key, it) }
        return modelClass.cast(model)
    }

    /** Each route entry's view models: Navigation3 gives each entry its own store. */
    private val entryStores = HashMap<Any, ViewModelStore>()

    /**
     * The view models of one route's entry: kept in the entry's store, made by the component's
     * factory; the store is cleared when the entry leaves the back stack ([clearLeftEntries]).
     */
    private inner class EntryOwner(private val route: Any) : ViewModelOwner {
        private val store get() = entryStores.getOrPut(route) { ViewModelStore() }

        override fun getViewModel(key: String): Any? = store[key]

        override fun putViewModel(key: String, model: Any?) {
            store.put(key, model as androidx.lifecycle.ViewModel)
        }

        override fun getDefaultFactory(): ViewModelFactory = viewModelFactory

        override fun getDefaultExtras(): CreationExtras = CreationExtras()
    }

    /** The composition of the window (its BackHandlers get a back press first). */
    private var composition: Composer? = null

    /** The settings repository (AppServiceHub over the app's preferences), once the component is known. */
    private var settings: AppServiceHub? = null

    /** The theme setting as stored (ThemePreference's text of the theme preference). */
    private val theme: MutableState = StateFactory.mutableStateOf(DefaultTheme)

    /** The theme setting shown by the theme screen. */
    fun getThemeSetting(): MutableState = theme

    /** The emergency task's global settings (read when its screen is first opened). */
    private val emergencySettings: EmergencySettingsViewModel by lazy {
        EmergencySettingsViewModel(QRAlarmApplication.component(this).contextProvider.get() as PreferenceStore, this, scope)
            .also { model -> scope.launch { model.load() } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val splash = SplashScreenHelper.install(this)
        super.onCreate(savedInstanceState)
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        composition = Composer.setContent(this, { composer: Any?, _: Any? ->
            // Until the start route is known the window shows nothing (the splash screen covers it).
            if (started.getValue() == true) {
                NavHost.display(navigator.current(), { route: Any? -> provided(route!!) } as kotlin.jvm.functions.Function1<Any?, Any?>, composer as Composer)
                clearLeftEntries()
            }
            kotlin.Unit
        } as kotlin.jvm.functions.Function2<Any?, Any?, Any?>)
        splash.setKeepOnScreenCondition(DispatchingCallback(this, 0.toByte()))
        // Once the view model has loaded, its start route goes on the back stack.
        scope.launch {
            val start = viewModel.uiState.first { !(it as MainScreenState).isLoading } as MainScreenState
            if (start.startRoute != HomeRoute) navigator.replaceAll(start.startRoute!!)
            started.setValue(true)
        }
        scope.launch {
            val component = QRAlarmApplication.component(this@MainActivity)
            val preferences = component.contextProvider.get() as PreferenceStore
            settings = AppServiceHub(preferences)
            // The settings screens show the stored values as they change.
            preferences.data.collect { follow(it) }
        }
    }

    /** Clears the stores of the entries that left the back stacks, so that a route opened anew gets new view models. */
    private fun clearLeftEntries() {
        val kept = navigator.navigator.stacks.values.flatten().toSet()
        entryStores.keys.filter { it !in kept }.forEach { entryStores.remove(it)!!.clear() }
    }

    /** Keeps the theme shown in step with the stored preferences. */
    private fun follow(preferences: androidx.datastore.preferences.core.Preferences) {
        val storedTheme = ThemePreference.decode(preferences[AppServiceHub.THEME.stringKey])
        if (theme.getValue() != storedTheme) theme.setValue(storedTheme)
    }

    /** Runs a settings write (a suspend call on the settings repository). */
    private fun write(block: suspend AppServiceHub.() -> kotlin.Unit) {
        val repository = settings ?: return
        // A write started goes on to its end, even when the Activity is finished meanwhile.
        scope.launch(kotlinx.coroutines.NonCancellable) { repository.block() }
    }

    /** A route's entry content, composed with the entry's view-model store owner provided. */
    private fun provided(route: Any): (Any?, Any?, Any?) -> Any? {
        val content = entry(route)
        return { r: Any?, composer: Any?, changed: Any? ->
            (composer as Composer).startProviding(ViewModelOwnerLocal.CURRENT, EntryOwner(route))
            content(r, composer, changed)
            composer.endProviding()
            kotlin.Unit
        }
    }

    /**
     * The content of a route's entry: (route, composer, changed). ScreenContentLambda's route kinds
     * for the routes it has; the onboarding and the routes other content shows, here.
     */
    private fun entry(route: Any?): (Any?, Any?, Any?) -> Any? = when (route) {
        HomeRoute -> routeKind(3)
        is unnamed.UltraSecondBorder -> routeKind(0)
        is unnamed.DetailRoute -> routeKind(1)
        is unnamed.PreviewRoute -> routeKind(2)
        unnamed.AboutRoute -> routeKind(4)
        unnamed.SoundRoute -> routeKind(5)
        is unnamed.ToggleRoute -> routeKind(6)
        is unnamed.TimerRoute -> routeKind(7)
        unnamed.SettingsRoute -> routeKind(8)
        unnamed.ConfirmRoute -> routeKind(9)
        is unnamed.PermissionRoute -> routeKind(10)
        unnamed.ThemeRoute -> routeKind(11)
        unnamed.LanguageRoute -> routeKind(12)
        unnamed.HistoryRoute -> routeKind(13)
        unnamed.InfoRoute -> routeKind(14)
        is unnamed.HistoryDetailRoute -> routeKind(15)
        // The onboarding's pages; "Let's go" marks the introduction finished and opens the alarm list
        // in its place.
        OnboardingRoute -> { _: Any?, composer: Any?, _: Any? ->
            OnboardingScreen.show({
                write { setRepeating(true) }
                navigator.replaceAll(HomeRoute)
                kotlin.Unit
            }, composer as Composer, 0)
            kotlin.Unit
        }
        is EmergencySettingsRoute -> { _: Any?, composer: Any?, _: Any? ->
            EmergencySettingsScreen.show(emergencySettings, composer as Composer)
            kotlin.Unit
        }
        // The special settings of the alarm the route names (-1: of new alarms).
        is SpecialAlarmSettingsRoute -> { _: Any?, composer: Any?, _: Any? ->
            SettingsScreens.plainScreen(R.string.special_alarm_settings,
                listOfNotNull(if (route.idOfAlarmToEdit >= 0) "#" + route.idOfAlarmToEdit else null,
                    getString(R.string.emergency_task_global_settings_description)),
                unnamed.AlarmCallbackLambda(navigator, 5.toByte()), composer as Composer, 0)
            kotlin.Unit
        }
        BackupRoute -> { _: Any?, composer: Any?, _: Any? ->
            BackupScreen.show({ navigator.goBack(); kotlin.Unit }, composer as Composer, 0)
            kotlin.Unit
        }
        OptimizationGuideRoute -> { _: Any?, composer: Any?, _: Any? ->
            SettingsScreens.optimizationGuideScreen(unnamed.AlarmCallbackLambda(navigator, 5.toByte()), composer as Composer, 0)
            kotlin.Unit
        }
        else -> throw IllegalStateException("Unknown route $route")
    }

    /** The onboarding's "Download" button: the "download your QR code" page, as the list's button opens it. */
    override fun downloadQrCode() = navigator.navigate(unnamed.SoundRoute)

    /** The onboarding's emergency-task button: the emergency task's settings, running their preview. */
    override fun previewEmergencyTask() {
        navigator.navigate(EmergencySettingsRoute.INSTANCE)
        emergencySettings.onEvent(unnamed.ShareClicked)
    }

    /** ScreenContentLambda's content of the route kind [kind], on the app's navigator. */
    private fun routeKind(kind: Int): (Any?, Any?, Any?) -> Any? {
        val content = ScreenContentLambda(navigator, kind.toByte())
        return { r: Any?, composer: Any?, changed: Any? -> content.invoke(r, composer, changed) }
    }

    private var codes: CodesScreenController? = null

    /** What the saved codes screen keeps while this Activity lives: its view models and scanner. */
    fun getCodes(): CodesScreenController = codes ?: QRAlarmApplication.component(this).createHistoryRepository().let {
        CodesScreenController(this, ItemViewModel(it), CameraViewModel(it))
    }.also { codes = it }

    /** Stores [chosen] as the theme (through its serializer) and shows it. */
    fun chooseTheme(chosen: Theme) {
        theme.setValue(chosen)
        write { setTheme(ThemePreference.encode(chosen)) }
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        viewModel.onEvent(StartEvent)
    }

    override fun onResume() {
        super.onResume()
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    override fun onPause() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        super.onPause()
    }

    override fun onStop() {
        viewModel.onEvent(StopEvent)
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        super.onStop()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The screen's own BackHandlers first (the onboarding's pages), then the back stack; the codes
        // screen's scanner does not outlive it.
        codes?.closeScanner()
        if (composition?.onBackPressed() != true && !navigator.goBack()) {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    companion object {
        /** Compose's stability marker of the class ($stable). */
        const val STABLE = 0
    }

    override fun onDestroy() {
        codes?.close()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        scope.cancel()
        if (!isChangingConfigurations) {
            viewModelStore.clear()
            entryStores.values.forEach { it.clear() }
        }
        super.onDestroy()
    }
}
