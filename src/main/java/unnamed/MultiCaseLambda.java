/*
 * Implements one Kotlin function object that serves many unrelated callbacks. The constructor
 * fixes a byte state and up to three captured objects, and invoke switches on that state to cast
 * the captures and its single argument to the types that case needs. The cases cover lifecycle and
 * effect registrations, a widget action message, permission, camera and job result routing,
 * scrolling, fling and drag handling, layout placement, drawing with temporary context swaps,
 * context menu building and store links. Most cases return Unit.INSTANCE, while some return a
 * subscription, handle, offset or boolean, and a few return null. The whole dispatch runs inside
 * one try block whose catch rethrows any throwable unchanged and without a checked-exception
 * declaration.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Pair;

import kotlin.Unit;

import android.app.RemoteAction;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;

import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver;
import androidx.glance.appwidget.AppWidgetId;

import com.zentaza.qralarm.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * All four fields are final and set once by a constructor, so repeated invocations of one instance
 * always see the same captures.
 */
public final class MultiCaseLambda implements Function1<Object, Object> {

   // Its value selects which case executes.
   public final byte state;
   // Captured values; each case reads only the ones it uses.
   public final Object capture1;
   public final Object capture2;
   public final Object capture3;

   /**
    * Fixes state 10 and stores the context, request and owner in capture1 to capture3, matching
    * the casts in case 10.
    */
   public MultiCaseLambda(ScrollContext scrollContext, ScrollTarget scrollTarget, ScrollRequest key, ScrollOwner scrollOwner) {
      this.state = 10;
      this.capture1 = scrollContext;
      this.capture2 = key;
      this.capture3 = scrollOwner;
   }

   /**
    * The caller picks the state, and the arguments land in capture1, capture2 and capture3 in
    * order, so each caller must pass them in the order its case casts them.
    */
   public MultiCaseLambda(Object first, Object second, Object third, byte state) {
      this.state = state;
      this.capture1 = first;
      this.capture2 = second;
      this.capture3 = third;
   }

   /**
    * Fixes state 12 and stores the previous-offset holder, the decay and the target holder in
    * capture1 to capture3.
    */
   public MultiCaseLambda(FloatHolder previous, Decay decay, FloatHolder target, Unused unused) {
      this.state = 12;
      this.capture1 = previous;
      this.capture2 = decay;
      this.capture3 = target;
   }

   /**
    * Argument order differs from field order here: the function, passed third, is stored in
    * capture2, and the second argument goes to capture3. Cases such as 0, 20, 21, 23 and 24 read a
    * function from capture2.
    */
   public MultiCaseLambda(Object first, Object third, Function1<Object, Object> function, byte state) {
      this.state = state;
      this.capture1 = first;
      this.capture3 = third;
      this.capture2 = function;
   }

   /**
    * The leading Runnable goes to capture3, and the next two arguments fill capture1 and capture2.
    * This matches cases such as 11 and 18, which read a Runnable from capture3.
    */
   public MultiCaseLambda(Runnable provider, Object first, Object second, byte state) {
      this.state = state;
      this.capture3 = provider;
      this.capture1 = first;
      this.capture2 = second;
   }

   /**
    * Fixes state 14 and stores the success function in capture2, the context in capture1 and the
    * error Runnable in capture3, matching the casts in case 14.
    */
   public MultiCaseLambda(Function1<Object, Object> function, Context context, Runnable provider) {
      this.state = 14;
      this.capture2 = function;
      this.capture1 = context;
      this.capture3 = provider;
   }

