/*
 * Runs one installation-ID step of an InstallationRepository, chosen by kind. Kinds 0 and 1 just
 * call sync. Any other kind reads the stored state and either registers a new installation (status
 * 5 or 3) or refreshes the auth token when the token checker asks for it. It then writes the
 * result back. Reads and writes of the store are both guarded by the class-wide LOCK and a process
 * lock. Messaging holders are told when a valid ID appears or changes, a status-4 ID is cached,
 * and success or failure is reported according to the new status.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.HashSet;

public final class InstallationIdSyncTask implements Runnable {
    /**
     * Branch selector for run: 0 and 1 both sync, and any other value runs the full
     * read-request-write sequence.
     */
    public final int kind;
    public final InstallationRepository repository;

    public InstallationIdSyncTask(InstallationRepository installationRepository, int i) {
        this.kind = i;
        this.repository = installationRepository;
    }

    @Override
    public final void run() {
        int i = this.kind;
        InstallationRepository installationRepository = this.repository;
        switch (i) {
            case 0:
                installationRepository.sync();
                return;
            case 1:
                installationRepository.sync();
                return;
            default:
                Object obj = InstallationRepository.LOCK;
                InstallationResponse previous;
                // The stored state is read under the shared LOCK and a cross-process lock; acquire
                // may return null, so release happens only when a lock was obtained.
                synchronized (obj) {
                    AppInstance app = installationRepository.app;
                    app.checkNotDeleted();
                    ProcessLock processLock = ProcessLock.acquire(app.context);
                    try {
                        previous = installationRepository.store.readState();
                    } finally {
                        if (processLock != null) {
                            processLock.release();
                        }
                    }
                }
                InstallationResponse temp;
                try {
                    int iStatus = previous.status;
                    // Statuses 5 and 3 lead to a fresh registration; for any other status the task
                    // returns without writing or notifying unless the token checker asks for a
                    // refresh.
                    if (iStatus != 5 && iStatus != 3) {
                        if (!installationRepository.tokenChecker.shouldRefresh(previous)) {
                            return;
                        }
                        temp = installationRepository.fetchAuthToken(previous);
                    } else {
                        temp = installationRepository.registerInstallation(previous);
                    }
                } catch (InstallationException e) {
                    installationRepository.notifyFailure(e);
                    return;
                }
                // The new state is written under the same two locks used for the read.
                synchronized (obj) {
                    AppInstance app = installationRepository.app;
                    app.checkNotDeleted();
                    ProcessLock processLock = ProcessLock.acquire(app.context);
                    try {
                        installationRepository.store.writeState(temp);
                    } finally {
                        if (processLock != null) {
                            processLock.release();
                        }
                    }
                }
                synchronized (installationRepository) {
                    String installationId = temp.installationId;
                    boolean idChanged = false;
                    // idChanged is true only when the new status is 4 with a non-empty ID, and
                    // either the ID differs from the previous one or the previous status was not
                    // 4; for example, previous status 3 with ID "a" and new status 4 with "a"
                    // gives true.
                    if (temp.status == 4 && !TextUtils.isEmpty(installationId)) {
                        idChanged = !TextUtils.equals(previous.installationId, installationId) || previous.status != 4;
                    }
                    if (idChanged) {
                        // Each registered messaging holder whose f() is non-null gets i(0L),
                        // unless its l flag is set, while synchronized on that messaging instance.
                        for (FirebaseMessagingHolder firebaseMessagingHolder
                                : (HashSet<FirebaseMessagingHolder>) installationRepository.listeners) {
                            FirebaseMessaging messaging = firebaseMessagingHolder.holder;
                            if (messaging.f() == null) {
                                continue;
                            }
                            if (Log.isLoggable("FirebaseMessaging", 3)) {
                                Log.d("FirebaseMessaging", "FID Change detected! Triggering re-sync");
                            }
                            synchronized (messaging) {
                                if (!messaging.l) {
                                    messaging.i(0L);
                                }
                            }
                        }
                    }
                }
                // Only a status-4 result replaces the cached installation ID.
                if (temp.status == 4) {
                    String installationId2 = temp.installationId;
                    synchronized (installationRepository) {
                        installationRepository.cachedInstallationId = installationId2;
                    }
                }
                // Status 5 reports an InstallationException, statuses 1 and 2 report an
                // IOException, and any other status, for example 4, goes to notifyListeners.
                int iStatus2 = temp.status;
                if (iStatus2 == 5) {
                    installationRepository.notifyFailure(new InstallationException());
                } else if (iStatus2 != 2 && iStatus2 != 1) {
                    installationRepository.notifyListeners(temp);
                } else {
                    installationRepository.notifyFailure(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                }
                return;
        }
    }
}
