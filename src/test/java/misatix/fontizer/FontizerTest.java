/*
 * Tests TtfSource rendering, CharConvert re-encoding and Controller's exit codes. The TrueType
 * test needs the DejaVu font at a fixed system path and a display. The Controller test reuses the
 * BDF resource from the convert package.
 */
package misatix.fontizer;

import static org.junit.Assert.*;

import org.junit.Test;

public class FontizerTest
{
  static final String DEJAVU="/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf";

  /**
   * True when any byte of the glyph's bitmap is non-zero; the cast assumes the glyph came from
   * TtfSource.
   */
  static boolean hasInk(FontGlyphData glyph)
  {
    for(byte[] row : ((TtfGlyph)glyph).bitmapRef())
      for(byte b : row)
        if(b!=0) return true;
    return false;
  }

  // Needs a display: run under xvfb-run.
  @Test
  public void ttfLoadsGlyphBitmapsAtAPixelSize()
  {
    TtfSource ttf=new TtfSource();
    assertFalse(ttf.fontSetPixelSize(12));
    assertTrue(ttf.openFile(DEJAVU));
    assertTrue(hasInk(ttf.fontGlyphDataByEncoding('A')));
    assertFalse(hasInk(ttf.fontGlyphDataByEncoding(' ')));
    // The bounding box height at the default size is the baseline for showing that 24 pixels gives
    // a taller box.
    int small=ttf.fontBoundingBoxSize().height;
    assertTrue(ttf.fontSetPixelSize(24));
    assertTrue(ttf.fontBoundingBoxSize().height>small);
  }

  @Test
  public void charConvertReencodesRawCodes()
  {
    // In ISO-8859-7, raw 0xE1 becomes U+03B1 while 0x41 stays 'A'.
    TtfGlyph[] glyphs={new TtfGlyph(0xE1,1,1,0,0),new TtfGlyph(0x41,1,1,0,0)};
    assertTrue(CharConvert.fontSetEncoding("ISO-8859-7",glyphs));
    assertEquals(0x3B1,glyphs[0].m_encoding);
    assertEquals(0x41,glyphs[1].m_encoding);
    // A refused charset must leave the previous conversion in place.
    assertFalse(CharConvert.fontSetEncoding("no-such-charset",glyphs));
    assertEquals(0x3B1,glyphs[0].m_encoding);
    assertTrue(CharConvert.fontSetEncoding(null,glyphs));
    assertEquals(0xE1,glyphs[0].m_encoding);
  }

  @Test
  public void controllerStartsOnAFontFile()
  {
    String bdf=FontizerTest.class.getResource("/misatix/convert/small.bdf").getPath();
    // The size 8 is refused by BdfFont, but run ignores that result, so only the unknown encoding
    // or a missing file gives exit code 1.
    assertEquals(0,Controller.run(new String[]{bdf,"8","ISO-8859-7"}));
    assertEquals(1,Controller.run(new String[]{bdf,"8","no-such-charset"}));
    assertEquals(1,Controller.run(new String[]{bdf+".missing"}));
  }
}
