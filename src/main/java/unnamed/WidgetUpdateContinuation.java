/*
 * Holds the resume state for updateWidgets: t saves the result, sets the sign bit of label and
 * calls receiver.updateWidgets again with three nulls and this frame. Nothing in this class sets
 * context, widgetIds, index or count.
 */
package unnamed;

import android.content.Context;

import com.zentaza.qralarm.features.widget.QRAlarmWidgetReceiver;

public final class WidgetUpdateContinuation extends ContinuationFrame {
   public Context context;

   public int[] widgetIds;

   public int index;

   public int count;

   public Object result;

   public int label;

   public final QRAlarmWidgetReceiver receiver;

   public WidgetUpdateContinuation(QRAlarmWidgetReceiver qrAlarmWidgetReceiver, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.receiver = qrAlarmWidgetReceiver;
   }

   @Override
   public final Object t(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.receiver.updateWidgets(null, null, null, this);
   }
}
