/*
 * Formats and parses dates with es-ES formatters that use one time zone, chosen once when the
 * class loads from the saved country preference. The current-time helpers build a Calendar in that
 * zone and format it. getRelativeTime combines them: it takes the current time with seconds,
 * reparses it to whole minutes, parses the caller's timestamp, and then either describes the gap
 * in hours or minutes or falls back to formatMonthDateTime. Each shared formatter used here has
 * its zone set right before it formats.
 */
package app.payment2;

import android.util.Log;

import app.dialog.PreferenceUtils;
import app.logging.ErrorLogger;

import com.google.android.gms.internal.measurement.l4_2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import xo.g0;

/*
 * Date formatting utilities for the es-ES locale.
 * Every operation is bound to a single app-wide TimeZone.
 */
public abstract class DateUtils
{
	public static final Locale LOCALE = new Locale("es", "ES");

	// Time zone is chosen at class-load time from the country-specific
	// app configuration: "ec" -> EST, "mx" -> CST, otherwise falls back to EST.
	public static final TimeZone TIME_ZONE = findTimeZone();

	/**
	 * This runs during static initialization, so the preference is read once and TIME_ZONE keeps
	 * that value for the life of the loaded class.
	 */
	private static TimeZone findTimeZone()
	{
		String timeZoneID = "EST";

		try {

			bd.h_2 app = bd.h_2.d();
			app.b();
			if (PreferenceUtils.getString(app.a, "country_app").trim().equals("ec")) {
				Log.e("Error-cat", "if ec");
				timeZoneID = "EST";
			} else {
				bd.h_2 app2 = bd.h_2.d();
				app2.b();
				if (PreferenceUtils.getString(app2.a, "country_app").trim().equals("mx")) {
					Log.e("Error-cat", "else if mx");
					timeZoneID = "CST";
				} else {
					Log.e("Error-cat", "else ec");
					timeZoneID = "EST";
				}
			}

		} catch (Exception e) {
			// Any exception while reading the preference keeps EST. Without this, the exception
			// would escape the static initializer and every later use of the class would fail.
			ErrorLogger.logError(e, new StringBuilder("catch 23"), "Error-cat");
			timeZoneID = "EST";
		}

		// TimeZone.getTimeZone returns GMT for an ID it does not recognize, so the chosen ID must
		// exist on the device.
		return TimeZone.getTimeZone(timeZoneID);
	}

	/**
	 * getRelativeTime parses both the current time and the caller's timestamp with this pattern,
	 * so timestamps passed there must match it.
	 */
	public static final String DATE_TIME_PATTERN = "dd/MM/yyyy HH:mm";

	// Formatters are shared mutable state; callers must not invoke them from
	// multiple threads without external synchronization.
	public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat(DATE_TIME_PATTERN, LOCALE);
	/**
	 * DATE_FORMAT and DATE_TIME_FORMAT never get setTimeZone in this class, so they keep the
	 * device default zone unless a caller sets one.
	 */
	public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy", LOCALE);
	public static final SimpleDateFormat DATE_TIME_SECONDS_FORMAT = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", LOCALE);
	public static final SimpleDateFormat SORT_DATE_TIME_FORMAT = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", LOCALE);
	private static final SimpleDateFormat DATE_NAME_FORMAT = new SimpleDateFormat("EEEE dd MMM", LOCALE);
	public static final SimpleDateFormat MONTH_DATE_TIME_FORMAT = new SimpleDateFormat("MMM dd, yyyy HH:mm", LOCALE);

	// Current hour of day (HH) in the app time zone.
	public static String getCurrentHour()
	{
		// This formatter is built without LOCALE, so digits follow the device locale. Only the
		// formatter's zone affects the output string.
		SimpleDateFormat sdf = new SimpleDateFormat("HH");
		sdf.setTimeZone(TIME_ZONE);
		Calendar c = Calendar.getInstance();
		c.setTimeZone(TIME_ZONE);
		return sdf.format(c.getTime());
	}
	/**
	 * A Date holds only an instant with no zone, so setting TIME_ZONE on the Calendar does not
	 * change the value returned.
	 */
	public static Date getCurrentDate()
	{
		SimpleDateFormat sdf = new SimpleDateFormat("HH");
		Calendar c = Calendar.getInstance();
		c.setTimeZone(TIME_ZONE);
		return c.getTime();
	}

