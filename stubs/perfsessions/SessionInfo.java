// Stand-in for Firebase Performance's session.PerfSession: a session id and whether it is
// verbose, convertible to its proto form.
package perfsessions;

import java.util.List;

import perfproto.SessionRecord;

public final class SessionInfo {
    public final String sessionId;
    public final boolean verbose;

    public SessionInfo(String sessionId, boolean verbose) {
        this.sessionId = sessionId;
        this.verbose = verbose;
    }

    public SessionRecord build() {
        return new SessionRecord(sessionId, verbose);
    }

    /**
     * One record per session, null for an empty list. The first verbose session is moved to
     * index 0 (swapped with the record there).
     */
    public static SessionRecord[] toProtos(List<SessionInfo> sessions) {
        if (sessions.isEmpty()) {
            return null;
        }
        SessionRecord[] records = new SessionRecord[sessions.size()];
        SessionRecord first = sessions.get(0).build();
        boolean moved = false;
        for (int i = 1; i < sessions.size(); i++) {
            SessionRecord record = sessions.get(i).build();
            if (!moved && sessions.get(i).verbose) {
                records[0] = record;
                records[i] = first;
                moved = true;
            } else {
                records[i] = record;
            }
        }
        if (!moved) {
            records[0] = first;
        }
        return records;
    }
}
