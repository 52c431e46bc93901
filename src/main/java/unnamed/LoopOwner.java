package unnamed;

/**
 * The owner of a suspend loop over alarms whose frame is SuspendingLoopState: resume(long, boolean,
 * frame) is the suspend function itself, re-entered with the frame when it resumes.
 */
public interface LoopOwner {
    Object resume(long value, boolean flag, kotlin.coroutines.Continuation continuation);
}
