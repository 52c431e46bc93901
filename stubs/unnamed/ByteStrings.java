// Stand-in for protobuf-javalite's ByteString.copyFrom under the name MultiCaseLambda uses.
package unnamed;

public final class ByteStrings {
    private ByteStrings() {
    }

    public static ByteString copyFrom(byte[] bytes, int offset, int size) {
        return ByteString.copyFrom(bytes, offset, size);
    }
}
