// Stand-in for kotlinx.coroutines.CoroutineDispatcher under the name the merged camera-pipe code uses for its dispatchers.
package unnamed;

public abstract class DispatcherContext extends kotlinx.coroutines.CoroutineDispatcher {
}
