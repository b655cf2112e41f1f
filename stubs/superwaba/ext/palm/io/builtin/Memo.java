// Stand-in for the SuperWaba host, not SuperWaba itself: superwaba.ext.palm.io.builtin.Memo,
// over the catalog MemoDB.memo.DATA, one memo a record of Palm bytes up to the first 0.
package superwaba.ext.palm.io.builtin;

import waba.io.Catalog;
import waba.sys.Convert;

public class Memo
{
	public String text;

	/** The first memo whose text starts with title; else a new, unsaved one if create, or null. */
	public static Memo findMemo(String title,boolean create)
	{
		Catalog cat=new Catalog("MemoDB.memo.DATA",Catalog.READ_ONLY);
		for (int index=0;cat.isOpen()&&index<cat.getRecordCount();index++)
		{
			cat.setRecordPos(index);
			byte[] bytes=new byte[cat.getRecordSize()];
			cat.readBytes(bytes,0,bytes.length);
			int length=0;
			while (length<bytes.length&&bytes[length]!=0)
				length++;
			String text=Convert.bytesToString(bytes,0,length);
			if (text.startsWith(title))
			{
				cat.close();
				return newMemo(text);
			}
		}
		cat.close();
		return create?newMemo(title):null;
	}

	private static Memo newMemo(String text)
	{
		Memo memo=new Memo();
		memo.text=text;
		return memo;
	}
}
