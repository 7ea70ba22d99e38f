/*
 * Holds mutable static state shared across the widget's classes: the computed widget size and
 * scale, the animation's design size and frame settings, bitmap configs, home-screen offsets and
 * intent action strings. WidgetReceiver.onUpdate writes screenWidth, screenHeight and ratio, and
 * every other class in the process reads the same values. Values such as fps are computed once at
 * class load, so the order of the static fields matters.
 */
package com.sytanor.spacebattery_batt.wid.ct01006;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;

public class Utils {

	static Context Context;

	public static int Height;
	public static int Width;

	public static float top;// 上面的边
	public static float bottom;// 下面的边

	/**
	 * Set in WidgetReceiver.onUpdate as the widget's minimum size times Storage.getWidgetZoom(),
	 * truncated to int. If the widget info is null, it falls back to FLA_Width and FLA_Height.
	 */
	public static int screenWidth;// 窗口宽度
	public static int screenHeight;// 窗口高度

	/**
	 * getScreenIndex turns these into a page count, round(1 / xOffsetStep), and a current page,
	 * round(xOffset * count). xOffsetStep must be nonzero before that call.
	 */
	public static float xOffset;
	public static float yOffset;
	public static float xOffsetStep;
	public static float yOffsetStep;
	public static int xPixelOffset;// 屏幕移动像素
	public static int yPixelOffset;

	/**
	 * Computed in WidgetReceiver.onUpdate as screenWidth / FLA_Width; a 288-pixel width gives 288
	 * / 144 = 2.0.
	 */
	public static float ratio;// 缩放值
	
	public static String getModel()
	{
		return Build.MODEL;
	}

	/**
	 * Design size of the animation. It is the divisor for ratio and the fallback widget size, so
	 * the fallback always yields ratio 1.0.
	 */
	public static float FLA_Width = 144;// 动画宽度
	public static float FLA_Height = 144;// 动画高度
	public static int FLA_Color = Color.WHITE;// 动画背景颜色
	public static float FLA_FPS = 0.0001f;// 动画刷新率
	/**
	 * BC8 is ARGB_8888, which uses 4 bytes per pixel. BC8_, BC4 and BC4_ are all ARGB_4444 and BC5
	 * and BC5_ are RGB_565, each using 2 bytes per pixel.
	 */
	public final static Bitmap.Config BC8 = Bitmap.Config.ARGB_8888;// PNG8图像配置
	public final static Bitmap.Config BC8_ = Bitmap.Config.ARGB_4444;// PNG8图像配置兼容
	public final static Bitmap.Config BC4 = Bitmap.Config.ARGB_4444;// PNG4图像配置
	public final static Bitmap.Config BC4_ = Bitmap.Config.ARGB_4444;// PNG4图像配置兼容
	public final static Bitmap.Config BC5 = Bitmap.Config.RGB_565;// 图像配置
	public final static Bitmap.Config BC5_ = Bitmap.Config.RGB_565;// 图像配置兼容
	public static boolean isWakeUp = false;
	/**
	 * Evaluated once at class load: 1000 / 0.0001 gives 10,000,000. Reassigning FLA_FPS later
	 * leaves this unchanged. FLA_FPS must stay declared above this line so its value is already
	 * set here.
	 */
	public  static float fps = 1000 / FLA_FPS;
	public static boolean isWidth = false;
	/**
	 * Example: xOffsetStep 0.25 gives 4 pages, xOffset 0.5 gives page round(0.5 * 4) = 2, and the
	 * center is round(4 / 2) = 2, so it returns 15 + 2 - 2 = 15. Each page to the right adds 1.
	 */
	public static float getScreenIndex()
	{	
		float screen_num = Math.round(1.0f / xOffsetStep);
		float screen_index = Math.round(xOffset * Math.round(1.0f / xOffsetStep));
		float screen_center = Math.round(screen_num / 2.0f);
		return 15 + screen_index - screen_center;
	}
	
	public static int touch_interval = 20;		
	public static int DEBUG_TOUCH_COLOR = 0x6600FFCC;
	
	
	public static boolean bo_vaule_001 = true;
	public static boolean bo_vaule_002 = true;
	public static boolean bo_vaule_003 = true;
	public static boolean bo_vaule_004 = true;
	public static boolean bo_vaule_005 = true;
	public static boolean bo_vaule_006 = true;
	public static boolean bo_vaule_007 = true;
	public static boolean bo_vaule_008 = true;
	public static boolean bo_vaule_009 = true;
	public static boolean bo_vaule_010 = true;
	public static boolean bo_vaule_011 = true;
	public static boolean bo_vaule_012 = true;
	public static boolean bo_vaule_013 = true;
	public static boolean bo_vaule_014 = true;
	public static boolean bo_vaule_015 = true;
	public static boolean bo_vaule_016 = true;
	public static boolean bo_vaule_017 = true;
	public static boolean bo_vaule_018 = true;
	public static boolean bo_vaule_019 = true;
	public static boolean bo_vaule_020 = true;
	
