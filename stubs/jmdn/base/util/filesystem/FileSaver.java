// Stand-in for the jmdn library (not served by any registry): writes lines to a text file.
package jmdn.base.util.filesystem;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

public class FileSaver {
	public static void saveListString(List<String> lines, String filename, String encoding) {
		try {
			Files.write(Paths.get(filename), lines, Charset.forName(encoding));
		} catch (IOException e) {
			throw new UncheckedIOException("Cannot write file " + filename, e);
		}
	}
}
