/*
 * Scores predicted IOB2 tags against gold tags chunk by chunk and prints a precision, recall and
 * F1 table. The constructor takes the gold sequences, a parallel list of predicted tag lists and
 * the chunk names. evaluateChunks clears the per-chunk counters, passes each sequence with its
 * predicted tags to evaluateChunksSequence, then prints. A chunk counts as matched only when gold
 * and prediction begin it at the same token and end it at the same token.
 */
package welbero.ai.service;

import java.util.List;

import jmdn.base.struct.sequence.Sequence;
import jmdn.base.struct.sequence.SequenceCollection;

public class CommandArgumentEvaluator {
	private SequenceCollection sequenceColl = null;
	private List<List<String>> tagsList = null;
	private List<String> chunks = null;
	/**
	 * Per-chunk counters, indexed like chunks: predicted begin tags, gold begin tags, and chunks
	 * whose span is identical in both.
	 */
	private int[] modelChunkCount = null;
	private int[] humanChunkCount = null;
	private int[] matchChunkCount = null;
	
	public CommandArgumentEvaluator(SequenceCollection seqColl, List<List<String>> tagsList, List<String> chunks)
	{
		this.sequenceColl = seqColl;
		this.tagsList = tagsList;
		this.chunks = chunks;
		modelChunkCount = new int[chunks.size()];
		humanChunkCount = new int[chunks.size()];
		matchChunkCount = new int[chunks.size()];
	}
	
	/**
	 * Adds to the running counters rather than resetting them, so calling it directly after
	 * evaluateChunks accumulates on top of the earlier totals.
	 */
	public void evaluateChunksSequence(Sequence sequence, List<String> tags)
	{
		for(int i=0; i<this.chunks.size(); i++)
		{
			humanChunkCount[i] += countChunksIOB2(sequence, chunks.get(i));			
			modelChunkCount[i] += countChunksIOB2(tags, chunks.get(i));
			matchChunkCount[i] += countMatchingChunksIOB2(sequence, tags, chunks.get(i));
		}
	}
	
	public void evaluateChunks()
	{
		for(int i=0; i<this.chunks.size(); i++)
		{
			modelChunkCount[i] = 0;
			humanChunkCount[i] = 0;
			matchChunkCount[i] = 0;
		}
		// tagsList.get(i) must hold the predictions for the i-th sequence and be at least as long
		// as it.
		for(int i=0; i<this.sequenceColl.size(); i++)
		{
			Sequence sequence = this.sequenceColl.getSequenceAt(i);
			evaluateChunksSequence(sequence, tagsList.get(i));
		}
		
		printChunkEvaluationResults();
	}
	
	public void printChunkEvaluationResults()
	{
		System.out.println("Chunk-based performance evaluation:\n");
		System.out.println("Chunk\t\tHuman\t\tModel\t\tMatch\t\tPre(%)\t\tRec(%)\t\tF1-score");
		System.out.println("-----\t\t-----\t\t-----\t\t-----\t\t------\t\t------\t\t--------");
		int count = 0;
		double pre = 0.0;
		double rec = 0.0;
		double f1 = 0.0;
		
		double total1Pre = 0.0;
		double total1Rec = 0.0;
		double total1F1 = 0.0;
		
		double total2Pre = 0.0;
		double total2Rec = 0.0;
		double total2F1 = 0.0;
		
		int totalHuman = 0;
		int totalModel = 0;
		int totalMatch = 0;
			
		// Example: 3 gold, 4 predicted and 2 matched give precision 0.5, recall 0.667 and F1 =
		// 2*0.5*0.667/1.167 = 0.571, printed as 50.00, 66.67 and 57.14.
		for(int i=0; i<this.chunks.size(); i++)
		{
			if(modelChunkCount[i] > 0)
			{
				pre = (double) matchChunkCount[i]/modelChunkCount[i];
				totalModel += modelChunkCount[i];
				total1Pre += pre;
			}
			else
			{
				pre = 0.0;
			}
			
			if(humanChunkCount[i] > 0)
			{
				rec = (double) matchChunkCount[i]/humanChunkCount[i];
				totalHuman += humanChunkCount[i];
				total1Rec += rec;
				// count tallies the chunks that occur in gold; it is the divisor for both the
				// averaged precision and the averaged recall in the Arg1 row.
				count++;
			}
			else
			{
				rec = 0.0;
			}
			
			totalMatch += matchChunkCount[i];
			
			if((pre+rec) > 0)
			{
				f1 = 2*pre*rec/(pre+rec);
			}
			else
			{
				f1 = 0.0;
			}
						
			System.out.format("%s\t\t%d\t\t%d\t\t%d\t\t%.2f\t\t%.2f\t\t%.2f\n", 
					this.chunks.get(i), humanChunkCount[i], modelChunkCount[i], matchChunkCount[i], (pre*100.0), (rec*100.0), (f1*100.0));
		}
		System.out.println("-----\t\t-----\t\t-----\t\t-----\t\t------\t\t------\t\t--------");
		
		// Arg1 row: a macro average of per-chunk precision and recall, with F1 computed from those
		// two averages rather than by averaging per-chunk F1 values.
		if(count > 0)
		{
			total1Pre = total1Pre / count;
			total1Rec = total1Rec / count;
			if(total1Pre+total1Rec > 0 )
			{
				total1F1 = 2*total1Pre*total1Rec/(total1Pre+total1Rec);
			}
			System.out.format("Arg1.\t\t     \t\t     \t\t     \t\t%.2f\t\t%.2f\t\t%.2f\n", 
					(total1Pre*100.0), (total1Rec*100.0), (total1F1*100.0));
		}
		
		// Arg2 row: a micro average from totals pooled over all chunks, so frequent chunks weigh
		// more.
		if(totalModel>0)
		{
			total2Pre = (double) totalMatch / totalModel;
		}
		
		if(totalHuman>0)
		{
			total2Rec = (double) totalMatch / totalHuman;
		}
		
		if((total2Pre+total2Rec)>0)
		{
			total2F1 = 2*total2Pre*total2Rec/(total2Pre+total2Rec);
		}
		System.out.format("Arg2.\t\t%d\t\t%d\t\t%d\t\t%.2f\t\t%.2f\t\t%.2f\n", 
				totalHuman, totalModel, totalMatch, (total2Pre*100.0), (total2Rec*100.0), (total2F1*100.0));
	}	
	
