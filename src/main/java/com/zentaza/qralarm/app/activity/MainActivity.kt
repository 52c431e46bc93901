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
import unnamed.KeepOnScreenCondition
import unnamed.NavHost
import unnamed.OnboardingRoute
import unnamed.PreferenceStore
import unnamed.Provider
import unnamed.SplashScreenHelper
import unnamed.UltraSecondBorder
import unnamed.ValueHandler
import unnamed.ViewModelFactory
import unnamed.WrapperFactory
import com.zentaza.qralarm.app.QRAlarmApplication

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

    /** True until the start route is on the back stack; the splash screen stays while it is. */
    @Volatile
    var loading = true
        private set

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

    override fun onCreate(savedInstanceState: Bundle?) {
        val splash = SplashScreenHelper.install(this)
        super.onCreate(savedInstanceState)
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        Composer.setContent(this, { composer: Any?, _: Any? ->
            // Until the start route is known the window shows nothing (the splash screen covers it).
            if (backStack.size > 0) {
                NavHost.display(backStack, { route: Any? -> entry(route) } as kotlin.jvm.functions.Function1<Any?, Any?>, composer as Composer)
            }
            kotlin.Unit
        } as kotlin.jvm.functions.Function2<Any?, Any?, Any?>)
        splash.setKeepOnScreenCondition(KeepOnScreenCondition { loading })
        scope.launch {
            val component = QRAlarmApplication.component(this@MainActivity)
            val preferences = component.contextProvider.get() as PreferenceStore
            val finished = preferences.data.first()[AppServiceHub.INTRODUCTION_FINISHED.booleanKey] ?: false
            backStack.add(if (finished) HomeRoute else OnboardingRoute)
            loading = false
        }
    }

    /** The content of a route's entry: (route, composer, changed). */
    private fun entry(route: Any?): (Any?, Any?, Any?) -> Any? = when (route) {
        HomeRoute -> { _: Any?, composer: Any?, _: Any? ->
            AlarmListScreen.homeScreen(
                navigate { UltraSecondBorder(-1L) },
                ValueHandler { id -> backStack.add(UltraSecondBorder(id as Long)); kotlin.Unit },
                navigate { null },
                ValueHandler { kotlin.Unit },
                ValueHandler { kotlin.Unit },
                navigate { null },
                composer as Composer, 0
            )
            kotlin.Unit
        }
        // OnboardingContent (being joined in branch uib) composes this route's pages; until it is in
        // the build the route shows nothing.
        OnboardingRoute -> { _: Any?, _: Any?, _: Any? -> kotlin.Unit }
        // The alarm editor's screen (PickerScreens.ringtonePickerScreen, branch edit) composes this
        // route; until it is in the build the route shows the alarm it edits.
        is UltraSecondBorder -> { r: Any?, composer: Any?, _: Any? ->
            TextComposables.text("#" + (r as UltraSecondBorder).id, null, 16L, null, 0L, 0L, null, 0L, 0, true, Int.MAX_VALUE, 1, null,
                composer as Composer, 0, 0, 4)
            kotlin.Unit
        }
        else -> throw IllegalStateException("Unknown route $route")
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
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        super.onStop()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!NavHost.back(backStack)) {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        scope.cancel()
        if (!isChangingConfigurations) viewModelStore.clear()
        super.onDestroy()
    }
}
