package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The detail route's view-model creation callback (kind 1): given the detail view model's assisted
 * factory, creates the view model of the scope's item.
 */
public final class ScopeFactoryLambda implements Function1<Object, Object> {
    public final ScreenScope scope;
    public final byte kind;

    public ScopeFactoryLambda(ScreenScope scope, byte kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object factory) {
        return ((DetailViewModel.Factory) factory).create(scope.id);
    }
}
