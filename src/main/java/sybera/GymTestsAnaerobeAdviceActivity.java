/*
 * Forwards the creation and options-menu callbacks of an advice screen built on BaseActivity to
 * managed code. The static block registers the handlers named in __md_methods before any instance
 * is made. The constructor activates the managed peer for this exact class, and refList keeps
 * objects reachable while the peer needs them.
 */
package sybera;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class GymTestsAnaerobeAdviceActivity extends BaseActivity implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	// register the overridden methods with the managed runtime
	static
	{
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onCreateOptionsMenu:(Landroid/view/Menu;)Z:GetOnCreateOptionsMenu_Landroid_view_Menu_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n";
		mono.android.Runtime.register ("SybeRa.GymTestsAnaerobeAdviceActivity, default_android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				GymTestsAnaerobeAdviceActivity.class, __md_methods);
	}

	/**
	 * Android constructs the activity before calling onCreate, so the peer is activated before any
	 * forwarded callback.
	 */
	public GymTestsAnaerobeAdviceActivity () throws Throwable
	{
		// only activate the managed peer for this exact type, not for subclasses
		if (getClass () == GymTestsAnaerobeAdviceActivity.class)
		{
			TypeManager.Activate ("SybeRa.GymTestsAnaerobeAdviceActivity, default_android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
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
		// A false result lets Android pass the item on to other handlers.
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
			// Only the contents are removed; refList itself stays allocated.
			refList.clear ();
		}
	}

	private native void n_onCreate (Bundle savedInstanceState);

	private native boolean n_onCreateOptionsMenu (Menu menu);

	/**
	 * Returns the handled flag that onOptionsItemSelected passes back.
	 */
	private native boolean n_onOptionsItemSelected (MenuItem item);
}
