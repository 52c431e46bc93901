// Stand-in for Compose ui's Modifier under the name the code uses.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function0;

/** An immutable chain of modifier elements (padding, selectable, ...), compared by its elements. */
public class UiModifier implements ModifierInterface {
    final List<Object> elements;

    UiModifier(List<Object> elements) {
        this.elements = elements;
    }

    /** This chain followed by element. */
    UiModifier with(Object element) {
        List<Object> list = new ArrayList<>(elements);
        list.add(element);
        return new UiModifier(Collections.unmodifiableList(list));
    }

    /** Modifier.then(other): this chain followed by other's elements. */
    public UiModifier then(UiModifier other) {
        List<Object> list = new ArrayList<>(elements);
        list.addAll(other.elements);
        return new UiModifier(Collections.unmodifiableList(list));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UiModifier && ((UiModifier) other).elements.equals(elements);
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }

    /** Modifier.selectable(selected, role, onClick): a click on the view runs onClick. */
    static final class Selectable {
        final boolean selected;
        final SemanticsRole role;
        final Function0<Object> onClick;

        Selectable(boolean selected, SemanticsRole role, Function0<Object> onClick) {
            this.selected = selected;
            this.role = role;
            this.onClick = onClick;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Selectable)) {
                return false;
            }
            Selectable s = (Selectable) other;
            return s.selected == selected && Objects.equals(s.role, role) && s.onClick == onClick;
        }

        @Override
        public int hashCode() {
            return Objects.hash(selected, role, System.identityHashCode(onClick));
        }
    }

    /** Modifier.size / height in dp: kept as a value; NaN leaves that side to the content. */
    static final class Size {
        final float width;
        final float height;

        Size(float width, float height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Size)) {
                return false;
            }
            Size s = (Size) other;
            return Float.compare(s.width, width) == 0 && Float.compare(s.height, height) == 0;
        }

        @Override
        public int hashCode() {
            return Objects.hash(width, height);
        }
    }

    /** RowScope / ColumnScope Modifier.weight(weight, fill): the share of the free space along the parent's axis. */
    static final class Weight {
        final float weight;
        final boolean fill;

        Weight(float weight, boolean fill) {
            this.weight = weight;
            this.fill = fill;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Weight && ((Weight) other).weight == weight && ((Weight) other).fill == fill;
        }

        @Override
        public int hashCode() {
            return Objects.hash(weight, fill);
        }
    }
}
