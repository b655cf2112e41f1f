package misatix.ufoeval;

import waba.fx.Color;
import waba.fx.Coord;
import waba.fx.Graphics;
import waba.fx.Rect;
import waba.ui.Container;
import waba.ui.Control;
import waba.ui.ControlEvent;
import waba.ui.Event;
import waba.ui.ScrollBar;

/**
 *  A Container whose content pane can be scrolled with a vertical
 *  and a horizontal scroll bar, shown only when needed.
 */
  public class ScrollBox extends Container {
	/** The right scrollbar **/
	private ScrollBar right;
	/** The bottom scrollbar**/
	private ScrollBar bottom;
	/** This container content all "draggable" children **/
	private Container contentPane;
	/** Whether right scroll bar is visible **/
	private boolean rightNecessary = false;
	/** Whether bottom scroll bar is visible **/
	private boolean bottomNecessary = false;
	/** Bounds of children **/
	private Rect childrenBounds;
	/** Used to report a particular prefered size */
	private Coord forcedSize = null;
    	/** This indicate the amount of scrolling for each directions.
          <p>If we are in a vertical scroll, offset.y is given
         * by sb.getValue(), cf. movePane() and verticalScroll(). */
    	private Coord offset;
    	/** The visible portion of contentPane. */
        final Coord viewsize;
    	/** Block scroll increment factor, default is full block-increment */
    	private float blockIncFactor = 1.0f;
		
	/** Create an empty ScrollBox, ScrollBox is a simple Container */
	public ScrollBox()
	{
		foreColor = Color.defaultForeColor;
		backColor = Color.defaultBackColor;
		foreDis = foreColor.brighter();
		backDis = backColor.darker();

		right = new ScrollBar((byte) 1);  // vertical
		bottom = new ScrollBar((byte) 2); // horizontal
		// The content pane clears only the visible viewport before drawing children, so
		// scrolled-away areas are not left painted.
		contentPane = new Container(){
		  public void paintChildren(Graphics g, int x, int y, int width, int height)
          {
          	width = (width < viewsize.x) ? width :  viewsize.x;
          	height = (height < viewsize.y) ?  height : viewsize.y;
          	g.setBackColor(backColor);
          	g.fillRect(0, 0,  width, height);
          	super.paintChildren(g, x, y, width, height);
         }

		};
		this.add(right);
		this.add(bottom);
		this.add(contentPane);
		childrenBounds = new Rect();
		offset = new Coord();
		viewsize = new Coord();

    	right.setVisible(false);
    	bottom.setVisible(false);
        // Chooses this container as the child container handle for framework code that uses
        // asContainer.
        asContainer = this;

  	}

  	/**
  	  * @return The container whete widgets should be added
  	  */
  	public Container getContentPane(){
  		return contentPane;
  	}

  	/**
  	  * Get the amount of space, which is guaranteed without scrolling, in the view
  	  * @return As a Coord, width and height of view
  	  */
  	public Coord getGuaranteedViewSize(){
  		// Reserves room for both bars whether or not they are shown, so content this size never
  		// needs scrolling.
  		return new Coord( getClientRect().width - right.getPreferredWidth(),  getClientRect().height - bottom.getPreferredHeight());
  	}

	/**
  	 * Set the scrolling mode, true = live scrolling or false
	 * for immediate scrolling,
	 * <br>This method set ScrollBar's  liveScrolling attribute.
	 */
	public void setLiveScrolling(boolean liveScrolling){
		right.setLiveScrolling(liveScrolling);
		bottom.setLiveScrolling(liveScrolling);
	}
		
  	/**
  	  * Sets the preferred size of view. If the parameter is not null, you can
        * control the horizontal and vertical size of the view, otherwise the
        * preferred is determined by the size of this children.
	  * @param d The new preferred size.
  	  */
  	public void setPreferredSize(Coord d){
  		forcedSize = d;
  		onBoundsChanged();
  	}

	/**
  	  * Set the amount of block scroll increment factor. The factor must be within
        * 0.0 to 1.0 range, but default value is 1.0. The block increment of scrollbar is the
        *  way how it scrolls, after an event on the arrows or the trough.
        * @param factor The block scroll increment factor
  	  * eg. 
  	  * getClientRect().width * factor for horizontal scroll
   	  * getClientRect().height * factor for vertical scroll
  	  */
  	public void setBlockIncrementFactor(float factor){
  		// Values outside (0, 1] are ignored and the previous factor is kept.
  		if (0.0f < factor && factor<=1.0f)
  			blockIncFactor = factor;
  	}

 	/**
     * When this component receive the focus, it sends
     * to it's scrollbar that visible (default right is's 1st visible one)
     * declared as contentPane.requestFocus() if none of right or bottom are visible.
	 */
	public void requestFocus()
	{
		if (right.isVisible())
			right.requestFocus();
		else if (bottom.isVisible())
			bottom.requestFocus();
		else 
			contentPane.requestFocus();
  	}

  	/**
  	  * Overridden. Called after bounds changed
        * <br>Compute sb & pane again
  	  */
  	public void onBoundsChanged(){
  		computeBarAndPane();
  	}

	 /**
	  * The pane moves only on PRESSED events from one of the two bars, and movePane reads both
	  * bars, so either target triggers the same resync.
	  */
	 public void onEvent(Event event)
	 {
		if (event.type == ControlEvent.PRESSED) 
		{
  			if (event.target == right)
				movePane();
			else if (event.target == bottom)
				movePane();
  		}
  	}

	 /**
	   * Moves all children vertically so that the view starts at val.
	   */
  	private void verticalScroll(int val) {
  		Control children [] = contentPane.getChildren();
  		Control child;
  		Rect r;
  		// Move all children to get the corresponding view
  		for (int i = 0; i < children.length; i++) {
  			child = children[i];
  			r = child.getRect();
  			// Children are shifted by the difference from the last applied offset, not by the
  			// absolute value; e.g. offset 20 and new value 50 moves each child up by 30.
  			r.y += offset.y - val;
  			child.setRect(r.x,r.y,r.width,r.height);
  		}
  		// Must be stored after the move so the next scroll computes its delta from this position.
  		offset.y = val; // offset.y = 0 if first scroll, after that there is a difference
  		contentPane.repaint(); // repaint contentPane
  	}

  	private void horizontalScroll(int val){
  		Control children [] = contentPane.getChildren();
  		Control child;
  		Rect r;
  		// Move all children to get the corresponding view
  		for (int i = 0; i < children.length; i++) {
  			child = children[i];
  			r = child.getRect();
  			r.x += offset.x - val;
  			child.setRect(r.x,r.y,r.width,r.height);     	
  		}
  		offset.x = val;
  		contentPane.repaint();
  	}

    	// Compute 'new' offset and scroll
  	private void movePane() {
  		int val;
  		if (right.isVisible()) {
        		val = right.getValue();
        		if (val != offset.y) {
        			verticalScroll(val);
        		}
  		}
  		if (bottom.isVisible()) {
        		val = bottom.getValue();
        		if (val != offset.x) {
        			horizontalScroll(val);
        		}
  		}
  	}

  	// Called each time pane or/and bounds change
  	private void computeBarAndPane() {
  		computeChildrenBounds();// real children size
  		rightNecessary = false;
  		// The bars depend on each other: a horizontal bar steals height, which may require a
  		// vertical bar, which steals width, so width is tested again once rightNecessary is known.
  		bottomNecessary = (childrenBounds.width > getClientRect().width);
  		rightNecessary = (childrenBounds.height > getClientRect().height - (bottomNecessary ? bottom.getPreferredHeight() : 0));
		bottomNecessary = (childrenBounds.width > getClientRect().width - (rightNecessary ? right.getPreferredWidth() : 0));

		right.setVisible(rightNecessary);
 		bottom.setVisible(bottomNecessary);

		viewsize.x = getClientRect().width - (rightNecessary ? right.getPreferredWidth() : 0);
  		viewsize.y = getClientRect().height - (bottomNecessary ? bottom.getPreferredHeight() : 0);

  		// Set contentPane bounds
  		contentPane.setRect(getClientRect().x,getClientRect().y,viewsize.x,viewsize.y);
 		// set vertical scroll bar position

  		if (rightNecessary) {
      		// The bar takes its own preferred width and sits to the right of the viewport.
      		right.setRect(getClientRect().x + viewsize.x, getClientRect().y,PREFERRED,viewsize.y);
      		// Range spans the children's bounds, which may start negative after scrolling, and the
      		// visible count is the viewport height.
      		right.setValues(offset.y, viewsize.y, childrenBounds.y, childrenBounds.y2());
      		right.setBlockIncrement((int)(blockIncFactor * viewsize.y));
   		}

  		if (bottomNecessary) { // horizontale bar
      		// Same as the vertical bar: the bar takes its own preferred height.
      		bottom.setRect(getClientRect().x ,getClientRect().y + viewsize.y,viewsize.x,PREFERRED);
      		bottom.setValues(offset.x, viewsize.x, childrenBounds.x, childrenBounds.x2());
      		bottom.setBlockIncrement((int)(blockIncFactor * viewsize.x));
 		}
	}

    	// Compute children's bounds, by looking at all children (at least)
    private void computeChildrenBounds() {
      int p1_x =0, p1_y = 0, p2_x = 0, p2_y = 0;
      Control[] cc = contentPane.getChildren();
      Control c;
      Rect r;

	  // Compute children's bound
      if (cc != null)
        for (int i = 0; i < cc.length; i++) {
          c = cc[i];
          r = c.getRect();
          if (r.x < p1_x) p1_x = r.x;
          if (r.y < p1_y) p1_y = r.y;
          if (r.x + r.width > p2_x) p2_x = r.x + r.width;
          if (r.y + r.height > p2_y) p2_y = r.y + r.height;
        }

      // force to 0,0 up-left location in the case of external children
      p1_x = p1_x > 0 ? 0 : p1_x;
      p1_y = p1_y > 0 ? 0 : p1_y;
      if (forcedSize != null) { // give some correction if necessary
            if (p2_x - p1_x < forcedSize.x) p2_x = p1_x + forcedSize.x;
            // A forced preferred size only enlarges the bounds and never shrinks them below the
            // real children's extent.
            if (p2_y - p1_y < forcedSize.y) p2_y = p1_y + forcedSize.y;
          }
      childrenBounds.set(p1_x,p1_y,p2_x - p1_x,p2_y - p1_y);
	}
	private String ScrollBar_toString(ScrollBar sb){
		return "<"+sb.getValue()+"> |"+sb.getMinimum()
		+"-["+sb.getVisibleItems()+"]-"+sb.getMaximum()+"| +"+sb.getUnitIncrement()+"+"+ sb.getBlockIncrement();
	} 	
}
