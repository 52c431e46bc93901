// Stand-in for the unidentified library exception base (R8 name ke6) of CodedException.
package unnamed;

public class ke6 extends Exception {
}
