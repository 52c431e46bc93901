package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The editor route's view-model creation callback (kind 1): given the editor view model's assisted
 * factory, creates the view model of the route's alarm (an id of 0 or less: a new alarm).
 */
public final class ScopedFactoryLambda implements Function1<Object, Object> {
    public final byte kind;
    public final long id;
    public final ScreenScope scope;

    public ScopedFactoryLambda(byte kind, long id, ScreenScope scope) {
        this.kind = kind;
        this.id = id;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object factory) {
        return ((RingtonePickerViewModelFactory) factory).create(Math.max(id, 0L));
    }
}
