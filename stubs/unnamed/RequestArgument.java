// Stand-in for an unidentified library argument type under the name the code uses.
package unnamed;

public interface RequestArgument {
}
