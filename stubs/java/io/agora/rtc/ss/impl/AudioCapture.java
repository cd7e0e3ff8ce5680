/* Stand-in for the screen-share library's AudioCapture: only the nested listener that a wrapper implements. */
package io.agora.rtc.ss.impl;

public class AudioCapture {
    public interface AudioFrameListener {
        void onFrame(byte[] data, long timestamp);
    }
}
