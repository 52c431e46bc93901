// Stand-in for protobuf-javalite's Protobuf schema registry under the name MessageBuilder uses: the same registry as Protobuf.
package unnamed;

public final class SchemaRegistry {
    public static final Protobuf INSTANCE = Protobuf.INSTANCE;

    private SchemaRegistry() {
    }
}
