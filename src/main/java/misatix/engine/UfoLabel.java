/*
 * A label that measures and paints its text one glyph at a time with its UfoFont, advancing x by
 * each character's width. It falls back to the plain Control behaviour while no font is loaded.
 */
package misatix.engine;

import waba.fx.Graphics;

/** A label whose text is drawn with the glyphs of its UfoFont. */
public class UfoLabel extends UfoControl
{
	public UfoLabel(String text)
	{
		this.text=text;
	}

	public void setText(String text)
	{
		this.text=text;
		repaint();
	}

	/**
	 * Characters missing from the font count at the width of their box, so the measured width
	 * matches what onPaint draws.
	 */
	public int getPreferredWidth()
	{
		if (!hasGlyphs())
			return super.getPreferredWidth();
		int w=0;
		for (int index=0;index<text.length();index++)
			w+=m_font.charWidth(text.charAt(index));
		return w;
	}

	public int getPreferredHeight()
	{
		return hasGlyphs()?m_font.rowHeight():super.getPreferredHeight();
	}

	/**
	 * Each character starts where the previous one ended, with its top at row 0.
	 */
	public void onPaint(Graphics g)
	{
		if (!hasGlyphs())
		{
			super.onPaint(g);
			return;
		}
		int x=0;
		for (int index=0;index<text.length();index++)
			x+=m_font.drawChar(g,text.charAt(index),x,0);
	}
}
