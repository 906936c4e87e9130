/*
 * Sends the creation and options-menu callbacks of a test screen built on BaseActivity into
 * managed code. Its static block registers the three handlers before any instance exists. The
 * constructor activates the managed peer only when the object is exactly this class, and refList
 * lets the peer keep Java objects from being collected.
 */
package sybera;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class GymTestsHeartActivity extends BaseActivity implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	// register the overridden methods with the managed runtime
	static
	{
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onCreateOptionsMenu:(Landroid/view/Menu;)Z:GetOnCreateOptionsMenu_Landroid_view_Menu_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n";
		mono.android.Runtime.register ("SybeRa.GymTestsHeartActivity, default_android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				GymTestsHeartActivity.class, __md_methods);
	}

	public GymTestsHeartActivity () throws Throwable
	{
		// only activate the managed peer for this exact type, not for subclasses
		if (getClass () == GymTestsHeartActivity.class)
		{
			// No constructor signature or arguments are passed, matching this parameterless
			// constructor.
			TypeManager.Activate ("SybeRa.GymTestsHeartActivity, default_android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate (Bundle savedInstanceState)
	{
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
		// The handled flag from native code is returned unchanged.
		return n_onOptionsItemSelected (item);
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
			// Clearing drops the hold on every listed object, after which the Java collector may
			// reclaim them if nothing else refers to them.
			refList.clear ();
		}
	}

	private native void n_onCreate (Bundle savedInstanceState);

	private native boolean n_onCreateOptionsMenu (Menu menu);

	private native boolean n_onOptionsItemSelected (MenuItem item);
}
