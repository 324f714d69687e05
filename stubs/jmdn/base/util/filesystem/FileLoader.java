// Stand-in for the jmdn library (not served by any registry): reads a text file into its lines.
package jmdn.base.util.filesystem;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

public class FileLoader {
	public static List<String> readFile(String filename, String encoding) {
		try {
			return Files.readAllLines(Paths.get(filename), Charset.forName(encoding));
		} catch (IOException e) {
			throw new UncheckedIOException("Cannot read file " + filename, e);
		}
	}
}
