/*
 * Tests, under Robolectric, a list adapter for app entries: each row must show the entry's name,
 * package, version and decoded PNG icon, a passed-back row must be reused, and a name filter must
 * narrow the visible entries and notify observers. Helpers build entries with generated PNG icons,
 * then read text and bitmaps back out of row views.
 */
package com.alvavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeAppAdapterTest {

	/**
	 * setup() drives the activity through its lifecycle so it can serve as context for the adapter
	 * and ListView.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	private static byte[] png(int width, int height) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Only the bitmap's size is later checked, so its blank pixels don't matter.
		Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	private static HomeApp app(String name, String pkg, byte[] icon) {
		// The version is "1." plus the name length, so "Maps" yields "1.4".
		return new HomeApp(name, pkg, null, icon, "0", "1." + name.length());
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static Bitmap icon(View row) {
		// If the adapter sets a non-bitmap drawable, this cast fails the test.
		return ((BitmapDrawable) ((ImageView) row.findViewById(R.id.app_icon)).getDrawable()).getBitmap();
	}

	@Test
	public void rowsShowEachAppsIconNamePackageAndVersion() {
		List<HomeApp> apps = new ArrayList<HomeApp>();
		apps.add(app("Camera", "com.example.camera", png(4, 4)));
		apps.add(app("Maps", "com.example.maps", png(12, 7)));
		HomeAppAdapter adapter = new HomeAppAdapter(activity, apps);
		ListView list = new ListView(activity);
		list.setAdapter(adapter);

		View row = adapter.getView(1, null, list);
		assertEquals("Maps", text(row, R.id.app_name));
		assertEquals("com.example.maps", text(row, R.id.app_paackage));
		assertEquals("1.4", text(row, R.id.version));
		assertEquals(12, icon(row).getWidth());
		assertEquals(7, icon(row).getHeight());

		// Passing the row as convertView must return that same view, rebound to position 0's
		// entry.
		assertSame(row, adapter.getView(0, row, list));
		assertEquals("Camera", text(row, R.id.app_name));
		assertEquals(4, icon(row).getWidth());
	}

	@Test
	public void filterKeepsNamesHoldingTextInAnyCaseAndTellsTheList() {
		List<HomeApp> apps = new ArrayList<HomeApp>();
		apps.add(app("Camera", "com.example.camera", png(1, 1)));
		apps.add(app("Calendar", "com.example.calendar", png(1, 1)));
		apps.add(app("Maps", "com.example.maps", png(1, 1)));
		HomeAppAdapter adapter = new HomeAppAdapter(activity, apps);
		// A one-slot array lets the anonymous observer increment the count.
		final int[] changes = {0};
		adapter.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				changes[0]++;
			}
		});

		// Matching ignores case, so "cAL" keeps only "Calendar"; "M" then keeps Camera and Maps,
		// and "example", found only in package names, keeps none.
		adapter.filter("cAL");
		assertEquals(1, adapter.getCount());
		assertEquals("Calendar", ((HomeApp) adapter.getItem(0)).getAppName());
		adapter.filter("M");
		assertEquals(2, adapter.getCount());
		assertEquals("Camera", ((HomeApp) adapter.getItem(0)).getAppName());
		assertEquals("Maps", ((HomeApp) adapter.getItem(1)).getAppName());
		adapter.filter("example");
		assertEquals(0, adapter.getCount());
		adapter.filter("");
		assertEquals(3, adapter.getCount());
		// Each of the four filter calls must fire onChanged exactly once.
		assertEquals(4, changes[0]);
	}
}
