/*
 * Runs UfoEval through Applet.start on catalogs written into a temporary folder, with one
 * directory per catalog and one file per record. Tests reach controls by their position among the
 * children of the window's first container, so the expected indexes follow the order in which
 * UfoEval adds them. Events are posted directly, and painting goes into an in-memory Graphics
 * whose toString shows the pixels. The last two tests exercise ScrollBox and the Palm byte
 * converter alone.
 */
package misatix.ufoeval;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import waba.applet.Applet;
import waba.fx.Graphics;
import waba.ui.ComboBox;
import waba.ui.Container;
import waba.ui.Control;
import waba.ui.ControlEvent;
import waba.ui.Edit;
import waba.ui.MainWindow;
import waba.ui.ScrollBar;

public class UfoEvalTest
{
	@Rule
	public TemporaryFolder data=new TemporaryFolder();

	/**
	 * Writes one record file into the catalog directory; each int is cut to its low byte.
	 */
	private void record(String catalog,String name,int... bytes) throws Exception
	{
		File dir=new File(data.getRoot(),catalog);
		dir.mkdirs();
		byte[] b=new byte[bytes.length];
		for (int i=0;i<b.length;i++)
			b[i]=(byte)bytes[i];
		Files.write(new File(dir,name).toPath(),b);
	}

	/** The controls of UfoEval's screen, in the order it adds them. */
	private Control[] start() throws Exception
	{
		// Applet.start points Catalog at the temporary folder and calls onStart, so every catalog
		// must exist before this call.
		win=Applet.start("misatix.ufoeval.UfoEval",data.getRoot().getPath());
		return ((Container)win.getChildren()[0]).getChildren();
	}

	/**
	 * The window is kept so that tests can read its popped box and exit code.
	 */
	private MainWindow win;

	private static void press(Control c)
	{
		c.postEvent(new ControlEvent(ControlEvent.PRESSED,c));
	}

	private void writeCatalogs() throws Exception
	{
		// UFFtiny: rows of 2 pixels; 'A' 3 wide, "#.#" over ".#."
		record("UFFtiny.UFFo.DATA","0000",0,2);
		// The record holds 0,'A' as the code, 0,3 as the width, then one byte per row because
		// (3+7)/8 is 1: 0xA0 gives #.# and 0x40 gives .#.
		record("UFFtiny.UFFo.DATA","0001",0,'A',0,3,0xA0,0x40);
		// This font has a row height of 6 and no glyphs.
		record("UFFtall.UFFo.DATA","0000",0,6);
		record("MemoDB.memo.DATA","0000",'N','o','t','e',0);
		record("MemoDB.memo.DATA","0001",'U','F','F',0x80,'x',0,'y');
	}

	@Test
	public void startListsEachFontAndDrawsTheDemoInTheFirst() throws Exception
	{
		writeCatalogs();
		Control[] c=start();
		ComboBox fonts=(ComboBox)c[1];
		// The font names come sorted, and the first one is selected, so the demo label takes
		// UFFtall's height of 6.
		assertArrayEquals(new String[]{"UFFtall","UFFtiny"},fonts.getItems());
		assertEquals("UFFtall",fonts.getSelectedItem());
		assertEquals(6,c[2].getRect().height);
	}

	@Test
	public void startBuildsWithoutAnyFont() throws Exception
	{
		Control[] c=start();
		assertNull(((ComboBox)c[1]).getSelectedItem());
		// The screen has the same 19 controls even when no font exists.
		assertEquals(19,c.length);
	}

	@Test
	public void graffitiGoShowsTheTextInTheChosenFont() throws Exception
	{
		writeCatalogs();
		Control[] c=start();
		((ComboBox)c[1]).select(1);
		press(c[1]);
		((Edit)c[6]).setText("AB");
		press(c[7]);
		assertEquals("AABA",c[8].getText());
		assertEquals("65,66,",c[9].getText());
		// three glyphs of 3 and a box of 2 for the missing 'B'
		assertEquals(11,c[8].getRect().width);
		Graphics g=new Graphics(4,2);
		c[8].onPaint(g);
		// The canvas is 4 by 2, so only the first A and the left column of the second A are kept;
		// pixels outside the canvas are dropped.
		assertEquals("#.##\n.#..\n",g.toString());
	}

	@Test
	public void memoGoDecodesThePalmBytes() throws Exception
	{
		writeCatalogs();
		Control[] c=start();
		press(c[12]);
		assertEquals("A\u20acxA",c[13].getText());
		assertEquals("8364,120,",c[14].getText());
		// With the matching memo record gone, the memo label shows "---" and the codes label is
		// empty.
		new File(data.getRoot(),"MemoDB.memo.DATA/0001").delete();
		press(c[12]);
		assertEquals("---",c[13].getText());
		assertEquals("",c[14].getText());
	}

	@Test
	public void comboChangeResizesTheLabels() throws Exception
	{
		writeCatalogs();
		Control[] c=start();
		((ComboBox)c[1]).select(1);
		press(c[1]);
		// After UFFtiny is chosen, both labels resize to its row height of 2.
		assertEquals(2,c[2].getRect().height);
		assertEquals(2,c[13].getRect().height);
	}

	@Test
	public void aboutPopsAndExitEnds() throws Exception
	{
		Control[] c=start();
		press(c[17]);
		Control[] box=win.popped.getChildren();
		assertEquals("misatix",box[0].getText());
		// The last child of the popped box closes it without ending the program.
		press(box[box.length-1]);
		assertNull(win.popped);
		assertNull(win.exitCode);
		press(c[18]);
		assertEquals(Integer.valueOf(0),win.exitCode);
	}

	@Test
	public void scrollBoxShowsTheBarsItNeedsAndScrolls()
	{
		ScrollBox box=new ScrollBox();
		Control child=new Container();
		box.getContentPane().add(child);
		child.setRect(0,0,95,200);
		box.setRect(0,0,100,100);
		ScrollBar right=(ScrollBar)box.getChildren()[0];
		ScrollBar bottom=(ScrollBar)box.getChildren()[1];
		assertTrue(right.isVisible());
		// the vertical bar takes 7 of the 100 pixels, so 95 no longer fits across
		assertTrue(bottom.isVisible());
		// One block step moves the content up, so its y becomes -93.
		right.setValue(right.getValue()+right.getBlockIncrement());
		press(right);
		assertEquals(-93,child.getRect().y);
		child.setRect(0,0,50,50);
		box.setRect(0,0,100,100);
		assertFalse(right.isVisible());
		assertFalse(bottom.isVisible());
	}

	@Test
	public void palmConverterMapsByteRangesBothWays()
	{
		// Each byte maps to the character asserted below, covering both the control range and the
		// high range.
		byte[] palm={0x41,0x18,(byte)0x80,(byte)0x9F,(byte)0xE9};
		assertEquals("A\u2026\u20ac\u0178\u00e9",new String(CharacterConverterPalmFont.bytes2chars(palm,0,5)));
		char[] text="A\u20ac\u00e9\u0085\ud83d\ude00\u4e00\ud83d".toCharArray();
		// Characters with no Palm byte come out as '?'.
		assertArrayEquals(new byte[]{0x41,(byte)0x80,(byte)0xE9,'?','?','?'},
			CharacterConverterPalmFont.chars2bytes(text,0,text.length));
	}
}
