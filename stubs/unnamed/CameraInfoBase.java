// Stand-in for CameraX's CameraInfoInternal under the name the code uses.
package unnamed;

public interface CameraInfoBase {
}
