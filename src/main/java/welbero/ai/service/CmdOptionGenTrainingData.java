/*
 * Declares the args4j option naming the IOB2 sequence file to read.
 */
package welbero.ai.service;

import org.kohsuke.args4j.Option;

public class CmdOptionGenTrainingData {
	@Option(name="-filename", usage="input file of sequences in IOB2 format")
	public String filename;
}
