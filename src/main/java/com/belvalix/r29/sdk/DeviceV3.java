/*
 * Drives a board whose control lines are "0"/"1" text files under /proc/misc0: relays, inputs, IR
 * sensor and LEDs, RS485 direction, and the finger and face module lines. It also reads numeric
 * values such as the LDR ADC, the temperature and the MCU version by parsing files as integers.
 * Card readers and the RS485 port are handled through R29Device descriptors. The N79E814 card node
 * is driven by ioctl command codes built from one base value, and its Wiegand type and mode
 * constants are the same numbers as those command codes. RS485 writes raise the driver-enable
 * line, wait for the driver to report the data sent, then lower it, so callers never switch
 * direction themselves.
 */
package com.belvalix.r29.sdk;

import android.util.Log;

import com.belvalix.device.api.jni.R29Device;

public class DeviceV3 {
    private final String TAG  = "DeviceV3";

    static DeviceV3 mRef;
    private final String strMiscBasePath = "/proc/misc0/";
    private final String strIRSensorIRPath = "/proc/misc0/irsensor_ir";
    private final String strIRSensorLedPath = "/proc/misc0/irsensor_led";
    private final String strIRSensorLedWhitePath = "/proc/misc0/irsensor_led_white";
    private final String strIRSensorLdrPath = "/proc/misc0/irsensor_ldr";
    private final String strIRSensorLdrAdcPath = "/proc/misc0/irsensor_ldr_adc";
    private final String strIRSensorIRCUTPath = "/proc/misc0/irsensor_ircut";
    private final String strRS485DEPath = "/proc/misc0/rs485_en";
    private final String strTempPath = "/proc/misc0/temp";
    private final String strRelayAPath = "/proc/misc0/relay_out_a";
    private final String strRelayBPath = "/proc/misc0/relay_out_b";
    private final String strRelayCPath = "/proc/misc0/relay_out_c";
    private final String strInputAPath = "/proc/misc0/relay_in_a";
    private final String strInputBPath = "/proc/misc0/relay_in_b";
    private final String strInputCPath = "/proc/misc0/relay_in_c";

    private final String strFaceReset = "/proc/misc0/face_reset";
    private final String strFingerPower = "/proc/misc0/finger_power";
    private final String strFingerReset = "/proc/misc0/finger_reset";
    private final String strFingerWake = "/proc/misc0/finger_wake";
    private final String strHeat = "/proc/misc0/heat";
    private final String strRFIDLedPath = "/proc/misc0/rfid_led";

    //Device path
    private final String   strIDCardPath                = "/dev/n79e814";
    private final String   strICCardPath                = "/dev/card";
    private final String   strFingerPath                = "/dev/ttyS4";
    private final String   strMCUVer                    = "/R29_N79E815.bin.ver";



    private final int    O_RDWR        = 2;
    private final int    O_NONBLOCK    = 16384;

    // N79E814 IOCTL TAGS
    private final int    N79E814_CMD_TAG = 0x800;
    /**
     * With the 0x800 base (2048), ID_GET_CMD is 2072 and WIEGAND_GET_CMD is 2080.
     */
    private final int    ID_GET_CMD = N79E814_CMD_TAG + 24;
    private final int    WIEGAND_GET_CMD = N79E814_CMD_TAG + 32;
    private final int    WIEGAND_SET_WIEGAND_26 = N79E814_CMD_TAG + 33;
    private final int    WIEGAND_SET_WIEGAND_34 = N79E814_CMD_TAG + 34;
    private final int    WIEGAND_SET_WIEGAND_SEND = N79E814_CMD_TAG + 35;
    private final int    WIEGAND_SET_WIEGAND_RECV = N79E814_CMD_TAG + 36;
    private final int    WIEGAND_GET_D0 = N79E814_CMD_TAG + 39;
    private final int    WIEGAND_GET_D1 = N79E814_CMD_TAG + 40;

    private final int    N79E814_CMD_GET_WIEGAND_HID = N79E814_CMD_TAG + 51;

    /**
     * The 26 and 34 type values and the send and recv mode values equal the matching WIEGAND_SET_*
     * command codes, so setWiegandType and setWiegandMode pass them straight to jioctl as the
     * command.
     */
    public final int    WIEGAND_TYPE_WIEGAND_26 = N79E814_CMD_TAG + 33;
    public final int    WIEGAND_TYPE_WIEGAND_34 = N79E814_CMD_TAG + 34;
    public final int    WIEGAND_TYPE_WIEGAND_58 = N79E814_CMD_TAG + 41;

    public final int    WIEGAND_MODE_SEND = N79E814_CMD_TAG + 35;
    public final int    WIEGAND_MODE_RECV = N79E814_CMD_TAG + 36;

    public DeviceV3 () {

    }

