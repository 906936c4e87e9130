/*
 * Bridges a personal-info screen to managed code for seven callbacks: creation, activity results,
 * resume, context menus and options menus. Class loading registers every n_ handler listed in
 * __md_methods, and construction activates the peer. Each override then hands its arguments
 * unchanged to the matching native method, so all behaviour lives on the managed side. refList
 * holds references the peer asks to keep reachable.
 */
package sybera;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class GymPersonalInfoActivity extends BaseActivityV2 implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	// register the overridden methods with the managed runtime
	static
	{
		// There are seven entries, one per native method below, and each name and signature must
		// match its declaration there.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onCreateContextMenu:(Landroid/view/ContextMenu;Landroid/view/View;Landroid/view/ContextMenu$ContextMenuInfo;)V:GetOnCreateContextMenu_Landroid_view_ContextMenu_Landroid_view_View_Landroid_view_ContextMenu_ContextMenuInfo_Handler\nn_onContextItemSelected:(Landroid/view/MenuItem;)Z:GetOnContextItemSelected_Landroid_view_MenuItem_Handler\nn_onCreateOptionsMenu:(Landroid/view/Menu;Landroid/view/MenuInflater;)V:GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n";
		mono.android.Runtime.register ("SybeRa.GymPersonalInfoActivity, default_android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				GymPersonalInfoActivity.class, __md_methods);
	}

	/**
	 * The static block has already run by the time this constructor runs, so the handlers are
	 * registered before activation or any callback reaches native code.
	 */
	public GymPersonalInfoActivity () throws Throwable
	{
		// only activate the managed peer for this exact type, not for subclasses
		if (getClass () == GymPersonalInfoActivity.class)
		{
			TypeManager.Activate ("SybeRa.GymPersonalInfoActivity, default_android, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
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
		// data may be null when the finished activity returned no Intent; it is passed on as is.
		n_onActivityResult (requestCode, resultCode, data);
	}

	@Override
	public void onResume ()
	{
		n_onResume ();
	}

	@Override
	public void onCreateContextMenu (ContextMenu menu, View view, ContextMenu.ContextMenuInfo info)
	{
		n_onCreateContextMenu (menu, view, info);
	}

	@Override
	public boolean onContextItemSelected (MenuItem item)
	{
		// The native result decides whether the context item counts as handled.
		return n_onContextItemSelected (item);
	}

	@Override
	public void onCreateOptionsMenu (Menu menu, MenuInflater inflater)
	{
		n_onCreateOptionsMenu (menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected (MenuItem item)
	{
		// Returning true tells Android the item was consumed and stops further handling.
		return n_onOptionsItemSelected (item);
	}

	@Override
	public void monodroidAddReference (Object obj)
	{
		if (refList == null)
		{
			// The list is created on first use, so an instance that never receives a reference
			// allocates no list.
			refList = new ArrayList<> ();
		}
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
		{
			// This empties the list but keeps it, so later additions reuse the same list.
			refList.clear ();
		}
	}

	private native void n_onActivityResult (int requestCode, int resultCode, Intent data);

	private native boolean n_onContextItemSelected (MenuItem item);

	private native void n_onCreate (Bundle savedInstanceState);

	private native void n_onCreateContextMenu (ContextMenu menu, View view, ContextMenu.ContextMenuInfo info);

	private native void n_onCreateOptionsMenu (Menu menu, MenuInflater inflater);

	private native boolean n_onOptionsItemSelected (MenuItem item);

	private native void n_onResume ();
}
