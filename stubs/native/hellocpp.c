/*
 * Stand-in for the game's native library "hellocpp" (the C++ game is not
 * part of this project): it prints what the Java side told the game, through
 * Java's System.out so that it shows beside the app's own output.
 */
#include <jni.h>
#include <stdio.h>

static void tell(JNIEnv *env, const char *text)
{
	jclass sys = (*env)->FindClass(env, "java/lang/System");
	jfieldID outId = (*env)->GetStaticFieldID(env, sys, "out", "Ljava/io/PrintStream;");
	jobject out = (*env)->GetStaticObjectField(env, sys, outId);
	jclass ps = (*env)->GetObjectClass(env, out);
	jmethodID println = (*env)->GetMethodID(env, ps, "println", "(Ljava/lang/String;)V");
	(*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, text));
}

JNIEXPORT void JNICALL Java_org_cocos2dx_hellocpp_HelloCpp_nativePaySucceed(JNIEnv *env, jclass cls, jint couts)
{
	char text[64];
	snprintf(text, sizeof text, "game told: nativePaySucceed(%d)", (int) couts);
	tell(env, text);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_hellocpp_HelloCpp_nativePayFaild(JNIEnv *env, jclass cls)
{
	tell(env, "game told: nativePayFaild()");
}
