// Stand-in for CameraX's LifecycleCameraRepository: the cameras bound to lifecycle owners; a camera streams while its owner is started.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LifecycleCameras {
    /** One owner's camera (CameraX's LifecycleCamera). */
    static final class Binding implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final FileCamera camera;
        final ScanSession session;
        final LifecycleCameras repository;

        Binding(LifecycleCameras repository, LifecycleOwner owner, FileCamera camera) {
            this.repository = repository;
            this.owner = owner;
            this.camera = camera;
            this.session = new ScanSession(camera);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            // On start each camera starts on its own here, while CameraX's repository also
            // suspends the cameras of other owners, so only one owner's cameras are active.
            switch (event) {
                case ON_START:
                    camera.start();
                    break;
                case ON_STOP:
                    camera.stop();
                    break;
                case ON_DESTROY:
                    repository.remove(this);
                    break;
                default:
                    break;
            }
        }
    }

    private final Map<LifecycleOwner, Binding> bindings = new LinkedHashMap<>();

    synchronized ScanSession bind(CameraFactorySupplier factory, android.content.Context context,
                                  LifecycleOwner owner, UseCase... useCases) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        for (UseCase useCase : useCases) {
            for (Binding other : bindings.values()) {
                if (other.owner != owner && useCase.camera == other.camera) {
                    throw new IllegalStateException("Use case " + useCase + " already bound to a different lifecycle.");
                }
            }
        }
        Binding binding = bindings.get(owner);
        boolean added = binding == null;
        if (added) {
            binding = new Binding(this, owner, factory.newCamera(context));
            bindings.put(owner, binding);
        }
        for (UseCase useCase : useCases) {
            binding.camera.attach(useCase);
        }
        if (added) {
            // Brings the camera to the owner's state at once: started owners start streaming.
            lifecycle.addObserver(binding);
        }
        return binding.session;
    }

    synchronized void remove(Binding binding) {
        if (bindings.get(binding.owner) == binding) {
            bindings.remove(binding.owner);
        }
        binding.camera.stop();
        binding.camera.detachAll();
        binding.owner.getLifecycle().removeObserver(binding);
    }

    /** Unbinds every use case from every camera and closes the cameras. */
    public void unbindAll() {
        List<Binding> all;
        synchronized (this) {
            all = new ArrayList<>(bindings.values());
        }
        for (Binding binding : all) {
            remove(binding);
        }
    }
}
