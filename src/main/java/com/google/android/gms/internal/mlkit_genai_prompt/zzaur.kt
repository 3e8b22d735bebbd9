package com.google.android.gms.internal.mlkit_genai_prompt

import android.content.pm.PackageManager
import android.util.Log
import unnamed.DownloadCheck
import unnamed.DownloadSpec
import unnamed.GenAiException
import unnamed.GenericHelper
import unnamed.MlDownloadCheck
import unnamed.await

/**
 * Shared base for GenAI processors.
 *
 * Provides [checkFeatureStatus] and a download helper used by the processor implementations.
 */
internal abstract class zzaur(
  bindingMajorFeatureId: Int,
  processorArgs: zzaty,
) : zzaun(bindingMajorFeatureId, processorArgs) {

  companion object {
    suspend fun m(processor: zzaur): Int {
      val processorContext: zzgl = processor.a
      val context = processorContext.b
      return try {
        // Read the installed AICore version, 0 if it is not installed
        var aicoreVersion =
          try {
            // versionCode is deprecated but still gives the integer compared against 193575 below.
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo("com.google.android.aicore", 0).versionCode
          } catch (e: PackageManager.NameNotFoundException) {
            // A missing AICore package counts as version 0, which falls below the threshold and
            // yields status 0.
            0
          }

        val statusFuture =
          if (aicoreVersion >= 193575) {
            // Query the feature status
            processor.k(
              zzot.c(
                processor.h(),
                DownloadCheck(processor, 0),
                processorContext.a,
              ),
              GenericHelper.KIND_15,
            )
          } else {
            // Older AICore versions report status 0
            zzot.a(0)
          }

        // Any GenAiException raised while waiting is logged and turned into status 0, so callers
        // always get a number.
        statusFuture.await()
      } catch (e: GenAiException) {
        Log.w("GenAiProcessorKt", "checkFeatureStatus failed", e)
        0
      }
    }

    /**
     * Runs the download step of [processor] and waits for it to finish.
     */
    public suspend fun o(processor: zzaur) {
      val processorContext: zzgl = processor.a
      val existing = processor.e
      // An existing value in e is reused as an already completed future, which skips the
      // MlDownloadCheck step.
      val initialFuture =
        if (existing != null) {
          zzot.a(existing)
        } else {
          zzot.d(
            processor.h(),
            MlDownloadCheck(processor, 1),
            processorContext.a,
          )
        }
      // The download step always runs after the initial future, whether that future was reused or
      // newly built.
      processor
        .k(zzot.c(initialFuture, DownloadSpec.INSTANCE, processorContext.a), GenericHelper.KIND_15)
        .await()
    }
  }

  /**
   * Returns the status of the feature.
   *
   * @return the feature status, or 0 if it could not be checked
   */
  open suspend fun checkFeatureStatus(): Int {
    // Subclasses override this, and zzyd calls it for each secondary feature.
    return m(this)
  }
}
