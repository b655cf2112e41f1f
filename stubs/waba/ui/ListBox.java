// Stand-in for the SuperWaba host, not SuperWaba itself: waba.ui.ListBox.
package waba.ui;

import java.util.ArrayList;

public class ListBox extends Control
{
	private final ArrayList<Object> items=new ArrayList<Object>();

	public void add(Object item)
	{
		items.add(item);
	}

	public int getPreferredWidth()
	{
		int w=0;
		for (Object item : items)
			w=Math.max(w,item.toString().length()*CELL_W);
		return w;
	}

	public int getPreferredHeight()
	{
		return items.size()*CELL_H;
	}
}
