// Stand-in for Compose foundation's TextContextMenuItem (a label and an icon id) under the name the code uses.
package unnamed;

public class SingleItem extends Item {
    public final String label;
    public final int iconId;

    public SingleItem(String label, int iconId) {
        this.label = label;
        this.iconId = iconId;
    }
}
