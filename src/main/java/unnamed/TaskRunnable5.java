/*
 * Packs sixteen unrelated jobs into one Runnable: the kind chosen by the constructor picks a
 * switch branch in run, and that branch casts target to the type it needs. The zzpg and
 * UploadScheduler constructors fix kinds 10 and 5, and the no-arg one fixes kind 1 with no target.
 * Kind 11 always throws, and kind 14 may start a new thread.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.appset.zzl;
import com.google.android.gms.internal.mlkit_genai_prompt.zzav;
import com.google.android.gms.internal.mlkit_genai_prompt.zzgl;
import com.google.android.gms.internal.play_billing.zzcu;
import com.google.android.gms.internal.play_billing.zzdk;
import com.google.android.gms.measurement.internal.zzal;
import com.google.android.gms.measurement.internal.zzfx;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzhe;
import com.google.android.gms.measurement.internal.zzhk;
import com.google.android.gms.measurement.internal.zzht;
import com.google.android.gms.measurement.internal.zzhz;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zznf;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zznn;
import com.google.android.gms.measurement.internal.zzoc;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzph;
import com.google.android.gms.measurement.internal.zzpp;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.measurement.internal.zzw;

import java.util.Iterator;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

// Runs one of several deferred tasks; the kind selects which one and how the target is read.
public final class TaskRunnable5 implements Runnable {
	/**
	 * Values 0 to 14 have their own branch; any other value reaches the default branch.
	 */
	public final int kind;
	/**
	 * Not final because kind 1 sets it to null as soon as it has a delegate, so running that task
	 * again returns early.
	 */
	public Object target;

	public TaskRunnable5(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Fixes kind 10; the zzph argument is not kept.
	 */
	public TaskRunnable5(zzpg uploader, zzph ignoredConfig) {
		this.kind = 10;
		this.target = uploader;
	}

	/**
	 * Fixes kind 5; the boolean is not kept.
	 */
	public TaskRunnable5(UploadScheduler scheduler, boolean ignoredFlag) {
		this.kind = 5;
		this.target = scheduler;
	}

	@Override
	public void run() {
		switch (this.kind) {
			case 0: {
				SuspendTask suspendTask = (SuspendTask) ((ServiceConnectionHandler) this.target).manager;
				// Kind 0: only when a service is held is the death recipient unlinked and service
				// cleared before notifyDisconnected runs; bound becomes false either way.
				if (suspendTask.service != null) {
					if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
						Log.i("ServiceConnMgrImpl", "unlinkToDeath");
					}
					IInterface service = (IInterface) suspendTask.service;
					service.getClass();
					service.asBinder().unlinkToDeath((BinderDeathRecipient) suspendTask.deathRecipient, 0);
					suspendTask.service = null;
					Log.i("ServiceConnMgrImpl", "notifyOnDisconnected in onServiceDisconnected()");
					suspendTask.notifyDisconnected();
				}
				suspendTask.bound = false;
				return;
			}
			case 1: {
				// Kind 1: a finished delegate takes the first branch; an unfinished one makes
				// timeoutFuture fail with a FutureTimeoutException, after which the delegate is
				// cancelled with true.
				TimeoutFuture timeoutFuture = (TimeoutFuture) this.target;
				if (timeoutFuture != null) {
					zzdk delegate = timeoutFuture.delegate;
					if (delegate != null) {
						this.target = null;
						if (delegate.isDone()) {
							Object value = timeoutFuture.value;
							if (value == null) {
								if (delegate.isDone()) {
									Object result = zzcu.g(delegate);
									// casValue succeeds only while value is still null, so a value
									// already stored is never overwritten and zzcu.j runs only for
									// the winning write.
									if (AtomicFieldUpdater.HELPER.casValue(timeoutFuture, null, result)) {
										zzcu.j(timeoutFuture);
									}
									return;
								}
								FutureCompletionRunnable futureCompletionRunnable = new FutureCompletionRunnable(timeoutFuture, delegate);
								if (AtomicFieldUpdater.HELPER.casValue(timeoutFuture, null, futureCompletionRunnable)) {
									try {
										delegate.i(futureCompletionRunnable, DirectExecutor.INSTANCE);
										return;
									} catch (Throwable throwable) {
										FutureFailure failure;
										try {
											failure = new FutureFailure(throwable);
										} catch (Exception | Error creationError) {
											// The failure wrapper could not be created; use the shared fallback.
											failure = FutureFailure.FALLBACK;
										}
										AtomicFieldUpdater.HELPER.casValue(timeoutFuture, futureCompletionRunnable, failure);
										return;
									}
								}
								value = timeoutFuture.value;
							}
							// A FutureCancellation already held by timeoutFuture is passed on to
							// the delegate with the same interrupted flag.
							if (value instanceof FutureCancellation) {
								delegate.cancel(((FutureCancellation) value).interrupted);
							}
						} else {
							try {
								Delayed delayed = timeoutFuture.timer;
								// The timer is taken and cleared so its delay is read once, for
								// the message only.
								timeoutFuture.timer = null;
								String message = "Timed out";
								String fullMessage;
								try {
									if (delayed != null) {
										// getDelay is negative once the scheduled time has passed,
										// so abs is the lateness: -25 ms gives the longer message
										// with 25, while 10 ms or less keeps plain Timed out.
										long abs = Math.abs(delayed.getDelay(TimeUnit.MILLISECONDS));
										if (abs > 10L) {
											message = "Timed out (timeout delayed by " + abs + " ms after scheduled time)";
										}
									}
									// If building this text throws, the catch still fails
									// timeoutFuture with the short message before rethrowing.
									fullMessage = message + ": " + delegate.toString();
								} catch (Throwable throwable) {
									FutureTimeoutException timeoutException = new FutureTimeoutException(message);
									FutureFailure failure = new FutureFailure(timeoutException);
									if (AtomicFieldUpdater.HELPER.casValue(timeoutFuture, null, failure)) {
										zzcu.j(timeoutFuture);
									}
									throw throwable;
								}
								FutureTimeoutException timeoutException = new FutureTimeoutException(fullMessage);
								FutureFailure failure = new FutureFailure(timeoutException);
								if (AtomicFieldUpdater.HELPER.casValue(timeoutFuture, null, failure)) {
									zzcu.j(timeoutFuture);
								}
							} finally {
								// Runs on every path, including a rethrown exception, so the
								// delegate is always cancelled in this branch.
								delegate.cancel(true);
							}
						}
					}
				}
				return;
			}
			case 2: {
				zzav preparation = (zzav) this.target;
				// Kind 2: a null target does nothing, and a RemoteException from zzd is logged as
				// a warning and dropped.
				if (preparation != null) {
					try {
						preparation.zzd();
						return;
					} catch (RemoteException e) {
						Log.w("zzfv", "Failed to cancel preparation of inference engine", e);
						return;
					}
				}
				return;
			}
			case 3: {
				zzgl promptClient = (zzgl) this.target;
				Log.i("zzgl", "Cleaning up due to autoUnbind.");
				promptClient.h();
				return;
			}
			case 4:
				((PendingFuture) this.target).cancel(false);
				return;
			case 5:
				((zzpg) ((UploadScheduler) this.target).uploader).N();
				return;
			case 6: {
				Context context = ((zzl) this.target).a;
				// Kind 6: expiry stays -1 without a stored last-used time, which skips the
				// clean-up.
				long expiry = -1;
				long lastUsed = zzl.a(context).getLong("app_set_id_last_used_time", -1L);
				if (lastUsed != -1) {
					// The app set ID expires 390 days after its last use.
					expiry = lastUsed + 33696000000L;
				}
				if (expiry != -1) {
					DefaultClock.a.getClass();
					// Once past expiry the ID and its last-used time are removed from two
					// preference stores; commit writes synchronously and returns false on failure,
					// which is only logged.
					if (System.currentTimeMillis() > expiry) {
						if (!zzl.a(context).edit().remove("app_set_id").commit()) {
							String packageName = String.valueOf(context.getPackageName());
							Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
						}
						if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
							String packageName = String.valueOf(context.getPackageName());
							Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName) : new String("Failed to clear app set ID last used time for App "));
						}
					}
				}
				return;
			}
			case 7: {
				// Kind 7 hands serviceClient.B a ComponentName for the service class named in the
				// string, in the owner's context.
				zznl serviceClient = ((zznf) this.target).c;
				Context context = ((zzic) serviceClient.b).a;
				serviceClient.B(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
				return;
			}
			case 8: {
				zznl serviceClient = ((zznf) ((DispatchRunnable) this.target).callback).c;
				zzhz scheduler = ((zzic) serviceClient.b).g;
				zzic.l(scheduler);
				// Kind 8 gets a zznl through the DispatchRunnable's callback and passes a new
				// ServiceConnectionTask to its scheduler's z.
				scheduler.z(new ServiceConnectionTask(serviceClient, 0));
				return;
			}
			case 9: {
				// Kind 9 handles the app going to the background: it logs, sets the background
				// flag in PersistedConfig, sets sessionController.e to true, and unless
				// settings.F() is true records the event's elapsedRealtime on the buffer segment
				// and cancels its engagement task.
				BackgroundEvent event = (BackgroundEvent) this.target;
				zzoc sessionController = (zzoc) event.tracker.c;
				sessionController.p();
				zzic measurement = (zzic) sessionController.b;
				zzgu logger = measurement.f;
				Context context = measurement.a;
				zzic.l(logger);
				logger.n.a("Application going to the background");
				PersistedConfig config = measurement.e;
				zzic.j(config);
				config.backgroundFlag.b(true);
				sessionController.p();
				sessionController.e = true;
				zzal settings = measurement.d;
				if (!settings.F()) {
					long elapsed = event.elapsedRealtime;
					BufferSegment bufferSegment = sessionController.g;
					bufferSegment.record(elapsed, false, false);
					((EngagementTask) bufferSegment.task).cancel();
				}
				long timestamp = event.timestampMillis;
				zzic.l(logger);
				logger.m.b("Application backgrounded at: timestamp_millis", timestamp);
				zzlj lifecycle = measurement.m;
				zzic.k(lifecycle);
				lifecycle.p();
				zzic owner = (zzic) lifecycle.b;
				lifecycle.q();
				zznl client = owner.n();
				client.p();
				client.q();
				// skipServiceCall is true only when client.x() holds and utils.a0() is at least
				// 242600; otherwise a ServiceCallTask carrying the zzr from G(true) is sent
				// through E.
				boolean skipServiceCall = false;
				if (client.x()) {
					zzpp utils = ((zzic) client.b).i;
					zzic.j(utils);
					skipServiceCall = utils.a0() >= 242600;
				}
				if (!skipServiceCall) {
					zznl serviceClient = owner.n();
					serviceClient.p();
					serviceClient.q();
					zzr appMetadata = serviceClient.G(true);
					serviceClient.E(new ServiceCallTask(serviceClient, appMetadata, 0));
				}
				// With the zzfy.N0 setting on, latency is 1000 ms when utils.U returns true for
				// this package, else the value from settings.y; it is logged and handed to
				// measurement.u.
				if (settings.B(null, zzfy.N0)) {
					zzpp utils = measurement.i;
					zzic.j(utils);
					long latency = utils.U(context.getPackageName(), settings.d) ? 1000L : settings.y(context.getPackageName(), zzfy.E);
					zzic.l(logger);
					logger.o.b("[sgtm] Scheduling batch upload with minimum latency in millis", latency);
					zzic.i(measurement.u);
					measurement.u.u(latency);
					return;
				}
				return;
			}
			case 10: {
				// Kind 10 builds the uploader's parts in a fixed order, each made from the
				// uploader and stored in its field after its r() call, then sets m to true and
				// runs clean-up before N.
				zzpg uploader = (zzpg) this.target;
				uploader.c().p();
				uploader.k = new zzhk(uploader);
				MeasurementStore store = new MeasurementStore(uploader);
				store.r();
				uploader.c = store;
				zzht monitor = uploader.a;
				zzal settings = uploader.e0();
				Preconditions.h(monitor);
				settings.e = monitor;
				zznn sessionStore = new zznn(uploader);
				sessionStore.r();
				uploader.i = sessionStore;
				ConfigManager configManager = new ConfigManager(uploader);
				configManager.r();
				uploader.f = configManager;
				EventProcessor eventProcessor = new EventProcessor(uploader);
				eventProcessor.r();
				uploader.h = eventProcessor;
				zzok uploadHelper = new zzok(uploader);
				uploadHelper.r();
				uploader.e = uploadHelper;
				uploader.d = new UploadScheduler(uploader);
				// Differing r and s are logged but do not stop initialization.
				if (uploader.r != uploader.s) {
					uploader.b().g.c(uploader.r, uploader.s, "Not all upload components initialized");
				}
				uploader.m.set(true);
				uploader.b().o.a("UploadController is now fully initialized");
				uploader.c().p();
				MeasurementStore initialStore = uploader.c;
				zzpg.T(initialStore);
				initialStore.cleanup();
				MeasurementStore currentStore = uploader.c;
				zzpg.T(currentStore);
				currentStore.p();
				currentStore.q();
				if (currentStore.databaseExists()) {
					zzfx retention = zzfy.u0;
					// A retention of 0 skips the purge.
					if (((Long) retention.a(null)).longValue() != 0) {
						SQLiteDatabase database = currentStore.getDatabase();
						zzic measurement = (zzic) currentStore.b;
						measurement.k.getClass();
						// abs removes rows older or newer than the retention, and the cast makes
						// the string-bound retention compare as a number: with retention 1000 and
						// now 5000, rows at 3000 and 7000 go while 4500 stays.
						int delete = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(retention.a(null))});
						if (delete > 0) {
							zzgu logger = measurement.f;
							zzic.l(logger);
							logger.o.b("Deleted stale trigger uris. rowsDeleted", delete);
						}
					}
				}
				// Only when a() on it returns 0 is the current time passed to b, so a non-zero
				// value is kept.
				if (uploader.i.i.a() == 0) {
					zzhe firstRun = uploader.i.i;
					((DefaultClock) uploader.e()).getClass();
					firstRun.b(System.currentTimeMillis());
				}
				uploader.N();
				return;
			}
			case 11: {
				// Kind 11 rethrows the cause wrapped in a RuntimeException on whichever thread
				// runs this.
				Throwable cause = ((ExecutionException) this.target).getCause();
				throw new RuntimeException(cause);
			}
			case 12: {
				StorageInfoRequest request = (StorageInfoRequest) this.target;
				try {
					// Kind 12: any Exception from loading is dropped, and is logged with Log.d
					// only when isLoggable passes for the tag.
					TransformerUtil.loadStorageInfo(request);
					return;
				} catch (Exception e) {
					if (Log.isLoggable("StorageInfoHandler", 3)) {
						Log.d("StorageInfoHandler", "Failed to get storage info from GMS", e);
					}
					return;
				}
			}
			case 13: {
				zzic measurement = ((zzw) this.target).a;
				zzic.i(measurement.u);
				measurement.u.u(((Long) zzfy.D.a(null)).longValue());
				return;
			}
			case 14: {
				zzic measurement = (zzic) this.target;
				zzpp utils = measurement.i;
				zzlj lifecycle = measurement.m;
				zzic.j(utils);
				utils.p();
				// Kind 14: when utils.M() returns 1, a pending delayedPoster is cancelled and a
				// TriggerTask starts on a new thread; any other value only logs that the app is
				// not eligible.
				if (utils.M() == 1) {
					zzic.k(lifecycle);
					lifecycle.p();
					DelayedPoster delayedPoster = lifecycle.m;
					if (delayedPoster != null) {
						delayedPoster.cancel();
					}
					zzic.k(lifecycle);
					new Thread(new TriggerTask(lifecycle, 3)).start();
					return;
				}
				zzgu logger = measurement.f;
				zzic.l(logger);
				logger.j.a("registerTrigger called but app not eligible");
				return;
			}
			default: {
				// Default: every OverlayCallback gets onResult(4) and is removed through the
				// iterator, so the overlays map ends empty, as the log states.
				Iterator iterator = ((HsdpClient) this.target).overlays.values().iterator();
				while (iterator.hasNext()) {
					((OverlayCallback) iterator.next()).onResult(4);
					iterator.remove();
				}
				Log.d("HsdpClientImpl", "HSDP overlays: empty");
				return;
			}
		}
	}

	/**
	 * Gives kind 1 with a null target, so run returns at once until target is assigned.
	 */
	public TaskRunnable5() {
		this.kind = 1;
	}
}
