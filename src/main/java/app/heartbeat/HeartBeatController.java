/*
 * Records heartbeats and hands them out as one compressed payload, using a HeartBeatStorage built
 * on demand from the context and string given to the constructor. Writing a heartbeat and encoding
 * stored ones each run as a task on a single-thread executor. Those tasks and getHeartBeatStatus
 * all lock this controller, so storage reads, writes and cleanups never overlap. Both task paths
 * are skipped while the user is still locked on API 24 and up.
 */
package app.heartbeat;

import android.content.Context;
import android.os.Build;

import androidx.core.os.UserManagerCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class HeartBeatController implements HeartBeatTaskProvider, HeartBeatService {
    public static final RejectionHandler rejectionHandler = new RejectionHandler();
    public final Context context;
    public final Provider<UserAgentPublisher> infoProvider;
    public final Executor executor;
    public final Provider<HeartBeatStorage> heartBeatStorage;
    public final Set<HeartBeatConsumer> listeners;

    public HeartBeatController(Context context2, String str, Set<HeartBeatConsumer> set, Provider<UserAgentPublisher> provider) {
        // Each get() constructs a new HeartBeatStorage from the same context and string; no
        // instance is cached.
        Provider<HeartBeatStorage> storageProvider = () -> new HeartBeatStorage(context2, str);
        // The pool has no core threads, at most one worker and an unbounded queue, so tasks run
        // one at a time in submission order; the idle worker ends after 30 seconds and a new one
        // starts with the next task.
        ThreadPoolExecutor executor2 = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), rejectionHandler);
        this.heartBeatStorage = storageProvider;
        this.listeners = set;
        this.executor = executor2;
        this.infoProvider = provider;
        this.context = context2;
    }

    @Override
    public final Task getHeartBeatTask() {
        // Stored heartbeats can only be read once the user has unlocked the device
        if (!(Build.VERSION.SDK_INT >= 24 ? UserManagerCompat.isUserUnlocked(this.context) : true)) {
            // Below API 24 the device counts as unlocked; a locked user gets an already completed
            // task holding an empty string instead of a payload.
            return Tasks.forResult("");
        }
        // The encode task deletes what it reads, so each stored heartbeat appears in at most one
        // returned payload.
        return Tasks.call(this.executor, new HeartBeatEncodeTask(this));
    }

    @Override
    public final synchronized int getHeartBeatStatus() {
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        HeartBeatStorage heartBeatStorage2 = (HeartBeatStorage) this.heartBeatStorage.get();
        // A due global heartbeat clears stored heartbeats and yields 3; otherwise nothing in
        // storage changes and the result is 1.
        if (heartBeatStorage2.shouldSendGlobalHeartBeat(currentTimeMillis)) {
            heartBeatStorage2.cleanUpHeartBeats();
            return 3;
        }
        return 1;
    }

    /**
     * Queues a task that stores one new heartbeat stamped with the current time and user agent;
     * nothing is queued when there are no consumers or the user is locked.
     */
    public final void sendStoredHeartBeats() {
        if (this.listeners.size() <= 0) {
            Tasks.forResult(null);
            return;
        }
        if (!(Build.VERSION.SDK_INT >= 24 ? UserManagerCompat.isUserUnlocked(this.context) : true)) {
            Tasks.forResult(null);
            return;
        }
        Tasks.call(this.executor, new HeartBeatFlushTask(this));
    }

    public HeartBeatController() {
        throw null;
    }
}
