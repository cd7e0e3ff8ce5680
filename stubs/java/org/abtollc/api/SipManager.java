/* Stand-in for the SIP calling SDK's SipManager: only the nested type that the wrappers name. */
package org.abtollc.api;

public class SipManager {
    public static class PresenceStatus {
    }
}
