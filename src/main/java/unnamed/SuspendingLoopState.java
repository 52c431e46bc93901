/*
 * Continuation object for LoopOwner.resume that carries an alarm cursor, an accumulator reference,
 * times and a position as public fields. invokeSuspend stores the incoming value, sets the sign
 * bit of label, and calls owner.resume again with 0L, false and this object.
 */
package unnamed;

import java.time.ZonedDateTime;
import kotlin.jvm.internal.Ref;

public final class SuspendingLoopState extends ContinuationImpl {
    public Ref.ObjectRef accumulator;
    public Alarm cursor;
    public boolean isFirst;
    public long position;
    public final LoopOwner owner;
    public long timestampMillis;
    public ZonedDateTime startTime;
    public Object value;
    public int label;

    public SuspendingLoopState(LoopOwner loopOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = loopOwner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(0L, false, this);
    }
}
