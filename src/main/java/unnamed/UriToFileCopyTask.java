/*
 * Suspend lambda that copies the content behind a URI string into a per-key file and returns that
 * file's file URI as a string. invoke builds a fresh task bound to the given continuation through
 * create and runs it. invokeSuspend does all the work in one pass with no suspension point. It
 * reads the content resolver stream in 1 KB chunks, closes both streams, then calls deleteOldFile
 * for the same key.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class UriToFileCopyTask extends SuspendLambdaFrame implements Function2<Object, Object, Object> {

    public final Host host;

    public final String uri;

    public final long entryKey;

    public UriToFileCopyTask(Host host, String uri, long key, Continuation s) {

        super(2, s);
        this.host = host;
        this.uri = uri;
        this.entryKey = key;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        CoroutineScope r = (CoroutineScope)o;
        // The scope is passed to create, which does not use it.
        return ((UriToFileCopyTask) create((Continuation)o2, r)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation s, Object value) {
        String uri = this.uri;
        long entryKey = this.entryKey;
        // Each invocation runs on its own new instance carrying the same host, uri and key.
        return new UriToFileCopyTask(host, uri, entryKey, s);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows if the frame was resumed with a failure result.
            ResultKt.throwOnFailure(result);
            AppServiceHub appServiceHub = (AppServiceHub) host.appServiceHub;
            String uri = this.uri;
            long key = this.entryKey;
            File file = appServiceHub.getAlarmFile(key);
            // createNewFile returns false without error when the file exists; the FileOutputStream
            // below then truncates it.
            file.createNewFile();
            // Passing false for ownerOnly makes the file readable by everyone, not only the owner.
            file.setReadable(true, false);
            FileOutputStream outputStream = new FileOutputStream(file);
            Throwable failure;
            // Every failure is funneled into failure with a break out of this block. A normal
            // finish returns from inside it, so the code after the block runs only on error.
            copy: {
                InputStream inputStream;
                try {
                    ContentResolver contentResolver = ((Context) appServiceHub.getFirst()).getContentResolver();
                    Uri parsedUri = Uri.parse(uri);
                    parsedUri.getClass();
                    inputStream = contentResolver.openInputStream(parsedUri);
                } catch (Throwable t) {
                    failure = t;
                    break copy;
                }
                try {
                    // openInputStream can return null; that case becomes an IOException so it
                    // takes the same failure path.
                    if (inputStream == null) {
                        throw new IOException();
                    }
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = inputStream.read(buffer);
                        // -1 marks end of stream. Each write uses only the count actually read, so
                        // a 452-byte read writes 452 bytes.
                        if (read == -1) {
                            break;
                        }
                        outputStream.write(buffer, 0, read);
                    }
                    outputStream.flush();
                } catch (Throwable t) {
                    try {
                        throw t;
                    } catch (Throwable rethrown) {
                        try {
                            // Closes the input stream with the original throwable passed along,
                            // then rethrows. Whatever escapes becomes failure.
                            Closeables.closeFinally(inputStream, t);
                            throw rethrown;
                        } catch (Throwable closeFailure) {
                            failure = closeFailure;
                            break copy;
                        }
                    }
                }
                try {
                    inputStream.close();
                } catch (Throwable t) {
                    failure = t;
                    break copy;
                }
                outputStream.close();
                // Runs only after both streams have closed without error.
                appServiceHub.deleteOldFile(key);
                String fileUri = Uri.fromFile(file).toString();
                fileUri.getClass();
                return fileUri;
            }
            try {
                // The finally block closes the output stream with failure before the throwable
                // leaves.
                throw failure;
            } finally {
                Closeables.closeFinally(outputStream, failure);
            }
        } catch (Throwable undeclared) {
            // The generic cast lets checked exceptions pass through unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
