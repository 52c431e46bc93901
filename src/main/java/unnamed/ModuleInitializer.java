package unnamed;

public final class ModuleInitializer implements j54 {
    static {
        // Runs vy1.a() once, when this class is first initialized.
        vy1.a();
    }
}
