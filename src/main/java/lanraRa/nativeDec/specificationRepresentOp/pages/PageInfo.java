/*
 * Holds mutable data for one page (its number, title, URL, a loaded flag, and integer offset,
 * size, version and position), each read and written through a plain getter and setter that does
 * no checking.
 */
package lanraRa.nativeDec.specificationRepresentOp.pages;

// 这个 `PageInfo` 类是一个简单的数据模型，用于存储列表中单个项目的数据
public class PageInfo {

    /**
     * Has no initializer, so it starts at 0 like the other int fields below.
     */
    private int pageNumber;
    /**
     * The String fields start as "" rather than null, so getTitle and getUrl return "" until set,
     * though a setter may still store null.
     */
    private String title = "";
    /**
     * Starts false, and only setLoaded changes it.
     */
    private boolean loaded = false;
    private String url = "";
    private int offset = 0;
    private int size = 0;
    private int version = 0;
    private int position = 0;

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getTitle() {
        return title;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getSize() {
        return size;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public String getUrl() {
        return url;
    }

    public int getVersion() {
        return version;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
