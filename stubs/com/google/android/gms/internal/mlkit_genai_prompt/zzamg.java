// Stand-in for an ML Kit GenAI logging proto message that R8 merged under this name; its encoder only checks the type.
package com.google.android.gms.internal.mlkit_genai_prompt;

/** Message type checked by its encoder; it carries no fields the app reads. */
public final class zzamg {
}
