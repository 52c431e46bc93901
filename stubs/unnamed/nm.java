// Stand-in for an unidentified library source as R8 named it (nm).
package unnamed;

public interface nm {
}
