// Stand-in for the two Compose semantics property keys that ActionDispatcher kinds 20 and 21 set (named like text styles by the code).
package unnamed;

public final class ResolvedStyles {
    public static final String TITLE_MEDIUM = "TitleMedium";
    public static final String BODY_MEDIUM = "BodyMedium";

    private ResolvedStyles() {
    }
}
