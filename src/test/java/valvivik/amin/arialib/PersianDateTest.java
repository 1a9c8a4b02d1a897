/*
 * Tests the Persian date conversion reached through AriaLib on a Robolectric Activity, using fixed
 * Gregorian dates with known Persian results plus today's date read from Calendar.
 */
package valvivik.amin.arialib;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersianDateTest {
	private PersianDate persianDate;

	@Before
	public void setUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		persianDate = new AriaLib(activity).PersianDate();
	}

	/**
	 * Calendar.MONTH counts from 0, hence the +1; the result is the reference that the today-based
	 * tests compare against.
	 */
	private String today(String separator) {
		Calendar today = Calendar.getInstance();
		return persianDate.PersianDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1,
				today.get(Calendar.DAY_OF_MONTH), separator);
	}

	@Test
	public void convertsGregorianDatesAcrossYearAndLeapYearBoundaries() {
		assertEquals("1399/7/5", persianDate.PersianDate(2020, 9, 26, "/"));
		assertEquals("1399/1/1", persianDate.PersianDate(2020, 3, 20, "/"));
		// Around the new year: 2021-03-20 is day 30 of month 12 because that Persian year is leap,
		// and 2025-03-21 starts 1404. Parts are not zero-padded.
		assertEquals("1399-12-30", persianDate.PersianDate(2021, 3, 20, "-"));
		assertEquals("1403-12-30", persianDate.PersianDate(2025, 3, 20, "-"));
		assertEquals("1404-1-1", persianDate.PersianDate(2025, 3, 21, "-"));
		assertEquals("1357.11.22", persianDate.PersianDate(1979, 2, 11, "."));
		// All-zero arguments are expected to give today's date.
		assertEquals(today("/"), persianDate.PersianDate(0, 0, 0, "/"));
	}

	@Test
	public void todaysPartsMatchTodaysDate() {
		assertEquals(today("/"), persianDate.getPersianYear() + "/" + persianDate.getPersianMonth()
				+ "/" + persianDate.getPersianDay());
	}

	@Test
	public void weekDayIsTodaysInPersian() {
		String[] names = { "یکشنبه", "دو شنبه", "سه شنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه" };
		int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		// DAY_OF_WEEK starts at SUNDAY (1), so subtracting it indexes the array from 0.
		assertEquals(names[day - Calendar.SUNDAY], persianDate.getPersianWeekDay());
	}
}
