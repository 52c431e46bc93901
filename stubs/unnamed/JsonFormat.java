// Stand-in for kotlinx.serialization.json's Json (its configuration) under the name the code uses.
package unnamed;

public class JsonFormat {
    public final JsonSettings settings = new JsonSettings();
}
