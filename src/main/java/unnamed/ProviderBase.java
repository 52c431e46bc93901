/*
 * Abstract Factory; each subclass supplies its State through createState.
 */
package unnamed;

public abstract class ProviderBase implements Factory {

    public abstract State createState();

}
