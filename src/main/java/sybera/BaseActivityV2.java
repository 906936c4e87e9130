/*
 * Base of the login, personal-info and Synrgy360 screens. Android's onCreateOptionsMenu (Menu) is
 * handed on, with this screen's MenuInflater, to the two-argument form that subclasses override,
 * and the menu is then shown.
 */
package sybera;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuInflater;

public class BaseActivityV2 extends Activity
{
	@Override
	public boolean onCreateOptionsMenu (Menu menu)
	{
		onCreateOptionsMenu (menu, getMenuInflater ());
		return true;
	}

	/**
	 * Fills the options menu; by default it stays empty.
	 */
	public void onCreateOptionsMenu (Menu menu, MenuInflater inflater)
	{
	}
}
