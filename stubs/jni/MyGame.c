/*
 * Stand-in for the game's native library libMyGame (the Cocos2d-x game is not rebuilt): each native
 * method that the Java side declares logs what it received with android.util.Log, tag "MyGame".
 */
#include <jni.h>
#include <stdio.h>

static void log_game(JNIEnv *env, const char *message) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "MyGame"), (*env)->NewStringUTF(env, message));
}

JNIEXPORT void JNICALL Java_com_game_ad_AdSDK_adClosed(JNIEnv *env, jclass clazz, jint location,
        jstring startTime, jstring endTime, jint duration, jint clicked) {
    const char *start = startTime ? (*env)->GetStringUTFChars(env, startTime, NULL) : NULL;
    const char *end = endTime ? (*env)->GetStringUTFChars(env, endTime, NULL) : NULL;
    char message[256];
    snprintf(message, sizeof message, "adClosed location=%d start=%s end=%s duration=%d clicked=%d",
             location, start ? start : "null", end ? end : "null", duration, clicked);
    if (start) (*env)->ReleaseStringUTFChars(env, startTime, start);
    if (end) (*env)->ReleaseStringUTFChars(env, endTime, end);
    log_game(env, message);
}

JNIEXPORT void JNICALL Java_com_game_ad_AdSDK_rewardedClosed(JNIEnv *env, jclass clazz, jint type) {
    char message[64];
    snprintf(message, sizeof message, "rewardedClosed %d", type);
    log_game(env, message);
}

JNIEXPORT void JNICALL Java_com_game_heror_1android_GooglePayUtils_noadsSuccess(JNIEnv *env, jclass clazz) {
    log_game(env, "noadsSuccess");
}

JNIEXPORT void JNICALL Java_com_game_heror_1android_NativeVideoPlayer_callbackDidFailToDisplayVideo(JNIEnv *env, jobject player) {
    jfieldID ptr = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, player), "_nativeObjPtr", "J");
    char message[64];
    snprintf(message, sizeof message, "callbackDidFailToDisplayVideo player=%lld", (long long) (*env)->GetLongField(env, player, ptr));
    log_game(env, message);
}
