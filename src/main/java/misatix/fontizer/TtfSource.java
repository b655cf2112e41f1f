/*
 * Loads a TrueType file through java.awt.Font at a requested pixel size and renders every
 * displayable character into a one-bit glyph bitmap for the FontSource interface. openFile reads
 * the file and calls setupFont. setupFont draws each character onto an offscreen image and finds
 * its inked box with computeBounds. It then redraws the character shifted so that box starts at
 * the image origin, and packs those pixels into bits with computeBits. fontSetPixelSize repeats
 * this rendering when the size changes, and the query methods read the resulting glyph array and
 * maximum box sizes.
 */
package misatix.fontizer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.font.LineMetrics;
import java.awt.image.PixelGrabber;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Vector;

// TrueType Font (*.ttf) loader based on Java Fonts
// all glyph are rebased-left at source encoding origin

public class TtfSource implements FontSource
{
  public boolean openFile(String filename)
  {
    // The filename is recorded before the read, so fontFilename reports it even when false is
    // returned after an I/O or format error.
    m_filename = filename;
    try{
      Controller.mess(3, "TtfSource, open file: "+m_filename+" ...");
      try(FileInputStream fis = new FileInputStream(m_filename)){
        m_filefont = Font.createFont(Font.TRUETYPE_FONT,fis);
      }
      // Uses m_reqSize, which is 12 unless fontSetPixelSize changed it before the file was opened.
      m_javafont = m_filefont.deriveFont((float)m_reqSize);
      setupFont();
      Controller.mess(3, "TtfSource, open file done: "+m_filename+" font: "+m_javafont);
      return true;	
    }
    catch(IOException e){Controller.mess(3,"TtfSource, open file error IO: "+e);return false;}
    catch(FontFormatException e){Controller.mess(3,"TtfSource, open file error font format: "+e);return false;}
  }
  private String m_filename=null;
  private Font   m_filefont=null;
  private Font   m_javafont=null;
  private int    m_reqSize=12;
  /**
   * Largest inked width and height over the non-blank glyphs; blank glyphs never raise them.
   */
  private int    m_maxW;
  private int    m_maxH;
  private TtfGlyph[] m_glyphs;
  private void setupFont()
  {
    Font f = m_javafont;
    if(f==null) return;
    // addNotify creates the native peer, which the frame needs before createImage returns an
    // off-screen image.
    Frame comp = new Frame();
    comp.addNotify();
    FontMetrics fm = comp.getFontMetrics(f);
    // The canvas is six '@' widths by six line heights, and the pen starts a quarter in. For
    // example, a 10 px '@' and a 15 px line give a 60x90 canvas with the pen at (15,22).
    int width = fm.charWidth('@')*6;
    int height = fm.getHeight()*6;
    Image img = comp.createImage(width, height);
    Graphics g = img.getGraphics();
    g.setFont(f);
   
    int ini = 0;
    int end = 65535;
    int globalascent= fm.getMaxAscent();
    int globaldescent=fm.getMaxDescent();
    int maxW=0;
    int maxH=0;
    Vector glyphs = new Vector();
    int numByFont = f.getNumGlyphs();
    // Scanning stops at code 65535 or once as many displayable characters have been found as the
    // font reports glyphs.
    for(int i=ini;i<=end&&numByFont>0;i++)
    {
      if(f.canDisplay((char)i)==false) continue;
      --numByFont;
      g.setColor(Color.white);
      g.fillRect(0, 0, width, height);
      g.setColor(Color.black);
      int x = width>>2;
      int y = height>>2;
      g.drawString(""+(char)i, x,y);
      Rectangle r = computeBounds(getPixels(img, width, height), width);
      LineMetrics lm=fm.getLineMetrics(""+(char)i,g);
      int thisasc=(int) lm.getAscent();
      TtfGlyph glyph;
      // A blank character keeps its advance width and a height of 1, and no bitmap bits are set.
      if(r==null){
	    Controller.mess(3, "TtfSource, GLYPH char "+i+" is blank");
	    int w = fm.charWidth(i);
	    int h = 1;
    	glyph = new TtfGlyph(i,w,h,0,0);
      }
      else
      {
	    int w = r.width;
	    int h = r.height;
    	int xgap = x - r.x;
	    int ygap = y - r.y;
	    // Ink rows below the baseline: with y=22, r.y=14 and h=11 this gives 3, which is stored as
	    // a y offset of -3.
	    int thisdesc=r.y+h-y;
        maxW=Math.max(maxW, w);
        maxH=Math.max(maxH, h);
	    Controller.mess(3, "TtfSource, GLYPH Char "+i+":"+(char)i+
	        " xgap: "+xgap+" and w/h="+w+"/"+h+"(Max="+maxW+"/"+maxH+"), [Font:Size="+g.getFont().getSize()+
	        "], asc/desc="+thisasc+"/"+thisdesc+"(Max="+globalascent+"/"+globaldescent+")");

        glyph = new TtfGlyph(i,w,h,0,-1*thisdesc);
        
        // repaint
        g.setColor(Color.white);
        g.fillRect(0, 0, width, height);
        g.setColor(Color.black);
        // Drawing at the gaps moves the box's top-left to (0,0), so the w by h grab below covers
        // exactly the inked pixels.
        g.drawString(""+(char)i, xgap, ygap);
        computeBits(glyph.bitmapRef(), getPixels(img, w, h), w);
      }
      glyphs.add(glyph);
    }
    m_maxW=maxW;
    m_maxH=maxH;
    // Glyphs stay in ascending character order, so an index follows encoding order.
    m_glyphs = new TtfGlyph[glyphs.size()];
    for(int index=0;index<m_glyphs.length;index++)
      m_glyphs[index]=(TtfGlyph) glyphs.get(index);
    Controller.mess(2, "TtfSource, Original height: "+fm.getHeight()
      +", maxascent: "+fm.getMaxAscent()
      +", maxdescent: "+fm.getMaxDescent()
      +", leading: "+fm.getLeading());
    Controller.mess(2, "TtfSource, setup done, number:"
      +m_glyphs.length+"(original:"+f.getNumGlyphs()+")");
    g.dispose();
    comp.dispose();
  }

