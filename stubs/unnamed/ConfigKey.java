// Stand-in for the unidentified configuration key of MultiCaseLambda case 22.
package unnamed;

public class ConfigKey {
}
