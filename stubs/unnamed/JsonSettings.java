// Stand-in for kotlinx.serialization.json's JsonConfiguration under the name the code uses.
package unnamed;

public final class JsonSettings {
    public boolean decodeEnumsCaseInsensitive;
}
