/*
 * Final subclass of zzsv that adds no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzsv;

public final class PromptOperation extends zzsv {}
