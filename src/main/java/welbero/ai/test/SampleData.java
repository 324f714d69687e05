/*
 * Builds fixed sample records in memory. Three Company objects each get an id, an upper-case name
 * and a three-letter code. Fifteen Financial objects each get an id, the value 1 and a label for a
 * financial statement line.
 */
package welbero.ai.test;

import java.util.ArrayList;
import java.util.List;

public class SampleData {
	
	public SampleData() {
		
		// Company ids 1 to 3 follow insertion order.
		List<Company> companies = new ArrayList<Company>();
		companies.add(new Company(1, "CARLSBERG", "DKK"));
		companies.add(new Company(2, "APLE", "USD"));
		companies.add(new Company(3, "MICROSOFT", "USD"));
		
		// Financial ids run from 1 to 15 in insertion order, and every entry passes the same
		// second argument, 1.
		List<Financial> financials = new ArrayList<Financial>();
		financials.add(new Financial(1, 1, "Revenue"));
		financials.add(new Financial(2, 1, "Cost of Revenue"));
		financials.add(new Financial(3, 1, "Gross Operating Profit"));
		financials.add(new Financial(4, 1, "Research and development"));
		financials.add(new Financial(5, 1, "Sales, general and administrative"));
		financials.add(new Financial(6, 1, "Other Operating Expenses"));
		financials.add(new Financial(7, 1, "Total Operating Expenses"));
		financials.add(new Financial(8, 1, "Operating income before interest and taxes"));
		financials.add(new Financial(9, 1, "Non-operating income"));
		financials.add(new Financial(10, 1, "Income before income taxes"));
		financials.add(new Financial(11, 1, "Provision for income taxes"));
		financials.add(new Financial(12, 1, "Net income from continuing operations"));
		financials.add(new Financial(13, 1, "Net Income"));
		financials.add(new Financial(14, 1, "Net income available for common shareholders"));
		financials.add(new Financial(15, 1, "Cash and cash equivalents"));
	}

}
