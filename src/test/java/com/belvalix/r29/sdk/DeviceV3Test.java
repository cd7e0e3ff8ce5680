package com.belvalix.r29.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvalix.Board;
import com.belvalix.device.api.jni.R29Device;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.IntConsumer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceV3Test {
    private static final String MISC = "/proc/misc0/";
    private static final String ID_CARD = "/dev/n79e814";
    private DeviceV3 device;

    @Before
    public void setUp() throws Exception {
        Board.reset();
        device = DeviceV3.getInstance();
    }

    @Test
    public void outputsWriteTheirLevelToTheirFiles() throws Exception {
        Map<String, IntConsumer> outputs = new LinkedHashMap<>();
        outputs.put("relay_out_a", level -> device.setRelay(DeviceV3.RELAY_NUM_A, level));
        outputs.put("relay_out_b", level -> device.setRelay(DeviceV3.RELAY_NUM_B, level));
        outputs.put("relay_out_c", level -> device.setRelay(DeviceV3.RELAY_NUM_C, level));
        outputs.put("irsensor_led", device::setIRSensorLed);
        outputs.put("irsensor_led_white", device::setIRSensorWhiteLed);
        outputs.put("irsensor_ircut", device::setIRSensorIRCUT);
        outputs.put("face_reset", device::setFaceReset);
        outputs.put("heat", device::setHeat);
        outputs.put("finger_power", device::setFingerPower);
        outputs.put("rfid_led", device::setRFIDLed);
        outputs.put("rs485_en", device::setRS485De);
        for (String file : new String[] {"finger_reset", "finger_wake"})
            Board.put(MISC + file, "0\n");
        for (int level : new int[] {1, 0})
            for (Map.Entry<String, IntConsumer> output : outputs.entrySet()) {
                Board.put(MISC + output.getKey(), level == 1 ? "0\n" : "1\n");
                output.getValue().accept(level);
                assertEquals(output.getKey(), level + "\n", Board.text(MISC + output.getKey()));
            }
        assertEquals("0\n", Board.text(MISC + "finger_wake"));
    }

    @Test
    public void inputsAndSensorsReadTheirFiles() throws Exception {
        Board.put(MISC + "relay_in_a", "1\n");
        Board.put(MISC + "relay_in_b", "0\n");
        Board.put(MISC + "relay_in_c", "1\n");
        Board.put(MISC + "irsensor_ir", "0\n");
        Board.put(MISC + "irsensor_ldr_adc", "512\n");
        Board.put(MISC + "temp", "36\n");
        Board.put("/R29_N79E815.bin.ver", "7\n");

        assertEquals(1, device.getInput(DeviceV3.INPUT_NUM_A));
        assertEquals(0, device.getInput(DeviceV3.INPUT_NUM_B));
        assertEquals(1, device.getInput(DeviceV3.INPUT_NUM_C));
        assertEquals(0, device.getIRSensorIR());
        Board.put(MISC + "irsensor_ir", "2\n");
        assertEquals(1, device.getIRSensorIR());
        assertEquals(512, device.getIRSensorLDR());
        assertEquals(36, device.getTemp());
        assertEquals(7, device.getMCUVer());
    }

    @Test
    public void missingDeviceFilesGiveMinusOne() {
        assertEquals(-1, device.getInput(DeviceV3.INPUT_NUM_A));
        assertEquals(-1, device.getIRSensorIR());
        assertEquals(-1, device.getTemp());
        assertEquals(-1, device.getMCUVer());
        assertEquals(-1, device.setHeat(1));
        assertTrue(device.openIDCard() < 0);
    }

    @Test
    public void rs485ReadsAndWritesTheSerialPortAndLowersDeAfterSending() throws Exception {
        Board.put("/dev/ttyS3", 0x41, 0x42);
        Board.put(MISC + "rs485_en", "1\n");
        int fd = device.openRS485(DeviceV3.SERAIL_9600);
        assertTrue(fd > 0);
        assertEquals("0\n", Board.text(MISC + "rs485_en"));

        short[] in = new short[4];
        assertEquals(2, device.readRS485(fd, in, 2, 100));
        assertArrayEquals(new short[] {0x41, 0x42, 0, 0}, in);
        assertEquals(3, device.writeRS485(fd, new short[] {0x01, 0xFF, 0x10}, 3, 100));
        assertEquals("0\n", Board.text(MISC + "rs485_en"));
        assertEquals(2, device.writeRS485(fd, new byte[] {5, (byte) 0x80}, 2, 100));
        assertEquals("0\n", Board.text(MISC + "rs485_en"));
        device.closeRS485(fd);
        assertEquals("AB\u0001\u00ff\u0010\u0005\u0080", Board.text("/dev/ttyS3"));
    }

    @Test
    public void cardReadsTurnTheDriversBytesAround() throws Exception {
        Board.put(ID_CARD, "");
        Board.put(ID_CARD + ".818", 0x12, 0x34, 0x56, 0x78, 0x9A);
        Board.put(ID_CARD + ".820", 1, 2, 3);
        Board.put(ID_CARD + ".833", 1, 2, 3, 4, 5);
        int fd = device.openIDCard();
        assertTrue(fd > 0);

        short[] card = new short[8];
        assertEquals(3, device.readIDCard(fd, card, 0, 8));
        assertArrayEquals(new short[] {0x9A, 0x78, 0x56, 0x34, 0, 0, 0, 0}, card);
        short[] hid = new short[4];
        assertEquals(4, device.readHIDCard(fd, hid, 0, 4));
        assertArrayEquals(new short[] {4, 3, 2, 1}, hid);
        short[] raw = new short[10];
        assertEquals(5, device.readIDCardDirect(fd, raw));
        assertEquals(0x9A, raw[4]);
        assertEquals(3, device.readWiegandCard(fd, raw));
        assertEquals(5, device.readHIDCardDirect(fd, raw));
        device.closeIDCard(fd);
    }

    @Test
    public void readIDCardFallsBackToTheWiegandCardAndGivesMinusOneWithoutACard() throws Exception {
        Board.put(ID_CARD, "");
        Board.put(ID_CARD + ".818", 0, 0, 0, 0, 0);
        Board.put(ID_CARD + ".820", 1, 2, 3, 4, 5, 6, 7);
        int fd = device.openIDCard();
        short[] card = new short[8];
        assertEquals(3, device.readIDCard(fd, card, 0, 8));
        assertArrayEquals(new short[] {1, 2, 3, 4, 5, 6, 7, 0}, card);

        Board.put(ID_CARD + ".820", 0, 0, 0, 0, 0, 0, 0);
        assertEquals(-1, device.readIDCard(fd, card, 0, 8));
        assertEquals(-1, device.readHIDCard(fd, card, 0, 8));
        device.closeIDCard(fd);
    }

    @Test
    public void wiegandOutputGoesToTheDriver() throws Exception {
        Board.put(ID_CARD, "");
        Board.put(ID_CARD + ".827", 1);
        Board.put(ID_CARD + ".828", 0);
        int fd = device.openIDCard();

        assertEquals(3, device.sendWiegandCard(fd, new short[] {0x11, 0x22, 0x33}));
        assertEquals("\u0011\"3", Board.text(ID_CARD));
        assertEquals(0, device.setWiegandType(fd, device.WIEGAND_TYPE_WIEGAND_58));
        assertEquals(0, device.setWiegandMode(fd, device.WIEGAND_MODE_RECV));
        assertEquals(0, device.setWiegand26(fd));
        assertEquals(0, device.setWiegand34(fd));
        assertEquals(0, device.setWiegandSend(fd));
        assertEquals(0, device.setWiegandRecv(fd));
        assertEquals("829 0\n824 0\n821 0\n822 0\n823 0\n824 0\n", Board.text(ID_CARD + ".ioctl"));
        assertEquals(1, device.getWiegandGpioValue(fd, 0));
        assertEquals(0, device.getWiegandGpioValue(fd, 1));
        device.closeIDCard(fd);
    }

    @Test
    public void wiegandGpioValueIsMinusOneWithoutAnAnswer() throws Exception {
        Board.put(ID_CARD, "");
        int fd = device.openIDCard();
        assertEquals(-1, device.getWiegandGpioValue(fd, 0));
        Board.put(ID_CARD + ".827", 1);
        assertEquals(-1, device.getWiegandGpioValue(fd, 2));
        device.closeIDCard(fd);
    }

    @Test
    public void icCardReadsUpToSixteenBytesAndMinusOneWhenNothingCame() throws Exception {
        int[] bytes = new int[20];
        for (int i = 0; i < bytes.length; i++)
            bytes[i] = 0xE0 + i;
        Board.put("/dev/card", bytes);
        int fd = device.openICCard();
        assertTrue(fd > 0);

        short[] block = new short[16];
        assertEquals(16, device.readICCard(fd, block));
        assertEquals(0xE0, block[0]);
        assertEquals(0xEF, block[15]);
        assertEquals(4, device.readICCardDirect(fd, block));
        assertEquals(0xF3, block[3]);
        assertEquals(-1, device.readICCard(fd, block));
        device.closeICCard(fd);
    }

    @Test
    public void sendUnixSocketHandsTheCommandToTheFactoryTestServer() throws Exception {
        assertEquals(0, device.sendUnixSocket(R29Device.FCT_UNIX_SERVER_CMD_RELAYOUT_0));
        assertEquals(R29Device.FCT_UNIX_SERVER_CMD_RELAYOUT_0 + "\n", Board.text("/unix_socket"));
    }
}
