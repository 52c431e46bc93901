// Stand-in for the protobuf-lite builder of ActionSink (the message that carries a widget action) under the name the code uses.
package unnamed;

public final class SendRequest extends MessageBuilder {
    public SendRequest() {
        super(ActionSink.DEFAULT_INSTANCE);
    }
}
