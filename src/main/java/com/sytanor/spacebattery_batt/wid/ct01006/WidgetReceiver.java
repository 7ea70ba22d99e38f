/*
 * Sizes the widget and keeps WidgetService running on every widget broadcast, then stops the
 * service when the last widget is removed.
 */
package com.sytanor.spacebattery_batt.wid.ct01006;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;

import com.sytanor.spacebattery_batt.Storage;

public class WidgetReceiver extends AppWidgetProvider {

	public static final String tag = "WidgetReceiver";

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		super.onDeleted(context, appWidgetIds);
	}

	@Override
	public void onDisabled(Context mContext) {
		Intent i = new Intent(mContext, WidgetService.class);

		mContext.stopService(i);
		super.onDisabled(mContext);
	}

	@Override
	public void onEnabled(Context mContext) {
		super.onEnabled(mContext);
	}

	@Override
	public void onReceive(Context mContext, Intent mIntent) {

		// This runs before super.onReceive dispatches, so on an update broadcast startService is
		// called here and again in onUpdate. On a disable broadcast the service is started and
		// then stopped by onDisabled.
		Intent i = new Intent(mContext, WidgetService.class);

		mContext.startService(i);
		super.onReceive(mContext, mIntent);
	}

	@Override
	public void onUpdate(Context mContext, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

		new Storage();
		
		// Only the first id is measured. An empty array throws ArrayIndexOutOfBoundsException
		// before the service starts.
		AppWidgetProviderInfo awpi = appWidgetManager.getAppWidgetInfo(appWidgetIds[0]);

		if (awpi != null) {

			Utils.screenHeight = (int) (awpi.minHeight * Storage.getWidgetZoom());
			Utils.screenWidth = (int) (awpi.minWidth * Storage.getWidgetZoom());

		} else {

			Utils.screenHeight = (int) Utils.FLA_Height;
			Utils.screenWidth = (int) Utils.FLA_Width;
		}

		// Float division, since FLA_Width is a float.
		Utils.ratio = Utils.screenWidth / Utils.FLA_Width;
		
		Intent i = new Intent(mContext, WidgetService.class);

		mContext.startService(i);
		super.onUpdate(mContext, appWidgetManager, appWidgetIds);
	}
}
