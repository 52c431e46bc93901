// Stand-in for CameraX's ImageAnalysis.Builder and Preview.Builder (merged; the byte picks which).
package unnamed;

public final class UseCaseBuilder {
    /** 0 builds an ImageAnalysis, 2 a Preview. */
    public final byte kind;
    public final MutableOptions config = new MutableOptions();

    public UseCaseBuilder(byte kind) {
        this.kind = kind;
    }

    public ImageAnalysisCase buildAnalysis() {
        return new ImageAnalysisCase(config);
    }

    public PreviewCase buildPreview() {
        return new PreviewCase(config);
    }
}
