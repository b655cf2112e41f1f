package misatix.engine;

import waba.ui.Control;

/** A control that shows its text in a UfoFont. */
public class UfoControl extends Control
{
	protected UfoFont m_font;

	public void setUfoFont(UfoFont font)
	{
		// Repaints so the new glyphs show at once.
		m_font=font;
		repaint();
	}

	/** With no font, or one that isn't loaded, the control measures and draws as a plain one. */
	protected boolean hasGlyphs()
	{
		return m_font!=null&&m_font.isLoaded();
	}
}
