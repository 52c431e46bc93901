/*
 * A two-argument function object that captures seventeen constructor arguments. When called with a
 * Composer and an Integer, it forwards every captured value, the composer and two computed masks
 * to Room.invoke, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViewfinderContentLambda implements Function2<Object, Object, Object> {
    public final int changed;
    public final int changed1;
    public final boolean firstFlag;
    public final XClass xModel;
    public final ContentState state;
    public final AlarmEntity scanner;
    public final boolean thirdFlag;
    public final short defaults;
    public final Bounds viewModel;
    public final Source preview;
    public final Scope scope;
    public final Function1<Object, Object> resolver;
    public final Storage camera;
    public final Cache cache;
    public final boolean secondFlag;
    public final LongParser provider;
    public final Helper effects;

    public ViewfinderContentLambda(Scope scope, ContentState state, Bounds bounds, boolean z, boolean z2, LongParser longParser, boolean z3, AlarmEntity alarmEntity, XClass xModel, Storage storage, Cache cache, Helper effects, Source preview, Function1<Object, Object> resolver, int i, int i2, int i3) {
        this.scope = scope;
        this.state = state;
        this.viewModel = bounds;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.provider = longParser;
        this.thirdFlag = z3;
        this.scanner = alarmEntity;
        this.xModel = xModel;
        this.camera = storage;
        this.cache = cache;
        this.effects = effects;
        this.preview = preview;
        this.resolver = resolver;
        this.changed = i;
        this.changed1 = i2;
        // The defaults value is narrowed to a short, which keeps its low 16 bits.
        this.defaults = (short) i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object g(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changed is ORed with 1 before masking; changed1 is masked as it is.
        int mask = Flags.mask(this.changed | 1);
        int i = this.changed1;
        int mask2 = Flags.mask(i);
        Unit unit = Unit.INSTANCE;
        Room.invoke(this.scope, this.state, this.viewModel, this.firstFlag, this.secondFlag, this.provider, this.thirdFlag, this.scanner, this.xModel, this.camera, this.cache, this.effects, this.preview, this.resolver, composer, mask, mask2, this.defaults);
        return unit;
    }
}
