/*
 * Ties a home screen built on BaseActivityGroup to managed code for creation and activity results.
 * Registration at class load covers both native handlers, construction activates the peer, and
 * refList pins objects the peer needs kept alive.
 */
package sybera;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class GymSyxHomeActivity extends BaseActivityGroup implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	// register the overridden methods with the managed runtime
	static
	{
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\n";
		mono.android.Runtime.register ("SybeRa.GymSyxHomeActivity, default_android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				GymSyxHomeActivity.class, __md_methods);
	}

	public GymSyxHomeActivity () throws Throwable
	{
		// only activate the managed peer for this exact type, not for subclasses
		if (getClass () == GymSyxHomeActivity.class)
		{
			// It passes no constructor signature and no arguments, matching this parameterless
			// constructor.
			TypeManager.Activate ("SybeRa.GymSyxHomeActivity, default_android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate (Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	@Override
	public void onActivityResult (int requestCode, int resultCode, Intent data)
	{
		// requestCode identifies the launch this result answers, and all three values reach native
		// code unchanged.
		n_onActivityResult (requestCode, resultCode, data);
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
			// This does nothing when no reference was ever added, since the list is then still
			// null.
			refList.clear ();
		}
	}

	private native void n_onActivityResult (int requestCode, int resultCode, Intent data);

	private native void n_onCreate (Bundle savedInstanceState);
}
