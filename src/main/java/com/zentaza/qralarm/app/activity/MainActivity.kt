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
import unnamed.BackStack
import unnamed.TextComposables
import unnamed.Composer
import unnamed.CreationExtras
import unnamed.AlarmListScreen
import unnamed.HomeRoute
import unnamed.DispatchingCallback
import unnamed.MainScreenState
import unnamed.MainViewModel
import unnamed.StartEvent
import unnamed.StopEvent
import unnamed.NavHost
import unnamed.OnboardingRoute
import unnamed.PreferenceStore
import unnamed.Provider
import unnamed.SplashScreenHelper
import unnamed.UltraSecondBorder
import unnamed.PickerScreens
import unnamed.RingtonePickerViewModel
import unnamed.RingtonePickerViewModelFactory
import unnamed.ViewModelKeys
import unnamed.SpecialAlarmSettingsRoute
import unnamed.ValueHandler
import unnamed.ViewModelFactory
import unnamed.WrapperFactory
import com.zentaza.qralarm.app.QRAlarmApplication
import com.zentaza.qralarm.R
import unnamed.AboutRoute
import unnamed.AlarmAction
import unnamed.ContentPadding
import unnamed.CustomColorClicked
import unnamed.ColorSwatchClicked
import unnamed.DefaultTheme
import unnamed.DynamicTheme
import unnamed.EmergencySettingsRoute
import unnamed.EmergencySettingsScreen
import unnamed.EmergencySettingsViewModel
import unnamed.HistoryRoute
import unnamed.BackupRoute
import unnamed.BackupScreen
import unnamed.SuspendAction
import unnamed.InfoRoute
import unnamed.LanguageRoute
import unnamed.MutableState
import unnamed.OnboardingScreen
import unnamed.OptimizationGuideRoute
import unnamed.SettingsRoute
import unnamed.SettingsScreens
import unnamed.StateFactory
import unnamed.Theme
import unnamed.ThemePreference
import unnamed.ThemeRoute
import unnamed.ThemeSelected
import unnamed.ThemeSettingsContent
import unnamed.UiStateValue
import unnamed.db2

/**
 * The launcher Activity: the splash screen stays while the start route loads (whether the
 * introduction was finished), then the navigation host shows the back stack's top route: the
 * onboarding on a first run, else the alarm list. Its view models come from the app component's
 * ViewModelFactory, one per class, kept until the Activity is finished.
 */
