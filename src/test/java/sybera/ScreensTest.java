/*
 * Runs the jobs of the screens as Android runs them, with Robolectric as the host: it creates each
 * screen from the manifest, the screen's class load registers its handlers with the runtime, and
 * each callback goes through its native handler on to Android's own work. The application's
 * lifecycle callbacks record what reached Activity.
 */
package sybera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import com.android.internal.view.menu.ContextMenuBuilder;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mono.android.IGCUserPeer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric hosts the screens, so each one is created from the app manifest and its lifecycle
 * callbacks reach the Application's registered listeners.
 */
@RunWith (RobolectricTestRunner.class)
public class ScreensTest
{
	// Each entry is a callback name and a screen's simple class name, such as "onActivityResumed
	// GymStopwatchActivity"; JUnit 4 makes a new test instance per test, so the list starts empty
	// each time.
	final List<String> events = new ArrayList<> ();

	@Before
	public void recordLifecycle ()
	{
		// A dynamic proxy answers every ActivityLifecycleCallbacks method with one handler, so any
		// callback added to that interface is recorded too.
		RuntimeEnvironment.getApplication ().registerActivityLifecycleCallbacks ((Application.ActivityLifecycleCallbacks) Proxy.newProxyInstance (
				getClass ().getClassLoader (), new Class[] { Application.ActivityLifecycleCallbacks.class }, (proxy, method, args) ->
				{
					// The first argument of each of these callbacks is the Activity, so its class
					// name identifies the screen. Two screens of the same class would share
					// counts.
					events.add (method.getName () + " " + args[0].getClass ().getSimpleName ());
					// All these callbacks return void, so null is the only answer needed.
					return null;
				}));
	}

	int count (String event, Activity screen)
	{
		return Collections.frequency (events, event + " " + screen.getClass ().getSimpleName ());
	}

	void assertOpened (Activity screen)
	{
		// Exactly one of each is required, so a duplicate create or a missing start or resume
		// fails the test.
		assertEquals (1, count ("onActivityCreated", screen));
		assertEquals (1, count ("onActivityStarted", screen));
		assertEquals (1, count ("onActivityResumed", screen));
	}

	<T extends Activity> ActivityController<T> open (Class<T> type)
	{
		// setup() drives create, start, postCreate, resume and visible in order.
		ActivityController<T> controller = Robolectric.buildActivity (type).setup ();
		assertOpened (controller.get ());
		return controller;
	}

	/**
	 * Starts another screen for a result, which pauses and stops this one, then returns data to it
	 * and resumes it.
	 */
	void returnFromAnotherScreen (ActivityController<? extends Activity> controller, Intent data)
	{
		Activity screen = controller.get ();
		// Robolectric records this intent with request code 1 rather than running the stopwatch.
		screen.startActivityForResult (new Intent (screen, GymStopwatchActivity.class), 1);
		// A screen that has started another for a result is paused and stopped before the result
		// comes back, as on a device.
		controller.pause ().stop ();
		// The recorded intent's request code ties the result to this screen's onActivityResult,
		// with RESULT_OK and the given data, which may be null.
		shadowOf (screen).receiveResult (shadowOf (screen).getNextStartedActivity (), Activity.RESULT_OK, data);
		// Restarting resumes the screen a second time, which is why two resumes are expected.
		controller.restart ().start ().resume ();
		assertEquals (2, count ("onActivityResumed", screen));
	}

	/**
	 * Makes screen the child of a group that, unlike Activity, hides the options menu, handles
	 * every item, as an ActivityGroup joins its children.
	 */
	static void joinGroup (Activity screen)
	{
		// Activity's default menu handlers defer to mParent when it is set, so setting it by
		// reflection reproduces a child screen.
		ReflectionHelpers.setField (Activity.class, screen, "mParent", new Activity ()
		{
			@Override
			public boolean onCreateOptionsMenu (Menu menu)
			{
				// These answers are the opposite of Activity's defaults, so a test can tell
				// whether a call reached the parent.
				return false;
			}

			@Override
			public boolean onOptionsItemSelected (MenuItem item)
			{
				return true;
			}

			@Override
			public boolean onContextItemSelected (MenuItem item)
			{
				return true;
			}
		});
	}

	/**
	 * The options menu is shown, and an item handled, just as Android's Activity answers: alone it
	 * shows the menu and handles no item, in a group it asks the group.
	 */
	void assertOptionsMenuFollowsActivity (Class<? extends Activity> type)
	{
		Activity screen = open (type).get ();
		MenuItem item = new RoboMenuItem ();
		// Alone, Activity's default shows the options menu (true) and leaves the item unhandled
		// (false).
		assertTrue (screen.onCreatePanelMenu (Window.FEATURE_OPTIONS_PANEL, new RoboMenu (screen)));
		assertFalse (screen.onMenuItemSelected (Window.FEATURE_OPTIONS_PANEL, item));
		joinGroup (screen);
		// With a parent, both answers come from the parent and flip.
		assertFalse (screen.onCreatePanelMenu (Window.FEATURE_OPTIONS_PANEL, new RoboMenu (screen)));
		assertTrue (screen.onMenuItemSelected (Window.FEATURE_OPTIONS_PANEL, item));
	}

