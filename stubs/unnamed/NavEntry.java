// Stand-in for Navigation3's NavEntry (its value is the content it shows) under the name the code uses.
package unnamed;

public final class NavEntry implements EntryScope {
    public final Object value;

    public NavEntry(Object value) {
        this.value = value;
    }
}
