// Stand-in for material3's Typography under the name the code uses.
package unnamed;

/** The text styles of the theme (material3's defaults). */
public final class Typography {
    /** displaySmall (36sp), under the field name the code uses c. */
    public final TextStyleSpec c = new TextStyleSpec(36.0f, false);
    /** bodyLarge (16sp), under the field name the code uses j. */
    public final TextStyleSpec j = new TextStyleSpec(16.0f, false);
    /** titleLarge: 22sp. */
    public final TextStyleSpec titleStyle = new TextStyleSpec(22.0f, false);
    /** bodyLarge: 16sp. */
    public final TextStyleSpec bodyStyle = new TextStyleSpec(16.0f, false);

    /** headlineMedium: 28sp. */
    public final TextStyleSpec headline = new TextStyleSpec(28.0f, false);
    /** bodyMedium: 14sp. */
    public final TextStyleSpec body = new TextStyleSpec(14.0f, false);

    /** The app theme's heading and subheading styles. */
    public final TextStyleSpec heading = new TextStyleSpec(22.0f, true);
    public final TextStyleSpec subheading = new TextStyleSpec(16.0f, true);
}
