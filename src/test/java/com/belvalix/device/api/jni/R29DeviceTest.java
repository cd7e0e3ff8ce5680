/*
 * Checks one fingerprint-module round trip through R29Device's static methods on fake files: the
 * command bytes must land in /dev/ttyS4, the answer must come from /dev/ttyS4.b, and open, send
 * and close must all succeed.
 */
package com.belvalix.device.api.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvalix.Board;
import com.belvalix.r29.sdk.DeviceV3;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class R29DeviceTest {
    @Before
    public void setUp() throws Exception {
        Board.reset();
        DeviceV3.getInstance();
    }

    @Test
    public void fingerprintModuleAnswersAUserCommand() throws Exception {
        Board.put("/dev/ttyS4", "");
        assertEquals(11, R29Device.USR_CMD_GET_INFO);
        assertEquals(23, R29Device.FCT_UNIX_SERVER_CMD_WIEGAND);
        Board.put("/dev/ttyS4.b", 0xEF, 0x01, 0x55);
        int fd = R29Device.emb2xxx_open();
        assertTrue(fd > 0);

        short[] answer = new short[4];
        assertEquals(0, R29Device.emb2xxx_send_cmd(R29Device.USR_CMD_GET_INFO, 0, new short[] {0xAA, 0x55}, 2, answer, null));
        assertEquals(0xEF, answer[0]);
        assertEquals(0x55, answer[2]);
        assertEquals("\u00aaU", Board.text("/dev/ttyS4"));
        assertEquals(0, R29Device.emb2xxx_close(fd));
    }
}
