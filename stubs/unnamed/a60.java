// Stand-in for Compose ui's Alignment.Vertical type (R8 name a60): Alignment implements it.
package unnamed;

public interface a60 {
}
