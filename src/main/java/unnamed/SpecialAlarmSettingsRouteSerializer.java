/*
 * Gives LongRouteSerializer what it needs for SpecialAlarmSettingsRoute: its serial name and field
 * name, plus conversions both ways between a route and one long.
 */
package unnamed;

/** The serializer of SpecialAlarmSettingsRoute (the plugin-generated SpecialAlarmSettingsRoute.$serializer): one required long, idOfAlarmToEdit. */
public final class SpecialAlarmSettingsRouteSerializer extends LongRouteSerializer<SpecialAlarmSettingsRoute> {
    /**
     * The single shared instance, since the constructor is private.
     */
    public static final SpecialAlarmSettingsRouteSerializer INSTANCE = new SpecialAlarmSettingsRouteSerializer();

    private SpecialAlarmSettingsRouteSerializer() {
        super("com.zentaza.qralarm.core.navigation.routes.SpecialAlarmSettingsRoute", "idOfAlarmToEdit");
    }

    @Override
    protected SpecialAlarmSettingsRoute create(int seen, long value) {
        // seen is passed through to the route's constructor unchanged.
        return new SpecialAlarmSettingsRoute(seen, value);
    }

    @Override
    protected long valueOf(SpecialAlarmSettingsRoute route) {
        return route.idOfAlarmToEdit;
    }
}
