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
     * last selectable element). Anything else (locals, key hash) is kept in the slot table only.
     */
    static void apply(View view, Object value) {
        arrange(view, value);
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

    /**
     * What a node's layout takes from a value: a column's or row's alignment becomes the LinearLayout's
     * gravity; a modifier's padding, size and weight become the view's padding and layout params (dp
     * to px). Arrangements and the rest are kept as values only.
     */
    static void arrange(View view, Object value) {
        if (value instanceof LayoutPolicy && view instanceof LinearLayout) {
            LayoutPolicy policy = (LayoutPolicy) value;
            if (policy.alignment != null) {
                float bias = policy.alignment.bias;
                int gravity = policy.vertical
                        ? (bias < 0 ? android.view.Gravity.START : bias > 0 ? android.view.Gravity.END : android.view.Gravity.CENTER_HORIZONTAL)
                        : (bias < 0 ? android.view.Gravity.TOP : bias > 0 ? android.view.Gravity.BOTTOM : android.view.Gravity.CENTER_VERTICAL);
                ((LinearLayout) view).setGravity(gravity);
            }
        } else if (value instanceof UiModifier) {
            float density = view.getResources().getDisplayMetrics().density;
            float start = 0;
            float top = 0;
            float end = 0;
            float bottom = 0;
            android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
            for (Object element : ((UiModifier) value).elements) {
                if (element instanceof ContentPadding) {
                    ContentPadding padding = (ContentPadding) element;
                    start += padding.start;
                    top += padding.top;
                    end += padding.end;
                    bottom += padding.bottom;
                } else if (element instanceof UiModifier.Size && params != null) {
                    UiModifier.Size size = (UiModifier.Size) element;
                    if (!Float.isNaN(size.width)) {
                        params.width = Math.round(size.width * density);
                    }
                    if (!Float.isNaN(size.height)) {
                        params.height = Math.round(size.height * density);
                    }
                } else if (element instanceof UiModifier.Weight && params instanceof LinearLayout.LayoutParams
                        && view.getParent() instanceof LinearLayout) {
                    LinearLayout.LayoutParams linear = (LinearLayout.LayoutParams) params;
                    linear.weight = ((UiModifier.Weight) element).weight;
                    if (((LinearLayout) view.getParent()).getOrientation() == LinearLayout.HORIZONTAL) {
                        linear.width = 0;
                    } else {
                        linear.height = 0;
                    }
                }
            }
            boolean padded = false;
            for (Object element : ((UiModifier) value).elements) {
                padded |= element instanceof ContentPadding;
            }
            // Views with padding of their own (buttons, switches) keep it unless the modifier pads them.
            if (padded || view instanceof LinearLayout) {
                view.setPaddingRelative(Math.round(start * density), Math.round(top * density), Math.round(end * density),
                        Math.round(bottom * density));
            }
            if (params != null) {
                view.setLayoutParams(params);
            }
        }
    }
}
