// Stand-in for the camera device behind CameraX (camera2): a back camera whose picture is the image file that the system property qralarm.camera.image (else the environment variable QRALARM_CAMERA_IMAGE) names, read again for every frame so a run can switch pictures.
package unnamed;

import android.content.Context;
import android.util.Log;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import javax.imageio.ImageIO;

public final class FileCamera {
    public static final String IMAGE_PROPERTY = "qralarm.camera.image";
    public static final String IMAGE_ENV = "QRALARM_CAMERA_IMAGE";
    /** Time between frames (10 frames a second). */
    public static final long FRAME_INTERVAL_MILLIS = 100L;
    private static final String TAG = "FileCamera";

    public final Context context;
    private final List<UseCase> useCases = new CopyOnWriteArrayList<>();
    private ScheduledExecutorService clock;

    private String framePath;
    private long frameModified;
    private long frameLength;
    private ImageProxy.Frame frame;
    private String reported;
    private int surfaceWidth = -1;
    private int surfaceHeight = -1;

    private volatile boolean torchOn;

    public FileCamera(Context context) {
        this.context = context;
    }

    /** The picture file the camera shows now, or null when none is set. */
    public static File imageFile() {
        String path = System.getProperty(IMAGE_PROPERTY);
        if (path == null || path.isEmpty()) {
            path = System.getenv(IMAGE_ENV);
        }
        return path == null || path.isEmpty() ? null : new File(path);
    }

    /** Reads a picture into its luminance plane: Y = (299 R + 587 G + 114 B) / 1000, transparent parts as white. */
    public static ImageProxy.Frame readFrame(File file) throws IOException {
        BufferedImage image = ImageIO.read(file);
        if (image == null) {
            throw new IOException("not a picture ImageIO can read: " + file);
        }
        int width = image.getWidth();
        int height = image.getHeight();
        int[] argb = image.getRGB(0, 0, width, height, null, 0, width);
        byte[] luminance = new byte[width * height];
        for (int i = 0; i < argb.length; i++) {
            int pixel = argb[i];
            int alpha = pixel >>> 24;
            int r = (pixel >> 16) & 0xff;
            int g = (pixel >> 8) & 0xff;
            int b = pixel & 0xff;
            int y = (299 * r + 587 * g + 114 * b) / 1000;
            y = (y * alpha + 255 * (255 - alpha)) / 255;
            luminance[i] = (byte) y;
        }
        return new ImageProxy.Frame(width, height, luminance);
    }

    void attach(UseCase useCase) {
        if (useCase.camera != null && useCase.camera != this) {
            throw new IllegalStateException("Use case " + useCase + " already bound to a different camera.");
        }
        useCase.camera = this;
        if (!useCases.contains(useCase)) {
            useCases.add(useCase);
        }
        if (useCase instanceof PreviewCase && surfaceWidth > 0) {
            ((PreviewCase) useCase).requestSurface(surfaceWidth, surfaceHeight);
        }
    }

    void detach(UseCase useCase) {
        useCases.remove(useCase);
        if (useCase.camera == this) {
            useCase.camera = null;
        }
    }

    void detachAll() {
        for (UseCase useCase : useCases) {
            detach(useCase);
        }
    }

    /** Opens the camera: frames flow until stop(). */
    public synchronized void start() {
        if (clock != null) {
            return;
        }
        clock = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, TAG);
            thread.setDaemon(true);
            return thread;
        });
        clock.scheduleWithFixedDelay(this::captureFrame, 0L, FRAME_INTERVAL_MILLIS, TimeUnit.MILLISECONDS);
        Log.i(TAG, "camera open");
    }

    /** Closes the camera; a later start() opens it again. */
    public synchronized void stop() {
        if (clock == null) {
            return;
        }
        clock.shutdownNow();
        clock = null;
        if (torchOn) {
            torchOn = false;
        }
        Log.i(TAG, "camera closed");
    }

    /** One frame: the current picture goes to the previews and to each analysis use case. */
    void captureFrame() {
        ImageProxy.Frame current;
        try {
            current = currentFrame();
        } catch (RuntimeException e) {
            Log.e(TAG, "frame failed", e);
            return;
        }
        if (current == null) {
            return;
        }
        boolean newSize = current.width != surfaceWidth || current.height != surfaceHeight;
        surfaceWidth = current.width;
        surfaceHeight = current.height;
        long timestamp = System.nanoTime();
        for (UseCase useCase : useCases) {
            if (useCase instanceof PreviewCase) {
                PreviewCase preview = (PreviewCase) useCase;
                if (newSize) {
                    preview.requestSurface(current.width, current.height);
                }
            } else if (useCase instanceof ImageAnalysisCase) {
                ((ImageAnalysisCase) useCase).offer(current, timestamp);
            }
        }
    }

    /** The picture the setting names now; read again when the setting or the file changes. Null shows a dark camera. */
    private ImageProxy.Frame currentFrame() {
        File file = imageFile();
        if (file == null) {
            report("no picture set (" + IMAGE_PROPERTY + "): the camera shows nothing");
            return null;
        }
        String path = file.getAbsolutePath();
        long modified = file.lastModified();
        long length = file.length();
        if (frame != null && path.equals(framePath) && modified == frameModified && length == frameLength) {
            return frame;
        }
        try {
            frame = readFrame(file);
            framePath = path;
            frameModified = modified;
            frameLength = length;
            reported = null;
            Log.i(TAG, "showing " + path + " (" + frame.width + "x" + frame.height + ")");
            return frame;
        } catch (IOException e) {
            frame = null;
            framePath = null;
            report("cannot read " + path + ": " + e.getMessage());
            return null;
        }
    }

    private void report(String message) {
        if (!message.equals(reported)) {
            reported = message;
            Log.w(TAG, message);
        }
    }

    void setTorch(boolean on) {
        // The torch state is only stored and logged, and no frame changes with it, unlike a real
        // camera, whose torch lights the scene the sensor sees.
        torchOn = on;
        Log.i(TAG, on ? "torch on" : "torch off");
    }

    void focus(TapAction action) {
        // Only the tap point is logged: no focus or metering runs and the frames stay the same,
        // unlike CameraX, where a focus request drives the camera's autofocus.
        Log.i(TAG, "focus at " + action.point.x + "," + action.point.y);
    }
}
