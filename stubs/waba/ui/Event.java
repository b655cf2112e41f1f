// Stand-in for the SuperWaba host, not SuperWaba itself: waba.ui.Event.
package waba.ui;

public class Event
{
	public int type;
	public Object target;
}
