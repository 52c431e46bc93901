// Stand-in for Navigation3's SaveableStateHolder-like entry decorator state (whose entries are kept by key) under the name the code uses.
package unnamed;

public interface EntryDecoratorState {
}
