// Stand-in for an unidentified library holder under the name the code uses: a scope with its factory.
package unnamed;

public class ScopeHolder {
    public final FactoryScope scope;
    public final FactoryLambda factory;

    public ScopeHolder(FactoryScope scope, FactoryLambda factory) {
        this.scope = scope;
        this.factory = factory;
    }
}
