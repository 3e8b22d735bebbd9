package com.google.android.gms.internal.mlkit_genai_prompt

/** Metadata for an explicit cache. */
internal class ExplicitCacheMetadata(
  name: String,
  path: String,
  promptPrefix: String,
  modelName: String,
) : zzxi {

  /** Name of the cache. */
  override val name = name

  /** Path of the cache. */
  override val path = path

  /** Prompt prefix stored in this cache. */
  val promptPrefix = promptPrefix

  /** Model name this cache is associated with. */
  val modelName = modelName

  /**
   * Equality covers all four fields, so the same name and path with a different prompt prefix
   * count as different caches.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ExplicitCacheMetadata) return false
    if (name != other.name) return false
    if (path != other.path) return false
    if (promptPrefix != other.promptPrefix) return false
    if (modelName != other.modelName) return false
    return true
  }

  /**
   * Hashes the same fields as equals in the same order.
   */
  override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + path.hashCode()
    result = 31 * result + promptPrefix.hashCode()
    result = 31 * result + modelName.hashCode()
    return result
  }

  override fun toString(): String {
    return "ExplicitCacheMetadata(name=$name, path=$path, promptPrefix=$promptPrefix, modelName=$modelName)"
  }
}
