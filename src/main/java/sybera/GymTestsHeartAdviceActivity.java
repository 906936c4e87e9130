/*
 * Gives an advice screen on BaseActivity a managed implementation of onCreate, onCreateOptionsMenu
 * and onOptionsItemSelected. Loading the class registers the native handlers and constructing it
 * activates the peer. Each override forwards to its native counterpart, returning the native
 * boolean for the two menu callbacks.
 */
package sybera;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class GymTestsHeartAdviceActivity extends BaseActivity implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	// register the overridden methods with the managed runtime
	static
	{
		// Each handler entry must name a native method declared below with the same signature.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onCreateOptionsMenu:(Landroid/view/Menu;)Z:GetOnCreateOptionsMenu_Landroid_view_Menu_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n";
		mono.android.Runtime.register ("SybeRa.GymTestsHeartAdviceActivity, default_android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				GymTestsHeartAdviceActivity.class, __md_methods);
	}

	public GymTestsHeartAdviceActivity () throws Throwable
	{
		// only activate the managed peer for this exact type, not for subclasses
		if (getClass () == GymTestsHeartAdviceActivity.class)
		{
			TypeManager.Activate ("SybeRa.GymTestsHeartAdviceActivity, default_android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate (Bundle savedInstanceState)
	{
		// The static block always runs before any instance exists, so registration has already
		// happened when this native call is made.
		n_onCreate (savedInstanceState);
	}

	@Override
	public boolean onCreateOptionsMenu (Menu menu)
	{
		return n_onCreateOptionsMenu (menu);
	}

	@Override
	public boolean onOptionsItemSelected (MenuItem item)
	{
		return n_onOptionsItemSelected (item);
	}

	@Override
	public void monodroidAddReference (Object obj)
	{
		if (refList == null)
		{
			// An object passed twice is listed twice, and nothing removes single entries.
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

	private native boolean n_onCreateOptionsMenu (Menu menu);

	private native boolean n_onOptionsItemSelected (MenuItem item);
}
