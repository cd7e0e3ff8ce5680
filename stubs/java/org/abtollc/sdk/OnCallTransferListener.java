/* Stand-in for the SIP calling SDK's listener interface: only the callbacks that its wrapper implements. */
package org.abtollc.sdk;

public interface OnCallTransferListener {
    void onCallTransferRequest(int callId, String referTo);

    void onCallTransferState(int callId, int statusCode, String statusText);
}
