// Stand-in for the SuperWaba host, not SuperWaba itself: the launcher that does the VM's part.
//   java waba.applet.Applet <MainWindow class> [data folder]
// creates the window, calls onStart, then reads the user's commands, one a line, until exit or
// the end of input: show | type <n> <text> | press <n> | select <n> <item> | paint <n> | exit
package waba.applet;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

import waba.fx.Graphics;
import waba.fx.Rect;
import waba.io.Catalog;
import waba.ui.ComboBox;
import waba.ui.Container;
import waba.ui.Control;
import waba.ui.ControlEvent;
import waba.ui.Edit;
import waba.ui.MainWindow;
import waba.ui.ScrollBar;

public class Applet
{
	public static void main(String[] args) throws Exception
	{
		MainWindow win=start(args[0],(args.length>1)?args[1]:".");
		BufferedReader in=new BufferedReader(new InputStreamReader(System.in));
		String line;
		while (win.exitCode==null&&(line=in.readLine())!=null)
		{
			try
			{
				command(win,line.trim().split(" ",3));
			}
			catch (RuntimeException e)
			{
				System.out.println("? "+e);
			}
		}
		System.exit((win.exitCode==null)?0:win.exitCode.intValue());
	}

	/** Creates the program's window on the catalogs of dataFolder and calls its onStart. */
	public static MainWindow start(String className,String dataFolder) throws Exception
	{
		Catalog.dataFolder=dataFolder;
		MainWindow win=(MainWindow)Class.forName(className).getDeclaredConstructor().newInstance();
		win.onStart();
		return win;
	}

	private static void command(MainWindow win,String[] words)
	{
		ArrayList<Control> all=new ArrayList<Control>();
		ArrayList<Integer> depths=new ArrayList<Integer>();
		collect(win,0,all,depths);
		int firstTaken=0;
		if (win.popped!=null)
		{
			// A popped window is modal: it alone takes the taps until it is closed.
			firstTaken=all.size();
			collect(win.popped,0,all,depths);
		}
		Control c=(words.length>1)?all.get(Integer.parseInt(words[1])):null;
		if (c!=null&&all.indexOf(c)<firstTaken&&!words[0].equals("paint"))
			throw new IllegalStateException("the popped window takes the taps");
		switch (words[0])
		{
			case "show":
				for (int index=0;index<all.size();index++)
					System.out.println(describe(all.get(index),index,depths.get(index).intValue()));
				break;
			case "type":
				((Edit)c).setText((words.length>2)?words[2]:"");
				break;
			case "press":
				if (c instanceof ScrollBar)
				{
					ScrollBar bar=(ScrollBar)c;
					bar.setValue(bar.getValue()+bar.getBlockIncrement());
				}
				c.postEvent(new ControlEvent(ControlEvent.PRESSED,c));
				break;
			case "select":
				((ComboBox)c).select(Integer.parseInt(words[2]));
				c.postEvent(new ControlEvent(ControlEvent.PRESSED,c));
				break;
			case "paint":
				Rect r=c.getRect();
				Graphics g=new Graphics(r.width,r.height);
				c.onPaint(g);
				if (c instanceof Container)
					((Container)c).paintChildren(g,0,0,r.width,r.height);
				System.out.print(g);
				break;
			case "exit":
				win.exit(0);
				break;
			default:
				System.out.println("commands: show | type <n> <text> | press <n> | select <n> <item> | paint <n> | exit");
		}
	}

	private static void collect(Control c,int depth,ArrayList<Control> all,ArrayList<Integer> depths)
	{
		all.add(c);
		depths.add(Integer.valueOf(depth));
		if (c instanceof Container)
			for (Control child : ((Container)c).getChildren())
				collect(child,depth+1,all,depths);
	}

	private static String describe(Control c,int number,int depth)
	{
		Rect r=c.getRect();
		String name=c.getClass().getName();
		String line="  ".repeat(depth)+number+" "+name.substring(name.lastIndexOf('.')+1)
			+" "+r.x+","+r.y+" "+r.width+"x"+r.height;
		if (!c.isVisible())
			line+=" hidden";
		if (c.getText()!=null)
			line+=" \""+c.getText()+"\"";
		if (c instanceof ComboBox)
			line+=" items: "+String.join("|",((ComboBox)c).getItems());
		return line;
	}
}
