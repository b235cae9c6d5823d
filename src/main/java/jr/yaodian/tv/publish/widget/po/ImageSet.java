package jr.yaodian.tv.publish.widget.po;

/**
 * One folder of the legacy media picker: its name, its cover and how
 * many items it holds, and whether it is the folder shown.
 */
public class ImageSet {
    public String name;
    public int count;
    public ImageItem cover;
    public String coverPath;
    public boolean isSelected;
}
