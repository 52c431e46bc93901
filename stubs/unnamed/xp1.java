// Stand-in for an R8-renamed library interface (unidentified) that AbstractTask implements; it declares nothing the tree calls.
package unnamed;

public interface xp1 {
}
