// Stand-in for CameraX camera2's DngCreatorSizeMismatchQuirk (devices whose DngCreator rejects the image size): a quirk marker that the quirk registry holds on affected devices.
package androidx.camera.camera2.compat.quirk;

public final class DngCreatorSizeMismatchQuirk {
}
