// Stand-in for the app theme's spacing tokens type (R8 name s95): Spacing implements it.
package unnamed;

public interface s95 {
}
