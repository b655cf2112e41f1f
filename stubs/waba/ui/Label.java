// Stand-in for the SuperWaba host, not SuperWaba itself: waba.ui.Label.
package waba.ui;

public class Label extends Control
{
	public Label(String text)
	{
		this.text=text;
	}

	public void setText(String text)
	{
		this.text=text;
		repaint();
	}
}
