package misatix.convert;

import misatix.fontizer.FontGlyphData;

// A glyph of a BDF file, filled by the parser's actions

public class BdfGlyph extends FontGlyphData
{
  public String m_startchar;
  public int m_swidthX;
  public int m_swidthY;
  public int m_dwidthX;
  public int m_dwidthY;
  public int m_bbW;
  public int m_bbH;
  public int m_bbXoff;
  public int m_bbYoff;
  // m_bbH rows of (m_bbW+7)/8 bytes, leftmost pixel in the high bit
  public byte[][] m_bitmap;
  private int m_row;

  public void initBitmap()
  {
    // Rows round up to whole bytes: 8 pixels give 1 byte, 9 give 2. BBX must have set m_bbW and
    // m_bbH before this.
    m_bitmap=new byte[m_bbH][(m_bbW+7)/8];
    m_row=0;
  }

  // Fills the next row from its hex digits, two a byte.
  public void insertHexline(String row)
  {
    // More hex lines than m_bbH throw. A short line leaves the rest of the row 0, and digits past
    // the row or an odd last digit are ignored.
    byte[] target=m_bitmap[m_row++];
    for(int index=0;index<target.length&&2*index+1<row.length();index++)
      target[index]=(byte)Integer.parseInt(row.substring(2*index,2*index+2),16);
  }
};
