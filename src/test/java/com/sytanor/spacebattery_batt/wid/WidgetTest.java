/*
 * Runs every test once for each widget package, reaching that package's WidgetReceiver,
 * WidgetService and Utils by class name through reflection. A test installs a provider with a
 * known minimum size and sends a sticky battery broadcast. It hands an action straight to a fresh
 * receiver and then starts whichever service the receiver asked for. Finally it checks the Utils
 * statics and the pixels of the bitmap the shadow widget manager holds for the bound id.
 */
package com.sytanor.spacebattery_batt.wid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.ImageView;

import com.sytanor.spacebattery_batt.Storage;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Plays the launcher for each widget package: WidgetReceiver gets the broadcasts, and the
 * service it asks for is started.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetTest {

	private static final int ID = 7;

	@Parameters(name = "{0}")
	public static List<Object[]> packages() {
		return Arrays.asList(new Object[] {"ct01005"}, new Object[] {"ct01006"});
	}

	private final String pkg;
	private final Application app = RuntimeEnvironment.getApplication();
	private final AppWidgetManager manager = AppWidgetManager.getInstance(app);

	public WidgetTest(String pkg) {
		this.pkg = pkg;
	}

	private Class<?> type(String name) throws Exception {
		// Resolves a class under wid.<pkg>, so one test body serves both packages.
		return Class.forName(getClass().getPackage().getName() + "." + pkg + "." + name);
	}

	/** Reads a static field of the package's Utils. */
	private float utils(String field) throws Exception {
		// Field.getFloat also reads int fields by widening, so one reader serves both pixel sizes
		// and ratios.
		return type("Utils").getField(field).getFloat(null);
	}

	private void install(int minSize) throws Exception {
		ComponentName provider = new ComponentName(app, type("WidgetReceiver"));
		AppWidgetProviderInfo info = new AppWidgetProviderInfo();
		info.provider = provider;
		info.providerInfo = app.getPackageManager().getReceiverInfo(provider, 0);
		info.minWidth = minSize;
		info.minHeight = minSize;
		// Both sides are given the same minimum size, so the sized face is square.
		shadowOf(manager).addInstalledProvider(info);
		shadowOf(manager).bindAppWidgetId(ID, provider);
	}

	private void battery(int level) {
		app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100));
		// Idling the main looper delivers the sticky broadcast to any receiver that is already
		// registered, which is how a started service redraws.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void deliver(String action) throws Exception {
		BroadcastReceiver receiver = (BroadcastReceiver) type("WidgetReceiver").getDeclaredConstructor().newInstance();
		// The receiver is called directly with the bound id, standing in for the launcher's
		// broadcast.
		receiver.onReceive(app, new Intent(action).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {ID}));
	}

	@SuppressWarnings("unchecked")
	private void startService() throws Exception {
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(type("WidgetService").getName(), started.getComponent().getClassName());
		// Runs the intent the receiver really started, through create and then startCommand, just
		// as the system would.
		Robolectric.buildService((Class<Service>) type("WidgetService"), started).create().startCommand(0, 1);
	}

	private Bitmap face() {
		ImageView view = (ImageView) shadowOf(manager).getViewFor(ID);
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	/** Whether the bar is filled at this fraction of the face's width, as at its start. */
	private boolean filled(Bitmap face, float x) {
		// 11/16 of the height is 5.5 eighths, the middle of the bar when the face is eight units
		// tall; the assert below checks that the bar's two ends differ in colour.
		int y = face.getHeight() * 11 / 16;
		assertNotEquals(face.getPixel(0, y), face.getPixel(face.getWidth() - 1, y));
		return face.getPixel((int) (x * face.getWidth()), y) == face.getPixel(0, y);
	}

	@Test
	public void updateSizesAndDrawsTheFace() throws Exception {
		install(200);
		battery(50);
		deliver(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		startService();

		// With the zoom at 1F this is 200, the installed minimum size.
		int size = (int) (200 * Storage.getWidgetZoom());
		assertEquals(size, (int) utils("screenWidth"));
		assertEquals(size, (int) utils("screenHeight"));
		assertEquals(size / utils("FLA_Width"), utils("ratio"), 1e-6);
		Bitmap face = face();
		assertEquals(size, face.getWidth());
		assertEquals(size, face.getHeight());
		// At 50% the fill ends at x = 100 of 200, so x = 80 is filled and x = 120 is not.
		assertEquals(true, filled(face, 0.4F));
		assertEquals(false, filled(face, 0.6F));
	}

	@Test
	public void withoutProviderInfoUsesTheDesignSize() throws Exception {
		// 0 is the value updateFace treats as not yet sized.
		type("Utils").getField("screenWidth").setInt(null, 0);
		deliver(AppWidgetManager.ACTION_APPWIDGET_UPDATE);

		// With no provider installed, the test expects the size to fall back to FLA_Width at a
		// ratio of 1.
		assertEquals(utils("FLA_Width"), utils("screenWidth"), 0);
		assertEquals(1F, utils("ratio"), 0);
	}

	@Test
	public void batteryChangeRedrawsTheFace() throws Exception {
		install(200);
		battery(50);
		deliver(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		startService();

		battery(20);
		// After the level drops to 20 the fill ends at x = 40, so x = 80 shows the track and x =
		// 20 is still filled.
		assertEquals(false, filled(face(), 0.4F));
		assertEquals(true, filled(face(), 0.1F));
	}

	@Test
	public void disablingStopsTheService() throws Exception {
		deliver(AppWidgetManager.ACTION_APPWIDGET_DISABLED);

		// A disable broadcast is expected to stop WidgetService.
		assertEquals(type("WidgetService").getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void startedBeforeASizeDrawsNothing() throws Exception {
		type("Utils").getField("screenWidth").setInt(null, 0);
		install(200);
		battery(50);
		// ENABLED starts the service but leaves screenWidth at 0, so updateFace returns early and
		// no view is ever set for the id.
		deliver(AppWidgetManager.ACTION_APPWIDGET_ENABLED);
		startService();

		assertNull(shadowOf(manager).getViewFor(ID));
	}

	@Test
	public void screenIndexCountsFromTheCenterScreen() throws Exception {
		Class<?> utils = type("Utils");
		utils.getField("xOffsetStep").setFloat(null, 0.25F);
		utils.getField("xOffset").setFloat(null, 0.75F);
		// Pins getScreenIndex to 16 for a step of 0.25 at offset 0.75.
		assertEquals(16F, (float) utils.getMethod("getScreenIndex").invoke(null), 0);

		// Five screens: the center rounds up to 3, so the third screen is 14.
		utils.getField("xOffsetStep").setFloat(null, 0.2F);
		utils.getField("xOffset").setFloat(null, 0.4F);
		assertEquals(14F, (float) utils.getMethod("getScreenIndex").invoke(null), 0);
	}
}
