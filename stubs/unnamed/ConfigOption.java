// Stand-in for CameraX's Config.Option: a named key of a use case's or of CameraX's configuration.
package unnamed;

public final class ConfigOption {
    public final String id;

    public ConfigOption(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
