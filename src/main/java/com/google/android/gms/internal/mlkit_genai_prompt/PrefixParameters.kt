package com.google.android.gms.internal.mlkit_genai_prompt

/**
 * Parameters of a prompt prefix.
 *
 * @property promptPrefix The prompt prefix.
 * @property fileDescriptorToWrite The file descriptor to write the prompt prefix to.
 * @property fileDescriptorToRead The file descriptor to read the prompt prefix from.
 */
internal data class PrefixParameters(
  val promptPrefix: Any?,
  val fileDescriptorToWrite: Any?,
  val fileDescriptorToRead: Any?
)
