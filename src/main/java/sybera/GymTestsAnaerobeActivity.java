/*
 * Bridges a test screen on BaseActivity to managed code for creation and the options menu.
 * Registration at class load covers three native handlers, and the constructor activates the peer.
 * Each override returns or passes on whatever native code produces, so menu contents and item
 * handling are decided on the managed side.
 */
package sybera;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class GymTestsAnaerobeActivity extends BaseActivity implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	// register the overridden methods with the managed runtime
	static
	{
		// The two menu entries end their JNI signatures in Z, the boolean return that the menu
		// overrides below pass back to Android.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onCreateOptionsMenu:(Landroid/view/Menu;)Z:GetOnCreateOptionsMenu_Landroid_view_Menu_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n";
		mono.android.Runtime.register ("SybeRa.GymTestsAnaerobeActivity, default_android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				GymTestsAnaerobeActivity.class, __md_methods);
	}

	public GymTestsAnaerobeActivity () throws Throwable
	{
		// only activate the managed peer for this exact type, not for subclasses
		if (getClass () == GymTestsAnaerobeActivity.class)
		{
			TypeManager.Activate ("SybeRa.GymTestsAnaerobeActivity, default_android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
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
		// Android shows the menu only when this returns true.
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
			refList = new ArrayList<> ();
		}
		// Each added object stays reachable from Java until monodroidClearReferences empties the
		// list.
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
