// Stand-in for the modifier elements of Compose foundation's layout and drawing modifiers (fill, background, clip, align; size and weight are UiModifier's), kept as values.
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/** Modifier elements that LayoutViews turns into an Android view's layout parameters and background. */
final class LayoutElements {
    /** CircleShape. */
    static final Shape CIRCLE = new Shape(true);
    /** RectangleShape. */
    static final Shape RECTANGLE = new Shape(false);

    private LayoutElements() {
    }

    /** A shape: a circle (oval) or a rectangle. */
    static final class Shape {
        final boolean circle;

        Shape(boolean circle) {
            this.circle = circle;
        }
    }

    /** fillMaxWidth / fillMaxHeight / fillMaxSize(fraction). */
    static final class Fill {
        final boolean width;
        final boolean height;
        final float fraction;

        Fill(boolean width, boolean height, float fraction) {
            this.width = width;
            this.height = height;
            this.fraction = fraction;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Fill && ((Fill) other).width == width && ((Fill) other).height == height
                    && ((Fill) other).fraction == fraction;
        }

        @Override
        public int hashCode() {
            return Objects.hash(width, height, fraction);
        }
    }

    /** background(color, shape) with an ARGB colour, or background(brush) with a vertical gradient's ARGB colours. */
    static final class Background {
        final int[] colors;
        final Shape shape;

        Background(int[] colors, Shape shape) {
            this.colors = colors;
            this.shape = shape;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Background && Arrays.equals(((Background) other).colors, colors)
                    && ((Background) other).shape == shape;
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(colors) * 31 + Objects.hashCode(shape);
        }
    }

    /** clip(shape): the backgrounds after it take the shape. */
    static final class Clip {
        final Shape shape;

        Clip(Shape shape) {
            this.shape = shape;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Clip && ((Clip) other).shape == shape;
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(shape);
        }
    }

    /** align(alignment) inside a column or row: the node's own place across the parent's axis. */
    static final class Align {
        final Alignment alignment;

        Align(Alignment alignment) {
            this.alignment = alignment;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Align && Objects.equals(((Align) other).alignment, alignment);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(alignment);
        }
    }

    /** The ARGB int of a packed sRGB Compose Color (ARGB in the high 32 bits, colour space 0 in the low 6). */
    static int argb(long color) {
        return (int) (color >>> 32);
    }

    /** A modifier made of modifier's elements and then element. */
    static UiModifier plus(ModifierInterface modifier, Object element) {
        return ((UiModifier) modifier).with(element);
    }

    /** The ARGB colours of a list of Color values. */
    static int[] argbs(List<?> colors) {
        int[] result = new int[colors.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = argb(((PackedColor) colors.get(i)).value);
        }
        return result;
    }
}
