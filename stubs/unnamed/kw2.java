// Stand-in for protobuf-lite's Internal.EnumLite under its R8 name (kw2): a proto enum marker.
package unnamed;

public interface kw2 {
}