   @Override
   public final Object invoke(Object arg) {
      // The try covers the whole dispatch, so any throwable, checked or not, leaves through
      // sneakyRethrow as the same object.
      try {
         // Any state without its own case falls to the default, which treats capture1 as a
         // SaveableStateHolderImpl.
         switch (this.state) {
            // Registers an observer that wraps the captured function on the owner's lifecycle. It
            // returns a Subscription built from the provider, the owner and that same listener
            // instance; the argument is cast but otherwise unread.
            case 0 -> {
               Owner owner = (Owner)this.capture1;
               Function1<Object, Object> function = (Function1<Object, Object>)this.capture2;
               Provider provider = (Provider)this.capture3;
               EffectScope signal = (EffectScope)arg;
               Listener listener = new Listener(function, (byte)0);
               owner.lifecycle().addObserver(listener);
               return new Subscription(provider, owner, listener, (byte)0);
            }
            case 1 -> {
               String string = (String)this.capture1;
               AppWidgetId glanceId = (AppWidgetId)this.capture2;
               ActionParameters actionParameters = (ActionParameters)this.capture3;
               MessageBuilder sendRequest = (SendRequest)arg;
               int receiverField = ActionCallbackBroadcastReceiver.a;
               // Builds the widget's action message: first the name and app-widget id, then the
               // parameters as bytes. Each write to the builder's instance is preceded by a
               // copyOnWrite call.
               MessageBuilder messageBuilder = ActionMessage.newBuilder();
               messageBuilder.copyOnWrite();
               ((ActionMessage)messageBuilder.instance).setName(string);
               int id = glanceId.getAppWidgetId();
               messageBuilder.copyOnWrite();
               ((ActionMessage)messageBuilder.instance).setId(id);
               // Parameters become (key name, value) pairs in a list pre-sized to the map; an
               // empty map yields an empty inner bundle.
               Map parameters = Collections.unmodifiableMap(actionParameters.parameters);
               ArrayList pairs = new ArrayList<>(parameters.size());

               for (Map.Entry entry : (Set<Map.Entry>)parameters.entrySet()) {
                  ParameterKey parameterKey = (ParameterKey)entry.getKey();
                  Object value = entry.getValue();
                  String name = parameterKey.name;
                  pairs.add(new Pair(name, value));
               }

               // The inner bundle is nested under a single key, so the outer bundle has exactly
               // one entry. For example, parameters {count -> 3} give an outer bundle holding
               // "ActionCallbackBroadcastReceiver:parameters" -> bundle {count -> 3}.
               Pair[] wrapped = new Pair[1];
               Pair[] pairArray = (Pair[])pairs.toArray(new Pair[0]);
               Bundle parametersBundle = ParameterBundles.toBundle(Arrays.copyOf(pairArray, pairArray.length));
               wrapped[0] = new Pair("ActionCallbackBroadcastReceiver:parameters", parametersBundle);
               Bundle bundle = ParameterBundles.toBundle(wrapped);
               // The outer bundle is flattened through a Parcel into a byte array. The parcel is
               // recycled only after marshall has produced the bytes, which are then copied into
               // the ByteString from offset 0 for their full length.
               Parcel parcel = Parcel.obtain();
               bundle.writeToParcel(parcel, 0);
               byte[] bytes = parcel.marshall();
               parcel.recycle();
               ByteString byteString = ByteStrings.copyFrom(bytes, 0, bytes.length);
               messageBuilder.copyOnWrite();
               ((ActionMessage)messageBuilder.instance).setParameters(byteString);
               ActionMessage actionMessage = (ActionMessage)messageBuilder.build();
               // The finished message is written into the argument's instance, so this case acts
               // by mutating the caller's request builder rather than through its return value.
               sendRequest.copyOnWrite();
               ((ActionSink)sendRequest.instance).setAction(actionMessage);
               return Unit.INSTANCE;
            }
            case 2 -> {
               // Launches a coroutine on the main dispatcher that receives the uri with the
               // captured context and resources; the case returns Unit without waiting for it.
               CoroutineScope scope = (CoroutineScope)this.capture1;
               Context context = (Context)this.capture2;
               Resources resources = (Resources)this.capture3;
               Uri uri = (Uri)arg;
               Main main = Dispatchers.Main;
               CoroutineLauncher.launch(
                  scope, MainDispatcherHolder.dispatcher, null, new ShowUriCoroutine(uri, context, resources, null, (byte)0), 2
               );
               return Unit.INSTANCE;
            }
            case 3 -> {
               AlarmScanViewModel viewState = (AlarmScanViewModel)this.capture1;
               PermissionActions permissionHelper = (PermissionActions)this.capture2;
               Runnable onDismiss = (Runnable)this.capture3;
               PermissionEvent event = (PermissionEvent)arg;
               // getClass is called here only to fail with a NullPointerException on a null event
               // before the instanceof chain; cases 11, 14, 18 and 28 use the same call.
               event.getClass();
               // Three of the matched event kinds act on the helper or the view model, and a
               // dismiss runs the Runnable. Any event not matched by the four checks is dispatched
               // to the view model unchanged.
               if (event instanceof PermissionCheck) {
                  viewState.dispatch(new PermissionGranted(permissionHelper.isPrimaryGranted()));
               } else if (event instanceof PermissionRequestEvent) {
                  permissionHelper.request(((PermissionRequestEvent)event).permission);
               } else if (event instanceof OpenSettingsEvent) {
                  // Opening settings first dispatches the dialog state with false, then asks the
                  // helper to open the app details settings screen.
                  viewState.dispatch(new CameraPermissionDeniedDialogState(false));
                  permissionHelper.openSettings("android.settings.APPLICATION_DETAILS_SETTINGS");
               } else if (event instanceof DismissEvent) {
                  onDismiss.run();
               } else {
                  viewState.dispatch(event);
               }

               return Unit.INSTANCE;
            }
            case 4 -> {
               DrawTarget drawTarget = (HostView)this.capture1;
               LayoutNode layoutNode = (LayoutNode)this.capture2;
               View view = (HostView)this.capture3;
               CanvasHolder canvasHolder = ((DrawScope)arg).getDrawContext().getCanvas();
               // Nothing is drawn when the hosted view's visibility is 8 (View.GONE). Otherwise
               // isDrawing is true only around the span where the view may draw into the native
               // canvas, and the view draws only when the layout node has a layer whose owner is
               // set.
               if (drawTarget.hostedView.getVisibility() != 8) {
                  drawTarget.isDrawing = true;
                  LayerRef layer = layoutNode.layer;
                  if (layer != null) {
                     Canvas canvas = CanvasConversions.nativeCanvas(canvasHolder);
                     if (layer.owner != null) {
                        view.draw(canvas);
                     }
                  }

                  drawTarget.isDrawing = false;
               }

               return Unit.INSTANCE;
            }
            case 5 -> {
               // Returns a Subscription over the registrar, the uncast capture2 and the handle;
               // the effect scope argument is not read.
               Registrar registrar = (Registrar)this.capture1;
               Handle handle = (Handle)this.capture3;
               EffectScope signal = (EffectScope)arg;
               return new Subscription(registrar, this.capture2, handle, (byte)1);
            }
            case 6 -> {
               // Starts an Observer coroutine for the event with the captured state and delegate;
               // the launch is not awaited.
               CoroutineScope scope = (CoroutineScope)this.capture1;
               MutableState mutableState = (MutableState)this.capture2;
               Delegate delegate = (Delegate)this.capture3;
               EffectEvent event = (EffectEvent)arg;
               CoroutineLauncher.launch(scope, null, null, new Observer(event, mutableState, delegate, null, (byte)7), 3);
               return Unit.INSTANCE;
            }
            case 7 -> {
               String label = (String)this.capture1;
               CoroutineScope scope = (CoroutineScope)this.capture2;
               Delegate delegate = (Delegate)this.capture3;
               ActionRegistry actionRegistry = (ActionRegistry)arg;
               // Sets the registry's default accessibility action to one labelled with the
               // captured string, whose action closes over the scope and delegate.
               WrappedLambda action = new WrappedLambda(scope, delegate, (byte)12);
               Filter[] properties = ActionKeys.properties;
               actionRegistry.set(ActionPropertyKeys.defaultAction, new AccessibilityAction(label, action));
               return Unit.INSTANCE;
            }
            case 8 -> {
               Payload payload = (Payload)this.capture1;
               MutableState deferred = (MutableState)this.capture2;
               MutableState mutableState = (MutableState)this.capture3;
               EffectScope signal = (EffectScope)arg;
               ((Function1<Object, Object>)deferred.getValue()).invoke(payload);
               return new StateWrapper(mutableState, (byte)7);
            }
            case 9 -> {
               // Installs a new ConnectionSupervisor as the emitter's handler, replacing whatever
               // handler it had.
               ConnectionQueue connectionSource = (ConnectionQueue)this.capture1;
               MutableState mutableState = (MutableState)this.capture2;
               MutableState mutableState2 = (MutableState)this.capture3;
               ((Emitter)arg).handler = new ConnectionSupervisor(
                  connectionSource, mutableState, mutableState2, null
               );
               return Unit.INSTANCE;
            }
            case 10 -> {
               ScrollContext scrollContext = (ScrollContext)this.capture1;
               ScrollRequest key = (ScrollRequest)this.capture2;
               ScrollOwner scrollOwner = (ScrollOwner)this.capture3;
               float delta = (Float)arg;
               // The sign is -1 when reverseDirection is false and 1 otherwise. It is applied on
               // the way in and again on the way out, so consumed is reported in the same
               // direction as delta.
               float sign = 1.0F;
               if (!scrollContext.reverseDirection) {
                  sign = -1.0F;
               }

               float scaled = sign * delta;
               PackedScrollingLogic converter = scrollContext.converter;
               // The scaled delta goes through the converter to a packed offset and through
               // reverseIfNeeded into one performScroll call. The result then goes back through
               // reverseIfNeeded and is converted to a float.
               long offset = converter.reverseIfNeeded(converter.toOffset(scaled));
               PackedScrollingLogic animator = scrollOwner.animator;
               float consumed = converter.toFloat(
                  converter.reverseIfNeeded(animator.performScroll(animator.scrollScope, offset, 1))
               ) * sign;
               // Example: delta 10 with sign -1 becomes -10. If the scroll consumes all of it,
               // consumed is -10 times -1, or 10, and nothing happens. If it consumes only -4,
               // consumed is 4, which is below 10, so the request is failed. The case returns Unit
               // either way.
               if (Math.abs(consumed) < Math.abs(delta)) {
                  key.fail(Exceptions.create("Scroll animation cancelled because scroll was not consumed (|" + consumed + "| < |"
                        + delta + "|)", null));
               }

               return Unit.INSTANCE;
            }
            case 11 -> {
               Runnable onReady = (Runnable)this.capture3;
               Context context = (Context)this.capture1;
               Runnable onFailed = (Runnable)this.capture2;
               CameraResult cameraResult = (CameraResult)arg;
               cameraResult.getClass();
               // Ready runs onReady. Failed shows a long toast (duration 1 is LENGTH_LONG) and
               // then runs the capture2 Runnable. Any other result goes to
               // ContinuationErrors.fail, and the case returns null.
               if (cameraResult.equals(CameraReady.INSTANCE)) {
                  onReady.run();
               } else {
                  if (!cameraResult.equals(CameraFailed.INSTANCE)) {
                     ContinuationErrors.fail();
                     return null;
                  }

                  Toast.makeText(context, R.string.failed_to_initialize_camera, 1).show();
                  onFailed.run();
               }

               return Unit.INSTANCE;
            }
            case 12 -> {
               FloatHolder previous = (FloatHolder)this.capture1;
               Decay decay = (Decay)this.capture2;
               FloatHolder target = (FloatHolder)this.capture3;
               ScrollDriver scrollDriver = (ScrollDriver)arg;
               // delta is how far the driver's offset moved since the last call. previous is
               // updated after consuming, so the next call measures from this offset.
               float delta = ((Number)scrollDriver.offset.getValue()).floatValue() - previous.value;
               float consumed = decay.consume(delta);
               previous.value = ((Number)scrollDriver.offset.getValue()).floatValue();
               target.value = ((Number)scrollDriver.scope.source.read(scrollDriver.state)).floatValue();
               // The driver stops when the decay leaves more than 0.5 unconsumed. Example:
               // previous 100 and offset 110 give delta 10. If consume returns 9.2, the remainder
               // 0.8 exceeds 0.5 and the driver stops; a return of 9.7 leaves 0.3 and it keeps
               // running.
               if (Math.abs(delta - consumed) > 0.5F) {
                  scrollDriver.stop();
               }

               return Unit.INSTANCE;
            }
            case 13 -> {
               Items items = (Items)this.capture1;
               Context context = (Context)this.capture2;
               Callbacks callbacks = (Callbacks)this.capture3;
               MenuItems contentOwner = (MenuItems)arg;
               // Each entry adds at most one menu item, in list order. Entries of other types add
               // nothing, and so do text items below API level 28 or with a null context.
               List entries = items.entries;
               int size = entries.size();

               for (int i = 0; i < size; i++) {
                  Item item = (Item)entries.get(i);
                  if (item instanceof SingleItem) {
                     SingleItem singleItem = (SingleItem)item;
                     ContextMenuItemLabel label = new ContextMenuItemLabel(singleItem, (byte)12);
                     ComposableLambda icon;
                     // An icon id of 0 means no icon, so the item gets a null icon lambda.
                     if (singleItem.iconId == 0) {
                        icon = null;
                     } else {
                        ContextMenuItemIcon iconContent = new ContextMenuItemIcon(singleItem, (byte)0);
                        icon = new ComposableLambda(-1930700965, true, iconContent);
                     }

                     MenuItems.setContent(contentOwner, label, icon, new WrappedLambda(singleItem, callbacks, (byte)24), 6);
                  } else if (item instanceof TextItem) {
                     if (Build.VERSION.SDK_INT >= 28) {
                        TextItem textItem = (TextItem)item;
                        if (context != null) {
                           int actionIndex = textItem.actionIndex;
                           TextClassification classification = textItem.classification;
                           Drawable drawable = textItem.icon;
                           // A negative action index makes the classification itself the label and
                           // click target. Otherwise the RemoteAction at that index of
                           // classification.getActions() supplies both, so the index must be
                           // within that list's bounds.
                           if (actionIndex < 0) {
                              ContextMenuItemLabel label = new ContextMenuItemLabel(classification, (byte)29);
                              ComposableLambda icon;
                              if (drawable != null) {
                                 IconLambda iconContent = new IconLambda(drawable, (byte)0);
                                 icon = new ComposableLambda(-1123224187, true, iconContent);
                              } else {
                                 icon = null;
                              }

                              MenuItems.setContent(contentOwner, label, icon, new ActionDispatcher3(context, classification, (byte)26), 6);
                           } else {
                              RemoteAction action = (RemoteAction)classification.getActions().get(actionIndex);
                              ActionItem label = new ActionItem(action, (byte)0);
                              ComposableLambda icon;
                              if (drawable != null) {
                                 IconLambda iconContent = new IconLambda(drawable, (byte)1);
                                 icon = new ComposableLambda(1106162332, true, iconContent);
                              } else {
                                 icon = null;
                              }

                              MenuItems.setContent(contentOwner, label, icon, new RemoteActionClick(action, (byte)8), 6);
                           }
                        }
                     }
                  } else if (item instanceof DividerItem) {
                     // Dividers add the shared divider instance straight to the owner's item list.
                     contentOwner.items.add(DividerItem.divider);
                  }
               }

               return Unit.INSTANCE;
            }
            case 14 -> {
               Function1<Object, Object> onSuccess = (Function1<Object, Object>)this.capture2;
               Context context = (Context)this.capture1;
               Runnable onError = (Runnable)this.capture3;
               JobResult jobResult = (JobResult)arg;
               jobResult.getClass();
               // Same shape as case 11. Success passes the unwrapped value to the function; an
               // error shows the camera failure toast and runs the Runnable; any other result
               // calls ContinuationErrors.fail and returns null.
               if (jobResult instanceof JobSuccess) {
                  onSuccess.invoke(((JobSuccess)jobResult).value);
               } else {
                  if (!(jobResult instanceof JobError)) {
                     ContinuationErrors.fail();
                     return null;
                  }

                  Toast.makeText(context, R.string.failed_to_initialize_camera, 1).show();
                  onError.run();
               }

               return Unit.INSTANCE;
            }
            case 15 -> {
               DragEvent dragEvent = (DragEvent)this.capture1;
               DragNode dragNode = (DragNode)this.capture2;
               Ref.BooleanRef booleanHolder = (Ref.BooleanRef)this.capture3;
               DragNode dragNode2 = (DragNode)arg;
               // Runs once per node during a drag-and-drop traversal. Disabled nodes skip their
               // whole subtree, while enabled ones are offered the event and traversal continues.
               if (!dragNode2.enabled) {
                  return TraversalAction.SkipSubtreeAndContinueTraversal;
               } else {
                  if (dragNode2.selfReference != null) {
                     Preconditions.require(
                        "DragAndDropTarget self reference must be null at the start of a drag and drop session"
                     );
                  }

                  // A missing callback counts as no interest. The callback's result is stored as
                  // the node's selfReference even when null. Only a non-null result adds the node
                  // to the drag-and-drop manager's targets, found through the owner of the
                  // captured node.
                  Function1<Object, Object> callback = dragNode2.callback;
                  DropResult dropResult = null;
                  if (callback != null) {
                     dropResult = (DropResult)callback.invoke(dragEvent);
                  }

                  dragNode2.selfReference = dropResult;
                  boolean accepted = dropResult != null;
                  if (accepted) {
                     ((DragManager)NodeUtils.requireOwner(dragNode).getDragAndDropManager()).targets.add(dragNode2);
                  }

                  // The shared flag is OR-ed, so after traversal it is true when at least one
                  // visited node accepted; a later refusal never clears it.
                  accepted |= booleanHolder.element;
                  booleanHolder.element = accepted;
                  return TraversalAction.ContinueTraversal;
               }
            }
            case 16 -> {
               LayoutDirectionProvider layoutDirectionProvider = (LookaheadScopeImpl)this.capture1;
               Node node = (Node)this.capture2;
               Placeable placeable = (Placeable)this.capture3;
               PlacementScope placementScope = (PlacementScope)arg;
               // In lookahead the offset is the anchors' position for the current value; otherwise
               // it is the live offset state.
               boolean isLookahead = layoutDirectionProvider.isLookahead();
               DraggableAnchorsState measurer = node.measurer;
               float offset;
               if (isLookahead) {
                  offset = measurer.getAnchors().positionOf(((StateRef)node.measurer.currentValue).getValue());
               } else {
                  offset = ((FloatStateValue)measurer.offset).floatValue();
               }

               boolean isLookaheadNow = layoutDirectionProvider.isLookahead();
               // A NaN offset raises InvalidMeasurement carrying the lookahead flag, the density,
               // the anchors and the current value.
               if (Float.isNaN(offset)) {
                  throw new InvalidMeasurement(
                     isLookaheadNow, node.density, node.measurer.getAnchors(), ((StateRef)node.measurer.currentValue).getValue()
                  );
               }

               LayoutDirection layoutDirection = NodeUtils.requireLayoutNode(node).layoutDirection;
               LayoutDirection rtl = LayoutDirection.Rtl;
               Orientation horizontal = Orientation.Horizontal;
               // Horizontal offsets are negated in right-to-left layouts, and only one axis is
               // used. Example: horizontal, Rtl, offset 30 gives x -30 and y 0; vertical, offset
               // 30 gives x 0 and y 30 in either direction.
               float sign = layoutDirection == rtl && node.orientation == horizontal ? -1.0F : 1.0F;
               Orientation orientation = node.orientation;
               float x = orientation == horizontal ? sign * offset : 0.0F;
               float y = orientation == Orientation.Vertical ? offset : 0.0F;
               // inPlacement is true only around placeWithLayer, which places the child at the
               // rounded coordinates.
               placementScope.inPlacement = true;
               PlacementScope.placeWithLayer(placementScope, placeable, ActiveCheck.roundToInt(x), ActiveCheck.roundToInt(y));
               placementScope.inPlacement = false;
               return Unit.INSTANCE;
            }
            case 17 -> {
               TapHandler tapHandler = (TapHandler)this.capture1;
               FlingNode node = (FlingNode)this.capture2;
               Orientation orientation = (Orientation)this.capture3;
               long velocity = ((Velocity)arg).packedValue;
               long reverseIfNeeded;
               // reverseDirection flips the whole packed velocity by scaling it by -1.
               if (node.reverseDirection) {
                  reverseIfNeeded = VectorMath.scaleOf(-1.0F, velocity);
               } else {
                  reverseIfNeeded = VectorMath.scaleOf(1.0F, velocity);
               }

               FlingConfig flingConfig = FlingDefaults.DEFAULT;
               // The packed velocity holds two float bit patterns. The vertical component is read
               // from the low 32 bits and the horizontal one from the high 32 bits, each
               // reinterpreted as a float.
               float value = Float.intBitsToFloat(
                  (int)(orientation == Orientation.Vertical ? reverseIfNeeded & 0xffffffffL : reverseIfNeeded >> 32)
               );
               // Kind 0 sends the component to a value listener; every other kind calls onDelta
               // with a null second argument.
               switch (tapHandler.kind) {
                  case 0:
                     ((DragValueListener)tapHandler.target).listener.accept(value);
                     break;
                  default:
                     ((DragStoppedReceiver)tapHandler.target).onDelta(value, null);
               }

               return Unit.INSTANCE;
            }
            case 18 -> {
               Runnable onCancel = (Runnable)this.capture3;
               Runnable onRetry = (Runnable)this.capture1;
               Scope scope = (Scope)this.capture2;
               ScreenEvent event = (ScreenEvent)arg;
               event.getClass();
               // Cancel and retry run their Runnables. Each of the three launch events starts a
               // ScopeCoroutine in the scope's coroutine scope without waiting, and unmatched
               // events are ignored.
               if (event instanceof CancelEvent) {
                  onCancel.run();
               } else if (event instanceof RetryEvent) {
                  onRetry.run();
               } else if (event instanceof LaunchEvent) {
                  CoroutineLauncher.launch(NodeUtils.coroutineScopeOf(scope), null, null, new ScopeCoroutine(event, scope, null, (byte)0), 3);
               } else if (event instanceof LaunchUpdateEvent) {
                  CoroutineLauncher.launch(NodeUtils.coroutineScopeOf(scope), null, null, new ScopeCoroutine(event, scope, null, (byte)1), 3);
               } else if (event instanceof LaunchCommitEvent) {
                  CoroutineLauncher.launch(NodeUtils.coroutineScopeOf(scope), null, null, new ScopeCoroutine(scope, event, null), 3);
               }

               return Unit.INSTANCE;
            }
            case 19 -> {
               Offset current = (Offset)this.capture1;
               PopupPositionContext context2 = (PopupPositionContext)this.capture2;
               Anchors anchors = ((Resolver)this.capture3).anchors;
               Offset result = null;
               // Ordinal 0 prefers the context's anchor bounds, then the resolver's. Ordinal 1
               // keeps the captured offset. Ordinal 2 uses the resolver's bounds or
               // Offsets.create(0.5F, 0.5F). Other ordinals call ContinuationErrors.fail and
               // return null.
               switch (((AnchorChoice)arg).ordinal()) {
                  case 0:
                     AnchorBounds bounds = context2.anchors.bounds;
                     if (bounds != null) {
                        result = new Offset(bounds.position);
                     } else {
                        AnchorBounds fallback = anchors.bounds;
                        if (fallback != null) {
                           result = new Offset(fallback.position);
                        }
                     }
                     break;
                  case 1:
                     result = current;
                     break;
                  case 2:
                     AnchorBounds anchorBounds = anchors.bounds;
                     long position = anchorBounds != null ? anchorBounds.position : Offsets.create(0.5F, 0.5F);
                     result = new Offset(position);
                     break;
                  default:
                     ContinuationErrors.fail();
                     return null;
               }

               // Falls back to the centre when no offset was found.
               long packed = result != null ? result.packed : Offsets.create(0.5F, 0.5F);
               return new Offset(packed);
            }
            case 20 -> {
               FocusState focusState = (FocusState)this.capture1;
               FocusOwner focusOwner = (FocusOwner)this.capture3;
               Function1<Object, Object> onFound = (Function1<Object, Object>)this.capture2;
               FocusState focusState2 = (FocusState)arg;
               boolean found = false;
               // The starting node itself yields false. Reaching the owner's root logs a warning
               // and returns null instead of a Boolean. Any other node returns whatever onFound
               // returns.
               if (!Equality.areEqual(focusState2, focusState)) {
                  if (Equality.areEqual(focusState2, focusOwner.root)) {
                     ContinuationErrors.warn("Focus search landed at the root.");
                     return null;
                  }

                  found = (Boolean)onFound.invoke(focusState2);
               }

               return found;
            }
            case 21 -> {
               LayoutScope layoutScope = (LayoutScope)this.capture1;
               DrawContextImpl drawContextImpl = layoutScope.drawScopeImpl;
               Layer layer = (Layer)this.capture3;
               Function1<Object, Object> block = (Function1<Object, Object>)this.capture2;
               DrawScope drawScope = (DrawScope)arg;
               // While block runs, the scope's layer and its draw context's density, direction,
               // canvas, size and saved layer are replaced by those of the incoming draw scope,
               // then put back. The previous values are all read before any setter runs, so they
               // hold the outer state.
               Layer previousLayer = layoutScope.layer;
               layoutScope.layer = layer;
               CanvasHolder canvas;
               Density previousDensity;
               LayoutDirection previousDirection;
               CanvasHolder previousCanvas;
               long previousSize;
               SavedLayer previousSavedLayer;

               try {
                  Density density = drawScope.getDrawContext().getDensity();
                  LayoutDirection direction = drawScope.getDrawContext().getLayoutDirection();
                  canvas = drawScope.getDrawContext().getCanvas();
                  long size = drawScope.getDrawContext().getSize();
                  SavedLayer savedLayerCache = (SavedLayer)drawScope.getDrawContext().savedLayer;
                  previousDensity = drawContextImpl.drawContext.getDensity();
                  previousDirection = drawContextImpl.drawContext.getLayoutDirection();
                  previousCanvas = drawContextImpl.drawContext.getCanvas();
                  previousSize = drawContextImpl.drawContext.getSize();
                  GraphicsLayerState drawContext = drawContextImpl.drawContext;
                  previousSavedLayer = (SavedLayer)drawContext.savedLayer;
                  drawContext.setDensity(density);
                  drawContext.setLayoutDirection(direction);
                  drawContext.setCanvas(canvas);
                  drawContext.setSize(size);
                  drawContext.savedLayer = savedLayerCache;
                  // This canvas save after the swap pairs with the restore in both later paths,
                  // which also reset the five context values before the layer.
                  canvas.save();
               } catch (Throwable e) {
                  layoutScope.layer = previousLayer;
                  throw e;
               }

               // If block throws, the canvas and context are restored and the original throwable
               // is rethrown. The inner catch then resets the layer and rethrows that same
               // throwable, so the layer is reset on every exit path.
               try {
                  block.invoke(layoutScope);
               } catch (Throwable e) {
                  try {
                     canvas.restore();
                     GraphicsLayerState drawContext = drawContextImpl.drawContext;
                     drawContext.setDensity(previousDensity);
                     drawContext.setLayoutDirection(previousDirection);
                     drawContext.setCanvas(previousCanvas);
                     drawContext.setSize(previousSize);
                     drawContext.savedLayer = previousSavedLayer;
                     throw e;
                  } catch (Throwable e2) {
                     layoutScope.layer = previousLayer;
                     throw e2;
                  }
               }

               try {
                  canvas.restore();
                  GraphicsLayerState drawContext = drawContextImpl.drawContext;
                  drawContext.setDensity(previousDensity);
                  drawContext.setLayoutDirection(previousDirection);
                  drawContext.setCanvas(previousCanvas);
                  drawContext.setSize(previousSize);
                  drawContext.savedLayer = previousSavedLayer;
               } catch (Throwable e) {
                  layoutScope.layer = previousLayer;
                  throw e;
               }

               // Only the success path reaches this point, after the restore has completed.
               layoutScope.layer = previousLayer;
               return Unit.INSTANCE;
            }
            case 22 -> {
               Sink sink = (Sink)this.capture1;
               ConfigKey configKey = (ConfigKey)this.capture2;
               Context context = (Context)this.capture3;
               Void voidResult = (Void)arg;
               // Registers the configuration resolved from the context under the key. The argument
               // is typed Void, so the returned argument can only be null.
               sink.register(configKey, ConfigResolver.resolve(context));
               return voidResult;
            }
            case 23 -> {
               // Follows the pattern of case 0, but with a LifecycleEffectObserver of kind 0 over
               // the start/stop effect scope and a Subscription of kind 2.
               Owner owner = (Owner)this.capture1;
               LifecycleStartStopEffectScope source = (LifecycleStartStopEffectScope)this.capture3;
               Function1<Object, Object> function = (Function1<Object, Object>)this.capture2;
               EffectScope signal = (EffectScope)arg;
               Ref.ObjectRef rangeHolder = new Ref.ObjectRef();
               LifecycleEffectObserver listener = new LifecycleEffectObserver(source, rangeHolder, function, (byte)0);
               // Each call gets a fresh Ref.ObjectRef, shared by the listener and the returned
               // subscription.
               owner.lifecycle().addObserver(listener);
               return new Subscription(owner, listener, rangeHolder, (byte)2);
            }
            case 24 -> {
               // Resume/pause variant of case 23, using observer kind 1, Subscription kind 3 and
               // its own fresh holder.
               Owner owner = (Owner)this.capture1;
               LifecycleResumePauseEffectScope source = (LifecycleResumePauseEffectScope)this.capture3;
               Function1<Object, Object> function = (Function1<Object, Object>)this.capture2;
               EffectScope signal = (EffectScope)arg;
               Ref.ObjectRef rangeHolder = new Ref.ObjectRef();
               LifecycleEffectObserver listener = new LifecycleEffectObserver(source, rangeHolder, function, (byte)1);
               owner.lifecycle().addObserver(listener);
               return new Subscription(owner, listener, rangeHolder, (byte)3);
            }
            case 25 -> {
               Set keys = (Set)this.capture1;
               ScopeValueMap map2 = (ScopeValueMap)this.capture2;
               Ref.ObjectRef rangeHolder = (Ref.ObjectRef)this.capture3;
               // Only keys in the captured set are collected, and a missing table value adds
               // nothing. The list in the holder is created on the first entry added, so it stays
               // null if nothing is collected.
               if (keys.contains(arg)) {
                  Object value = map2.table.get(arg);
                  if (value != null) {
                     if (value instanceof Group) {
                        Group group = (Group)value;
                        Object[] slots = group.slots;
                        long[] control = group.control;
                        // last is control.length - 2, so arrays with fewer than two words are not
                        // scanned and the loop covers word indexes 0 through last.
                        int last = control.length - 2;
                        if (last >= 0) {
                           int index = 0;

                           // Each control word holds eight slot bytes; a byte below 0x80 marks a used slot.
                           while (true) {
                              long word = control[index];
                              // Words that fail this mask test are skipped without looking at
                              // their slots; the scan then moves on and ends after word last.
                              if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                 // count is 8 for words before last and 7 for word last: ~(index -
                                 // last) >>> 31 is 0 while index - last is negative and 1 when it
                                 // is 0. Example: with last 1, word 0 checks slots 0 to 7, word 1
                                 // checks slots 8 to 14, and then the case returns.
                                 int count = 8 - (~(index - last) >>> 31);

                                 for (int slot = 0; slot < count; slot++) {
                                    if ((0xffL & word) < 128L) {
                                       // Byte position slot of word index maps to slot index * 8 +
                                       // slot. The word is shifted right 8 after each byte, so the
                                       // next slot's byte is always in the low position.
                                       Entry entry = (Entry)slots[(index << 3) + slot];
                                       if (rangeHolder.element == null) {
                                          rangeHolder.element = new ArrayList<>();
                                       }

                                       ((List)rangeHolder.element).add(entry);
                                    }

                                    word >>= 8;
                                 }

                                 if (count != 8) {
                                    return Unit.INSTANCE;
                                 }
                              }

                              if (index == last) {
                                 return Unit.INSTANCE;
                              }

                              index++;
                           }
                        }
                     } else {
                        // A value that is not a Group is a single entry and is appended as it is.
                        Entry entry = (Entry)value;
                        if (rangeHolder.element == null) {
                           rangeHolder.element = new ArrayList<>();
                        }

                        ((List)rangeHolder.element).add(entry);
                     }
                  }
               }

               return Unit.INSTANCE;
            }
            case 26 -> {
               NavigationEventState eventState = (NavigationEventState)this.capture1;
               NavigationEventHandler handler = (NavigationEventHandler)this.capture2;
               NavigationEventDispatcher dispatcher = (NavigationEventDispatcher)this.capture3;
               EffectScope signal = (EffectScope)arg;
               // A state holds one handler. The first call stores it, adds it to the dispatcher
               // and returns a DisposeHandle; later calls while one is set log an error and return
               // null.
               if (eventState.handler == null) {
                  eventState.handler = handler;
                  NavigationEventDispatcher.addHandler(dispatcher, handler);
                  return new DisposeHandle(handler, eventState, (byte)3);
               } else {
                  Logger.error(
                     "NavigationEventState '", eventState, "' is already registered with a NavigationEventHandler '", handler, "'."
                  );
                  return null;
               }
            }
            case 27 -> {
               SizeState sizeState = (SizeState)this.capture1;
               Paddings paddings = (Paddings)this.capture2;
               HorizontalBiasAlign alignment = (HorizontalBiasAlign)this.capture3;
               LayoutScope layoutScope = (LayoutScope)arg;
               // The width is the high 32 bits of the packed size read as a float, and the height
               // is the low 32 bits. A width of 0 or less draws the content without clipping.
               long packedSize = ((Size)sizeState.get()).packedValue;
               float width = Float.intBitsToFloat((int)(packedSize >> 32));
               if (width > 0.0F) {
                  float gap = layoutScope.toPx(4.0F);
                  DrawContextImpl drawContextImpl = layoutScope.drawScopeImpl;
                  float startPadding = layoutScope.toPx(paddings.start(layoutScope.getLayoutDirection()));
                  float endPadding = layoutScope.toPx(paddings.end(layoutScope.getLayoutDirection()));
                  // start is where the aligned content begins: the rounded width is aligned within
                  // the rounded draw width minus both paddings, then shifted by the start padding.
                  float start = alignment.align(
                        ActiveCheck.roundToInt(width),
                        ActiveCheck.roundToInt(Float.intBitsToFloat((int)(drawContextImpl.getSize() >> 32)) - startPadding - endPadding),
                        layoutScope.getLayoutDirection()
                     )
                     + startPadding;
                  float halfWidth = width / 2.0F;
                  float center = start + halfWidth;
                  // The clip spans the content plus a 4 dp gap on each side, is clamped to the
                  // draw area and is vertically centred on 0. Example: width 40, gap 4 px and
                  // start 16 give center 36, left 12 and right 60; a start of 2 would give left
                  // -2, clamped to 0.
                  float left = center - halfWidth - gap;
                  float clipLeft = left < 0.0F ? 0.0F : left;
                  float right = center + halfWidth + gap;
                  float totalWidth = Float.intBitsToFloat((int)(drawContextImpl.getSize() >> 32));
                  float clipRight = right > totalWidth ? totalWidth : right;
                  float height = Float.intBitsToFloat((int)(packedSize & 0xffffffffL));
                  float top = -height / 2.0F;
                  float bottom = height / 2.0F;
                  GraphicsLayerState drawContext = drawContextImpl.drawContext;
                  long previousSize = drawContext.getSize();
                  // The finally block passes the saved size to LayerUtils.restore even when
                  // clipping or drawContent throws.
                  drawContext.getCanvas().save();

                  try {
                     ((DrawTransform)drawContext.transform).clipRect(clipLeft, top, clipRight, bottom, 0);
                     layoutScope.drawContent();
                  } finally {
                     LayerUtils.restore(drawContext, previousSize);
                  }
               } else {
                  layoutScope.drawContent();
               }

               return Unit.INSTANCE;
            }
            case 28 -> {
               Resources resources = (Resources)this.capture1;
               Context context = (Context)this.capture2;
               Runnable onFailed = (Runnable)this.capture3;
               UriResult uriResult = (UriResult)arg;
               uriResult.getClass();
               // Only a ProUri with a non-null uri opens anything, and it opens the store page for
               // the pro package name from resources, not the uri itself.
               if (uriResult instanceof ProUri) {
                  if (((ProUri)uriResult).uri != null) {
                     String packageName = resources.getString(R.string.qralarm_pro_package_name);
                     packageName.getClass();

                     // The market: link is tried first. If no activity handles it, the https store
                     // page is tried, and if that also fails a short toast reports the problem;
                     // other exceptions propagate.
                     try {
                        context.startActivity(new Intent("android.intent.action.VIEW",
                              Objects.requireNonNull(Uri.parse("market://details?id=".concat(packageName)))));
                     } catch (ActivityNotFoundException e) {
                        try {
                           context.startActivity(new Intent("android.intent.action.VIEW",
                                 Objects.requireNonNull(Uri.parse("https://play.google.com/store/apps/details?id="
                                       .concat(packageName)))));
                        } catch (ActivityNotFoundException e1) {
                           Toast.makeText(context, resources.getString(R.string.issue_opening_the_page), 0).show();
                        }
                     }
                  }
               } else {
                  // FailedUri runs the Runnable; any other result calls ContinuationErrors.fail
                  // and returns null.
                  if (!(uriResult instanceof FailedUri)) {
                     ContinuationErrors.fail();
                     return null;
                  }

                  onFailed.run();
               }

               return Unit.INSTANCE;
            }
            default -> {
               // Reached by every state with no case of its own. It registers valueHolder under
               // key capture2 when the key is absent, after first removing the key from
               // candidates, and returns a Subscription of kind 5. A key already present logs a
               // warning and returns null without changing the map.
               SaveableStateHolderImpl activeStore = (SaveableStateHolderImpl)this.capture1;
               ValueHolder valueHolder = (ValueHolder)this.capture3;
               EffectScope signal = (EffectScope)arg;
               ValueMap values = activeStore.values;
               if (!values.containsKey(this.capture2)) {
                  activeStore.candidates.remove(this.capture2);
                  values.put(this.capture2, valueHolder);
                  return new Subscription(activeStore, this.capture2, valueHolder, (byte)5);
               } else {
                  Logger.warn("Key ", this.capture2, " was used multiple times ");
                  return null;
               }
            }
         }
      } catch (Throwable thrown) {
         // sneakyRethrow never returns; writing throw before the call only lets the compiler
         // accept the catch without a checked throws clause.
         throw sneakyRethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown as it is,
      // without wrapping.
      throw (T)thrown;
   }
}
