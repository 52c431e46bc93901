// Stand-in for the unidentified library options passed with an AlarmSource to AlarmHolder.
package unnamed;

public class SourceOptions {
}
