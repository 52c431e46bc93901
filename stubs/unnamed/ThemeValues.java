// Stand-in for material3's MaterialTheme values (as read from its composition local) under the name the code uses.
package unnamed;

public final class ThemeValues {
    public final Typography typography;

    public ThemeValues(Typography typography) {
        this.typography = typography;
    }
}
