// Stand-in for Compose ui's ImageVector under the name the code uses: one filled path in a viewport, drawn as a ShapeDrawable.
package unnamed;

import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;

/**
 * Parses one SVG path into an android Path and fills it with a single colour on a square viewport,
 * where Compose's ImageVector holds a tree of groups and paths with separate width and height.
 */
public final class ImageVector {
    public final String name;
    /** SVG path data (M, L, H, V, Z commands, absolute or relative) in a square viewport of viewportSize. */
    public final String pathData;
    public final float viewportSize;
    /** The default size in dp. */
    public final float sizeDp;

    public ImageVector(String name, String pathData, float viewportSize, float sizeDp) {
        this.name = name;
        this.pathData = pathData;
        this.viewportSize = viewportSize;
        this.sizeDp = sizeDp;
    }

    /** A drawable of the vector filled with the ARGB colour, sizeDp square at the density. */
    ShapeDrawable drawable(int argb, float density) {
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path(), viewportSize, viewportSize));
        drawable.getPaint().setColor(argb);
        int size = Math.round(sizeDp * density);
        drawable.setIntrinsicWidth(size);
        drawable.setIntrinsicHeight(size);
        return drawable;
    }

    /** The path of pathData. */
    Path path() {
        Path path = new Path();
        float x = 0.0f;
        float y = 0.0f;
        char command = 'M';
        int i = 0;
        int n = pathData.length();
        while (i < n) {
            char c = pathData.charAt(i);
            if (Character.isLetter(c)) {
                command = c;
                i++;
                if (c == 'Z' || c == 'z') {
                    path.close();
                }
                continue;
            }
            if (c == ',' || Character.isWhitespace(c)) {
                i++;
                continue;
            }
            float[] number = new float[1];
            i = read(i, number);
            boolean relative = Character.isLowerCase(command);
            switch (Character.toUpperCase(command)) {
                case 'H':
                    x = relative ? x + number[0] : number[0];
                    path.lineTo(x, y);
                    break;
                case 'V':
                    y = relative ? y + number[0] : number[0];
                    path.lineTo(x, y);
                    break;
                case 'M':
                case 'L': {
                    float[] second = new float[1];
                    i = read(skip(i), second);
                    x = relative ? x + number[0] : number[0];
                    y = relative ? y + second[0] : second[0];
                    if (Character.toUpperCase(command) == 'M') {
                        path.moveTo(x, y);
                        // Pairs after a moveto are linetos.
                        command = relative ? 'l' : 'L';
                    } else {
                        path.lineTo(x, y);
                    }
                    break;
                }
                default:
                    // Any command but M, L, H, V and Z throws here, such as C, Q or A, which
                    // Compose's path parser draws as curves and arcs.
                    throw new IllegalArgumentException("Unsupported path command " + command + " in " + name);
            }
        }
        return path;
    }

    private int skip(int i) {
        while (i < pathData.length() && (pathData.charAt(i) == ',' || Character.isWhitespace(pathData.charAt(i)))) {
            i++;
        }
        return i;
    }

    private int read(int i, float[] out) {
        int start = i;
        if (i < pathData.length() && (pathData.charAt(i) == '-' || pathData.charAt(i) == '+')) {
            i++;
        }
        while (i < pathData.length() && (Character.isDigit(pathData.charAt(i)) || pathData.charAt(i) == '.')) {
            i++;
        }
        out[0] = Float.parseFloat(pathData.substring(start, i));
        return i;
    }
}
