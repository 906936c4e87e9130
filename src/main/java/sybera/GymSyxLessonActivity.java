/*
 * Hooks a lesson screen based on BaseActivity to managed code, forwarding only onCreate. The
 * static block registers its native handler and the constructor activates the peer.
 */
package sybera;

import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class GymSyxLessonActivity extends BaseActivity implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	// register the overridden methods with the managed runtime
	static
	{
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
		mono.android.Runtime.register ("SybeRa.GymSyxLessonActivity, default_android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				GymSyxLessonActivity.class, __md_methods);
	}

	/**
	 * This also runs through super() for any subclass, and the class check below then skips
	 * activation under this type's name.
	 */
	public GymSyxLessonActivity () throws Throwable
	{
		// only activate the managed peer for this exact type, not for subclasses
		if (getClass () == GymSyxLessonActivity.class)
		{
			TypeManager.Activate ("SybeRa.GymSyxLessonActivity, default_android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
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

	/**
	 * Its implementation is supplied through the registration above, not by Java code.
	 */
	private native void n_onCreate (Bundle savedInstanceState);
}
