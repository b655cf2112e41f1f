// Stand-in for the SuperWaba host, not SuperWaba itself: waba.ui.Container.
package waba.ui;

import java.util.ArrayList;

import waba.fx.Graphics;
import waba.fx.Rect;

public class Container extends Control
{
	private final ArrayList<Control> children=new ArrayList<Control>();
	protected byte borderStyle;

	public void add(Control control)
	{
		children.add(control);
		control.parent=this;
	}

	public Control[] getChildren()
	{
		return children.toArray(new Control[children.size()]);
	}

	Control before(Control control)
	{
		int index=children.indexOf(control);
		return (index>0)?children.get(index-1):null;
	}

	public void setBorderStyle(byte style)
	{
		borderStyle=style;
	}

	/** Paints the visible children that meet the given area, each at its own origin. */
	public void paintChildren(Graphics g,int x,int y,int width,int height)
	{
		for (Control c : children)
		{
			Rect r=c.getRect();
			if (!c.visible||r.x>=x+width||r.y>=y+height||r.x2()<=x||r.y2()<=y)
				continue;
			g.translate(r.x,r.y);
			c.onPaint(g);
			if (c instanceof Container)
				((Container)c).paintChildren(g,0,0,r.width,r.height);
			g.translate(-r.x,-r.y);
		}
	}
}
