// Stand-in for Navigation3's entry scope (what an entry's content is given) under the name the code uses.
package unnamed;

public interface EntryScope {
}
