/*
 * Holds three static int arrays of attribute identifiers, filled once by the static initializer
 * when the class loads.
 */
package app.storage;

public final class ThemeAttrs
{
	public static final int[] SwitchAttrs, ShapeAttrs;
	public static final int[] ColorAttrs;

	static
	{
		ColorAttrs = new int[]
		{
				16842755,
				2130903041,
				2130903358,
				2130903359,
				2130904034
		};

		SwitchAttrs = new int[]
		{
				2130903814
		};

		ShapeAttrs = new int[]
		{
				2130903520
		};
	}
}
