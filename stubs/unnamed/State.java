// Stand-in for the unidentified state type that ProviderBase creates.
package unnamed;

public interface State {
}
