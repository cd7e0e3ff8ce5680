/* Stand-in for the SIP calling SDK's AccelerometerListener: only the nested listener that a wrapper implements. */
package org.abtollc.utils;

public class AccelerometerListener {
    public interface OrientationListener {
        void orientationChanged(int orientation);
    }
}