	@Test
	public void startsTheAppAtTheLoginScreen () throws Exception
	{
		Application app = RuntimeEnvironment.getApplication ();
		// The manifest's launcher entry gives the intent that a home screen would send.
		Intent launch = app.getPackageManager ().getLaunchIntentForPackage (app.getPackageName ());
		// Loading the named class fails the test if the manifest names a class that does not
		// exist.
		Class<? extends Activity> type = Class.forName (launch.getComponent ().getClassName ()).asSubclass (Activity.class);
		Activity screen = Robolectric.buildActivity (type, launch).setup ().get ();
		assertEquals (GymLoginActivity.class, type);
		assertOpened (screen);
		System.out.println ("Started " + screen.getComponentName ().flattenToShortString () + ": created, started, resumed");
	}

	@Test
	public void personalInfoResumesTakesResultsAndHandsOnItsMenus ()
	{
		ActivityController<GymPersonalInfoActivity> controller = open (GymPersonalInfoActivity.class);
		returnFromAnotherScreen (controller, null);
		GymPersonalInfoActivity screen = controller.get ();
		MenuItem item = new RoboMenuItem ();
		// Neither a context item nor an options item is handled before the screen joins a group.
		assertFalse (screen.onMenuItemSelected (Window.FEATURE_CONTEXT_MENU, item));
		assertFalse (screen.onMenuItemSelected (Window.FEATURE_OPTIONS_PANEL, item));
		View view = new View (screen);
		screen.registerForContextMenu (view);
		// Building a context menu for a registered view runs the screen's context menu creation.
		view.createContextMenu (new ContextMenuBuilder (screen));
		joinGroup (screen);
		// The context item now reaches the parent, which handles it.
		assertTrue (screen.onMenuItemSelected (Window.FEATURE_CONTEXT_MENU, item));
		// BaseActivityV2 shows the menu that its two-argument form fills, whatever the group says
		assertTrue (screen.onCreatePanelMenu (Window.FEATURE_OPTIONS_PANEL, new RoboMenu (screen)));
		// The options item is also handled by the parent.
		assertTrue (screen.onMenuItemSelected (Window.FEATURE_OPTIONS_PANEL, item));
	}

	@Test
	public void synrgy360TakesResultsAndResumes ()
	{
		// An empty, non-null Intent checks that result data is accepted, while the personal-info
		// test passes null.
		returnFromAnotherScreen (open (GymSynrgy360Activity.class), new Intent ());
	}

	@Test
	public void syxHomeTakesResults ()
	{
		returnFromAnotherScreen (open (GymSyxHomeActivity.class), new Intent ());
	}

	@Test
	public void stopwatchOpens ()
	{
		open (GymStopwatchActivity.class);
	}

	@Test
	public void syxLessonOpens ()
	{
		open (GymSyxLessonActivity.class);
	}

	@Test
	public void syxPersonOpens ()
	{
		open (GymSyxPersonActivity.class);
	}

	@Test
	public void anaerobeMenu ()
	{
		// Each tests screen must answer its options menu exactly as Activity does, alone and in a
		// group.
		assertOptionsMenuFollowsActivity (GymTestsAnaerobeActivity.class);
	}

	@Test
	public void anaerobeAdviceMenu ()
	{
		assertOptionsMenuFollowsActivity (GymTestsAnaerobeAdviceActivity.class);
	}

	@Test
	public void bmiMenu ()
	{
		assertOptionsMenuFollowsActivity (GymTestsBmiActivity.class);
	}

	@Test
	public void heartMenu ()
	{
		assertOptionsMenuFollowsActivity (GymTestsHeartActivity.class);
	}

	@Test
	public void heartAdviceMenu ()
	{
		assertOptionsMenuFollowsActivity (GymTestsHeartAdviceActivity.class);
	}

	@Test
	public void everyScreenKeepsReferencesForTheManagedSide ()
	{
		for (Class<? extends Activity> type : Arrays.asList (GymLoginActivity.class, GymPersonalInfoActivity.class,
				GymStopwatchActivity.class, GymSynrgy360Activity.class, GymSyxHomeActivity.class, GymSyxLessonActivity.class,
				GymSyxPersonActivity.class, GymTestsAnaerobeActivity.class, GymTestsAnaerobeAdviceActivity.class,
				GymTestsBmiActivity.class, GymTestsHeartActivity.class, GymTestsHeartAdviceActivity.class))
		{
			// Only the constructor runs here, with no lifecycle, and the cast fails for any screen
			// that does not implement IGCUserPeer.
			IGCUserPeer peer = (IGCUserPeer) Robolectric.buildActivity (type).get ();
			peer.monodroidClearReferences ();
			// Clearing a fresh screen leaves no list, so the list is made only by the first added
			// reference.
			assertNull (ReflectionHelpers.getField (peer, "refList"));
			Object kept = new Object ();
			peer.monodroidAddReference (kept);
			peer.monodroidAddReference (kept);
			// Duplicates and null are kept, in the order they were added.
			peer.monodroidAddReference (null);
			List<?> refList = ReflectionHelpers.getField (peer, "refList");
			assertEquals (Arrays.asList (kept, kept, null), refList);
			peer.monodroidClearReferences ();
			// Clearing empties the existing list rather than replacing it.
			assertSame (refList, ReflectionHelpers.getField (peer, "refList"));
			// The simple name in the message identifies which screen failed.
			assertTrue (type.getSimpleName (), refList.isEmpty ());
		}
	}
}
