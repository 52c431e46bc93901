// Stand-in for an unidentified library scope under the name the code uses.
package unnamed;

public interface FactoryScope {
}
