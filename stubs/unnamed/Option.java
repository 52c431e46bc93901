// Stand-in for the unidentified base class of NamedOption (a selectable option).
package unnamed;

public abstract class Option {
}
