// Stand-in for the camera availability registry that a handler thread served under the name the code uses.
package unnamed;

public class CameraAvailabilityRegistry {
}
