// Stand-in for an ML Kit GenAI type R8 merged under this name; zzdh only names it as a return type.
package com.google.android.gms.internal.mlkit_genai_prompt;

/** Returned by zzdh; no member is used by the app. */
public abstract class zzan {
}
