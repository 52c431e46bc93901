// Stand-in for Compose foundation's FlowRow under the name the code uses.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

public final class FlowLayouts {
    private static final int KEY = -1212713435;
    private static final NodeFactory FLOW = new NodeFactory(FlowRowView::new);
    /** The FlowRowScope a flow row hands its content. */
    private static final RowContent SCOPE = new RowContent() {
        @Override
        public String toString() {
            return "FlowRowScope";
        }
    };

    private FlowLayouts() {
    }

    /**
     * FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment,
     * maxItemsInEachRow, maxLines, content): the content's nodes left to right, spaced by the
     * arrangements, on as many rows as the width and maxItemsInEachRow ask for. Bit 4 of defaults leaves
     * maxItemsInEachRow out (no limit).
     */
    @SuppressWarnings("unchecked")
    public static void row(UiModifier modifier, Arrangement horizontal, Arrangement vertical, Object itemVerticalAlignment,
            int maxItemsInEachRow, int maxLines, Object content, Composer composer, int changed, int defaults) {
        FlowRowView view = (FlowRowView) ViewNodes.startLeaf(composer, KEY, FLOW);
        NodeUpdates.set(GlanceUpdater.SET_MODIFIER, composer, modifier);
        float density = view.getResources().getDisplayMetrics().density;
        // Only the spacing of each arrangement is used, and items always pack from the start edge,
        // unlike Compose's FlowRow, where arrangements such as Center or SpaceBetween share out
        // the spare space.
        view.horizontalSpacing = Math.round(horizontal.spacingDp * density);
        view.verticalSpacing = Math.round(vertical.spacingDp * density);
        // maxLines is ignored, so rows keep wrapping for as long as there are children, unlike
        // Compose's FlowRow, which shows at most maxLines rows.
        view.maxItemsInEachRow = (defaults & 16) != 0 || maxItemsInEachRow <= 0 ? Integer.MAX_VALUE : maxItemsInEachRow;
        view.requestLayout();
        ((Function3<Object, Object, Object, Object>) content).invoke(SCOPE, composer, 0);
        ViewNodes.endLeaf(composer);
    }

    /** A view group that lays its children out in rows, wrapping at its width or after maxItemsInEachRow. */
    static final class FlowRowView extends ViewGroup {
        int horizontalSpacing;
        int verticalSpacing;
        int maxItemsInEachRow = Integer.MAX_VALUE;

        FlowRowView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int available = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                    : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            int x = 0;
            int rowHeight = 0;
            int height = 0;
            int width = 0;
            int inRow = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                int w = childWidth(child);
                int h = childHeight(child);
                if (inRow > 0 && (x + horizontalSpacing + w > available || inRow == maxItemsInEachRow)) {
                    height += rowHeight + verticalSpacing;
                    x = 0;
                    rowHeight = 0;
                    inRow = 0;
                }
                x += (inRow > 0 ? horizontalSpacing : 0) + w;
                rowHeight = Math.max(rowHeight, h);
                width = Math.max(width, x);
                inRow++;
            }
            height += rowHeight;
            setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                    resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int available = r - l - getPaddingLeft() - getPaddingRight();
            int x = 0;
            int y = getPaddingTop();
            int rowHeight = 0;
            int inRow = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                int w = childWidth(child);
                int h = childHeight(child);
                if (inRow > 0 && (x + horizontalSpacing + w > available || inRow == maxItemsInEachRow)) {
                    y += rowHeight + verticalSpacing;
                    x = 0;
                    rowHeight = 0;
                    inRow = 0;
                }
                x += inRow > 0 ? horizontalSpacing : 0;
                MarginLayoutParams p = (MarginLayoutParams) child.getLayoutParams();
                int left = getPaddingLeft() + x + p.leftMargin;
                // Each child sits at the top of its row, plus its margin, so itemVerticalAlignment
                // has no effect, unlike Compose's FlowRow, which aligns each item within its row's
                // height.
                int top = y + p.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                x += w;
                rowHeight = Math.max(rowHeight, h);
                inRow++;
            }
        }

        private static int childWidth(View child) {
            MarginLayoutParams p = (MarginLayoutParams) child.getLayoutParams();
            return child.getMeasuredWidth() + p.leftMargin + p.rightMargin;
        }

        private static int childHeight(View child) {
            MarginLayoutParams p = (MarginLayoutParams) child.getLayoutParams();
            return child.getMeasuredHeight() + p.topMargin + p.bottomMargin;
        }

        @Override
        protected LayoutParams generateDefaultLayoutParams() {
            return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }

        @Override
        public LayoutParams generateLayoutParams(android.util.AttributeSet attrs) {
            return new MarginLayoutParams(getContext(), attrs);
        }

        @Override
        protected LayoutParams generateLayoutParams(LayoutParams p) {
            return new MarginLayoutParams(p);
        }

        @Override
        protected boolean checkLayoutParams(LayoutParams p) {
            return p instanceof MarginLayoutParams;
        }
    }
}
