/*
 * Wraps another timeline and adjusts each returned Period depending on whether its window is a
 * placeholder. One reusable Window is used for that lookup.
 */
package unnamed;

public final class DefaultPeriodTimeline extends ForwardingTimeline {

    /**
     * Scratch window that every getPeriod call refills, so all calls share this one object.
     */
    public final Window window;

    public DefaultPeriodTimeline(ItemState timeline) {

        super(timeline);
        this.window = new Window();
    }

    @Override
    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {

        ItemState timeline = this.timeline;
        Period result = timeline.getPeriod(periodIndex, period, setIds);

        // For a placeholder window, the result is reset from the caller's period id, uid, window
        // index, duration and position, with the last flag true. Otherwise only isPlaceholder is
        // set.
        if (timeline.getWindow(result.windowIndex, this.window, 0L).isPlaceholder()) {

            Integer periodId = period.periodId;
            Object periodUid = period.periodUid;
            int windowIndex = period.windowIndex;
            long durationUs = period.durationUs;
            long positionInWindowUs = period.positionInWindowUs;
            AdPlaceholder adPlaceholder = AdPlaceholder.EMPTY;

            result.set(periodId, periodUid, windowIndex, durationUs,
                    positionInWindowUs, true);
            return result;
        }
        else result.isPlaceholder = true;
        return result;
    }
}
