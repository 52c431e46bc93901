// Stand-in for kotlin.jvm.functions.Function2 under the name the code uses (the alarm row's (id, value) callbacks).
package unnamed;

public interface AlarmCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
