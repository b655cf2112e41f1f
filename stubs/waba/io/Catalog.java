// Stand-in for the SuperWaba host, not SuperWaba itself: waba.io.Catalog. A catalog is a folder
// "<name>.<creator>.<type>" under the data folder, one file a record, records in file name order;
// the creator and the type are four characters each.
package waba.io;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

public class Catalog
{
	public static final int READ_ONLY=1;
	/** Where the catalogs are; the launcher sets it. */
	public static String dataFolder=".";
	private File[] records;
	private byte[] record;
	private int offset;

	/**
	 * The mode is ignored, so nothing is created or written here, while SuperWaba's Catalog opens
	 * by mode and can create one.
	 */
	public Catalog(String name,int mode)
	{
		records=new File(dataFolder,name).listFiles(File::isFile);
		if (records!=null)
			Arrays.sort(records);
	}

	/** The names of the catalogs in the data folder. */
	public static String[] listCatalogs()
	{
		// As on the Palm, the creator and the type are four characters each.
		String[] names=new File(dataFolder).list((dir,name)->name.matches("[^.]+\\.[^.]{4}\\.[^.]{4}")&&new File(dir,name).isDirectory());
		if (names==null)
			return new String[0];
		Arrays.sort(names);
		return names;
	}

	public boolean isOpen()
	{
		return records!=null;
	}

	public int getRecordCount()
	{
		return records.length;
	}

	/** Makes record pos the one read from, from its start. */
	public boolean setRecordPos(int pos)
	{
		try
		{
			record=Files.readAllBytes(records[pos].toPath());
			offset=0;
			return true;
		}
		catch (IOException e)
		{
			record=null;
			return false;
		}
	}

	public int getRecordSize()
	{
		return record.length;
	}

	/** Reads on from the current record; -1 at its end. */
	public int readBytes(byte[] buf,int start,int count)
	{
		int n=Math.min(count,record.length-offset);
		if (n<=0)
			return -1;
		System.arraycopy(record,offset,buf,start,n);
		offset+=n;
		return n;
	}

	public boolean close()
	{
		records=null;
		return true;
	}
}
