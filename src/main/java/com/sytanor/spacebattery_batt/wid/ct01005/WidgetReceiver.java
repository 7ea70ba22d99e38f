/*
 * Keeps WidgetService running: each broadcast starts it, disabling the last widget instance stops
 * it, and an update first stores the widget's zoomed size and scale ratio in Utils.
 */
package com.sytanor.spacebattery_batt.wid.ct01005;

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
		Intent i = new Intent(mContext, WidgetService.class);
		// Started before super.onReceive dispatches to the callbacks below, so on a disable
		// broadcast onDisabled's stopService runs last.
		mContext.startService(i);
		
		super.onReceive(mContext, mIntent);
	}

	@Override
	public void onUpdate(Context mContext, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		new Storage();
		
		// Only the first id sizes the layout; an empty array throws
		// ArrayIndexOutOfBoundsException.
		AppWidgetProviderInfo awpi = appWidgetManager.getAppWidgetInfo(appWidgetIds[0]);
		if (awpi != null) {
			Utils.screenHeight = (int) (awpi.minHeight * Storage.getWidgetZoom());
			Utils.screenWidth = (int) (awpi.minWidth * Storage.getWidgetZoom());
		} else {
			Utils.screenHeight = (int) (Utils.FLA_Height);
			Utils.screenWidth = (int) (Utils.FLA_Width);
		}
		
		// Float division: minWidth 294 at zoom 1.5 gives screenWidth 441 and ratio 1.53125, while
		// the null-info fallback gives exactly 1.
		Utils.ratio = Utils.screenWidth / Utils.FLA_Width;
		
		/*
		 * Send actively update.
		 */
		Intent i = new Intent(mContext, WidgetService.class);
		mContext.startService(i);
		
		super.onUpdate(mContext, appWidgetManager, appWidgetIds);
	}
}