  /**
   * Scans the row-major pixels, wrapping x at w, and treats any pixel other than opaque white as
   * ink. It returns null when nothing was inked, which the 10000 sentinel detects. Ink spanning x
   * 3..7 and y 2..9 gives Rectangle(3,2,5,8).
   */
  private Rectangle computeBounds(int[] pixels, int w)
  {
    int white = 0xffffffff;
    int x = 0;
    int y = 0;
    int xmin=10000;
    int ymin=10000;
    int xmax=-1;
    int ymax=-1;
    for (int i = 0; i < pixels.length; i++) {
      if (pixels[i] != white) {
	xmin = Math.min(xmin, x);
	xmax = Math.max(xmax, x);
	ymin = Math.min(ymin, y);
	ymax = Math.max(ymax, y);
      }
      if (++x == w) {
	x = 0;
	y++;
      }
    }
    if (xmin==10000) return null;
    return new Rectangle(xmin,ymin,xmax-xmin+1,ymax-ymin+1);
  }
  
  /**
   * Masks run from the most significant bit first: pixel x=10 goes into byte 1 of its row with
   * mask 0x20.
   */
  int[] bits = new int[]{0x80,0x40,0x20,0x10,0x8,0x4,0x2,0x1};
  private void computeBits(byte[][] target,int[] pixels,int w)
  {
    StringBuffer dmess=new StringBuffer();
    int white = 0xffffffff;
    int x = 0;
    int y = 0;
    for (int i = 0; i < pixels.length; i++) {
      if (pixels[i] != white) {
        target[y][x/8]|=bits[x%8];
        dmess.append('@');
      }
      else
      {
        dmess.append('\u00b7');
      }
      if (++x == w) {
        x = 0;
        y++;
        dmess.setLength(0);
      }
    }
  }
    
  public static int[] getPixels(Image img, int width, int height) {
    // Passing true asks for pixels in the default RGB model, so white compares as 0xffffffff.
    PixelGrabber pg = new PixelGrabber(img, 0, 0, width, height, true);
    try {
      pg.grabPixels();
    } catch(InterruptedException ie) {
    }
    return (int[]) pg.getPixels();
  }
  //implements the methods of FontSource
  public String fontType() {return "TTF";}
  public String fontFilename(){return m_filename;}
  public String fontCoreFamily(){return m_javafont!=null?m_javafont.getFamily():null;}
  public int    fontCoreSize(){return m_javafont!=null?m_javafont.getSize():0;}
  public String fontCoreShape()
  { return m_javafont!=null?(m_javafont.isPlain()?"n":(m_javafont.isBold()?"b":"n")):null; }
  public int fontAscending() { return 0; }
  public int fontDescending() { return 0; }
  public int fontWidth() { return 0; }
  public String fontComment() { return "ttf-by-fontizer"; }
  public boolean fontIsFixedSize() {return false;}
  /**
   * The size is stored even without a loaded file, and openFile then uses it. True is returned
   * only when the size changed and the glyphs were rebuilt.
   */
  public boolean fontSetPixelSize(int size)
  {
    if(m_reqSize!=size)
    {
      m_reqSize=size;
      if(m_filefont!=null)
      {
        m_javafont = m_filefont.deriveFont((float)size);
        setupFont();
        return true;
      }
    }
    return false;
  }
  public Dimension fontBoundingBoxSize() {return new Dimension(m_maxW,m_maxH);}
  public Dimension fontBoundingBoxOffset() {return new Dimension(0,0);}
  public FontSourcePropertyEntry[] fontProperties() {return null;}
  public int fontNumberOfChars() {return m_glyphs!=null?m_glyphs.length:0;}
  public FontGlyphData fontGlyphDataByIndex(int index)
  {return m_glyphs!=null?m_glyphs[index]:null;}
  /**
   * A linear search that returns the first glyph with a matching encoding, or null when none
   * matches.
   */
  public FontGlyphData fontGlyphDataByEncoding(int enc)
  {
    if(m_glyphs!=null){
      for(int index=0;index<m_glyphs.length;index++)
        if(m_glyphs[index].m_encoding==enc)
          return m_glyphs[index];
    }
    return null;
  }
  private String m_fontEncoding=null;
  public String fontEncoding(){ return m_fontEncoding; }
  public boolean fontSetEncoding(String enc)
  {
    // The encoding is recorded only when CharConvert accepts it for the current glyphs.
    if(CharConvert.fontSetEncoding(enc,m_glyphs))
    {
      m_fontEncoding = enc;
      return true;
    }
    return false;
  }
};
