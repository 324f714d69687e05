/*
 * Builds, for each token of a sentence, a list of context features that the maximum-entropy tagger
 * uses both in training and in recognition. genFeatures emits raw word n-grams around the token.
 * It then tests n-gram phrases of one to seven words against the regular expressions and the three
 * dictionaries. scanFeatures joins each token's list into one string, and scanFeaturesForTraining
 * appends the gold tag as the final item.
 */
package welbero.ai.service;

import welbero.ai.resources.FinancialRegex;
import welbero.ai.resources.FinancialsDictionary;

import java.util.ArrayList;
import java.util.List;

import jmdn.base.struct.sequence.Sequence;
import jmdn.base.util.string.StrUtil;

public class CommandFinancialArgumentFeatureGenerator {
	/**
	 * Position keys record offsets relative to i, so features from different tokens stay
	 * comparable. Windows that would cross either end of the sentence are skipped, so tokens near
	 * the edges get fewer features.
	 */
	private static List<String> genFeatures(Sequence sequence, int len, int i)
	{
		List<String> cps = new ArrayList<String>();
		List<String> candidateCps = new ArrayList<String>();
			
		// Only the first text of each observation is used as the token.
		for(int j=-2; j<=2; j++)
		{
			if((i+j >=0) && (i+j<len))
			{
				String token = sequence.getText(i+j).get(0);
				cps.add("1w:"+j+":"+token);
				candidateCps.add("1w:"+j+"|"+token);
			}
		}
			
		// Bigrams run from offset -2 to 2, so the first one lies wholly before i; from three words
		// up, every window covers i.
		for(int j=-2; j<=1; j++)
		{
			if((i+j >=0) && (i+j+1<len))
			{
				String token1 = sequence.getText(i+j).get(0);
				String token2 = sequence.getText(i+j+1).get(0);
				cps.add("2w:"+j+":"+(j+1)+":"+token1+":"+token2);
				
				String token12 = token1 + " " + token2;
				candidateCps.add("2w:"+j+":"+(j+1)+"|"+token12);
			}
		}
		
		for(int j=-2; j<=0; j++)
		{
			if((i+j >=0) && (i+j+2<len))
			{
				String token1 = sequence.getText(i+j).get(0);
				String token2 = sequence.getText(i+j+1).get(0);
				String token3 = sequence.getText(i+j+2).get(0);
				cps.add("3w:"+j+":"+(j+1)+":"+(j+2)+":"+token1+":"+token2+":"+token3);
				
				String token123 = token1 + " " + token2 + " " + token3;
				candidateCps.add("3w:"+j+":"+(j+1)+":"+(j+2)+"|"+token123);
			}
		}
		
		// Four- to seven-word windows feed only the pattern and dictionary tests, not raw text
		// features.
		for(int j=-3; j<=0; j++)
		{
			if((i+j >=0) && (i+j+3<len))
			{
				String token1 = sequence.getText(i+j).get(0);
				String token2 = sequence.getText(i+j+1).get(0);
				String token3 = sequence.getText(i+j+2).get(0);
				String token4 = sequence.getText(i+j+3).get(0);

				String token1234 = token1 + " " + token2 + " " + token3 + " " + token4;
				candidateCps.add("4w:"+j+":"+(j+1)+":"+(j+2)+":"+(j+3)+"|"+token1234);
			}
		}
		
		for(int j=-4; j<=0; j++)
		{
			if((i+j >=0) && (i+j+4<len))
			{
				String token1 = sequence.getText(i+j).get(0);
				String token2 = sequence.getText(i+j+1).get(0);
				String token3 = sequence.getText(i+j+2).get(0);
				String token4 = sequence.getText(i+j+3).get(0);
				String token5 = sequence.getText(i+j+4).get(0);
				
				String token12345 = token1 + " " + token2 + " " + token3 + " " + token4 + " " + token5;
				candidateCps.add("5w:"+j+":"+(j+1)+":"+(j+2)+":"+(j+3)+":"+(j+4)+"|"+token12345);
			}
		}
		
		for(int j=-5; j<=0; j++)
		{
			if((i+j >=0) && (i+j+5<len))
			{
				String token1 = sequence.getText(i+j).get(0);
				String token2 = sequence.getText(i+j+1).get(0);
				String token3 = sequence.getText(i+j+2).get(0);
				String token4 = sequence.getText(i+j+3).get(0);
				String token5 = sequence.getText(i+j+4).get(0);
				String token6 = sequence.getText(i+j+5).get(0);
				
				String token123456 = token1 + " " + token2 + " " + token3 + " " + token4 + " " + token5 + " " + token6;
				candidateCps.add("6w:"+j+":"+(j+1)+":"+(j+2)+":"+(j+3)+":"+(j+4)+":"+(j+5)+"|"+token123456);
			}
		}
		
		for(int j=-6; j<=0; j++)
		{
			if((i+j >=0) && (i+j+6<len))
			{
				String token1 = sequence.getText(i+j).get(0);
				String token2 = sequence.getText(i+j+1).get(0);
				String token3 = sequence.getText(i+j+2).get(0);
				String token4 = sequence.getText(i+j+3).get(0);
				String token5 = sequence.getText(i+j+4).get(0);
				String token6 = sequence.getText(i+j+5).get(0);
				String token7 = sequence.getText(i+j+6).get(0);
				
				String token1234567 = token1 + " " + token2 + " " + token3 + " " + token4 + " " + token5 + " " + token6 + " " + token7;
				candidateCps.add("7w:"+j+":"+(j+1)+":"+(j+2)+":"+(j+3)+":"+(j+4)+":"+(j+5)+":"+(j+6)+"|"+token1234567);
			}
		}
		
		// The key before the bar keeps the window's offsets, so a hit becomes, for example,
		// 3w:0:1:2:is-year2year.
		for(String candidateCp : candidateCps)
		{
			List<String> tokens = StrUtil.tokenizeString(candidateCp, "|");
			String phrase = tokens.get(1);
			String positionKey = tokens.get(0);
			
			// matches needs the whole phrase to fit. Example: in "from 2010 to 2015" with i at
			// 2010, the one-word phrase 2010 fits the number, recent-year and year patterns, and
			// the three-word phrase starting at i fits year-to-year.
			if(phrase.matches(FinancialRegex.numberRegex))
			{
				cps.add(positionKey+":is-number");
			}
			
			if(phrase.matches(FinancialRegex.recentYearRegex))
			{
				cps.add(positionKey+":is-number-recent-year");
			}
			
			if(phrase.matches(FinancialRegex.yearRegex))
			{
				cps.add(positionKey+":is-year");
			}
			
			if(phrase.matches(FinancialRegex.yearNumRegex))
			{
				cps.add(positionKey+":is-yearnum");
			}
			
			if(phrase.matches(FinancialRegex.yearComparedWithYearRegex))
			{
				cps.add(positionKey+":is-yearcompared");
			}
			
			if(phrase.matches(FinancialRegex.yearToYearRegex))
			{
				cps.add(positionKey+":is-year2year");
			}
					
			// Lookups lowercase the phrase, so a dictionary entry can match only if it is stored
			// in lower case.
			if(FinancialsDictionary.financialTimeSet.contains(phrase.toLowerCase()))
			{
				cps.add(positionKey+":dict-time");
			}
			
			if(FinancialsDictionary.financialTimeSet.contains(phrase.toLowerCase()))
			{
				cps.add(positionKey+":dict-time");
			}
			
			if(FinancialsDictionary.financialIndexSet.contains(phrase.toLowerCase()))
			{
				cps.add(positionKey+":dict-financial-index");
			}

			if(FinancialsDictionary.financialOrganizationSet.contains(phrase.toLowerCase()))
			{
				cps.add(positionKey+":dict-orgname");
			}
		}
		
		return cps;
	}
	
	public static List<String> scanFeatures(Sequence sequence)
	{
		List<String> cpsList = new ArrayList<String>();
		int len = sequence.size();
		for(int i=0; i<len; i++)
		{
			List<String> cps = CommandFinancialArgumentFeatureGenerator.genFeatures(sequence, len, i);
			cpsList.add(StrUtil.join(cps));
		}
		return cpsList;
	}
	
	/**
	 * The gold tag goes last, so each training line reads as features followed by a label, the
	 * form that GenTrainingDataForCommandFinancialArguments prints.
	 */
	public static List<String> scanFeaturesForTraining(Sequence sequence)
	{
		List<String> cpsList = new ArrayList<String>();
		int len = sequence.size();
		for(int i=0; i<len; i++)
		{
			List<String> cps = CommandFinancialArgumentFeatureGenerator.genFeatures(sequence, len, i);
			cps.add(sequence.getTag(i));

			cpsList.add(StrUtil.join(cps));
		}
		
		return cpsList;
	}
}
