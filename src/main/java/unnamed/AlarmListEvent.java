package unnamed;

/**
 * What the alarm list tells its screen (ActionDispatcher2 kind 4): open an alarm (AlarmIdEvent: EditAlarmEvent, a null
 * id for a new one), the cancellation lock refused a toggle (CancellationLockActiveEvent), or an event the
 * screen hands on to its view model (AlarmPayloadEvent).
 */
public interface AlarmListEvent {
}

/** An event of the list for its view model (payload). */
final class AlarmPayloadEvent implements AlarmListEvent {
    final Object payload;

    AlarmPayloadEvent(Object payload) {
        this.payload = payload;
    }
}
