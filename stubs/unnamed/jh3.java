// Stand-in for Compose ui's Measurable under its R8 name (jh3.c = measure(constraints)).
package unnamed;

public interface jh3 {
    q84 c(long constraints);
}
