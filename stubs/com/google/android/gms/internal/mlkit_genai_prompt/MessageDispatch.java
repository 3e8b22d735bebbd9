// Stand-in for ML Kit GenAI's shaded copy of protobuf-lite's MessageLiteOrBuilder that R8 merged under this name:
// a marker its builders implement.
package com.google.android.gms.internal.mlkit_genai_prompt;

public interface MessageDispatch {
}
