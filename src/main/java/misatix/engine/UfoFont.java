package misatix.engine;

import waba.fx.Graphics;
import waba.io.Catalog;

/**
 * A UFF font, kept in the catalog "<name>.UFFo.DATA". Record 0 holds the row height; each further
 * record one glyph: its Unicode code, its advance width, then row height rows of (width+7)/8
 * bytes, 1 bit a pixel, leftmost pixel in the high bit. Numbers are 2 bytes, high byte first.
 * A name with no such catalog gives a font that isn't loaded.
 */
public class UfoFont
{
	public String name;
	public int style;
	public int size;
	private int rowHeight;
	private char[] codes;
	private int[] widths;
	private byte[][] bitmaps;

	/** A plain font whose size is its row height. */
	public UfoFont(String name)
	{
		load(name);
		// A font that isn't loaded gets size 0.
		size=rowHeight;
	}

	public UfoFont(String name,int style,int size)
	{
		load(name);
		this.style=style;
		this.size=size;
	}

	private void load(String name)
	{
		this.name=name;
		if (name==null)
			return;
		Catalog cat=new Catalog(name+".UFFo.DATA",Catalog.READ_ONLY);
		if (!cat.isOpen())
			return;
		// Record 0 is the header. A catalog with only that record gives a loaded font with no
		// glyphs.
		int count=cat.getRecordCount()-1;
		cat.setRecordPos(0);
		rowHeight=readNumber(cat);
		codes=new char[count];
		widths=new int[count];
		bitmaps=new byte[count][];
		for (int index=0;index<count;index++)
		{
			cat.setRecordPos(index+1);
			// Codes are 2 bytes, so only chars up to 0xFFFF can have a glyph.
			codes[index]=(char)readNumber(cat);
			widths[index]=readNumber(cat);
			// Width 3 and row height 2 give 2*((3+7)/8)=2 bytes.
			bitmaps[index]=new byte[rowHeight*((widths[index]+7)/8)];
			cat.readBytes(bitmaps[index],0,bitmaps[index].length);
		}
		cat.close();
	}

	private static int readNumber(Catalog cat)
	{
		byte[] two=new byte[2];
		cat.readBytes(two,0,2);
		// The masks undo the sign of Java bytes: 0x01,0x80 gives 384, not -128.
		return ((two[0]&0xFF)<<8)|(two[1]&0xFF);
	}

	public boolean isLoaded()
	{
		return codes!=null;
	}

	public int rowHeight()
	{
		return rowHeight;
	}

	/**
	 * Callers must check isLoaded first, since codes is null otherwise. With duplicate codes the
	 * first wins.
	 */
	private int indexOf(char c)
	{
		for (int index=0;index<codes.length;index++)
			if (codes[index]==c)
				return index;
		return -1;
	}

	/** The advance width of c; a char that the font lacks takes a box half the row height wide. */
	public int charWidth(char c)
	{
		int index=indexOf(c);
		// Row height 2 gives a box 2/2+1=2 wide.
		return (index<0)?rowHeight/2+1:widths[index];
	}

	/** Draws c with its top left at x,y: its glyph pixel by pixel, or a hollow box; gives its width. */
	public int drawChar(Graphics g,char c,int x,int y)
	{
		int index=indexOf(c);
		if (index<0)
		{
			int w=charWidth(c);
			g.drawRect(x,y,w,rowHeight);
			return w;
		}
		int rowBytes=(widths[index]+7)/8;
		for (int row=0;row<rowHeight;row++)
			for (int col=0;col<widths[index];col++)
				if ((bitmaps[index][row*rowBytes+col/8]&(0x80>>(col%8)))!=0)
					g.setPixel(x+col,y+row);
		return widths[index];
	}
}
