package valvivik.amin.arialib;

public class PersianDate {

	
	private int Year, month, day;
	public String PersianDate(int Sal, int Mah, int Ruz,String JodaKonande)
	{
		Main m1;
		// Only all three zero selects the no-argument Main. Any other mix, even with one or two
		// zeros, goes to the three-argument constructor.
		if (Sal == 0 & Mah == 0 & Ruz == 0) {
		 m1 =  new Main();
		}
		else
		{
			 m1 = new Main(Sal, Mah, Ruz);
		}
		// The parts are ints, so they are never zero-padded. For example, 1399, "/", 7, 5 give
		// "1399/7/5".
		return m1.getIranianYear() + JodaKonande + m1.getIranianMonth() + JodaKonande
				+ m1.getIranianDay();
	}
	
	public int getPersianYear()
	{
		Main m1 = new Main();
		return m1.getIranianYear();
	}
	public int getPersianMonth()
	{
		Main m1 = new Main();
		return m1.getIranianMonth();
	}
	public int getPersianDay()
	{
		Main m1 = new Main();
		return m1.getIranianDay();
	}
	public String getPersianWeekDay()
	{
		Main m1 = new Main();
		String asd = null;
		String kkk = m1.getWeekDayStr();
				
		if (kkk == "Monday") {
			asd = "دو شنبه";
		}
		if (kkk == "Tuesday") {
			asd = "سه شنبه";
		}
		if (kkk == "Wednesday") {
			asd = "چهارشنبه";
		}
		if (kkk == "Thursday") {
			asd = "پنجشنبه";
		}
		if (kkk == "Friday") {
			asd = "جمعه";
		}
		if (kkk == "Saturday") {
			asd = "شنبه";
		}
		if (kkk == "Sunday") {
			asd = "یکشنبه";
		}
		
		
		// This is null when the weekday string matches none of the seven names above.
		return asd;
	}

}
