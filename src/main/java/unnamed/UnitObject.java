/*
 * A single shared serializable instance exposed as INSTANCE; the class holds no state.
 */
package unnamed;

import java.io.Serializable;

public final class UnitObject implements Serializable {

    public static final UnitObject INSTANCE = new UnitObject();
}
