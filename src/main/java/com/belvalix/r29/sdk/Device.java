/*
 * Drives the R29 board's peripherals through the R29Device native calls. GPIO lines such as the
 * relays, door inputs, IR sensor and camera LED are read and written as "0"/"1" text files under
 * /sys/class/gpio_sw, while the ADC, RFID reader and RS485 serial port are opened as device nodes.
 * Every GPIO access opens the file, reads or writes it, and closes it again, so no descriptor is
 * held between calls. Callers get the shared instance through getInstance, which loads the native
 * library before any R29Device call runs. The RFID and RS485 methods return a descriptor that the
 * caller must pass to later reads and writes and to the matching close.
 */
package com.belvalix.r29.sdk;

import com.belvalix.device.api.jni.R29Device;

import java.io.IOException;

public class Device {
    private final String              TAG  = "BelvalixDevice";
    static Device                     mInstance;
    private final String strGpioBasePath = "/sys/class/gpio_sw/";
    private final String strLedStatusGpioPath    = "/sys/class/gpio_sw/PH20/data";
    private final String strCameraLedGpioPath    = "/sys/class/gpio_sw/PG17/data";
    private final String strIRGpioPath           = "/sys/class/gpio_sw/PG10/data";
    private final String str485REGpioPath        = "/sys/class/gpio_sw/PG11/data";

    private final String strRelay1GpioPath       = "/sys/class/gpio_sw/PG12/data";
    private final String strRelay2GpioPath       = "/sys/class/gpio_sw/PG4/data";
    private final String strDoorMagnetGpioPath   = "/sys/class/gpio_sw/PG13/data";
    private final String strDoorOpenGpioPath     = "/sys/class/gpio_sw/PG14/data";

    private final int    O_RDWR        = 2;
    private final int    O_NONBLOCK    = 16384;

    public Device () {

    }

    /**
     * Creates the instance and runs init only on the first call; an instance made with new skips
     * init and leaves the native library unloaded.
     */
    public static Device getInstance() {
        if (mInstance == null) {
            mInstance = new Device();
            mInstance.init ();
        }

        return mInstance;
    }

    /**
     * Loads the native library, then asks su to give /dev/ttyS2 to this process's uid with mode
     * 600 so that openRS485 can open it. The exec is not waited on, and an IOException is only
     * printed.
     */
    private void init () {
        System.loadLibrary("R29Device");
        try {
            String ttyS2 = "chown " + android.os.Process.myUid() + " /dev/ttyS2 && chmod 600 /dev/ttyS2";
            Runtime.getRuntime().exec(new String[] {"/system/etc/dvp/bin/su", "-c", ttyS2});
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns -1 when the open fails, GPIO_LEVEL_LOW when the first character read is '0', and
     * GPIO_LEVEL_HIGH for anything else.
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
     * Writes "1\n" only when value equals GPIO_LEVEL_HIGH; any other value, such as 2 or -1,
     * writes "0\n". Returns the jwrite count, or -1 if the open fails.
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

    public static final int GPIO_LEVEL_LOW  = 0;
    public static final int GPIO_LEVEL_HIGH = 1;

    public static final int RELAY_NUM_A = 0;
    public static final int RELAY_NUM_B = 1;

    public int getDoorMagnetStatus () {
        return getGpioValue (strDoorMagnetGpioPath);
    }

    public int getInDoorOpenStatus () {
        return getGpioValue (strDoorOpenGpioPath);
    }

    public void setRelay (int num, int status) {

        if (num == RELAY_NUM_A)
            setGpioValue (strRelay1GpioPath, status);
        else if (num == RELAY_NUM_B)
            setGpioValue (strRelay2GpioPath, status);
    }

    public int getIRStatus () {

        return getGpioValue (strIRGpioPath);
    }

    public void setCameraLed (int status) {
        setGpioValue (strCameraLedGpioPath, status);
    }

    //returns the low 6 bits of the ADC reading
    public int getLuminance () {
        int     fd;
        int     len;
        short[] buff = new short[1];

        fd = R29Device.jopen ("/dev/adc_dev", O_RDWR);
        if (fd < 0)
            return -1;

        len = R29Device.jread (fd, buff, 1);

        R29Device.jclose (fd);

        if (len < 0)
            return -1;

        // The mask keeps results in the range 0 to 63; a raw reading of 122 (0x7A) gives 58
        // (0x3A).
        return buff[0] & 0x3f;
    }

    public int openRfid () {
        int fd;

        fd = R29Device.jopen ("/dev/pn512", O_RDWR);
        if (fd > 0) {
            R29Device.jioctl (fd, 0xf001, 1);
        }

        return fd;
    }

    public void closeRfid (int fd) {
        R29Device.jclose (fd);
    }

    //return first four bytes
    public short[] readRfid (int fd) {
        int     len;
        short[] resp = new short[4];
        short[] buff = new short[16];

        // Up to 16 values are read, but only a read of exactly 4 is accepted; any other count,
        // including an error, yields null.
        len = R29Device.jread (fd, buff, 16);

        if (len != 4)
            return null;

        for (int i=0; i<4; i++) {
            resp[i] = buff[i];
        }

        return resp;
    }

    //control RS485 De: en set to 1, send; else recv;
    public void setRS485De (int en) {
        setGpioValue (str485REGpioPath, en);
    }

    public static final int SERAIL_9600   = 9600;
    public static final int SERAIL_115200 = 115200;

    /**
     * The DE line is driven low (receive) whether or not the open succeeded, and the port is
     * configured only for descriptors above zero.
     */
    public int openRS485 (int baud_rate) {
        int   fd;

        fd = R29Device.serial_open ("/dev/ttyS2");
        setRS485De (0);
        if (fd > 0) {
            R29Device.serial_set (fd, baud_rate, 8, 1, 110, 110);
        }

        return fd;
    }

    /**
     * DE stays high after the write, so the line remains in send direction until readRS485 or
     * closeRS485 drives it low.
     */
    public int writeRS485 (int fd, short[] buffer, int data_len, int timeout) {
        setRS485De (1);

        return R29Device.serial_write (fd, buffer, data_len, timeout);
    }

    public int readRS485 (int fd, short[] buffer, int data_len, int timeout) {
        setRS485De (0);

        return R29Device.serial_read (fd, buffer, data_len, timeout);
    }

    public void closeRS485 (int fd) {
        setRS485De (0);
        R29Device.serial_close (fd);
    }

}
