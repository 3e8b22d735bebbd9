/*
 * Runs one of many small deferred actions, chosen by the kind code a constructor sets, so a single
 * Runnable type can be handed to executors, handlers and callbacks across unrelated features. Each
 * branch of run casts first and second to the types it needs, so a constructor call must pair a
 * kind with objects of matching types, or run throws ClassCastException. The branches cover
 * completing futures and tasks, starting RecyclerView change animations, first-draw hooks, ad
 * errors, lock-guarded serial execution, and measurement consent and session work. Kind 22, and
 * any other kind without its own case, falls to the default branch, which removes an entry.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcs;
import com.google.android.gms.internal.measurement.zzlk;
import com.google.android.gms.internal.measurement.zzmj;
import com.google.android.gms.internal.measurement.zzpg;
import com.google.android.gms.internal.measurement.zzqm;
import com.google.android.gms.internal.measurement.zzqv;
import com.google.android.gms.internal.measurement.zzyd;
import com.google.android.gms.internal.measurement.zzyf;
import com.google.android.gms.internal.mlkit_genai_prompt.zzdo;
import com.google.android.gms.internal.mlkit_genai_prompt.zzkx;
import com.google.android.gms.internal.mlkit_genai_prompt.zzlc;
import com.google.android.gms.internal.mlkit_genai_prompt.zzor;
import com.google.android.gms.internal.mlkit_genai_prompt.zzot;
import com.google.android.gms.internal.mlkit_genai_prompt.zzpn;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzba;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzhe;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzjk;
import com.google.android.gms.measurement.internal.zzjl;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zznf;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzoc;
import com.google.android.gms.measurement.internal.zzoh;
import com.google.android.gms.measurement.internal.zzpp;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class DispatchRunnable implements Runnable {
  /**
   * Selects the branch in run, and also decides whether toString returns the custom form (only
   * kind 0 does).
   */
  public final int kind;
  /**
   * The meaning of first and second depends on kind: for example, in kind 0 first is the future
   * and second is the callback.
   */
  public final Object first;
  public final Object second;

  /**
   * Always builds kind 22, which reaches the default branch and removes entry from owner.a when
   * run.
   */
  public DispatchRunnable(zzyf owner, zzyd entry) {
    this.kind = 22;
    this.first = entry;
    this.second = owner;
  }

  /**
   * Takes second before first, the reverse order of the int-first constructor.
   */
  public DispatchRunnable(Object second, Object first, boolean reverse, int kind) {
    this.kind = kind;
    this.second = second;
    this.first = first;
  }

  public DispatchRunnable(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  /**
   * Builds kind 16, the session-id lookup, in which callback receives the answer.
   */
  public DispatchRunnable(zzlj source, zzcs callback) {
    this.kind = 16;
    this.first = callback;
    this.second = source;
  }

  /**
   * Dispatches on kind, and every branch returns after its own action, so no branch falls through
   * into another.
   */
  @Override // java.lang.Runnable
  public final void run() {
    int i = this.kind;
    // Loop index, used only by kind 4.
    int i2 = 0;
    switch (i) {
      case 0: {
        zzor zzor = (zzor) this.second;
        AsyncFuture future = (AsyncFuture) this.first;
        // Fast path: a future that already exposes a stored failure reports it through zza without
        // reading the value.
        if (future instanceof zzpn) {
          Throwable failure = ((zzpn) future).a();
          if (failure != null) {
            zzor.zza(failure);
            return;
          }
        }
        Object value;
        try {
          // An ExecutionException is unwrapped so that zzor.zza sees the original cause, while any
          // other Throwable is passed as is.
          value = zzot.e(future);
        } catch (ExecutionException e) {
          zzor.zza(e.getCause());
          return;
        } catch (Throwable th) {
          zzor.zza(th);
          return;
        }
        zzor.zzb(value);
        return;
      }
      // Detaches the lifecycle callback held in second from the application held in first.
      case 1:
        ((Application) this.first).unregisterActivityLifecycleCallbacks((LifecycleCallback) this.second);
        return;
      case 2: {
        FontCallbackRef fontCallbackRef = (FontCallbackRef) this.first;
        Typeface typeface = (Typeface) this.second;
        FontApplier fontApplier = (FontApplier) fontCallbackRef.callback;
        // The callback reference may be empty, in which case the loaded typeface is simply
        // dropped.
        if (fontApplier != null) {
          fontApplier.applyTypeface(typeface);
        }
        return;
      }
      case 3:
        ((CustomTabsHolder) this.second).callback.onWarmupCompleted((Bundle) this.first);
        return;
      // Starts every change animation in one pending batch and records each animated holder in
      // pendingAdds.
      case 4: {
        ChangeAnimator changeAnimator = (ChangeAnimator) this.second;
        ArrayList arrayList = (ArrayList) this.first;
        int size = arrayList.size();
        while (i2 < size) {
          Object next = arrayList.get(i2);
          i2++;
          ChangeInfo changeInfo = (ChangeInfo) next;
          ArrayList arrayList2 = changeAnimator.pendingAdds;
          long duration = changeAnimator.duration;
          androidx.recyclerview.widget.t oldHolder = changeInfo.oldHolder;
          View view = oldHolder == null ? null : oldHolder.itemView;
          androidx.recyclerview.widget.t newHolder = changeInfo.newHolder;
          View view2 = newHolder != null ? newHolder.itemView : null;
          // The old view slides by the move delta and fades out; for example, fromX 10 and toX 60
          // give translationX 50.
          if (view != null) {
            ViewPropertyAnimator animate = view.animate().setDuration(duration);
            arrayList2.add(changeInfo.oldHolder);
            animate.translationX(changeInfo.toX - changeInfo.fromX);
            animate.translationY(changeInfo.toY - changeInfo.fromY);
            animate.alpha(0.0f).setListener(new ChangeAnimatorListener(changeAnimator, changeInfo, animate, view, 0)).start();
          }
          // The new view animates from its offset back to translation 0 and fades in; listener tag
          // 0 marks the old view and tag 1 marks the new one.
          if (view2 != null) {
            ViewPropertyAnimator animate2 = view2.animate();
            arrayList2.add(changeInfo.newHolder);
            animate2.translationX(0.0f).translationY(0.0f).setDuration(duration).alpha(1.0f).setListener(new ChangeAnimatorListener(changeAnimator, changeInfo, animate2, view2, 1)).start();
          }
        }
        // Once every animation in the batch has been started, the batch is emptied and dropped
        // from pendingChanges.
        arrayList.clear();
        changeAnimator.pendingChanges.remove(arrayList);
        return;
      }
      // Reports the fixed error code -1 to the ad listener for the ad held in second.
      case 5:
        ((AdListener) this.first).onError((Ad) this.second, new AdError(-1, "Can't load Audience Network Dex. Please, check that audience_network folder is inside of assets folder."));
        return;
      // The main-thread assertion runs before any state change; then the first-draw flag is set,
      // the tracker is marked done, the draw listener is removed and queued callbacks are
      // discarded.
      case 6: {
        AppStateHolder appStateHolder = AppStateHolder.getInstance();
        LanguageRepository.assertMainThread();
        appStateHolder.firstDrawn.set(true);
        ((DrawGate) this.second).tracker.done = true;
        View gateView = ((DrawGate) this.second).view;
        DrawGate listener = (DrawGate) this.first;
        gateView.getViewTreeObserver().removeOnDrawListener(listener);
        ((DrawGate) this.second).tracker.callbacks.clear();
        return;
      }
      case 7:
        ((ResultConsumer) this.first).accept(this.second);
        return;
      // The finally block calls scheduleNext under the runner's lock even when the wrapped task
      // throws.
      case 8:
        try {
          ((Runnable) this.second).run();
          return;
        } finally {
          synchronized (((LockedRunner) this.first).lock) {
            ((LockedRunner) this.first).scheduleNext();
          }
        }
      // Bridges a future into the call: cancellation cancels the call, a value resumes it, and a
      // failure resumes it with a FailureResult that wraps the cause.
      case 9: {
        Future future = (AsyncFuture) this.first;
        boolean cancelled = future.isCancelled();
        CancellableCall call = (CancellableCall) this.second;
        if (cancelled) {
          call.cancel(null);
        } else {
          try {
            // keeps the checked catch below valid; the helper rethrows ExecutionException
            if (false) {
              throw (ExecutionException) null;
            }
            // FutureResults.getDone is reached only after isCancelled has returned false.
            call.resumeWith(FutureResults.getDone(future));
          } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            call.resumeWith(new FailureResult(cause));
          }
        }
        return;
      }
      // Prepares the player first, then posts message 111 carrying the surface texture only if a
      // handler exists; without a handler the texture is not forwarded.
      case 10: {
        PlayerHost playerHost = (PlayerHost) this.second;
        PlayerHost.prepare(playerHost);
        if (PlayerHost.getHandler(playerHost) != null) {
          PlayerHost.getHandler(playerHost).obtainMessage(111, (SurfaceTexture) this.first).sendToTarget();
        }
        return;
      }
      case 11: {
        ListenerHolder listenerHolder = (ListenerHolder) this.first;
        ListenerHolder.Notifier notifier = (ListenerHolder.Notifier) this.second;
        ListenerHolder.ListenerKey listenerKey = listenerHolder.b;
        // A holder whose key is null gets no notification.
        if (listenerKey != null) {
          notifier.a(listenerKey.a);
        }
        return;
      }
      // Deletes the entry keyed by the string in second from the store behind the handle.
      case 12:
        ((FlagStore) ((FlagStoreHandle) this.first).store).entries.remove((String) this.second);
        return;
      // Drains the reference queue until the owners set is empty; remove blocks, and an interrupt
      // only restarts the wait. Each reference is cleared only if it was still in its owners set,
      // so a duplicate is not cleared twice.
      case 13: {
        ReferenceQueue referenceQueue = (ReferenceQueue) this.first;
        Set set = (Set) this.second;
        while (!set.isEmpty()) {
          try {
            CleanupRef cleanupRef = (CleanupRef) referenceQueue.remove();
            if (cleanupRef.owners.remove(cleanupRef)) {
              cleanupRef.clear();
            }
          } catch (InterruptedException e) {
          }
        }
        return;
      }
      // Completes the task source with the callable's result. An MlTaskException passes through
      // unchanged, while any other Exception is wrapped in one that has a fixed internal-error
      // message and keeps the original as its cause.
      case 14: {
        Callable callable = (Callable) this.first;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
        Object result;
        try {
          result = callable.call();
        } catch (MlTaskException e) {
          taskCompletionSource.setException(e);
          return;
        } catch (Exception e) {
          Preconditions.f("Internal error has occurred when executing ML Kit tasks", "Provided message must not be empty.");
          taskCompletionSource.setException(new MlTaskException("Internal error has occurred when executing ML Kit tasks", e));
          return;
        }
        taskCompletionSource.setResult(result);
        return;
      }
      // Delivers the result of zzlc.zza to the task held in first.
      case 15: {
        zzdo result = ((zzlc) this.second).zza();
        ((IRunnableTask) this.first).deliver(result);
        return;
      }
      // Looks up the current session id for the callback. The answer is null when analytics
      // storage consent is denied, when the stored session has expired at the current wall-clock
      // time, or when the stored id is 0.
      case 16: {
        zzcs callback = (zzcs) this.first;
        zzlj source = (zzlj) this.second;
        zzic scion = (zzic) source.b;
        zzoc zzoc = scion.h;
        zzic.k(zzoc);
        zzic owner = (zzic) zzoc.b;
        MeasurementPrefs prefs = owner.e;
        zzic.j(prefs);
        Long sessionId;
        if (!prefs.getConsentSettings().i(zzjk.ANALYTICS_STORAGE)) {
          zzgu zzgu = owner.f;
          zzic.l(zzgu);
          zzgu.l.a("Analytics storage consent denied; will not get session id");
          sessionId = null;
        } else {
          zzic.j(prefs);
          zzhe storedId = prefs.sessionId;
          if (!prefs.isSessionExpired(System.currentTimeMillis()) && storedId.a() != 0L) {
            sessionId = storedId.a();
          } else {
            sessionId = null;
          }
        }
        // A found id goes out through zzpp.d0; otherwise c0(null) is sent, and a RemoteException
        // is logged rather than rethrown.
        if (sessionId != null) {
          zzpp zzpp = scion.i;
          zzic.j(zzpp);
          zzpp.d0(callback, sessionId);
        } else {
          try {
            // keeps the checked catch below valid; the binder call throws RemoteException
            if (false) {
              throw (RemoteException) null;
            }
            callback.c0(null);
          } catch (RemoteException e) {
            zzgu zzgu2 = scion.f;
            zzic.l(zzgu2);
            zzgu2.g.b("getSessionId failed with exception", e);
          }
        }
        return;
      }
      // Applies a proposed DMA consent only when zzjl.l accepts its source value against the
      // stored one. An accepted setting is saved under dma_consent_settings, logged and pushed
      // toward the service; otherwise its source is logged as lower precedence and ignored.
      case 17: {
        zzic scion = (zzic) ((zzlj) this.second).b;
        MeasurementPrefs prefs = scion.e;
        zzgu zzgu3 = scion.f;
        zzic.j(prefs);
        prefs.p();
        prefs.p();
        zzba stored = zzba.b(prefs.getPreferences().getString("dma_consent_settings", null));
        zzba proposed = (zzba) this.first;
        int i3 = proposed.a;
        if (zzjl.l(i3, stored.a)) {
          SharedPreferences.Editor editor = prefs.getPreferences().edit();
          editor.putString("dma_consent_settings", proposed.b);
          editor.apply();
          zzic.l(zzgu3);
          zzgu3.o.b("Setting DMA consent(FE)", proposed);
          // When A() holds, a ServiceTask is queued directly; otherwise a ServiceCallTask is
          // queued only if z() holds, so the saved setting can go unsent.
          if (scion.n().A()) {
            zznl zzn = scion.n();
            zzn.p();
            zzn.q();
            zzn.E(new ServiceTask(zzn, 1));
          } else {
            zznl zzn2 = scion.n();
            zzn2.p();
            zzn2.q();
            if (zzn2.z()) {
              zzr zzr = zzn2.G(false);
              zzn2.E(new ServiceCallTask(zzn2, zzr, 1));
            }
          }
        } else {
          zzic.l(zzgu3);
          zzgu3.m.b("Lower precedence consent source ignored, proposed source", i3);
        }
        return;
      }
      // Runs only on API level 30 and above. A trigger is added through O() unless the stored
      // timestamp for its key c is at or after its time b; P() then runs once after the loop. For
      // example, a stored 500 against b 400 skips the trigger, and b 600 adds it.
      case 18: {
        zzlj zzlj2 = (zzlj) this.first;
        zzlj2.p();
        if (Build.VERSION.SDK_INT >= 30) {
          List list = (List) this.second;
          MeasurementPrefs prefs = ((zzic) zzlj2.b).e;
          zzic.j(prefs);
          SparseArray sparseArray = prefs.getTriggerTimestamps();
          for (zzoh zzoh : (List<zzoh>) list) {
            int i5 = zzoh.c;
            if (sparseArray.contains(i5) && (Long) sparseArray.get(i5) >= zzoh.b) {
              continue;
            }
            zzlj2.O().add(zzoh);
          }
          zzlj2.P();
        }
        return;
      }
      // A null flag y counts as disabled.
      case 19: {
        AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) this.second;
        zzpp zzpp2 = appMeasurementDynamiteService.a.i;
        zzic.j(zzpp2);
        zzic zzic2 = appMeasurementDynamiteService.a;
        boolean enabled = zzic2.y != null && zzic2.y.booleanValue();
        zzpp2.g0((zzcs) this.first, enabled);
        return;
      }
      // Clears zznl.e. For result code 7777, a DelayedDispatch wrapping this runnable is scheduled
      // after the delay read from zzfy.Z, on a single-thread scheduler created on first use; any
      // other code calls F().
      case 20: {
        zznl zznl = ((zznf) this.second).c;
        zznl.e = null;
        if (((ConnectionResult) this.first).b == 7777) {
          ScheduledExecutorService scheduledExecutorService = zznl.h;
          if (scheduledExecutorService == null) {
            scheduledExecutorService = Executors.newScheduledThreadPool(1);
            zznl.h = scheduledExecutorService;
          }
          scheduledExecutorService.schedule(new DelayedDispatch(this, 8), ((Long) zzfy.Z.a(null)).longValue(), TimeUnit.MILLISECONDS);
        } else {
          zznl.F();
        }
        return;
      }
      // Stores a newly fetched flag snapshot, stamped with a fixed SnapshotVersion, in the flag
      // store.
      case 21: {
        zzpg flagStore = (zzpg) this.first;
        SnapshotFuture snapshotFuture = (SnapshotFuture) this.second;
        Throwable failure;
        try {
          // keeps the checked catch below valid; the helper rethrows ExecutionException
          if (false) {
            throw (ExecutionException) null;
          }
          zzqv snapshot = (zzqv) MlKitClient.getDone(snapshotFuture);
          SnapshotVersion snapshotVersion = new SnapshotVersion(6, 2, 4);
          SnapshotEntry snapshotEntry = new SnapshotEntry(snapshot, snapshotVersion);
          boolean z10 = flagStore.d;
          stored: {
            SnapshotEntry current;
            compare: {
              // Without flag d, an entry that is already present skips the lock and is compared by
              // stamp. Otherwise the lock is taken and the entry re-checked, and an empty slot, or
              // any slot when d is set, takes the new entry and increments the counter in f.
              if (z10 || (current = flagStore.a) == null) {
                synchronized (flagStore) {
                  if (!z10) {
                    current = flagStore.a;
                    if (current != null) {
                      break compare;
                    }
                  }
                  flagStore.a = snapshotEntry;
                  flagStore.f.a.incrementAndGet();
                  break stored;
                }
              }
            }
            // When the stamps differ, the stored entry stays, zzqm.zza is called if one is set,
            // and the branch returns without the d follow-up.
            if (!Limits.equal((SnapshotStamp) current.stamp, (SnapshotStamp) snapshotEntry.stamp)) {
              zzqm zzqm = (zzqm) flagStore.b.e.get();
              if (zzqm != null) {
                zzqm.zza();
              }
              return;
            }
          }
          // With d set, the snapshot's x() value goes to zzmj.zzb, and the returned future is
          // chained, on the task executor, with a fallback for any Throwable.
          if (flagStore.d) {
            zzlk zzlk = flagStore.b;
            ChainableFuture chainableFuture = ((zzmj) zzlk.d.get()).zzb(snapshot.x());
            ChainedFuture chainedFuture = new ChainedFuture(flagStore, 0);
            TaskExecutor taskExecutor = zzlk.a();
            int flags = FallbackFutureBase.flags;
            FallbackFuture fallbackFuture = new FallbackFuture(chainableFuture, Throwable.class, chainedFuture);
            chainableFuture.addListener(fallbackFuture, ExecutorUtil.rejectionPropagating(taskExecutor, fallbackFuture));
          }
          return;
        } catch (ExecutionException e) {
          failure = e;
        } catch (CancellationException e) {
          failure = e;
        }
        // A failure whose cause is a SecurityException is not logged; any other failure is logged
        // as a warning that names the store key.
        if (!(failure.getCause() instanceof SecurityException)) {
          String storeKey = flagStore.c;
          int length = String.valueOf(storeKey).length();
          Log.w("FlagStore", StringHelpers.concat("Unable to update local snapshot for ", storeKey, new StringBuilder(length + 64), ", may result in stale flags."), failure);
        }
        return;
      }
      // Kind 22, and any kind without its own case, lands here.
      default:
        ((zzyf) this.second).a.remove((zzyd) this.first);
        return;
    }
  }

  /**
   * Only kind 0 gets a custom form: the class's simple name plus one node holding the zzor
   * callback. Every other kind uses Object.toString.
   */
  @Override
  public String toString() {
    int i = this.kind;
    if (i != 0) {
      return super.toString();
    }
    zzkx zzkx = new zzkx(DispatchRunnable.class.getSimpleName());
    zzor zzor = (zzor) this.second;
    ToStringNode toStringNode = new ToStringNode(11);
    zzkx.c.next = toStringNode;
    zzkx.c = toStringNode;
    toStringNode.value = zzor;
    return zzkx.toString();
  }
}
