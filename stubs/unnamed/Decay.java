// Stand-in for Compose foundation's fling-decay scroll scope: consume(delta) scrolls and gives back what was consumed.
package unnamed;

public interface Decay {
    float consume(float delta);
}
