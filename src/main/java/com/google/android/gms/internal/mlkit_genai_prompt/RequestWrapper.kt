package com.google.android.gms.internal.mlkit_genai_prompt

/**
 * Wrapper for a `generateContentRequest` and its `outputClass`.
 *
 * @property generateContentRequest The generation request.
 * @property outputClass The class the output is converted into.
 * @property includeSchemaInPrompt Whether the schema is included in the prompt.
 */
internal data class RequestWrapper(
  val generateContentRequest: Any?,
  val outputClass: Any?,
  val includeSchemaInPrompt: Boolean
)
