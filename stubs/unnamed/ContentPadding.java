// Stand-in for Compose foundation's PaddingValues (PaddingValuesImpl) under the name the code uses.
package unnamed;

import java.util.Objects;

/** The padding a Scaffold hands its content, and the value Modifier.padding keeps, in dp per side. */
public final class ContentPadding implements PaddingValues {
    /** PaddingValues(0.dp). */
    public static final ContentPadding ZERO = new ContentPadding(0.0f, 0.0f, 0.0f, 0.0f);

    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public ContentPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ContentPadding)) {
            return false;
        }
        ContentPadding p = (ContentPadding) other;
        return p.start == start && p.top == top && p.end == end && p.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, top, end, bottom);
    }
}
