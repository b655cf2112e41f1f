// Stand-in for the SuperWaba host, not SuperWaba itself: waba.fx.Rect.
package waba.fx;

public class Rect
{
	public int x,y,width,height;

	public Rect()
	{
	}

	public Rect(int x,int y,int width,int height)
	{
		set(x,y,width,height);
	}

	public void set(int x,int y,int width,int height)
	{
		this.x=x;
		this.y=y;
		this.width=width;
		this.height=height;
	}

	/** Where the rectangle ends on the right: x plus width. */
	public int x2()
	{
		return x+width;
	}

	/** Where the rectangle ends at the bottom: y plus height. */
	public int y2()
	{
		return y+height;
	}
}
