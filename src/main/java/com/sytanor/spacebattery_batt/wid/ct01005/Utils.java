/*
 * Holds static state shared by the widget classes: a 288 by 288 base design size, the measured
 * widget size and scale ratio that WidgetReceiver.onUpdate writes, offset fields, bitmap Config
 * constants, broadcast action strings and three banks of twenty default-valued settings. Every
 * field is public or package-visible static, so other classes read and write them directly.
 * getScreenIndex turns xOffset and xOffsetStep into a page number centred on 15.
 */
package com.sytanor.spacebattery_batt.wid.ct01005;

import android.content.Context;
import android.graphics.Bitmap.Config;
import android.os.Build;

public class Utils {
	
	/**
	 * Base design width, and the fallback widget width in WidgetReceiver.onUpdate; FLA_Height
	 * plays the same role for height.
	 */
	public static float FLA_Width=288F;
	
	public static float FLA_Height=288F;
	
	public static int FLA_Color=0xffffffff;
	
	public static float FLA_FPS=0.0001F;
	
	/**
	 * Set in WidgetReceiver.onUpdate as screenWidth / FLA_Width; it stays 0 until onUpdate runs.
	 */
	public static float ratio;
	
	/**
	 * Widget size in pixels after Storage's zoom is applied, written by WidgetReceiver.onUpdate.
	 */
	public static int screenHeight;
	public static int screenWidth;

	public static int Width;
	public static int Height;
	
	public static int xPixelOffset;
	public static int yPixelOffset;

	public static float top;
	public static float bottom;

	public static float xOffset;
	public static float yOffset;
	
	/**
	 * getScreenIndex divides 1 by this step, so it needs a nonzero value before that call returns
	 * a usable page.
	 */
	public static float xOffsetStep;
	public static float yOffsetStep;
	
	/**
	 * Only BC8 holds ARGB_8888; BC8_, BC4 and BC4_ all hold ARGB_4444, and BC5 and BC5_ both hold
	 * RGB_565.
	 */
	public static final Config BC8=Config.ARGB_8888;

	public static final Config BC8_=Config.ARGB_4444;

	public static final Config BC4=Config.ARGB_4444;

	public static final Config BC4_=Config.ARGB_4444;

	public static final Config BC5=Config.RGB_565;

	public static final Config BC5_=Config.RGB_565;
	
	static Context Context;

	public static boolean isWakeUp = false;

	/**
	 * Computed once at class load: 1000 / 0.0001 gives 1.0E7, and later changes to FLA_FPS do not
	 * update it.
	 */
	public static float fps = 1000F / Utils.FLA_FPS;
	
	public static boolean isWidth = false;
	
	public static int touch_interval=20;
	
	public static int DEBUG_TOUCH_COLOR=0x6600FFCC;
	
