/*
 * A GenAI processor on the zzaur base. Its l creates a PipelineSetup, then builds a zzer from the
 * three parts that a PipelineFactory assembles from the context, a Noop(29) and the request.
 */
package com.google.android.gms.internal.mlkit_genai_prompt

import unnamed.GenAiException
import unnamed.Noop
import unnamed.PipelineFactory
import unnamed.PipelineSetup

/** GenAI processor whose pipeline is a [zzer]. */
internal class zzwl(
  bindingMajorFeatureId: Int,
  processorArgs: zzaty,
) : zzaur(bindingMajorFeatureId, processorArgs), AutoCloseable {

  @Suppress("deprecation")
  override fun l(
    processorContext: zzgl,
    request: zzdq,
  ): zzdp {
    PipelineSetup()
    return PipelineFactory(processorContext, Noop(29), request).run {
      zzer(
        instanceProviderWithContext,
        dataTransformerWithInstanceProviderTwo,
        handlerWithDataTransformerWithResult,
      )
    }
  }

  override suspend fun checkFeatureStatus(): Int {
    return r(this)
  }

  companion object {
    suspend fun r(processor: zzwl): Int {
      return try {
        zzaur.m(processor)
      } catch (e: GenAiException) {
        // A GenAiException becomes status 0, the same fallback m itself returns when its check
        // fails.
        0
      }
    }

  }
}
