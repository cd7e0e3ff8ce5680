/* Stand-in for the SIP calling SDK's CallHandlerPlugin: only the nested listener that a wrapper implements. */
package org.abtollc.utils;

public class CallHandlerPlugin {
    public interface OnLoadListener {
        void onLoad(CallHandlerPlugin plugin);
    }
}
