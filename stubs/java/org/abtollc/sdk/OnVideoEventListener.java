/* Stand-in for the SIP calling SDK's listener interface: only the callbacks that its wrapper implements. */
package org.abtollc.sdk;

public interface OnVideoEventListener {
    void onRenderResolutionChanged(int callId, int width, int height);
}
