// Stand-in for Media3 track-selection parameters under the name the code uses: b holds the ignored-track flags.
package unnamed;

public class TrackSelectionParameters {
    public int b;
}
