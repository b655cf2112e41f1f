/*
 * Turns each reduction of the LR parser into changes on the shared static font object
 * BUParser.m_bdffont. The java_cup lr_parser calls the action method with a production number, its
 * symbol stack and the index of the top entry. The method reads that production's right-hand
 * symbols from the stack, stores header fields, properties, glyph metrics and hex bitmap lines
 * into the font, and returns a new Symbol for the left-hand nonterminal. Only the accepting action
 * gives its Symbol a value, so parsed data reaches the font through these stores rather than up
 * the stack. Glyph fields go to whatever currGlyph() returns, and the character-name actions call
 * startChar before setting that name.
 */
package misatix.convert;

/** Encapsulated class for CUP actions */
class CUP$BUParser$actions {
	/**
	 * The actions shown reach the font through the static BUParser.m_bdffont rather than through
	 * this reference.
	 */
	private final BUParser parser;
	CUP$BUParser$actions(BUParser parser) { this.parser = parser; }

	  /** Method with the actual generated action code. */
	  public final java_cup.runtime.Symbol CUP$BUParser$do_action(
	    int                        CUP_act_num,
	    java_cup.runtime.lr_parser CUP_parser,
	    java.util.Stack            CUP_stack,
	    int                        CUP_top)
	    throws java.lang.Exception
	    {
	      /* Symbol object for return from actions */
	      java_cup.runtime.Symbol CUP_result;

	      /* select the action based on the action number */
	      switch (CUP_act_num)
	        {
	          // Accept action: the value of the symbol just below the top becomes the result, and
	          // done_parsing tells the lr_parser to stop, so the Symbol returned here is the last
	          // one of the parse.
	          case 0:
	            {
	              Object RESULT =null;
				int start_valleft = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-1)).left;
				int start_valright = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-1)).right;
				Object start_val = (Object)((java_cup.runtime.Symbol) CUP_stack.elementAt(CUP_top-1)).value;
				RESULT = start_val;
	              CUP_result = new java_cup.runtime.Symbol(0, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-1)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          /* ACCEPT */
	          CUP_parser.done_parsing();
	          return CUP_result;

	          // Reduces five symbols, CUP_top-4 through CUP_top, to nonterminal 1. Like every
	          // Symbol built here, it spans from the left position of its first symbol to the
	          // right position of the top one, and RESULT stays null.
	          case 1:
	            {
	              Object RESULT =null;
	              CUP_result = new java_cup.runtime.Symbol(1, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-4)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          // A four-symbol alternative for the same nonterminal 1, so its left edge comes from
	          // CUP_top-3 instead of CUP_top-4.
	          case 2:
	            {
	              Object RESULT =null;
	              CUP_result = new java_cup.runtime.Symbol(1, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-3)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 3:
	            {
	              Object RESULT =null;
	              // One-symbol rules take both the left and the right position from the top
	              // symbol.
	              CUP_result = new java_cup.runtime.Symbol(2, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 4:
	            {
	              Object RESULT =null;
	              CUP_result = new java_cup.runtime.Symbol(6, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 5:
	            {
	              Object RESULT =null;
	              // Three-symbol rule, so the span starts at CUP_top-2; case 6 has the same shape
	              // for nonterminal 4.
	              CUP_result = new java_cup.runtime.Symbol(3, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-2)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 6:
	            {
	              Object RESULT =null;
	              CUP_result = new java_cup.runtime.Symbol(4, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-2)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 7:
	            {
	              Object RESULT =null;
	              // Nonterminal 14 has a two-symbol form here and a one-symbol form in the next
	              // case; 17, 24 and 26 are paired the same way.
	              CUP_result = new java_cup.runtime.Symbol(14, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-1)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 8:
	            {
	              Object RESULT =null;
	              CUP_result = new java_cup.runtime.Symbol(14, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 9:
	            {
	              Object RESULT =null;
		int p1left = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-1)).left;
		int p1right = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-1)).right;
		// The casts throw ClassCastException if a token's value has another type; these values
		// come from the stack entries, not from this class.
		String p1 = (String)((java_cup.runtime.Symbol) CUP_stack.elementAt(CUP_top-1)).value;
		int p2left = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).left;
		int p2right = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right;
		String p2 = (String)((java_cup.runtime.Symbol) CUP_stack.elementAt(CUP_top-0)).value;

					 // The lower stack symbol is passed first, so the pair goes to oneProperty in
					 // the order it was read from the input.
					 BUParser.m_bdffont.oneProperty(p1,p2);
	              CUP_result = new java_cup.runtime.Symbol(15, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-1)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 10:
	            {
	              Object RESULT =null;
	              // Two-symbol rule for nonterminal 5 with no stored data.
	              CUP_result = new java_cup.runtime.Symbol(5, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-1)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 11:
	            {
	              Object RESULT =null;
	              CUP_result = new java_cup.runtime.Symbol(17, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-1)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 12:
	            {
	              Object RESULT =null;
	              CUP_result = new java_cup.runtime.Symbol(17, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 13:
	            {
	              Object RESULT =null;
	              // Seven symbols are reduced here, so the left edge comes from CUP_top-6.
	              CUP_result = new java_cup.runtime.Symbol(18, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-6)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 14:
	            {
	              Object RESULT =null;
	              CUP_result = new java_cup.runtime.Symbol(24, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-1)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 15:
	            {
	              Object RESULT =null;
	              CUP_result = new java_cup.runtime.Symbol(24, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 16:
	            {
	              Object RESULT =null;
	              CUP_result = new java_cup.runtime.Symbol(26, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-1)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 17:
	            {
	              Object RESULT =null;
	              CUP_result = new java_cup.runtime.Symbol(26, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 18:
	            {
	              Object RESULT =null;
		int sleft = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).left;
		int sright = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right;
		String s = (String)((java_cup.runtime.Symbol) CUP_stack.elementAt(CUP_top-0)).value;
	// Each hex string is appended to the current glyph with one insertHexline call per reduction,
	// so lines reach the glyph in the order the parser reduces them.
	BUParser.m_bdffont.currGlyph().insertHexline(s);
	              CUP_result = new java_cup.runtime.Symbol(27, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 19:
	            {
	              Object RESULT =null;
		int tleft = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).left;
		int tright = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right;
		Float t = (Float)((java_cup.runtime.Symbol) CUP_stack.elementAt(CUP_top-0)).value;
				   // Float.toString gives the stored text: a value read as 2.1 becomes "2.1" and
				   // one read as 2 becomes "2.0". A null value would throw here.
				   BUParser.m_bdffont.m_startfont = t.toString();
	              CUP_result = new java_cup.runtime.Symbol(7, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-1)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 20:
	            {
	              Object RESULT =null;
		int tleft = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).left;
		int tright = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right;
		String t = (String)((java_cup.runtime.Symbol) CUP_stack.elementAt(CUP_top-0)).value;
	       // The string value of the second symbol is stored as the font name as is.
	       BUParser.m_bdffont.m_font = t;
	              CUP_result = new java_cup.runtime.Symbol(8, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-1)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 21:
	            {
	              Object RESULT =null;
		int tleft = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-2)).left;
		int tright = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-2)).right;
		// Four symbols are reduced, but only the value at CUP_top-2, the one right after the
		// first, is read; the two after it only supply the right edge.
		Integer t = (Integer)((java_cup.runtime.Symbol) CUP_stack.elementAt(CUP_top-2)).value;
	     BUParser.m_bdffont.m_sizePointsize = t; 
	              CUP_result = new java_cup.runtime.Symbol(9, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-3)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 22:
	            {
	              Object RESULT =null;
		int x1left = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-3)).left;
		int x1right = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-3)).right;
		Integer x1 = (Integer)((java_cup.runtime.Symbol) CUP_stack.elementAt(CUP_top-3)).value;
		int x2left = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-2)).left;
		int x2right = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-2)).right;
		Integer x2 = (Integer)((java_cup.runtime.Symbol) CUP_stack.elementAt(CUP_top-2)).value;
		int x3left = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-1)).left;
		int x3right = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-1)).right;
		Integer x3 = (Integer)((java_cup.runtime.Symbol) CUP_stack.elementAt(CUP_top-1)).value;
		int x4left = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).left;
		int x4right = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right;
		Integer x4 = (Integer)((java_cup.runtime.Symbol) CUP_stack.elementAt(CUP_top-0)).value;

		      // The four integers map by position: for values 8, 16, 0 and -2 the font gets Fbbx
		      // 8, Fbby 16, Xoff 0 and Yoff -2.
		      BUParser.m_bdffont.m_fontboundingboxFbbx = x1;
		      BUParser.m_bdffont.m_fontboundingboxFbby = x2;
		      BUParser.m_bdffont.m_fontboundingboxXoff = x3;
		      BUParser.m_bdffont.m_fontboundingboxYoff = x4;
	              // The leading symbol at CUP_top-4 has no value read; it only gives the left
	              // edge.
	              CUP_result = new java_cup.runtime.Symbol(10, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-4)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 23:
	            {
	              Object RESULT =null;
	              CUP_result = new java_cup.runtime.Symbol(11, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 24:
	            {
	              Object RESULT =null;
		int tleft = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).left;
		int tright = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right;
		Integer t = (Integer)((java_cup.runtime.Symbol) CUP_stack.elementAt(CUP_top-0)).value;
	      // The integer after the leading symbol is handed to initProperties before any property
	      // pairs of case 9 are stored.
	      BUParser.m_bdffont.initProperties(t);
	              CUP_result = new java_cup.runtime.Symbol(12, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-1)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 25:
	            {
	              Object RESULT =null;
	              CUP_result = new java_cup.runtime.Symbol(13, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 26:
	            {
	              Object RESULT =null;
		int tleft = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).left;
		int tright = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right;
		Integer t = (Integer)((java_cup.runtime.Symbol) CUP_stack.elementAt(CUP_top-0)).value;
	      // The integer after the leading symbol is handed to initChars; glyph-level actions below
	      // then work on currGlyph().
	      BUParser.m_bdffont.initChars(t);
	              CUP_result = new java_cup.runtime.Symbol(16, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-1)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 27:
	            {
	              Object RESULT =null;
		int sleft = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).left;
		int sright = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right;
		String s = (String)((java_cup.runtime.Symbol) CUP_stack.elementAt(CUP_top-0)).value;
		// startChar runs before currGlyph() is read, so the name is written to whatever glyph is
		// current after startChar, not the one before it.
		BUParser.m_bdffont.startChar();
		BUParser.m_bdffont.currGlyph().m_startchar = s;
	              CUP_result = new java_cup.runtime.Symbol(19, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-1)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 28:
	            {
	              Object RESULT =null;
		int sleft = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).left;
		int sright = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right;
		Integer s = (Integer)((java_cup.runtime.Symbol) CUP_stack.elementAt(CUP_top-0)).value;
		BUParser.m_bdffont.startChar();
		// The Integer alternative for the character name; string concatenation turns a value of 65
		// into "65".
		BUParser.m_bdffont.currGlyph().m_startchar = ""+s;
	              CUP_result = new java_cup.runtime.Symbol(19, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-1)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 29:
	            {
	              Object RESULT =null;
		int sleft = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).left;
		int sright = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right;
		Float s = (Float)((java_cup.runtime.Symbol) CUP_stack.elementAt(CUP_top-0)).value;
		BUParser.m_bdffont.startChar();
		// The Float alternative; concatenation uses Float's text form, so 1.5 becomes "1.5" and 7
		// becomes "7.0".
		BUParser.m_bdffont.currGlyph().m_startchar = ""+s; 
	              CUP_result = new java_cup.runtime.Symbol(19, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-1)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 30:
	            {
	              Object RESULT =null;
		int tleft = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).left;
		int tright = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right;
		Integer t = (Integer)((java_cup.runtime.Symbol) CUP_stack.elementAt(CUP_top-0)).value;
	      // The same integer is stored both as m_encoding and as m_encodingRaw.
	      BUParser.m_bdffont.currGlyph().m_encoding= t;
	      // mess receives 3 and a text such as "   Encoding: int=65" for a value of 65; intValue()
	      // would throw on a null value.
	      BUParser.m_bdffont.currGlyph().m_encodingRaw = t;BUParser.m_bdffont.mess(3,"   Encoding: int="+t.intValue());
	              CUP_result = new java_cup.runtime.Symbol(20, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-1)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 31:
	            {
	              Object RESULT =null;
		// x comes from CUP_top-1 and y from the top; the symbol at CUP_top-2 only sets the left
		// edge.
		int xleft = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-1)).left;
		int xright = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-1)).right;
		Integer x = (Integer)((java_cup.runtime.Symbol) CUP_stack.elementAt(CUP_top-1)).value;
		int yleft = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).left;
		int yright = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right;
		Integer y = (Integer)((java_cup.runtime.Symbol) CUP_stack.elementAt(CUP_top-0)).value;

		 BUParser.m_bdffont.currGlyph().m_swidthX= x;
		 BUParser.m_bdffont.currGlyph().m_swidthY= y;
	              CUP_result = new java_cup.runtime.Symbol(21, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-2)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 32:
	            {
	              Object RESULT =null;
		int xleft = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-1)).left;
		int xright = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-1)).right;
		Integer x = (Integer)((java_cup.runtime.Symbol) CUP_stack.elementAt(CUP_top-1)).value;
		int yleft = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).left;
		int yright = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right;
		Integer y = (Integer)((java_cup.runtime.Symbol) CUP_stack.elementAt(CUP_top-0)).value;

		 // Same layout as case 31, but the pair goes into the glyph's dwidth fields instead of
		 // swidth.
		 BUParser.m_bdffont.currGlyph().m_dwidthX= x;
		 BUParser.m_bdffont.currGlyph().m_dwidthY= y;
	              CUP_result = new java_cup.runtime.Symbol(22, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-2)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 33:
	            {
	              Object RESULT =null;
		// The four integers sit at CUP_top-3 through CUP_top in the order width, height, x offset,
		// y offset.
		int xleft = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-3)).left;
		int xright = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-3)).right;
		Integer x = (Integer)((java_cup.runtime.Symbol) CUP_stack.elementAt(CUP_top-3)).value;
		int yleft = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-2)).left;
		int yright = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-2)).right;
		Integer y = (Integer)((java_cup.runtime.Symbol) CUP_stack.elementAt(CUP_top-2)).value;
		int xoleft = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-1)).left;
		int xoright = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-1)).right;
		Integer xo = (Integer)((java_cup.runtime.Symbol) CUP_stack.elementAt(CUP_top-1)).value;
		int yoleft = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).left;
		int yoright = ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right;
		Integer yo = (Integer)((java_cup.runtime.Symbol) CUP_stack.elementAt(CUP_top-0)).value;

		 // For values 8, 16, 0 and -2 the glyph gets width 8, height 16, x offset 0 and y offset
		 // -2.
		 BUParser.m_bdffont.currGlyph().m_bbW = x;
		 BUParser.m_bdffont.currGlyph().m_bbH = y;
		 BUParser.m_bdffont.currGlyph().m_bbXoff = xo;
		 BUParser.m_bdffont.currGlyph().m_bbYoff = yo;
		 // initBitmap is called only after all four box values are stored on the glyph.
		 BUParser.m_bdffont.currGlyph().initBitmap();
	              CUP_result = new java_cup.runtime.Symbol(23, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-4)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 34:
	            {
	              Object RESULT =null;
	              // One-symbol rules for nonterminals 25 and 28 that store nothing.
	              CUP_result = new java_cup.runtime.Symbol(25, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          case 35:
	            {
	              Object RESULT =null;
	              CUP_result = new java_cup.runtime.Symbol(28, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).left, ((java_cup.runtime.Symbol)CUP_stack.elementAt(CUP_top-0)).right, RESULT);
	          }
	          return CUP_result;

	          default:
	            // Any action number outside 0 to 35 means the parse tables and this switch
	            // disagree, so the parse fails with this exception.
	            throw new Exception(
	              "Invalid action number found in internal parse table");

	        }
	    }

}
