/*
 * Plain mutable record of a company's numeric id, name and currency.
 */
package welbero.ai.test;

public class Company {
	public int id;
	public String name;
	public String currency;
	
	public Company(int id, String name, String currency) {
		this.id = id;
		this.name = name;
		this.currency = currency;
	}

}