	public static int in_vaule_001 = 1;
	public static int in_vaule_002 = 1;
	public static int in_vaule_003 = 1;
	public static int in_vaule_004 = 1;
	public static int in_vaule_005 = 1;
	public static int in_vaule_006 = 1;
	public static int in_vaule_007 = 1;
	public static int in_vaule_008 = 1;
	public static int in_vaule_009 = 1;
	public static int in_vaule_010 = 1;
	public static int in_vaule_011 = 1;
	public static int in_vaule_012 = 1;
	public static int in_vaule_013 = 1;
	public static int in_vaule_014 = 1;
	public static int in_vaule_015 = 1;
	public static int in_vaule_016 = 1;
	public static int in_vaule_017 = 1;
	public static int in_vaule_018 = 1;
	public static int in_vaule_019 = 1;
	public static int in_vaule_020 = 1;
	
	public static float fl_vaule_001 = 1.0f;
	public static float fl_vaule_002 = 1.0f;
	public static float fl_vaule_003 = 1.0f;
	public static float fl_vaule_004 = 1.0f;
	public static float fl_vaule_005 = 1.0f;
	public static float fl_vaule_006 = 1.0f;
	public static float fl_vaule_007 = 1.0f;
	public static float fl_vaule_008 = 1.0f;
	public static float fl_vaule_009 = 1.0f;
	public static float fl_vaule_010 = 1.0f;
	public static float fl_vaule_011 = 1.0f;
	public static float fl_vaule_012 = 1.0f;
	public static float fl_vaule_013 = 1.0f;
	public static float fl_vaule_014 = 1.0f;
	public static float fl_vaule_015 = 1.0f;
	public static float fl_vaule_016 = 1.0f;
	public static float fl_vaule_017 = 1.0f;
	public static float fl_vaule_018 = 1.0f;
	public static float fl_vaule_019 = 1.0f;
	public static float fl_vaule_020 = 1.0f;
	
	public static int index = 0;//face的index坐标
	/**
	 * Actions match by exact string equality, so senders and intent filters must use these strings
	 * unchanged.
	 */
	public static String ACTION_UPDATE_FACE = "com.sytanor.spacebattery_batt_1006.update.face";
	public static String ACTION_TOUCHER = "com.sytanor.spacebattery_batt.wid.ct01006.toucher";
	public static String ACTION_FINISH = "com.sytanor.spacebattery_batt.wid.ct01006.finish";
	public static String ACTION_UPDATE = "com.sytanor.spacebattery_batt.wid.ct01006.update";
	public static String ACTION_DIALOG_SCREEN_OFF_TIMEOUT = "com.sytanor.spacebattery_batt.wid.ct01006.action.DIALOG_SCREEN_OFF_TIMEOUT";
	public static String ACTION_DIALOG_SACING = "com.sytanor.spacebattery_batt.wid.ct01006.action.DIALOG_SACING";
	public static String ACTION_GAMEFEAT_WALL = "com.sytanor.spacebattery_batt.wid.ct01006.action.gamefeat_wall";
	public static String ACTION_GAMEFEAT_FULL = "com.sytanor.spacebattery_batt.wid.ct01006.action.gamefeat_full";
	public static String ACTION_NEW_GAMEFEAT_WALL = "com.sytanor.spacebattery_batt.wid.ct01006.action.new.gamefeat_wall";
	public static String ACTION_NEW_GAMEFEAT_FULL = "com.sytanor.spacebattery_batt.wid.ct01006.action.new.gamefeat_full";
	public static String ACTION_YOUMI_A = "com.sytanor.spacebattery_batt.wid.ct01006.action.youxi.gg.yy";
	public static String ACTION_YOUMI_B = "com.sytanor.spacebattery_batt.wid.ct01006.action.youxi.ggb.yx";
	public static String ACTION_YOUMI_C = "com.sytanor.spacebattery_batt.wid.ct01006.action.youxi.ggc.jf";
	public static String ACTION_YOUMI_D = "com.sytanor.spacebattery_batt.wid.ct01006.action.youxi.ggd.jf";
	public static String ACTION_YOUMI_E = "com.sytanor.spacebattery_batt.wid.ct01006.action.youxi.gge.jf";
}
