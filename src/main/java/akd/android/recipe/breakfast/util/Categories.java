/*
 * Fixed category-id arrays: noCategories holds one element, 0, and categoryRange holds ids 3
 * through 10.
 */
package akd.android.recipe.breakfast.util;

public interface Categories {
	
	public final static long[] noCategories = new long[1];
	public final static long[] categoryOne = new long[]{1};
	public final static long[] categoryTwo = new long[]{2};
	public final static long[] categoryRange = new long[]{3,4,5,6,7,8,9,10};
		
}
