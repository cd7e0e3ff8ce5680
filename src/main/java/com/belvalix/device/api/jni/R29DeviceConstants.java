/*
 * Holds two groups of integer command codes, the FCT_UNIX_SERVER_CMD_ set and the USR_CMD_ set,
 * whose values come from native code rather than being written in Java. Each field is filled by
 * calling its own getter in R29DeviceJNI when the interface is initialized. That happens on the
 * first read of any one of these fields, directly or through R29Device. The getters then run once
 * each, in declaration order, and the values stay fixed for as long as the interface stays loaded.
 */
package com.belvalix.device.api.jni;

/**
 * Every initializer is a method call, so none of these fields is a compile-time constant. Their
 * values are not inlined into calling classes, and they cannot be used as case labels in a switch;
 * compare them with if/else tests instead.
 */
public interface R29DeviceConstants {
    /**
     * If the native getters are not bound when this first initializer runs, the resulting
     * UnsatisfiedLinkError propagates out of interface initialization. The interface is then
     * marked as failed, and any later read of these fields throws NoClassDefFoundError.
     */
    public static final int FCT_UNIX_SERVER_CMD_3AXIX = R29DeviceJNI.FCT_UNIX_SERVER_CMD_3AXIX_get();
    public static final int FCT_UNIX_SERVER_CMD_AUDIO_LOOPBACK = R29DeviceJNI.FCT_UNIX_SERVER_CMD_AUDIO_LOOPBACK_get();
    public static final int FCT_UNIX_SERVER_CMD_CHECK_ICT_MODE = R29DeviceJNI.FCT_UNIX_SERVER_CMD_CHECK_ICT_MODE_get();
    public static final int FCT_UNIX_SERVER_CMD_HEAT = R29DeviceJNI.FCT_UNIX_SERVER_CMD_HEAT_get();
    public static final int FCT_UNIX_SERVER_CMD_IRSENSOR_IRCUT = R29DeviceJNI.FCT_UNIX_SERVER_CMD_IRSENSOR_IRCUT_get();
    public static final int FCT_UNIX_SERVER_CMD_IRSENSOR_IR = R29DeviceJNI.FCT_UNIX_SERVER_CMD_IRSENSOR_IR_get();
    public static final int FCT_UNIX_SERVER_CMD_IRSENSOR_LDR = R29DeviceJNI.FCT_UNIX_SERVER_CMD_IRSENSOR_LDR_get();
    public static final int FCT_UNIX_SERVER_CMD_IRSENSOR_LED = R29DeviceJNI.FCT_UNIX_SERVER_CMD_IRSENSOR_LED_get();
    public static final int FCT_UNIX_SERVER_CMD_RELAYIN_0 = R29DeviceJNI.FCT_UNIX_SERVER_CMD_RELAYIN_0_get();
    public static final int FCT_UNIX_SERVER_CMD_RELAYIN_1 = R29DeviceJNI.FCT_UNIX_SERVER_CMD_RELAYIN_1_get();
    public static final int FCT_UNIX_SERVER_CMD_RELAYIN_2 = R29DeviceJNI.FCT_UNIX_SERVER_CMD_RELAYIN_2_get();
    public static final int FCT_UNIX_SERVER_CMD_RELAYOUT_0 = R29DeviceJNI.FCT_UNIX_SERVER_CMD_RELAYOUT_0_get();
    public static final int FCT_UNIX_SERVER_CMD_RELAYOUT_1 = R29DeviceJNI.FCT_UNIX_SERVER_CMD_RELAYOUT_1_get();
    public static final int FCT_UNIX_SERVER_CMD_RELAYOUT_2 = R29DeviceJNI.FCT_UNIX_SERVER_CMD_RELAYOUT_2_get();
    public static final int FCT_UNIX_SERVER_CMD_RFID_IC = R29DeviceJNI.FCT_UNIX_SERVER_CMD_RFID_IC_get();
    public static final int FCT_UNIX_SERVER_CMD_RFID_ID = R29DeviceJNI.FCT_UNIX_SERVER_CMD_RFID_ID_get();
    public static final int FCT_UNIX_SERVER_CMD_RFID_LED = R29DeviceJNI.FCT_UNIX_SERVER_CMD_RFID_LED_get();
    public static final int FCT_UNIX_SERVER_CMD_RS485 = R29DeviceJNI.FCT_UNIX_SERVER_CMD_RS485_get();
    public static final int FCT_UNIX_SERVER_CMD_SCREEN = R29DeviceJNI.FCT_UNIX_SERVER_CMD_SCREEN_get();
    public static final int FCT_UNIX_SERVER_CMD_TEMP = R29DeviceJNI.FCT_UNIX_SERVER_CMD_TEMP_get();
    public static final int FCT_UNIX_SERVER_CMD_TOUCH = R29DeviceJNI.FCT_UNIX_SERVER_CMD_TOUCH_get();
    public static final int FCT_UNIX_SERVER_CMD_USBCAMERA_LED = R29DeviceJNI.FCT_UNIX_SERVER_CMD_USBCAMERA_LED_get();
    public static final int FCT_UNIX_SERVER_CMD_WIEGAND = R29DeviceJNI.FCT_UNIX_SERVER_CMD_WIEGAND_get();
    /**
     * Like the FCT_ fields, each USR_CMD_ value comes from its own getter. Nothing in the Java
     * code makes two codes distinct, so equality between them can only be known at run time.
     */
    public static final int USR_CMD_CANCEL = R29DeviceJNI.USR_CMD_CANCEL_get();
    public static final int USR_CMD_CHECK_ID = R29DeviceJNI.USR_CMD_CHECK_ID_get();
    public static final int USR_CMD_CONFIG_SENSOR = R29DeviceJNI.USR_CMD_CONFIG_SENSOR_get();
    public static final int USR_CMD_DELETE_ID = R29DeviceJNI.USR_CMD_DELETE_ID_get();
    public static final int USR_CMD_DOWN_CHAR = R29DeviceJNI.USR_CMD_DOWN_CHAR_get();
    public static final int USR_CMD_DOWN_IMG = R29DeviceJNI.USR_CMD_DOWN_IMG_get();
    public static final int USR_CMD_ENTER_IAP = R29DeviceJNI.USR_CMD_ENTER_IAP_get();
    public static final int USR_CMD_GENERATE = R29DeviceJNI.USR_CMD_GENERATE_get();
    public static final int USR_CMD_GET_DEVICESN = R29DeviceJNI.USR_CMD_GET_DEVICESN_get();
    public static final int USR_CMD_GET_EMPTY_ID = R29DeviceJNI.USR_CMD_GET_EMPTY_ID_get();
    public static final int USR_CMD_GET_INFO = R29DeviceJNI.USR_CMD_GET_INFO_get();
    public static final int USR_CMD_GET_SENSOR_INFO = R29DeviceJNI.USR_CMD_GET_SENSOR_INFO_get();
    public static final int USR_CMD_GET_SESSION = R29DeviceJNI.USR_CMD_GET_SESSION_get();
    /**
     * These three GRAB fields appear in a different order than their getters in R29DeviceJNI. Each
     * field names its own getter, so reordering either file changes no value; it only changes the
     * order of native calls during initialization.
     */
    public static final int USR_CMD_GRAB = R29DeviceJNI.USR_CMD_GRAB_get();
    public static final int USR_CMD_GRAB_NO_CHECK = R29DeviceJNI.USR_CMD_GRAB_NO_CHECK_get();
    public static final int USR_CMD_GRAB_WAIT = R29DeviceJNI.USR_CMD_GRAB_WAIT_get();
    public static final int USR_CMD_LIST = R29DeviceJNI.USR_CMD_LIST_get();
    public static final int USR_CMD_LOAD_CHAR = R29DeviceJNI.USR_CMD_LOAD_CHAR_get();
    public static final int USR_CMD_MATCH = R29DeviceJNI.USR_CMD_MATCH_get();
    public static final int USR_CMD_MERGE = R29DeviceJNI.USR_CMD_MERGE_get();
    public static final int USR_CMD_REMOVE_ALL = R29DeviceJNI.USR_CMD_REMOVE_ALL_get();
    public static final int USR_CMD_SEARCH = R29DeviceJNI.USR_CMD_SEARCH_get();
    public static final int USR_CMD_SET_DEVICESN = R29DeviceJNI.USR_CMD_SET_DEVICESN_get();
    public static final int USR_CMD_SET_LED = R29DeviceJNI.USR_CMD_SET_LED_get();
    public static final int USR_CMD_SET_SESSION = R29DeviceJNI.USR_CMD_SET_SESSION_get();
    public static final int USR_CMD_STORE = R29DeviceJNI.USR_CMD_STORE_get();
    public static final int USR_CMD_UP_CHAR = R29DeviceJNI.USR_CMD_UP_CHAR_get();
    public static final int USR_CMD_UP_IMG = R29DeviceJNI.USR_CMD_UP_IMG_get();
}
