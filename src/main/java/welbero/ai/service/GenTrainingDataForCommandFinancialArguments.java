/*
 * Command-line tool that reads a token-per-line IOB2 file named by the filename option and prints
 * training lines for the maximum-entropy tagger to standard output. perform groups lines into
 * sentences at blank lines and runs scanFeaturesForTraining on each sentence. It prints one line
 * per token, with a blank line after each sentence.
 */
package welbero.ai.service;

import java.util.List;

import jmdn.base.struct.observation.Observation;
import jmdn.base.struct.sequence.Sequence;
import jmdn.base.struct.sequence.SequenceCollection;
import jmdn.base.util.filesystem.FileLoader;
import jmdn.base.util.string.StrUtil;

import org.kohsuke.args4j.CmdLineException;
import org.kohsuke.args4j.CmdLineParser;

//This class is to generate features for sequence data in IOB2 format
//Class for generating features for command Financials arguments recognition

public class GenTrainingDataForCommandFinancialArguments {
	public static void main(String[] args)
	{
		CmdOptionGenTrainingData cmdOption = new CmdOptionGenTrainingData();
		CmdLineParser parser = new CmdLineParser(cmdOption);
		
		try
        {
            // With no arguments it prints usage and returns instead of parsing.
            if(args.length == 0)
            {
                showHelp(parser);
                return;
            }
            
            parser.parseArgument(args);
            perform(cmdOption);
        }
        catch(CmdLineException cle)
        {
            System.out.println("Command line error: " + cle.getMessage());
            showHelp(parser);
        }
        catch(Exception ex)
        {
        	System.out.println("Error in main: " + ex.getMessage());
        }
	}
	
	public static void perform(CmdOptionGenTrainingData cmdOption)
	{
		List<String> dataLines = FileLoader.readFile(cmdOption.filename, "UTF8");
		
		SequenceCollection sequenceColl = new SequenceCollection();
		int size = dataLines.size();
		Sequence sequence = new Sequence();
		for(int i=0; i<size; i++)
		{
			// Lowercasing applies to tags too, so labels come out as b- and i- forms; the
			// evaluator compares tags ignoring case.
			String line = dataLines.get(i).toLowerCase();
			line = StrUtil.normalizeString(line);
			if(line.isEmpty())
			{
				// Consecutive blank lines never add empty sentences.
				if(sequence.size()>0)
				{
					sequenceColl.addSequence(sequence);
				}
				sequence = new Sequence();
			}
			else
			{
				Observation obs = new Observation();
				List<String> tokens = StrUtil.tokenizeString(line);
				// Lines that do not split into exactly a word and a tag are dropped without
				// notice.
				if(tokens.size() == 2)
				{
					obs.addToken(tokens.get(0));
					obs.setTag(tokens.get(1));
					sequence.addObservation(obs);
				}
			}
		}
		
		// Flushes the last sentence when the file does not end with a blank line.
		if(sequence.size()>0)
		{
			sequenceColl.addSequence(sequence);
		}
		
		for(int i=0; i<sequenceColl.size(); i++)
		{
			sequence = sequenceColl.getSequenceAt(i);
			List<String> cpsList = CommandFinancialArgumentFeatureGenerator.scanFeaturesForTraining(sequence);
			for(int j=0; j<cpsList.size(); j++)
			{
				System.out.println(cpsList.get(j));
			}
			System.out.println();
		}
		
	}
	
	public static void showHelp(CmdLineParser parser)
    {
            System.out.println("FinancialsFeatureGenerator [options ...] [arguments ...]");
            parser.printUsage(System.out);
    } 
}
