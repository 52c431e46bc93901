// Stand-in for Compose ui's Measurable under the name the code uses (Measurable.c = measure(constraints)).
package unnamed;

public interface Measurable {
    MeasuredPlaceable c(long constraints);
}
