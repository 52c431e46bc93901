package unnamed;

/** The serializer of AlarmRoute (what the serialization plugin generates as AlarmRoute.$serializer): one required long, idOfAlarm. */
public final class AlarmRouteSerializer extends LongRouteSerializer<AlarmRoute> {
    public static final AlarmRouteSerializer INSTANCE = new AlarmRouteSerializer();

    private AlarmRouteSerializer() {
        super("com.zentaza.qralarm.core.navigation.routes.AlarmRoute", "idOfAlarm");
    }

    @Override
    protected AlarmRoute create(int seen, long value) {
        return new AlarmRoute(seen, value);
    }

    @Override
    protected long valueOf(AlarmRoute route) {
        return route.idOfAlarm;
    }
}
