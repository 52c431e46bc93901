// Stand-in for androidx.media3.datasource.TransferListener: told of a media source's data transfers; the build only passes it on.
package unnamed;

public interface TransferListener {
}
