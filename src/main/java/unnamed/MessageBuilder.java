/*
 * Builds messages by mutating a private instance created from an immutable default. buildPartial
 * freezes the current instance in place and returns it. copyOnWrite then swaps in a fresh mutable
 * copy whenever the instance is frozen, so edits made after it leave the built message unchanged.
 * build also requires the frozen message to pass the initialization check.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public abstract class MessageBuilder implements Cloneable {
	public final MessageBase defaultInstance;

	public MessageBase instance;

	public MessageBuilder(final MessageBase defaultInstance) {
		this.defaultInstance = defaultInstance;
		// A mutable default is rejected; the builder works on a new mutable instance, never on the
		// default itself.
		if (defaultInstance.isMutable()) {
			ContinuationErrors.illegalArgument("Default instance must be immutable.");
			throw null;
		}
		this.instance = defaultInstance.newMutableInstance();
	}

	public static void addAllNonNull(final List list, final List list2) {
		Charset charset = Encoding.UTF8;
		// TrustedList contents are appended in bulk without any null check.
		if (list instanceof TrustedList) {
			list2.addAll(list);
			return;
		}
		if (list2 instanceof ArrayList) {
			((ArrayList) list2).ensureCapacity(list2.size() + list.size());
		}

		// size marks where this call's additions begin. If list2 held 3 and the third new element
		// is null, indices 4 then 3 are removed and the message reports index 2.
		int size = list2.size();
		for (final Object next : list) {
			if (next == null) {
				String o = "Element at index " + (list2.size() - size) + " is null.";
				int n2;
				for (int i = list2.size() - 1; i >= size; i = n2) {
					n2 = i - 1;
					list2.remove(i);
				}
				Failures.nullPointer(o);
				return;
			}
			list2.add(next);
		}
	}

	public static void mergeUnchecked(final Object o, final Object o2) {
		SchemaRegistry.INSTANCE.schemaFor(o.getClass()).mergeFrom(o, o2);
	}

	public final MessageBase build() {
		final MessageBase buildPartial = this.buildPartial();
		buildPartial.getClass();
		if (MessageBase.isInitialized(buildPartial, true)) {
			return buildPartial;
		}
		throw new UninitializedMessageError();
	}

	/**
	 * An already frozen instance returns as is, so repeated calls return the same object.
	 */
	public final MessageBase buildPartial() {
		if (!this.instance.isMutable()) {
			return this.instance;
		}
		this.instance.getClass();
		// Freezes through the class's schema first, then marks the instance itself immutable.
		SchemaRegistry.INSTANCE.schemaFor(this.instance.getClass()).makeImmutable(this.instance);
		this.instance.makeImmutable();
		return this.instance;
	}

	@Override
	public final Object clone() {
		// The cast requires dynamicMethod(5) to return a MessageBuilder; the clone then shares
		// this builder's frozen instance.
		final MessageBuilder messageBuilder = (MessageBuilder) this.defaultInstance.dynamicMethod(5);
		messageBuilder.instance = this.buildPartial();
		return messageBuilder;
	}

	public final void copyOnWrite() {
		if (!this.instance.isMutable()) {
			final MessageBase instance = this.defaultInstance.newMutableInstance();
			// Copies the frozen message's fields into the new mutable instance before swapping it
			// in.
			mergeUnchecked(instance, this.instance);
			this.instance = instance;
		}
	}
}
