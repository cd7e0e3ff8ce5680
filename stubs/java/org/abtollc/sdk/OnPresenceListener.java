/* Stand-in for the SIP calling SDK's listener interface: only the callbacks that its wrapper implements. */
package org.abtollc.sdk;

public interface OnPresenceListener {
    void onPresenceChanged(String contact, org.abtollc.api.SipManager.PresenceStatus status, String statusText);
}
