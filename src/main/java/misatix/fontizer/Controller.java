package misatix.fontizer;

import java.awt.Dimension;

import misatix.convert.BdfFont;

// The fontizer's start: java misatix.fontizer.Controller <fontfile> [pixelsize [encoding]]

public class Controller
{
  // Messages up to this level are printed; -Dmisatix.messlevel=3 shows the per-glyph lines.
  static int m_messLevel=Integer.getInteger("misatix.messlevel",2).intValue();

  public static void mess(int level, String text)
  {
    // Level 1 shows at the default level 2; a level of 0 silences everything.
    if(level<=m_messLevel) System.out.println(text);
  }

  public static void main(String[] args)
  {
    // TtfSource's Frame keeps AWT alive, so the JVM is ended here.
    System.exit(run(args));
  }

  /**
   * Returns the exit code instead of exiting, so tests can call it.
   */
  static int run(String[] args)
  {
    if(args.length<1)
    {
      mess(1,"usage: Controller <fontfile> [pixelsize [encoding]]");
      return 1;
    }
    // The extension test ignores case. Every other name goes to TtfSource.
    FontSource source=args[0].toLowerCase().endsWith(".bdf")?new BdfFont():new TtfSource();
    // A size set before openFile is kept and used by it.
    if(args.length>1) source.fontSetPixelSize(Integer.parseInt(args[1]));
    if(!source.openFile(args[0]))
    {
      mess(1,"Controller, cannot open: "+args[0]);
      return 1;
    }
    // The encoding is set after openFile because it rewrites the codes of the loaded glyphs.
    if(args.length>2&&!source.fontSetEncoding(args[2]))
    {
      mess(1,"Controller, unknown encoding: "+args[2]);
      return 1;
    }
    Dimension box=source.fontBoundingBoxSize();
    mess(1,"Controller, loaded "+source.fontType()+" "+source.fontFilename()
      +" family: "+source.fontCoreFamily()+" size: "+source.fontCoreSize()
      +" chars: "+source.fontNumberOfChars()+" box: "+box.width+"x"+box.height);
    return 0;
  }
};
