/*
 * Bundles a capture session with a processor and a capture-sequence processor as one immutable
 * value. The constructor rejects a null session. The two processors may be null, and both equality
 * (by ==) and hashing (through Objects.hashCode) accept that.
 */
package unnamed;

public final class ConfiguredCameraSession {
    public final dg0 session;

    public final ov5 processor;

    public final xd0 captureSequenceProcessor;

    public ConfiguredCameraSession(dg0 cameraCaptureSession, ov5 processor, xd0 captureSequenceProcessor) {
        // getClass() throws NullPointerException on a null session, so a holder never stores one
        // and hashCode can call session.hashCode() directly.
        cameraCaptureSession.getClass();
        this.session = cameraCaptureSession;
        this.processor = processor;
        this.captureSequenceProcessor = captureSequenceProcessor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        else if (!(other instanceof ConfiguredCameraSession))
            return false;

        ConfiguredCameraSession that = (ConfiguredCameraSession) other;
        // Only session goes through Dimension.i. The processor and captureSequenceProcessor must be the
        // very same instances for two holders to be equal.
        return Dimension.i(session, that.session) && processor == that.processor &&
                captureSequenceProcessor == that.captureSequenceProcessor;
    }

    @Override
    public final int hashCode() {
        int result = session.hashCode() * 31;
        result = (java.util.Objects.hashCode(processor) + result) * 31;
        return java.util.Objects.hashCode(captureSequenceProcessor) + result;
    }

    @Override
    public final String toString() {
        // The text form uses the name ConfiguredCameraCaptureSession rather than the class name.
        return "ConfiguredCameraCaptureSession(session=" + session +
                ", processor=" + processor + ", captureSequenceProcessor=" + captureSequenceProcessor + ")";
    }
}
