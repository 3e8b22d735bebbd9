// Stand-in for ML Kit GenAI's shaded copy of protobuf-lite's GeneratedMessageLite that R8 merged under this name;
// only the type its builders are made from.
package com.google.android.gms.internal.mlkit_genai_prompt;

public abstract class GeneratedMessageLite2 {
}
