// Stand-in for the ML Kit GenAI prompt base class that R8 merged under this name; PromptOperation adds nothing to it
// and no caller uses a member, so it holds none.
package com.google.android.gms.internal.mlkit_genai_prompt;

public abstract class zzsv {
}