    /**
     * Creates the shared instance and loads the native library on the first call only; a DeviceV3
     * built with new has not loaded it.
     */
    public static DeviceV3 getInstance() {
        if (mRef == null) {
            mRef = new DeviceV3();
            mRef.init ();
        }

        return mRef;
    }

    private void init () {
        System.loadLibrary("R29Device");
    }

    /**
     * Returns -1 if the file cannot be opened, GPIO_LEVEL_LOW when the first character read is
     * '0', and GPIO_LEVEL_HIGH for any other content.
     */
    private int getGpioValue(String path) {
        int    fd;
        int    value;
        short[] buff = new short[100];

        fd = R29Device.jopen (path, O_RDWR);
        if (fd < 0)
            return -1;

        R29Device.jread (fd, buff, 2);

        R29Device.jclose (fd);

        if (buff[0] == '0')
            value = GPIO_LEVEL_LOW;
        else
            value = GPIO_LEVEL_HIGH;

        return value;
    }

    /**
     * Reads up to 10 characters of decimal text, narrows each to a byte, strips newlines and
     * parses the rest; "37\n" gives nLen 3, the string "37" and the result 37. Returns -1 if the
     * open fails, which looks the same as a file holding "-1". Content that is not a plain integer
     * makes Integer.parseInt throw NumberFormatException.
     */
    private int readInt(String path) {
        int    fd;
        short[] buff = new short[100];
        byte[] b = new byte[100];

        fd = R29Device.jopen (path, O_RDWR);
        if (fd < 0)
            return -1;

        for (int i=0; i<100; i++) {
            buff[i] = 0;
        }

        int nLen = R29Device.jread (fd, buff, 10);

        R29Device.jclose (fd);

        for (int i=0; i<100; i++) {
            b[i] = 0;
        }

        for (int i=0; i<nLen; i++) {
            b[i] = (byte)buff[i];
        }

        String s = new String(b, 0, nLen);

        s = s.replace("\n", "");
        return Integer.parseInt(s);
    }

    /**
     * Writes "1\n" only for exactly GPIO_LEVEL_HIGH and "0\n" for every other value. Returns the
     * jwrite count, or -1 when the file cannot be opened.
     */
    private int setGpioValue (String path, int value) {

        int fd = R29Device.jopen (path, O_RDWR);
        if (fd < 0)
            return -1;

        int nLen;
        if (value == GPIO_LEVEL_HIGH)
            nLen = R29Device.jwrite (fd, new short[] {'1', '\n'}, 2);
        else
            nLen = R29Device.jwrite (fd, new short[] {'0', '\n'}, 2);

        R29Device.jclose (fd);

        return nLen;
    }

    public int getIRSensorIR() {
        return getGpioValue (strIRSensorIRPath);
    }

    public  int setIRSensorLed (int status) {
        return setGpioValue(strIRSensorLedPath, status);
    }

    public  int setIRSensorWhiteLed (int status) {
        return setGpioValue(strIRSensorLedWhitePath, status);
    }
    //ldr_adc: adc value;
    public int getIRSensorLDR () {
        return readInt (strIRSensorLdrAdcPath);
    }

    public  int setIRSensorIRCUT (int status) {
        return setGpioValue(strIRSensorIRCUTPath, status);
    }

    public int getTemp() {
        return readInt(strTempPath);
    }


    public void setRelay (int num, int status) {

        String strPath = "";

        switch (num) {
            case RELAY_NUM_A:
                strPath = strRelayAPath;
                break;
            case RELAY_NUM_B:
                strPath = strRelayBPath;
                break;
            case RELAY_NUM_C:
                strPath = strRelayCPath;
        }

        setGpioValue (strPath, status);
    }

    //IN: 0---A, 1---B, 2---C
    public int getInput (int InNum)
    {
        String strPath = "";

        switch (InNum) {
            case INPUT_NUM_A:
                strPath = strInputAPath;
                break;
            case INPUT_NUM_B:
                strPath = strInputBPath;
                break;
            case INPUT_NUM_C:
                strPath = strInputCPath;
        }

        return getGpioValue (strPath);
    }

    //control RS485 De: en set to 1, send; else recv;
    public void setRS485De (int en) {
        setGpioValue (strRS485DEPath, en);
    }

    public static final int SERAIL_9600    = 9600;
    public static final int SERAIL_115200  = 115200;
    public static final int GPIO_LEVEL_LOW  = 0;
    public static final int GPIO_LEVEL_HIGH = 1;

    public static final int RELAY_NUM_A = 0;
    public static final int RELAY_NUM_B = 1;
    public static final int RELAY_NUM_C = 2;

    public static final int INPUT_NUM_A = 0;
    public static final int INPUT_NUM_B = 1;
    public static final int INPUT_NUM_C = 2;

