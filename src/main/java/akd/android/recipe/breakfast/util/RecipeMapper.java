/*
 * Converts recipes between a Cursor, a Bundle and maps. fromCursor reads one row from either
 * RecetteDao column set, and fromBundle fills missing numeric keys with -1. toValueMap gives the
 * raw column/value pairs that RecipeUtils turns into a WHERE clause. toLabeledMap adds lookup
 * labels and splits ingredient and instruction text into lists for display.
 */
package akd.android.recipe.breakfast.util;

import akd.android.recipe.breakfast.model.Recette;

import android.database.Cursor;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecipeMapper {

	public static Recette fromCursor(Cursor cursor){
		Recette r = new Recette();
		// Every getColumnIndex call here must find its column; these names are in both listColumns
		// and detailColumns.
		r.setId(cursor.getLong(cursor.getColumnIndex("_id")));
		r.setTitre(cursor.getString(cursor.getColumnIndex("titre")));
		r.setTypePlat(cursor.getLong(cursor.getColumnIndex("typePlat")));
		r.setCooktime(cursor.getLong(cursor.getColumnIndex("cooktime")));
		r.setPreptime(cursor.getLong(cursor.getColumnIndex("preptime")));
		r.setCout(cursor.getLong(cursor.getColumnIndex("cout")));
		r.setDifficulte(cursor.getLong(cursor.getColumnIndex("difficulte")));
		r.setImage(cursor.getString(cursor.getColumnIndex("image")));
		r.setImageTN(cursor.getString(cursor.getColumnIndex("imageTN")));
		r.setCommentaire(cursor.getString(cursor.getColumnIndex("commentaire")));
		r.setNote(cursor.getLong(cursor.getColumnIndex("note")));
		r.setJaime(cursor.getLong(cursor.getColumnIndex("jaime")));
	
		//details
		if (cursor.getColumnIndex("ingredientsInfo") > 0){
			// Reached only when ingredientsInfo sits at a cursor index above 0. detailColumns puts
			// it at 7, while listColumns lacks it, giving -1 and leaving these three fields unset.
			r.setIngredientsInfo(cursor.getString(cursor.getColumnIndex("ingredientsInfo")));
			r.setIngredients(cursor.getString(cursor.getColumnIndex("ingredients")));
			r.setInstructions(cursor.getString(cursor.getColumnIndex("instructions")));
		}
		
		return r;
	}
	
	public static Recette fromBundle(Bundle args){
		Recette r = new Recette();
		if (args != null){
		
			// A missing numeric key becomes -1, which RecipeUtils.hasValue treats as unset, so a
			// search built from a Bundle filters only on the keys it holds.
			r.setId(args.getLong("_id",-1));
			r.setTitre(args.getString("titre"));
			// When the key aCatgories holds an array, that array replaces the single typePlat
			// value.
			long[] cats = args.getLongArray("aCatgories");
			if (cats != null ){
				r.setTypePlats(cats);
			} else {
				r.setTypePlat(args.getLong("typePlat",-1));
			}
			r.setCooktime(args.getLong("cooktime",-1));
			r.setPreptime(args.getLong("preptime",-1));
			r.setCout(args.getLong("cout",-1));
			r.setDifficulte(args.getLong("difficulte",-1));
			r.setIngredientsInfo(args.getString("ingredientsInfo"));
			r.setIngredients(args.getString("ingredients"));
			r.setInstructions(args.getString("instructions"));
			r.setImage(args.getString("image"));
			r.setImageTN(args.getString("imageTN"));
			r.setCommentaire(args.getString("commentaire"));
			r.setNote(args.getLong("note",-1));
			r.setJaime(args.getLong("jaime",-1));
		}
		return r;
	}
	
	public static List splitToList(String in, String splitter) {
		// split takes a regular expression; with "@@", "eggs@@milk" gives [eggs, milk], and null
		// gives an empty list.
		return in != null ? Arrays.asList(in.split(splitter)) : new ArrayList();
	}
	
	public static Map toValueMap(Recette recette){
		Map m = new HashMap();
		m.put("titre", recette.getTitre());
		// A non-null typePlats array is stored instead of the single value, so buildSelection
		// turns it into an IN clause.
		m.put("typePlat", recette.getTypePlats() != null ? recette.getTypePlats() : recette.getTypePlat());
		m.put("cooktime", recette.getCooktime());
		m.put("preptime", recette.getPreptime());
		m.put("cout", recette.getCout());
		m.put("difficulte", recette.getDifficulte());
		m.put("ingredientsInfo", recette.getIngredientsInfo());
		m.put("ingredients", recette.getIngredients());
		m.put("instructions", recette.getInstructions());
		m.put("image", recette.getImage());
		m.put("imageTN", recette.getImageTN());
		m.put("commentaire", recette.getCommentaire());
		m.put("note", recette.getNote());
		m.put("jaime", recette.getJaime());
		m.put("_id", recette.getId());

		return m;
	}
	
	public static Map toLabeledMap(Recette recette){
		Map m = new HashMap();
		m.put("titre", recette.getTitre());
		m.put("typePlat", recette.getTypePlat());
		// Labels come from the RecipeUtils lookup arrays and are null for an unknown id or before
		// loadLookups has run.
		m.put("typePlatLabel", RecipeUtils.typePlatLabel(recette.getTypePlat()));
		m.put("cooktime", recette.getCooktime());
		m.put("preptime", recette.getPreptime());
		m.put("cout", recette.getCout());
		m.put("coutLabel", RecipeUtils.coutLabel(recette.getCout()));
		m.put("difficulte", recette.getDifficulte());
		m.put("difficulteLabel", RecipeUtils.difficulteLabel(recette.getDifficulte()));
		m.put("ingredientsInfo", recette.getIngredientsInfo());
		m.put("ingredients", splitToList(recette.getIngredients(), "@@"));
		m.put("instructions", splitToList(recette.getInstructions(), "@@"));
		m.put("image", recette.getImage());
		m.put("imageTN", recette.getImageTN());
		m.put("commentaire", recette.getCommentaire());
		m.put("note", recette.getNote());
		m.put("jaime", recette.getJaime());
		m.put("_id", recette.getId());

		return m;
	}
	
	
}
