/*
 * Reacts to four kinds of value, chosen by the kind byte: a Configuration, an Integer, and two
 * flag events. Each case walks the owner's registered listeners and makes one log call at the
 * first non-null entry. The incoming value is only cast, or for kind 1 compared; it is never
 * passed on.
 */
package unnamed;

import android.content.res.Configuration;

import java.util.Iterator;

public final class ListenerDispatcher implements ValueConsumer {

    /**
     * 0 expects a Configuration, 1 an Integer, 2 a ConfigFlagEvent, and any other value a
     * ConfigFlagEvent2.
     */
    public final byte kind;

    public final ListenerOwner owner;

    public ListenerDispatcher(ListenerOwner owner, byte kind) {

        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        byte kind = this.kind;
        ListenerOwner owner = this.owner;
        switch (kind) {
            case 0:
                // The cast still checks the type: any other value throws ClassCastException before
                // the listeners are read.
                Configuration configuration = (Configuration) object;
                Iterator iterator = owner.registry.getListeners().iterator();
                while (iterator.hasNext()) {
                    // The loop breaks after the first non-null listener, so each accept logs at
                    // most once. An empty or all-null list logs nothing.
                    if (iterator.next() != null) {
                        Logger.log();
                        break;
                    }
                }
                break;
            case 1:
                // Only exactly 80 triggers the scan; 60 or 81 return without touching the
                // listeners. A null Integer throws on unboxing.
                if (((Integer) object).intValue() == 80) {
                    Iterator iterator2 = owner.registry.getListeners().iterator();
                    while (iterator2.hasNext()) {
                        if (iterator2.next() != null) {
                            Logger.log();
                            break;
                        }
                    }
                }
                break;
            case 2:
                // Reading the field requires a non-null event; null throws NullPointerException
                // here.
                boolean ok = ((ConfigFlagEvent) object).a;
                Iterator iterator3 = owner.registry.getListeners().iterator();
                while (iterator3.hasNext()) {
                    if (iterator3.next() != null) {
                        Logger.log();
                        break;
                    }
                }
                break;
            default:
                boolean ok2 = ((ConfigFlagEvent2) object).a;
                Iterator iterator4 = owner.registry.getListeners().iterator();
                while (iterator4.hasNext()) {
                    if (iterator4.next() != null) {
                        Logger.log();
                        break;
                    }
                }
                break;
        }
    }
}
