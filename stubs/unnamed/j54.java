// Stand-in for an unidentified R8-renamed library interface (j54) that ModuleInitializer implements; it declares nothing the build calls.
package unnamed;

public interface j54 {
}
