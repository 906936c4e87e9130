/*
 * Stand-in for the Xamarin.Android runtime, which no registry serves: registers a class's n_
 * methods. Each newline-ended entry of the table reads method name, JNI signature and connector
 * (the managed handler getter), separated by colons; the native library binds each method to the
 * handler that its connector names.
 */
package mono.android;

public class Runtime
{
	static
	{
		System.loadLibrary ("monodroid");
	}

	public static void register (String managedType, Class javaType, String methods)
	{
		for (String entry : methods.split ("\n"))
		{
			String[] parts = entry.split (":");
			if (!bind (javaType, parts[0], parts[1], parts[2]))
			{
				throw new IllegalArgumentException ("unknown connector " + parts[2] + " in " + managedType);
			}
		}
	}

	/**
	 * Binds the native method name with signature on javaType to the connector's handler, and
	 * returns false when no handler has that connector.
	 */
	private static native boolean bind (Class javaType, String name, String signature, String connector);
}
