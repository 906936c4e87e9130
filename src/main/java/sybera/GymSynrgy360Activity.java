/*
 * Routes onCreate, onActivityResult and onResume of a BaseActivityV2 screen into managed code. The
 * static block registers the three native handlers before any instance exists. The constructor
 * activates the managed peer only for this exact class, and each lifecycle override is a single
 * forwarding call.
 */
package sybera;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class GymSynrgy360Activity extends BaseActivityV2 implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	// register the overridden methods with the managed runtime
	static
	{
		// There are three entries, and their signatures, such as (IILandroid/content/Intent;)V for
		// two ints and an Intent, must match the native declarations below.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\nn_onResume:()V:GetOnResumeHandler\n";
		mono.android.Runtime.register ("SybeRa.GymSynrgy360Activity, default_android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				GymSynrgy360Activity.class, __md_methods);
	}

	public GymSynrgy360Activity () throws Throwable
	{
		// only activate the managed peer for this exact type, not for subclasses
		if (getClass () == GymSynrgy360Activity.class)
		{
			TypeManager.Activate ("SybeRa.GymSynrgy360Activity, default_android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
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
		n_onActivityResult (requestCode, resultCode, data);
	}

	@Override
	public void onResume ()
	{
		// Android calls this each time the screen returns to the foreground, so the native handler
		// can run many times per instance.
		n_onResume ();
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

	private native void n_onActivityResult (int requestCode, int resultCode, Intent data);

	private native void n_onCreate (Bundle savedInstanceState);

	private native void n_onResume ();
}
