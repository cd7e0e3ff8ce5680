/* Stand-in for the SIP calling SDK's listener interface: only the callbacks that its wrapper implements. */
package org.abtollc.sdk;

public interface OnZRTPEventListener {
    void onZrtpError(int callId, int error, int subcode);

    void onZrtpSas(int callId, String sas, boolean verified);

    void onZrtpSecureState(int callId, boolean secure);
}
