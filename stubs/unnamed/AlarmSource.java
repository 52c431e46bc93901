// Stand-in for the unidentified library source type that AlarmHolder wraps.
package unnamed;

public class AlarmSource {
}
