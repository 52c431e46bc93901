// Stand-in for an unidentified library factory lambda under the name the code uses: it captures its source and kind.
package unnamed;

public class FactoryLambda {
    public final FactorySource source;
    public final byte kind;

    public FactoryLambda(FactorySource source, byte kind) {
        this.source = source;
        this.kind = kind;
    }
}
