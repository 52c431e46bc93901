/*
 * Packs two captured objects and a kind code into one no-argument function, so any of about thirty
 * unrelated actions can be passed around as a Function0. invoke hands off to execute, which
 * switches on kind and casts first and second to the types that branch needs. Some branches only
 * cause effects and return Unit.INSTANCE, while others return a built or computed value. The
 * two-argument constructor always produces kind 8, and the three-argument one accepts any kind.
 * Every Throwable raised inside a branch is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.ImageDecoder;
import android.hardware.camera2.CameraCharacteristics;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ActionDispatcher3 implements Function0<Object> {

    /**
     * The meaning of these operands depends on kind. Each branch casts them blindly, so a
     * mismatched pair only fails with a ClassCastException when invoke runs, not when the object
     * is built.
     */
    public final Object first, second;
    /**
     * Picks the branch in execute. Because it is final, an instance always runs the same action.
     * Values not matched by a case fall to the default coroutine launch.
     */
    public final byte kind;

    /**
     * Note that the argument order is reversed compared with the fields: element is stored in
     * second and the holder in first. Case 8 reads them back that way.
     */
    public ActionDispatcher3(LayoutElement element, Ref.ObjectRef configHolder) {
        this.kind = 8;
        this.second = element;
        this.first = configHolder;
    }


    @Override
    public Object invoke() {
        // The Function0 entry point. It delegates so that execute can also be called directly.
        return execute();
    }

    public Object execute() {
        // The try covers every branch, so the catch below sees failures from any action, including
        // checked exceptions thrown from the decoder branch.
        try {
            switch(kind) {
                case 0 -> {
                    ((Ref.ObjectRef) first).element = ((ObservedNode) second).readCurrentValue();
                    return Unit.INSTANCE;
                }
                case 1 -> {
                    ((Ref.ObjectRef) first).element = CompositionLocalConsumer.currentValueOf((AttachableNode) second, ValueKeys.PRIMARY);
                    return Unit.INSTANCE;
                }
                case 2 -> {
                    RequestUpdater updater = (RequestUpdater) first;
                    UpdateRequest request = (UpdateRequest) second;
                    updater.apply(request.target, request.options, request.source, true);
                    return Unit.INSTANCE;
                }
                case 3 -> {
                    ((NodeAttacher)first).attach((ChainNode) second);
                    return Unit.INSTANCE;
                }
                case 4 -> {
                    TimerModel timerModel = (TimerModel) first;
                    Function1<Object, Object> onEvent = (Function1<Object, Object>) second;
                    // The start time may be null. In that case no StartTimeEvent is sent and the
                    // callback is never called.
                    Number startTime = timerModel.timer.startTime;
                    if (startTime != null)
                        onEvent.invoke(new StartTimeEvent(startTime.longValue()));
                    return Unit.INSTANCE;
                }
                case 5 -> {
                    CoroutineScope scope = (CoroutineScope) first;
                    VariantHolder work = (VariantHolder) second;
                    CoroutineLauncher.launch(scope, null, null, new Task(work, null, (byte) 17), 3);
                    return Unit.INSTANCE;
                }
                case 6 -> {
                    AnimatedDecoder animatedDecoder = (AnimatedDecoder) first;
                    Ref.BooleanRef animated = (Ref.BooleanRef) second;
                    Ref.ObjectRef decoderHolder = new Ref.ObjectRef();
                    // The first buffer is opened only to check the header. On a match with either
                    // signature, a second buffer is opened and wrapped in a cached, buffered
                    // source, and that replaces a. Otherwise the original source is decoded as it
                    // is.
                    StreamSource a = animatedDecoder.source;
                    SourceItem headerBuffer = a.openBuffer();
                    if (headerBuffer.matchesAt(0L, HeaderBytes.SIGNATURE_TWO) || headerBuffer.matchesAt(0L, HeaderBytes.SIGNATURE_ONE)) {
                        SourceWrapper src = new SourceWrapper(a.openBuffer());
                        CachedSource source = new CachedSource(src);
                        Context context = animatedDecoder.options.context;
                        a = new BufferedImageSource(source, new ContextTask(context, (byte) 2), null);
                    }
                    try {
                        // The listener gets decoderHolder so it can record the decoder in use, and
                        // it gets the animated flag so it can report on it. The decoded drawable
                        // becomes the result of invoke.
                        return ImageDecoder.decodeDrawable(animatedDecoder.toDecoderSource(a), new HeaderListener(decoderHolder, animatedDecoder, animated));
                    } finally {
                        // The listener stores the decoder in decoderHolder during decoding. The decoder and
                        // the source are closed even when decoding throws.
                        ImageDecoder decoder = (ImageDecoder) decoderHolder.element;
                        if (decoder != null)
                            decoder.close();
                        // Because a may have been reassigned above, this closes whichever source
                        // was actually decoded.
                        a.close();
                    }
                }
                case 7 -> {
                    Descriptor serialDescriptor = (Descriptor) first;
                    JsonFormat json = (JsonFormat) second;
                    // Maps each alternative name to the index of the element that declares it.
                    // LinkedHashMap keeps the names in the order they were declared.
                    Map map = new LinkedHashMap();
                    JsonSettings a = json.settings;
                    // This check runs before any name is collected, so its failure stops the
                    // branch before the map is built.
                    RangeChecks.check(json, serialDescriptor);
                    int d = serialDescriptor.elementCount();
                    for (int i = 0; i < d; i++) {
                        Iterable annotations = serialDescriptor.elementAnnotations(i);
                        ArrayList arrayList = new ArrayList();
                        Iterator iterator = annotations.iterator();

                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            if (element instanceof AlternativeNames) {
                                arrayList.add(element);
                            }
                        }

                        // An element's names are used only when it has exactly one
                        // AlternativeNames annotation. Zero annotations, or two or more, are
                        // treated the same as none.
                        AlternativeNames alternativeNames = (AlternativeNames) (arrayList.size() == 1 ? arrayList.get(0) :  null);
                        if (alternativeNames != null) {
                            String names[] = alternativeNames.names();
                            if (names != null)
                            for (String name : names) {
                                String descriptor;
                                // This word is used only in the error message: enum descriptors
                                // say "enum value", and all other kinds say "property".
                                if (Intrinsics.areEqual(serialDescriptor.kind(), DescriptorKinds.ENUM))
                                    descriptor = "enum value";
                                else
                                    descriptor = "property";

                                // A name already in the map causes an error, whether another
                                // element claimed it or the same element lists it twice. For
                                // example, if element 0 claimed "id" and element 2 also lists
                                // "id", the message names both elements, and element 0 is found
                                // through the stored index.
                                if (map.containsKey(name)) {
                                    throw new SchemaException(Messages.format(-1, "The suggested name '" + name + "' for " + descriptor + ' ' +
                                            serialDescriptor.elementName(i) + " is already one of the names for " + descriptor + ' ' +
                                            serialDescriptor.elementName(((Number) MapLookup.require(name, map)).intValue()) + " in " + serialDescriptor, null, null, null));
                                }

                                map.put(name, i);
                            }
                        }
                    }

                            // When no element declares alternative names, the shared empty mapping
                            // is returned instead of the fresh empty map.
                            return !map.isEmpty() ? map : EmptyMapping.INSTANCE;
                }
                case 8 -> {
                    LayoutElement element = (LayoutElement) second;
                    Ref.ObjectRef configHolder = (Ref.ObjectRef) first;
                    {
                        NodeList nodeChain = element.chain;
                        // The mask selects one node kind bit. The head's aggregate set covers the
                        // whole chain, so the walk is skipped when no node has that bit.
                        int mask = 8;
                        if ((((ChainNode) nodeChain.head).aggregateChildKindSet & mask) != 0) {
                            // Walk the chain from tail to head and apply every matching node, including delegates, to the collected configuration.
                            for (ChainNode node = (ChainTail) nodeChain.tail; node != null; node = node.parent) {
                                if ((node.kindSet & mask) != 0) {
                                    ChainNode current = node;
                                    NodeStack pending = null;
                                    while (current != null) {
                                        // This expects configHolder.element to already hold a
                                        // SemanticsConfig, because the merging flag and applyTo
                                        // use it without a null check.
                                        if (current instanceof SemanticsProvider) {
                                            SemanticsProvider modifierNode = (SemanticsProvider) current;
                                            // A clearing node replaces the held config with a
                                            // fresh one. Entries applied by nodes visited earlier,
                                            // which sit closer to the tail, are then no longer in
                                            // configHolder.
                                            if (modifierNode.clearsDescendants()) {
                                                SemanticsConfig config = new SemanticsConfig();
                                                configHolder.element = config;
                                                config.clearing = true;
                                            }

                                            if (modifierNode.mergesDescendants()) {
                                                ((SemanticsConfig) configHolder.element).merging = true;
                                            }

                                            // After applying, control drops to the pop below, so
                                            // the next pending delegate, if there is one, is
                                            // processed next.
                                            modifierNode.applyTo((SemanticsReceiver) configHolder.element);
                                        } else if ((current.kindSet & mask) != 0 && current instanceof DelegatingChainNode) {
                                            // Matching delegates are gathered here. With matches
                                            // A, B and C: A becomes current. At B, A and then B
                                            // are pushed and current is cleared. C is then pushed.
                                            // The count ends at 3, so the stack supplies the next
                                            // node.
                                            ChainNode delegate = ((DelegatingChainNode) current).firstDelegate;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.child) {
                                                if ((delegate.kindSet & mask) != 0) {
                                                    if (++count == 1) {
                                                        current = delegate;
                                                    } else {
                                                        if (pending == null) {
                                                            pending = new NodeStack(0, new ChainNode[16]);
                                                        }
                                                        if (current != null) {
                                                            pending.add(current);
                                                            current = null;
                                                        }
                                                        pending.add(delegate);
                                                    }
                                                }
                                            }
                                            // A single matching delegate is visited directly without using the stack.
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        // The next node comes from the pending stack. The inner
                                        // loop ends once current is null.
                                        current = NodeUtils.pop(pending);
                                    }
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
                case 9 -> {
                    LazyValue scrollTarget = (LazyValue) first;
                    ScrollableConfig v = (ScrollableConfig) second;
                    // The scroll state is resolved lazily from the LazyValue, and the orientation
                    // is read from the config at call time, so the handler binds the values
                    // present at this moment.
                    ScrollTarget scrollState = (ScrollTarget) scrollTarget.getValue();
                    AxisBinding orientation = new AxisBinding((AxisValue) v.config.orientation.getValue(), scrollState);
                    return new ScrollHandler(v, scrollState, orientation);
                }
                case 10 -> {
                    LazyValue scrollTarget = (LazyValue) first;
                    PagerConfig pager = (PagerConfig) second;
                    PagerScrollTarget scrollState = (PagerScrollTarget) scrollTarget.getValue();
                    // This mirrors case 9 for pagers, except that the orientation is read through
                    // ReadableState.
                    AxisBinding orientation = new AxisBinding((AxisValue) ((ReadableState) pager.config.orientation).getValue(), scrollState);
                    return new PagerScrollHandler(pager, scrollState, orientation);
                }
                case 11 -> {
                    BaseText text = (BaseText) first;
                    TextOptions options = (TextOptions) second;
                    // The text is wrapped with the shared empty mapping as its second argument,
                    // together with the given options.
                    return new StyledText(text, EmptyMapping.INSTANCE, options);
                }
                case 12 -> {
                    Function0<Object> onClose = (Function0<Object>) first;
                    AlarmData alarmData = (AlarmData) second;
                    // onClose runs before any navigation change, even when the route lookup below
                    // fails.
                    onClose.invoke();

                    HomeRoute home = HomeRoute.INSTANCE;
                    alarmData.getClass();
                    home.getClass();


                    RouteStack a = alarmData.navigator;
                    if (a.stacks.containsKey(home)) {
                        Object entry = a.stacks.get(home);
                        entry.getClass();
                        BackStack route = (BackStack) entry;
                        // Entries are removed from the end until only the root of the home stack
                        // remains. A stack with one entry, or none, is left as it is.
                        while (route.entries.size() > 1) {
                            MutableLists.removeLast(route);
                        }

                        a.selectedRoute.setValue(home);
                        a.currentRoute.setValue(home);
                        return Unit.INSTANCE;
                    } else {
                        // A home route with no registered stack is reported through Errors.fail.
                        // If that call returns, the branch returns null and neither route value is
                        // changed.
                        Errors.fail(home, "Route must be a top-level route: ");
                        return null;
                    }
                }
                case 13 -> {
                    SlideSpec spec = (SlideSpec) first;
                    SlideNode node = (SlideNode) second;
                    Direction direction = NodeUtils.requireOwner(node).direction;
                    node.widthState.readInt();
                    int height = node.heightState.readInt();
                    spec.getClass();
                    // The result is one third of the height, ignoring the width. For example, a
                    // height of 900 gives 300.0.
                    return Float.valueOf(0.33333334F * height);
                }
                case 14 -> {
                    ListSync listSync = (ListSync) first;
                    Function0<Object> onItem = (Function0<Object>) second;
                    // onItem is called once for each item not yet shown. With 5 items and 3 shown,
                    // it runs twice. If more are shown than exist, the bound is negative and it
                    // never runs.
                    int size = listSync.items.size();
                    int itemIndex = listSync.state.shown.size();

                    for(int i = 0; i < size - itemIndex; ++i)
                        onItem.invoke();

                    return Unit.INSTANCE;
                }
                case 15 -> {
                    RefCounted refCounted = (RefCounted) first;
                    Releaser releaser = (Releaser) second;
                    Counter counter = (Counter) refCounted.count;
                    // release is called only when the count is exactly zero. Any other value
                    // leaves the resource alone.
                    if (counter.get() == 0)
                        releaser.release();

                    return Unit.INSTANCE;
                }
                case 16 -> {
                    String s = (String) first;
                    BuilderSource builder = (BuilderSource) second;
                    // Builds an object-kind descriptor named s with no element descriptors, and
                    // ParamTask supplies the builder step.
                    return DescriptorBuilder.build(s, StructureKinds.OBJECT_KIND, new Descriptor[0], new ParamTask(builder, (byte) 2));
                }
                case 17 -> {
                    HandlerHolder v = (HandlerHolder) first;
                    Function2<Object, Object, Object> k = (Function2<Object, Object, Object>) second;
                    // Replaces any handler stored earlier, and it always returns Unit.
                    v.handler = k;
                    return Unit.INSTANCE;
                }
                case 18 -> {
                    return ContextUtils.resolve((Context) first, ((ModeConfig) second).entries);
                }
                case 19 -> {
                    ScatterTable table = (ScatterTable) first;
                    ElementSink f = (ElementSink) second;
                    {
                        // Metadata words are visited from index 0 to l. Slot j of word i holds
                        // elements[i * 8 + j]. With fewer than two metadata words, l is negative
                        // and nothing is visited.
                        Object[] k = table.elements;
                        long[] a = table.metadata;
                        int l = a.length - 2;
                        if (l >= 0) {
                            int i = 0;

                            // Each metadata word packs eight slot bytes; a byte below 0x80 marks an occupied slot.
                            while (true) {
                                long j = a[i];
                                // Words that fail this mask test are skipped without scanning
                                // their slots, and the loop moves on to the next word.
                                if ((~j << 7 & j & -9187201950435737472L) != -9187201950435737472L) {
                                    // The count is 8 for every word before l and 7 for word l.
                                    // With 3 metadata words, l is 1, so word 0 scans 8 slots and
                                    // word 1 scans 7.
                                    int slotCount = 8 - (~(i - l) >>> 31);
                                    for (int slot = 0; slot < slotCount; ++slot) {
                                        if ((j & 255) < 128) {
                                            Object element = k[(i << 3) + slot];
                                            f.accept(element);
                                        }
                                        j >>= 8;
                                    }

                                    // Only word l scans fewer than 8 slots, so this ends the loop
                                    // after the last word has been scanned.
                                    if (slotCount != 8)
                                    break;
                                }

                                // This ends the loop when the last word failed the mask test and
                                // was never scanned.
                                if (i == l)
                                    break;

                                ++i;
                            }
                        }

                        return Unit.INSTANCE;
                    }
                }
                case 20 -> {
                    ((Ref.ObjectRef)first).element = ((StateOwner) second).provider.produce();
                    return Unit.INSTANCE;
                }
                case 21 -> {
                    String s = (String) first;
                    SealedSource sealedSource = (SealedSource) second;
                    // Builds a sealed-kind descriptor named s with no type parameters, and
                    // ElementsTask fills in its elements from sealedSource.
                    return DescriptorBuilder.build(s, PolyKinds.SEALED_KIND, new Descriptor[0], new ElementsTask(sealedSource, (byte) 0));
                }
                case 22 -> {
                    ConstraintListener d = (ConstraintListener) first;
                    ConnectivityManager connectivity = (ConnectivityManager) second;
                    // Removing the listener and checking for an empty map happen together under
                    // the lock. The shared callback is unregistered only when the last listener
                    // leaves, and the cached network, capabilities and registered flag are reset
                    // at the same time.
                    synchronized (NetworkCallbackRegistry.LOCK){
                        Map map = NetworkCallbackRegistry.requests;
                        map.remove(d);
                        if (map.isEmpty()) {
                            WorkLog.get().debug(LogTags.NETWORK_CONSTRAINT, "NetworkRequestConstraintController unregister shared callback");
                            connectivity.unregisterNetworkCallback(NetworkCallbackRegistry.callback);
                            NetworkCallbackRegistry.cachedNetwork = null;
                            NetworkCallbackRegistry.cachedCapabilities = null;
                            NetworkCallbackRegistry.registered = false;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 23 -> {
                    PairKey bdPair = (PairKey) first;
                    PairingState pairing = (PairingState) second;
                    {
                        // When the key is the current one, nothing happens. Otherwise the keys
                        // matching the ParamTask predicate are removed, and the pending job, if it
                        // has an owner, is cancelled.
                        if (!Intrinsics.areEqual(bdPair, pairing.currentKey)) {
                            MutableLists.removeAll(pairing.keys, new ParamTask(bdPair, (byte) 27));
                            JobHandle job = pairing.pendingJob;
                            if (job != null) {
                                JobOwner owner = job.owner;
                                if (owner != null) {
                                    owner.cancel(job, null);
                                }
                            }
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                }
                case 24 -> {
                    // Runs the task against the database and passes its result straight back to
                    // the caller.
                    return ((DatabaseTask) first).run((WorkDatabase) second);
                }
                case 25 -> {
                    StreamConfigCheck check = (StreamConfigCheck) first;
                    List list = (List) second;
                    UseCaseValue a = StreamUseCases.DEFAULT;
                    CameraInfoBase cameraInfo = check.cameraInfo;
                    cameraInfo.getClass();
                    {
                        // Below API 33 the stream-use-case key cannot be queried, so the check
                        // always fails.
                        if (Build.VERSION.SDK_INT >= 33) {
                            CameraCharacteristics.Key key = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
                            key.getClass();
                            long[] availableUseCases = (long[]) ((CameraInfoImpl) cameraInfo).getCharacteristic(key);
                            // A missing or empty list of available use cases is treated as
                            // unsupported, even when the spec list is empty.
                            if (availableUseCases != null && availableUseCases.length != 0) {
                                HashSet availableUseCasesSet = new HashSet(availableUseCases.length);
                                long[] useCases = availableUseCases;
                                int count = availableUseCases.length;

                                for(int index = 0; index < count; ++index) {
                                    long i = useCases[index];
                                    availableUseCasesSet.add(Long.valueOf(i));
                                }

                                Iterator specs = list.iterator();

                                // The result is true only if every spec's use case is available.
                                // An empty spec list gives true. For example, with available {0,
                                // 1}, specs using 1 and 1 pass, but one using 4 fails.
                                do {
                                    if (!specs.hasNext()) {
                                        return true;
                                    }
                                } while (availableUseCasesSet.contains(((StreamSpec) specs.next()).useCase.value));

                                return false;
                            } else {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    }
                }
                case 26 -> {
                    Context context = (Context) first;
                    TextClassification classification = (TextClassification)second;
                    final String text = classification.getText();
                    // The request code comes from the text's hash, or 0 when there is no text, so
                    // two classifications with equal text share a request code.
                    PendingIntent pendingIntent = PendingIntent.getActivity(context,
                            text != null ? text.hashCode() : 0,
                            classification.getIntent(),
                            201326592);
                    PendingIntentHelper.start(pendingIntent);
                    return Unit.INSTANCE;
                }
                case 27 -> {
                    ControllerModifierNode DisposableEffectResults = (ControllerModifierNode) first;
                    IntHolder counter = (IntHolder) second;
                    DisposableEffectResults.controller.sync();
                    // w1 is 1 when the node is attached and the ENABLED value is true. Otherwise
                    // it is 2. The controller is synced before either value is read.
                    int w1 = (DisposableEffectResults.attached &&
                            ((Boolean) ((EnabledHolder) (ValueHolder) CompositionLocalConsumer.currentValueOf(DisposableEffectResults, SettingKeys.ENABLED)).state.getValue()).booleanValue()) ? 1 : 2;
                    int w2 = counter.value;
                    // The sign flips on every call.
                    counter.value = w2 * -1;
                    // w1 is 1 or 2. With counter at 1, this call returns 1 or 2 and the next returns -1
                    // or -2.
                    return w1 * w2;
                }
                case 28 -> {
                    InvalidationFlag flag = (InvalidationFlag) first;
                    NodeHost host = (NodeHost) second;
                    // Invalidation is skipped while the flag is suppressed, and also when the
                    // host's node is not attached.
                    if (!flag.suppressed) {
                        AttachableNode attachedNode = host.node;

                        if (attachedNode.attached) {
                            ObservedNode.invalidate(attachedNode.owner);
                        }
                    }
                    return Unit.INSTANCE;
                }
                default -> {
                    CoroutineScope scope = (CoroutineScope) first;
                    Function1<Object, Object> block = (Function1<Object, Object>) second;
                    // Launches the block undispatched in the given scope, through LaunchBlock, and
                    // returns without waiting for it.
                    CoroutineLauncher.launch(scope, null, CoroutineStart.UNDISPATCHED, new LaunchBlock((byte) 0, null, block), 1);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the original throwable comes out unchanged and
            // unwrapped, and this outer throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The general constructor, used by every kind other than the one fixed by the two-argument
     * form. The caller must pair the kind with operands of the right types.
     */
    public ActionDispatcher3(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails here, and the caller receives the
        // exact throwable that was caught.
        throw (T) thrown;
    }
}
