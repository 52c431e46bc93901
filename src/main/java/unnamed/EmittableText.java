/*
 * Mutable text node for a widget tree, holding text, style, modifier and a line limit. copy
 * produces a separate node with the same field values, and toString lists every field.
 */
package unnamed;

public final class EmittableText implements WidgetNode {
    public WidgetModifier modifier;
    public String text;
    public TextStyleSpec style;
    public int maxLines;

    public EmittableText() {
        String s = "";
        WidgetModifier emptyModifier = EmptyWidgetModifier.INSTANCE;
        this.text = s;
        this.modifier = emptyModifier;
        // Integer.MAX_VALUE leaves the line count unlimited. style stays null until a caller sets
        // it.
        this.maxLines = Integer.MAX_VALUE;
    }

    @Override
    public final WidgetNode copy() {
        // Shallow copy: both nodes share the same modifier and style objects. Only reassigning a
        // field on one node leaves the other unchanged.
        EmittableText copy = new EmittableText();
        copy.modifier = this.modifier;
        copy.text = this.text;
        copy.style = this.style;
        copy.maxLines = this.maxLines;
        return copy;
    }

    @Override
    public final WidgetModifier getModifier() {
        return this.modifier;
    }

    @Override
    public final void setModifier(WidgetModifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EmittableText(");
        sb.append(this.text);
        sb.append(", style=");
        sb.append(this.style);
        sb.append(", modifier=");
        sb.append(this.modifier);
        sb.append(", maxLines=");

        return MiscHelpers.appendAndClose(sb, this.maxLines, ')');
    }
}
