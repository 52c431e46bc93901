// Stand-in for an unidentified library source under the name the code uses.
package unnamed;

public interface FactorySource {
}
