/*
 * Binds a login screen built on BaseActivityV2 to its managed peer. The static block registers the
 * native onCreate handler, the constructor activates the peer, onCreate forwards to native code,
 * and refList keeps objects alive for the peer.
 */
package sybera;

import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class GymLoginActivity extends BaseActivityV2 implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	// register the overridden methods with the managed runtime
	static
	{
		// Each newline-terminated entry reads name, JNI signature and handler getter, separated by
		// colons. This entry must match the native n_onCreate declaration below.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
		mono.android.Runtime.register ("SybeRa.GymLoginActivity, default_android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				GymLoginActivity.class, __md_methods);
	}

	public GymLoginActivity () throws Throwable
	{
		// only activate the managed peer for this exact type, not for subclasses
		if (getClass () == GymLoginActivity.class)
		{
			TypeManager.Activate ("SybeRa.GymLoginActivity, default_android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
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
	 * Its body is supplied through the registration above, so it has no Java body.
	 */
	private native void n_onCreate (Bundle savedInstanceState);
}
