/*
 * Stand-in for the R29 board's native library (libR29Device.so) and its drivers: every native
 * method of com.belvalix.device.api.jni.R29DeviceJNI, working on a folder that plays the board.
 * A device path P is the file $R29_ROOT/P (P itself when R29_ROOT is unset). An ioctl is appended
 * to P.ioctl; a driver's answer to an ioctl_ex command C is the file P.<C in hex>; the fingerprint
 * module's answer to command T is $R29_ROOT/dev/ttyS4.<T in hex>; the factory-test server's
 * commands are appended to $R29_ROOT/unix_socket.
 */
#include <jni.h>
#include <fcntl.h>
#include <limits.h>
#include <poll.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <unistd.h>

#define JNI(name) JNIEXPORT jint JNICALL Java_com_belvalix_device_api_jni_R29DeviceJNI_##name
#define TIOCGSEND_STATUS 0x80045900u

static int finger_fd = -1;

static void board_path(const char *device, char *path) {
    const char *root = getenv("R29_ROOT");
    snprintf(path, PATH_MAX, "%s%s", root ? root : "", device);
}

/* The file behind fd, with suffix appended. */
static int fd_path(int fd, const char *suffix, char *path) {
    char link[64];
    snprintf(link, sizeof link, "/proc/self/fd/%d", fd);
    ssize_t n = readlink(link, path, PATH_MAX - 16);
    if (n < 0)
        return -1;
    snprintf(path + n, 16, "%s", suffix);
    return 0;
}

static jsize clamp(JNIEnv *env, jshortArray array, jlong len) {
    jsize size = array ? (*env)->GetArrayLength(env, array) : 0;
    return len < 0 ? 0 : len < size ? (jsize) len : size;
}

static int write_shorts(JNIEnv *env, int fd, jshortArray data, jlong len) {
    jsize n = clamp(env, data, len);
    unsigned char bytes[n > 0 ? n : 1];
    jshort *shorts = (*env)->GetShortArrayElements(env, data, NULL);
    for (jsize i = 0; i < n; i++)
        bytes[i] = (unsigned char) shorts[i];
    (*env)->ReleaseShortArrayElements(env, data, shorts, JNI_ABORT);
    return write(fd, bytes, n);
}

static int read_shorts(JNIEnv *env, int fd, jshortArray data, jlong len) {
    jsize n = clamp(env, data, len);
    unsigned char bytes[n > 0 ? n : 1];
    jshort shorts[n > 0 ? n : 1];
    int count = read(fd, bytes, n);
    for (int i = 0; i < count; i++)
        shorts[i] = bytes[i];
    if (count > 0)
        (*env)->SetShortArrayRegion(env, data, 0, count, shorts);
    return count;
}

/* Reads the answer file into data; -1 when it is missing. */
static int read_answer(JNIEnv *env, const char *path, jshortArray data) {
    int fd = open(path, O_RDONLY);
    if (fd < 0)
        return -1;
    int count = read_shorts(env, fd, data, INT32_MAX);
    close(fd);
    return count;
}

static int open_device(JNIEnv *env, jstring device, int flags) {
    char path[PATH_MAX];
    const char *chars = (*env)->GetStringUTFChars(env, device, NULL);
    board_path(chars, path);
    (*env)->ReleaseStringUTFChars(env, device, chars);
    return open(path, flags);
}

JNI(jopen)(JNIEnv *env, jclass c, jstring pathname, jint flag) {
    return open_device(env, pathname, flag);
}

JNI(jclose)(JNIEnv *env, jclass c, jint fd) {
    return close(fd);
}

JNI(jread)(JNIEnv *env, jclass c, jint fd, jshortArray rx_buf, jlong buf_len) {
    return read_shorts(env, fd, rx_buf, buf_len);
}

JNI(jwrite)(JNIEnv *env, jclass c, jint fd, jshortArray tx_buf, jlong buf_len) {
    return write_shorts(env, fd, tx_buf, buf_len);
}

JNI(jselect)(JNIEnv *env, jclass c, jint fd, jint timeout) {
    struct pollfd p = {fd, POLLIN, 0};
    return poll(&p, 1, timeout);
}

JNI(jioctl)(JNIEnv *env, jclass c, jint fd, jint cmd, jint arg) {
    char path[PATH_MAX];
    FILE *log;
    if (fd_path(fd, ".ioctl", path) < 0 || !(log = fopen(path, "a")))
        return -1;
    fprintf(log, "%x %d\n", (unsigned) cmd, arg);
    fclose(log);
    return (unsigned) cmd == TIOCGSEND_STATUS ? 1 : 0;
}

JNI(jioctl_1ex)(JNIEnv *env, jclass c, jint fd, jint cmd, jshortArray arg) {
    char path[PATH_MAX], suffix[16];
    snprintf(suffix, sizeof suffix, ".%x", (unsigned) cmd);
    if (fd_path(fd, suffix, path) < 0)
        return -1;
    return read_answer(env, path, arg);
}

