// Stand-in for Compose foundation's LazyLayoutItemProvider (what a lazy layout's items are) under the name the code uses.
package unnamed;

public interface ItemStateHolder {
}
