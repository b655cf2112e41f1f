// Stand-in for the SuperWaba host, not SuperWaba itself: waba.ui.Control. There are no fonts:
// text is measured in a fixed cell of CELL_W by CELL_H pixels.
package waba.ui;

import waba.fx.Color;
import waba.fx.Coord;
import waba.fx.Graphics;
import waba.fx.Rect;

public class Control
{
	/** Relative values of setRect, resolved against the control placed before it in its parent. */
	public static final int PREFERRED=100000;
	public static final int LEFT=110000;
	public static final int TOP=140000;
	public static final int SAME=180000;
	public static final int AFTER=190000;
	public static final int CELL_W=6;
	public static final int CELL_H=11;

	protected Container parent;
	protected int x,y,width,height;
	protected boolean visible=true;
	protected String text;
	protected Color foreColor=Color.defaultForeColor;
	protected Color backColor=Color.defaultBackColor;
	protected Color foreDis,backDis;
	protected Container asContainer;
	static Control focus;

	public void setRect(int x,int y,int width,int height)
	{
		Control prev=(parent==null)?null:parent.before(this);
		Rect p=(prev==null)?new Rect():prev.getRect();
		this.x=resolve(x,p.x,p.width);
		this.y=resolve(y,p.y,p.height);
		this.width=(width==PREFERRED)?getPreferredWidth():width;
		this.height=(height==PREFERRED)?getPreferredHeight():height;
		onBoundsChanged();
	}

	private static int resolve(int value,int prevPos,int prevSize)
	{
		// Only the exact constants resolve; an offset such as AFTER+2, which SuperWaba accepts,
		// stays a plain coordinate here.
		switch (value)
		{
			case LEFT:
			case TOP: return 0;
			case SAME: return prevPos;
			case AFTER: return prevPos+prevSize;
			default: return value;
		}
	}

	public Rect getRect()
	{
		return new Rect(x,y,width,height);
	}

	public Rect getClientRect()
	{
		return new Rect(0,0,width,height);
	}

	public Coord getPos()
	{
		return new Coord(x,y);
	}

	public int getPreferredWidth()
	{
		return (text==null)?0:text.length()*CELL_W;
	}

	public int getPreferredHeight()
	{
		return CELL_H;
	}

	public String getText()
	{
		return text;
	}

	public void setVisible(boolean visible)
	{
		this.visible=visible;
	}

	public boolean isVisible()
	{
		return visible;
	}

	public void requestFocus()
	{
		focus=this;
	}

	/** There is no screen to refresh: the launcher's paint command calls onPaint. */
	public void repaint()
	{
	}

	public void onPaint(Graphics g)
	{
		if (text!=null)
			g.drawText(text,0,0);
	}

	public void onBoundsChanged()
	{
	}

	public void onEvent(Event event)
	{
	}

	/** The event reaches this control's onEvent, then each parent's. */
	public void postEvent(Event event)
	{
		for (Control c=this;c!=null;c=c.parent)
			c.onEvent(event);
	}
}
