package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Qm;
import com.ironsource.R8;
import com.ironsource.Va;
import com.ironsource.Vd;
import com.ironsource.W8;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.mbridge.msdk.config.component.style.StyleCpt;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.InitializationListener;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.impression.LevelPlayImpressionData;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.core.properties.SdkProperties;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;

/**
 * Runs one of 29 actions chosen by taskId, casting target and argument to the types that action
 * needs. A mismatched type throws ClassCastException. Id 0 is checked first; any id that is not 1
 * to 28, negatives included, falls through to the W8.b call.
 */
public final class TaskRunnable3 implements Runnable {

    public final int taskId;
    public final Object target;
    public final Object argument;

    public TaskRunnable3(int i, Object obj, Object obj2) {
        target = obj;
        taskId = i;
        argument = obj2;
    }

    @Override
    public final void run() {
        final int i = taskId;
        if (i == 0) {
            // Cases 0 to 5 each call an overload of Qm.a. The cast picks the overload, so the
            // argument's runtime type must match the cast for that id.
            Qm.a(((Qm) target), (AdMetaInfo) argument);
            return;
        }
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                if (i != 7) {
                                    if (i != 8) {
                                        if (i != 9) {
                                            if (i != 10) {
                                                if (i != 11) {
                                                    if (i != 12) {
                                                        if (i != 13) {
                                                            if (i != 14) {
                                                                if (i != 15) {
                                                                    if (i != 16) {
                                                                        if (i != 17) {
                                                                            if (i != 18) {
                                                                                if (i != 19) {
                                                                                    if (i != 20) {
                                                                                        if (i != 21) {
                                                                                            if (i != 22) {
                                                                                                if (i != 23) {
                                                                                                    if (i != 24) {
                                                                                                        if (i != 25) {
                                                                                                            if (i != 26) {
                                                                                                                if (i != 27) {
                                                                                                                    if (i != 28) {
                                                                                                                        // Default branch: reached for every id above 28 and
                                                                                                                        // every negative id, not only one value.
                                                                                                                        W8.b(((W8) target), (LevelPlayImpressionData) argument);
                                                                                                                    } else {
                                                                                                                        // Case 28.
                                                                                                                        Session session = (Session) target;
                                                                                                                        Lock2 lock = (Lock2) argument;
                                                                                                                        // Entering and leaving the monitor blocks until any
                                                                                                                        // thread holding this lock has left its synchronized
                                                                                                                        // block, so the post below happens after that block.
                                                                                                                        synchronized (lock) {
                                                                                                                            // Only acquires and releases the monitor.
                                                                                                                        }
                                                                                                                        ComponentHolder holder = session.holder;
                                                                                                                        int sdkInt = DeviceInfo.sdkInt;
                                                                                                                        RequestQueue queue = holder.player.analytics;
                                                                                                                        // The token is built from the tracker's current key
                                                                                                                        // at run time, not at construction time.
                                                                                                                        Token token = queue.createToken((QueueKey) queue.tracker.current);
                                                                                                                        queue.post(token, 1020, new ChipCheckListener(token, lock, 14));
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    // Case 27.
                                                                                                                    Session session = (Session) target;
                                                                                                                    SessionInfo info = (SessionInfo) argument;
                                                                                                                    ComponentHolder holder = session.holder;
                                                                                                                    int sdkInt = DeviceInfo.sdkInt;
                                                                                                                    // Stores info before sending event 25, so a listener
                                                                                                                    // that reads sessionInfo during the event sees the
                                                                                                                    // new value.
                                                                                                                    holder.player.sessionInfo = info;
                                                                                                                    holder.player.listeners.sendEvent(25, new Callback(info));
                                                                                                                }
                                                                                                            } else {
                                                                                                                // Case 26.
                                                                                                                Vd.k(((Vd) target), (IronSourceError) argument);
                                                                                                            }
                                                                                                        } else {
                                                                                                            // Case 25.
                                                                                                            Va.a.c(((com.ironsource.p0) target), (String) argument);
                                                                                                        }
                                                                                                    } else {
                                                                                                        // Case 24.
                                                                                                        Va.o(((com.ironsource.k0) target), (Va) argument);
                                                                                                    }
                                                                                                } else {
                                                                                                    // Case 23.
                                                                                                    Va.i(((Va) target), (LevelPlayAdInfo) argument);
                                                                                                }
                                                                                            } else {
                                                                                                // Case 22.
                                                                                                Va.b(((Va) target), (LevelPlayImpressionDataListener) argument);
                                                                                            }
                                                                                        } else {
                                                                                            // Case 21: the channel field must be a String and
                                                                                            // the list is passed on as is.
                                                                                            PairHolder holder = (PairHolder) target;
                                                                                            List list = (List) argument;
                                                                                            ((EventChannelRegistry) holder.registry).deliver((String) holder.channel, list);
                                                                                        }
                                                                                    } else {
                                                                                        // Case 20. pendingShow is cleared and the controller
                                                                                        // stopped whether or not the activity is still
                                                                                        // alive.
                                                                                        ProgressController controller = (ProgressController) target;
                                                                                        Activity activity = (FragmentActivity) argument;
                                                                                        try {
                                                                                            ProgressStateHolder.pendingRequest = null;
                                                                                            controller.onFailure(DownloadStatus.MAX_WAIT_TIME);
                                                                                            // Dismissing a dialog whose activity is finishing or
                                                                                            // destroyed can throw because its window is gone, so
                                                                                            // the dialog is left alone then.
                                                                                            if (!activity.isFinishing() && !activity.isDestroyed()) {
                                                                                                try {
                                                                                                    Dialog dialog = DialogHolder2.loadingDialog;
                                                                                                    if (dialog != null) {
                                                                                                        // loadingDialog is cleared only after dismiss
                                                                                                        // returns. If dismiss throws, the field keeps the
                                                                                                        // old dialog.
                                                                                                        dialog.dismiss();
                                                                                                        DialogHolder2.loadingDialog = null;
                                                                                                    }
                                                                                                } catch (CancellationException e) {
                                                                                                    // Cancellation is rethrown so the Throwable catch
                                                                                                    // below does not swallow it. Every other failure is
                                                                                                    // logged and the task ends normally.
                                                                                                    throw e;
                                                                                                } catch (Throwable error) {
                                                                                                    Log.e("ExceptionCaught", "Exception", error);
                                                                                                }
                                                                                            }
                                                                                        } catch (CancellationException e) {
                                                                                            // The outer catch covers failures in the pendingShow
                                                                                            // and stop steps. Those are logged, and the dialog
                                                                                            // step is skipped.
                                                                                            throw e;
                                                                                        } catch (Throwable error) {
                                                                                            Log.e("ExceptionCaught", "Exception", error);
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    // Case 19: same steps as case 20, but it releases
                                                                                    // the controller instead of stopping it with a
                                                                                    // reason.
                                                                                    AdController controller = (AdController) target;
                                                                                    Activity activity = (Activity) argument;
                                                                                    try {
                                                                                        InterstitialAdManager.pendingShow = null;
                                                                                        controller.onAdFailed();
                                                                                        // Same guard as case 20: no dismiss on a finishing
                                                                                        // or destroyed activity.
                                                                                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                                                                                            try {
                                                                                                Dialog dialog = DialogHolder2.loadingDialog;
                                                                                                if (dialog != null) {
                                                                                                    dialog.dismiss();
                                                                                                    DialogHolder2.loadingDialog = null;
                                                                                                }
                                                                                            } catch (CancellationException e) {
                                                                                                throw e;
                                                                                            } catch (Throwable error) {
                                                                                                Log.e("ExceptionCaught", "Exception", error);
                                                                                            }
                                                                                        }
                                                                                    } catch (CancellationException e) {
                                                                                        throw e;
                                                                                    } catch (Throwable error) {
                                                                                        Log.e("ExceptionCaught", "Exception", error);
                                                                                    }
                                                                                }
                                                                            } else {
                                                                                // Case 18.
                                                                                UnityAdsImplementation.b(((IUnityAdsLoadListener) target), (String) argument);
                                                                            }
                                                                        } else {
                                                                            // Case 17: the tuple's two fields are passed as
                                                                            // separate arguments, first then second.
                                                                            TupleSink sink = (TupleSink) target;
                                                                            Tuple tuple = (Tuple) argument;
                                                                            sink.accept(tuple.first, tuple.second);
                                                                        }
                                                                    } else {
                                                                        // Case 16.
                                                                        Runnable runnable = (Runnable) target;
                                                                        CompletionSignal signal = (CompletionSignal) argument;
                                                                        try {
                                                                            runnable.run();
                                                                        } finally {
                                                                            // The signal completes even when the runnable
                                                                            // throws. The exception still propagates out of run
                                                                            // after completion.
                                                                            signal.complete();
                                                                        }
                                                                    }
                                                                } else {
                                                                    // Case 15: the record is always dispatched with the
                                                                    // fixed value 3.
                                                                    ChannelHolder channelHolder = (ChannelHolder) target;
                                                                    ((EventSink3) channelHolder.sink).dispatch((EventRecord) argument, 3);
                                                                }
                                                            } else {
                                                                // Case 14.
                                                                TTAppEventLogger.i(((TTAppEventLogger) target), (TTAppEventLogger.FlushReason) argument);
                                                            }
                                                        } else {
                                                            // Case 13.
                                                            StyleCpt.f((StyleCpt) target, (View) argument);
                                                        }
                                                    } else {
                                                        // Case 12: the same operation is removed from both
                                                        // the b and c collections of the controller.
                                                        androidx.fragment.app.f controller = (androidx.fragment.app.f) target;
                                                        androidx.fragment.app.u operation = (androidx.fragment.app.u) argument;
                                                        controller.b.remove(operation);
                                                        controller.c.remove(operation);
                                                    }
                                                } else {
                                                    // Case 11.
                                                    SdkProperties.b((IUnityAdsInitializationListener) target, (String) argument);
                                                }
                                            } else {
                                                // Case 10.
                                                SdkProperties.c(((InitializationListener) target), (String) argument);
                                            }
                                        } else {
                                            ((ShowWithFallback) target).applyTypeface((Typeface) argument);
                                        }
                                    } else {
                                        // Case 8.
                                        TaskState taskState = (TaskState) target;
                                        CountDownLatch countDownLatch = (CountDownLatch) argument;
                                        try {
                                            AdRequest2 request = taskState.transport.context.withPriority(Priority.HIGHEST);
                                            ServiceLocator.getInstance().dispatcher.send(request, 1);
                                        } catch (Exception e) {
                                            // ignored; the latch is released either way
                                        }
                                        // Runs after the try, so a waiter on the latch is released
                                        // even when the send throws an Exception.
                                        countDownLatch.countDown();
                                    }
                                } else {
                                    // Case 7.
                                    R8.c(((R8) target), (LevelPlayImpressionDataListener) argument);
                                }
                            } else {
                                // Case 6.
                                R8.b(((R8) target), (Set) argument);
                            }
                        } else {
                            // Case 5.
                            Qm.a(((Qm) target), (com.inmobi.media.tm) argument);
                        }
                    } else {
                        // Case 4.
                        Qm.a(((Qm) target), (InMobiAdRequestStatus) argument);
                    }
                } else {
                    // Case 3.
                    Qm.a(((Qm) target), (Map) argument);
                }
            } else {
                // Case 2.
                Qm.a(((Qm) target), (com.inmobi.media.o2) argument);
            }
        } else {
            // Case 1.
            Qm.a(((Qm) target), (String) argument);
        }
    }

}
