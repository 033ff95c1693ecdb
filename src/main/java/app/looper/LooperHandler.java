package app.looper;

import android.os.Handler;
import android.os.Looper;

/**
 * ### LooperHandler
 * A custom `Handler` subclass tied to the provided `Looper`.
 *
 * #### Purpose
 * Queues and processes messages/runnables on the target looper's thread.
 */
public class LooperHandler extends Handler {
    /**
     * The handler stays bound to this looper for its whole life and cannot be rebound.
     */
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
