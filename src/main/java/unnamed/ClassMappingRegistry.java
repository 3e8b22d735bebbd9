/*
 * Builds a map from seven classes to their encoder singletons once, at class load, and publishes
 * it in REGISTRY together with a second, empty map.
 */
package unnamed;

import java.util.HashMap;

public abstract class ClassMappingRegistry {
    public static final WatchAdRewardListener REGISTRY;

    static {
        Class classMappingRegistry = ClassMappingRegistry.class;
        HashMap encoders = new HashMap();
        HashMap valueEncoders = new HashMap();
        // The registry class itself is the first key and maps to the ClientMetricsSink singleton.
        encoders.put(classMappingRegistry, ClientMetricsSink.INSTANCE);
        Class responseEnvelope = ResponseEnvelope.class;
        // valueEncoders is never filled, so this call and every later remove leave it empty.
        valueEncoders.remove(classMappingRegistry);
        encoders.put(responseEnvelope, ClientMetricsEncoder.instance);
        Class messageHeader = MessageHeader.class;
        valueEncoders.remove(responseEnvelope);
        encoders.put(messageHeader, MessageHeaderEncoder.instance);
        Class batchEntry = BatchEntry.class;
        valueEncoders.remove(messageHeader);
        encoders.put(batchEntry, BatchEntryEncoder.instance);
        Class sessionEntry = SessionEntry.class;
        valueEncoders.remove(batchEntry);
        encoders.put(sessionEntry, SessionEntryEncoder.instance);
        Class messageMeta = MessageMeta.class;
        valueEncoders.remove(sessionEntry);
        encoders.put(messageMeta, MessageMetaEncoder.instance);
        Class clientEntry = ClientEntry.class;
        valueEncoders.remove(messageMeta);
        encoders.put(clientEntry, ClientEntryEncoder.instance);
        valueEncoders.remove(clientEntry);
        // Both maps are copied into new HashMaps, so REGISTRY shares no map with the locals built
        // here.
        REGISTRY = new WatchAdRewardListener(11, new HashMap(encoders), new HashMap(valueEncoders));
    }
}
