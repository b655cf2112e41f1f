// Stand-in for the SuperWaba host, not SuperWaba itself: waba.fx.Graphics. There is no screen:
// it records the pixels that a control sets and the texts it draws, so that they can be printed.
package waba.fx;

public class Graphics
{
	private final int width,height;
	private final Color[] pixels;
	private final StringBuffer texts=new StringBuffer();
	private int transX,transY;
	private final Color foreColor=Color.defaultForeColor;
	private Color backColor=Color.defaultBackColor;

	public Graphics(int width,int height)
	{
		this.width=width;
		this.height=height;
		pixels=new Color[width*height];
	}

	public void setBackColor(Color c)
	{
		backColor=c;
	}

	/** Moves the origin, as the host does for each child it paints. */
	public void translate(int dx,int dy)
	{
		transX+=dx;
		transY+=dy;
	}

	public void setPixel(int x,int y)
	{
		put(x,y,foreColor);
	}

	/** Fills with the back color. */
	public void fillRect(int x,int y,int w,int h)
	{
		for (int row=y;row<y+h;row++)
			for (int col=x;col<x+w;col++)
				put(col,row,backColor);
	}

	/** Draws the outline with the fore color. */
	public void drawRect(int x,int y,int w,int h)
	{
		for (int col=x;col<x+w;col++)
		{
			put(col,y,foreColor);
			put(col,y+h-1,foreColor);
		}
		for (int row=y;row<y+h;row++)
		{
			put(x,row,foreColor);
			put(x+w-1,row,foreColor);
		}
	}

	/** There are no fonts: the text and where it starts are recorded. */
	public void drawText(String text,int x,int y)
	{
		texts.append("text at "+(x+transX)+","+(y+transY)+": "+text+"\n");
	}

	private void put(int x,int y,Color c)
	{
		x+=transX;
		y+=transY;
		if (x>=0&&x<width&&y>=0&&y<height)
			pixels[y*width+x]=c;
	}

	/** One row of text a pixel row: '#' for a dark pixel, '.' for a light or untouched one. */
	public String toString()
	{
		StringBuffer out=new StringBuffer();
		for (int index=0;index<pixels.length;index++)
		{
			Color c=pixels[index];
			out.append((c!=null&&c.red+c.green+c.blue<384)?'#':'.');
			if (index%width==width-1)
				out.append('\n');
		}
		return out.append(texts).toString();
	}
}
