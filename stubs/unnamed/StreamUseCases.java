// Stand-in for CameraX's StreamUseCase constants under the name the code uses.
package unnamed;

public final class StreamUseCases {
    private StreamUseCases() {
    }

    /** SCALER_AVAILABLE_STREAM_USE_CASES_DEFAULT. */
    public static final UseCaseValue DEFAULT = new UseCaseValue(0L);
}
