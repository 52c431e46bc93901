// Stand-in for the unidentified library exception base of CodedException.
package unnamed;

public class CodedExceptionBase extends Exception {
}