JNI(serial_1open)(JNIEnv *env, jclass c, jstring device_arg) {
    return open_device(env, device_arg, O_RDWR);
}

JNI(serial_1set)(JNIEnv *env, jclass c, jint fd, jint baudrate, jint data_bits, jint odd_even, jint stop_bits,
                 jint need_flow_ctrl) {
    return 0;
}

JNI(serial_1write)(JNIEnv *env, jclass c, jint fd, jshortArray data, jint data_len, jint timeout) {
    return write_shorts(env, fd, data, data_len);
}

JNI(serial_1read)(JNIEnv *env, jclass c, jint fd, jshortArray data, jint data_len, jint timeout) {
    struct pollfd p = {fd, POLLIN, 0};
    int ready = poll(&p, 1, timeout);
    return ready > 0 ? read_shorts(env, fd, data, data_len) : ready;
}

JNI(serial_1close)(JNIEnv *env, jclass c, jint fd) {
    return close(fd);
}

JNI(wiegand_1send)(JNIEnv *env, jclass c, jint fd, jshortArray buf, jint buf_len) {
    return write_shorts(env, fd, buf, buf_len);
}

JNI(unix_1socket_1send)(JNIEnv *env, jclass c, jint data) {
    char path[PATH_MAX];
    board_path("/unix_socket", path);
    FILE *server = fopen(path, "a");
    if (!server)
        return -1;
    fprintf(server, "%d\n", data);
    return fclose(server) == 0 ? 0 : -1;
}

JNI(emb2xxx_1open)(JNIEnv *env, jclass c) {
    char path[PATH_MAX];
    board_path("/dev/ttyS4", path);
    finger_fd = open(path, O_RDWR);
    return finger_fd;
}

JNI(emb2xxx_1send_1cmd)(JNIEnv *env, jclass c, jint type, jint index, jshortArray tx_buf, jint buf_len,
                        jshortArray rx_buf, jlong rx_len) {
    char device[32], path[PATH_MAX];
    if (finger_fd < 0 || write_shorts(env, finger_fd, tx_buf, buf_len) < 0)
        return -1;
    snprintf(device, sizeof device, "/dev/ttyS4.%x", (unsigned) type);
    board_path(device, path);
    int count = read_answer(env, path, rx_buf);
    if (count < 0)
        return -1;
    if (rx_len)
        *(int *) (intptr_t) rx_len = count;
    return 0;
}

JNI(emb2xxx_1close)(JNIEnv *env, jclass c, jint fd) {
    if (fd == finger_fd)
        finger_fd = -1;
    return close(fd);
}

/* Each constant's value: its place within its group, in the order that R29DeviceConstants lists it. */
#define FCT(name, value) JNI(FCT_1UNIX_1SERVER_1CMD_1##name##_1get)(JNIEnv *env, jclass c) { return value; }
#define USR(name, value) JNI(USR_1CMD_1##name##_1get)(JNIEnv *env, jclass c) { return value; }

FCT(3AXIX, 1)
FCT(AUDIO_1LOOPBACK, 2)
FCT(CHECK_1ICT_1MODE, 3)
FCT(HEAT, 4)
FCT(IRSENSOR_1IRCUT, 5)
FCT(IRSENSOR_1IR, 6)
FCT(IRSENSOR_1LDR, 7)
FCT(IRSENSOR_1LED, 8)
FCT(RELAYIN_10, 9)
FCT(RELAYIN_11, 10)
FCT(RELAYIN_12, 11)
FCT(RELAYOUT_10, 12)
FCT(RELAYOUT_11, 13)
FCT(RELAYOUT_12, 14)
FCT(RFID_1IC, 15)
FCT(RFID_1ID, 16)
FCT(RFID_1LED, 17)
FCT(RS485, 18)
FCT(SCREEN, 19)
FCT(TEMP, 20)
FCT(TOUCH, 21)
FCT(USBCAMERA_1LED, 22)
FCT(WIEGAND, 23)

USR(CANCEL, 1)
USR(CHECK_1ID, 2)
USR(CONFIG_1SENSOR, 3)
USR(DELETE_1ID, 4)
USR(DOWN_1CHAR, 5)
USR(DOWN_1IMG, 6)
USR(ENTER_1IAP, 7)
USR(GENERATE, 8)
USR(GET_1DEVICESN, 9)
USR(GET_1EMPTY_1ID, 10)
USR(GET_1INFO, 11)
USR(GET_1SENSOR_1INFO, 12)
USR(GET_1SESSION, 13)
USR(GRAB, 14)
USR(GRAB_1NO_1CHECK, 15)
USR(GRAB_1WAIT, 16)
USR(LIST, 17)
USR(LOAD_1CHAR, 18)
USR(MATCH, 19)
USR(MERGE, 20)
USR(REMOVE_1ALL, 21)
USR(SEARCH, 22)
USR(SET_1DEVICESN, 23)
USR(SET_1LED, 24)
USR(SET_1SESSION, 25)
USR(STORE, 26)
USR(UP_1CHAR, 27)
USR(UP_1IMG, 28)
