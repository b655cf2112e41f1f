// Stand-in for the SuperWaba host, not SuperWaba itself: waba.sys.Settings, a 160x160 screen.
package waba.sys;

public class Settings
{
	/**
	 * Fixed here, whereas on the device these give the real screen size.
	 */
	public static int screenWidth=160;
	public static int screenHeight=160;
	public static boolean palmOSStyle;

	public static void setPalmOSStyle(boolean on)
	{
		palmOSStyle=on;
	}
}
