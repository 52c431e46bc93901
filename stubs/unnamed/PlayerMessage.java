// Stand-in for a Media3 player message under the name the code uses.
package unnamed;

public class PlayerMessage {
}
