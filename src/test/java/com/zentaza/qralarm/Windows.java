package com.zentaza.qralarm;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.Button;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** What a window shows, for tests and the start command: its texts, and a picture of it. */
public final class Windows {
    private Windows() {
    }

    /** The texts of the visible text views under view, in order (a switch's or a radio's own text is skipped). */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && !(view instanceof CompoundButton) && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts.addAll(texts(group.getChildAt(i)));
        }
        return texts;
    }

    /** The texts as texts() finds them, with each switch, checkbox or radio shown as [on] or [off]. */
    public static List<String> lines(View view) {
        List<String> lines = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return lines;
        if (view instanceof CompoundButton) {
            lines.add(((CompoundButton) view).getText() + (((CompoundButton) view).isChecked() ? " [on]" : " [off]"));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            lines.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) lines.addAll(lines(group.getChildAt(i)));
        }
        return lines;
    }

    /** Lays root out at width x height and writes a PNG of it, on white, to file. */
    public static void write(View root, File file, int width, int height) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFFFFFFF);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until condition holds (the app's database work runs on other threads); fails after 15 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitFor(null, condition);
    }

    /** waitFor, failing with "never saw " + what. */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError(what == null ? "timed out" : "never saw " + what);
            Thread.sleep(10);
        }
    }

    /** Like waitFor, but the main looper's clock moves 10 ms a round, so delayed work on it (a screen's 500 ms) runs too. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        idle();
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** Clicks the button labelled label under root. */
    public static void click(View root, String label) {
        for (View view : views(root)) {
            if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
                if (!view.performClick()) throw new AssertionError("button " + label + " did nothing");
                return;
            }
        }
        throw new AssertionError("no button " + label + " in " + texts(root));
    }

    /** view and all views under it. */
    public static List<View> views(View view) {
        List<View> views = new ArrayList<>();
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) views.addAll(views(group.getChildAt(i)));
        }
        return views;
    }

    /** The first view of type under root (root included, in views() order), or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        for (View view : views(root)) if (type.isInstance(view)) return type.cast(view);
        return null;
    }

    /** The first visible text view under root (a switch or radio too) that shows exactly text, or null. */
    public static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Once text shows under root (until), clicks the clickable view around it and runs what is due on the main looper. */
    public static void tap(View root, String text) throws InterruptedException {
        until(() -> find(root, text) != null);
        View view = find(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        if (!view.performClick()) throw new AssertionError(text + " did nothing");
        idle();
    }

    /** Writes a 300-pixel picture of a QR code of code (blank with code null), black on white, for the camera stand-in. */
    public static File picture(String code, File file) throws Exception {
        BitMatrix matrix = code == null ? new BitMatrix(300, 300) : new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 300, 300);
        file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        if (!ImageIO.write(image, "png", file)) throw new AssertionError("no PNG writer");
        return file;
    }
}
