// Stand-in for Compose ui's UriHandler interface (LocalUriHandler's type) under its R8 name (l16).
package unnamed;

public interface l16 {
}
