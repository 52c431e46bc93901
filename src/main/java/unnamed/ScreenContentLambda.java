/*
 * Renders one screen per route kind. The kind byte fixed at construction picks a branch of invoke,
 * and each branch casts its three arguments to a route object, a Composer and an int of change
 * flags. Each branch uses the flags to decide whether to run or skip. It then builds or reuses the
 * callbacks its screen needs, each capturing the owner and some also capturing the route, and
 * passes them to a screen function. Kinds 0 and 1 first resolve a view model through a
 * ViewModelOwner read from the composer. Callbacks are kept in the composer's remembered slots and
 * rebuilt only when what they capture has changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Both fields are final and set only in the constructor, so one instance always renders the same
 * kind of screen for the same owner. Kinds 0 to 14 each have their own branch, and any other byte
 * value falls to the default branch.
 */
public final class ScreenContentLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Chooses the branch of invoke. It also fixes which route type p1 must be, because each branch
     * casts p1 to its own route class.
     */
    public final byte kind;
    /**
     * Every callback built in invoke captures this object, and each remember block compares it
     * with composer.changed. A different owner instance therefore causes every cached callback to
     * be rebuilt on the next pass that runs.
     */
    public final AlarmData owner;

    /**
     * Stores both values without any checks. Nothing is computed here; all work happens in invoke.
     */
    public ScreenContentLambda(AlarmData owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte selected = kind;
        kotlin.Unit result = Unit.INSTANCE;
        // rememberedValue returns this sentinel while the current slot is still unfilled. The
        // identity comparisons below therefore always build fresh callbacks on a first
        // composition.
        Object empty = Composer.EMPTY;
        // Copied into a local once. Every branch passes this same instance to the callbacks it
        // builds and to composer.changed.
        AlarmData alarm = owner;
        // Each case is self-contained and returns on its own, so control never falls through from
        // one case into the next.
        switch (selected) {
            case 0: {
                UltraSecondBorder args = (UltraSecondBorder) p1;
                Composer composer = (Composer) p2;
                // Unboxing throws NullPointerException if p3 is null, before the composer is
                // touched.
                int flags = ((Integer) p3).intValue();
                // Called only for its implicit null check. A null route throws
                // NullPointerException here, before any flag is computed or any slot is read.
                args.getClass();
                // Records in the flags whether the argument changed since the last composition
                if ((flags & 6) == 0) {
                    // Example: incoming flags 16, with bit 8 clear and an unchanged route, become
                    // 16 | 2 = 18. A changed route gives 16 | 4 = 20.
                    flags |= ((flags & 8) == 0 ? !composer.changedInstance(args) : !composer.changed(args)) ? 2 : 4;
                }
                // The mask 19 keeps bits 16, 2 and 1, so the second argument is false only when
                // the masked value is 18, meaning bit 16 is set, the route is unchanged and bit 1
                // is clear. From the example, 18 & 19 = 18 lets the composer skip, while 20 & 19 =
                // 16 makes the body run.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    long id = args.id;
                    // The scope is obtained for this id through the composer. Its identity is part
                    // of the factory's change key just below.
                    ScreenScope scope = ScreenComposables.rememberScreenScope(id, composer);
                    // The non-short-circuit | makes both checks always run. This keeps the
                    // sequence of composer calls the same on every pass, whatever the first check
                    // returns.
                    boolean changed = composer.changedLong(id) | composer.changed(scope);
                    // Remembered lambdas are only recreated when their inputs changed
                    Object r = composer.rememberedValue();
                    // The factory is rebuilt when the id or the scope changed, or when the slot
                    // still holds the EMPTY sentinel. Otherwise the cached instance is reused, so
                    // the params built from it keep a stable factory.
                    if (changed || r == empty) {
                        r = new ScopedFactoryLambda((byte) 1, id, scope);
                        composer.updateRememberedValue(r);
                    }
                    Function1<Object, Object> factory = (Function1<Object, Object>) r;
                    // Reads the owner provided by an enclosing composition. A null result means
                    // none was provided, and control goes to the else branch.
                    ViewModelOwner storeOwner = (ViewModelOwner) composer.consume(ViewModelOwnerLocal.CURRENT);
                    if (storeOwner != null) {
                        // Extras come from the owner and pass through ExtrasMemo with the
                        // composer. The owner's key and the factory together form the params used
                        // to look up or create the view model.
                        CreationExtras extras = ExtrasMemo.remember(OwnerAccess.extrasOf(storeOwner), composer);
                        ViewModelParams params = OwnerAccess.params(OwnerAccess.keyOf(storeOwner), factory);
                        // The result is cast to RingtonePickerViewModel, so the resolver must
                        // return an instance of the class it was given.
                        RingtonePickerViewModel viewModel = (RingtonePickerViewModel) OwnerAccess.resolveViewModel(ClassRefs.of(RingtonePickerViewModel.class), storeOwner, extras, params, composer);
                        // Each block below checks the owner again before reading its slot.
                        // rememberedValue takes no key and reads the next slot in sequence, so
                        // these blocks must keep the same order on every pass.
                        changed = composer.changed(alarm);
                        r = composer.rememberedValue();
                        if (changed || r == empty) {
                            r = new AlarmActionLambda(alarm, (byte) 12);
                            composer.updateRememberedValue(r);
                        }
                        Provider firstAction = (Provider) r;
                        changed = composer.changed(alarm);
                        r = composer.rememberedValue();
                        if (changed || r == empty) {
                            r = new AlarmActionLambda(alarm, (byte) 13);
                            composer.updateRememberedValue(r);
                        }
                        Provider secondAction = (Provider) r;
                        changed = composer.changed(alarm);
                        r = composer.rememberedValue();
                        if (changed || r == empty) {
                            r = new AlarmActionLambda(alarm, (byte) 14);
                            composer.updateRememberedValue(r);
                        }
                        Provider thirdAction = (Provider) r;
                        boolean alarmChanged = composer.changed(alarm);
                        // The mask 14 keeps bits 8, 4 and 2. The result is 4 only when bit 8 is
                        // clear and the route is already known to have changed. Example: flags 20
                        // give 20 & 14 = 4, so the route counts as changed without another
                        // composer call.
                        int argFlags = flags & 14;
                        // These callbacks capture the route as well as the owner, so a change in
                        // either rebuilds them. Because of the &&, composer.changed(args) runs
                        // only when argFlags is not 4 and bit 8 is set.
                        changed = alarmChanged | (argFlags == 4 || (flags & 8) != 0 && composer.changed(args));
                        r = composer.rememberedValue();
                        if (changed || r == empty) {
                            r = new AlarmArgsLambda(alarm, args, (byte) 0);
                            composer.updateRememberedValue(r);
                        }
                        Provider fourthAction = (Provider) r;
                        // Same key as the previous block, recomputed so that this slot makes its
                        // own composer.changed calls in the same order on every pass.
                        changed = composer.changed(alarm) | (argFlags == 4 || (flags & 8) != 0 && composer.changed(args));
                        r = composer.rememberedValue();
                        if (changed || r == empty) {
                            r = new AlarmArgsLambda(alarm, args, (byte) 1);
                            composer.updateRememberedValue(r);
                        }
                        Provider fifthAction = (Provider) r;
                        changed = composer.changed(alarm) | (argFlags == 4 || (flags & 8) != 0 && composer.changed(args));
                        r = composer.rememberedValue();
                        if (changed || r == empty) {
                            r = new AlarmArgsLambda(alarm, args, (byte) 2);
                            composer.updateRememberedValue(r);
                        }
                        Provider sixthAction = (Provider) r;
                        changed = composer.changed(alarm);
                        r = composer.rememberedValue();
                        if (changed || r == empty) {
                            r = new AlarmActionLambda(alarm, (byte) 15);
                            composer.updateRememberedValue(r);
                        }
                        // The view model and eight callbacks are passed in the order
                        // ringtonePickerScreen's parameters expect, with flag value 8.
                        PickerScreens.ringtonePickerScreen(viewModel, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, (Provider) r, composer, 8);
                    } else {
                        // Reached only when no owner was provided. If illegalState returns, invoke
                        // returns null instead of Unit.
                        ContinuationErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                } else {
                    // Skip path: the composer moves past this group, so no slot is read and no
                    // callback is checked or rebuilt on this pass.
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 1: {
                DetailRoute args = (DetailRoute) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                args.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? !composer.changedInstance(args) : !composer.changed(args)) ? 2 : 4;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    ScreenScope scope = ScreenComposables.rememberScreenScope(args.id, composer);
                    // Only the scope is checked, not the id as in kind 0, because this factory
                    // captures just the scope.
                    boolean changed = composer.changed(scope);
                    Object r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new ScopeFactoryLambda(scope, (byte) 1);
                        composer.updateRememberedValue(r);
                    }
                    Function1<Object, Object> factory = (Function1<Object, Object>) r;
                    ViewModelOwner storeOwner = (ViewModelOwner) composer.consume(ViewModelOwnerLocal.CURRENT);
                    if (storeOwner != null) {
                        CreationExtras extras = ExtrasMemo.remember(OwnerAccess.extrasOf(storeOwner), composer);
                        ViewModelParams params = OwnerAccess.params(OwnerAccess.keyOf(storeOwner), factory);
                        // The same lookup as kind 0, but the result is cast to DetailViewModel.
                        DetailViewModel viewModel = (DetailViewModel) OwnerAccess.resolveViewModel(ClassRefs.of(DetailViewModel.class), storeOwner, extras, params, composer);
                        changed = composer.changed(alarm);
                        r = composer.rememberedValue();
                        if (changed || r == empty) {
                            r = new AlarmActionLambda(alarm, (byte) 20);
                            composer.updateRememberedValue(r);
                        }
                        DetailScreens.detailScreen(viewModel, (Provider) r, composer, 8);
                    } else {
                        // As in kind 0, a missing owner leads here, and invoke returns null if
                        // illegalState returns.
                        ContinuationErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 2: {
                PreviewRoute args = (PreviewRoute) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                args.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? !composer.changedInstance(args) : !composer.changed(args)) ? 2 : 4;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // No view model is resolved on this route. The scope goes straight to
                    // previewScreen, so there is no owner lookup and no null path.
                    ScreenScope scope = ScreenComposables.rememberScreenScope(args.id, composer);
                    boolean changed = composer.changed(alarm);
                    Object r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmActionLambda(alarm, (byte) 18);
                        composer.updateRememberedValue(r);
                    }
                    Provider firstAction = (Provider) r;
                    changed = composer.changed(alarm);
                    r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmActionLambda(alarm, (byte) 19);
                        composer.updateRememberedValue(r);
                    }
                    // Both callbacks capture only the owner, so a new route with the same owner
                    // reuses them, while the scope follows the route's id.
                    CommonScreens.previewScreen(scope, firstAction, (Provider) r, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 3: {
                HomeRoute args = (HomeRoute) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                args.getClass();
                // This branch has no route-change step, so only bits 16 and 1 matter. The mask 17
                // makes the second argument false only for 16. Example: flags 16 give false and
                // may skip; flags 17 give 17 and run. The route's contents are never read.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    boolean changed = composer.changed(alarm);
                    Object r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmActionLambda(alarm, (byte) 9);
                        composer.updateRememberedValue(r);
                    }
                    Provider firstAction = (Provider) r;
                    changed = composer.changed(alarm);
                    r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmHandlerLambda(alarm, (byte) 0);
                        composer.updateRememberedValue(r);
                    }
                    Function1<Object, Object> firstHandler = (Function1<Object, Object>) r;
                    changed = composer.changed(alarm);
                    r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmActionLambda(alarm, (byte) 10);
                        composer.updateRememberedValue(r);
                    }
                    Provider secondAction = (Provider) r;
                    changed = composer.changed(alarm);
                    r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmHandlerLambda(alarm, (byte) 1);
                        composer.updateRememberedValue(r);
                    }
                    Function1<Object, Object> secondHandler = (Function1<Object, Object>) r;
                    changed = composer.changed(alarm);
                    r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmHandlerLambda(alarm, (byte) 2);
                        composer.updateRememberedValue(r);
                    }
                    Function1<Object, Object> thirdHandler = (Function1<Object, Object>) r;
                    changed = composer.changed(alarm);
                    r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmActionLambda(alarm, (byte) 11);
                        composer.updateRememberedValue(r);
                    }
                    // Providers and Function1 handlers are interleaved in homeScreen's parameter
                    // order, and each is cached in its own slot.
                    AlarmListScreen.homeScreen(firstAction, firstHandler, secondAction, secondHandler, thirdHandler, (Provider) r, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 4: {
                AboutRoute args = (AboutRoute) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                args.getClass();
                // 0x11 equals 17, so this is the same test as in the other branches that ignore
                // the route.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    boolean changed = composer.changed(alarm);
                    Object r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmCallbackLambda(alarm, (byte) 5);
                        composer.updateRememberedValue(r);
                    }
                    // A single callback, rebuilt only when the owner changes.
                    CommonScreens.aboutScreen((Provider) r, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 5: {
                SoundRoute args = (SoundRoute) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                args.getClass();
                // Same run-or-skip test as kind 3. The route is cast and null-checked but not
                // read.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    boolean changed = composer.changed(alarm);
                    Object r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmActionLambda(alarm, (byte) 21);
                        composer.updateRememberedValue(r);
                    }
                    Provider firstAction = (Provider) r;
                    changed = composer.changed(alarm);
                    r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmActionLambda(alarm, (byte) 22);
                        composer.updateRememberedValue(r);
                    }
                    // Both callbacks capture only the owner and are passed in slot order.
                    CommonScreens.soundScreen(firstAction, (Provider) r, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 6: {
                ToggleRoute args = (ToggleRoute) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                args.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? !composer.changedInstance(args) : !composer.changed(args)) ? 2 : 4;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // The flag is read from the route and passed to the screen. Neither callback
                    // captures it, so a change in it does not rebuild them; it only makes the body
                    // run through the route-change bits.
                    boolean enabled = args.enabled;
                    boolean changed = composer.changed(alarm);
                    Object r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmActionLambda(alarm, (byte) 7);
                        composer.updateRememberedValue(r);
                    }
                    Provider firstAction = (Provider) r;
                    changed = composer.changed(alarm);
                    r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmActionLambda(alarm, (byte) 8);
                        composer.updateRememberedValue(r);
                    }
                    // The route's flag comes first, then the two cached providers, with flag value
                    // 0.
                    ToggleScreens.toggleScreen(enabled, firstAction, (Provider) r, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 7: {
                TimerRoute args = (TimerRoute) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                args.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? !composer.changedInstance(args) : !composer.changed(args)) ? 2 : 4;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // Both route fields go directly to timerScreen. The handler and the provider
                    // capture only the owner.
                    long id = args.id;
                    boolean enabled = args.enabled;
                    boolean changed = composer.changed(alarm);
                    Object r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmHandlerLambda(alarm, (byte) 3);
                        composer.updateRememberedValue(r);
                    }
                    Function1<Object, Object> handler = (Function1<Object, Object>) r;
                    changed = composer.changed(alarm);
                    r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmCallbackLambda(alarm, (byte) 2);
                        composer.updateRememberedValue(r);
                    }
                    // The id and flag come from the current route on every run, while the
                    // callbacks may be instances cached from earlier passes.
                    ToggleScreens.timerScreen(id, enabled, handler, (Provider) r, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 8: {
                SettingsRoute args = (SettingsRoute) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                args.getClass();
                // No route-change step, so the route cannot force a run. Only bits 16 and 1
                // decide, as in kind 3.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    boolean changed = composer.changed(alarm);
                    Object r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmActionLambda(alarm, (byte) 23);
                        composer.updateRememberedValue(r);
                    }
                    Provider firstAction = (Provider) r;
                    changed = composer.changed(alarm);
                    r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmActionLambda(alarm, (byte) 24);
                        composer.updateRememberedValue(r);
                    }
                    Provider secondAction = (Provider) r;
                    changed = composer.changed(alarm);
                    r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmActionLambda(alarm, (byte) 25);
                        composer.updateRememberedValue(r);
                    }
                    Provider thirdAction = (Provider) r;
                    changed = composer.changed(alarm);
                    r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmActionLambda(alarm, (byte) 26);
                        composer.updateRememberedValue(r);
                    }
                    Provider fourthAction = (Provider) r;
                    changed = composer.changed(alarm);
                    r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmActionLambda(alarm, (byte) 27);
                        composer.updateRememberedValue(r);
                    }
                    Provider fifthAction = (Provider) r;
                    changed = composer.changed(alarm);
                    r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmActionLambda(alarm, (byte) 28);
                        composer.updateRememberedValue(r);
                    }
                    Provider sixthAction = (Provider) r;
                    changed = composer.changed(alarm);
                    r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmActionLambda(alarm, (byte) 29);
                        composer.updateRememberedValue(r);
                    }
                    // Seven providers are passed in the same order they were remembered.
                    // Reordering them here would swap callbacks without changing what any slot
                    // holds.
                    ScreenComposables.settingsScreen(firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, (Provider) r, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 9: {
                ConfirmRoute args = (ConfirmRoute) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                args.getClass();
                // Same run-or-skip test as kind 3.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    boolean changed = composer.changed(alarm);
                    Object r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmCallbackLambda(alarm, (byte) 3);
                        composer.updateRememberedValue(r);
                    }
                    Provider firstAction = (Provider) r;
                    changed = composer.changed(alarm);
                    r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmCallbackLambda(alarm, (byte) 4);
                        composer.updateRememberedValue(r);
                    }
                    // Two owner-capturing providers go to confirmScreen.
                    PickerScreens.confirmScreen(firstAction, (Provider) r, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 10: {
                PermissionRoute args = (PermissionRoute) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                args.getClass();
                if ((flags & 6) == 0) {
                    // Same mapping as the other route-checking branches, written with the test
                    // un-negated: a changed route sets 4 and an unchanged one sets 2.
                    flags |= ((flags & 8) == 0 ? composer.changedInstance(args) : composer.changed(args)) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // Only this flag is read from the route, and it goes to the screen without
                    // being part of any callback's key.
                    boolean granted = args.granted;
                    boolean changed = composer.changed(alarm);
                    Object r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmActionLambda(alarm, (byte) 4);
                        composer.updateRememberedValue(r);
                    }
                    PermissionScreens.permissionScreen(granted, (Provider) r, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 11: {
                ThemeRoute args = (ThemeRoute) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                args.getClass();
                // Same run-or-skip test as kind 3, because this route is never read.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    boolean changed = composer.changed(alarm);
                    Object r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmCallbackLambda(alarm, (byte) 0);
                        composer.updateRememberedValue(r);
                    }
                    Provider firstAction = (Provider) r;
                    changed = composer.changed(alarm);
                    r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmCallbackLambda(alarm, (byte) 1);
                        composer.updateRememberedValue(r);
                    }
                    // Both providers capture only the owner and are cached in separate slots.
                    ScreenComposables.themeScreen(firstAction, (Provider) r, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 12: {
                LanguageRoute args = (LanguageRoute) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                args.getClass();
                // Same run-or-skip test as kind 3.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    boolean changed = composer.changed(alarm);
                    Object r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmActionLambda(alarm, (byte) 5);
                        composer.updateRememberedValue(r);
                    }
                    Provider firstAction = (Provider) r;
                    changed = composer.changed(alarm);
                    r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmActionLambda(alarm, (byte) 6);
                        composer.updateRememberedValue(r);
                    }
                    ScreenComposables.languageScreen(firstAction, (Provider) r, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 13: {
                HistoryRoute args = (HistoryRoute) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                args.getClass();
                // Same run-or-skip test as kind 3. This branch shares historyScreen with the
                // default branch but reads nothing from its route.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    boolean changed = composer.changed(alarm);
                    Object r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmActionLambda(alarm, (byte) 2);
                        composer.updateRememberedValue(r);
                    }
                    Provider firstAction = (Provider) r;
                    changed = composer.changed(alarm);
                    r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmActionLambda(alarm, (byte) 3);
                        composer.updateRememberedValue(r);
                    }
                    // Passes a fixed 0L in place of an id, with flag value 6. The default branch
                    // passes the route's id and 0.
                    CommonScreens.historyScreen(0L, firstAction, (Provider) r, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 14: {
                InfoRoute args = (InfoRoute) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                args.getClass();
                // Same run-or-skip test as kind 3.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    boolean changed = composer.changed(alarm);
                    Object r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmCallbackLambda(alarm, (byte) 6);
                        composer.updateRememberedValue(r);
                    }
                    // A single owner-capturing provider, rebuilt only when the owner changes.
                    InfoScreens.infoScreen((Provider) r, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                // Any kind outside 0 to 14 reaches this cast, so it succeeds only when p1 is a
                // HistoryDetailRoute.
                HistoryDetailRoute args = (HistoryDetailRoute) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                args.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? !composer.changedInstance(args) : !composer.changed(args)) ? 2 : 4;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // The id comes from the route and goes to historyScreen. The callbacks capture
                    // only the owner, so a new id alone does not rebuild them.
                    long id = args.id;
                    boolean changed = composer.changed(alarm);
                    Object r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmActionLambda(alarm, (byte) 16);
                        composer.updateRememberedValue(r);
                    }
                    Provider firstAction = (Provider) r;
                    changed = composer.changed(alarm);
                    r = composer.rememberedValue();
                    if (changed || r == empty) {
                        r = new AlarmActionLambda(alarm, (byte) 17);
                        composer.updateRememberedValue(r);
                    }
                    // Same screen function as kind 13, but with the route's id and flag value 0.
                    CommonScreens.historyScreen(id, firstAction, (Provider) r, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
