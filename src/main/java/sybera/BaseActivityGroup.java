/*
 * Base of the screens that host other screens (home and person). It adds nothing to Android's
 * ActivityGroup, so the handlers of its subclasses reach ActivityGroup's own callbacks.
 */
package sybera;

import android.app.ActivityGroup;

public class BaseActivityGroup extends ActivityGroup
{
}
