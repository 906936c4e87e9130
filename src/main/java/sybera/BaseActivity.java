/*
 * Base of the plain screens (stopwatch, lesson and the tests screens). It adds nothing to Android's
 * Activity, so the handlers of its subclasses reach Activity's own callbacks.
 */
package sybera;

import android.app.Activity;

public class BaseActivity extends Activity
{
}
