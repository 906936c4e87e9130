/*
 * Stand-in for the native part of the Xamarin.Android runtime, which no registry serves. It binds
 * the n_ methods that mono.android.Runtime.register names to one handler per connector. The
 * screens' managed code is not part of this project, so each handler does what the managed side
 * does by default: it calls the Java base class's method of the same name (the n_ dropped)
 * non-virtually on the instance, with the same arguments, and returns its result.
 */
#include <jni.h>
#include <string.h>

/* the base class of the instance's class, and its method name with signature sig */
#define BASE(name, sig) \
	jclass base = (*env)->GetSuperclass (env, (*env)->GetObjectClass (env, self)); \
	jmethodID method = (*env)->GetMethodID (env, base, name, sig)

static void onCreate (JNIEnv *env, jobject self, jobject savedInstanceState)
{
	BASE ("onCreate", "(Landroid/os/Bundle;)V");
	(*env)->CallNonvirtualVoidMethod (env, self, base, method, savedInstanceState);
}

static void onActivityResult (JNIEnv *env, jobject self, jint requestCode, jint resultCode, jobject data)
{
	BASE ("onActivityResult", "(IILandroid/content/Intent;)V");
	(*env)->CallNonvirtualVoidMethod (env, self, base, method, requestCode, resultCode, data);
}

static void onResume (JNIEnv *env, jobject self)
{
	BASE ("onResume", "()V");
	(*env)->CallNonvirtualVoidMethod (env, self, base, method);
}

static void onCreateContextMenu (JNIEnv *env, jobject self, jobject menu, jobject view, jobject info)
{
	BASE ("onCreateContextMenu", "(Landroid/view/ContextMenu;Landroid/view/View;Landroid/view/ContextMenu$ContextMenuInfo;)V");
	(*env)->CallNonvirtualVoidMethod (env, self, base, method, menu, view, info);
}

static jboolean onContextItemSelected (JNIEnv *env, jobject self, jobject item)
{
	BASE ("onContextItemSelected", "(Landroid/view/MenuItem;)Z");
	return (*env)->CallNonvirtualBooleanMethod (env, self, base, method, item);
}

static void onCreateOptionsMenuWithInflater (JNIEnv *env, jobject self, jobject menu, jobject inflater)
{
	BASE ("onCreateOptionsMenu", "(Landroid/view/Menu;Landroid/view/MenuInflater;)V");
	(*env)->CallNonvirtualVoidMethod (env, self, base, method, menu, inflater);
}

static jboolean onCreateOptionsMenu (JNIEnv *env, jobject self, jobject menu)
{
	BASE ("onCreateOptionsMenu", "(Landroid/view/Menu;)Z");
	return (*env)->CallNonvirtualBooleanMethod (env, self, base, method, menu);
}

static jboolean onOptionsItemSelected (JNIEnv *env, jobject self, jobject item)
{
	BASE ("onOptionsItemSelected", "(Landroid/view/MenuItem;)Z");
	return (*env)->CallNonvirtualBooleanMethod (env, self, base, method, item);
}

static const struct
{
	const char *connector;
	void *handler;
} handlers[] =
{
	{ "GetOnCreate_Landroid_os_Bundle_Handler", onCreate },
	{ "GetOnActivityResult_IILandroid_content_Intent_Handler", onActivityResult },
	{ "GetOnResumeHandler", onResume },
	{ "GetOnCreateContextMenu_Landroid_view_ContextMenu_Landroid_view_View_Landroid_view_ContextMenu_ContextMenuInfo_Handler", onCreateContextMenu },
	{ "GetOnContextItemSelected_Landroid_view_MenuItem_Handler", onContextItemSelected },
	{ "GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler", onCreateOptionsMenuWithInflater },
	{ "GetOnCreateOptionsMenu_Landroid_view_Menu_Handler", onCreateOptionsMenu },
	{ "GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler", onOptionsItemSelected },
};

JNIEXPORT jboolean JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass runtime, jclass javaType, jstring name, jstring signature, jstring connector)
{
	const char *wanted = (*env)->GetStringUTFChars (env, connector, NULL);
	void *handler = NULL;
	for (size_t i = 0; i < sizeof handlers / sizeof handlers[0]; i++)
	{
		if (strcmp (handlers[i].connector, wanted) == 0)
		{
			handler = handlers[i].handler;
		}
	}
	(*env)->ReleaseStringUTFChars (env, connector, wanted);
	if (handler != NULL)
	{
		/* a name or signature that javaType doesn't declare leaves a NoSuchMethodError pending */
		JNINativeMethod method = { (char *) (*env)->GetStringUTFChars (env, name, NULL),
				(char *) (*env)->GetStringUTFChars (env, signature, NULL), handler };
		(*env)->RegisterNatives (env, javaType, &method, 1);
		(*env)->ReleaseStringUTFChars (env, name, method.name);
		(*env)->ReleaseStringUTFChars (env, signature, method.signature);
	}
	return handler != NULL;
}
