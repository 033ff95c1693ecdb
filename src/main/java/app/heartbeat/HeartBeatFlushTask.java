/*
 * Stores one heartbeat for the current time and the user agent from the controller's provider,
 * holding the controller lock so it cannot interleave with encoding or status checks.
 */
package app.heartbeat;

import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.concurrent.Callable;

public final class HeartBeatFlushTask implements Callable {
    public final HeartBeatController controller;

    public HeartBeatFlushTask(HeartBeatController heartBeatController) {
        this.controller = heartBeatController;
    }

    @Override
    public final Object call() {
        HeartBeatController heartBeatController = this.controller;
        synchronized (heartBeatController) {
            ((HeartBeatStorage) heartBeatController.heartBeatStorage.get()).storeHeartBeat(System.currentTimeMillis(), ((UserAgentPublisher) heartBeatController.infoProvider.get()).getUserAgent());
        }
        return null;
    }
}
