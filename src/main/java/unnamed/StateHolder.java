/*
 * Holds one GlanceModifier, starting at GlanceModifierCompanion.a. Method a() returns a new holder
 * that shares the same modifier reference.
 */
package unnamed;

public final class StateHolder implements Emittable {
    public GlanceModifier state = GlanceModifierCompanion.a;

    @Override
    public final Emittable a() {
        StateHolder holder = new StateHolder();
        holder.state = this.state;
        return holder;
    }

    @Override
    public final GlanceModifier b() {
        return this.state;
    }

    @Override
    public final void c(GlanceModifier state) {
        this.state = state;
    }
}
