// Stand-in for the scope (a BoxScope-like receiver, library type unidentified) that AlarmLambda kind 3 hands to its content.
package unnamed;

public interface ProviderScope {
}
