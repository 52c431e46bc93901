// Stand-in for the value ActionDispatcher kinds 15 and 19 pass to Unique.map (its library is not identified).
package unnamed;

public interface Source {
}
