/*
 * Reads both StateHolders when cleanUp runs rather than at construction, so it acts on the lists
 * current at that moment. The key list is rebuilt on each call, and selected is changed in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

/** Drops the item from [selected] once it is no longer listed and, unless it is pinned, passes it to the sinks. */
public final class ItemRemovalTask implements DisposeHandle {
		public final Object item;
        public final Set selected;
        public final Set pinned;
        public final StateHolder itemsFlow;
        public final StateHolder sinksFlow;

        public ItemRemovalTask(Object item, Set selected, Set pinned, StateHolder itemsFlow, StateHolder sinksFlow) {
            this.item = item;
            this.selected = selected;
            this.pinned = pinned;
            this.itemsFlow = itemsFlow;
            this.sinksFlow = sinksFlow;
        }

        @Override
        public final void cleanUp() {
            // Every entry must be a ListedItem, or the cast fails.
            List items = (List) this.itemsFlow.getValue();
ArrayList arrayList;
// RandomAccess lists are read by index and others by iterator; both collect each entry's key in
// list order.
if (items instanceof RandomAccess) {
	arrayList = new ArrayList(items.size());
	int size = items.size();
	for (int i = 0; i < size; i++) {
		arrayList.add(((ListedItem) items.get(i)).key);
	}
} else {
	arrayList = new ArrayList(IterableSizes.sizeOrDefault(items, 10));
	Iterator it = items.iterator();
	while (it.hasNext()) {
		arrayList.add(((ListedItem) it.next()).key);
	}
}
            Object itemToRemove = this.item;
// selected.remove runs only when the key is absent, and its result gates notification, so a second
// cleanUp notifies no one unless the item was re-added.
if ((!arrayList.contains(itemToRemove) ? this.selected.remove(itemToRemove) : false) && !this.pinned.contains(itemToRemove)) {
	List list = (List) this.sinksFlow.getValue();
	if (list instanceof RandomAccess) {
		// Walks from the last index down to 0; three sinks are called at 2, 1, 0, and an empty
		// list skips the loop.
		int size2 = list.size() - 1;
		if (size2 >= 0) {
			while (true) {
				int i2 = size2 - 1;
				((ItemSink) list.get(size2)).callback.onRemoved(itemToRemove);
				if (i2 < 0) {
					break;
				}
				size2 = i2;
			}
		}
	} else {
		// Other lists reach the same last-to-first order by iterating the reversed list.
		Iterator it2 = ListOps.reversed(list).iterator();
		while (it2.hasNext()) {
			((ItemSink) it2.next()).callback.onRemoved(itemToRemove);
		}
	}
}
}
        }
