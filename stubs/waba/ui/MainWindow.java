// Stand-in for the SuperWaba host, not SuperWaba itself: waba.ui.MainWindow. The launcher
// waba.applet.Applet creates it, calls onStart and hands it the user's taps.
package waba.ui;

import waba.sys.Settings;

public class MainWindow extends Window
{
	static MainWindow mainWindow;
	/** The window shown above this one by popupModal, until it is closed. */
	public Window popped;
	/** The code that exit was called with; null while the program runs. */
	public Integer exitCode;

	public MainWindow()
	{
		mainWindow=this;
		setRect(0,0,Settings.screenWidth,Settings.screenHeight);
	}

	public void onStart()
	{
	}

	public void popupModal(Window window)
	{
		popped=window;
	}

	/** Ends the program with this code once the current event is handled. */
	public void exit(int code)
	{
		exitCode=Integer.valueOf(code);
	}
}
