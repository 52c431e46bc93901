/*
 * Each invocation either places every placeable in the given scope or builds the enter and exit
 * specs for a content change. Placement takes x from the child's own alignment or the column's
 * horizontal alignment, and y from the precomputed offsets. The transition pairs an enter spec and
 * an exit spec with a size transform, and the target state's value picks which side slides by the
 * fixed offset and which slides by the index.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A single Function1 for two jobs: type 0 places column children, and type 1 builds a
 * content transition. The Object fields and index are read differently for each type.
 */
public final class LayoutFunction implements Function1<Object, Object> {
    /**
     * 0 from the placement constructor, 1 from the transition one; invoke treats any value other
     * than 0 as transition.
     */
    public final byte type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Padding start for placement; for the transition, it seeds the index-based slide offset.
     */
    public final int index;

    /**
     * offsets needs at least one entry per placeable, because offsets[i] is read for each of them.
     */
    public LayoutFunction(Placeable[] placeables, ColumnLayoutPolicy alignment, int paddingStart, LayoutDirectionProvider layoutDirection, int[] offsets) {
        this.type = 0;
        this.first = placeables;
        this.second = alignment;
        this.index = paddingStart;
        this.third = layoutDirection;
        this.fourth = offsets;
    }

    public LayoutFunction(AnimSpec startDerivative, AnimSpec topDerivative, AnimSpec paddingEnd, int startPivot, AnimSpec bottomDerivative) {
        this.type = 1;
        this.first = startDerivative;
        this.second = topDerivative;
        this.third = paddingEnd;
        this.index = startPivot;
        this.fourth = bottomDerivative;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.type) {
            case 0:
                Placeable[] placeables = (Placeable[]) this.first;
                ColumnLayoutPolicy alignment = (ColumnLayoutPolicy) this.second;
                int paddingStart = this.index;
                LayoutDirectionProvider layoutDirection = (LayoutDirectionProvider) this.third;
                int[] offsets = (int[]) this.fourth;
                // The placement branch needs a PlacementScope argument; anything else fails the
                // cast.
                PlacementScope scope = (PlacementScope) arg;
                int n = placeables.length;
                int i = 0;
                for (int j = 0; j < n; j++) {
                    Placeable placeable = placeables[j];
                    // i advances with j, so offsets are matched to placeables by position.
                    int next = i + 1;
                    // A null entry in placeables throws NullPointerException here.
                    placeable.getClass();
                    Object rawParentData = placeable.getParentData();
                    ChildLayoutData childParentData = rawParentData instanceof ChildLayoutData ? (ChildLayoutData) rawParentData : null;
                    LayoutDirection direction = layoutDirection.getLayoutDirection();
                    // A child's own alignment from ChildLayoutData overrides the column's
                    // horizontal alignment; any other parent data uses the column's.
                    ChildAlignment alignmentNode = childParentData != null ? childParentData.alignment : null;
                    int x;
                    if (alignmentNode != null) {
                        int width = placeable.width;
                        // x comes from the alignment, given the child's width, the index field and
                        // the current layout direction.
                        x = alignmentNode.horizontal.align(width, paddingStart, direction);
                    } else {
                        x = alignment.horizontalAlignment.align(placeable.width, paddingStart, direction);
                    }

                    PlacementScope.place(scope, placeable, x, offsets[i]);
                    i = next;
                }

                return Unit.INSTANCE;
            default:
                AnimSpec startTaintedFactory = (AnimSpec) this.first;
                AnimSpec topTaintedFactory = (AnimSpec) this.second;
                AnimSpec endTaintedFactory = (AnimSpec) this.third;
                AnimSpec bottomTaintedFactory = (AnimSpec) this.fourth;
                // The transition branch needs a ContentTransitionScope argument.
                ContentTransitionScope scopedFactory = (ContentTransitionScope) arg;
                ContentTransformSpec pairProduct;
                // When the target value is 1, enter slides by a fixed offset and exit slides by
                // the index-based offset. Any other value swaps the two. Both slides use the first
                // spec. The top spec's enter transition and the end spec's exit transition are
                // always added.
                if (((StateKey) scopedFactory.getTargetState()).value == 1) {
                    FixedOffsetLambda baseFactory = new FixedOffsetLambda((byte) 6);
                    FixedOffsetLambda screenWidth = TransitionFactory.defaultOffset;
                    OffsetAdapter consumer = new OffsetAdapter(baseFactory, (byte) 24);
                    EnterSpec startEdgeTaintedFactory = new EnterSpec(new TransitionSpecData(null, new SlideSpec(consumer, startTaintedFactory), null, null, null, null, 125));
                    EnterSpec startEdgeOffsetFactory = startEdgeTaintedFactory.plus(TransitionFactory.enterTransition(topTaintedFactory, 0.0F, 2));

                    ExitSpec endEdgeTaintedFactory = TransitionFactory.exitTransition(endTaintedFactory, 0.0F, 2);

                    IndexOffsetLambda verticalLineEdgeOffsetFactory = new IndexOffsetLambda(index, (byte) 0);
                    OffsetAdapter consumer1 = new OffsetAdapter(verticalLineEdgeOffsetFactory, (byte) 25);

                    // Here the end spec's exit comes first and the slide is added to it. The other
                    // branch builds the slide first and adds the exit to it.
                    ExitSpec endEdgeOffsetFactory = endEdgeTaintedFactory.plus(new ExitSpec(new TransitionSpecData(null, new SlideSpec(consumer1, startTaintedFactory), null, null, null, null, 125)));

                    pairProduct = new ContentTransformSpec(startEdgeOffsetFactory, endEdgeOffsetFactory);
                } else {
                    IndexOffsetLambda verticalLineEdgeOffsetFactory = new IndexOffsetLambda(index, (byte) 0);
                    FixedOffsetLambda screenEdgeFactory = TransitionFactory.defaultOffset;
                    OffsetAdapter consumer = new OffsetAdapter(verticalLineEdgeOffsetFactory, (byte) 24);
                    EnterSpec startEdgeTaintedFactory = new EnterSpec(new TransitionSpecData(null, new SlideSpec(consumer, startTaintedFactory), null, null, null, null, 125));
                    EnterSpec startEdgeOffsetFactory = startEdgeTaintedFactory.plus(TransitionFactory.enterTransition(topTaintedFactory, 0.0F, 2));

                    FixedOffsetLambda baseFactory = new FixedOffsetLambda((byte) 6);
                    OffsetAdapter consumer1 = new OffsetAdapter(baseFactory, (byte) 25);

                    ExitSpec endEdgeTaintedFactory = new ExitSpec(new TransitionSpecData(null, new SlideSpec(consumer1, startTaintedFactory), null, null, null, null, 125));
                    ExitSpec endEdgeOffsetFactory = endEdgeTaintedFactory.plus(TransitionFactory.exitTransition(endTaintedFactory, 0.0F, 2));

                    pairProduct = new ContentTransformSpec(startEdgeOffsetFactory, endEdgeOffsetFactory);
                }

                // Both branches share a size transform built from the fourth spec.
                SpecLambda consumer = new SpecLambda(bottomTaintedFactory, (byte) 11);
                return scopedFactory.using(pairProduct, new SizeTransformSpec(consumer));
        }
    }
}
