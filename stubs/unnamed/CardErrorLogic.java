// Stand-in for the card-error logic object passed to DispatchingCallback's constructors (ignored there).
package unnamed;

public interface CardErrorLogic {
}
