// Stand-in for Compose ui's Alignment.Horizontal type (R8 name z50): Alignment implements it.
package unnamed;

public interface z50 {
}
