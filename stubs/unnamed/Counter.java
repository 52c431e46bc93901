// Stand-in for an atomic count (AtomicInteger) under the name the code uses.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class Counter extends AtomicInteger {
}
