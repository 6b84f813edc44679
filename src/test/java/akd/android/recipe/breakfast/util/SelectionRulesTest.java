/*
 * Checks how RecipeUtils turns a field map into a SQL where clause and arguments, and how
 * RecipeMapper builds a filter from a Bundle.
 */
package akd.android.recipe.breakfast.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import akd.android.recipe.breakfast.model.Recette;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectionRulesTest {

    @Test
    public void selectionSkipsUnsetFieldsAndLinesUpArguments() {
        // LinkedHashMap keeps insertion order, and the expected clause and argument order depend
        // on it.
        Map args = new LinkedHashMap();
        args.put("titre", null);
        args.put("cout", -1L);
        args.put("typePlat", new long[] { 1, 2 });
        args.put("note", 0L);
        // null and -1 mark unset fields and are skipped; an array becomes an in list with one
        // placeholder per element, and 0 counts as set.
        assertEquals("typePlat in (?,?)  AND note = ? ", RecipeUtils.buildSelection(args));
        assertArrayEquals(new String[] { "1", "2", "0" }, RecipeUtils.buildSelectionArgs(args));

        args.put("typePlat", -1L);
        args.put("note", null);
        // With every field unset, the clause is empty rather than a dangling AND.
        assertEquals("", RecipeUtils.buildSelection(args));
        assertEquals(0, RecipeUtils.buildSelectionArgs(args).length);
    }

    @Test
    public void categoriesFromBundleWinOverTypePlat() {
        Bundle extras = new Bundle();
        extras.putLong("typePlat", 1);
        extras.putLongArray("aCatgories", Categories.noCategories);
        Recette example = RecipeMapper.fromBundle(extras);
        assertArrayEquals(Categories.noCategories, example.getTypePlats());
        assertEquals(Categories.noCategories, RecipeMapper.toValueMap(example).get("typePlat"));
        // A cout that is absent from the Bundle maps to -1, the unset mark.
        assertEquals(-1L, RecipeMapper.toValueMap(example).get("cout"));

        extras.remove("aCatgories");
        example = RecipeMapper.fromBundle(extras);
        assertNull(example.getTypePlats());
        assertEquals(1L, RecipeMapper.toValueMap(example).get("typePlat"));
    }
}
