package com.google.android.gms.internal.mlkit_genai_prompt

/** Metadata for an implicit cache. */
internal class ImplicitCacheMetadata(
  name: String,
  path: String,
  lastAccessTime: Long,
  modelName: String,
) : zzxi {

  /** Name of the cache. */
  override val name = name

  /** Path of the cache. */
  override val path = path

  /** Time at which the cache was last accessed. */
  val lastAccessTime = lastAccessTime

  /** Model name this cache is associated with. */
  val modelName = modelName

  /**
   * Two instances are equal only when name, path, lastAccessTime and modelName all match, so a
   * cache whose access time changed is no longer equal to its earlier metadata.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ImplicitCacheMetadata) return false
    if (name != other.name) return false
    if (path != other.path) return false
    if (lastAccessTime != other.lastAccessTime) return false
    if (modelName != other.modelName) return false
    return true
  }

  /**
   * Uses the same four fields as equals, so equal instances always share a hash code.
   */
  override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + path.hashCode()
    result = 31 * result + lastAccessTime.hashCode()
    result = 31 * result + modelName.hashCode()
    return result
  }

  override fun toString(): String {
    return "ImplicitCacheMetadata(name=$name, path=$path, lastAccessTime=$lastAccessTime, modelName=$modelName)"
  }
}
