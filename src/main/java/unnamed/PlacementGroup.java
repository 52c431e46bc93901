/*
 * Abstract node in a tree of placement groups. Subclasses supply every membership check, the
 * sizing and the tree navigation, while the base only holds a public items list.
 */
package unnamed;

import java.util.ArrayList;

public abstract class PlacementGroup {
    public ArrayList items;

    public abstract boolean canAdd(Placement placement);

    public abstract boolean canRemove(Placement placement);

    public abstract int capacity();

    public abstract ArrayList getChildren();

    public abstract int getDepth();

    public abstract String getName();

    public abstract PlacementGroup getParent();

    public abstract boolean isValid();

    public abstract int size();
}
