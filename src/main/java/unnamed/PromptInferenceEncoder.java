/*
 * Describes a seven-field prompt inference record (featureVersion, errorCode, isColdCall,
 * inputSize, outputSize, latencyMs, firstTokenLatencyMs) for an object encoder. A static block
 * builds one DescriptorRegistry per field, pairing the field name with an unmodifiable map keyed
 * by zzpv.class. That map is built from a zzpr whose field a is set to the field's number, from 1
 * to 7 in declaration order. encode then adds the descriptors to the context in that same order. A
 * single shared INSTANCE is exposed, and it keeps no state between calls.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzart;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpr;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpv;

import java.io.IOException;
import java.util.HashMap;

public final class PromptInferenceEncoder implements ObjectEncoder {
    /**
     * Shared encoder; the descriptors are static, so any number of callers can use this one
     * instance.
     */
    public static final PromptInferenceEncoder INSTANCE = new PromptInferenceEncoder();
    public static final DescriptorRegistry featureVersion;
    public static final DescriptorRegistry errorCode;
    public static final DescriptorRegistry isColdCall;
    public static final DescriptorRegistry inputSize;
    public static final DescriptorRegistry outputSize;
    public static final DescriptorRegistry latencyMs;
    public static final DescriptorRegistry firstTokenLatencyMs;

    static {
        zzpr featureVersionTag = new zzpr();
        // Field numbers run 1 through 7 in the same order the descriptors are declared and later
        // added in encode.
        featureVersionTag.a = 1;
        HashMap featureVersionMap = ProtoUtils.newTypedMap(zzpv.class, featureVersionTag.a());
        // Copying into an unmodifiable map keeps the static descriptor from being altered after
        // class setup.
        featureVersion = new DescriptorRegistry("featureVersion", StringUtils.unmodifiableCopy(featureVersionMap));
        zzpr errorCodeTag = new zzpr();
        errorCodeTag.a = 2;
        HashMap errorCodeMap = ProtoUtils.newTypedMap(zzpv.class, errorCodeTag.a());
        errorCode = new DescriptorRegistry("errorCode", StringUtils.unmodifiableCopy(errorCodeMap));
        zzpr isColdCallTag = new zzpr();
        isColdCallTag.a = 3;
        HashMap isColdCallMap = ProtoUtils.newTypedMap(zzpv.class, isColdCallTag.a());
        isColdCall = new DescriptorRegistry("isColdCall", StringUtils.unmodifiableCopy(isColdCallMap));
        zzpr inputSizeTag = new zzpr();
        inputSizeTag.a = 4;
        HashMap inputSizeMap = ProtoUtils.newTypedMap(zzpv.class, inputSizeTag.a());
        inputSize = new DescriptorRegistry("inputSize", StringUtils.unmodifiableCopy(inputSizeMap));
        zzpr outputSizeTag = new zzpr();
        outputSizeTag.a = 5;
        HashMap outputSizeMap = ProtoUtils.newTypedMap(zzpv.class, outputSizeTag.a());
        outputSize = new DescriptorRegistry("outputSize", StringUtils.unmodifiableCopy(outputSizeMap));
        zzpr latencyMsTag = new zzpr();
        latencyMsTag.a = 6;
        HashMap latencyMsMap = ProtoUtils.newTypedMap(zzpv.class, latencyMsTag.a());
        latencyMs = new DescriptorRegistry("latencyMs", StringUtils.unmodifiableCopy(latencyMsMap));
        zzpr firstTokenLatencyMsTag = new zzpr();
        firstTokenLatencyMsTag.a = 7;
        HashMap firstTokenLatencyMsMap = ProtoUtils.newTypedMap(zzpv.class, firstTokenLatencyMsTag.a());
        firstTokenLatencyMs = new DescriptorRegistry("firstTokenLatencyMs", StringUtils.unmodifiableCopy(firstTokenLatencyMsMap));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must be a zzart and the context an ObjectEncoderContext, or these casts throw
        // ClassCastException.
        zzart message = (zzart) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Descriptors are added in field-number order, from featureVersion (1) to
        // firstTokenLatencyMs (7).
        objectEncoderContext.add(featureVersion, (Object) null);
        objectEncoderContext.add(errorCode, (Object) null);
        objectEncoderContext.add(isColdCall, (Object) null);
        objectEncoderContext.add(inputSize, (Object) null);
        objectEncoderContext.add(outputSize, (Object) null);
        objectEncoderContext.add(latencyMs, (Object) null);
        objectEncoderContext.add(firstTokenLatencyMs, (Object) null);
    }
}
