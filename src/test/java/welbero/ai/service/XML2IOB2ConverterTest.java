/*
 * Runs XML2IOB2Converter on three input lines and reads back the file it writes beside the input
 * with an .iob2.txt suffix.
 */
package welbero.ai.service;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XML2IOB2ConverterTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void writesOneTaggedTokenALineAndABlankLineAfterEachSentence() throws Exception {
		File xml = folder.newFile("cmds.xml");
		Files.write(xml.toPath(), Arrays.asList(
				"show <organization>Carlsberg</organization> <aspect>net_income</aspect>",
				"",
				"<datetime>2019 to 2020</datetime> revenue"));

		XML2IOB2Converter.main(new String[] {xml.getPath()});

		// Expected: words lower-cased, underscores turned into hyphens, the blank input line
		// dropped, B- then I- across a multi-word element, and a blank line closing each sentence.
		assertEquals(Arrays.asList(
				"show\tO", "carlsberg\tB-organization", "net-income\tB-aspect", "",
				"2019\tB-datetime", "to\tI-datetime", "2020\tI-datetime", "revenue\tO", ""),
				Files.readAllLines(new File(xml.getPath() + ".iob2.txt").toPath()));
	}
}
