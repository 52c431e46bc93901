// Stand-in for the Kotlin marker annotation carried by CompanionHolder.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeMarker {
}
