/*
 * Formats dates from Main's year, month and day getters and maps the weekday name Main reports to
 * Persian text.
 */
package valvivik.amin.arialib;

public class PersianDate {

	
	private int Year, month, day;
	public String PersianDate(int Sal, int Mah, int Ruz,String JodaKonande)
	{
		Main date;
		// All three zero selects Main's no-argument constructor; any nonzero part passes all three
		// on. For (1400,1,2,"/") the result is Main(1400,1,2)'s year, month and day joined by "/".
		if (Sal == 0 & Mah == 0 & Ruz == 0) {
		 date =  new Main();
		}
		else
		{
			 date = new Main(Sal, Mah, Ruz);
		}
		return date.getIranianYear() + JodaKonande + date.getIranianMonth() + JodaKonande
				+ date.getIranianDay();
	}
	
	/**
	 * Each getter builds its own Main, so reading year, month and day separately uses three
	 * instances.
	 */
	public int getPersianYear()
	{
		return new Main().getIranianYear();
	}
	public int getPersianMonth()
	{
		return new Main().getIranianMonth();
	}
	public int getPersianDay()
	{
		return new Main().getIranianDay();
	}
	public String getPersianWeekDay()
	{
		String persianWeekDay = null;
		// Returns null when the name Main gives matches none of the seven checks below.
		String englishWeekDay = new Main().getWeekDayStr();
				
		if (englishWeekDay == "Monday") {
			persianWeekDay = "دو شنبه";
		}
		if (englishWeekDay == "Tuesday") {
			persianWeekDay = "سه شنبه";
		}
		if (englishWeekDay == "Wednesday") {
			persianWeekDay = "چهارشنبه";
		}
		if (englishWeekDay == "Thursday") {
			persianWeekDay = "پنجشنبه";
		}
		if (englishWeekDay == "Friday") {
			persianWeekDay = "جمعه";
		}
		if (englishWeekDay == "Saturday") {
			persianWeekDay = "شنبه";
		}
		if (englishWeekDay == "Sunday") {
			persianWeekDay = "یکشنبه";
		}
		
		
		return persianWeekDay;
	}

}
