// Stand-in for CameraX's ResolutionSelector (resolution strategy plus an optional filter).
package unnamed;

public final class ResolutionSetting {
    public final Object strategy;
    public final Object filter;

    public ResolutionSetting(Object strategy, Object filter) {
        this.strategy = strategy;
        this.filter = filter;
    }
}
