// Stand-in for ML Kit GenAI's shaded copy of protobuf-lite's GeneratedMessageLite.Builder that R8 merged under this
// name; only the constructor taking the message's default instance that its builders call.
package com.google.android.gms.internal.mlkit_genai_prompt;

public abstract class AbstractRequestBase {
    // The message's default instance, kept as the starting point of what the builder builds.
    public final GeneratedMessageLite2 defaultInstance;

    protected AbstractRequestBase(GeneratedMessageLite2 defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
