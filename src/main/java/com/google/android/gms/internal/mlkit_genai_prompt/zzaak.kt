/*
 * A GenAI processor on the shared zzaur base. Construction runs CoroutineChecks.check on a
 * CapabilityCheck first. Then l fills a PipelineBuilder with the context, a ResultMapper(5)
 * factory and the request, and wraps the built pipeline's parts in a zzig. Feature status comes
 * from the base check through r.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import java.util.concurrent.ConcurrentHashMap
import unnamed.CapabilityCheck
import unnamed.CoroutineChecks
import unnamed.GenAiException
import unnamed.PipelineBuilder
import unnamed.ResultMapper

/** GenAI processor whose pipeline is a [zzig]. */
internal class zzaak(
  bindingMajorFeatureId: Int,
  processorArgs: zzyj
) : zzaur(bindingMajorFeatureId, processorArgs), AutoCloseable {

  private val activePipelines = ConcurrentHashMap<Any, Any>()

  init {
    CoroutineChecks.check(CapabilityCheck(a.a))
  }

  override fun l(processorContext: zzgl, request: zzdq): zzdp {
    val builder = PipelineBuilder()
    builder.context = processorContext
    builder.processorFactory = ResultMapper(5)
    builder.request = request
    val pipeline = builder.build()
    return zzig(pipeline.context(), pipeline.request(), pipeline.processorFactory())
  }

  override suspend fun checkFeatureStatus(): Int {
    return r(this)
  }

  companion object {
    suspend fun r(processor: zzaak): Int {
      return try {
        zzaur.m(processor)
      } catch (e: GenAiException) {
        0
      }
    }

  }
}
