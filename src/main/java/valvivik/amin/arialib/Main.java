package valvivik.amin.arialib;

import java.util.Calendar;

/**
 * One Gregorian date and the same day in the Persian (Solar Hijri) calendar. The Persian leap
 * years follow the 33-year rule between the break years below, which matches the calendar in use
 * in Iran for the Persian years -61 to 3177 (Gregorian 560 to 3799); it is not meant for others.
 */
public class Main {
	private static final int[] BREAKS = { -61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181,
			1210, 1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178 };
	private static final String[] WEEK_DAYS = { "Sunday", "Monday", "Tuesday", "Wednesday",
			"Thursday", "Friday", "Saturday" };

	private int IranianYear, IranianMonth, IranianDay, WeekDay;

	/** Today, from the device clock in its default time zone. */
	public Main() {
		Calendar c = Calendar.getInstance();
		Convert(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
	}

	/** The Gregorian date year/month/day, month 1 to 12. */
	public Main(int year, int month, int day) {
		Convert(year, month, day);
	}

	private void Convert(int year, int month, int day) {
		int dayNumber = DayNumber(year, month, day);
		WeekDay = (dayNumber + 1) % 7;
		IranianYear = year - 621;
		int k = dayNumber - DayNumber(year, 3, FarvardinFirstInMarch(IranianYear));
		if (k < 0) {
			IranianYear--;
			k = dayNumber - DayNumber(year - 1, 3, FarvardinFirstInMarch(IranianYear));
		}
		// The first six months have 31 days, the next five 30, and Esfand 29 or 30.
		if (k < 186) {
			IranianMonth = 1 + k / 31;
			IranianDay = 1 + k % 31;
		} else {
			IranianMonth = 7 + (k - 186) / 30;
			IranianDay = 1 + (k - 186) % 30;
		}
	}

	/** Julian day number of a date in the proleptic Gregorian calendar. */
	private static int DayNumber(int year, int month, int day) {
		int a = (14 - month) / 12;
		int y = year + 4800 - a;
		int m = month + 12 * a - 3;
		return day + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045;
	}

	/** The day of March on which the Persian year begins. */
	private static int FarvardinFirstInMarch(int iranianYear) {
		int leaps = -14, start = BREAKS[0], jump = 0;
		for (int i = 1; i < BREAKS.length; i++) {
			jump = BREAKS[i] - start;
			if (iranianYear < BREAKS[i]) {
				break;
			}
			leaps += jump / 33 * 8 + jump % 33 / 4;
			start = BREAKS[i];
		}
		int n = iranianYear - start;
		leaps += n / 33 * 8 + (n % 33 + 3) / 4;
		if (jump % 33 == 4 && jump - n == 4) {
			leaps++;
		}
		int gregorianYear = iranianYear + 621;
		int gregorianLeaps = gregorianYear / 4 - (gregorianYear / 100 + 1) * 3 / 4 - 150;
		return 20 + leaps - gregorianLeaps;
	}

	public int getIranianYear() {
		return IranianYear;
	}

	public int getIranianMonth() {
		return IranianMonth;
	}

	public int getIranianDay() {
		return IranianDay;
	}

	/** The weekday in English, one of the string constants "Sunday" to "Saturday". */
	public String getWeekDayStr() {
		return WEEK_DAYS[WeekDay];
	}
}
