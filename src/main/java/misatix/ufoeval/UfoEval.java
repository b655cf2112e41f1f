/*
 * Builds a single-screen tester for drawing Unicode text with custom font files through UfoLabel,
 * then answers button presses. On start it sets the Palm OS look and a Palm-font character
 * converter, then builds the form with the decimal-entry section left out. A combo box lists font
 * names gathered from device catalogs. Picking one replaces the shared m_efont and re-applies it
 * to every font-bearing label. Each Go button renders typed text, a decimal code or a memo's text
 * in that font, and beside it lists the integer code of each character.
 */
package misatix.ufoeval;

import superwaba.ext.palm.io.builtin.Memo;

import misatix.engine.UfoControl;
import misatix.engine.UfoFont;
import misatix.engine.UfoLabel;

import waba.fx.Coord;
import waba.io.Catalog;
import waba.sys.Convert;
import waba.sys.Settings;
import waba.ui.Button;
import waba.ui.ComboBox;
import waba.ui.Container;
import waba.ui.Control;
import waba.ui.ControlEvent;
import waba.ui.Edit;
import waba.ui.Event;
import waba.ui.Label;
import waba.ui.ListBox;
import waba.ui.MainWindow;
import waba.ui.MessageBox;
import waba.ui.Window;
import waba.util.Vector;

public class UfoEval extends MainWindow
{
	/**
	 * Only doL fills this list box, and only doU sets locUfo; the form that onStart builds uses
	 * neither.
	 */
	ListBox locLb;
	Container locUfo;

	private ComboBox cFonts;
	/**
	 * The one font shared by demoX and the result labels; doCombo replaces it and pushes it to
	 * each of them.
	 */
	private UfoFont		m_efont;
	private Button		buttonAbout,buttonExit;
	private UfoLabel	demoX;
	/**
	 * eEdit1, bEdit1 and lEdit1 are created only when doC gets true, so under onStart they stay
	 * null.
	 */
	private Edit		eEdit1;
	private Button		bEdit1;
	private UfoLabel	lEdit1;
	private Edit		grafEdit2;
	private Button		bEdit2;
	private UfoLabel	textEdit2;
	private Label		intsEdit2;
	private Button		bEdit3;
	private UfoLabel	textEdit3;
	private Label		intsEdit3;

	public void onStart()
	{
		Settings.setPalmOSStyle(true);
		Convert.charConverter=new CharacterConverterPalmFont();
		// Passing false leaves out the decimal section, which is why doCombo checks lEdit1 for
		// null.
		doC(false);
	}

	private void doL()
	{
		Container gc=new Container();
		this.add(gc);
		gc.setRect(0,0,Settings.screenWidth,Settings.screenHeight);

		locLb=new ListBox();
		gc.add(locLb);

		int ran=4;
		String oneline;
		// Codes 0 to 255 in rows of four give 64 rows, each item reading "   n:c" for four codes
		// n.
		for (int index=0;index<256;index+=ran)
		{
			oneline="";
			for (int i=0;i<ran;i++)
			{
				oneline+="   "+(index+i)+":"+(char)(index+i);
			}
			locLb.add(oneline);
		}
		// sets ListBox Bounds
		locLb.setRect(LEFT,TOP,PREFERRED,PREFERRED);

		// add Buttons
		buttonAbout=new Button("About");
		buttonExit=new Button("Exit");
		gc.add(buttonAbout);
		gc.add(buttonExit);
		buttonAbout.setRect(LEFT,AFTER,PREFERRED,PREFERRED);
		buttonExit.setRect(AFTER,SAME,PREFERRED,PREFERRED);
	}