	/**
	 * Counts chunk starts only, so a chunk is one b- tag however many tokens it spans; tags are
	 * compared ignoring case.
	 */
	private int countChunksIOB2(Sequence sequence, String chunk) 
	{
		int chunkCount = 0;
		for(int i=0; i<sequence.size(); i++)
		{
			if(sequence.getTag(i).equalsIgnoreCase("b-"+chunk))
			{
				chunkCount++;
			}
		}
		
		return chunkCount;
	}
	
	private int countChunksIOB2(List<String> tags, String chunk) 
	{
		int chunkCount = 0;
		for(int i=0; i<tags.size(); i++)
		{
			if(tags.get(i).equalsIgnoreCase("b-"+chunk))
			{
				chunkCount++;
			}
		}
		
		return chunkCount;
	}

	private int countMatchingChunksIOB2(Sequence sequence, List<String> tags, String chunk) 
	{
		int chunkMatchingCount = 0;
		for(int i=0; i<sequence.size(); i++)
		{
			if(isMatchingChunkIOB2(sequence, tags, chunk, i))
			{
				chunkMatchingCount++;
			}
		}
		
		return chunkMatchingCount;
	}
	
	/**
	 * Both sides must put b-chunk at pos. Each side is then scanned forward to its own chunk end,
	 * and the spans agree when the two end indices are equal. Example: gold b-aspect i-aspect o
	 * and predicted b-aspect o o end at 1 and 0, so there is no match.
	 */
	private boolean isMatchingChunkIOB2(Sequence sequence, List<String> tags, String chunk, int pos)
	{
		if(sequence.getTag(pos).equalsIgnoreCase("b-"+chunk) && tags.get(pos).equalsIgnoreCase("b-"+chunk)) 
		{
			int len = sequence.size();
			int j = pos;
			int k = pos;
			for(j=pos; j<len; j++)
			{
				if(isEndOfChunkIOB2(sequence, chunk, j))
				{
					break;
				}
			}
			
			for(k=pos; k<len; k++)
			{
				if(isEndOfChunkIOB2(tags, chunk, k))
				{
					break;
				}
			}
			
			if(j==k)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * A b- or i- token ends the chunk unless the next token is i- of the same chunk. The last
	 * token of the sequence always ends a chunk it belongs to, and any other tag is never an end.
	 */
	private boolean isEndOfChunkIOB2(Sequence sequence, String chunk, int pos)
	{
		String currentTag = sequence.getTag(pos);
		if(currentTag.equalsIgnoreCase("b-"+chunk))
		{
			if(pos < (sequence.size()-1))
			{
				String nextTag = sequence.getTag(pos+1); 
				if(nextTag.equalsIgnoreCase("i-"+chunk))
				{
					return false;
				}
			}
			
			return true;
		}
		else if(currentTag.equalsIgnoreCase("i-"+chunk))
		{
			if(pos < (sequence.size()-1))
			{
				String nextTag = sequence.getTag(pos+1); 
				if(nextTag.equalsIgnoreCase("i-"+chunk))
				{
					return false;
				}
			}
			
			return true;
		}
		return false;
	}
	
	/**
	 * Applies the same rule as the Sequence overload to a predicted tag list.
	 */
	private boolean isEndOfChunkIOB2(List<String> tags, String chunk, int pos)
	{
		String currentTag = tags.get(pos);
		if(currentTag.equalsIgnoreCase("b-"+chunk))
		{
			if(pos < (tags.size()-1))
			{
				String nextTag = tags.get(pos+1); 
				if(nextTag.equalsIgnoreCase("i-"+chunk))
				{
					return false;
				}
			}
			
			return true;
		}
		else if(currentTag.equalsIgnoreCase("i-"+chunk))
		{
			if(pos < (tags.size()-1))
			{
				String nextTag = tags.get(pos+1); 
				if(nextTag.equalsIgnoreCase("i-"+chunk))
				{
					return false;
				}
			}
			
			return true;
		}
		return false;
	}
}
