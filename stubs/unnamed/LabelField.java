// Stand-in for the labelled control's field (what the label is attached to) under the name the code uses.
package unnamed;

public final class LabelField {
}
