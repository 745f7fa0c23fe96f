package flc.ast.bean;

/**
 * An installed app, known by its package name, with its selection state.
 */
public class ApkBean {
    /**
     * Public and never checked, so it may be null until a caller sets it.
     */
    public String pkgName;
    /**
     * Starts false; only setSelected changes it.
     */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
