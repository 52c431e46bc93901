// Stand-in for Compose foundation's text-classification context-menu item (an action index of a TextClassification, with its icon) under the name the code uses.
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

public class TextItem extends Item {
    public final int actionIndex;
    public final TextClassification classification;
    public final Drawable icon;

    public TextItem(int actionIndex, TextClassification classification, Drawable icon) {
        this.actionIndex = actionIndex;
        this.classification = classification;
        this.icon = icon;
    }
}
