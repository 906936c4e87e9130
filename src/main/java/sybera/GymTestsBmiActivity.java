/*
 * Lets a test screen on BaseActivity run its creation and options-menu logic in managed code.
 * Class loading registers three native handlers and construction activates the peer for this exact
 * type. Each override is a one-line call whose result, where there is one, goes straight back to
 * Android.
 */
package sybera;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class GymTestsBmiActivity extends BaseActivity implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	// register the overridden methods with the managed runtime
	static
	{
		// Entries are separated by newlines and split into name, JNI signature and handler getter
		// at the colons; the trailing newline ends the last entry.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onCreateOptionsMenu:(Landroid/view/Menu;)Z:GetOnCreateOptionsMenu_Landroid_view_Menu_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n";
		mono.android.Runtime.register ("SybeRa.GymTestsBmiActivity, default_android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				GymTestsBmiActivity.class, __md_methods);
	}

	public GymTestsBmiActivity () throws Throwable
	{
		// only activate the managed peer for this exact type, not for subclasses
		if (getClass () == GymTestsBmiActivity.class)
		{
			TypeManager.Activate ("SybeRa.GymTestsBmiActivity, default_android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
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
		// The boolean from native code decides whether Android displays the menu.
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
		// Lazy creation keeps the field null until the first reference arrives.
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
