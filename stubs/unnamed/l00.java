// Stand-in for an unidentified library request as R8 named it (l00): Y is the job waiting for it.
package unnamed;

public class l00 {
    public vy2 Y;
}
