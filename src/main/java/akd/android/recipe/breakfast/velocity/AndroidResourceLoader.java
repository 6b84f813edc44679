/*
 * Velocity ResourceLoader that looks up each template name as a raw resource of the app. init
 * reads Resources and the package name from Velocity's runtime properties, so those must be set
 * before the engine initialises. getResourceStream then resolves the id on every call. Templates
 * are always reported as unmodified with time 0, so Velocity never reloads them.
 */
package akd.android.recipe.breakfast.velocity;

import android.content.res.Resources;

import java.io.InputStream;

import org.apache.commons.collections.ExtendedProperties;
import org.apache.velocity.exception.ResourceNotFoundException;
import org.apache.velocity.runtime.resource.Resource;
import org.apache.velocity.runtime.resource.loader.ResourceLoader;

/**
 * Chargement des templates Velocity depuis les ressources raw de l'application
 */
public class AndroidResourceLoader extends ResourceLoader {

	private Resources resources;
	private String packageName;

	/**
	 * Resources and package name are the properties that DetailActivity.initVelocity sets.
	 */
	@Override
	public void init(ExtendedProperties configuration) {
		resources = (Resources) rsvc.getProperty("android.content.res.Resources");
		packageName = (String) rsvc.getProperty("packageName");
	}

	@Override
	public InputStream getResourceStream(String name) {
		int id = resources.getIdentifier(name, "raw", packageName);
		// getIdentifier returns 0 when nothing matches; throwing ResourceNotFoundException lets
		// Velocity report a missing template instead of failing to open id 0.
		if (id == 0) {
			throw new ResourceNotFoundException(name);
		}
		return resources.openRawResource(id);
	}

	@Override
	public boolean isSourceModified(Resource resource) {
		return false;
	}

	@Override
	public long getLastModified(Resource resource) {
		return 0;
	}
}
