package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The navigation callbacks (no argument) that ScreenContentLambda remembers for its routes, one
 * merged class whose kind picks the body; each acts on the app's navigator.
 * <ul>
 * <li>9 (home) opens the editor for a new alarm; 10 (home) opens the settings;</li>
 * <li>12 (editor) closes the editor: back, then the list's top-level navigation (ActionDispatcher3
 * kind 12: the list's stack down to its root, selected);</li>
 * <li>24..29 (settings) open theme, special alarm settings (of new alarms), history, about,
 * language and info;</li>
 * <li>11 (home) opens the "download your QR code" route (SoundRoute);</li>
 * <li>every other kind is its screen's back: 2, 3 history; 4 permission; 5, 6 language; 7, 8 toggle;
 * 13, 14, 15 editor; 16, 17 history detail; 18, 19 preview; 20 detail; 21, 22 sound; 23 settings.</li>
 * </ul>
 */
public final class AlarmActionLambda implements Provider, Function0<Object> {
    public final AlarmData owner;
    public final byte kind;

    public AlarmActionLambda(AlarmData owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        AlarmData navigator = owner;
        switch (kind) {
            case 9:
                navigator.navigate(new UltraSecondBorder(-1L));
                break;
            case 10:
                navigator.navigate(SettingsRoute.INSTANCE);
                break;
            case 11:
                navigator.navigate(SoundRoute.INSTANCE);
                break;
            case 12:
                new ActionDispatcher3(new AlarmActionLambda(navigator, (byte) 2), navigator, (byte) 12).execute();
                break;
            case 24:
                navigator.navigate(ThemeRoute.INSTANCE);
                break;
            case 25:
                navigator.navigate(new SpecialAlarmSettingsRoute(1, -1L));
                break;
            case 26:
                navigator.navigate(HistoryRoute.INSTANCE);
                break;
            case 27:
                navigator.navigate(AboutRoute.INSTANCE);
                break;
            case 28:
                navigator.navigate(LanguageRoute.INSTANCE);
                break;
            case 29:
                navigator.navigate(InfoRoute.INSTANCE);
                break;
            default:
                navigator.goBack();
                break;
        }
        return Unit.INSTANCE;
    }

    /** The same callback as a kotlin Function0 (ActionDispatcher3 kind 12 runs it so). */
    @Override
    public Object invoke() {
        return get();
    }
}
