// Stand-in for kotlinx.serialization.json's JsonException under the name the code uses.
package unnamed;

public class SchemaException extends RuntimeException {
    public SchemaException(String message) {
        super(message);
    }
}
