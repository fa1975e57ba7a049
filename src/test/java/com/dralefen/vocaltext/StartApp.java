/*
 * This runs the app's start under Robolectric. It resolves the manifest's launcher activity,
 * brings it up and prints its title and view tree.
 */
package com.dralefen.vocaltext;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here: launches the launcher activity of the
 * manifest and prints what its screen shows. Not a test; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launch intent comes from the manifest's launcher entry, and its component names the
		// class to load.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup takes the activity through create, start and resume, so its layout is inflated
		// before printing.
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		System.out.println(activity.getTitle() + " (" + launcher.getSimpleName() + ")");
		// android.R.id.content is the parent of the activity's own layout, so the window decor is
		// left out.
		print(activity.findViewById(android.R.id.content), "");
	}

	/**
	 * The walk is depth-first, adding two spaces of indent per level. A TextView shows its text in
	 * quotes, and Buttons qualify because they subclass TextView. Other views show their content
	 * description in brackets, or nothing when it is null.
	 */
	static void print(View view, String indent) {
		String shows = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\""
				: view.getContentDescription() != null ? " [" + view.getContentDescription() + "]" : "";
		System.out.println(indent + view.getClass().getSimpleName() + shows);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
