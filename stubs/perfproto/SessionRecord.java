// Stand-in for Firebase Performance's v1.PerfSession proto message: a session id and whether the
// session is verbose.
package perfproto;

public final class SessionRecord {
    public final String sessionId;
    public final boolean verbose;

    public SessionRecord(String sessionId, boolean verbose) {
        this.sessionId = sessionId;
        this.verbose = verbose;
    }
}
