// Stand-in for Room's EntityUpsertAdapter under its R8 name (yg1): Y the insert adapter, Z the update adapter.
package unnamed;

public class yg1 {
    public final Object Y;
    public final Object Z;

    public yg1(ze insert, af update) {
        this.Y = insert;
        this.Z = update;
    }
}
