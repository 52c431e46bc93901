// Stand-in for the (unidentified) library owner of a labelled control's content under the name the code uses.
package unnamed;

public interface ContentOwner {
}
