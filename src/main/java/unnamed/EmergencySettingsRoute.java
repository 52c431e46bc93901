package unnamed;

/**
 * Singleton route: equals holds for any EmergencySettingsRoute, and the constant hashCode keeps
 * equal instances hashing alike.
 */
@Serializable2
public final class EmergencySettingsRoute implements NavigationRoute {
    public static final EmergencySettingsRoute INSTANCE = new EmergencySettingsRoute();
    public static final LazyValue INSTANCE$delegate;

    static {
        RouteSerializerProvider provider = new RouteSerializerProvider((byte)19);
        // The serializer comes from a lazy value, built on the first serializer() call.
        INSTANCE$delegate = CommonUtils.lazyOf(LazyMode.PUBLICATION, provider);
    }

    @Override
    public final boolean equals(Object object0) {
        return this == object0 ? true : object0 instanceof EmergencySettingsRoute;
    }

    @Override
    public final int hashCode() {
        return 1044248928;
    }

    public final ValueSerializer serializer() {
        return (ValueSerializer)INSTANCE$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "EmergencySettingsRoute";
    }
}
