package app.payment2;

import java.text.DecimalFormat;

public abstract class NumberFormatter
{

	// single shared formatter, reconfigured on each use
	public static final DecimalFormat formatter = new DecimalFormat();

	// formater numbers. always use 2 decimales
	public static String formatTwoDecimals(Number number)
	{
		// Both limits are set on every call because the instance is shared. 7 becomes "7.00".
		formatter.setMaximumFractionDigits(2);
		formatter.setMinimumFractionDigits(2);
		return formatter.format(number);
	}

}
