// Stand-in for Compose ui's node applier: applies node updates to the plain Android views that nodes become.
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import kotlin.jvm.functions.Function0;

final class ViewNodes {
    static final NodeFactory TEXT = new NodeFactory(TextView::new);
    static final NodeFactory RADIO_BUTTON = new NodeFactory(RadioButton::new);
    static final NodeFactory ROW = new NodeFactory(context -> {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;
    });

    private ViewNodes() {
    }

    /**
     * A measure policy sets a LinearLayout's axis; a modifier sets the view's click action (from its
     * last selectable element); LayoutViews gives the view the layout both ask for. Anything else
     * (locals, key hash) is kept in the slot table only.
     */
    static void apply(View view, Object value) {
        if (value instanceof LayoutPolicy && view instanceof LinearLayout) {
            ((LinearLayout) view).setOrientation(((LayoutPolicy) value).vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        } else if (value instanceof UiModifier) {
            UiModifier.Selectable selectable = null;
            for (Object element : ((UiModifier) value).elements) {
                if (element instanceof UiModifier.Selectable) {
                    selectable = (UiModifier.Selectable) element;
                }
            }
            if (selectable != null) {
                Function0<?> onClick = selectable.onClick;
                view.setOnClickListener(v -> onClick.invoke());
            } else if (view.hasOnClickListeners()) {
                view.setOnClickListener(null);
                view.setClickable(false);
            }
        }
        LayoutViews.apply(view, value);
    }

    /** Opens a group with key and in it a node made by factory (or the one made last time); returns its view. */
    static View startLeaf(Composer composer, int key, NodeFactory factory) {
        composer.startGroup(key);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.reuseNode();
        }
        return composer.currentNode();
    }

    /** Closes what startLeaf opened. */
    static void endLeaf(Composer composer) {
        composer.endGroup(true);
        composer.endGroup(false);
    }

    // ---- added for the alarm list row

    static final NodeFactory COLUMN = new NodeFactory(context -> {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    });
    static final NodeFactory SWITCH = new NodeFactory(android.widget.Switch::new);
    static final NodeFactory IMAGE = new NodeFactory(android.widget.ImageView::new);
    /** A spacer is as large as its size modifier or weight makes it (an exact measure), else empty. */
    static final NodeFactory SPACER = new NodeFactory(context -> new View(context) {
        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            setMeasuredDimension(MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthSpec) : 0,
                    MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightSpec) : 0);
        }
    });
}
