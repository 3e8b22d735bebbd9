/*
 * Encodes a ResponseEnvelope by writing its window, logSourceMetrics, globalMetrics and
 * appNamespace fields into an ObjectEncoderContext. Each field has a static descriptor that pairs
 * its name with a protobuf tag number, and the single shared instance does the writing.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ClientMetricsEncoder implements ObjectEncoder {
    public static final ClientMetricsEncoder instance = new ClientMetricsEncoder();
    public static final DescriptorRegistry windowDescriptor;
    public static final DescriptorRegistry logSourceMetricsDescriptor;
    public static final DescriptorRegistry globalMetricsDescriptor;
    public static final DescriptorRegistry appNamespaceDescriptor;

    static {
        // Each descriptor carries a ProtoTag property numbered 1 to 4 (window 1, logSourceMetrics
        // 2, globalMetrics 3, appNamespace 4); these numbers are the field tags in the encoded
        // output, so changing one changes the wire format.
        HashMap hashMap = StringUtils.mapOf(ProtoTag.class, new ProtoTagImpl(1));
        windowDescriptor = new DescriptorRegistry("window", StringUtils.toProperties(hashMap));
        HashMap hashMap2 = StringUtils.mapOf(ProtoTag.class, new ProtoTagImpl(2));
        logSourceMetricsDescriptor = new DescriptorRegistry("logSourceMetrics", StringUtils.toProperties(hashMap2));
        HashMap hashMap3 = StringUtils.mapOf(ProtoTag.class, new ProtoTagImpl(3));
        globalMetricsDescriptor = new DescriptorRegistry("globalMetrics", StringUtils.toProperties(hashMap3));
        HashMap hashMap4 = StringUtils.mapOf(ProtoTag.class, new ProtoTagImpl(4));
        appNamespaceDescriptor = new DescriptorRegistry("appNamespace", StringUtils.toProperties(hashMap4));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The caller must pass a ResponseEnvelope and an ObjectEncoderContext; any other types
        // fail the casts.
        ResponseEnvelope responseEnvelope = (ResponseEnvelope) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(windowDescriptor, responseEnvelope.window);
        objectEncoderContext.add(logSourceMetricsDescriptor, responseEnvelope.logSourceMetrics);
        objectEncoderContext.add(globalMetricsDescriptor, responseEnvelope.globalMetrics);
        objectEncoderContext.add(appNamespaceDescriptor, responseEnvelope.appNamespace);
    }
}
