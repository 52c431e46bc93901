// Stand-in for androidx.activity compose's BackHandler DisposableEffect result under the name the code uses: disposing unregisters the handler.
package unnamed;

public class BackHandlerDisposable extends DisposableEffectResults {
    public final DispatcherBinding binding;
    public final BackHandlerRegistration handler;

    public BackHandlerDisposable(DispatcherBinding binding, BackHandlerRegistration handler, byte kind) {
        super(kind);
        this.binding = binding;
        this.handler = handler;
    }

    @Override
    public void a() {
        binding.unregister(handler);
    }
}
