// Stand-in for the SuperWaba host, not SuperWaba itself: waba.ui.ComboBox.
package waba.ui;

public class ComboBox extends Control
{
	private final String[] items;

	public ComboBox(String[] items)
	{
		this.items=items;
	}

	public String[] getItems()
	{
		return items;
	}

	/** An index outside the list selects nothing. */
	public void select(int index)
	{
		text=(index>=0&&index<items.length)?items[index]:null;
		repaint();
	}

	public Object getSelectedItem()
	{
		return text;
	}

	/** The longest item and a cell for the arrow. */
	public int getPreferredWidth()
	{
		int w=0;
		for (String item : items)
			w=Math.max(w,item.length()*CELL_W);
		return w+CELL_W;
	}
}
