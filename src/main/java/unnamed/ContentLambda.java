/*
 * Holds three callbacks in one Function2, and invoke picks one by kind. Kind 0 is a composable
 * that draws a Surface around a remembered content block. Kind 1 is a composable that forwards a
 * list and two handlers to ItemListContent.render. Kind 2 is a drag handler that moves one end of
 * a text selection. The generic fields change type by kind, so each branch's casts rely on the
 * constructor that set that kind.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2<Object, Object, Object> {

    /**
     * The constructors set 0, 1 and 2; any value other than 0 or 1 runs the drag branch.
     */
    public final byte kind;
    public final Object state;
    public final Object handler;
    /**
     * Passed straight through as a boolean argument in kinds 0 and 1.
     */
    public final boolean warn;
    public final Object modifierOrEnabled;
    public final Object handlerOrModifier;

    /**
     * Kind 2, a drag handler. modifierOrEnabled holds the start holder, state the base holder,
     * handler the offset, handlerOrModifier the TextFieldSelectionManager, and warn chooses which selection end
     * moves.
     */
    public ContentLambda(Offset offset, OffsetHolder startHolder, OffsetHolder baseHolder, TextFieldSelectionManager manager,
                         boolean warn) {
        this.kind = 2;
        this.modifierOrEnabled = startHolder;
        this.handlerOrModifier = manager;
        this.state = baseHolder;
        this.handler = offset;
        this.warn = warn;
    }

    /**
     * Kind 0: action is the Surface's first argument and modifier its layout modifier, while
     * contentData and text feed the remembered content.
     */
    public ContentLambda(Function0<Object> action, Modifier modifier, boolean warn, ContentData contentData,
                         String text) {
        this.kind = 0;
        this.modifierOrEnabled = action;
        this.handlerOrModifier = modifier;
        this.warn = warn;
        this.handler = contentData;
        this.state = text;
    }

    /**
     * Kind 1: the list, warn, both handlers and modifier go to ItemListContent.render as given.
     */
    public ContentLambda(List list, boolean warn, Function1<Object, Object> firstAction, Function1<Object, Object> secondAction,
                         Modifier modifier, int unused) {
        this.kind = 1;
        this.modifierOrEnabled = list;
        this.warn = warn;
        this.handler = firstAction;
        this.state = secondAction;
        this.handlerOrModifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object hideHandler = this.state;
        Object content = this.handler;
        Object modifier = this.handlerOrModifier;
        Object onShow = this.modifierOrEnabled;
        switch (kind) {
            case 0: {
                Function0<Object> action = (Function0<Object>) onShow;
                Modifier layoutModifier = (Modifier) modifier;
                ContentData contentData = (ContentData) content;
                String s = (String) hideHandler;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Runs when the force bit is set or when intValue & 3 differs from 2. With
                // intValue = 2 the composer may skip, and skipToGroupEnd is called instead.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The fixed integer keys the remembered composable lambda, so the same block
                    // is reused across recompositions.
                    ComposableLambdaImpl block = ComposableLambdas.remember(-1301085432, new ContentDataLambda(contentData, s, (byte) 1), composer);
                    Surfaces.render(action, layoutModifier, this.warn, null, null, block, composer, 1572864, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                List list = (List) onShow;
                Function1<Object, Object> firstAction = (Function1<Object, Object>) content;
                Function1<Object, Object> secondAction = (Function1<Object, Object>) hideHandler;
                Modifier layoutModifier = (Modifier) modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int bits = BitMasks.changedBits(1);
                ItemListContent.render(list, this.warn, firstAction, secondAction, layoutModifier, composer, bits);
                return unit;
            }
            default: {
                OffsetHolder startHolder = (OffsetHolder) onShow;
                TextFieldSelectionManager manager = (TextFieldSelectionManager) modifier;
                Offset offset = (Offset) content;
                OffsetHolder baseHolder = (OffsetHolder) hideHandler;
                Geometry drag = (Geometry) obj2;
                // The drag delta accumulates into startHolder before the layout check, so the
                // stored offset still moves when no layout has been measured.
                startHolder.value = Geometry.addOffsets(startHolder.value, drag.delta);
                LayoutModel layout = manager.layout;
                Selectable selectable = manager.selectable;
                Measured measured = layout.current();
                if (measured != null) {
                    Measurer measurer = measured.measurer;
                    // The drag position is the base offset plus everything dragged so far.
                    manager.updateDragPosition(offset, Geometry.addOffsets(baseHolder.value, startHolder.value));

                    int startOffset, endOffset;
                    // A selection packs start in the high 32 bits and end in the low 32 bits. For
                    // selection (3 << 32) | 10, warn true keeps end 10 and takes start from the
                    // drag point, while warn false keeps start 3 and takes end from it.
                    if (this.warn) {
                        startOffset = measurer.offsetForPosition(manager.currentDragPosition());
                        long selection = selectable.currentValue().selection;
                        int mask = Bounds.MASK;
                        endOffset = (int) (selection & 0xffffffff);
                    } else {
                        long selection = selectable.currentValue().selection;
                        int mask = Bounds.MASK;
                        startOffset = (int) (selection >> 32);
                        endOffset = measurer.offsetForPosition(manager.currentDragPosition());
                    }
                    // Read before updateSelection runs, so this is the selection from before this
                    // drag event.
                    long selection = selectable.currentValue().selection;
                    SelectionOptions options = SelectionOptions.NONE;
                    SelectionLayoutCache newFgWorker = new SelectionLayoutCache(9);
                    long newSelection = manager.updateSelection(selectable.currentValue(), startOffset, endOffset, warn, options, false, false, newFgWorker);

                    // The new selection is dropped only when the old one is non-empty by
                    // Bounds.isEmpty and the new one is empty, so a drag cannot collapse an
                    // existing selection.
                    if (Bounds.isEmpty(selection) || !Bounds.isEmpty(newSelection)) {
                        selectable.update(newSelection);
                    }
                }
                return unit;
            }
        }
    }
}
