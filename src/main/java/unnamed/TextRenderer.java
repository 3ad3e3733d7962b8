/*
 * The constructor reads the whole resource byte by byte, decodes it once and splits it at newlines
 * into a table keyed by numeric id. getText returns null for an id that has no line.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

// The texts of /texts.txt: UTF-8, one id=text a line.
public class TextRenderer
{
	private Hashtable texts = new Hashtable();

	public TextRenderer()
	{
		try
		{
			InputStream in = getClass().getResourceAsStream("/texts.txt");
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			int b;
			while((b = in.read()) != -1)
				out.write(b);
			in.close();
			String all = new String(out.toByteArray(), "UTF-8");
			int start = 0;
			while(start < all.length())
			{
				int end = all.indexOf('\n', start);
				if(end < 0)
					end = all.length();
				// trim also drops the \r of CRLF line ends.
				String line = all.substring(start, end).trim();
				int split = line.indexOf('=');
				// Lines without '=', or starting with it, are skipped; the text is everything
				// after the first '=', e.g. "9=Back" maps 9 to "Back".
				if(split > 0)
					texts.put(new Integer(Integer.parseInt(line.substring(0, split))), line.substring(split + 1));
				start = end + 1;
			}
		}
		catch(IOException e){}
	}

	public String getText(int id)
	{
		return (String)texts.get(new Integer(id));
	}
}
