/*
 * Drains every stored heartbeat and turns it into one string: JSON, then gzip, then URL-safe
 * Base64. For example, one agent used on two dates becomes
 * {"heartbeats":[{"agent":"…","dates":["…","…"]}],"version":"2"} before compression. It runs on
 * the controller's executor and locks the controller, so a flush task cannot store a heartbeat
 * between the read and the delete.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import com.google.firebase.heartbeatinfo.HeartBeatResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartBeatEncodeTask implements Callable {
    public final HeartBeatController controller;

    public HeartBeatEncodeTask(HeartBeatController heartBeatController) {
        this.controller = heartBeatController;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        HeartBeatController heartBeatController = this.controller;
        synchronized (heartBeatController) {
            HeartBeatStorage storage = heartBeatController.heartBeatStorage.get();
            ArrayList list = storage.getAllHeartBeats();
            // Deleting right after reading under the lock means the same heartbeats are never
            // encoded twice; if encoding later throws, they are already gone.
            storage.deleteAllHeartBeats();
            JSONArray heartBeats = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                HeartBeatResult heartBeatInfo = (HeartBeatResult) list.get(i);
                JSONObject entry = new JSONObject();
                entry.put("agent", heartBeatInfo.getUserAgent());
                entry.put("dates", new JSONArray(heartBeatInfo.getUsedDates()));
                heartBeats.put(entry);
            }
            JSONObject payload = new JSONObject();
            payload.put("heartbeats", heartBeats);
            payload.put("version", "2");
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Flags 11: URL-safe, no padding, no line wrapping
            try (Base64OutputStream base64Stream = new Base64OutputStream(stream, 11);
                 OutputStream gzipStream = new GZIPOutputStream(base64Stream)) {
                // Gzip writes into the Base64 stream, so bytes are compressed before encoding;
                // closing the resources in reverse order writes the gzip trailer and the final
                // Base64 bytes before the buffer is read below.
                gzipStream.write(payload.toString().getBytes("UTF-8"));
            }
            return stream.toString("UTF-8");
        }
    }
}
