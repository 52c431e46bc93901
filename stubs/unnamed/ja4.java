// Stand-in for androidx.media3.datasource.TransferListener (R8 name ja4): told of a media source's data transfers; the build only passes it on.
package unnamed;

public interface ja4 {
}
