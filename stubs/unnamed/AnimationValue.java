// Stand-in for Compose animation-core's AnimationState (Animatable.asState) under the name the code uses: value is the current value.
package unnamed;

public final class AnimationValue {
    public final MutableState value;

    public AnimationValue(MutableState value) {
        this.value = value;
    }
}
