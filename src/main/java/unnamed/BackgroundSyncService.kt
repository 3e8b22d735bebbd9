/*
 * Works out the soonest delay any sync task asks for and schedules one JobScheduler job, under a
 * fixed id, that starts SyncJobService after that delay, never sooner than five seconds.
 * triggerSync does this work inside launchOnThread, while onSyncStateChanged cancels the job and
 * clears the remembered run time. nextScheduledSyncTimeMs is shared by both paths: it holds the
 * wall-clock time of the planned run, or 0 for none, and a later request is dropped while it is
 * set. start hands this object to appService.
 */
package unnamed

import android.Manifest
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.onesignal.core.services.SyncJobService

/**
 * Schedules a JobScheduler job running [SyncJobService] after the soonest delay
 * requested by the [SyncTask]s.
 */
class BackgroundSyncService(
    private val appService: RemoteSink,
    private val timeProvider: ResultSink,
    private val syncTasks: List<SyncTask>
) : SyncTrigger,
    BackgroundSyncListener,
    Startable {

    /**
     * Guards scheduling and cancelling; synchronized is reentrant, so the nested acquisition in
     * scheduleSyncTask under setNextScheduledSyncTime cannot deadlock.
     */
    private val lock = Any()

    /**
     * Set to true when scheduling is skipped because the job is pending and syncJob is active.
     */
    private var jobScheduled = false

    /**
     * Its isActive decides whether a pending job with SYNC_TASK_ID counts as already running.
     */
    private var syncJob: CoroutineJob? = null

    /**
     * Epoch milliseconds of the planned run, or 0 when none is planned or after a cancel.
     */
    private var nextScheduledSyncTimeMs: Long = 0

    override fun triggerSync() {
        launchOnThread {
            scheduleNextSync()
        }
    }

    /**
     * Schedules the sync job for the soonest delay that any [SyncTask] asks for.
     */
    private fun scheduleNextSync() {
        // Null delays are ignored; for example, tasks returning 30000, null and 12000 give a
        // soonest of 12000.
        var soonest: Long? = null
        for (task in syncTasks) {
            val delay = task.nextRunTimeMs()
            if (delay != null && (soonest == null || delay < soonest)) {
                soonest = delay
            }
        }

        // With an empty task list or all-null delays, nothing is scheduled.
        if (soonest != null)
            setNextScheduledSyncTime(soonest)
    }

    /**
     * Schedules the sync task while holding [lock].
     */
    private fun setNextScheduledSyncTime(nextTimeMs: Long) {
        synchronized (lock) {
            scheduleSyncTask(nextTimeMs)
        }
    }

    /**
     * Cancels the pending sync job.
     */
    private fun cancelBackgroundSync() {
        AppLogger.log(
            LogLevel.DEBUG,
            "${this::class.java.simpleName} cancel background sync", null
        )

        // Resetting to 0 lets the next scheduleSyncTask go ahead without comparing against the
        // cancelled run time.
        synchronized (lock) {
            val jobScheduler = (appService as com.onesignal.core.internal.application.impl.a).e.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            nextScheduledSyncTimeMs = 0
            jobScheduler.cancel(SYNC_TASK_ID)
        }
    }

    /**
     * The synced value is not read; every state change cancels the pending job.
     */
    override fun onSyncStateChanged(synced: Boolean) {
        launchOnThread {
            cancelBackgroundSync()
        }
    }

    /**
     * Schedules the sync job to run in [atTime] ms, unless one is already scheduled to run sooner.
     * The delay is raised to at least [MIN_ON_SESSION_TIME_MILLIS].
     */
    private fun scheduleSyncTask(atTime: Long) {
        // Example: a run is planned at now+10000, so atTime 20000 gives now+20000, which is later,
        // and the method returns; atTime 3000 goes on.
        if (nextScheduledSyncTimeMs != 0L && System.currentTimeMillis() + atTime > nextScheduledSyncTimeMs) {
            AppLogger.log(
                LogLevel.DEBUG,
                "OSSyncService scheduleSyncTask already update scheduled nextScheduledSyncTimeMs: $nextScheduledSyncTimeMs", null
            )
            return
        }

        var newAtTime = atTime

        // A delay of 2000 becomes 5000.
        if (newAtTime < MIN_ON_SESSION_TIME_MILLIS)
            newAtTime = MIN_ON_SESSION_TIME_MILLIS

        synchronized (lock) {
            scheduleSyncServiceAsJob(newAtTime)
        }

        // Recorded after scheduleSyncServiceAsJob returns, including when it skipped or the
        // schedule call threw.
        nextScheduledSyncTimeMs = System.currentTimeMillis() + newAtTime
    }

    /**
     * Schedules a JobScheduler job that starts [SyncJobService] after [atTime] ms.
     */
    private fun scheduleSyncServiceAsJob(atTime: Long) {
        AppLogger.log(
            LogLevel.DEBUG,
            "OSBackgroundSync scheduleSyncServiceAsJob:atTime: $atTime", null
        )

        val builder = JobInfo.Builder(
            SYNC_TASK_ID,
            ComponentName(
                (appService as com.onesignal.core.internal.application.impl.a).e,
                SyncJobService::class.java
            )
        )

        // Skip if the job is already pending and the sync is still running
        val jobScheduler = (appService as com.onesignal.core.internal.application.impl.a).e.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        val jobInfos = jobScheduler.allPendingJobs
        for (jobInfo in jobInfos) {
            if (jobInfo.id == SYNC_TASK_ID) {
                // A pending job whose syncJob is null or inactive falls through, and the schedule
                // call below replaces the job that has the same id.
                if (syncJob?.isActive == true) {
                    AppLogger.log(
                        LogLevel.VERBOSE,
                        "OSBackgroundSync scheduleSyncServiceAsJob Scheduler already running!", null
                    )

                    jobScheduled = true
                    return
                }
            }
        }

        builder.setMinimumLatency(atTime)
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)

        // JobScheduler rejects persisted jobs unless the app holds RECEIVE_BOOT_COMPLETED, so
        // persistence is asked for only when that permission is granted.
        if (n4.d(appService.e, Manifest.permission.RECEIVE_BOOT_COMPLETED) == PackageManager.PERMISSION_GRANTED)
            builder.setPersisted(true)

        val jobScheduler2 = (appService).e.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

        // Only a NullPointerException is logged and swallowed; any other exception reaches the
        // caller.
        try {
            val result = jobScheduler2.schedule(builder.build())
            AppLogger.log(
                LogLevel.INFO,
                "OSBackgroundSync scheduleSyncServiceAsJob:result: $result", null
            )
        } catch (ex: NullPointerException) {
            AppLogger.log(
                LogLevel.INFO,
                "scheduleSyncServiceAsJob called JobScheduler.jobScheduler which triggered an internal null Android error. Skipping job.",
                ex
            )
        }

    }

    override fun start() {
        // Register for various state changes
        (appService as com.onesignal.core.internal.application.impl.a).b(this)
    }

    companion object {
        /**
         * Lower bound, in milliseconds, applied to every requested delay.
         */
        private const val MIN_ON_SESSION_TIME_MILLIS: Long = 5000

        /**
         * A single id shared by scheduling, the pending-job lookup and cancelling, so at most one
         * such job exists.
         */
        private const val SYNC_TASK_ID = 2071862118

    }
}
