/* Stand-in for the screen-share library's ScreenCapture: only the nested listener that a wrapper implements. */
package io.agora.rtc.ss.impl;

public class ScreenCapture {
    public interface OnScreenCaptureListener {
        void onError(int error);

        void onStarted();
    }
}
