/*
 * Holds the resume state of AlarmService.processAlarm: t stores the delivered result, sets the
 * sign bit of label, and calls processAlarm again with this frame, passing 0L and false for its
 * other arguments.
 */
package unnamed;

import com.zentaza.qralarm.alarm.service.AlarmService;
import kotlin.coroutines.Continuation;

public final class AlarmServiceContinuation extends ContinuationFrame {
   public Object result;
   public int label;
   public final AlarmService service;

   public AlarmServiceContinuation(AlarmService alarmService, Continuation continuation) {
      super(continuation);
      this.service = alarmService;
   }

   @Override
   public final Object t(Object var1) {
      this.result = var1;
      this.label |= Integer.MIN_VALUE;
      int serviceState = AlarmService.serviceState;
      AlarmService alarmService = this.service;
      return alarmService.processAlarm(0L, false, this);
   }
}
