// Stand-in for Compose ui's layout and draw passes over modifier chains: it gives a node's Android view the paddings, sizes, weights, alignment and backgrounds its modifier and measure policy ask for.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

final class LayoutViews {
    private LayoutViews() {
    }

    /**
     * A column's or row's policy sets where its children sit across its axis (gravity). A modifier
     * sets what its elements ask for (a node with no fill or size wraps its content): paddings outside
     * the node's backgrounds and click area become margins (the node's own drawing, as a button's, lies
     * inside the whole chain), paddings after a background or click become inner padding; fill and
     * size set the width and height, weight the share of the parent, align the place across the
     * parent's axis, background and clip the view's background.
     */
    static void apply(View view, Object value) {
        if (value instanceof LayoutPolicy && view instanceof LinearLayout) {
            LayoutPolicy policy = (LayoutPolicy) value;
            if (policy.alignment != null) {
                ((LinearLayout) view).setGravity(gravity(policy.alignment));
            }
        } else if (value instanceof UiModifier) {
            applyModifier(view, (UiModifier) value);
        }
    }

    private static void applyModifier(View view, UiModifier modifier) {
        float density = view.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        float weight = -1.0f;
        int layoutGravity = -2;
        float[] margins = new float[4];
        float[] paddings = new float[4];
        boolean padded = false;
        boolean inside = false;
        LayoutElements.Shape clip = null;
        GradientDrawable background = null;
        for (Object element : modifier.elements) {
            if (element instanceof ContentPadding) {
                ContentPadding p = (ContentPadding) element;
                float[] target = inside ? paddings : margins;
                target[0] += p.start;
                target[1] += p.top;
                target[2] += p.end;
                target[3] += p.bottom;
                padded = true;
            } else if (element instanceof LayoutElements.Fill) {
                LayoutElements.Fill fill = (LayoutElements.Fill) element;
                if (fill.width) {
                    width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                if (fill.height) {
                    height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
            } else if (element instanceof UiModifier.Size) {
                UiModifier.Size size = (UiModifier.Size) element;
                if (!Float.isNaN(size.width)) {
                    width = Math.round(size.width * density);
                }
                if (!Float.isNaN(size.height)) {
                    height = Math.round(size.height * density);
                }
            } else if (element instanceof UiModifier.Weight) {
                weight = ((UiModifier.Weight) element).weight;
            } else if (element instanceof LayoutElements.Align) {
                layoutGravity = gravity(((LayoutElements.Align) element).alignment);
            } else if (element instanceof LayoutElements.Clip) {
                clip = ((LayoutElements.Clip) element).shape;
            } else if (element instanceof UiModifier.Selectable) {
                inside = true;
            } else if (element instanceof LayoutElements.Background) {
                LayoutElements.Background b = (LayoutElements.Background) element;
                background = b.colors.length == 1 ? new GradientDrawable() : new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, b.colors);
                if (b.colors.length == 1) {
                    background.setColor(b.colors[0]);
                }
                boolean circle = (b.shape != null && b.shape.circle) || (clip != null && clip.circle);
                background.setShape(circle ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
                inside = true;
            }
        }
        if (params != null) {
            // A node without fill or size wraps its content (a LinearLayout's children would fill its width).
            if (width == ViewGroup.LayoutParams.WRAP_CONTENT && hasWidthFillingChild(view)) {
                width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            params.width = width;
            params.height = height;
            if (weight >= 0.0f && params instanceof LinearLayout.LayoutParams && view.getParent() instanceof LinearLayout) {
                ((LinearLayout.LayoutParams) params).weight = weight;
                if (((LinearLayout) view.getParent()).getOrientation() == LinearLayout.VERTICAL) {
                    params.height = 0;
                } else {
                    params.width = 0;
                }
            }
            if (padded && params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).setMargins(px(margins[0], density), px(margins[1], density),
                        px(margins[2], density), px(margins[3], density));
            }
            if (layoutGravity != -2 && params instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) params).gravity = layoutGravity;
            }
            view.setLayoutParams(params);
            if (params.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                fillAncestors(view);
            }
        }
        if (padded) {
            view.setPaddingRelative(px(paddings[0], density), px(paddings[1], density), px(paddings[2], density), px(paddings[3], density));
        }
        if (background != null) {
            view.setBackground(background);
        }
    }

    /**
     * A node that fills the width takes the width its parent may have (Compose's max constraint), so
     * the columns around it that wrap their content fill the width too, up to one with a width of its
     * own or one in a row (where filling would take the row's other children's room).
     */
    private static void fillAncestors(View view) {
        for (Object parent = view.getParent(); parent instanceof LinearLayout && inColumn((View) parent);
                parent = ((View) parent).getParent()) {
            ViewGroup.LayoutParams params = ((View) parent).getLayoutParams();
            if (params == null || params.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                return;
            }
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            ((View) parent).setLayoutParams(params);
        }
    }

    /** Whether view lies in a vertical LinearLayout (a column or box). */
    private static boolean inColumn(View view) {
        return view.getParent() instanceof LinearLayout && ((LinearLayout) view.getParent()).getOrientation() == LinearLayout.VERTICAL;
    }

    private static boolean hasWidthFillingChild(View view) {
        if (view instanceof ViewGroup && inColumn(view)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewGroup.LayoutParams params = group.getChildAt(i).getLayoutParams();
                if (params != null && params.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    return true;
                }
            }
        }
        return false;
    }

    private static int px(float dp, float density) {
        return Math.round(dp * density);
    }

    /** Gravity for an alignment: bias -1, 0, 1 to start, centre, end (or top, centre, bottom). */
    static int gravity(Alignment alignment) {
        if (alignment.horizontal) {
            return alignment.bias < 0 ? Gravity.START : alignment.bias > 0 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        }
        return alignment.bias < 0 ? Gravity.TOP : alignment.bias > 0 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
    }
}