	private void doU()
	{
		Container gc=new Container();
		this.add(gc);
		gc.setRect(0,0,Settings.screenWidth,Settings.screenHeight);

		ScrollBox sbox=new ScrollBox();
		gc.add(sbox);
		locUfo=sbox.getContentPane();
		gc.add(locUfo);

		int pSize=12;

		UfoFont ufont=new UfoFont("YYY",0,pSize);

		Label li=new Label("Ufo font");
		locUfo.add(li);
		li.setRect(LEFT,TOP,PREFERRED,PREFERRED);

		int ran=4;
		int numline=0;
		int heightline=pSize+3;

		Label labi;
		UfoLabel labc;

		Container oneline;
		// Rows start at 32 and step by four while below 500, so there are 117 rows covering codes
		// 32 to 499.
		for (int index=32;index<500;index+=ran)
		{
			oneline=new Container();
			locUfo.add(oneline);
			numline++;
			// Each row is 15 pixels tall (point size 12 plus 3), so 117 rows need a pane 1755
			// pixels high.
			oneline.setRect(LEFT,AFTER,(Settings.screenWidth-12),heightline);

			for (int i=0;i<ran;i++)
			{
				labi=new Label(" "+(index+i)+":");
				labc=new UfoLabel(""+(char)(index+i));
				labc.setUfoFont(ufont);

				oneline.add(labi);
				// The first pair in a row goes at the row's left edge; each later pair sits after
				// the previous label on the same line.
				labi.setRect((i==0)?LEFT:AFTER,(i==0)?TOP:SAME,PREFERRED,PREFERRED);
				oneline.add(labc);
				labc.setRect(AFTER,SAME,PREFERRED,PREFERRED);
			}
		}


		// The pane is sized only after all rows exist, since its height is the final row count
		// times the row height.
		locUfo.setRect(0,0,(Settings.screenWidth-12),(numline*heightline));

		// sets ScrollBox Bounds
		sbox.setRect(LEFT,TOP,(Settings.screenWidth-2),(Settings.screenHeight-12));

		// add Buttons
		buttonAbout=new Button("About");
		buttonExit=new Button("Exit");
		gc.add(buttonAbout);
		gc.add(buttonExit);
		buttonAbout.setRect(LEFT,AFTER,PREFERRED,PREFERRED);
		buttonExit.setRect(AFTER,SAME,PREFERRED,PREFERRED);
	}



	private void doC(boolean doDecChar)
	{
		Container gc=new Container();
		this.add(gc);
		gc.setRect(0,0,Settings.screenWidth,Settings.screenHeight);

		Label titleX=new Label("Ufo Eval");
		gc.add(titleX);
		titleX.setRect(LEFT,TOP,PREFERRED,PREFERRED);

		// Font names come from the catalog scan, and the first one is selected and loaded so every
		// label starts with a real font.
		cFonts=new ComboBox(getAllFontsName());
		gc.add(cFonts);
		cFonts.setRect(AFTER,SAME,PREFERRED,PREFERRED);
		cFonts.select(0);
		m_efont=new UfoFont((String)cFonts.getSelectedItem());
		demoX=new UfoLabel("SON\ufffd\ufffd\ufffd");
		demoX.setUfoFont(m_efont);
		gc.add(demoX);
		demoX.setRect(AFTER,SAME,PREFERRED,PREFERRED);


		if (doDecChar)
		{
			Container sep1=new Container();
			gc.add(sep1);
			// Each separator is a one-pixel-high container as wide as the screen, drawn only
			// through its border.
			sep1.setRect(LEFT,AFTER,(Settings.screenWidth-2),1);
			sep1.setBorderStyle((byte)5);

			Label introEdit1=new Label("one int in dec -> UFF char");
			gc.add(introEdit1);
			introEdit1.setRect(LEFT,AFTER,PREFERRED,PREFERRED);

			Label decEdit1=new Label("dec:");
			gc.add(decEdit1);
			decEdit1.setRect(LEFT,AFTER,PREFERRED,PREFERRED);

			eEdit1=new Edit("99999");
			gc.add(eEdit1);
			eEdit1.setRect(AFTER,SAME,PREFERRED,PREFERRED);

			bEdit1=new Button("Go");
			gc.add(bEdit1);
			bEdit1.setRect(AFTER,SAME,PREFERRED,PREFERRED);

			lEdit1=new UfoLabel("E");
			lEdit1.setUfoFont(m_efont);
			gc.add(lEdit1);
			lEdit1.setRect(AFTER,SAME,PREFERRED,PREFERRED);
		}


		Container sep2=new Container();
		gc.add(sep2);
		sep2.setRect(LEFT,AFTER,(Settings.screenWidth-2),1);
		sep2.setBorderStyle((byte)5);

		Label introEdit2=new Label("graffiti -> in UFF (and ints)");
		gc.add(introEdit2);
		introEdit2.setRect(LEFT,AFTER,PREFERRED,PREFERRED);

		Label labEdit2=new Label("graf:");
		gc.add(labEdit2);
		labEdit2.setRect(LEFT,AFTER,PREFERRED,PREFERRED);

		grafEdit2=new Edit("ABCDEFG");
		gc.add(grafEdit2);
		grafEdit2.setRect(AFTER,SAME,PREFERRED,PREFERRED);


		bEdit2=new Button("Go");
		gc.add(bEdit2);
		bEdit2.setRect(AFTER,SAME,PREFERRED,PREFERRED);

		textEdit2=new UfoLabel("GG");
		textEdit2.setUfoFont(m_efont);
		gc.add(textEdit2);
		textEdit2.setRect(AFTER,SAME,PREFERRED,PREFERRED);

		intsEdit2=new Label("Ints");
		gc.add(intsEdit2);
		intsEdit2.setRect(LEFT,AFTER,PREFERRED,PREFERRED);

		Container sep3=new Container();
		gc.add(sep3);
		sep3.setRect(LEFT,AFTER,(Settings.screenWidth-2),1);
		sep3.setBorderStyle((byte)5);
		Label introEdit3=new Label("get MEMO \"UFF\" (UFF and ints)");
		gc.add(introEdit3);
		introEdit3.setRect(LEFT,AFTER,PREFERRED,PREFERRED);


		bEdit3=new Button("Go");
		gc.add(bEdit3);
		bEdit3.setRect(LEFT,AFTER,PREFERRED,PREFERRED);

		textEdit3=new UfoLabel("MM");
		textEdit3.setUfoFont(m_efont);
		gc.add(textEdit3);
		textEdit3.setRect(AFTER,SAME,PREFERRED,PREFERRED);

		intsEdit3=new Label("Ints");
		gc.add(intsEdit3);
		intsEdit3.setRect(LEFT,AFTER,PREFERRED,PREFERRED);


		Container sepEA=new Container();
		gc.add(sepEA);
		sepEA.setRect(LEFT,AFTER,(Settings.screenWidth-2),1);
		sepEA.setBorderStyle((byte)5);

		String smoke1="P\u00dc\u012c\u7530\uc350";
		String smoke2="P\u00dc\u012c\u7530\uc350\ua120";
		// The two strings are joined into one label drawn with the "smoke" font at size 16,
		// independent of the combo choice.
		UfoLabel demoS=new UfoLabel(smoke1+smoke2);
		demoS.setUfoFont(new UfoFont("smoke",0,16));
		gc.add(demoS);
		demoS.setRect(LEFT,AFTER,PREFERRED,PREFERRED);

		// add Buttons
		buttonAbout=new Button("About");
		buttonExit=new Button("Exit");
		gc.add(buttonAbout);
		gc.add(buttonExit);
		buttonAbout.setRect(LEFT,AFTER,PREFERRED,PREFERRED);
		buttonExit.setRect(AFTER,SAME,PREFERRED,PREFERRED);
	}

