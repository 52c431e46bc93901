// Stand-in for Media3's VideoGraph.Factory: the factory that SingleInputVideoGraph.Factory is, and that VideoGraphFactoryLoader hands on to.
package unnamed;

public interface VideoGraphFactory {
    void initialize();
}
