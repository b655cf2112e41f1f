/*
 * Checks BdfFont against the bundled small.bdf resource and against files that must fail to open.
 * The first test reads the parsed values back through both the public fields and the FontSource
 * methods.
 */
package misatix.convert;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

import misatix.fontizer.FontSourcePropertyEntry;

public class BdfFontTest
{
  /**
   * The resource is looked up next to this class's package, so small.bdf must sit in
   * misatix/convert on the test classpath.
   */
  static String small() {return BdfFontTest.class.getResource("small.bdf").getPath();}

  @Test
  public void parsesHeaderPropertiesAndGlyphs()
  {
    BdfFont font=new BdfFont();
    assertTrue(font.openFile(small()));
    assertEquals("2.0",font.m_startfont);
    assertEquals("-Test-Small-Medium-R-Normal--8-80-75-75-C-50-ISO8859-1",font.m_font);
    assertEquals(8,font.m_sizePointsize);
    // The offset Dimension carries the Y offset in its height.
    assertEquals(-1,font.fontBoundingBoxOffset().height);
    FontSourcePropertyEntry[] props=font.fontProperties();
    assertEquals("FAMILY_NAME",props[0].m_name);
    assertEquals("Small",props[0].m_value);
    assertEquals("8",props[1].m_value);
    assertEquals(2,font.fontNumberOfChars());
    // No encoding is set, so the lookup matches the code exactly as the parser stored it.
    BdfGlyph a=(BdfGlyph)font.fontGlyphDataByEncoding(65);
    assertEquals("A",a.m_startchar);
    assertEquals(500,a.m_swidthX);
    assertEquals(5,a.m_dwidthX);
    assertEquals((byte)0x50,a.m_bitmap[1][0]);
    BdfGlyph b=(BdfGlyph)font.fontGlyphDataByIndex(1);
    // The numeric STARTCHAR name comes back as the text "225".
    assertEquals("225",b.m_startchar);
    assertEquals(1,b.m_bbXoff);
    assertEquals(-1,b.m_bbYoff);
    assertEquals(3,b.m_bitmap.length);
    assertEquals((byte)0xF0,b.m_bitmap[2][0]);
  }

  @Test
  public void malformedFileIsRefused() throws Exception
  {
    File bad=File.createTempFile("bad",".bdf");
    bad.deleteOnExit();
    FileWriter out=new FileWriter(bad);
    // The header promises one character but gives none; openFile must return false rather than
    // throw.
    out.write("STARTFONT 2.1\nFONT x\nCHARS 1\nENDFONT\n");
    out.close();
    assertFalse(new BdfFont().openFile(bad.getPath()));
    // A missing file fails inside the same try block and also returns false.
    assertFalse(new BdfFont().openFile(bad.getPath()+".missing"));
  }
}
