// Stand-in for CameraX's ProcessCameraProvider: the process-wide provider that binds preview and analysis use cases to a lifecycle owner's camera (the file camera).
package unnamed;

import android.content.Context;
import androidx.lifecycle.LifecycleOwner;

public final class CameraProvider {
    /** ProcessCameraProvider.Companion: configureInstance / awaitInstance. */
    public static final class Companion {
        private CameraXConfig config;
        private CameraProvider instance;

        /** Throws IllegalStateException when a configuration is already set (as CameraX does on a second call). */
        public synchronized void configureInstance(CameraXConfig config) {
            if (this.config != null) {
                throw new IllegalStateException("CameraX has already been configured. To use a different configuration, shutdown() must be called.");
            }
            this.config = config;
        }

        /** The provider of this process, made on the first call from the configuration (or the default one). */
        public synchronized CameraProvider awaitInstance(Context context) {
            if (instance == null) {
                CameraXConfig used = config != null ? config : new CameraConfigBuilder((byte) 1).build();
                config = used;
                instance = new CameraProvider(context.getApplicationContext() != null ? context.getApplicationContext() : context, used);
            }
            return instance;
        }
    }

    public static final Companion companion = new Companion();

    public final Context context;
    public final CameraXConfig config;
    public final LifecycleCameras lifecycleCameras = new LifecycleCameras();

    private CameraProvider(Context context, CameraXConfig config) {
        this.context = context;
        this.config = config;
    }

    /**
     * ProcessCameraProvider.awaitInstance as a suspend call: the provider is ready at once, so it
     * returns the provider itself and never suspends (the continuation is not used).
     */
    public static Object loadCameraProvider(Context context, Object continuation) {
        return companion.awaitInstance(context);
    }

    /**
     * Binds the use cases to the owner's camera: frames flow while the owner is started, stop when it
     * stops, and the camera is released when it is destroyed. Throws IllegalArgumentException for a
     * destroyed owner.
     */
    public ScanSession bindToLifecycle(LifecycleOwner owner, CameraChoice selector, UseCase... useCases) {
        if (selector.lensFacing != CameraChoice.LENS_FACING_BACK) {
            throw new IllegalArgumentException("Provided camera selector unable to resolve a camera for the given use case");
        }
        return lifecycleCameras.bind(config.cameraFactory(), context, owner, useCases);
    }

    /** Whether the use case is bound to a camera. */
    public boolean isBound(UseCase useCase) {
        return useCase.camera != null;
    }
}
