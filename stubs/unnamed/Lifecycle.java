// Stand-in for the unidentified library lifecycle interface that DisposableHost extends.
package unnamed;

public interface Lifecycle {
}
