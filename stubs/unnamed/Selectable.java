// Stand-in for Compose foundation's text field value holder (TextFieldValue and its update) under the name the code uses.
package unnamed;

public final class Selectable {
    /** A text field value: its text and its packed selection (start high, end low). */
    public static final class Value {
        public final String text;
        public final long selection;

        public Value(String text, long selection) {
            this.text = text;
            this.selection = selection;
        }
    }

    private Value value;

    public Selectable(Value value) {
        this.value = value;
    }

    public Value currentValue() {
        return value;
    }

    /** Sets the selection. */
    public void update(long selection) {
        value = new Value(value.text, selection);
    }
}
