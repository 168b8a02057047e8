package duowan.com.sharesdk;

/**
 * Stand-in for the share sheet library's button (the maker's, never served): its id, its icon,
 * and its text unchecked and checked.
 */
public class ShareItem {
    public final int id;
    public final int iconResId;
    public final int textResId;
    public final int checkedTextResId;

    public ShareItem(int id, int iconResId, int textResId, int checkedTextResId) {
        this.id = id;
        this.iconResId = iconResId;
        this.textResId = textResId;
        this.checkedTextResId = checkedTextResId;
    }
}
