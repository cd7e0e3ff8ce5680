/*
 * Declares the native entry points the package relies on: device, serial, socket and Wiegand
 * routines wrapped by R29Device, and one parameterless getter per command code, used to fill
 * R29DeviceConstants. Every method is static, final and native, so the Java side has no bodies, no
 * state and no checks. Arguments go straight to native code, and the int result comes straight
 * back. The implementing library must be loaded before any of these is called, or the call throws
 * UnsatisfiedLinkError.
 */
package com.belvalix.device.api.jni;

public class R29DeviceJNI {
    public static final native int emb2xxx_close(int fd);

    public static final native int emb2xxx_open();

    /**
     * rx_len arrives as a raw long address rather than an object. R29Device builds it from a
     * SWIGTYPE_p_int with getCPtr, where a null wrapper becomes 0.
     */
    public static final native int emb2xxx_send_cmd(int type, int index, short[] tx_buf, int buf_len, short[] rx_buf, long rx_len);

    public static final native int jclose(int fd);

    public static final native int jioctl(int fd, int cmd, int arg);

    /**
     * Unlike jioctl, the third argument is a short array instead of a single int, so a whole
     * buffer reaches the native side.
     */
    public static final native int jioctl_ex(int fd, int cmd, short[] arg);

    public static final native int jopen(String pathname, int flag);

    /**
     * jread and jwrite take a long length, while serial_read, serial_write and wiegand_send take
     * an int. Passing a long length to the int-length methods needs an explicit narrowing cast,
     * which drops the high 32 bits; for example, 4294967306L becomes 10.
     */
    public static final native int jread(int fd, short[] rx_buf, long buf_len);

    public static final native int jselect(int fd, int timeout);

    public static final native int jwrite(int fd, short[] tx_buf, long buf_len);

    public static final native int serial_close(int fd);

    public static final native int serial_open(String device_arg);

    /**
     * serial_read and serial_write take a timeout argument, and jselect is the only other call
     * here that takes one; jread and jwrite do not.
     */
    public static final native int serial_read(int fd, short[] data, int data_len, int timeout);

    public static final native int serial_set(int fd, int baudrate, int data_bits, int odd_even, int stop_bits, int need_flow_ctrl);

    public static final native int serial_write(int fd, short[] data, int data_len, int timeout);

    public static final native int unix_socket_send(int data);

    public static final native int wiegand_send(int fd, short[] buf, int buf_len);

    /**
     * The getters from here on take no arguments and are meant to be read through the fields of
     * R29DeviceConstants, which call each one once. Calling a getter directly bypasses the value
     * already stored in its field.
     */
    public static final native int FCT_UNIX_SERVER_CMD_3AXIX_get();

    public static final native int FCT_UNIX_SERVER_CMD_AUDIO_LOOPBACK_get();

    public static final native int FCT_UNIX_SERVER_CMD_CHECK_ICT_MODE_get();

    public static final native int FCT_UNIX_SERVER_CMD_HEAT_get();

    public static final native int FCT_UNIX_SERVER_CMD_IRSENSOR_IRCUT_get();

    public static final native int FCT_UNIX_SERVER_CMD_IRSENSOR_IR_get();

    public static final native int FCT_UNIX_SERVER_CMD_IRSENSOR_LDR_get();

    public static final native int FCT_UNIX_SERVER_CMD_IRSENSOR_LED_get();

    public static final native int FCT_UNIX_SERVER_CMD_RELAYIN_0_get();

    public static final native int FCT_UNIX_SERVER_CMD_RELAYIN_1_get();

    public static final native int FCT_UNIX_SERVER_CMD_RELAYIN_2_get();

    public static final native int FCT_UNIX_SERVER_CMD_RELAYOUT_0_get();

    public static final native int FCT_UNIX_SERVER_CMD_RELAYOUT_1_get();

    public static final native int FCT_UNIX_SERVER_CMD_RELAYOUT_2_get();

    public static final native int FCT_UNIX_SERVER_CMD_RFID_IC_get();

    public static final native int FCT_UNIX_SERVER_CMD_RFID_ID_get();

    public static final native int FCT_UNIX_SERVER_CMD_RFID_LED_get();

    public static final native int FCT_UNIX_SERVER_CMD_RS485_get();

    public static final native int FCT_UNIX_SERVER_CMD_SCREEN_get();

    public static final native int FCT_UNIX_SERVER_CMD_TEMP_get();

    public static final native int FCT_UNIX_SERVER_CMD_TOUCH_get();

    public static final native int FCT_UNIX_SERVER_CMD_USBCAMERA_LED_get();

    public static final native int FCT_UNIX_SERVER_CMD_WIEGAND_get();

    public static final native int USR_CMD_CANCEL_get();

    public static final native int USR_CMD_CHECK_ID_get();

    public static final native int USR_CMD_CONFIG_SENSOR_get();

    public static final native int USR_CMD_DELETE_ID_get();

    public static final native int USR_CMD_DOWN_CHAR_get();

    public static final native int USR_CMD_DOWN_IMG_get();

    public static final native int USR_CMD_ENTER_IAP_get();

    public static final native int USR_CMD_GENERATE_get();

    public static final native int USR_CMD_GET_DEVICESN_get();

    public static final native int USR_CMD_GET_EMPTY_ID_get();

    public static final native int USR_CMD_GET_INFO_get();

    public static final native int USR_CMD_GET_SENSOR_INFO_get();

    public static final native int USR_CMD_GET_SESSION_get();

    public static final native int USR_CMD_GRAB_NO_CHECK_get();

    public static final native int USR_CMD_GRAB_WAIT_get();

    public static final native int USR_CMD_GRAB_get();

    public static final native int USR_CMD_LIST_get();

    public static final native int USR_CMD_LOAD_CHAR_get();

    public static final native int USR_CMD_MATCH_get();

    public static final native int USR_CMD_MERGE_get();

    public static final native int USR_CMD_REMOVE_ALL_get();

    public static final native int USR_CMD_SEARCH_get();

    public static final native int USR_CMD_SET_DEVICESN_get();

    public static final native int USR_CMD_SET_LED_get();

    public static final native int USR_CMD_SET_SESSION_get();

    public static final native int USR_CMD_STORE_get();

    public static final native int USR_CMD_UP_CHAR_get();

    public static final native int USR_CMD_UP_IMG_get();
}
