// Stand-in for Compose ui's AnnotatedString (text, span styles, paragraph style) under the name the code uses.
package unnamed;

import java.util.Map;

public final class StyledText {
    public final BaseText text;
    public final Map spans;
    public final TextOptions options;

    public StyledText(BaseText text, Map spans, TextOptions options) {
        this.text = text;
        this.spans = spans;
        this.options = options;
    }
}
