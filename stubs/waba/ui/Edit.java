// Stand-in for the SuperWaba host, not SuperWaba itself: waba.ui.Edit.
package waba.ui;

public class Edit extends Control
{
	public Edit(String text)
	{
		this.text=text;
	}

	/** What the user typed; the launcher's type command sets it. */
	public void setText(String text)
	{
		this.text=text;
		repaint();
	}
}
