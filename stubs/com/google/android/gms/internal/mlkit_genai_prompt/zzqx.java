// Stand-in for the ML Kit GenAI list base class that R8 merged under this name; ValueList keeps its own values, so
// the base holds no members.
package com.google.android.gms.internal.mlkit_genai_prompt;

public abstract class zzqx {
}
