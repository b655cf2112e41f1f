// Stand-in for the SuperWaba host, not SuperWaba itself: waba.ui.ScrollBar.
package waba.ui;

public class ScrollBar extends Control
{
	/** How thick a bar is, in either orientation. */
	public static final int BAR=7;
	private int value,visibleItems,minimum,maximum,unitIncrement=1,blockIncrement;
	private boolean liveScrolling;

	/** The orientation only tells how the device draws the bar. */
	public ScrollBar(byte orientation)
	{
	}

	public void setValues(int value,int visibleItems,int minimum,int maximum)
	{
		this.value=value;
		this.visibleItems=visibleItems;
		this.minimum=minimum;
		this.maximum=maximum;
	}

	/** A value the user moves to stays between minimum and maximum less the visible items. */
	public void setValue(int value)
	{
		this.value=Math.max(minimum,Math.min(value,maximum-visibleItems));
	}

	public int getValue()
	{
		return value;
	}

	public int getVisibleItems()
	{
		return visibleItems;
	}

	public int getMinimum()
	{
		return minimum;
	}

	public int getMaximum()
	{
		return maximum;
	}

	public int getUnitIncrement()
	{
		return unitIncrement;
	}

	public void setBlockIncrement(int blockIncrement)
	{
		this.blockIncrement=blockIncrement;
	}

	public int getBlockIncrement()
	{
		return blockIncrement;
	}

	public void setLiveScrolling(boolean liveScrolling)
	{
		this.liveScrolling=liveScrolling;
	}

	public int getPreferredWidth()
	{
		return BAR;
	}

	public int getPreferredHeight()
	{
		return BAR;
	}
}
