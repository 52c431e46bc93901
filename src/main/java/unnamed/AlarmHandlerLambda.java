package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The value callbacks of ScreenContentLambda's routes: 0 (home) opens the editor of the alarm id it
 * is given; 1 (home) is given the permission mask switching an alarm on needs and opens the
 * permission route (granted when the mask is empty); 2 (home) is given whether an alarm could not
 * ring and opens the toggle route with it; 3 (timer) is given a value and returns from the route.
 */
public final class AlarmHandlerLambda implements Function1<Object, Object> {
    public final AlarmData owner;
    public final byte kind;

    public AlarmHandlerLambda(AlarmData owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                owner.navigate(new UltraSecondBorder(((Number) value).longValue()));
                break;
            case 1:
                owner.navigate(new PermissionRoute(((Number) value).intValue() == 0));
                break;
            case 2:
                owner.navigate(new ToggleRoute(Boolean.TRUE.equals(value)));
                break;
            default:
                owner.goBack();
                break;
        }
        return Unit.INSTANCE;
    }
}
