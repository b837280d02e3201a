package lanraRa.iteratorDiaPackage.cache2;

import java.io.File;
import java.io.FilenameFilter;

/** The files that DiskImageCache names in its folder. */
class CacheFileFilter implements FilenameFilter {
	@Override
	public boolean accept(File dir, String name) {
		return name.startsWith(DiskImageCache.buildUniqueName(DiskImageCache.context, DiskImageCache.PREFIX));
	}
}
