// Stand-in for the Glance widget's protobuf-lite message that carries one action (setAction) under the name the code uses.
package unnamed;

public final class ActionSink extends MessageBase {
    public static final ActionSink DEFAULT_INSTANCE = new ActionSink();

    static {
        DEFAULT_INSTANCE.markImmutable();
    }

    private ActionMessage action;

    public ActionMessage getAction() {
        return action;
    }

    public void setAction(ActionMessage action) {
        action.getClass();
        this.action = action;
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ActionSink();
            case NEW_BUILDER:
                return new SendRequest();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
