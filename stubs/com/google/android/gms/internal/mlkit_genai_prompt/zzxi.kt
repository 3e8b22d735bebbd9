// Stand-in for ML Kit GenAI's cache metadata interface that R8 merged under this name; only the members the metadata classes override.
package com.google.android.gms.internal.mlkit_genai_prompt

/** What every prompt cache (implicit or explicit) is known by: its name and where it is stored. */
internal interface zzxi {
  val name: String
  val path: String
}
