package unnamed

class ClockHandUpdater(val clock: ClockFace, val angle: Float, val isHourMode: Boolean, val cont: MotionSpec) {

    suspend operator fun invoke(): Any? {
        val hand: ClockHand = clock.hand
        val forHour = hand.selection() == 0
        val radians = angle.toDouble()

        if (forHour) {
            // Snap the angle to the nearest of the 12 hour positions
            val time = ((radians + 1.8325957218792777) / 0.5235987901687622).toInt() % 12 % 12 * 0.5235988f
            clock.snap = time
            // Recomputed from the snapped value, which is already the hour's angle, so it matches
            // clock.snap; PM adds 12.
            var selectedHour = Math.round(time / 0.5235988f) % 12
            val isPm = CompositionLocalConsumer.isPm(clock)
            if (isPm) {
                selectedHour += 12
            }
            if (CompositionLocalConsumer.isValidHour(hand, selectedHour)) {
                hand.setHour(selectedHour)
            }
            // hourState takes the hour even when isValidHour rejects it.
            hand.hourState.set(selectedHour)
        } else {
            // Snap the angle to the nearest of the 60 minute positions
            val minuteSnap = ((radians + 1.6231562058117728) / 0.10471975803375244).toInt() % 60 * 0.10471976f
            clock.minuteSnap = minuteSnap

            val selectedMinute = Math.round(minuteSnap / 0.10471976f) % 60

            // A negative sum survives toInt and % as a negative minute, which this keeps out of
            // setMinute.
            if (selectedMinute in 0..<60) {
                hand.setMinute(selectedMinute)
            }
            hand.minuteState.set(selectedMinute)
        }

        val shouldAnimate = isHourMode

        return if (shouldAnimate) {
            val start = angle + 1.5707964f
            // Both branches shift a negative result up by the same constant before use.
            val rotation = clock.adjustAngle(if (start < 0f) start + 6.2831855f else start)
            clock.handAnimation.animateTo(rotation, cont)
        } else {
            val targetValue = angle + 1.5707964f
            clock.handAnimation.snapTo(if (targetValue < 0f) targetValue + 6.2831855f else targetValue)
            Unit
        }
    }
}
