package com.sytanor.spacebattery_batt;

/**
 * The app's stored settings; the widgets read only the zoom.
 */
public class Storage {

	/**
	 * Factor between the provider's minimum size and the pixels the face is drawn at.
	 */
	private static float widgetZoom = 1F;

	public Storage() {
	}

	public static float getWidgetZoom() {
		return widgetZoom;
	}
}
