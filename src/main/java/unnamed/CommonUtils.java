package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.window.BackEvent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.mlkit_genai_prompt.zzmt;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.SortedSet;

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
            frameTimeMillis = backEvent.getFrameTimeMillis();
        }
        else {
            frameTimeMillis = 0L;
        }
        return new BackEventData(swipeEdge, progress, touchX, touchY, frameTimeMillis);
    }

    public static CompleterBackedFuture asListenableFuture(final DeferredResult deferred) {
        final FutureCompleter completer = new FutureCompleter();
        completer.cancellationFuture = new SettableResultFuture();
        final CompleterBackedFuture future = new CompleterBackedFuture(completer);
        completer.future = future;
        completer.tag = StringUtils.class;
        try {
            deferred.invokeOnCompletion(new CompletionForwarder(completer, deferred, 0));
            completer.tag = "Deferred.asListenableFuture";
        }
        catch (final Exception e) {
            future.delegate.setException(e);
        }
        return future;
    }

    public static final void checkContentUriWorkerLimit(final WorkDatabase database, final WorkConfiguration configuration, final WorkContinuationNode continuation) {
        final List continuations = kotlin.collections.d.mutableListOf(new WorkContinuationNode[]{continuation});
        int newCount = 0;
        // Depth-first walk using the list as a stack; removeLast pops the most recently pushed
        // continuation.
        while (!((Collection) continuations).isEmpty()) {
            final List workRequests = ((WorkContinuationNode) kotlin.collections.e.removeLast(continuations)).workRequests;
            final Iterable requests = (Iterable) workRequests;
            int matching;
            if (requests instanceof Collection && ((Collection) requests).isEmpty()) {
                matching = 0;
            }
            else {
                matching = 0;
                for (final WorkRequestEntry request : (Iterable<WorkRequestEntry>) requests) {
                    // Counts requests with at least one content-URI trigger; a wrap past
                    // Integer.MAX_VALUE to negative is reported as overflow instead of silently
                    // undercounting.
                    if (!request.workSpec.constraints.contentUriTriggers.isEmpty() && ++matching < 0) {
                        kotlin.collections.d.throwCountOverflow();
                    }
                }
            }
            newCount += matching;
        }
        // The database is queried only when this enqueue adds content-URI workers, so ordinary
        // enqueues never block on it.
        if (newCount != 0) {
            final int enqueuedCount = ((Number) DatabaseCalls.performBlocking(((WorkSpecQueries) database.workSpecDao()).database, true, false, new WorkSpecCountQuery(2))).intValue();
            // Limit is 8 combined: for example 6 already enqueued plus 3 new gives 9 and is
            // rejected, while 6 plus 2 passes.
            if (enqueuedCount + newCount > 8) {
                VariantDispatcher.throwIllegalArgument(MessageJoiner.join(enqueuedCount, newCount,
                        "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: 8;\nalready enqueued count: ",
                        ";\ncurrent enqueue operation count: ",
                        ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."));
                return;
            }
        }
    }

    /**
     * The message is formatted only on failure, so callers pay no String.format cost when the
     * condition holds.
     */
    public static void checkState(final boolean b, final String s, final Object... array) {
        if (b) {
            return;
        }
        throw new IllegalStateException(String.format(s, array));
    }

    public static final NavigationController findNavController(final Fragment fragment) {
        // Walks up the parent chain; at each level both the fragment itself and its manager's
        // primary navigation fragment are checked before moving up.
        for (Fragment current = fragment; current != null; current = current.getParentFragment()) {
            if (current instanceof NavHostFragment) {
                return ((NavHostFragment)current).f();
            }
            final Fragment primaryNavigationFragment = current.getParentFragmentManager().x;
            if (primaryNavigationFragment instanceof NavHostFragment) {
                return ((NavHostFragment)primaryNavigationFragment).f();
            }
        }
        // Fallbacks apply only when no NavHostFragment was found among ancestors: first the
        // fragment's own view, then a dialog's decor view.
        final View view = fragment.getView();
        if (view != null) {
            return CollectionHelpers.findNavController(view);
        }
        Object dialogFragment;
        if (fragment instanceof androidx.fragment.app.g) {
            dialogFragment = (androidx.fragment.app.g)fragment;
        }
        else {
            dialogFragment = null;
        }
        Object decorView = null;
        findDecorView: {
            if (dialogFragment != null) {
                final Dialog dialog = ((androidx.fragment.app.g)dialogFragment).l;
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
        if (decorView != null) {
            return CollectionHelpers.findNavController((View)decorView);
        }
        // Throws, so the null return below is never reached.
        VariantDispatcher.throwIllegalState(TextConcat.concat("Fragment ", fragment, " does not have a NavController set"));
        return null;
    }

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
     * Reflectively calls a static no-arg getNoop on the named class; any failure, including a
     * missing class or method, yields the supplied fallback.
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
     * Case-insensitive; returns false for the listed connection-level headers and true for
     * everything else, including null.
     */
    public static boolean isNotHopByHopHeader(final String anotherString) {
        return !"Connection".equalsIgnoreCase(anotherString) && !"Keep-Alive".equalsIgnoreCase(anotherString) && !"Proxy-Authenticate".equalsIgnoreCase(anotherString) && !"Proxy-Authorization".equalsIgnoreCase(anotherString) && !"TE".equalsIgnoreCase(anotherString) && !"Trailers".equalsIgnoreCase(anotherString) && !"Transfer-Encoding".equalsIgnoreCase(anotherString) && !"Upgrade".equalsIgnoreCase(anotherString);
    }

    /**
     * Signed byte: continuation bytes 0x80..0xBF are -128..-65, so anything above -65 is not a
     * continuation byte.
     */
    public static boolean isNotContinuationByte(final byte b) {
        return b > -65;
    }

    public static final void throwMissingSavedState(final String str) {
        throw new IllegalArgumentException(StringUtils.concat("No valid saved state was found for the key '", str, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    public static final void logDebug(final String s) {
        if (BillingLogConfig.debug) {
            Log.d("ObbeTorBillingHelper", s);
        }
    }

    public static AnimatableKeyframes createLinearSeries(final JsonSourceReader reader, final AnimationComposition composition) {
        final float scale = 1.0f;
        final TypedHandler parser = TypedHandler.TYPE_2;
        return new AnimatableKeyframes(KeyframeListParser.parse(reader, composition, scale, parser, false), 0);
    }

    public static AnimatableKeyframeSet createScaledSeries(final JsonSource source, final AnimationComposition composition, final boolean scaled) {
        float scale;
        if (scaled) {
            scale = ScreenScale.dpScale();
        }
        else {
            scale = 1.0f;
        }
        return new AnimatableKeyframeSet(KeyframeListParser.parse(source, composition, scale, AppHelpers.TYPE_4, false), 0);
    }

    public static AnimatableKeyframes createMergedSeries(final JsonSourceReader reader, final AnimationComposition composition, final int pointCount) {
        final float scale = 1.0f;
        final LogManager chartRenderer = new LogManager(0, 0);
        chartRenderer.pointCount = pointCount;
        final ArrayList keyframes = KeyframeListParser.parse(reader, composition, scale, chartRenderer, false);
        for (int i = 0; i < keyframes.size(); ++i) {
            final KeyframeEntry keyframe = (KeyframeEntry)keyframes.get(i);
            final GradientStops start = (GradientStops)keyframe.startValue;
            final GradientStops end = (GradientStops)keyframe.endValue;
            Object merged = keyframe;
            if (start != null) {
                merged = keyframe;
                if (end != null) {
                    merged = keyframe;
                    // Bring both ends onto the same sorted, de-duplicated set of positions
                    if (start.positions.length != end.positions.length) {
                        final int total = start.positions.length + end.positions.length;
                        final float[] positions = new float[total];
                        System.arraycopy(start.positions, 0, positions, 0, start.positions.length);
                        System.arraycopy(end.positions, 0, positions, start.positions.length, end.positions.length);
                        Arrays.sort(positions);
                        // NaN never equals a float, so the first sorted position is always kept.
                        float previous = Float.NaN;
                        int unique = 0;
                        for (int j = 0; j < total; ++j) {
                            final float position = positions[j];
                            // Positions are sorted, so comparing with the previous kept value
                            // removes every duplicate; e.g. {0,0.5,1} and {0,1} become {0,0.5,1}.
                            if (position != previous) {
                                positions[unique] = position;
                                previous = positions[j];
                                ++unique;
                            }
                        }
                        final float[] copy = Arrays.copyOfRange(positions, 0, unique);
                        merged = new KeyframeEntry(start.withPositions(copy), end.withPositions(copy));
                    }
                }
            }
            keyframes.set(i, merged);
        }
        return new AnimatableKeyframes(keyframes, 1);
    }

    public static AnimatableKeyframes createCurveSeries(final JsonSource source, final AnimationComposition composition) {
        final float scale = 1.0f;
        final ValueCodec type_5 = ValueCodec.TYPE_5;
        return new AnimatableKeyframes(KeyframeListParser.parse(source, composition, scale, type_5, false), 2);
    }

    public static AnimatableKeyframes createSymmetricSeries(final JsonSourceReader reader, final AnimationComposition composition) {
        final float scale = ScreenScale.dpScale();
        final ValueCodec type_7 = ValueCodec.TYPE_7;
        return new AnimatableKeyframes(KeyframeListParser.parse(reader, composition, scale, type_7, true), 3);
    }

    /**
     * A SortedSet with a null comparator uses natural ordering, so it is compared against
     * NaturalComparator.INSTANCE.
     */
    public static boolean isSameOrdering(final Comparator comparator, final Collection collection) {
        if (collection instanceof SortedSet) {
            Comparator comparator2 = ((SortedSet)collection).comparator();
            if (comparator2 == null) {
                comparator2 = NaturalComparator.INSTANCE;
            }
            return comparator.equals(comparator2);
        }
        return collection instanceof zzmt && comparator.equals(((zzmt)collection).c);
    }

    public abstract void onFontRequestFailed(final int p0);

    public abstract void onFontRetrieved(final Typeface p0, final boolean p1);
}