	/**
	 * Scans every catalog name, keeps only those that extractFontName accepts, and drops repeats
	 * by a linear search of names already kept. Order of first appearance is kept, and the array
	 * is empty when nothing matches.
	 */
	private String[] getAllFontsName()
	{
		String[] allcats=Catalog.listCatalogs();
		Vector collD=new Vector();
		String oned;
		for (int index=0;index<allcats.length;index++)
		{
			oned=extractFontName(allcats[index]);
			if (null!=oned)
			{
				boolean unique=true;
				for (int inindex=0;(inindex<collD.size())&&unique;inindex++)
				{
					if (((String)collD.get(inindex)).equals(oned))
					{
						unique=false;
					}
				}
				if (unique)
				{
					collD.add(oned);
				}
			}
		}
		String[] ret=new String[collD.size()];
		for (int index=0;index<ret.length;index++)
		{
			ret[index]=(String)collD.get(index);
		}
		return ret;
	}

	/**
	 * A catalog counts as a font when its name starts with "UFF" and ends with the ten characters
	 * ".UFFo.DATA", which are cut off; "UFFsans.UFFo.DATA" gives "UFFsans". Any other name gives
	 * null.
	 */
	private String extractFontName(String catName)
	{
		if (catName.substring(0,3).equals("UFF"))
		{
			String cridtyp=catName.substring(catName.length()-10);
			if (cridtyp.equals(".UFFo.DATA"))
			{
				return catName.substring(0,catName.length()-10);
			}
		}
		return null;
	}


	public void onEvent(Event event)
	{
		// Only PRESSED events are handled; the combo's selection arrives as one too, so it shares
		// this else-if chain with the buttons.
		if (event.type==ControlEvent.PRESSED)
		{
			if (event.target==buttonAbout)
			{
				doAbout();
			}
			else
			if (event.target==buttonExit)
			{
				doExit();
			}
			else
			if (event.target==bEdit1)
			{
				doEdit1();
			}
			else
			if (event.target==bEdit2)
			{
				doEdit2();
			}
			else
			if (event.target==bEdit3)
			{
				doEdit3();
			}
			else
			if (event.target==cFonts)
			{
				doCombo();
			}
		}
	}

