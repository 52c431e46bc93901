// Stand-in for an unidentified library lookup entry under the name the code uses: c says whether it is enabled.
package unnamed;

public class LookupEntry {
    public final boolean c;

    public LookupEntry(boolean enabled) {
        this.c = enabled;
    }
}
