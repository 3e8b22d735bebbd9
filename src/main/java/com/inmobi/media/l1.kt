/*
 * Runs one ad load for the byte payload and passes the response to c.a, logging it through e0 when
 * c.i is set; every failure is reported through c.b instead.
 */
package com.inmobi.media

import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.ads.network.common.model.AdResponse
import unnamed.AdLoadCallback

class l1(
  @JvmField val b: ByteArray,
  @JvmField val c: n1
) {
  suspend fun invokeSuspend() {
    val task: T0 = com.inmobi.media.a(b, c.l.a, c.i)
    try {
      val adFetchResult = task.a(AdLoadCallback(c, 1)) as AdResponse
      val logger = c.i
      if (logger != null) {
        val loadState = c.l
        e0.a(loadState.e, loadState.f, adFetchResult, logger)
      }

      c.a(adFetchResult)
    } catch (error: Z) {
      val failure = error.b
      if (failure is wk) {
        c.b(failure.a)
      }

      c.b(error.a, true, 0.toShort())
    } catch (throwable: Throwable) {
      val logger = c.i
      if (logger != null) {
        logger.a("n1", "doAdLoadWork: $throwable")
      }

      Ba.a(j3(throwable))
      c.b(mutableMapOf("errorCode" to 2363.toShort()))
      c.b(
        InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.INTERNAL_ERROR),
        0.toShort()
      )
    }
  }

  companion object {
    @JvmStatic
    fun a(n: n1, x: X) {
      n1.a(n, x)
    }
  }
}