	private void doCombo()
	{
		// A new UfoFont is built from the selected name rather than reused, and every font-bearing
		// label is switched to it.
		m_efont=new UfoFont((String)cFonts.getSelectedItem());
		demoX.setUfoFont(m_efont);
		// lEdit1 only exists when the decimal section was built
		if (lEdit1!=null)
		{
			lEdit1.setUfoFont(m_efont);
		}
		textEdit2.setUfoFont(m_efont);
		textEdit3.setUfoFont(m_efont);

		// Each label is resized in place at its current x and y, because a new font changes its
		// preferred width and height.
		Coord coo=demoX.getPos();
		demoX.setRect(coo.x,coo.y,PREFERRED,PREFERRED);
		if (lEdit1!=null)
		{
			coo=lEdit1.getPos();
			lEdit1.setRect(coo.x,coo.y,PREFERRED,PREFERRED);
		}
		coo=textEdit2.getPos();
		textEdit2.setRect(coo.x,coo.y,PREFERRED,PREFERRED);
		coo=textEdit3.getPos();
		textEdit3.setRect(coo.x,coo.y,PREFERRED,PREFERRED);
	}

	private void doEdit1()
	{
	// Edit1
		int ic=Convert.toInt(eEdit1.getText());
		// The code is wrapped between two A characters, then followed by the number itself; 65
		// shows "AAA:65".
		String disp="A"+(char)ic+"A:"+ic;

		Coord coo=lEdit1.getPos();
		lEdit1.setText(disp);
		lEdit1.setRect(coo.x,coo.y,PREFERRED,PREFERRED);
	}

	private void doEdit2()
	{
	// Edit2
		String instr=grafEdit2.getText();
		// Wrapping the text in A characters makes any leading or trailing glyph visible; an empty
		// input shows just "AA".
		String disp="A"+instr+"A";

		Coord coo=textEdit2.getPos();
		textEdit2.setText(disp);
		textEdit2.setRect(coo.x,coo.y,PREFERRED,PREFERRED);

		String ints="";
		for (int index=0;index<instr.length();index++)
		{
			// Each character becomes its decimal code plus a comma, so "AB" gives "65,66," with a
			// trailing comma.
			ints+=""+((int)instr.charAt(index))+",";
		}
		intsEdit2.setText(ints);

		coo=intsEdit2.getPos();
		intsEdit2.setRect(coo.x,coo.y,PREFERRED,PREFERRED);
	}

	private void doEdit3()
	{
	// Edit3
		String instr;
		// The memo is looked up by the title "UFF"; when none is found, the text stays null.
		Memo memo=Memo.findMemo("UFF",false);
		if (memo!=null)
		{
			instr=memo.text;
		}
		else
		{
			instr=null;
		}

		String disp;
		if (instr!=null)
		{
			// The first three characters are skipped only when the text is longer than three;
			// "UFFab" shows "AabA" and its codes "97,98,".
			instr=(instr.length()>3)?instr.substring(3):instr;
			disp="A"+instr+"A";
		}
		else
		{
			// With no memo, "---" is shown and the code list below stays empty.
			disp="---";
		}


		Coord coo=textEdit3.getPos();
		textEdit3.setText(disp);
		textEdit3.setRect(coo.x,coo.y,PREFERRED,PREFERRED);

		String ints="";
		if (instr!=null)
		{
			for (int index=0;index<instr.length();index++)
			{
				ints+=""+((int)instr.charAt(index))+",";
			}
		}
		intsEdit3.setText(ints);

		coo=intsEdit3.getPos();
		intsEdit3.setRect(coo.x,coo.y,PREFERRED,PREFERRED);
	}

	private void doExit()
	{
		this.exit(0);
	}

	private void doAbout()
	{
		// In this message each '|' character starts a new line in the box.
		String message="misatix|Unicode for Superwaba|(c)2002 Jan Muster|http://misatix.example|LGPL Version 2.1||Parts of the software are|copyright (C) 2000-2002|Pat Sample|<contact@mail.example>|http://www.superwaba.org||This library is free software; you can|redistribute it and/or modify it|under the terms of the GNU Lesser|General Public License Version 2.1 as|published by the|Free Software Foundation.|This library is distributed in the|hope that it will be useful, but| WITHOUT ANY WARRANTY; without|even the implied warranty|of MERCHANTABILITY or FITNESS|FOR A PARTICULAR PURPOSE.|See the GNU Lesser General Public|License for more details.";
		MessageBox mb=new MessageBox("misatix",message);
		mb.setBorderStyle((byte)1);
		// The box is modal, so the form below takes no input until it is closed.
		this.popupModal(mb);
	}
}