    /**
     * DE is lowered before the port is opened, so the transceiver starts in receive; configuration
     * runs only for descriptors above zero.
     */
    public int openRS485 (int baud_rate) {
        int   fd;

        setRS485De (0);

        fd = R29Device.serial_open ("/dev/ttyS3");

        if (fd > 0) {
            R29Device.serial_set (fd, baud_rate, 8, 1, 110, 110);
        }

        return fd;
    }

    private final int TIOCGSEND_STATUS = 0x80045900;
    public int writeRS485 (int fd, short[] buffer, int data_len, int timeout) {
        int nLen;

        setRS485De (1);

        nLen = R29Device.serial_write (fd, buffer, data_len, timeout);

        //poll until the driver reports the data has been sent
        int count = 10000;
        // Each pass sleeps 100000 ns (0.1 ms), so 10000 passes bound the wait to roughly 1 second
        // of sleeping. The loop ends early as soon as jioctl returns a positive status.
        while ( (count-- > 0)
                && (R29Device.jioctl(fd, TIOCGSEND_STATUS, 0) <= 0)
                ) {
            try{
                Thread.sleep(0, 100000);

            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        try{
            // Pauses 1 ms more before DE is lowered, so the line stays in send direction slightly
            // past the reported completion.
            Thread.sleep(1);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        setRS485De (0);

        return nLen;
    }

    /**
     * Copies the bytes into shorts by sign extension, so bytes above 0x7F arrive negative; for
     * example, (byte)0xF0 becomes -16. data_len must not exceed bBuffer.length or the copy throws
     * ArrayIndexOutOfBoundsException. Send status is polled up to 1000 times at 1 ms, about 1
     * second, with no extra pause before DE is lowered.
     */
    public int writeRS485 (int fd, byte[] bBuffer, int data_len, int timeout) {
        int nLen;

        setRS485De (1);

        short[] buffer = new short[data_len];

        for (int i=0; i<data_len; i++) {
            buffer[i] = bBuffer[i];
        }

        nLen = R29Device.serial_write (fd, buffer, data_len, timeout);

        int count = 1000;
        while ( (count-- > 0)
                && (R29Device.jioctl(fd, TIOCGSEND_STATUS, 0) <= 0)
            ) {
            try{
                Thread.sleep(1);

            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        setRS485De (0);

        return nLen;
    }

    /**
     * Leaves DE unchanged; it relies on openRS485 and both writeRS485 methods having returned the
     * line to receive.
     */
    public int readRS485 (int fd, short[] buffer, int data_len, int timeout) {
        return R29Device.serial_read (fd, buffer, data_len, timeout);
    }

    public void closeRS485 (int fd) {
        setRS485De (0);
        R29Device.serial_close (fd);
    }


    //N79E814 IO CTL READ
    public int openIDCard () {
        return R29Device.jopen (strIDCardPath, O_RDWR);
    }

    public void closeIDCard (int fd) {
        R29Device.jclose (fd);
    }


    /**
     * Waits on the descriptor with jselect and returns -1 if it does not report ready. Direct ID
     * data is used when any of its first five values is non-zero: they are copied in reverse and
     * the last slot is cleared, so {a,b,c,d,e} becomes {e,d,c,b,0}. Otherwise the Wiegand reading
     * is tried and its first seven values are copied unchanged, so buffer needs at least seven
     * entries. Both success paths return 3.
     */
    public int readIDCard (int fd, short[] buffer, int offset, int len) {
        short [] buf = new short[10];

        if (R29Device.jselect (fd, 1000) > 0) {
            this.readIDCardDirect (fd, buf);

            if (buf[0] == 0 && buf[1] == 0 && buf[2] == 0 && buf[3] == 0 && buf[4] == 0) {
                this.readWiegandCard (fd, buf);

                if (buf[0] == 0 && buf[1] == 0 && buf[2] == 0 && buf[3] == 0 && buf[4] == 0)
                    return -1;

                for (int i=0; i<7; i++) {
                    buffer[i] = buf[i];
                }

                return 3;
            }

            for (int i=0; i<5; i++) {
                buffer[i] = buf[4-i];
            }

            buffer[4] = 0;

            return 3;
        }

        return -1;
    }

    /**
     * Returns -1 unless jselect reports the descriptor ready and at least one of the first five
     * HID values is non-zero. The five raw values are logged at error level. The first four are
     * then copied in reverse, {a,b,c,d,e} becoming {d,c,b,a}, and 4 is returned.
     */
    public int readHIDCard (int fd, short[] buffer, int offset, int len) {
        short [] buf = new short[10];

        if (R29Device.jselect(fd,1000) > 0) {
            this.readHIDCardDirect (fd, buf);

            if (buf[0] == 0 && buf[1] == 0 && buf[2] == 0 && buf[3] == 0 && buf[4] == 0)
                return -1;

            Log.e ("RFID", "RFID HID TYPE RAW NO: " + String.format("HID:%02X %02X %02X %02X %02X", buf[0], buf[1], buf[2], buf[3], buf[4]));

            for (int i=0; i<4; i++) {
                buffer[i] = buf[3-i];
            }

            return 4;
        }

        return -1;
    }

    public int readIDCardDirect (int fd, short[] buffer) {
        return R29Device.jioctl_ex (fd, ID_GET_CMD, buffer);
    }

    public int readWiegandCard (int fd, short[] buffer) {
        return R29Device.jioctl_ex (fd, WIEGAND_GET_CMD, buffer);
    }

    public int readHIDCardDirect (int fd, short[] buffer) {
        return R29Device.jioctl_ex (fd, N79E814_CMD_GET_WIEGAND_HID, buffer);
    }


    //N79E814 IO CTL SEND
    public int sendWiegandCard (int fd, short[] buffer) {
        return R29Device.wiegand_send (fd, buffer, buffer.length);
    }


    //N79E814 IO CTL SETTING
    public int setWiegandType (int fd, int iType) {
        return R29Device.jioctl (fd, iType, 0);
    }

    public int setWiegandMode (int fd, int iType) {
        return R29Device.jioctl (fd, iType, 0);
    }

    public int setWiegand26 (int fd) {
        return R29Device.jioctl (fd, WIEGAND_SET_WIEGAND_26, 0);
    }

    public int setWiegand34 (int fd) {
        return R29Device.jioctl (fd, WIEGAND_SET_WIEGAND_34, 0);
    }

    public int setWiegandSend (int fd) {
        return R29Device.jioctl (fd, WIEGAND_SET_WIEGAND_SEND, 0);
    }

    public int setWiegandRecv (int fd) {
        return R29Device.jioctl (fd, WIEGAND_SET_WIEGAND_RECV, 0);
    }

    /**
     * buf[0] is preset to -1, so that value comes back if the ioctl leaves it untouched. Type 0
     * queries D0, type 1 queries D1, and any other type returns -1 without an ioctl.
     */
    public int getWiegandGpioValue (int fd, int iGpioType) {
        int nRet=-1;

        short[] buf = new short[10];

        switch (iGpioType) {
            case 0:
                buf[0] = -1;
                R29Device.jioctl_ex (fd, WIEGAND_GET_D0, buf);
                nRet = buf[0];
                break;
            case 1:
                buf[0] = -1;
                R29Device.jioctl_ex (fd, WIEGAND_GET_D1, buf);
                nRet = buf[0];
                break;
        }

        return nRet;
    }

    //IC card read
    public int openICCard () {
        return R29Device.jopen (strICCardPath, O_RDWR);
    }

    public void closeICCard (int fd) {
        R29Device.jclose (fd);
    }


    /**
     * Reads up to 16 entries, so buffer needs at least 16. A count of zero or below is reported as
     * -1, while readICCardDirect returns the raw count.
     */
    public int readICCard (int fd, short[] buffer) {
        int nLen;

        nLen = R29Device.jread (fd, buffer, 16);

        if (nLen > 0)
            return nLen;

        return -1;
    }

    public int readICCardDirect (int fd, short[] buffer) {
        return R29Device.jread (fd, buffer, 16);
    }


    //Face Reset
    public int setFaceReset(int status) {
        return setGpioValue(strFaceReset, status);
    }
    public int setHeat(int status) {
        return setGpioValue(strHeat, status);
    }

    private void sleep_ex(int nMillis) {
        try{
            Thread.sleep(nMillis);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    /**
     * Power-up raises power, reset and wake in that order, then waits 1 second; power-down lowers
     * them in reverse order. Any status other than 1 powers down, and the result is always 0.
     */
    public int setFingerPower(int status) {
        if (status == 1) {
            setGpioValue(strFingerPower, GPIO_LEVEL_HIGH);
            setGpioValue(strFingerReset, GPIO_LEVEL_HIGH);
            setGpioValue(strFingerWake, GPIO_LEVEL_HIGH);
            sleep_ex(1000);
        } else {
            setGpioValue(strFingerWake, GPIO_LEVEL_LOW);
            setGpioValue(strFingerReset, GPIO_LEVEL_LOW);
            setGpioValue(strFingerPower, GPIO_LEVEL_LOW);
        }
        return 0;
    }

    public int sendUnixSocket(int nLevel) {
        return R29Device.unix_socket_send(nLevel);
    }

    /**
     * Parses the version file at the filesystem root through readInt, so a file that cannot be
     * opened gives -1.
     */
    public int getMCUVer() {
        return readInt (strMCUVer);
    }

    public void setRFIDLed(int status) {
        setGpioValue(strRFIDLedPath, status);
    }
}
