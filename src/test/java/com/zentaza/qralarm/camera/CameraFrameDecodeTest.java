package com.zentaza.qralarm.camera;

import com.zentaza.qralarm.Windows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import java.io.File;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AnalyzerWrapper;
import unnamed.CameraChoice;
import unnamed.CameraConfigBuilder;
import unnamed.CameraConfigKeys;
import unnamed.CameraFactorySupplier;
import unnamed.CameraInitializer;
import unnamed.CameraProvider;
import unnamed.FileCamera;
import unnamed.ImageAnalysisCase;
import unnamed.PreviewCase;
import unnamed.ScanListener;
import unnamed.UseCaseBuilder;

/**
 * The camera shown a picture of a QR code hands the app's analyzer frames that ZXing decodes to the
 * code's text. The analyzer is AnalyzerWrapper, the class the scan screens bind (CoroutineBody kinds
 * 1 and 2); it is driven here directly, with its listener, because the scan view model that wraps it
 * (AlarmScanViewModel, with AppServiceHub's three-reads rule) is not in the build yet.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraFrameDecodeTest {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private CameraProvider provider;

    @After
    public void tearDown() {
        if (provider != null) {
            provider.lifecycleCameras.unbindAll();
        }
        executor.shutdownNow();
        System.clearProperty(FileCamera.IMAGE_PROPERTY);
    }

    @Test
    public void cameraShownAQrCodePictureGivesTheAnalyzerItsText() throws Exception {
        File dir = new File("target/camera");
        assertTrue(dir.isDirectory() || dir.mkdirs());
        File code = Windows.picture("wake-42", new File(dir, "wake-42.png"));
        File blank = Windows.picture(null, new File(dir, "blank.png"));
        System.setProperty(FileCamera.IMAGE_PROPERTY, blank.getPath());

        BlockingQueue<String> codes = new LinkedBlockingQueue<>();
        BlockingQueue<Exception> failures = new LinkedBlockingQueue<>();
        ScanListener listener = new ScanListener() {
            @Override
            public void onResult(String value, boolean confirmed) {
                codes.add(value);
            }

            @Override
            public void onFailure(Exception e) {
                failures.add(e);
            }
        };

        // As the scan screens set the camera up (CoroutineBody kind 2).
        try {
            CameraConfigBuilder configBuilder = new CameraConfigBuilder((byte) 1);
            configBuilder.config.insertOption(CameraConfigKeys.cameraFactory, new CameraFactorySupplier());
            CameraInitializer.configure(configBuilder.build());
        } catch (IllegalStateException alreadyConfigured) {
        }
        provider = (CameraProvider) CameraProvider.loadCameraProvider(RuntimeEnvironment.getApplication(), null);
        provider.lifecycleCameras.unbindAll();
        ImageAnalysisCase analysis = new UseCaseBuilder((byte) 0).buildAnalysis();
        analysis.setAnalyzer(executor, new AnalyzerWrapper(listener));
        PreviewCase preview = new UseCaseBuilder((byte) 2).buildPreview();

        Owner owner = new Owner();
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        provider.bindToLifecycle(owner, CameraChoice.DEFAULT, preview, analysis);

        // A picture without a code: frames arrive, nothing is decoded.
        assertNull(codes.poll(600, TimeUnit.MILLISECONDS));
        // The setting is read for every frame: switching the picture shows the code.
        System.setProperty(FileCamera.IMAGE_PROPERTY, code.getPath());
        assertEquals("wake-42", codes.poll(10, TimeUnit.SECONDS));
        assertTrue(failures.isEmpty());
    }


    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
