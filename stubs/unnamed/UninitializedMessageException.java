// Stand-in for protobuf-javalite's UninitializedMessageException: a built message misses a required field.
package unnamed;

public class UninitializedMessageException extends RuntimeException {
    public UninitializedMessageException() {
        super("Message was missing required fields.");
    }
}
