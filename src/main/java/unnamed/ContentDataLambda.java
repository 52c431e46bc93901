/*
 * Composes one entry's content inside a group keyed by KEY plus its kind: an ImageView leaf when
 * the entry has a non-zero icon, then its text. The second argument of invoke is unused, and
 * invoke returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** A clickable entry's content (ContentLambda kind 0): its icon, if any, then its text. */
public final class ContentDataLambda implements Function2<Object, Object, Object> {
    private static final int KEY = 0x0C0DA7A0;
    private final ContentData contentData;
    private final String text;
    private final byte kind;

    public ContentDataLambda(ContentData contentData, String text, byte kind) {
        this.contentData = contentData;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Kind 0 uses KEY itself as the group key, kind 1 uses KEY + 1, and so on.
        composer.startGroup(KEY + kind);
        if (contentData != null && contentData.icon != 0) {
            // KEY + 16 stays apart from the group keys as long as kind is below 16.
            android.widget.ImageView icon = (android.widget.ImageView) ViewNodes.startLeaf(composer, KEY + 16, ViewNodes.IMAGE);
            icon.setImageResource(contentData.icon);
            ViewNodes.endLeaf(composer);
        }
        TextComposables.text(text, null, 16L, null, 0L, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 4);
        // This closes the group opened above, so it must run on both paths.
        composer.endGroup(false);
        return kotlin.Unit.INSTANCE;
    }
}
