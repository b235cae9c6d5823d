package jr.yaodian.tv.publish.widget.po;

/**
 * One picture or video of the legacy media picker: its file path and
 * its content address.
 */
public class ImageItem {
    public String path;
    public String uriPath;

    public void setUriPath(String uriPath) {
        this.uriPath = uriPath;
    }
}
