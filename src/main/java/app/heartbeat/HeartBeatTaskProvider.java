package app.heartbeat;

import j5.v_2;

public interface HeartBeatTaskProvider {
    /**
     * Supplies the task that produces the encoded heartbeat payload.
     */
    v_2 getHeartBeatTask();
}
