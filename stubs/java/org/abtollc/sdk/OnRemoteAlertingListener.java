/* Stand-in for the SIP calling SDK's listener interface: only the callbacks that its wrapper implements. */
package org.abtollc.sdk;

public interface OnRemoteAlertingListener {
    void onRemoteAlerting(int callId, int statusCode, long accountId);
}
