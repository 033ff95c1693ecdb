/*
 * Immutable pair of a user agent and its list of used dates. It compares equal to any heartbeat
 * result with matching getters, and its hash mixes the two fields with the constant 1000003.
 */
package app.heartbeat;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResult extends com.google.firebase.heartbeatinfo.HeartBeatResult {
    public final String userAgent;
    public final List<String> usedDates;

    public HeartBeatResult(String str, ArrayList arrayList) {
        // Only the user agent is checked for null; the dates list is stored as given, not copied.
        if (str == null) {
            throw new NullPointerException("Null userAgent");
        } else {
            this.userAgent = str;
            this.usedDates = arrayList;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any heartbeat result can be equal, compared through its getters.
        if (obj instanceof com.google.firebase.heartbeatinfo.HeartBeatResult) {
            com.google.firebase.heartbeatinfo.HeartBeatResult heartBeatInfo = (com.google.firebase.heartbeatinfo.HeartBeatResult) obj;
            String userAgent2 = heartBeatInfo.getUserAgent();
            // The other side is read through its getters, so a different implementation with the
            // same agent and dates is also equal.
            if (this.userAgent.equals(userAgent2) && this.usedDates.equals(heartBeatInfo.getUsedDates())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Int arithmetic wraps on overflow; equal agent and dates always give equal hashes.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    @Override
    public final List<String> getUsedDates() {
        return this.usedDates;
    }

    @Override
    public final String getUserAgent() {
        return this.userAgent;
    }

    @Override
    public final String toString() {
        // Gives, for example, HeartBeatResult{userAgent=ua, usedDates=[d1, d2]}.
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }
}
