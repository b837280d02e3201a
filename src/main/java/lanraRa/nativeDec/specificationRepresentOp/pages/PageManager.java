/*
 * Keeps one shared, lazily created PageManager holding a list of PageInfo, a page count and a
 * dirty flag. The count is set separately and is not derived from the list's size.
 */
package lanraRa.nativeDec.specificationRepresentOp.pages;

import java.util.ArrayList;

/**
 * Singleton class to manage a list of PageInfo objects.
 */
public class PageManager {

    private boolean dirty;
    private int pageCount;
    private ArrayList<PageInfo> pages = new ArrayList<>();

    private static PageManager instance;
    private PageManager() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static PageManager getInstance() {
        if (instance == null) {
            instance = new PageManager();
        }
        return instance;
    }

    public int getPageCount() {
        return pageCount;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by every caller.
     */
    public ArrayList<PageInfo> getPages() {
        return pages;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPages(ArrayList<PageInfo> pages) {
        this.pages = pages;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public boolean isDirty() {
        return dirty;
    }
}
