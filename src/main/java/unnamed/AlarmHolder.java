/*
 * Holds one alarm source in a public final field set when the holder is built.
 */
package unnamed;

public final class AlarmHolder {
    public final AlarmSource source;

    public AlarmHolder(AlarmSource source, SourceOptions options) {
        this.source = source;
    }
}
