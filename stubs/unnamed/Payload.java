// Stand-in for the unidentified value MultiCaseLambda case 8 hands the current function of a state.
package unnamed;

public class Payload {
}
