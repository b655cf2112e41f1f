// Stand-in for the SuperWaba host, not SuperWaba itself: waba.ui.MessageBox.
package waba.ui;

public class MessageBox extends Window
{
	private final Button ok=new Button("Ok");

	/** Shows the title and the '|'-separated lines of text above a button that closes it. */
	public MessageBox(String title,String text)
	{
		this.text=title;
		int w=0;
		for (String line : text.split("\\|",-1))
		{
			Label l=new Label(line);
			add(l);
			l.setRect(LEFT,AFTER,PREFERRED,PREFERRED);
			w=Math.max(w,l.width);
		}
		add(ok);
		ok.setRect(LEFT,AFTER,PREFERRED,PREFERRED);
		setRect(0,0,w,ok.y+ok.height);
	}

	public void onEvent(Event event)
	{
		if (event.type==ControlEvent.PRESSED&&event.target==ok&&MainWindow.mainWindow.popped==this)
			MainWindow.mainWindow.popped=null;
	}
}
