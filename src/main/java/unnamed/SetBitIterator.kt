/*
 * Yields, in index order, each element of the owner's backing array whose metadata byte marks its
 * slot as occupied, and stores the element's index in collector just before each yield. Metadata
 * holds eight one-byte slots per long, lowest byte first, and a slot counts as occupied when that
 * byte is below 128. Before yielding, it saves its scan position in the saved fields and returns
 * COROUTINE_SUSPENDED. The next resume restores those fields and continues from the following
 * slot.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SetBitIterator(
    val owner: SetView,
    val collector: IndexRef,
    continuation: CoroutineContinuation?
) : RestrictedSuspendTask(2, continuation), Function2<Any?, Any?, Any?> {
    var savedIndexRef: IndexRef? = null
    var savedOwner: SetView? = null
    var savedMetadata: LongArray? = null
    var savedLastGroup = 0
    var savedGroupIndex = 0
    var savedLimit = 0
    var savedSlot = 0
    var savedGroup = 0L
    var resumed = false
    /**
     * Holds the SequenceBuilder handed to create; elements are yielded through it.
     */
    var scope: CoroutineContinuation? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val builder = p1 as SequenceBuilder
        return (create(p2 as CoroutineContinuation?, builder) as SetBitIterator).invokeSuspend(Unit)
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val task = SetBitIterator(owner, collector, completion)
        task.scope = value as CoroutineContinuation?
        return task
    }

    override fun invokeSuspend(result: Any?): Any? {
        val wasResumed = resumed
        var slot = 0
        var limit = 0
        var group = 0L
        var groupIndex: Int
        val lastGroup: Int
        val metadata: LongArray
        val set: SetView
        val indexRef: IndexRef
        val builder: SequenceBuilder
        var found = false
        if (wasResumed) {
            if (!wasResumed) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            slot = savedSlot
            limit = savedLimit
            group = savedGroup
            groupIndex = savedGroupIndex
            lastGroup = savedLastGroup
            metadata = savedMetadata!!
            set = savedOwner!!
            indexRef = savedIndexRef!!
            builder = scope as SequenceBuilder
            ResultChecks.throwOnFailure(result)
            // Continue with the slots after the element that was just yielded
            while (true) {
                // Shifting by 8 moves the next slot's byte into the low position; when a full
                // group runs out and more groups remain, the scan below resumes at the next group,
                // otherwise the sequence ends.
                group = group shr 8
                if (++slot >= limit) {
                    if (limit == 8 && groupIndex != lastGroup) {
                        groupIndex++
                        break
                    }
                    return Unit
                }
                if ((0xffL and group) < 128L) {
                    found = true
                    break
                }
            }
        } else {
            ResultChecks.throwOnFailure(result)
            builder = scope as SequenceBuilder
            set = owner
            metadata = set.backing.metadata
            // The final long is never scanned as a group; an array of one or no longs gives a
            // negative value and an empty sequence.
            lastGroup = metadata.size - 2
            if (lastGroup < 0) {
                return Unit
            }
            indexRef = collector
            groupIndex = 0
        }
        if (!found) {
            scan@ while (true) {
                group = metadata[groupIndex]
                // Groups in which no slot is occupied are skipped as a whole
                if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                    slot = 0
                    // Example: with lastGroup 3, groupIndex 1 gives 8 - (~(-2) ushr 31) = 8 - 0 =
                    // 8, and groupIndex 3 gives 8 - (~0 ushr 31) = 8 - 1 = 7, so only the last
                    // group is limited to seven slots.
                    limit = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                    while (slot < limit) {
                        if ((0xffL and group) < 128L) {
                            break@scan
                        }
                        group = group shr 8
                        slot++
                    }
                    // A limit below 8 marks the last group, so finding nothing there ends the
                    // sequence.
                    if (limit != 8) {
                        return Unit
                    }
                }
                if (groupIndex == lastGroup) {
                    return Unit
                }
                groupIndex++
            }
        }
        // Example: group 2, slot 3 gives index 19.
        val index = (groupIndex shl 3) + slot
        indexRef.index = index
        val element = set.backing.elements[index]
        scope = builder
        savedIndexRef = indexRef
        savedOwner = set
        savedMetadata = metadata
        savedLastGroup = lastGroup
        savedGroupIndex = groupIndex
        savedGroup = group
        savedLimit = limit
        savedSlot = slot
        resumed = true
        builder.yieldValue(element, this)
        return COROUTINE_SUSPENDED
    }
}
