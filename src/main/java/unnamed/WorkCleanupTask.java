/*
 * Kotlin function object that runs one of two maintenance routines for WorkManagerState, chosen by
 * kind. Both end by calling SchedulerHelper.schedule with the owner's configuration, database and
 * schedulers, after their own work is done.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WorkCleanupTask implements Function0 {
    public final int kind;
    public final WorkManagerState owner;

    public WorkCleanupTask(WorkManagerState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        WorkManagerState owner = this.owner;
        switch (kind) {
            case 0: {
                WorkDatabase workDatabase = owner.workDatabase;
                workDatabase.getClass();
                // The indexed task runs inside one database transaction, which finishes before
                // scheduling starts.
                workDatabase.runInTransaction(new IndexedTask(14, workDatabase, owner));
                SchedulerHelper.schedule(owner.configuration, workDatabase, owner.schedulers);
                return Unit.INSTANCE;
            }
            default: {
                WorkDatabase workDatabase = owner.workDatabase;
                Context context = owner.context;
                String tag = SystemJobHelper.TAG;
                // Cancel every job known to the system scheduler, then schedule again.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulerCompat.getScheduler(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                // Job ids come from the system scheduler itself, so jobs are cancelled even when
                // the database has no record of them.
                ArrayList pendingJobs = SystemJobHelper.getPendingJobs(context, jobScheduler);
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    int size = pendingJobs.size();
                    int i = 0;
                    while (i < size) {
                        Object job = pendingJobs.get(i);
                        i++;
                        SystemJobHelper.cancelJob(jobScheduler, ((JobInfo) job).getId());
                    }
                }
                ((Number) DatabaseUtil.performBlocking(((WorkSpecDaoImpl) workDatabase.workSpecDao()).database, false, true, new WorkSpecStatement(0))).intValue();
                // Scheduling comes after every cancellation, so newly scheduled jobs are not
                // cancelled by the steps above.
                SchedulerHelper.schedule(owner.configuration, workDatabase, owner.schedulers);
                return Unit.INSTANCE;
            }
        }
    }
}
