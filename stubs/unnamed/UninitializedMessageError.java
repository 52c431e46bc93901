// Stand-in for protobuf-javalite's UninitializedMessageException under the name MessageBuilder uses (the same exception).
package unnamed;

public class UninitializedMessageError extends UninitializedMessageException {
}
