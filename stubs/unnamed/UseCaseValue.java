// Stand-in for CameraX's StreamUseCase (its camera2 value) under the name the code uses.
package unnamed;

public final class UseCaseValue {
    public final Long value;

    public UseCaseValue(long value) {
        this.value = value;
    }
}
