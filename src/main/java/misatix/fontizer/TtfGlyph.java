package misatix.fontizer;

// A glyph of TtfSource: h rows of (w+7)/8 bytes, leftmost pixel in the high bit

public class TtfGlyph extends FontGlyphData
{
  public final int m_w;
  public final int m_h;
  public final int m_xoff;
  public final int m_yoff;
  private byte[][] m_bitmap;
  public TtfGlyph(int code, int w, int h, int xoff, int yoff)
  {
    m_encodingRaw=code;
    // Starts equal to the raw code, so lookups work before any fontSetEncoding.
    m_encoding=code;
    m_w=w;
    m_h=h;
    m_xoff=xoff;
    m_yoff=yoff;
    m_bitmap=new byte[h][(w+7)/8];
  }
  /**
   * The array itself, so the glyph's pixels are filled in place.
   */
  public byte[][] bitmapRef() {return m_bitmap;}
};
