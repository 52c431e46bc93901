package unnamed;

import kotlin.Unit;

/**
 * The back callbacks of ScreenContentLambda's screens that have no other: 0, 1 theme; 2 timer;
 * 3, 4 confirm; 5 about; 6 info. Each returns from its screen through the app's navigator.
 */
public final class AlarmCallbackLambda implements Provider {
    public final AlarmData owner;
    public final byte kind;

    public AlarmCallbackLambda(AlarmData owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        owner.goBack();
        return Unit.INSTANCE;
    }
}
