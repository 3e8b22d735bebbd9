/*
 * Suspend lambda that logs one "currency_test" analytics event carrying a raw amount, currency
 * code, rate, converted amount and two flags. create copies the captured values into a fresh
 * instance bound to the given scope, and invoke runs that copy's invokeSuspend at once.
 * invokeSuspend never suspends: it packs the values into a Bundle and hands it, with the event
 * name, to AnalyticsLogger, then returns Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CurrencyTestEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final Activity activity;
   public final double rawAmount;
   public final String currencyCode;
   public final double rate;
   public final double converted;
   public final boolean dataLoaded;
   public final boolean currencySupported;

   public CurrencyTestEventCoroutine(Activity activity, double rawAmount, String currencyCode, double rate, double converted, boolean dataLoaded, boolean currencySupported, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
      this.rawAmount = rawAmount;
      this.currencyCode = currencyCode;
      this.rate = rate;
      this.converted = converted;
      this.dataLoaded = dataLoaded;
      this.currencySupported = currencySupported;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      boolean dataLoaded = this.dataLoaded;
      boolean currencySupported = this.currencySupported;
      // Each new instance receives every captured value unchanged, so several launches of the same
      // lambda log identical data.
      CurrencyTestEventCoroutine coroutine = new CurrencyTestEventCoroutine(this.activity, this.rawAmount, this.currencyCode, this.rate, this.converted, dataLoaded, currencySupported, continuation);
      coroutine.scope = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // A new instance per call keeps the scope field of one run from being seen by another.
      return ((CurrencyTestEventCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineScope scope = (CoroutineScope)this.scope;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown here before anything is logged.
      ResultKt.throwOnFailure(result);
      CoroutineChecks.checkScope(scope);
      Context context = this.activity.getApplicationContext();
      // Without an application context the event is dropped silently and the coroutine still
      // completes with Unit.
      if (context != null) {
         Bundle bundle = new Bundle();
         bundle.putDouble("raw_amount", this.rawAmount);
         bundle.putString("currency_code", this.currencyCode);
         bundle.putDouble("rate", this.rate);
         bundle.putDouble("converted", this.converted);
         bundle.putBoolean("data_loaded", this.dataLoaded);
         // This key is written as currencySupported, not in the underscore style of the other
         // keys, so readers of the event must match it exactly.
         bundle.putBoolean("currencySupported", this.currencySupported);
         AnalyticsLogger.logEvent(context, bundle, "currency_test");
      }

      return Unit.INSTANCE;
   }
}
