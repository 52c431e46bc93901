// Stand-in for Navigation3's entry content scope marker (handed to an entry's item content) under the name the code uses.
package unnamed;

public final class EntryContentScope {
}
