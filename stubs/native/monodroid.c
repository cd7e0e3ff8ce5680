/*
 * Stand-in for the Mono runtime's native side. mono.android.Runtime.register binds each line
 * "n_name:signature:handler:invoker" of a wrapper's __md_methods to a libffi closure; the closure
 * boxes the call's arguments and hands them, with the instance and the n_ name, to
 * mono.android.TypeManager.deliver, which stands for the managed peer.
 */
#include <jni.h>
#include <ffi.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static const char KINDS[] = "ZBCSIJFD";
static const char *BOXES[] = {"java/lang/Boolean", "java/lang/Byte", "java/lang/Character", "java/lang/Short",
                              "java/lang/Integer", "java/lang/Long", "java/lang/Float", "java/lang/Double"};
static ffi_type *PRIMITIVES[] = {&ffi_type_uint8, &ffi_type_sint8, &ffi_type_uint16, &ffi_type_sint16,
                                 &ffi_type_sint32, &ffi_type_sint64, &ffi_type_float, &ffi_type_double};

static jclass objectClass, typeManager;
static jmethodID deliver;
static jclass boxClasses[8];
static jmethodID boxMethods[8];

typedef struct {
    ffi_cif cif;
    ffi_type **types;
    char *kinds;   /* one JNI type letter per Java argument, 'L' for objects and arrays */
    int count;
    jstring name;
} binding;

/* Reads one type of a JNI signature at *sig, moves past it and returns its letter ('L' for any reference). */
static char next_type(const char **sig) {
    const char *s = *sig;
    while (*s == '[')
        s++;
    if (*s == 'L')
        s = strchr(s, ';');
    char kind = (s == *sig) ? *s : 'L';
    *sig = s + 1;
    return kind;
}

static ffi_type *ffi_type_of(char kind) {
    const char *k = strchr(KINDS, kind);
    if (kind == 'V')
        return &ffi_type_void;
    return k ? PRIMITIVES[k - KINDS] : &ffi_type_pointer;
}

static void handle(ffi_cif *cif, void *ret, void **args, void *data) {
    binding *b = data;
    JNIEnv *env = *(JNIEnv **) args[0];
    jobjectArray boxed = (*env)->NewObjectArray(env, b->count, objectClass, NULL);
    for (int i = 0; i < b->count && boxed; i++) {
        void *arg = args[i + 2];
        const char *k = strchr(KINDS, b->kinds[i]);
        jobject value;
        if (b->kinds[i] == 'L') {
            value = *(jobject *) arg;
        } else {
            jvalue v;
            memset(&v, 0, sizeof v);
            memcpy(&v, arg, PRIMITIVES[k - KINDS]->size);
            value = (*env)->CallStaticObjectMethodA(env, boxClasses[k - KINDS], boxMethods[k - KINDS], &v);
        }
        (*env)->SetObjectArrayElement(env, boxed, i, value);
    }
    if (!(*env)->ExceptionCheck(env))
        (*env)->CallStaticVoidMethod(env, typeManager, deliver, *(jobject *) args[1], b->name, boxed);
    if (cif->rtype != &ffi_type_void)
        memset(ret, 0, cif->rtype->size < sizeof(ffi_arg) ? sizeof(ffi_arg) : cif->rtype->size);
}

static void free_binding(JNIEnv *env, binding *b) {
    if (b->name)
        (*env)->DeleteGlobalRef(env, b->name);
    free(b->types);
    free(b->kinds);
    free(b);
}

static binding *bind_method(JNIEnv *env, const char *name, const char *sig) {
    binding *b = calloc(1, sizeof *b);
    size_t max = strlen(sig) + 2;
    b->types = calloc(max, sizeof(ffi_type *));
    b->kinds = calloc(max, 1);
    b->types[0] = b->types[1] = &ffi_type_pointer;   /* JNIEnv* and the instance */
    const char *s = sig + 1;
    while (*s && *s != ')') {
        char kind = next_type(&s);
        b->kinds[b->count] = kind;
        b->types[2 + b->count++] = ffi_type_of(kind);
    }
    s++;
    ffi_type *rtype = ffi_type_of(next_type(&s));
    if (ffi_prep_cif(&b->cif, FFI_DEFAULT_ABI, b->count + 2, rtype, b->types) != FFI_OK) {
        free_binding(env, b);
        return NULL;
    }
    b->name = (*env)->NewGlobalRef(env, (*env)->NewStringUTF(env, name));
    return b;
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    JNIEnv *env;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK)
        return JNI_ERR;
    objectClass = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "java/lang/Object"));
    typeManager = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "mono/android/TypeManager"));
    deliver = (*env)->GetStaticMethodID(env, typeManager, "deliver",
                                        "(Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;)V");
    for (int i = 0; i < 8; i++) {
        char sig[64];
        snprintf(sig, sizeof sig, "(%c)L%s;", KINDS[i], BOXES[i]);
        boxClasses[i] = (*env)->NewGlobalRef(env, (*env)->FindClass(env, BOXES[i]));
        boxMethods[i] = (*env)->GetStaticMethodID(env, boxClasses[i], "valueOf", sig);
    }
    return JNI_VERSION_1_6;
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_register(JNIEnv *env, jclass runtime, jstring managedType,
                                                          jclass type, jstring methods) {
    const char *chars = (*env)->GetStringUTFChars(env, methods, NULL);
    char *copy = strdup(chars), *save = NULL;
    (*env)->ReleaseStringUTFChars(env, methods, chars);
    for (char *line = strtok_r(copy, "\n", &save); line; line = strtok_r(NULL, "\n", &save)) {
        char *sig = strchr(line, ':');
        if (!sig)
            continue;
        *sig++ = '\0';
        char *end = strchr(sig, ':');
        if (end)
            *end = '\0';
        binding *b = bind_method(env, line, sig);
        if (!b)
            continue;
        void *code;
        ffi_closure *closure = ffi_closure_alloc(sizeof(ffi_closure), &code);
        JNINativeMethod method = {line, sig, code};
        if (!closure || ffi_prep_closure_loc(closure, &b->cif, handle, b, code) != FFI_OK
            || (*env)->RegisterNatives(env, type, &method, 1) != 0) {
            /* the class does not declare this method with this signature: leave it unbound */
            (*env)->ExceptionClear(env);
            if (closure)
                ffi_closure_free(closure);
            free_binding(env, b);
        }
    }
    free(copy);
}
