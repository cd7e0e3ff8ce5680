/*
 * Exposes device I/O, serial, socket and Wiegand operations as plain static Java methods, each
 * passing its arguments to the matching native method in R29DeviceJNI and returning that int
 * result unchecked. The class holds no fields, so calls share no state on the Java side.
 */
package com.belvalix.device.api.jni;

/**
 * Implementing R29DeviceConstants lets callers read command codes through this class name, e.g.
 * R29Device.USR_CMD_MATCH; the first such read initializes the interface, fetching every code from
 * native code.
 */
public class R29Device implements R29DeviceConstants {
    public static int jopen(String pathname, int flag) {
        return R29DeviceJNI.jopen(pathname, flag);
    }

    /**
     * buf_len is passed on as given here and in jwrite, with no comparison against the array
     * length on the Java side.
     */
    public static int jread(int fd, short[] rx_buf, long buf_len) {
        return R29DeviceJNI.jread(fd, rx_buf, buf_len);
    }

    public static int jwrite(int fd, short[] tx_buf, long buf_len) {
        return R29DeviceJNI.jwrite(fd, tx_buf, buf_len);
    }

    public static int jioctl(int fd, int cmd, int arg) {
        return R29DeviceJNI.jioctl(fd, cmd, arg);
    }

    public static int jioctl_ex(int fd, int cmd, short[] arg) {
        return R29DeviceJNI.jioctl_ex(fd, cmd, arg);
    }

    public static int jselect(int fd, int timeout) {
        return R29DeviceJNI.jselect(fd, timeout);
    }

    public static int jclose(int fd) {
        return R29DeviceJNI.jclose(fd);
    }

    public static int serial_open(String device_arg) {
        return R29DeviceJNI.serial_open(device_arg);
    }

    public static int serial_write(int fd, short[] data, int data_len, int timeout) {
        return R29DeviceJNI.serial_write(fd, data, data_len, timeout);
    }

    public static int serial_set(int fd, int baudrate, int data_bits, int odd_even, int stop_bits, int need_flow_ctrl) {
        return R29DeviceJNI.serial_set(fd, baudrate, data_bits, odd_even, stop_bits, need_flow_ctrl);
    }

    public static int serial_read(int fd, short[] data, int data_len, int timeout) {
        return R29DeviceJNI.serial_read(fd, data, data_len, timeout);
    }

    public static int serial_close(int fd) {
        return R29DeviceJNI.serial_close(fd);
    }

    public static int unix_socket_send(int data) {
        return R29DeviceJNI.unix_socket_send(data);
    }

    public static int wiegand_send(int fd, short[] buf, int buf_len) {
        return R29DeviceJNI.wiegand_send(fd, buf, buf_len);
    }

    /**
     * The only wrapper that changes an argument: rx_len is reduced to the native address it wraps
     * through getCPtr, and a null rx_len becomes 0.
     */
    public static int emb2xxx_send_cmd(int type, int index, short[] tx_buf, int buf_len, short[] rx_buf, SWIGTYPE_p_int rx_len) {
        return R29DeviceJNI.emb2xxx_send_cmd(type, index, tx_buf, buf_len, rx_buf, SWIGTYPE_p_int.getCPtr(rx_len));
    }

    public static int emb2xxx_open() {
        return R29DeviceJNI.emb2xxx_open();
    }

    public static int emb2xxx_close(int fd) {
        return R29DeviceJNI.emb2xxx_close(fd);
    }
}
