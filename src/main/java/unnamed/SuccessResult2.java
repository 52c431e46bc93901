/*
 * Success variant of Result2 that carries one Text, returned by getText.
 */
package unnamed;

public final class SuccessResult2 extends Result2 {
    public final Text text;

    public SuccessResult2(Text text) {
        this.text = text;
    }

    @Override
    public Result getText() {
        return this.text;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Texts are compared by reference, so wrappers around two distinct but equal Text objects
        // are unequal.
        return (obj instanceof SuccessResult2) && this.text == ((SuccessResult2) obj).text;
    }

    public int hashCode() {
        return this.text.hashCode();
    }

    public String toString() {
        return "Success(text=" + this.text + ')';
    }
}