	/**
	 * Twenty boolean, int and float settings each, all starting at true or 1.
	 */
	public static boolean bo_vaule_001=true;
	public static boolean bo_vaule_002=true;
	public static boolean bo_vaule_003=true;
	public static boolean bo_vaule_004=true;
	public static boolean bo_vaule_005=true;
	public static boolean bo_vaule_006=true;
	public static boolean bo_vaule_007=true;
	public static boolean bo_vaule_008=true;
	public static boolean bo_vaule_009=true;
	public static boolean bo_vaule_010=true;
	public static boolean bo_vaule_011=true;
	public static boolean bo_vaule_012=true;
	public static boolean bo_vaule_013=true;
	public static boolean bo_vaule_014=true;
	public static boolean bo_vaule_015=true;
	public static boolean bo_vaule_016=true;
	public static boolean bo_vaule_017=true;
	public static boolean bo_vaule_018=true;
	public static boolean bo_vaule_019=true;
	public static boolean bo_vaule_020=true;
	public static int in_vaule_001=1;
	public static int in_vaule_002=1;
	public static int in_vaule_003=1;
	public static int in_vaule_004=1;
	public static int in_vaule_005=1;
	public static int in_vaule_006=1;
	public static int in_vaule_007=1;
	public static int in_vaule_008=1;
	public static int in_vaule_009=1;
	public static int in_vaule_010=1;
	public static int in_vaule_011=1;
	public static int in_vaule_012=1;
	public static int in_vaule_013=1;
	public static int in_vaule_014=1;
	public static int in_vaule_015=1;
	public static int in_vaule_016=1;
	public static int in_vaule_017=1;
	public static int in_vaule_018=1;
	public static int in_vaule_019=1;
	public static int in_vaule_020=1;
	public static float fl_vaule_001=1;
	public static float fl_vaule_002=1;
	public static float fl_vaule_003=1;
	public static float fl_vaule_004=1;
	public static float fl_vaule_005=1;
	public static float fl_vaule_006=1;
	public static float fl_vaule_007=1;
	public static float fl_vaule_008=1;
	public static float fl_vaule_009=1;
	public static float fl_vaule_010=1;
	public static float fl_vaule_011=1;
	public static float fl_vaule_012=1;
	public static float fl_vaule_013=1;
	public static float fl_vaule_014=1;
	public static float fl_vaule_015=1;
	public static float fl_vaule_016=1;
	public static float fl_vaule_017=1;
	public static float fl_vaule_018=1;
	public static float fl_vaule_019=1;
	public static float fl_vaule_020=1;
	public static int index=0;
	/**
	 * Page count is round(1 / xOffsetStep), current page round(xOffset * count), centre
	 * round(count / 2). With a step of 0.25 the count is 4 and the centre 2, so xOffset 0 gives
	 * 13, 0.5 gives 15 and 1 gives 17.
	 */
	public static float getScreenIndex(){
		// Math.round(float) returns an int, so each step holds a whole number; while xOffsetStep
		// is still 0 the division gives infinity, which Math.round clamps to Integer.MAX_VALUE.
		float screen_num=Math.round(1/xOffsetStep);
		float screen_index=Math.round(xOffset*Math.round(1/xOffsetStep));
		float screen_center=Math.round(screen_num/2);
		return 15+screen_index-screen_center;
	}
	
	public static String ACTION_UPDATE_FACE="com.sytanor.spacebattery_batt_1005.update.face";
	public static String ACTION_TOUCHER="com.sytanor.spacebattery_batt.wid.ct01005.toucher";		
	public static String ACTION_FINISH="com.sytanor.spacebattery_batt.wid.ct01005.finish";
	public static String ACTION_UPDATE="com.sytanor.spacebattery_batt.wid.ct01005.update";		
	public static String ACTION_DIALOG_SCREEN_OFF_TIMEOUT="com.sytanor.spacebattery_batt.wid.ct01005.action.DIALOG_SCREEN_OFF_TIMEOUT";
	public static String ACTION_DIALOG_SACING="com.sytanor.spacebattery_batt.wid.ct01005.action.DIALOG_SACING";		
	public static String ACTION_GAMEFEAT_WALL="com.sytanor.spacebattery_batt.wid.ct01005.action.gamefeat_wall";
	public static String ACTION_GAMEFEAT_FULL="com.sytanor.spacebattery_batt.wid.ct01005.action.gamefeat_full";		

	public static String ACTION_NEW_GAMEFEAT_WALL="com.sytanor.spacebattery_batt.wid.ct01005.action.new.gamefeat_wall";
	public static String ACTION_NEW_GAMEFEAT_FULL="com.sytanor.spacebattery_batt.wid.ct01005.action.new.gamefeat_full";	
	
	public static String ACTION_YOUMI_A="com.sytanor.spacebattery_batt.wid.ct01005.action.youxi.gg.yy";
	public static String ACTION_YOUMI_B="com.sytanor.spacebattery_batt.wid.ct01005.action.youxi.ggb.yx";		
	public static String ACTION_YOUMI_C="com.sytanor.spacebattery_batt.wid.ct01005.action.youxi.ggc.jf";
	public static String ACTION_YOUMI_D="com.sytanor.spacebattery_batt.wid.ct01005.action.youxi.ggd.jf";		
	public static String ACTION_YOUMI_E="com.sytanor.spacebattery_batt.wid.ct01005.action.youxi.gge.jf";
	
	/**
	 * Returns the device model string from android.os.Build.
	 */
	public static String getModel(){
		return Build.MODEL;
	}
}
