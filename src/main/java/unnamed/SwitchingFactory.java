/*
 * Factory whose kind byte selects what create builds. Kind 0 returns the registry's Instance.
 * Every other kind turns the registry's stream map into a map from each RegistryValue to a
 * StreamId, then passes it through MapUtils.toReadOnlyMap.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;

public final class SwitchingFactory implements Function0<Object> {
    public final byte kind;
    public final ProviderRegistry registry;

    public SwitchingFactory(ProviderRegistry providerRegistry, byte b) {
        this.kind = b;
        this.registry = providerRegistry;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                return (Instance) this.registry.instanceProvider.get();
            default:
                Map map = (Map) this.registry.streamMapProvider.get();
                ProviderRegistry sequential = this.registry;
                Map streamIds = new LinkedHashMap<>();
                // An entry is dropped when its CameraStream has no StreamGroup in the capture
                // session config. The LinkedHashMap keeps the source map's iteration order. If two
                // streams share a RegistryValue, the later entry overwrites the earlier one.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    CameraStream cameraStream = (CameraStream) entry.getKey();
                    RegistryValue registryValue = (RegistryValue) entry.getValue();
                    // The Instance is looked up again through getInstance for every entry.
                    CaptureSessionConfig captureSessionInfo = sequential.getInstance().captureSessionConfig;
                    StreamGroup streamGroup = (StreamGroup) captureSessionInfo.streamGroups.get(cameraStream);
                    if (streamGroup != null) {
                        streamIds.put(registryValue, new StreamId(streamGroup.id));
                    }
                }
                return MapUtils.toReadOnlyMap(streamIds);
        }
    }
}
