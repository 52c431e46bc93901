// Stand-in for CameraX camera2-pipe's StreamFormat name lookup (ImageFormat int -> name).
package unnamed;

/**
 * Maps an ImageFormat int to its constant's name, and any other value to UNKNOWN with the value in
 * lowercase hex.
 */
public final class IntNames {
    private IntNames() {
    }

    public static String format(int format) {
        switch (format) {
            case 0x00: return "UNKNOWN";
            case 0x04: return "RGB_565";
            case 0x10: return "NV16";
            case 0x11: return "NV21";
            case 0x14: return "YUY2";
            case 0x20: return "RAW_SENSOR";
            case 0x22: return "PRIVATE";
            case 0x23: return "YUV_420_888";
            case 0x24: return "RAW_PRIVATE";
            case 0x25: return "RAW10";
            case 0x26: return "RAW12";
            case 0x27: return "YUV_422_888";
            case 0x28: return "YUV_444_888";
            case 0x29: return "FLEX_RGB_888";
            case 0x2A: return "FLEX_RGBA_8888";
            case 0x2B: return "RGBA_8888";
            case 0x36: return "YCBCR_P010";
            case 0x100: return "JPEG";
            case 0x101: return "DEPTH_POINT_CLOUD";
            case 0x1002: return "DEPTH_JPEG";
            case 0x44363159: return "DEPTH16";
            case 0x32315659: return "YV12";
            case 0x1006: return "JPEG_R";
            case 0x48454946: return "HEIC";
            default: return "UNKNOWN(" + Integer.toHexString(format) + ")";
        }
    }
}
