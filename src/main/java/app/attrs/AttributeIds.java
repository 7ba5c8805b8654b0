/*
 * Holds a fixed, shared table of Android resource attribute ids in one public array.
 */
package app.attrs;

public abstract class AttributeIds {
	public static final int[] ids = {
		0x010100c4,0x010100eb,0x010100f1,
		0x7f040214,0x7f040215,0x7f040216,0x7f040217,
		0x7f040218,0x7f0402be,0x7f04040d,0x7f04044d,
		0x7f040458,
	};
}
