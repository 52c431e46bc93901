// Stand-in for the Glance widget action's protobuf-lite message (the callback's name, the widget id and the marshalled parameters bundle) under the name the code uses.
package unnamed;

public final class ActionMessage extends MessageBase {
    public static final ActionMessage DEFAULT_INSTANCE = new ActionMessage();

    static {
        DEFAULT_INSTANCE.markImmutable();
    }

    private String name = "";
    private int id;
    private ByteString parameters = ByteString.EMPTY;

    public static MessageBuilder newBuilder() {
        return new Builder();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        name.getClass();
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ByteString getParameters() {
        return parameters;
    }

    public void setParameters(ByteString parameters) {
        parameters.getClass();
        this.parameters = parameters;
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ActionMessage();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Other methods, such as BUILD_MESSAGE_INFO and GET_PARSER, give null in this stub,
            // whereas generated protobuf-lite messages answer them.
            default:
                return null;
        }
    }

    public static final class Builder extends MessageBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
