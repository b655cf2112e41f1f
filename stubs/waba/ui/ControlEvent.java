// Stand-in for the SuperWaba host, not SuperWaba itself: waba.ui.ControlEvent.
package waba.ui;

public class ControlEvent extends Event
{
	public static final int PRESSED=300;

	public ControlEvent(int type,Control target)
	{
		this.type=type;
		this.target=target;
	}
}
