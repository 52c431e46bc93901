// Stand-in for an unidentified library interface (InitializerMarker) that ModuleInitializer implements; it declares nothing the build calls.
package unnamed;

public interface InitializerMarker {
}
