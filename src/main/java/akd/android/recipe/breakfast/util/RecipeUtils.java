/*
 * Builds SQL selection strings and their arguments from column/value maps, resolves lookup ids to
 * labels, and holds the menu-page items. init must run once ApplicationContext and the content
 * provider are ready. It fills the three id-to-label arrays from the TypePlats, Couts and
 * Difficultes DAOs and builds the menu from resources. buildSelection and buildSelectionArgs must
 * get the same unchanged map, because each ? is matched to its argument only by iterating that map
 * in the same order with the same hasValue filter.
 */
package akd.android.recipe.breakfast.util;

import akd.android.recipe.breakfast.R;
import akd.android.recipe.breakfast.app.ApplicationContext;
import akd.android.recipe.breakfast.dao.CoutDao;
import akd.android.recipe.breakfast.dao.DifficulteDao;
import akd.android.recipe.breakfast.dao.TypePlatDao;
import akd.android.recipe.breakfast.model.LookupItem;
import akd.android.recipe.breakfast.model.MenuItem;

import android.content.res.TypedArray;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Encapsulation des traitements diverses
 * 
 */
public class RecipeUtils {

	/**
	 * Labels des Types de plats
	 */
	private static SparseArray mtypePlatLabels = new SparseArray();
	/**
	 * Labels des difficultés
	 */
	private static SparseArray mdifficulteLabels = new SparseArray();
	/**
	 * labels des coûts
	 */
	private static SparseArray mcoutLabels = new SparseArray();
	
	/**
	 * Les menu item de la page menu
	 */
	private static List menuItems = new ArrayList();
	
	/**
	 * This zero-length array is passed to toArray only to give the String[] result type.
	 */
	private static final String emptyArgs[] = new String[0]; 


	/**
	 * Construction d'arguments pour une clause where sql 
	 * @param args
	 * @return
	 */
	public static String[] buildSelectionArgs(Map args) {

		List selArgs = new ArrayList(args.size());
		Iterator it = args.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry pairs = (Map.Entry) it.next();
			if (hasValue(pairs.getValue())) {
				addArgs(selArgs, pairs.getValue());
			}
		}
		return (String[]) selArgs.toArray(emptyArgs);
	}

	private static Object selectionClause(Object value) {
		// An array gives one ? per element, so {3,4,5} yields " in (?,?,?) "; any other value
		// gives " = ? ".
		if (value instanceof long[]) {
			StringBuilder in = new StringBuilder(" in (");
			String ps = "";
			for (int i = ((long[]) value).length; i > 0; --i) {
				in.append(ps).append("?");
				ps = ",";
			}
			return in.append(") ").toString();
		} else {
			return " = ? ";
		}
	}

	private static void addArgs(List a, Object value) {
		if (value instanceof long[]) {
			// Each array element becomes its own argument, in the same order as the ? marks from
			// selectionClause.
			for (long i : (long[]) value) {
				a.add(stringOf(i));
			}
		} else {
			a.add(stringOf(value));
		}
	}

	public static String stringOf(Object o) {
		return o.toString();
	}

	public static boolean hasValue(Object value) {
		// Null and negative numbers count as unset, matching the -1 defaults of
		// RecipeMapper.fromBundle; zero, strings and arrays are kept.
		return value != null && !(value instanceof Number && ((Number)value).intValue() < 0);
	}

	public static String buildSelection(Map args) {
		StringBuilder selClause = new StringBuilder();
		String and = "";
		Iterator it = args.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry pairs = (Map.Entry) it.next();
			if (hasValue(pairs.getValue())) {
				selClause.append(and).append((String) pairs.getKey()).append(
						selectionClause(pairs.getValue()));
				// Conditions after the first are joined with " AND ", so a map with no set values
				// gives an empty string.
				and = " AND ";
			}
		}
		return selClause.toString();
	}

	/**
	 * Labels des types de plats
	 * 
	 * @param key
	 * @return
	 */
	public static String typePlatLabel(long key) {
		// The long key is cast to int for the SparseArray, and a missing key returns null.
		return (String) mtypePlatLabels.get((int) key);
	}

	/**
	 * Labels des difficultes
	 * 
	 * @param key
	 * @return
	 */
	public static String difficulteLabel(long key) {
		return (String) mdifficulteLabels.get((int) key);
	}

	/**
	 * Labels des coûts
	 * 
	 * @param key
	 * @return
	 */
	public static String coutLabel(long key) {
		return (String) mcoutLabels.get((int) key);
	}

	/**
	 * Mise à plat de la liste dans un sparseArray
	 */
	public static SparseArray toSparseArray(List list) {
		SparseArray sa = new SparseArray(list.size());
		for (Iterator it = list.iterator(); it.hasNext();) {
			LookupItem item = (LookupItem) it.next();
			// A repeated id keeps the label of its last occurrence.
			sa.put((int) item.getId(), item.getLibelle());
		}
		return sa;
	}

	/**
	 * Chargement des types de plats, des coûts et des difficultés
	 */
	public static void loadLookups() {
		// type des plats
		TypePlatDao dao = new TypePlatDao(ApplicationContext.getAppContext());
		mtypePlatLabels = toSparseArray(dao.loadAll());
		// coût des plats
		CoutDao cdao = new CoutDao(ApplicationContext.getAppContext());
		mcoutLabels = toSparseArray(cdao.loadAll());
		// difficulte
		DifficulteDao ddao = new DifficulteDao(ApplicationContext.getAppContext());
		mdifficulteLabels = toSparseArray(ddao.loadAll());
	}

	/**
	 * Init du recipeUtils et des éléments à charger
	 */
	public static void init() {
		loadLookups();
		loadMenu();
	}

	private static void loadMenu() {
		String mtitles[] = ApplicationContext.getAppContext().getResources().getStringArray(R.array.menu_titles);
		String mdescs[] = ApplicationContext.getAppContext().getResources().getStringArray(R.array.menu_descriptions);
		TypedArray images = ApplicationContext.getAppContext().getResources().obtainTypedArray(R.array.menu_images);
		menuItems = new ArrayList(mtitles.length);
		// Descriptions and images are read by the title index, so menu_descriptions needs at least
		// as many entries as menu_titles. An image entry that is not a resource gives -1.
		for (int i=0; i < mtitles.length; i++){
			menuItems.add(new MenuItem(mtitles[i], mdescs[i], images.getResourceId(i,-1)));
		}
		// The TypedArray is recycled once all ids are read and must not be used afterwards.
		images.recycle();
	}
	
	public static List getMenuItems() {
		return menuItems;
	}

}