	// Current time formatted with the shared "yyyy/MM/dd HH:mm:ss" formatter.
	public static String getCurrentDateTime()
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeZone(TIME_ZONE);
		calendar.setTime(new Date());
		// Setting the zone on every call keeps the output in TIME_ZONE even if other code changed
		// the public shared formatter's zone.
		SORT_DATE_TIME_FORMAT.setTimeZone(TIME_ZONE);
		return SORT_DATE_TIME_FORMAT.format(calendar.getTime());
	}

	// dd/MM/yyyy HH:mm:ss
	public static String getCurrentDateTimeWithSeconds()
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeZone(TIME_ZONE);
		calendar.setTime(new Date());
		DATE_TIME_SECONDS_FORMAT.setTimeZone(TIME_ZONE);
		return DATE_TIME_SECONDS_FORMAT.format(calendar.getTime());
	}

	// Extracts a named component from a dd/MM/yyyy string.
	public static String getDatePart(String created_at, String part)
	{
		// The input must be exactly dd/MM/yyyy. Fewer than three slash-separated parts throws
		// ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException
		// before any part is chosen.
		String[] fechaSplit = created_at.split("/");
		Integer d3 = Integer.parseInt(fechaSplit[0]);
		Integer month = Integer.parseInt(fechaSplit[1]);
		Integer year = Integer.parseInt(fechaSplit[2]);

		SimpleDateFormat dateParser = new SimpleDateFormat("dd/MM/yyyy", LOCALE);
		dateParser.setTimeZone(TIME_ZONE);
		// Parsing with a ParsePosition returns null on a mismatch instead of throwing. Only the
		// Month and day_name branches use the result.
		Date time = dateParser.parse(created_at, new ParsePosition(0));

		String dateValue = "";

		// Each name is tested on its own and is case-sensitive ("Month" but "day_name"). An
		// unknown name returns the empty string, and day_number and years return the text exactly
		// as written.
		if ( part.equals("day_number") ) {
			dateValue = fechaSplit[0];
		}
		if ( part.equals("Month") ) {
			SimpleDateFormat b = new SimpleDateFormat("MMMM", LOCALE);
			b.setTimeZone(TIME_ZONE);
			// DateFormat.format(Object) accepts a Number as epoch milliseconds, so passing
			// getTime() formats the same instant as passing the Date.
			dateValue = b.format(time.getTime());
		}
		if ( part.equals("day_name") ) {
			DateFormat b = new SimpleDateFormat("EEEE", LOCALE);
			b.setTimeZone(TIME_ZONE);
			dateValue = b.format(time);
		}
		if ( part.equals("years") )
			dateValue = fechaSplit[2];

		return dateValue;
	}

	// Spanish name of the calendar month (1-12); other values yield "Invalid month".
	public static String getSpanishMonthName(Integer month)
	{
		// Switching on an Integer unboxes it, so a null month throws NullPointerException instead
		// of reaching default.
		return switch (month) {
			case 1 -> "Enero";
			case 2 -> "Febrero";
			case 3 -> "Marzo";
			case 4 -> "Abril";
			case 5 -> "Mayo";
			case 6 -> "Junio";
			case 7 -> "Julio";
			case 8 -> "Agosto";
			case 9 -> "Septiembre";
			case 10 -> "Octubre";
			case 11 -> "Noviembre";
			case 12 -> "Diciembre";
			default -> "Invalid month";
		};
	}

	/**
	 * The Date is rendered in TIME_ZONE with the shared "MMM dd, yyyy HH:mm" formatter, and the
	 * text is then passed to l4_2.W0.
	 */
	public static String formatMonthDateTime(Date date)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeZone(TIME_ZONE);
		calendar.setTime(date);
		MONTH_DATE_TIME_FORMAT.setTimeZone(TIME_ZONE);
		return l4_2.W0(MONTH_DATE_TIME_FORMAT.format(calendar.getTime()));
	}

	// Renders a timestamp as a relative Spanish phrase ("Ahora", "Hace N minutos",
	// "Hace N horas") when it is at most `hours` hours away (4 when hours == 0),
	// and as a full-date string otherwise. Dates are expected in dd/MM/yyyy HH:mm.
	public static String getRelativeTime(int hours, String timeStampString)
	{
		TimeZone timeZone = TIME_ZONE;

		try {
			if (timeStampString != null) {
				Date timeStamp = null;
				// The current time is produced as text with seconds. DateFormat.parse(String)
				// stops once the minutes-only pattern has been read and ignores the trailing
				// ":ss", so date2 is cut to the minute, like the parsed timestamp.
				String date1 = getCurrentDateTimeWithSeconds();

				Date date2;
				SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_PATTERN);
				sdf.setTimeZone(timeZone);

				try {
					// If either parse fails, the null Date makes the subtraction below throw, and
					// the outer catch leads to the current date being formatted.
					date2 = sdf.parse(date1);
				} catch (ParseException ex1) {
					ex1.printStackTrace();
					date2 = null;
				}

				SimpleDateFormat dateFormat22 = new SimpleDateFormat(DATE_TIME_PATTERN);
				dateFormat22.setTimeZone(timeZone);

				try {
					timeStamp = dateFormat22.parse(timeStampString);
				} catch (ParseException ex1) {
					ex1.printStackTrace();
				}

				// Zero selects the default four-hour window. A negative value sends every
				// timestamp to the full-date branch, because the absolute difference is never
				// below zero.
				if (hours == 0)
					hours = 4;

				// This is the number of whole hours, truncated toward zero. For a timestamp 150
				// minutes ago: 9,000,000 ms / 1000 / 60 / 60 = 2. A future timestamp gives a
				// negative value.
				long diffHours = (((date2.getTime() - timeStamp.getTime()) / 1000L) / 60L) / 60L;

				uo.f_2 interval = new to.r_2(date2.getTime(), timeStamp.getTime());
				int[] values = interval.B;
				to.s_2 periodType = interval.A;

				// The minus sign is removed as text, so -3 becomes 3 and a future timestamp is
				// treated like a past one.
				long absDiffHours = Long.parseLong(String.valueOf(diffHours).replace("-", ""));
				Log.e("Error-d", " " + absDiffHours);
				// The bound is inclusive. With the default of 4, a gap of 4 h 59 min truncates to
				// 4 and still gets a relative phrase.
				if (absDiffHours <= hours) {
					// Index -1 means the period type has no such field.
					int minIndex = periodType.C[to.s_2.E];
					// A field missing from the period type counts as zero, and the sign is removed
					// as text in the same way as above.
					int min = Integer.parseInt(String.valueOf(minIndex == -1 ? 0 : values[minIndex]).replace("-", ""));
					int hourIndex = periodType.C[to.s_2.D];
					int hor = Integer.parseInt(String.valueOf(hourIndex == -1 ? 0 : values[hourIndex]).replace("-", ""));

					// Hours are checked first. A gap of 2 h 30 min has hor 2, so it returns the
					// hour phrase without reaching the minutes check.
					if (hor > 0) {
						g0 minPer = new g0();
						minPer.b(4);
						minPer.c(hor == 1 ? " hora" : " horas");
						minPer.b = 5;
						qj.b_2 formatter = minPer.e();
						Log.e("Error-d", " " + min);
						// Removing "-" keeps the phrase free of a sign for timestamps in the
						// future.
						return "Hace " + formatter.e(interval).replace("-", "");
					}
					if (min > 0) {
						g0 minPer = new g0();
						minPer.b(5);
						minPer.c(min == 1 ? " minuto" : " minutos");
						minPer.b = 5;
						return "Hace " + minPer.e().e(interval).replace("-", "");
					}
					return "Ahora";
				} else {
					return formatMonthDateTime(timeStamp);
				}
			} else {
				// A null timestamp renders the current time instead.
				return formatMonthDateTime(getCurrentDate());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// This is reached only after an exception, for example an unparseable timestamp.
		return formatMonthDateTime(getCurrentDate());
	}

}
