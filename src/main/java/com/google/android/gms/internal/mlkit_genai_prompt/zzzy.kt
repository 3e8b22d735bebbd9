/*
 * Prepares an on-device prompt engine for prefix caching. The constructor builds a task scope on a
 * new background executor, groups the prompt source with four processors in one zzyd, and makes
 * sure two process-wide cache stores exist. a starts a feature download, and b prepares the
 * processors before calling zzaur.o on the prompt source.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import android.util.Log
import unnamed.AsyncResult
import unnamed.AsyncResults
import unnamed.BackgroundExecutor
import unnamed.CacheBuilder
import unnamed.ExecutorDispatcher
import unnamed.ExplicitPrefixCacheKey
import unnamed.LazyInitializers
import unnamed.LazyRef
import unnamed.LazyRefs
import unnamed.OwnerInitializer
import unnamed.PrefixCacheKey
import unnamed.PreparationException
import unnamed.ScopeFactory
import unnamed.ScopedDownloadTask
import unnamed.TaskScope

class zzzy(
  cacheBuilder: CacheBuilder,
  promptSource: zzaah,
  prefixCache: zzwl,
  embeddingCache: zzaak,
  fallbackProcessor: zzaah,
  fallbackCachingProcessor: zzaak,
) {
  @JvmField val a: zzaah
  @JvmField val d_3: TaskScope
  @JvmField val e: zzyd
  @JvmField val b: zzwl
  @JvmField val c: zzaak
  @JvmField val f: zzxs

  init {
    this.a = promptSource
    this.b = prefixCache
    this.c = embeddingCache
    val executor = BackgroundExecutor()
    this.d_3 = ScopeFactory.create(ExecutorDispatcher(executor))
    val processors = listOf<zzaur>(prefixCache, embeddingCache, fallbackProcessor, fallbackCachingProcessor)
    this.e = zzyd(promptSource, processors)

    // Shared explicit prefix cache store, created once under its lock.
    val explicitLock = zzxs.a
    // The unlocked read skips the lock once the store exists, and the re-read inside the lock
    // stops two threads from each building a store.
    var explicitStore = zzxs.b
    if (explicitStore == null) {
      synchronized(explicitLock) {
        explicitStore = zzxs.b
        if (explicitStore == null) {
          zzxg(executor, ".mlkit_genai_prompt_explicit_prefix_cache", ExplicitPrefixCacheKey.INSTANCE)
          explicitStore = zzxs()
          zzxs.b = explicitStore
        }
      }
    }
    // Non-null here because either the first read or the locked block has set it.
    this.f = explicitStore!!

    // Shared prefix cache store, created once under its lock.
    val prefixLock = zzaag.a
    // Same pattern for the second store, but no field keeps it and it is only published through
    // zzaag.b.
    if (zzaag.b == null) {
      synchronized(prefixLock) {
        if (zzaag.b == null) {
          zzxg(executor, ".mlkit_prefix_cache", PrefixCacheKey.INSTANCE)
          zzxp.a
          zzaag.b = zzaag()
        }
      }
    }
    LazyRefs.of(OwnerInitializer(this, 2))
  }

  fun a(): AsyncResult {
    val download = e::downloadFeatures
    val scope = d_3
    return AsyncResults.start(ScopedDownloadTask(scope, download, null))
  }

  /**
   * c logs its own PreparationException instead of throwing it, so zzaur.o(a) still runs when
   * preparation failed.
   */
  suspend fun b() {
    c()
    zzaur.o(a)
  }

  suspend fun c() {
    try {
      // A true entry in e.c gives status 0, so neither r nor o runs for that processor; otherwise
      // o runs only when r returns nonzero.
      val prefixStatus = if (e.c[b] == true) 0 else zzwl.r(b)
      if (prefixStatus != 0) {
        zzaur.o(b)
      }
      // A PreparationException from the prefix step ends the method before this step.
      val cachingStatus = if (e.c[c] == true) 0 else zzaak.r(c)
      if (cachingStatus == 0) {
        return
      }
      zzaur.o(c)
    } catch (gu: PreparationException) {
      Log.w("GenerativeModel", "Failed to prepare inference engine for prefix caching", gu)
    }
  }

  companion object {
    @JvmField
    val g: LazyRef

    init {
      LazyRefs.of(LazyInitializers.staticInitializer)
      g = LazyRefs.of(LazyInitializers.sharedInitializer)
    }
  }
}
