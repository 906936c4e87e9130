/*
 * Connects a stopwatch screen based on BaseActivity to its managed counterpart, with onCreate as
 * the only callback routed to native code. Registration happens at class load and peer activation
 * happens in the constructor.
 */
package sybera;

import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class GymStopwatchActivity extends BaseActivity implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	// register the overridden methods with the managed runtime
	static
	{
		// The one entry gives the method name, a JNI signature taking a Bundle and returning void,
		// and the handler getter used to bind it.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
		mono.android.Runtime.register ("SybeRa.GymStopwatchActivity, default_android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				GymStopwatchActivity.class, __md_methods);
	}

	public GymStopwatchActivity () throws Throwable
	{
		// only activate the managed peer for this exact type, not for subclasses
		if (getClass () == GymStopwatchActivity.class)
		{
			TypeManager.Activate ("SybeRa.GymStopwatchActivity, default_android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate (Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	@Override
	public void monodroidAddReference (Object obj)
	{
		if (refList == null)
		{
			refList = new ArrayList<> ();
		}
		// The list accepts duplicates and null, so the same object added twice is held twice.
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
		{
			refList.clear ();
		}
	}

	private native void n_onCreate (Bundle savedInstanceState);
}
