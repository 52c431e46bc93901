// Stand-in for protobuf-javalite's GeneratedMessageLite under the name MessageBuilder uses: the same class (GeneratedMessageLite), so a message passes both names.
package unnamed;

public abstract class MessageBase extends GeneratedMessageLite {
    @Override
    public MessageBase newMutableInstance() {
        return (MessageBase) super.newMutableInstance();
    }
}
