// Stand-in for androidx.activity compose's BackHandler DisposableEffect result under its R8 name (a10): disposing unregisters the handler.
package unnamed;

public class a10 extends vm {
    public final DispatcherBinding binding;
    public final n0 handler;

    public a10(DispatcherBinding binding, n0 handler, byte kind) {
        super(kind);
        this.binding = binding;
        this.handler = handler;
    }

    @Override
    public void a() {
        binding.unregister(handler);
    }
}
