/*
 * Joins a list into one string, with the separator, prefix, postfix and element transform picked
 * by a bit mask. Two helpers throw NoSuchElementException or UnsupportedOperationException with a
 * given message.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;

public abstract class CollectionJoinKt {

  /**
   * Mask bit 1 swaps the separator for ", ", bit 2 empties the prefix (otherwise "[\n\t"), bit 4
   * empties the postfix (otherwise "\n]"), and bit 32 drops the transform. Example: mask 7 with a
   * null transform joins ["a","b"] into "a, b".
   */
  public static String joinToString$default(List list, String separator, Function1<Object, Object> alarmAction, int mask) {
    if ((mask & 1) != 0) {
      separator = ", ";
    }
    String empty = "";
    String prefix = (mask & 2) != 0 ? empty : "[\n\t";
    String postfix = (mask & 4) != 0 ? empty : "\n]";
    Function1<Object, Object> alarmAction2 = (mask & 32) != 0 ? null : alarmAction;
    StringBuilder builder = new StringBuilder();
    builder.append(prefix);
    int size = list.size();
    int count = 0;
    for (int i = 0; i < size; i++) {
      Object element = list.get(i);
      // The count starts at 0, so the separator goes only before the second and later elements; an
      // empty list yields just prefix plus postfix.
      if (++count > 1) {
        builder.append(separator);
      }
      if (alarmAction2 != null) {
        // The transform must return a CharSequence, since its result is cast before it is
        // appended.
        builder.append((CharSequence) alarmAction2.invoke(element));
      } else if (element == null || element instanceof CharSequence) {
        builder.append((CharSequence) element);
      } else if (element instanceof Character) {
        builder.append(((Character) element).charValue());
      } else {
        builder.append(element.toString());
      }
    }
    builder.append(postfix);
    return builder.toString();
  }

  public static final Void throwNoSuchElement(String message) {
    throw new NoSuchElementException(message);
  }

  public static final void throwUnsupported(String message) {
    throw new UnsupportedOperationException(message);
  }
}
