// Stand-in for a Media3 decoder under the name the code uses.
package unnamed;

public class MediaDecoder {
}