class MainActivity : Activity(), LifecycleOwner, ViewModelStoreOwner {
    private val lifecycleRegistry = LifecycleRegistry.createUnsafe(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry
    override val viewModelStore = ViewModelStore()
    private val scope = MainScope()

    /** The main screen's view model: it decides the start route; the splash screen stays while it loads. */
    val viewModel: MainViewModel get() = viewModel(MainViewModel::class.java)

    /** The routes from the start route to the one shown. */
    val backStack = BackStack()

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

    /** The editor's view model of alarm [id] (0 or less: a new alarm), made by the component's factory once per alarm. */
    private fun editor(id: Long): RingtonePickerViewModel {
        val key = RingtonePickerViewModel::class.java.name + ":" + id
        val model = viewModelStore[key] ?: run {
            val extras = CreationExtras()
            extras.map[ViewModelKeys.CREATION_CALLBACK_KEY] =
                AlarmAction { factory -> (factory as RingtonePickerViewModelFactory).create(maxOf(id, 0L)) }
            viewModelFactory.create(RingtonePickerViewModel::class.java, extras)!!.also { viewModelStore.put(key, it) }
        }
        return model as RingtonePickerViewModel
    }

    /** The composition of the window (its BackHandlers get a back press first). */
    private var composition: Composer? = null

    /** The settings repository (AppServiceHub over the app's preferences), once the component is known. */
    private var settings: AppServiceHub? = null

    /** The theme setting as stored (ThemePreference's text of the theme preference). */
    private val theme: MutableState = StateFactory.mutableStateOf(DefaultTheme)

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
            if (backStack.size > 0) {
                NavHost.display(backStack, { route: Any? -> entry(route) } as kotlin.jvm.functions.Function1<Any?, Any?>, composer as Composer)
            }
            kotlin.Unit
        } as kotlin.jvm.functions.Function2<Any?, Any?, Any?>)
        splash.setKeepOnScreenCondition(DispatchingCallback(this, 0.toByte()))
        // Once the view model has loaded, its start route goes on the back stack.
        scope.launch {
            val start = viewModel.uiState.first { !(it as MainScreenState).isLoading } as MainScreenState
            if (backStack.size == 0) backStack.add(start.startRoute!!)
        }
        scope.launch {
            val component = QRAlarmApplication.component(this@MainActivity)
            val preferences = component.contextProvider.get() as PreferenceStore
            settings = AppServiceHub(preferences)
            // The settings screens show the stored values as they change.
            preferences.data.collect { follow(it) }
        }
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

    /** The content of a route's entry: (route, composer, changed). */
    private fun entry(route: Any?): (Any?, Any?, Any?) -> Any? = when (route) {
        HomeRoute -> { _: Any?, composer: Any?, _: Any? ->
            AlarmListScreen.homeScreen(
                navigate { UltraSecondBorder(-1L) },
                ValueHandler { id -> backStack.add(UltraSecondBorder(id as Long)); kotlin.Unit },
                navigate { SettingsRoute },
                ValueHandler { kotlin.Unit },
                ValueHandler { kotlin.Unit },
                navigate { null },
                composer as Composer, 0
            )
            kotlin.Unit
        }
        // The onboarding's pages; "Let's go" marks the introduction finished and opens the alarm list
        // in its place.
        OnboardingRoute -> { _: Any?, composer: Any?, _: Any? ->
            OnboardingScreen.show(db2 {
                write { setRepeating(true) }
                backStack.clear()
                backStack.add(HomeRoute)
                kotlin.Unit
            }, composer as Composer, 0)
            kotlin.Unit
        }
        // The alarm editor of the route's alarm (-1: a new one); leaving it returns to the list.
        is UltraSecondBorder -> { r: Any?, composer: Any?, _: Any? ->
            val id = (r as UltraSecondBorder).id
            val none = object : Provider {
                override fun get(): Any? = null
            }
            PickerScreens.ringtonePickerScreen(editor(id), back(), none, none,
                navigate { SpecialAlarmSettingsRoute(1, id) }, none, none, none, composer as Composer, 0)
            kotlin.Unit
        }
        SettingsRoute -> { _: Any?, composer: Any?, _: Any? ->
            SettingsScreens.settingsScreen(
                navigate { ThemeRoute }, navigate { EmergencySettingsRoute.INSTANCE }, navigate { SpecialAlarmSettingsRoute(1, -1L) },
                navigate { HistoryRoute }, navigate { AboutRoute }, navigate { LanguageRoute }, navigate { InfoRoute },
                navigate { OptimizationGuideRoute },
                navigate { SettingsScreens.openPro(this); null },
                navigate { BackupRoute },
                back(), composer as Composer, 0
            )
            kotlin.Unit
        }
        ThemeRoute -> { _: Any?, composer: Any?, _: Any? ->
            val selected = theme.getValue() as Theme
            ThemeSettingsContent(UiStateValue(selected, listOf(DefaultTheme)), AlarmAction { event ->
                when (event) {
                    is ThemeSelected -> chooseTheme(event.theme)
                    // The swatch is the custom theme's colour (the app's own colours).
                    ColorSwatchClicked -> chooseTheme(DefaultTheme)
                    // A colour of one's own is a Pro feature: the Pro link.
                    CustomColorClicked -> SettingsScreens.openPro(this)
                }
                kotlin.Unit
            }, 0.toByte()).invoke(ContentPadding.ZERO, composer, 0)
            kotlin.Unit
        }
        is EmergencySettingsRoute -> { _: Any?, composer: Any?, _: Any? ->
            EmergencySettingsScreen.show(emergencySettings, composer as Composer)
            kotlin.Unit
        }
        // The special settings of the alarm the route names (-1: of new alarms).
        is SpecialAlarmSettingsRoute -> plain(R.string.special_alarm_settings) {
            listOfNotNull(if (route.idOfAlarmToEdit >= 0) "#" + route.idOfAlarmToEdit else null,
                getString(R.string.emergency_task_global_settings_description))
        }
        BackupRoute -> { _: Any?, composer: Any?, _: Any? ->
            BackupScreen.show(SuspendAction { NavHost.back(backStack); kotlin.Unit }, composer as Composer, 0)
            kotlin.Unit
        }
        HistoryRoute -> plain(R.string.history) { listOf(getString(R.string.no_history)) }
        AboutRoute -> plain(R.string.about) { listOf(getString(R.string.app_name), SettingsScreens.version(this)) }
        LanguageRoute -> plain(R.string.language) { listOf(resources.configuration.locales[0].displayName) }
        InfoRoute -> plain(R.string.info) { listOf(getString(R.string.app_name), SettingsScreens.version(this), packageName) }
        OptimizationGuideRoute -> { _: Any?, composer: Any?, _: Any? ->
            SettingsScreens.optimizationGuideScreen(back(), composer as Composer, 0)
            kotlin.Unit
        }
        else -> throw IllegalStateException("Unknown route $route")
    }

    /** A plain settings screen of title and the lines [lines] gives, with back. */
    private fun plain(title: Int, lines: () -> List<String>): (Any?, Any?, Any?) -> Any? = { _: Any?, composer: Any?, _: Any? ->
        SettingsScreens.plainScreen(title, lines(), back(), composer as Composer, 0)
        kotlin.Unit
    }

    /** Stores [chosen] as the theme (through its serializer) and shows it. */
    private fun chooseTheme(chosen: Theme) {
        theme.setValue(chosen)
        write { setTheme(ThemePreference.encode(chosen)) }
    }

    /** A callback that goes back a route. */
    private fun back(): Provider = object : Provider {
        override fun get(): Any? {
            NavHost.back(backStack)
            return kotlin.Unit
        }
    }

    /** A callback that pushes the route [route] gives (nothing when it gives null). */
    private fun navigate(route: () -> Any?): Provider = object : Provider {
        override fun get(): Any? {
            route()?.let { backStack.add(it) }
            return kotlin.Unit
        }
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
        // The screen's own BackHandlers first (the onboarding's pages), then the back stack.
        if (composition?.onBackPressed() != true && !NavHost.back(backStack)) {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    companion object {
        /** Compose's stability marker of the class ($stable). */
        const val STABLE = 0
    }

    override fun onDestroy() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        scope.cancel()
        if (!isChangingConfigurations) viewModelStore.clear()
        super.onDestroy()
    }
}
