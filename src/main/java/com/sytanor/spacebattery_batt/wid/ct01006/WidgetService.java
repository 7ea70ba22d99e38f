/*
 * Shows the battery percentage on this package's widgets. A receiver registered from onCreate to
 * onDestroy sends each battery-changed broadcast to updateFace, and every start also passes in the
 * current sticky battery state. updateFace draws the face at the size held in the Utils statics
 * and pushes it to every widget id bound to WidgetReceiver. Nothing is drawn while
 * Utils.screenWidth is still 0.
 */
package com.sytanor.spacebattery_batt.wid.ct01006;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.BatteryManager;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.sytanor.spacebattery_batt.R;

/**
 * Draws the battery face and puts it on every widget of WidgetReceiver, again on each battery change.
 */
public class WidgetService extends Service {

	private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context mContext, Intent mIntent) {
			updateFace(mIntent);
		}
	};

	@Override
	public IBinder onBind(Intent mIntent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
	}

	@Override
	public int onStartCommand(Intent mIntent, int flags, int startId) {
		// Returns the sticky battery intent without registering anything, so the first face
		// appears on start; START_STICKY asks the system to recreate the service if it is killed.
		updateFace(registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(batteryReceiver);
		super.onDestroy();
	}

	private void updateFace(Intent battery) {
		// No size before WidgetReceiver.onUpdate has run, no level before the first battery broadcast.
		if (Utils.screenWidth == 0 || battery == null) {
			return;
		}
		// Integer percentage: level 3 of scale 4 gives 300 / 4 = 75, and missing extras fall back
		// to level 0 of 100.
		int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100
				/ battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);

		Bitmap face = Bitmap.createBitmap(Utils.screenWidth, Utils.screenHeight, Utils.BC8);
		face.eraseColor(Utils.FLA_Color);
		Canvas canvas = new Canvas(face);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// Text is 2 units high on a baseline at 3 units, and the bar runs from 5 to 6 units; its
		// green part ends at width * level / 100, for example x = 100 at 50% on 200 pixels.
		float unit = Utils.FLA_Height / 8 * Utils.ratio;

		paint.setColor(0xff333333);
		paint.setTextSize(2 * unit);
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(level + "%", Utils.screenWidth / 2F, 3 * unit, paint);

		paint.setColor(0xffcccccc);
		canvas.drawRect(0, 5 * unit, Utils.screenWidth, 6 * unit, paint);
		paint.setColor(0xff33aa33);
		canvas.drawRect(0, 5 * unit, Utils.screenWidth * level / 100F, 6 * unit, paint);

		RemoteViews views = new RemoteViews(getPackageName(), R.layout.widget);
		views.setImageViewBitmap(R.id.face, face);
		AppWidgetManager manager = AppWidgetManager.getInstance(this);
		// Every widget bound to WidgetReceiver gets the same bitmap.
		manager.updateAppWidget(manager.getAppWidgetIds(new ComponentName(this, WidgetReceiver.class)), views);
	}
}
