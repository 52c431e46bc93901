// Stand-in for Compose ui's UriHandler interface (LocalUriHandler's type) under the name the code uses.
package unnamed;

public interface UriHandler {
}
