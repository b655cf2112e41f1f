// Stand-in for the SuperWaba host, not SuperWaba itself: waba.fx.Color.
package waba.fx;

public class Color
{
	public static Color defaultForeColor=new Color(0,0,0);
	public static Color defaultBackColor=new Color(255,255,255);
	final int red,green,blue;

	public Color(int red,int green,int blue)
	{
		this.red=red;
		this.green=green;
		this.blue=blue;
	}

	/** Halfway to white. */
	public Color brighter()
	{
		return new Color((red+255)/2,(green+255)/2,(blue+255)/2);
	}

	/** Halfway to black. */
	public Color darker()
	{
		return new Color(red/2,green/2,blue/2);
	}
}
