// Stand-in for protobuf-lite's Internal.EnumLite under the name the code uses: a proto enum marker.
package unnamed;

public interface EnumLite {
}
