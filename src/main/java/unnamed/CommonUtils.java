/*
 * Gathers unrelated static helpers: converting platform back gestures, adapting a coroutine
 * Deferred to a listenable future, enforcing a cap on content-URI-triggered work, locating a
 * navigation controller, and small checks on headers, bytes and orderings. The Lottie builders
 * share one pattern: parse a keyframe list with a value parser and a scale, then wrap it in an
 * animatable type tagged with a small kind number. The helpers do not call each other and share no
 * state beyond the static caches. Subclasses supply the two font-request callbacks.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.window.BackEvent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Configuration;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkDatabase;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.parser.ColorParser;
import com.airbnb.lottie.parser.FloatParser;
import com.airbnb.lottie.parser.GradientColorParser;
import com.airbnb.lottie.parser.IntegerParser;
import com.airbnb.lottie.parser.KeyframeListParser;
import com.airbnb.lottie.parser.PointFParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

import com.google.android.gms.internal.mlkit_genai_prompt.SortedSetBase;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.SortedSet;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Deferred;

public abstract class CommonUtils
{
    public static final TaggedAction smallCache;
    public static final TaggedAction largeCache;
    public static Context appContext;

    static {
        smallCache = new TaggedAction(4);
        largeCache = new TaggedAction(13);
    }

    public static final BackEventData convertBackEvent(final BackEvent backEvent) {
        final float touchX = backEvent.getTouchX();
        final float touchY = backEvent.getTouchY();
        final float progress = backEvent.getProgress();
        final int swipeEdge = backEvent.getSwipeEdge();
        long frameTimeMillis;
        // The frame time is only available from API 36 on
        if (Build.VERSION.SDK_INT >= 36) {
            frameTimeMillis = BackEventData.frameTimeMillis(backEvent);
        }
        else {
            frameTimeMillis = 0L;
        }
        return new BackEventData(swipeEdge, progress, touchX, touchY, frameTimeMillis);
    }

    public static CompleterBackedFuture asListenableFuture(final Deferred deferred) {
        // The completer and the future refer to each other: the future is built around the
        // completer, then stored back into it so completion can reach the future.
        final FutureCompleter completer = new FutureCompleter();
        completer.cancellationFuture = new SettableResultFuture();
        final CompleterBackedFuture future = new CompleterBackedFuture(completer);
        completer.future = future;
        // The tag starts as a class object and is replaced by a readable label only after the
        // completion handler has been registered.
        completer.tag = TextConcat.class;
        try {
            deferred.invokeOnCompletion(new CompletionForwarder(completer, deferred, 0));
            completer.tag = "Deferred.asListenableFuture";
        }
        catch (final Exception e) {
            // If registering the handler fails, the future fails at once with that exception
            // rather than being left pending.
            future.delegate.setException(e);
        }
        return future;
    }

    /**
     * Counts the work requests carrying at least one content-URI trigger, adds the number of such
     * workers already stored and not finished, and rejects the enqueue when the sum exceeds 8.
     * Example: 6 stored plus 2 new is 8 and passes; 7 plus 2 is 9 and is rejected with the message
     * below.
     */
    public static final void checkContentUriWorkerLimit(final WorkDatabase database, final Configuration configuration, final WorkContinuationImpl continuation) {
        final List continuations = CollectionsKt.mutableListOf(new WorkContinuationImpl[]{continuation});
        int newCount = 0;
        // Continuations are taken from the end of the list until it is empty.
        while (!((Collection) continuations).isEmpty()) {
            final List workRequests = ((WorkContinuationImpl) CollectionsKt.removeLast(continuations)).getWork();
            final Iterable requests = (Iterable) workRequests;
            int matching;
            if (requests instanceof Collection && ((Collection) requests).isEmpty()) {
                matching = 0;
            }
            else {
                matching = 0;
                for (final WorkRequest request : (Iterable<WorkRequest>) requests) {
                    // Only requests whose trigger list is non-empty count; the ++matching < 0 test
                    // catches the counter wrapping past the int range.
                    if (!request.getWorkSpec().constraints.getContentUriTriggers().isEmpty() && ++matching < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }
            }
            newCount += matching;
        }
        // The database is queried only when this enqueue adds such workers, so ordinary enqueues
        // skip the query.
        if (newCount != 0) {
            final int enqueuedCount = ((Number) database.workSpecDao().countNonFinishedContentUriTriggerWorkers()).intValue();
            if (enqueuedCount + newCount > 8) {
                RequirementErrors.throwIllegalArgument(MessageJoiner.join(enqueuedCount, newCount,
                        "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: 8;\nalready enqueued count: ",
                        ";\ncurrent enqueue operation count: ",
                        ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."));
                return;
            }
        }
    }

    /**
     * The message is formatted only when the check fails, so callers can pass arguments without
     * paying for String.format on success.
     */
    public static void checkState(final boolean b, final String s, final Object... array) {
        if (b) {
            return;
        }
        throw new IllegalStateException(String.format(s, array));
    }

    /**
     * Searches outward: at each level from the fragment up through its parents, a NavHostFragment
     * itself or the primary navigation fragment of that level's fragment manager wins. Failing
     * that, it uses the fragment's own view, then a dialog fragment's window decor view, and
     * finally reports an illegal state naming the fragment.
     */
    public static final NavController findNavController(final Fragment fragment) {
        for (Fragment current = fragment; current != null; current = current.getParentFragment()) {
            if (current instanceof NavHostFragment) {
                return ((NavHostFragment)current).getNavController();
            }
            final Fragment primaryNavigationFragment = current.getParentFragmentManager().getPrimaryNavigationFragment();
            if (primaryNavigationFragment instanceof NavHostFragment) {
                return ((NavHostFragment)primaryNavigationFragment).getNavController();
            }
        }
        // The view fallback applies only when no host fragment was found anywhere in the parent
        // chain.
        final View view = fragment.getView();
        if (view != null) {
            return Navigation.findNavController(view);
        }
        Object dialogFragment;
        if (fragment instanceof DialogFragment) {
            dialogFragment = (DialogFragment)fragment;
        }
        else {
            dialogFragment = null;
        }
        Object decorView = null;
        findDecorView: {
            if (dialogFragment != null) {
                final Dialog dialog = ((DialogFragment)dialogFragment).getDialog();
                if (dialog != null) {
                    final Window window = dialog.getWindow();
                    if (window != null) {
                        decorView = window.getDecorView();
                        break findDecorView;
                    }
                }
            }
            decorView = null;
        }
        // A dialog fragment with a dialog and window reaches here with its decor view; a missing
        // dialog or window leaves decorView null and falls through to the error.
        if (decorView != null) {
            return Navigation.findNavController((View)decorView);
        }
        Errors.illegalState(TextConcat.concat("Fragment ", fragment, " does not have a NavController set"));
        return null;
    }

    /**
     * Only direct children of the toolbar are checked, and TextUtils.equals compares text by
     * content rather than identity.
     */
    public static ArrayList findTextViewsWithText(final MaterialToolbar materialToolbar, final CharSequence charSequence) {
        final ArrayList<TextView> list = new ArrayList<TextView>();
        for (int i = 0; i < materialToolbar.getChildCount(); ++i) {
            final View child = materialToolbar.getChildAt(i);
            if (child instanceof TextView) {
                final TextView textView = (TextView)child;
                if (TextUtils.equals(textView.getText(), charSequence)) {
                    list.add(textView);
                }
            }
        }
        return list;
    }

    /**
     * Loads the named class, calls its static no-argument getNoop method and returns the result;
     * any failure, such as a missing class or method or an exception thrown by the call, returns
     * the fallback o instead.
     */
    public static Object loadNoop(final Object o, final String s) {
        try {
            return Class.forName(s).getDeclaredMethod("getNoop", (Class[])null).invoke(null, (Object[])null);
        }
        catch (Exception ex) {
            return o;
        }
    }

    /**
     * Returns true only when the name matches none of the listed headers, compared
     * case-insensitively; a null name also gives true because equalsIgnoreCase(null) is false.
     */
    public static boolean isNotHopByHopHeader(final String anotherString) {
        return !"Connection".equalsIgnoreCase(anotherString) && !"Keep-Alive".equalsIgnoreCase(anotherString) && !"Proxy-Authenticate".equalsIgnoreCase(anotherString) && !"Proxy-Authorization".equalsIgnoreCase(anotherString) && !"TE".equalsIgnoreCase(anotherString) && !"Trailers".equalsIgnoreCase(anotherString) && !"Transfer-Encoding".equalsIgnoreCase(anotherString) && !"Upgrade".equalsIgnoreCase(anotherString);
    }

    /**
     * UTF-8 continuation bytes 0x80 to 0xBF read as -128 to -65 in a signed Java byte, so any
     * value above -65 is an ASCII or lead byte.
     */
    public static boolean isNotContinuationByte(final byte b) {
        return b > -65;
    }

    /**
     * Always throws; it never returns normally.
     */
    public static final void throwMissingSavedState(final String str) {
        throw new IllegalArgumentException(TextConcat.concat("No valid saved state was found for the key '", str, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    // The tamper screen's link: this app's store page, to get the original build.
    public static Intent buildIntent(final Context context) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
    }

    /**
     * Writes only when BillingLogConfig.debug is set; otherwise the message is dropped.
     */
    public static final void logDebug(final String s) {
        if (BillingLogConfig.debug) {
            Log.d("ObbeTorBillingHelper", s);
        }
    }

    /**
     * Parses color keyframes at scale 1 and wraps them with kind 0.
     */
    public static AnimatableKeyframes createLinearSeries(final JsonReader reader, final LottieComposition composition) {
        final float scale = 1.0f;
        final ColorParser parser = ColorParser.INSTANCE;
        return new AnimatableKeyframes(KeyframeListParser.parse(reader, composition, scale, parser, false), 0);
    }

    /**
     * Float values are multiplied by Utils.dpScale() only when scaled is true; otherwise they keep
     * their parsed values.
     */
    public static AnimatableKeyframeSet createScaledSeries(final JsonReader source, final LottieComposition composition, final boolean scaled) {
        float scale;
        if (scaled) {
            scale = Utils.dpScale();
        }
        else {
            scale = 1.0f;
        }
        return new AnimatableKeyframeSet(KeyframeListParser.parse(source, composition, scale, FloatParser.INSTANCE, false), 0);
    }

    /**
     * Parses gradient keyframes with pointCount color stops, then gives each keyframe's start and
     * end gradients one shared position list.
     */
    public static AnimatableKeyframes createMergedSeries(final JsonReader reader, final LottieComposition composition, final int pointCount) {
        final float scale = 1.0f;
        final GradientColorParser chartRenderer = new GradientColorParser(pointCount);
        final ArrayList keyframes = KeyframeListParser.parse(reader, composition, scale, chartRenderer, false);
        for (int i = 0; i < keyframes.size(); ++i) {
            final Keyframe keyframe = (Keyframe)keyframes.get(i);
            final GradientColor start = (GradientColor)keyframe.startValue;
            final GradientColor end = (GradientColor)keyframe.endValue;
            Object merged = keyframe;
            if (start != null) {
                merged = keyframe;
                if (end != null) {
                    merged = keyframe;
                    // Bring both ends onto the same sorted, de-duplicated set of positions
                    if (start.getPositions().length != end.getPositions().length) {
                        final int total = start.getPositions().length + end.getPositions().length;
                        final float[] positions = new float[total];
                        System.arraycopy(start.getPositions(), 0, positions, 0, start.getPositions().length);
                        System.arraycopy(end.getPositions(), 0, positions, start.getPositions().length, end.getPositions().length);
                        // Example: start positions 0, 0.5, 1 and end positions 0, 1 sort to 0, 0,
                        // 0.5, 1, 1 and deduplicate to 0, 0.5, 1.
                        Arrays.sort(positions);
                        // NaN compares unequal to every float, so the first position is always
                        // kept.
                        float previous = Float.NaN;
                        int unique = 0;
                        for (int j = 0; j < total; ++j) {
                            final float position = positions[j];
                            if (position != previous) {
                                positions[unique] = position;
                                previous = positions[j];
                                ++unique;
                            }
                        }
                        final float[] copy = Arrays.copyOfRange(positions, 0, unique);
                        merged = keyframe.copyWith(start.copyWithPositions(copy), end.copyWithPositions(copy));
                    }
                }
            }
            // Keyframes with a null end, or whose ends already have equal position counts, are
            // stored back unchanged.
            keyframes.set(i, merged);
        }
        return new AnimatableKeyframes(keyframes, 1);
    }

    /**
     * Parses integer keyframes at scale 1 and wraps them with kind 2.
     */
    public static AnimatableKeyframes createCurveSeries(final JsonReader source, final LottieComposition composition) {
        final float scale = 1.0f;
        final IntegerParser type_5 = IntegerParser.INSTANCE;
        return new AnimatableKeyframes(KeyframeListParser.parse(source, composition, scale, type_5, false), 2);
    }

    /**
     * Parses point keyframes scaled by Utils.dpScale() with the parser's final flag set to true,
     * unlike the other builders, and wraps them with kind 3.
     */
    public static AnimatableKeyframes createSymmetricSeries(final JsonReader reader, final LottieComposition composition) {
        final float scale = Utils.dpScale();
        final PointFParser type_7 = PointFParser.INSTANCE;
        return new AnimatableKeyframes(KeyframeListParser.parse(reader, composition, scale, type_7, true), 3);
    }

    /**
     * A SortedSet with a null comparator uses natural ordering, so it is compared against
     * NaturalOrder.INSTANCE.
     */
    public static boolean isSameOrdering(final Comparator comparator, final Collection collection) {
        if (collection instanceof SortedSet) {
            Comparator comparator2 = ((SortedSet)collection).comparator();
            if (comparator2 == null) {
                comparator2 = NaturalOrder.INSTANCE;
            }
            return comparator.equals(comparator2);
        }
        // Any other collection counts as differently ordered; comparator must be non-null because
        // equals is called on it.
        return collection instanceof SortedSetBase && comparator.equals(((SortedSetBase)collection).comparator);
    }

    /**
     * Subclasses receive font-request results through these two callbacks; nothing in this class
     * calls them.
     */
    public abstract void onFontRequestFailed(final int p0);

    public abstract void onFontRetrieved(final Typeface p0, final boolean p1);
}
