// Stand-in for the SuperWaba host, not SuperWaba itself: waba.ui.Button.
package waba.ui;

public class Button extends Control
{
	public Button(String text)
	{
		this.text=text;
	}
}
