/*
 * Runs GenTrainingDataForCommandFinancialArguments.main on a small IOB2 file and on bad arguments,
 * checking the captured stdout: one space-separated feature line per token that ends in its
 * lower-cased tag, and the usage text.
 */
package welbero.ai.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GenTrainingDataForCommandFinancialArgumentsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void printsOneFeatureLineATokenEndingInItsTag() throws Exception {
		File iob2 = folder.newFile("cmds.iob2.txt");
		Files.write(iob2.toPath(), Arrays.asList(
				"show\tO", "Carlsberg\tB-organization", "", "",
				"2019\tB-datetime", "to\tI-datetime", "2020\tI-datetime"));

		String out = StdOut.capture(() -> GenTrainingDataForCommandFinancialArguments.main(
				new String[] {"-filename", iob2.getPath()}));

		// The -1 limit keeps trailing empty strings, which makes eight pieces: five token lines,
		// one blank for the doubled blank input lines, one blank after the last sentence although
		// the file ends without one, and the empty piece after the final newline.
		String[] lines = out.split("\\R", -1);
		assertEquals(8, lines.length);
		assertTrue(lines[0].endsWith(" o"));
		assertTrue(lines[1].endsWith(" 1w:0:dict-orgname b-organization"));
		assertEquals("", lines[2]);
		assertTrue(lines[3].contains(" 3w:0:1:2:is-year2year "));
		assertTrue(lines[3].endsWith(" b-datetime"));
		assertTrue(lines[5].endsWith(" i-datetime"));
		assertEquals("", lines[6]);
	}

	@Test
	public void printsTheUsageWithoutArgumentsOrOnAnUnknownOption() {
		String usage = StdOut.capture(() -> GenTrainingDataForCommandFinancialArguments.main(new String[0]));
		assertTrue(usage.contains("-filename"));

		// An unknown option prints the error line followed by the usage, also to stdout.
		String error = StdOut.capture(() -> GenTrainingDataForCommandFinancialArguments.main(new String[] {"-x"}));
		assertTrue(error.startsWith("Command line error: "));
		assertTrue(error.contains("-filename"));
	}
}
