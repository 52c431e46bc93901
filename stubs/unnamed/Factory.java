// Stand-in for the unidentified factory interface that ProviderBase implements.
package unnamed;

public interface Factory {
}
