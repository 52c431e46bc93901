/*
 * Callback that receives either a failure's Throwable or a success result typed only as Object.
 */
package unnamed;

public interface ResultCallback {
    void onError(Throwable error);

    void onSuccess(Object result);
}
