package unnamed;

public final class ModuleInitializer implements InitializerMarker {
    static {
        // Runs LibraryInitializer.a() once, when this class is first initialized.
        LibraryInitializer.a();
    }
}
