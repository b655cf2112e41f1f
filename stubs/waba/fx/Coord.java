// Stand-in for the SuperWaba host, not SuperWaba itself: waba.fx.Coord.
package waba.fx;

public class Coord
{
	public int x,y;

	public Coord()
	{
	}

	public Coord(int x,int y)
	{
		this.x=x;
		this.y=y;
	}
}
