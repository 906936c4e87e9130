/*
 * Connects a person screen built on BaseActivityGroup to managed code, forwarding only onCreate.
 * The class registers its handler when loaded, and the constructor activates the managed peer for
 * exact instances of this type.
 */
package sybera;

import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class GymSyxPersonActivity extends BaseActivityGroup implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	// register the overridden methods with the managed runtime
	static
	{
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
		// Pairs the managed type name with this Java class, so callbacks on its instances go to
		// the handlers listed in __md_methods.
		mono.android.Runtime.register ("SybeRa.GymSyxPersonActivity, default_android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				GymSyxPersonActivity.class, __md_methods);
	}

	public GymSyxPersonActivity () throws Throwable
	{
		// only activate the managed peer for this exact type, not for subclasses
		if (getClass () == GymSyxPersonActivity.class)
		{
			TypeManager.Activate ("SybeRa.GymSyxPersonActivity, default_android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate (Bundle savedInstanceState)
	{
		// savedInstanceState is null on a fresh start and carries saved state on recreation; it is
		// passed through unchanged.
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

	private native void n_onCreate (Bundle savedInstanceState);
}
