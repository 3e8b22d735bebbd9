package com.google.android.gms.internal.mlkit_genai_prompt

import android.util.Log

import java.util.LinkedHashMap

import unnamed.DownloadCallback
import unnamed.DownloadStep
import unnamed.GenAiException
import unnamed.GenericHelper
import unnamed.LiveDataSubject
import unnamed.await

/**
 * Downloads a primary feature and further features, and combines their statuses.
 */
internal class zzyd(
  val a: zzaah,
  val b: List<zzaur>,
) {
  /**
   * Records features whose download failed. Insertion order is kept, and a failed secondary
   * feature is reported as status 0 by a().
   */
  val c = LinkedHashMap<zzaur, Boolean>()

  /**
   * Downloads [feature].
   *
   * On failure the feature is recorded as failed, [listenerAdapterOrNull] is notified and
   * [onFailure] is run.
   */
  suspend fun b(
    feature: zzaur,
    callback: DownloadCallback,
    shouldRetry: Boolean,
    listenerAdapterOrNull: LiveDataSubject?,
    onFailure: () -> Unit,
  ) {
    try {
      val forwardingCallback =
        zzyc(
          shouldRetry,
          callback,
          listenerAdapterOrNull,
          this,
          feature,
          onFailure,
        )
      feature
        .k(zzot.c(feature.h(), DownloadStep(0, feature, forwardingCallback), feature.a.a), GenericHelper.KIND_15)
        .await()
    } catch (e: GenAiException) {
      // Records the failure first, so a status check made from the callbacks already sees the
      // feature as failed.
      c(feature, e, callback)
      listenerAdapterOrNull?.onError(e)
      onFailure()
    }
  }

  fun c(
    feature: zzaur,
    e: GenAiException,
    callback: DownloadCallback,
  ) {
    // Only the primary feature notifies the callback. A failed secondary feature is only recorded
    // and logged.
    c[feature] = true
    Log.w(TAG, "Failed to download feature: $feature", e)
    if (feature == a) {
      callback.onFailure(e)
    }
  }

  companion object {
    private const val TAG = "DownloadManager"

    /**
     * If the primary status is 0, secondary features are never queried. For example, primary 3
     * with secondaries [3, 2] gives 2, and primary 3 with [0, 3] gives 3, because 0 does not
     * affect the result.
     */
    suspend fun a(manager: zzyd): Int {
      val primaryStatus = zzaur.m(manager.a)
      // A status of 0 for the primary feature is returned as is
      if (primaryStatus == 0) return 0

      val statuses =
        manager.b.map { secondaryFeature ->
          if (manager.c[secondaryFeature] == true) 0
          else secondaryFeature.checkFeatureStatus()
        }
      return when {
        // Status 1 takes precedence over 2, and 2 over 3
        primaryStatus == 1 || statuses.contains(1) -> 1
        primaryStatus == 2 || statuses.contains(2) -> 2
        else -> 3
      }
    }
  }
}
