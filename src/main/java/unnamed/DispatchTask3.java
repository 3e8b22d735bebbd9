/*
 * Packs one of several deferred jobs into a single Runnable. The kind field, set by whichever
 * constructor was used, picks the branch in run, and the three Object slots plus code hold that
 * branch's inputs. Kind 0 diffs two lists and hands the result to the holder's executor. Kind 1
 * ticks a splash progress bar and re-posts itself. Kind 2 and the default branch act on overlay
 * entries keyed by package name, kind 3 forwards a result to a listener, and kind 4 finishes a
 * measurement-service start request. Constructors only store values; all work happens when run is
 * called.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ProgressBar;

import com.example.funsolchatgpt.clean.presentation.fragments.splash.SplashFragment;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zznp;
import com.google.android.gms.measurement.internal.zznt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DispatchTask3 implements Runnable {
    /**
     * Selects the branch in run. Four constructors fix it at 0, 1, 3 or 4, and the five-argument
     * constructor takes it from the caller.
     */
    public final int kind;
    /**
     * Integer input of the branch: the progress step for kind 1, the error or accept code for
     * overlay jobs, the request id for kind 3 and the start id for kind 4; kind 0 stores it but
     * run never reads it.
     */
    public final int code;
    /**
     * The three slots are untyped, and run casts each back to the type its constructor took, so a
     * slot's meaning depends on kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 0: the holder goes in the third slot so run can reach its defaultHandler after diffing
     * previousList (first) against nextList (second).
     */
    public DispatchTask3(ListHolder holder, List previousList, List nextList, int matchedContentHash) {
        this.kind = 0;
        this.third = holder;
        this.first = previousList;
        this.second = nextList;
        this.code = matchedContentHash;
    }

    /**
     * Kind 1: one tick of the splash progress loop; the same instance is re-posted until progress
     * reaches the fragment's maximum.
     */
    public DispatchTask3(ParseContext counter, SplashFragment fragment, ChannelHolder channel, int increment) {
        this.kind = 1;
        this.first = counter;
        this.second = fragment;
        this.third = channel;
        this.code = increment;
    }

    /**
     * Overlay job: with type 2, run reports errorCode and the message held in the listener slot to
     * the entry for packageName; a type matched by no case goes to the default branch, which runs
     * the listener as a Runnable.
     */
    public DispatchTask3(Object target, String packageName, int errorCode, Object listener, int type) {
        this.kind = type;
        this.first = target;
        this.second = packageName;
        this.code = errorCode;
        this.third = listener;
    }

    /**
     * Kind 3: delivers requestId, error and data to the dispatcher's listener.
     */
    public DispatchTask3(ResultDispatcher dispatcher, int requestId, Exception error, byte[] data, Map headers) {
        this.kind = 3;
        this.first = dispatcher;
        this.code = requestId;
        this.second = error;
        this.third = data;
    }

    /**
     * Kind 4: finishes work for the measurement service start request identified by startId.
     */
    public DispatchTask3(zznt service, int startId, zzgu logger, Intent intent) {
        this.kind = 4;
        this.first = service;
        this.code = startId;
        this.second = logger;
        this.third = intent;
    }

    @Override
    public final void run() {
        // The fields are copied to locals named for their kind 0 use; every other branch recasts
        // each local to its own type.
        int currentTarget = this.kind;
        int matchedContentHash = this.code;
        Object intent = this.third;
        Object callback = this.second;
        Object adapter = this.first;
        switch (currentTarget) {
            case 0:
                // Case 0 computes a Myers-style diff of the old list (adapter) against the new
                // list (callback), comparing items by position through a callback built over this
                // task.
                ItemClickCallback diffCallback = new ItemClickCallback(this, 9);
                int oldListSize = ((List) adapter).size();
                int newListSize = ((List) callback).size();
                // diagonalCandidates collects matched runs, and stack holds the ranges still to
                // split, starting with the full old-by-new rectangle.
                List diagonalCandidates = new ArrayList();
                List stack = new ArrayList();
                DiffRange range = new DiffRange();
                range.startX = 0;
                range.endX = oldListSize;
                range.startY = 0;
                range.endY = newListSize;
                stack.add(range);
                // One array slot per diagonal, indexed from minus half to plus half through
                // offset; for example, sizes 3 and 4 give ((3+4+1)/2)*2+1 = 9 slots and offset 4,
                // covering diagonals -4 to 4.
                int diagonalSize = ((oldListSize + newListSize + 1) / 2) * 2 + 1;
                int[] forward = new int[diagonalSize];
                int offset = diagonalSize / 2;
                int[] reverse = new int[diagonalSize];
                // Ranges that produced no snake are parked here and reused for later left-hand
                // subranges instead of allocating new ones.
                List diffSplitPool = new ArrayList();
                while (!stack.isEmpty()) {
                    // The search is depth-first: the last pushed range is split next, and each
                    // pass either finds a middle snake and pushes two subranges or retires the
                    // range.
                    DiffRange currentRange = (DiffRange) stack.remove(stack.size() - 1);

                    DiffSnake snakeFinal;
                    search:
                    {
                        // A range with no width or no height has nothing to match, so it falls
                        // through to a null snake.
                        if (currentRange.width() >= 1 && currentRange.height() >= 1) {
                            // The forward and reverse searches meet within half the combined size;
                            // for example, width 3 and height 4 give (7+1)/2 = 4 steps.
                            int searchSteps = (((currentRange.width() + currentRange.height()) + 1) / 2);
                            int startXForward = currentRange.startX;
                            // Seeding diagonal +1 lets step 0 on diagonal 0 start at the range's
                            // own corner without a special case.
                            forward[offset + 1] = startXForward;
                            int startXReverse = currentRange.endX;
                            reverse[offset + 1] = startXReverse;

                            for (int stepIdx = 0; stepIdx < searchSteps; stepIdx++) {
                                // Step 1: Forward search
                                boolean matchIfOddSum = Math.abs(currentRange.width() - currentRange.height()) % 2 == 1;
                                // When width minus height is odd, the two paths can first meet
                                // only during a forward pass, so the overlap test runs here; the
                                // even case is tested in the reverse pass.
                                int diagonalDistance = currentRange.width() - currentRange.height();
                                int minDiagonal = -stepIdx;
                                // The diagonals of step d run -d, -d+2, and so on up to d,
                                // matching the parity of the step.
                                int diagonalIdx = minDiagonal;

                                while (true) {
                                    if (diagonalIdx > stepIdx) {
                                        snakeFinal = null;
                                        break;
                                    }

                                    int startX;
                                    int x;
                                    // Extends from the neighbour diagonal that reached further
                                    // right. At -d only k+1 exists and at +d only k-1 does; coming
                                    // from k-1 is a horizontal step, so x grows by one.
                                    if (diagonalIdx != minDiagonal && (diagonalIdx == stepIdx || forward[offset + diagonalIdx + 1] <= forward[offset + diagonalIdx - 1])) {
                                        startX = forward[offset + diagonalIdx - 1];
                                        x = startX + 1;
                                    } else {
                                        startX = forward[offset + diagonalIdx + 1];
                                        x = startX;
                                    }

                                    // A point on diagonal k satisfies y - startY = x - startX - k;
                                    // for example, start (0,0), k = 1 and x = 2 give y = 1.
                                    int startY = x - currentRange.startX + currentRange.startY - diagonalIdx;
                                    int y = startY;
                                    // After a vertical move, the snake's recorded start is the
                                    // cell before the move, one row up.
                                    if (stepIdx != 0 && x == startX) {
                                        startY--;
                                    }

                                    // Snake traversal: advance diagonally while the items match
                                    while (x < currentRange.endX && y < currentRange.endY && diffCallback.areContentsTheSame(x, y)) {
                                        x++;
                                        y++;
                                    }
                                    // Records the furthest x reached on this diagonal, for the
                                    // next step and for the reverse overlap test.
                                    forward[offset + diagonalIdx] = x;

                                    // Check for an overlap with the reverse path
                                    if (matchIfOddSum) {
                                        // Reverse diagonals are counted from the bottom-right
                                        // corner, so forward diagonal k lines up with reverse
                                        // diagonal delta - k.
                                        int reverseIdx = diagonalDistance - diagonalIdx;
                                        // Only reverse diagonals filled in the previous step hold
                                        // values, hence the bounds from -d+1 to d-1. The paths
                                        // overlap when the reverse x is at or left of this forward
                                        // x.
                                        if (reverseIdx >= minDiagonal + 1 && reverseIdx <= stepIdx - 1 && reverse[offset + reverseIdx] <= x) {
                                            snakeFinal = new DiffSnake();
                                            snakeFinal.startX = startX;
                                            snakeFinal.startY = startY;
                                            snakeFinal.endX = x;
                                            snakeFinal.endY = y;
                                            snakeFinal.reverse = false;
                                            break;
                                        }
                                    }
                                    diagonalIdx += 2;
                                }

                                if (snakeFinal != null) {
                                    break search;
                                }

                                // Step 2: Reverse search
                                boolean matchIfEvenSum = (currentRange.width() - currentRange.height()) % 2 == 0;
                                int reverseDistance = currentRange.width() - currentRange.height();
                                int reverseDiagonal = minDiagonal;

                                while (true) {
                                    if (reverseDiagonal > stepIdx) {
                                        snakeFinal = null;
                                        break;
                                    }

                                    int startX;
                                    int x;
                                    // Mirrors the forward choice: it takes the neighbour that
                                    // reached further left, since the reverse path moves left, and
                                    // coming from k-1 means one horizontal step back.
                                    if (reverseDiagonal != minDiagonal && (reverseDiagonal == stepIdx || reverse[offset + reverseDiagonal + 1] >= reverse[offset + reverseDiagonal - 1])) {
                                        startX = reverse[offset + reverseDiagonal - 1];
                                        x = startX - 1;
                                    } else {
                                        startX = reverse[offset + reverseDiagonal + 1];
                                        x = startX;
                                    }

                                    // endY - (endX - x - k)
                                    int y = currentRange.endY - (currentRange.endX - x - reverseDiagonal);
                                    // For a vertical move, the snake's far end is one row below y,
                                    // the cell the move came from.
                                    int startY = stepIdx != 0 && x == startX ? y + 1 : y;

                                    // Snake traversal
                                    while (x > currentRange.startX && y > currentRange.startY && diffCallback.areContentsTheSame(x - 1, y - 1)) {
                                        x--;
                                        y--;
                                    }
                                    // Records the furthest-left x reached on this reverse
                                    // diagonal.
                                    reverse[offset + reverseDiagonal] = x;

                                    // Check for an overlap with the forward path
                                    if (matchIfEvenSum) {
                                        // With an even delta, the test runs against forward
                                        // diagonals of the current step, from -d to d; a meeting
                                        // means the forward x has reached or passed this x.
                                        int forwardIdx = reverseDistance - reverseDiagonal;
                                        if (forwardIdx >= minDiagonal && forwardIdx <= stepIdx && forward[offset + forwardIdx] >= x) {
                                            snakeFinal = new DiffSnake();
                                            // The reverse snake runs from (x, y) forward to where
                                            // the move started, so its start and end are swapped
                                            // relative to the search direction.
                                            snakeFinal.startX = x;
                                            snakeFinal.startY = y;
                                            snakeFinal.endX = startX;
                                            snakeFinal.endY = startY;
                                            snakeFinal.reverse = true;
                                            break;
                                        }
                                    }
                                    reverseDiagonal += 2;
                                }

                                if (snakeFinal != null) {
                                    break search;
                                }
                            }
                        }
                        // Reached when the range is empty or no step found an overlap; the range
                        // is then retired.
                        snakeFinal = null;
                    }

                    if (snakeFinal != null) {
                        if (snakeFinal.length() > 0) {
                            // Turns the snake into a matched run. Equal x and y spans mean a pure
                            // diagonal; otherwise one step of the snake is an insert or a delete.
                            // A reverse snake has that step at its end, so the run begins at the
                            // snake's start. A forward snake has it first, so the run begins one
                            // row down when the y span is larger, or one column right otherwise.
                            DiffChunk diffType =
                                    (snakeFinal.endY - snakeFinal.startY) != (snakeFinal.endX - snakeFinal.startX)
                                    ? snakeFinal.reverse
                                    ? new DiffChunk(snakeFinal.startX, snakeFinal.startY, snakeFinal.length())
                                    : (snakeFinal.endY - snakeFinal.startY) > (snakeFinal.endX - snakeFinal.startX)
                                    ? new DiffChunk(snakeFinal.startX, snakeFinal.startY + 1, snakeFinal.length())
                                    : new DiffChunk(snakeFinal.startX + 1, snakeFinal.startY, snakeFinal.length())
                                    : new DiffChunk(snakeFinal.startX, snakeFinal.startY, snakeFinal.endX - snakeFinal.startX)
                            ;
                            diagonalCandidates.add(diffType);
                        }

                        DiffRange newRange;
                        // The left part, from the range start to the snake's start, reuses a
                        // retired range object when one is available.
                        if (!diffSplitPool.isEmpty()) {
                            newRange = (DiffRange) diffSplitPool.remove(diffSplitPool.size() - 1);
                        } else {
                            newRange = new DiffRange();
                        }

                        newRange.startX = currentRange.startX;
                        newRange.startY = currentRange.startY;
                        newRange.endX = snakeFinal.startX;
                        newRange.endY = snakeFinal.startY;
                        stack.add(newRange);

                        currentRange.endX = currentRange.endX;
                        currentRange.endY = currentRange.endY;
                        // The current range object is reused for the right part, from the snake's
                        // end to the range end; it is pushed last, so it is split first.
                        currentRange.startX = snakeFinal.endX;
                        currentRange.startY = snakeFinal.endY;
                        stack.add(currentRange);
                    } else {
                        diffSplitPool.add(currentRange);
                    }
                }

                // Runs are sorted with the comparator held in CommonUtils.smallCache, then packed
                // into a DiffResult together with both diagonal arrays.
                Collections.sort(diagonalCandidates, CommonUtils.smallCache);

                // The result is posted to the holder's defaultHandler executor, wrapped in a
                // TaskRunnable that also carries this task.
                DiffResult finalResult = new DiffResult(diffCallback, diagonalCandidates, forward, reverse);
                ((ListHolder) intent).defaultHandler.execute(new TaskRunnable(this, finalResult, false, 2));
                return;
            case 1:
                // Case 1 advances the splash progress once per second.
                ChannelHolder channelHolder = (ChannelHolder) intent;
                ParseContext parseCtx = (ParseContext) adapter;
                SplashFragment fragment = (SplashFragment) callback;

                int progress;
                // Progress steps only when the user is not premium and either the fragment is
                // neither resumed nor stopped or no interstitial is shown or loaded. A premium
                // user, or a resumed or stopped fragment whose interstitial is shown or loaded,
                // jumps straight to the maximum.
                if (!AdsConfig.isPremium &&
                        (!fragment.resumed && !fragment.stopped || !fragment.interstitialShown && !fragment.interstitialLoaded)) {

                    // The counter persists across ticks; for example, with a step of 10 and a
                    // maximum of 100, tick 3 sets 30 and tick 10 reaches 100.
                    int newProgress = parseCtx.count = parseCtx.count + 1;

                    ((ProgressBar) channelHolder.progressBar).setProgress(Math.min(newProgress * matchedContentHash, fragment.maxProgress));
                    progress = parseCtx.count * matchedContentHash;
                    int maxProg = fragment.maxProgress;
                    if (progress > maxProg) {
                        progress = maxProg;
                    }
                    fragment.progress = progress;
                } else {

                    ((ProgressBar) channelHolder.progressBar).setProgress(fragment.maxProgress);
                    int newProgress = fragment.maxProgress;
                    progress = newProgress;
                    fragment.progress = newProgress;
                }

                // Below the maximum, the same task is re-posted on the fragment's handler after
                // 1000 ms; at the maximum the loop ends and navigation starts.
                if (progress < fragment.maxProgress) {
                    Handler progHandler = (Handler) fragment.progressHandler.getValue();
                    progHandler.postDelayed(this, 1000L);
                } else {
                    NavController navController = ((NavigationViewModel) fragment.navViewModel.getValue()).navController;
                    // Without a view there is no view lifecycle owner, so the navigation coroutine
                    // is not launched.
                    LifecycleOwner viewLifecycleOwner = fragment.getView() != null ? fragment.getViewLifecycleOwner() : null;
                    if (viewLifecycleOwner != null) {
                        LifecycleCoroutineScope lifecycleCoroutineScope = CoroutineBuilders.lifecycleScope(viewLifecycleOwner);
                        MainCoroutineDispatcher dispatcher = Dispatchers.main;
                        // MultiTaskCoroutine gets the fragment and its NavController and is
                        // launched on the view's lifecycle scope, with the main dispatcher
                        // combined with AppConfig.appScope.
                        CoroutineBuilders.launch(lifecycleCoroutineScope, MainDispatcherHolder.dispatcher.plus(AppConfig.appScope), null, new MultiTaskCoroutine(fragment, navController, null, 12), 2);
                    }
                }
                return;
            case 2:
                // Case 2 removes the entry before reporting, so an error is delivered at most once
                // per registered overlay.
                OverlayRegistry registry = (OverlayRegistry) ((OverlayHost) adapter).registry;
                ConcurrentHashMap activeOverlays = registry.overlays;
                String targetPackage = (String) callback;
                OverlayEntry overlayEntry = (OverlayEntry) activeOverlays.remove(targetPackage);
                if (overlayEntry == null) {
                    Log.w("HsdpClientImpl", "No active overlay for target package: " + targetPackage + ". Cannot report error.");
                    return;
                }
                String message = (String) intent;
                // The listener receives targetPackage, errorCode and errorMessage in one Bundle;
                // the message comes from the third slot.
                Bundle errorBundle = new Bundle();
                errorBundle.putString("targetPackage", targetPackage);
                errorBundle.putInt("errorCode", matchedContentHash);
                errorBundle.putString("errorMessage", message);
                overlayEntry.listener.onError(errorBundle);
                return;
            case 3:
                // Case 3 forwards the request id, error and data to the dispatcher's listener
                // without inspecting them.
                ResultDispatcher resultDispatcher = (ResultDispatcher) adapter;
                Exception exception = (Exception) callback;
                byte[] data = (byte[]) intent;
                int requestCode = matchedContentHash;
                ((ResultListener) resultDispatcher.listener).onResult(requestCode, exception, data);
                return;
            case 4:
                zznt service = (zznt) adapter;
                zzgu logger = (zzgu) callback;
                Intent wakeIntent = (Intent) intent;

                Service measurementService = service.a;
                zznp services = (zznp) measurementService;

                int id = matchedContentHash;

                // The log lines and services.a(wakeIntent) run only when services.zza accepts this
                // start id; otherwise the branch does nothing.
                if (services.zza(id)) {
                    logger.o.b("Local AppMeasurementService processed last upload request. StartId", id);
                    zzgu serviceLogger = zzic.q(measurementService, null, null, null).f;
                    zzic.l(serviceLogger);
                    serviceLogger.o.a("Completed wakeful intent.");
                    services.a(wakeIntent);
                }
                return;
            default:
                // Unlike case 2, the default branch leaves the entry registered; the Runnable runs
                // only when the entry accepts code and a Runnable was given.
                OverlayRegistry overlayRegistry = (OverlayRegistry) adapter;
                String packageName = (String) callback;
                Runnable callback1 = (Runnable) intent;
                OverlayEntry entry = (OverlayEntry) overlayRegistry.overlays.get(packageName);
                if (entry != null) {
                    if (entry.accepts(matchedContentHash) && callback1 != null) {
                        callback1.run();
                    }
                }
                return;
        }
    }
}
