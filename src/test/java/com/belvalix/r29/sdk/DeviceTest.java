/*
 * Tests Device against files under the fake root, each test starting from an empty one: GPIO pins
 * are "<pin>/data" files under /sys/class/gpio_sw holding "0\n" or "1\n", the light sensor is one
 * byte in /dev/adc_dev, the RFID reader is /dev/pn512, and RS-485 runs on /dev/ttyS2 with pin PG11
 * as its DE line.
 */
package com.belvalix.r29.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belvalix.Board;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
    private static final String GPIO = "/sys/class/gpio_sw/";
    private Device device;

    @Before
    public void setUp() throws Exception {
        Board.reset();
        device = Device.getInstance();
    }

    @Test
    public void gpioInputsAndOutputsUseTheirPins() throws Exception {
        // PG13 is read by getDoorMagnetStatus, PG14 by getInDoorOpenStatus and PG10 by
        // getIRStatus, as the asserts below pair them.
        Board.put(GPIO + "PG13/data", "1\n");
        Board.put(GPIO + "PG14/data", "0\n");
        Board.put(GPIO + "PG10/data", "1\n");
        for (String pin : new String[] {"PG12", "PG4", "PG17"})
            Board.put(GPIO + pin + "/data", "0\n");

        assertEquals(1, device.getDoorMagnetStatus());
        assertEquals(0, device.getInDoorOpenStatus());
        assertEquals(1, device.getIRStatus());
        device.setRelay(Device.RELAY_NUM_A, Device.GPIO_LEVEL_HIGH);
        assertEquals("1\n", Board.text(GPIO + "PG12/data"));
        device.setRelay(Device.RELAY_NUM_B, Device.GPIO_LEVEL_HIGH);
        assertEquals("1\n", Board.text(GPIO + "PG4/data"));
        device.setCameraLed(Device.GPIO_LEVEL_HIGH);
        assertEquals("1\n", Board.text(GPIO + "PG17/data"));
    }

    @Test
    public void luminanceKeepsTheLowSixBitsAndMissingFilesGiveMinusOne() throws Exception {
        // With nothing put yet, both files are missing and the reads give -1 rather than throwing.
        assertEquals(-1, device.getLuminance());
        assertEquals(-1, device.getDoorMagnetStatus());
        Board.put("/dev/adc_dev", 0xC5);
        // 0xC5 is binary 1100 0101; its low six bits are 00 0101, which is 5.
        assertEquals(0x05, device.getLuminance());
    }

    @Test
    public void rfidGivesFourBytesAndNullOtherwise() throws Exception {
        Board.put("/dev/pn512", 0xDE, 0xAD, 0xBE, 0xEF, 0x01, 0x02, 0x03);
        int fd = device.openRfid();
        assertTrue(fd > 0);
        assertEquals("f001 1\n", Board.text("/dev/pn512.ioctl"));
        // Seven bytes make readRfid give null; exactly four, as below, come back as shorts.
        assertNull(device.readRfid(fd));
        device.closeRfid(fd);

        Board.put("/dev/pn512", 0xDE, 0xAD, 0xBE, 0xEF);
        fd = device.openRfid();
        assertArrayEquals(new short[] {0xDE, 0xAD, 0xBE, 0xEF}, device.readRfid(fd));
        device.closeRfid(fd);
    }

    @Test
    public void rs485UsesTtyS2AndTheDeLine() throws Exception {
        Board.put("/dev/ttyS2", 0x30);
        Board.put(GPIO + "PG11/data", "1\n");
        int fd = device.openRS485(Device.SERAIL_115200);
        assertTrue(fd > 0);
        short[] in = new short[2];
        assertEquals(1, device.readRS485(fd, in, 2, 100));
        assertEquals(0x30, in[0]);
        assertEquals(2, device.writeRS485(fd, new short[] {0x31, 0x32}, 2, 100));
        assertEquals("1\n", Board.text(GPIO + "PG11/data"));
        device.closeRS485(fd);
        // PG11 still reads 1 after the write; closing sets it to 0.
        assertEquals("0\n", Board.text(GPIO + "PG11/data"));
        // The byte put before opening stays in front of the written 0x31 and 0x32, so the port
        // file reads "012".
        assertEquals("012", Board.text("/dev/ttyS2"));
    }
}
