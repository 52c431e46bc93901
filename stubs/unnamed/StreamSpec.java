// Stand-in for CameraX's stream spec (its use case) under the name the code uses.
package unnamed;

public final class StreamSpec {
    public final UseCaseValue useCase;

    public StreamSpec(UseCaseValue useCase) {
        this.useCase = useCase;
    }
}
